/*
 * Wraps the root LinearLayout of full_screen_dialog and exposes no child views, so bind only
 * checks for null and casts. inflate always inflates detached, then adds the view to the parent
 * itself when attachToParent is set.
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

public final class FullScreenDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FullScreenDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must not be null when attachToParent is true, because parent.addView is then called
    // on it.
    View root = inflater.inflate(R.layout.full_screen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenDialogBinding bind(@NonNull View rootView) {
    // Gives a NullPointerException named after the argument. A root that is not a LinearLayout
    // fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FullScreenDialogBinding((LinearLayout) rootView);
  }
}
