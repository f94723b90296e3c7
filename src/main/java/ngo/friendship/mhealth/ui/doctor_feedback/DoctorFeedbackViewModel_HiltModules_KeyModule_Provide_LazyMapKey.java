/*
 * Names DoctorFeedbackViewModel as the lazy class key of its key-set entry.
 */
package ngo.friendship.mhealth.ui.doctor_feedback;

public final class DoctorFeedbackViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "ngo.friendship.mhealth.ui.doctor_feedback.DoctorFeedbackViewModel";

  static DoctorFeedbackViewModel keepFieldType;
}
