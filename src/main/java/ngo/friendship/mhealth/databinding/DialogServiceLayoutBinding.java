/*
 * Wraps the dialog_service_layout layout, whose root is a CardView, and binds no child views, so
 * the root from getRoot is the only view it exposes. Each inflate overload builds the layout
 * without attaching it directly and then calls bind.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ngo.friendship.mhealth.R;

public final class DialogServiceLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private DialogServiceLayoutBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root; addView below
    // attaches it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_service_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceLayoutBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so a null root is rejected here with an exception named
    // after the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a CardView.
    return new DialogServiceLayoutBinding((CardView) rootView);
  }
}
