/*
 * Wraps the dialog_progress layout, whose root is a CardView, and binds no child views, so getRoot
 * is its only view reference. Both inflate overloads end in bind, which only checks the root for
 * null and casts it.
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

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private DialogProgressBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this check throws an exception named
    // after the parameter instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a CardView.
    return new DialogProgressBinding((CardView) rootView);
  }
}
