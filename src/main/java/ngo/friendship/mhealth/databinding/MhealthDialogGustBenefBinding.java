/*
 * Holds typed references to the widgets of the mhealth_dialog_gust_benef layout so callers skip
 * repeated id lookups. Both inflate overloads build the view tree from that layout and pass its
 * root to bind. bind looks up sixteen child views by id and either builds an instance or throws
 * when one is absent. The private constructor only stores what bind found, so every public field
 * of an existing instance is non-null, and getRoot returns the top LinearLayout.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;

public final class MhealthDialogGustBenefBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; bind casts the passed view to LinearLayout after all lookups
   * succeed, so a root of another type fails with ClassCastException before any instance is made.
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
  public final ImageView imgDialogTitle;

  @NonNull
  public final RadioButton rdoDivorced;

  @NonNull
  public final RadioButton rdoFemale;

  @NonNull
  public final RadioGroup rdoGroupGender;

  @NonNull
  public final RadioGroup rdoGroupMaritalStatus;

  @NonNull
  public final RadioButton rdoMale;

  @NonNull
  public final RadioButton rdoMarried;

  @NonNull
  public final RadioButton rdoOther;

  @NonNull
  public final RadioButton rdoSingle;

  @NonNull
  public final RadioButton rdoWidowed;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvDuration;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, which passes in
   * only views it actually found.
   */
  private MhealthDialogGustBenefBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull LinearLayout btnContainer, @NonNull LinearLayout container,
      @NonNull DatePicker dateInput, @NonNull ImageView imgDialogTitle,
      @NonNull RadioButton rdoDivorced, @NonNull RadioButton rdoFemale,
      @NonNull RadioGroup rdoGroupGender, @NonNull RadioGroup rdoGroupMaritalStatus,
      @NonNull RadioButton rdoMale, @NonNull RadioButton rdoMarried,
      @NonNull RadioButton rdoOther, @NonNull RadioButton rdoSingle,
      @NonNull RadioButton rdoWidowed, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnContainer = btnContainer;
    this.container = container;
    this.dateInput = dateInput;
    this.imgDialogTitle = imgDialogTitle;
    this.rdoDivorced = rdoDivorced;
    this.rdoFemale = rdoFemale;
    this.rdoGroupGender = rdoGroupGender;
    this.rdoGroupMaritalStatus = rdoGroupMaritalStatus;
    this.rdoMale = rdoMale;
    this.rdoMarried = rdoMarried;
    this.rdoOther = rdoOther;
    this.rdoSingle = rdoSingle;
    this.rdoWidowed = rdoWidowed;
    this.tvDialogTitle = tvDialogTitle;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_* attributes on the root get no parent to supply layout
   * params; use the three-argument overload when those params matter.
   */
  @NonNull
  public static MhealthDialogGustBenefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MhealthDialogGustBenefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params for the root, but attaching is left
    // false here and done by addView below, so root is always the layout's own view rather than
    // the parent.
    View root = inflater.inflate(R.layout.mhealth_dialog_gust_benef, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a layout missing a required view still throws even though its
    // root may already sit in parent.
    return bind(root);
  }

  @NonNull
  public static MhealthDialogGustBenefBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step sets id before searching, so at a break id names exactly the view that failed, and
    // the fixed order runs from btn to tv_duration. For example, if only rdo_female is absent, the
    // first six lookups (btn through rdo_divorced) succeed, id is left as R.id.rdo_female, and
    // none of the later ids are searched.
    missingId: {
      id = R.id.btn;
      // findChildViewById searches below rootView and returns null when no view has the id; the
      // result type is taken from the variable, so a view with this id but another class throws
      // ClassCastException here.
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

      id = R.id.img_dialog_title;
      ImageView imgDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogTitle == null) {
        break missingId;
      }

      id = R.id.rdo_divorced;
      RadioButton rdoDivorced = ViewBindings.findChildViewById(rootView, id);
      if (rdoDivorced == null) {
        break missingId;
      }

      id = R.id.rdo_female;
      RadioButton rdoFemale = ViewBindings.findChildViewById(rootView, id);
      if (rdoFemale == null) {
        break missingId;
      }

      id = R.id.rdo_group_gender;
      RadioGroup rdoGroupGender = ViewBindings.findChildViewById(rootView, id);
      if (rdoGroupGender == null) {
        break missingId;
      }

      id = R.id.rdo_group_marital_status;
      RadioGroup rdoGroupMaritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (rdoGroupMaritalStatus == null) {
        break missingId;
      }

      id = R.id.rdo_male;
      RadioButton rdoMale = ViewBindings.findChildViewById(rootView, id);
      if (rdoMale == null) {
        break missingId;
      }

      id = R.id.rdo_married;
      RadioButton rdoMarried = ViewBindings.findChildViewById(rootView, id);
      if (rdoMarried == null) {
        break missingId;
      }

      id = R.id.rdo_other;
      RadioButton rdoOther = ViewBindings.findChildViewById(rootView, id);
      if (rdoOther == null) {
        break missingId;
      }

      id = R.id.rdo_single;
      RadioButton rdoSingle = ViewBindings.findChildViewById(rootView, id);
      if (rdoSingle == null) {
        break missingId;
      }

      id = R.id.rdo_widowed;
      RadioButton rdoWidowed = ViewBindings.findChildViewById(rootView, id);
      if (rdoWidowed == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view.
      return new MhealthDialogGustBenefBinding((LinearLayout) rootView, btn, btnContainer,
          container, dateInput, imgDialogTitle, rdoDivorced, rdoFemale, rdoGroupGender,
          rdoGroupMaritalStatus, rdoMale, rdoMarried, rdoOther, rdoSingle, rdoWidowed, tvDialogTitle,
          tvDuration);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // names the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a null field; the exception carries
    // the name of the first missing id only, not every missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
