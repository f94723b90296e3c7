package ngo.friendship.mhealth.ui.doctor_feedback;

/**
 * FragmentC implements this, so DoctorFeedbackListFragment receives fragment-scoped bindings.
 */
public interface DoctorFeedbackListFragment_GeneratedInjector {
  void injectDoctorFeedbackListFragment(DoctorFeedbackListFragment doctorFeedbackListFragment);
}
