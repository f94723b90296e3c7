package ngo.friendship.mhealth.ui.vaccine;

/**
 * FragmentC implements this, so TTEligbleListFragment receives fragment-scoped bindings.
 */
public interface TTEligbleListFragment_GeneratedInjector {
  void injectTTEligbleListFragment(TTEligbleListFragment tTEligbleListFragment);
}
