/*
 * Binds the mhealth_toast layout. inflate builds the view tree, and bind looks up a background
 * LinearLayout, an ImageView and a TextView by id. The resulting instance exposes them as non-null
 * fields alongside the root returned by getRoot. A missing child makes bind throw instead of
 * returning.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;

public final class MhealthToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout toastBackground;

  @NonNull
  public final ImageView toastImg;

  @NonNull
  public final TextView toastTxt;

  private MhealthToastBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout toastBackground, @NonNull ImageView toastImg,
      @NonNull TextView toastTxt) {
    this.rootView = rootView;
    this.toastBackground = toastBackground;
    this.toastImg = toastImg;
    this.toastTxt = toastTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MhealthToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null; the inflater never attaches, and addView
   * does it afterwards, so the method always returns a binding around the layout root.
   */
  @NonNull
  public static MhealthToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mhealth_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MhealthToastBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups go toast_background, toast_img, then toast_txt; for example, with toast_img absent,
    // id stays R.id.toast_img and toast_txt is never searched.
    missingId: {
      id = R.id.toast_background;
      LinearLayout toastBackground = ViewBindings.findChildViewById(rootView, id);
      if (toastBackground == null) {
        break missingId;
      }

      id = R.id.toast_img;
      ImageView toastImg = ViewBindings.findChildViewById(rootView, id);
      if (toastImg == null) {
        break missingId;
      }

      id = R.id.toast_txt;
      TextView toastTxt = ViewBindings.findChildViewById(rootView, id);
      if (toastTxt == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; toastBackground is found among its descendants, so it is
      // a separate view from the root.
      return new MhealthToastBinding((LinearLayout) rootView, toastBackground, toastImg, toastTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
