/*
 * Binds the notification_dialog_layout layout: its root LinearLayout plus two buttons, a title
 * image, a title text and a row container. The inflate overloads build the tree and pass it to
 * bind. bind finds each of the five children by id and throws, naming the first one absent, so a
 * returned binding always has every field set.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;

public final class NotificationDialogLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's outer element must be one; getRoot
   * returns this same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView imgDialogTitle;

  @NonNull
  public final LinearLayout llRowContainer;

  @NonNull
  public final TextView tvDialogTitle;

  private NotificationDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnOk, @NonNull ImageView imgDialogTitle,
      @NonNull LinearLayout llRowContainer, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.imgDialogTitle = imgDialogTitle;
    this.llRowContainer = llRowContainer;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the inflater returns the layout root rather than the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.notification_dialog_layout, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order close, ok, image, row container, title; id always holds the one
    // being searched, so a break reports exactly that view.
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.img_dialog_title;
      ImageView imgDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogTitle == null) {
        break missingId;
      }

      id = R.id.ll_row_container;
      LinearLayout llRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRowContainer == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      return new NotificationDialogLayoutBinding((LinearLayout) rootView, btnClose, btnOk,
          imgDialogTitle, llRowContainer, tvDialogTitle);
    }
    // The resource name, not the bare number, goes into the message, so a failure points straight
    // at the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
