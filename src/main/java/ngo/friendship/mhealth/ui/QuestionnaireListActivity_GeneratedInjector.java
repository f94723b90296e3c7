/*
 * Declares one method that takes a QuestionnaireListActivity and returns nothing.
 */
package ngo.friendship.mhealth.ui;

public interface QuestionnaireListActivity_GeneratedInjector {
  void injectQuestionnaireListActivity(QuestionnaireListActivity questionnaireListActivity);
}
