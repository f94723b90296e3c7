/*
 * Gives typed access to the nine child widgets of the mhealth_gateway_dialog_layout layout: four
 * buttons, two EditText fields and three TextViews. inflate builds the layout and passes its root
 * to bind. bind finds each child by id in a fixed order and throws NullPointerException naming the
 * first id it cannot find. Only a full set of successful lookups produces an instance, so no
 * public field of an instance is ever null.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;

public final class MhealthGatewayDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCheckUrl1;

  @NonNull
  public final Button btnCheckUrl2;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etUrl1;

  @NonNull
  public final EditText etUrl2;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvFirstText;

  @NonNull
  public final TextView tvSecondText;

  /**
   * Private; instances exist only after bind has found all nine views.
   */
  private MhealthGatewayDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnCheckUrl1, @NonNull Button btnCheckUrl2,
      @NonNull Button btnSave, @NonNull EditText etUrl1, @NonNull EditText etUrl2,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvFirstText, @NonNull TextView tvSecondText) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCheckUrl1 = btnCheckUrl1;
    this.btnCheckUrl2 = btnCheckUrl2;
    this.btnSave = btnSave;
    this.etUrl1 = etUrl1;
    this.etUrl2 = etUrl2;
    this.tvDialogTitle = tvDialogTitle;
    this.tvFirstText = tvFirstText;
    this.tvSecondText = tvSecondText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MhealthGatewayDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static MhealthGatewayDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root; the parent still supplies
    // layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.mhealth_gateway_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MhealthGatewayDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Worked case: if et_url_2 is absent, the four button lookups and et_url_1 succeed, id is left
    // as R.id.et_url_2, and the three TextView ids are never searched.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_check_url_1;
      Button btnCheckUrl1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckUrl1 == null) {
        break missingId;
      }

      id = R.id.btn_check_url_2;
      Button btnCheckUrl2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckUrl2 == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_url_1;
      EditText etUrl1 = ViewBindings.findChildViewById(rootView, id);
      if (etUrl1 == null) {
        break missingId;
      }

      id = R.id.et_url_2;
      EditText etUrl2 = ViewBindings.findChildViewById(rootView, id);
      if (etUrl2 == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_first_text;
      TextView tvFirstText = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstText == null) {
        break missingId;
      }

      id = R.id.tv_second_text;
      TextView tvSecondText = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type gives
      // ClassCastException here.
      return new MhealthGatewayDialogLayoutBinding((LinearLayout) rootView, btnCancel,
          btnCheckUrl1, btnCheckUrl2, btnSave, etUrl1, etUrl2, tvDialogTitle, tvFirstText,
          tvSecondText);
    }
    // The id's resource name goes into the message so the missing view can be located in the
    // layout by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
