package ngo.friendship.mhealth.ui.vaccine;

/**
 * FragmentC implements this, so TTMissedListFragment receives fragment-scoped bindings.
 */
public interface TTMissedListFragment_GeneratedInjector {
  void injectTTMissedListFragment(TTMissedListFragment tTMissedListFragment);
}
