/*
 * Binds the preference_layout layout, a LinearLayout root holding a single ListView. inflate loads
 * the layout and hands the root to bind, which throws a NullPointerException when the list is
 * absent and otherwise returns a binding holding both views.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;

/**
 * A ViewBinding creates a class, which provides access to all the Views in a
 * given layout with a direct
 * reference, eliminating the need for findViewById.
 */
public final class PreferenceLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * The list is found by a platform ID, not by one of the app's own IDs.
   */
  @NonNull
  public final ListView list;

  private PreferenceLayoutBinding(@NonNull LinearLayout rootView, @NonNull ListView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.preference_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // android.R.id.list comes from the framework's resource table, so on failure getResourceName
      // reports it as android:id/list.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new PreferenceLayoutBinding((LinearLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
