/*
 * The Hilt component that implements this interface uses it to inject DoctorFeedbackActivity.
 */
package ngo.friendship.mhealth.ui.doctor_feedback;

public interface DoctorFeedbackActivity_GeneratedInjector {
  void injectDoctorFeedbackActivity(DoctorFeedbackActivity doctorFeedbackActivity);
}
