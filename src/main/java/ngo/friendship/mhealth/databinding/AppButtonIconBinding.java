/*
 * Binds the app_button_icon layout, whose only view is an MdiTextView that serves as both the root
 * and the exposed icon.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.views.MdiTextView;

public final class AppButtonIconBinding implements ViewBinding {
  @NonNull
  private final MdiTextView rootView;

  @NonNull
  public final MdiTextView appButtonIcon;

  private AppButtonIconBinding(@NonNull MdiTextView rootView, @NonNull MdiTextView appButtonIcon) {
    this.rootView = rootView;
    this.appButtonIcon = appButtonIcon;
  }

  @Override
  @NonNull
  public MdiTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppButtonIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppButtonIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_button_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppButtonIconBinding bind(@NonNull View rootView) {
    // Rejects a null root up front; otherwise the cast below would pass null through into both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done because the root itself is the icon view. appButtonIcon and getRoot
    // therefore return the same object, and a root of another type fails this cast.
    MdiTextView appButtonIcon = (MdiTextView) rootView;

    return new AppButtonIconBinding((MdiTextView) rootView, appButtonIcon);
  }
}
