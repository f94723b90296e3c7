/*
 * Plain view binding for activity_service_category. inflate builds the layout and optionally adds
 * it to a parent, then bind finds the included sync layout and the RecyclerView by id and wraps
 * them together with the root. If a required view is absent, bind throws a NullPointerException
 * naming the first missing id instead of returning a partial binding.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;

public final class ActivityServiceCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutSyncBinding layoutSync;

  @NonNull
  public final RecyclerView rvService;

  private ActivityServiceCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSyncBinding layoutSync, @NonNull RecyclerView rvService) {
    this.rootView = rootView;
    this.layoutSync = layoutSync;
    this.rvService = rvService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters. Attaching is
    // done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_service_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing view breaks out while id still holds the id that failed. For
    // example, a layout without rv_service leaves id equal to R.id.rv_service, and the exception
    // message names that resource.
    missingId: {
      id = R.id.layout_sync;
      View layoutSync = ViewBindings.findChildViewById(rootView, id);
      if (layoutSync == null) {
        break missingId;
      }
      // The include's root is wrapped in its own binding before rvService is checked.
      LayoutSyncBinding binding_layoutSync = LayoutSyncBinding.bind(layoutSync);

      id = R.id.rv_service;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a ConstraintLayout.
      return new ActivityServiceCategoryBinding((ConstraintLayout) rootView, binding_layoutSync,
          rvService);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
