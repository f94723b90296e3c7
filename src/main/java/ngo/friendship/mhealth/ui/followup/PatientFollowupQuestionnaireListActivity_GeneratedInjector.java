/*
 * Declares the Dagger hook that injects dependencies into a
 * PatientFollowupQuestionnaireListActivity.
 */
package ngo.friendship.mhealth.ui.followup;

public interface PatientFollowupQuestionnaireListActivity_GeneratedInjector {
  void injectPatientFollowupQuestionnaireListActivity(
      PatientFollowupQuestionnaireListActivity patientFollowupQuestionnaireListActivity);
}
