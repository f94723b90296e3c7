/*
 * Supplies EarlierServiceViewModel objects to Dagger. get and newInstance each build a fresh view
 * model with no arguments. create always returns the one shared factory.
 */
package ngo.friendship.mhealth.ui.earlier_services;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EarlierServiceViewModel_Factory implements Factory<EarlierServiceViewModel> {
  @Override
  public EarlierServiceViewModel get() {
    return newInstance();
  }

  public static EarlierServiceViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EarlierServiceViewModel newInstance() {
    return new EarlierServiceViewModel();
  }

  // The holder class waits until create first runs before it builds the shared factory.
  private static final class InstanceHolder {
    static final EarlierServiceViewModel_Factory INSTANCE = new EarlierServiceViewModel_Factory();
  }
}
