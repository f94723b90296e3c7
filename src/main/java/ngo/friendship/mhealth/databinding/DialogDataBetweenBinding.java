/*
 * Holds typed references to the views of the dialog_data_between layout: a LinearLayout root with
 * two date pickers, a title image, title and message texts, and a button inside its own container.
 * Callers get an instance from inflate, which builds the layout and passes its root on, or from
 * bind, which wraps a view that is already inflated. Both paths end in bind, which looks up every
 * child by id and throws if any is absent. All fields are final, so one instance keeps pointing at
 * the same view objects for its whole life.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;

public final class DialogDataBetweenBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final DatePicker dateInput;

  @NonNull
  public final DatePicker dateInput2;

  @NonNull
  public final ImageView imgDialogTitle;

  @NonNull
  public final TextView tvDialogMessage;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Private, so instances come only from bind, after every reference has been checked to be
   * non-null.
   */
  private DialogDataBetweenBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull LinearLayout btnContainer, @NonNull LinearLayout container,
      @NonNull DatePicker dateInput, @NonNull DatePicker dateInput2,
      @NonNull ImageView imgDialogTitle, @NonNull TextView tvDialogMessage,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnContainer = btnContainer;
    this.container = container;
    this.dateInput = dateInput;
    this.dateInput2 = dateInput2;
    this.imgDialogTitle = imgDialogTitle;
    this.tvDialogMessage = tvDialogMessage;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; the result's root then has no layout
   * parameters from a parent.
   */
  @NonNull
  public static DialogDataBetweenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it receives addView. When it is
   * false, parent may be null and is passed only to the inflater.
   */
  @NonNull
  public static DialogDataBetweenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of the parent, so
    // bind gets the view whose children it searches. A non-null parent still supplies layout
    // parameters here.
    View root = inflater.inflate(R.layout.dialog_data_between, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDataBetweenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the first missing
    // view and skips the return. For example, if btn is found but btn_container is not, id equals
    // R.id.btn_container at the break.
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

      id = R.id.img_dialog_title;
      ImageView imgDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_message;
      TextView tvDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogMessage == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogDataBetweenBinding((LinearLayout) rootView, btn, btnContainer, container,
          dateInput, dateInput2, imgDialogTitle, tvDialogMessage, tvDialogTitle);
    }
    // getResourceName gives the package:type/entry form, so the exception message shows the
    // missing id as readable text rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
