/*
 * Supplies navigation directions out of the all-menu screen; its one static factory returns an
 * argument-free action leading to the home fragment.
 */
package ngo.friendship.mhealth.ui.all_menu;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import ngo.friendship.mhealth.R;

public class AllMenuFragmentDirections {
  private AllMenuFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNavAllMenuToHomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_navAllMenu_to_homeFragment);
  }
}
