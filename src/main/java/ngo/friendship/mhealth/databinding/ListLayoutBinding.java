/*
 * View binding for list_layout: a LinearLayout root holding a single LinearLayout with the id
 * ll_list_row_container. inflate inflates without attaching, adds the root to the parent if asked,
 * and passes it to bind, which throws NullPointerException naming the id if the container is
 * missing.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;

public final class ListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llListRowContainer;

  /**
   * Private: bind builds the only instances, after finding the container.
   */
  private ListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llListRowContainer) {
    this.rootView = rootView;
    this.llListRowContainer = llListRowContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single lookup, a break here always means ll_list_row_container is absent.
    missingId: {
      id = R.id.ll_list_row_container;
      LinearLayout llListRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (llListRowContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ListLayoutBinding((LinearLayout) rootView, llListRowContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
