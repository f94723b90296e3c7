package ngo.friendship.mhealth.ui.vaccine;

/**
 * ActivityC implements this, so TTListTabActivity receives activity-scoped bindings.
 */
public interface TTListTabActivity_GeneratedInjector {
  void injectTTListTabActivity(TTListTabActivity tTListTabActivity);
}
