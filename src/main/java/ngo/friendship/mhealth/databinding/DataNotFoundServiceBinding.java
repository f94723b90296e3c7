/*
 * Wraps the service-not-found layout the same way: its single LinearLayout is both the root and
 * the serviceNotFound field, and bind makes no child lookups.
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

public final class DataNotFoundServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout serviceNotFound;

  private DataNotFoundServiceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout serviceNotFound) {
    this.rootView = rootView;
    this.serviceNotFound = serviceNotFound;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataNotFoundServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataNotFoundServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached and added to parent afterwards only when attachToParent is
    // true; passing true with a null parent throws.
    View root = inflater.inflate(R.layout.data_not_found_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataNotFoundServiceBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findChildViewById here because the named view is the root itself; a root of any other
    // type would fail this cast.
    LinearLayout serviceNotFound = (LinearLayout) rootView;
    return new DataNotFoundServiceBinding((LinearLayout) rootView, serviceNotFound);
  }
}
