/*
 * Binds the todays_time_schedule_layout, a FrameLayout holding an included sync layout and a
 * LinearLayout container. The inflate overloads pass the inflated root to bind. bind resolves the
 * include first, then the container, and throws with the first missing id if either is absent.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;

public final class TodaysTimeScheduleLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutSyncBinding layoutSync;

  @NonNull
  public final LinearLayout llScheduleRowContainer;

  private TodaysTimeScheduleLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutSyncBinding layoutSync, @NonNull LinearLayout llScheduleRowContainer) {
    this.rootView = rootView;
    this.layoutSync = layoutSync;
    this.llScheduleRowContainer = llScheduleRowContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodaysTimeScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodaysTimeScheduleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand keeps the FrameLayout root as the view handed to bind, since inflate with
    // attach true would return the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.todays_time_schedule_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodaysTimeScheduleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.layout_sync;
      // The include is fetched as a plain View because its contents are reached through a nested
      // binding, not through this class.
      View layoutSync = ViewBindings.findChildViewById(rootView, id);
      if (layoutSync == null) {
        break missingId;
      }
      // The included subtree gets its own LayoutSyncBinding, exposed as layoutSync, before the
      // container is looked up.
      LayoutSyncBinding binding_layoutSync = LayoutSyncBinding.bind(layoutSync);

      id = R.id.ll_schedule_row_container;
      LinearLayout llScheduleRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleRowContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new TodaysTimeScheduleLayoutBinding((FrameLayout) rootView, binding_layoutSync,
          llScheduleRowContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
