/*
 * Binds the mhealth_dialog layout: a LinearLayout root holding a Button, three LinearLayouts, two
 * DatePickers, an EditText, an ImageView and three TextViews. inflate creates the tree detached,
 * adds it to a parent only when asked, and hands the root to bind. bind needs all eleven views to
 * be present at once, so a layout lacking any one of them, even one of the two date pickers,
 * cannot be bound and fails on the first missing id.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;

public final class MhealthDialogBinding implements ViewBinding {
  /**
   * Root of the dialog layout, reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final LinearLayout container;

  /**
   * Both DatePickers are required fields, so bind fails if either is absent from the layout.
   */
  @NonNull
  public final DatePicker dateInput;

  @NonNull
  public final DatePicker dateInput2;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView imgDialogTitle;

  @NonNull
  public final LinearLayout svItems;

  @NonNull
  public final TextView tvDialogMessage;

  @NonNull
  public final TextView tvDialogTime;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Private; bind calls it only after every lookup has returned a view.
   */
  private MhealthDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull LinearLayout btnContainer, @NonNull LinearLayout container,
      @NonNull DatePicker dateInput, @NonNull DatePicker dateInput2, @NonNull EditText etInput,
      @NonNull ImageView imgDialogTitle, @NonNull LinearLayout svItems,
      @NonNull TextView tvDialogMessage, @NonNull TextView tvDialogTime,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnContainer = btnContainer;
    this.container = container;
    this.dateInput = dateInput;
    this.dateInput2 = dateInput2;
    this.etInput = etInput;
    this.imgDialogTitle = imgDialogTitle;
    this.svItems = svItems;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogTime = tvDialogTime;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MhealthDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's XML layout params are not applied until the caller
    // adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MhealthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the dialog root itself, which bind needs; the parent
    // only lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.mhealth_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MhealthDialogBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID, so a missing view can be named in the error.
    int id;
    // Lookups stop at the first missing view, and their order decides which id is reported. For
    // example, if dateInput2 and tv_dialog_title are both absent, dateInput2 is named.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btn_container;
      LinearLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dateInput;
      DatePicker dateInput = ViewBindings.findChildViewById(rootView, id);
      if (dateInput == null) {
        break missingId;
      }

      id = R.id.dateInput2;
      DatePicker dateInput2 = ViewBindings.findChildViewById(rootView, id);
      if (dateInput2 == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.img_dialog_title;
      ImageView imgDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogTitle == null) {
        break missingId;
      }

      id = R.id.sv_items;
      LinearLayout svItems = ViewBindings.findChildViewById(rootView, id);
      if (svItems == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message;
      TextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      id = R.id.tv_dialog_time;
      TextView tvDialogTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTime == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException here.
      return new MhealthDialogBinding((LinearLayout) rootView, btn, btnContainer, container,
          dateInput, dateInput2, etInput, imgDialogTitle, svItems, tvDialogMessage, tvDialogTime,
          tvDialogTitle);
    }
    // Gives the failing id its resource name so the error points to the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps callers from receiving a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
