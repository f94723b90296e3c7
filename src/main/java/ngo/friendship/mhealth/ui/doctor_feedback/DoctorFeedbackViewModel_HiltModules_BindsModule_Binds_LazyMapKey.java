/*
 * Names DoctorFeedbackViewModel as the lazy class key of its view-model map binding.
 */
package ngo.friendship.mhealth.ui.doctor_feedback;

public final class DoctorFeedbackViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "ngo.friendship.mhealth.ui.doctor_feedback.DoctorFeedbackViewModel";

  static DoctorFeedbackViewModel keepFieldType;
}
