/*
 * Wraps the item_loading layout, which needs no child lookups, so `bind` only checks the root and
 * casts it to `LinearLayout`.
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

public final class ItemLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that `bind` gets the layout root and not the parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingBinding bind(@NonNull View rootView) {
    // Rejects a null root explicitly, because there is no child lookup that would fail first and
    // report it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws `ClassCastException` if the view passed in is not a `LinearLayout`.
    return new ItemLoadingBinding((LinearLayout) rootView);
  }
}
