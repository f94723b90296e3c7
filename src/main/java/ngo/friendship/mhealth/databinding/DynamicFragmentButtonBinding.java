/*
 * Binds the dynamic_fragment_button layout: a RelativeLayout root holding one Button and two
 * ImageView underlines, one for the selected state and one for the non-selected state. inflate
 * builds the layout and hands its root to bind, which finds the three children in order and either
 * returns an instance with all of them or throws with the first missing id. Showing or hiding
 * either underline is left to the caller through the public fields.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;

public final class DynamicFragmentButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnFragment;

  @NonNull
  public final ImageView ivUnderlineNonselected;

  @NonNull
  public final ImageView ivUnderlineSelected;

  private DynamicFragmentButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnFragment, @NonNull ImageView ivUnderlineNonselected,
      @NonNull ImageView ivUnderlineSelected) {
    this.rootView = rootView;
    this.btnFragment = btnFragment;
    this.ivUnderlineNonselected = ivUnderlineNonselected;
    this.ivUnderlineSelected = ivUnderlineSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicFragmentButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicFragmentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root rather than parent. The
    // optional addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.dynamic_fragment_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicFragmentButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the failing view. For
    // example, a missing iv_underline_selected leaves id equal to R.id.iv_underline_selected.
    missingId: {
      id = R.id.btnFragment;
      // If the view under this id is not a Button, the assignment's cast throws ClassCastException
      // instead of reaching the missing-id path.
      Button btnFragment = ViewBindings.findChildViewById(rootView, id);
      if (btnFragment == null) {
        break missingId;
      }

      id = R.id.iv_underline_nonselected;
      ImageView ivUnderlineNonselected = ViewBindings.findChildViewById(rootView, id);
      if (ivUnderlineNonselected == null) {
        break missingId;
      }

      id = R.id.iv_underline_selected;
      ImageView ivUnderlineSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivUnderlineSelected == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout.
      return new DynamicFragmentButtonBinding((RelativeLayout) rootView, btnFragment,
          ivUnderlineNonselected, ivUnderlineSelected);
    }
    // getResourceName yields the package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
