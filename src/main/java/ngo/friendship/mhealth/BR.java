/*
 * Integer ids for data-binding properties; _all (0) means every bound property changed.
 */
package ngo.friendship.mhealth;

public class BR {
  public static final int _all = 0;

  public static final int callback = 1;

  public static final int model = 2;

  public static final int viewModel = 3;
}
