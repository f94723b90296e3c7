/*
 * Gives typed access to the logo GIF view and the two text views of full_screen_dialog_with_text.
 * inflate inflates the layout detached, optionally adds it to the parent, and calls bind. bind
 * looks up each child by id in turn and throws on the first one it cannot find.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;

import pl.droidsonroids.gif.GifImageView;

public final class FullScreenDialogWithTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A GifImageView from the pl.droidsonroids.gif library, so it can show an animated GIF.
   */
  @NonNull
  public final GifImageView ivLogo;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvTitle;

  private FullScreenDialogWithTextBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView ivLogo, @NonNull TextView tvDes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenDialogWithTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenDialogWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent together with attachToParent true throws at parent.addView.
    View root = inflater.inflate(R.layout.full_screen_dialog_with_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenDialogWithTextBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup tried, so after a break it names the view that was missing.
    int id;
    // Any null lookup breaks out of this labelled block to the throw below; the return inside is
    // reached only when all three views are found.
    missingId: {
      id = R.id.iv_logo;
      GifImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FullScreenDialogWithTextBinding((LinearLayout) rootView, ivLogo, tvDes, tvTitle);
    }
    // getResourceName turns the id into its full package:type/name form. For example, a missing
    // tv_des gives a message ending in ":id/tv_des".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
