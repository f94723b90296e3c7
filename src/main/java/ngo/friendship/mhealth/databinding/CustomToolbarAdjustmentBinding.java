/*
 * Wraps the root LinearLayout of the adjustment toolbar layout with no child view references;
 * inflate builds the view and bind only checks and casts it.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ngo.friendship.mhealth.R;

public final class CustomToolbarAdjustmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CustomToolbarAdjustmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarAdjustmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarAdjustmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view itself, so parent must be non-null when attachToParent
    // is true; parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.custom_toolbar_adjustment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarAdjustmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be a LinearLayout or this cast throws ClassCastException.
    return new CustomToolbarAdjustmentBinding((LinearLayout) rootView);
  }
}
