/*
 * Wraps the not-found layout, whose root LinearLayout is also exposed as serviceNotFound; inflate
 * builds the view and bind only null-checks and casts it.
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

public final class DataNotFoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout serviceNotFound;

  private DataNotFoundBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout serviceNotFound) {
    this.rootView = rootView;
    this.serviceNotFound = serviceNotFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters here; the view is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.data_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataNotFoundBinding bind(@NonNull View rootView) {
    // Explicit check because the @NonNull annotation does not stop a null argument at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The view with this id is the layout's root, so the same object fills both fields and no
    // child search is made.
    LinearLayout serviceNotFound = (LinearLayout) rootView;
    return new DataNotFoundBinding((LinearLayout) rootView, serviceNotFound);
  }
}
