/*
 * Class-name string and field type backing the lazy class key of the key-set entry.
 */
package ngo.friendship.mhealth.ui.notification;

public final class NotificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "ngo.friendship.mhealth.ui.notification.NotificationViewModel";

  static NotificationViewModel keepFieldType;
}
