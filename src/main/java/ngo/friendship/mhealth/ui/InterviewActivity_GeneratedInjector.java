/*
 * Declares one method that takes an InterviewActivity and returns nothing.
 */
package ngo.friendship.mhealth.ui;

public interface InterviewActivity_GeneratedInjector {
  void injectInterviewActivity(InterviewActivity interviewActivity);
}
