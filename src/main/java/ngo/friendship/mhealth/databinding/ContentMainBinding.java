/*
 * Holds direct references to the views of the content_main layout, so callers skip repeated id
 * lookups. Either inflate overload loads the layout and passes its root to bind. bind resolves six
 * required children in a fixed order and stops at the first one that is absent, throwing an
 * exception with that view's resource name. The view at layout_sync is wrapped in its own
 * LayoutSyncBinding. Every reference is final and set once by the private constructor, so an
 * instance exists only when all six views were found.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ngo.friendship.mhealth.R;

public final class ContentMainBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so a root of any
   * other type fails with ClassCastException before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final AppCompatImageButton btnHome;

  @NonNull
  public final ConstraintLayout clBottomNav;

  /**
   * Kept as a nested binding rather than a raw View, so the children of layout_sync are reached
   * through LayoutSyncBinding.
   */
  @NonNull
  public final LayoutSyncBinding layoutSync;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView txtTraning;

  private ContentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull AppCompatImageButton btnHome,
      @NonNull ConstraintLayout clBottomNav, @NonNull LayoutSyncBinding layoutSync,
      @NonNull TextView tvHome, @NonNull TextView txtTraning) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.btnHome = btnHome;
    this.clBottomNav = clBottomNav;
    this.layoutSync = layoutSync;
    this.tvHome = tvHome;
    this.txtTraning = txtTraning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of parent, so bind
    // always receives that root. Attaching is done by hand afterwards. When attachToParent is
    // true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out with its id.
    int id;
    // id is reassigned before each lookup, so after a break it holds exactly the failing view's
    // id. If several views are missing, the order of the checks decides which one is reported.
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.btn_home;
      AppCompatImageButton btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.cl_bottom_nav;
      ConstraintLayout clBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (clBottomNav == null) {
        break missingId;
      }

      id = R.id.layout_sync;
      // Looked up as a plain View and only then given to LayoutSyncBinding.bind to build the
      // nested binding.
      View layoutSync = ViewBindings.findChildViewById(rootView, id);
      if (layoutSync == null) {
        break missingId;
      }
      LayoutSyncBinding binding_layoutSync = LayoutSyncBinding.bind(layoutSync);

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.txt_traning;
      TextView txtTraning = ViewBindings.findChildViewById(rootView, id);
      if (txtTraning == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new ContentMainBinding((ConstraintLayout) rootView, bottomNavigationView, btnHome,
          clBottomNav, binding_layoutSync, tvHome, txtTraning);
    }
    // Turns the numeric id into its full resource name for the message, in the package:id/entry
    // form. For example, a missing tv_home is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
