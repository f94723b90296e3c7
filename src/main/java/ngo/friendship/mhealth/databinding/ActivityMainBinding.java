/*
 * View binding for the main activity layout that pairs the FrameLayout root with a DrawerLayout
 * and three included layouts, each wrapped in its own binding class. bind finds each included root
 * by id and passes it to that class's bind. A missing view anywhere inside an included layout
 * therefore fails while this binding is being built.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarMainBinding appBarMain;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final GetMyDataLayoutBinding llDownload;

  @NonNull
  public final NavHeaderMainBinding navHeader;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull AppBarMainBinding appBarMain, @NonNull DrawerLayout drawerLayout, @NonNull GetMyDataLayoutBinding llDownload, @NonNull NavHeaderMainBinding navHeader) {
    this.rootView = rootView;
    this.appBarMain = appBarMain;
    this.drawerLayout = drawerLayout;
    this.llDownload = llDownload;
    this.navHeader = navHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is built detached and added only when attachToParent is true, in which case parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_main;
      // Included layouts are found as plain View and then bound, because the stored field is the
      // nested binding, not the view.
      View appBarMain = ViewBindings.findChildViewById(rootView, id);
      if (appBarMain == null) {
        break missingId;
      }
      // This binding happens before the drawer lookup, so an error from AppBarMainBinding.bind
      // propagates from here before any later id is checked.
      AppBarMainBinding binding_appBarMain = AppBarMainBinding.bind(appBarMain);

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.llDownload;
      View llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }
      GetMyDataLayoutBinding binding_llDownload = GetMyDataLayoutBinding.bind(llDownload);

      id = R.id.nav_header;
      View navHeader = ViewBindings.findChildViewById(rootView, id);
      if (navHeader == null) {
        break missingId;
      }
      NavHeaderMainBinding binding_navHeader = NavHeaderMainBinding.bind(navHeader);

      return new ActivityMainBinding((FrameLayout) rootView, binding_appBarMain, drawerLayout, binding_llDownload, binding_navHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; the message names the id that was current when the lookup
    // failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
