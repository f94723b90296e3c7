/*
 * Holds typed references to the eleven child views of the local_date_picker layout under a
 * LinearLayout root: day, month and year text fields, a plus and a minus button for each, and OK
 * and close buttons. An instance comes either from inflate, which builds the view tree and passes
 * it to bind, or from bind called on a tree that is already inflated. bind looks up every child by
 * id and constructs the object only when all of them are found, so every public field is non-null
 * on a returned instance. The binding adds no listeners and sets no text, so the caller wires all
 * behaviour onto the exposed views.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.views.AppButton;

public final class LocalDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppButton btnClose;

  @NonNull
  public final Button btnDayMinus;

  @NonNull
  public final Button btnDayPlus;

  @NonNull
  public final Button btnMonthMinus;

  @NonNull
  public final Button btnMonthPlus;

  @NonNull
  public final AppButton btnOk;

  @NonNull
  public final Button btnYearMinus;

  @NonNull
  public final Button btnYearPlus;

  @NonNull
  public final EditText etDay;

  @NonNull
  public final EditText etMonth;

  @NonNull
  public final EditText etYear;

  /**
   * Private, so instances only come from bind, which has already checked that each view is
   * present.
   */
  private LocalDatePickerBinding(@NonNull LinearLayout rootView, @NonNull AppButton btnClose,
      @NonNull Button btnDayMinus, @NonNull Button btnDayPlus, @NonNull Button btnMonthMinus,
      @NonNull Button btnMonthPlus, @NonNull AppButton btnOk, @NonNull Button btnYearMinus,
      @NonNull Button btnYearPlus, @NonNull EditText etDay, @NonNull EditText etMonth,
      @NonNull EditText etYear) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDayMinus = btnDayMinus;
    this.btnDayPlus = btnDayPlus;
    this.btnMonthMinus = btnMonthMinus;
    this.btnMonthPlus = btnMonthPlus;
    this.btnOk = btnOk;
    this.btnYearMinus = btnYearMinus;
    this.btnYearPlus = btnYearPlus;
    this.etDay = etDay;
    this.etMonth = etMonth;
    this.etYear = etYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree, so the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters while
    // attaching is left to the next step. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.local_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalDatePickerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labelled block: a failed lookup breaks out while id still holds the id that failed, so only
    // the first missing view in this order is reported. Example: if btn_day_minus is absent,
    // btn_close is found, id is set to R.id.btn_day_minus, the lookup returns null and the
    // exception names that id.
    missingId: {
      id = R.id.btn_close;
      AppButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_day_minus;
      Button btnDayMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnDayMinus == null) {
        break missingId;
      }

      id = R.id.btn_day_plus;
      Button btnDayPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnDayPlus == null) {
        break missingId;
      }

      id = R.id.btn_month_minus;
      Button btnMonthMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnMonthMinus == null) {
        break missingId;
      }

      id = R.id.btn_month_plus;
      Button btnMonthPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnMonthPlus == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      AppButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_year_minus;
      Button btnYearMinus = ViewBindings.findChildViewById(rootView, id);
      if (btnYearMinus == null) {
        break missingId;
      }

      id = R.id.btn_year_plus;
      Button btnYearPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnYearPlus == null) {
        break missingId;
      }

      id = R.id.et_day;
      EditText etDay = ViewBindings.findChildViewById(rootView, id);
      if (etDay == null) {
        break missingId;
      }

      id = R.id.et_month;
      EditText etMonth = ViewBindings.findChildViewById(rootView, id);
      if (etMonth == null) {
        break missingId;
      }

      id = R.id.et_year;
      EditText etYear = ViewBindings.findChildViewById(rootView, id);
      if (etYear == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have succeeded. The cast requires the root view
      // itself to be a LinearLayout; otherwise a ClassCastException is thrown here.
      return new LocalDatePickerBinding((LinearLayout) rootView, btnClose, btnDayMinus, btnDayPlus,
          btnMonthMinus, btnMonthPlus, btnOk, btnYearMinus, btnYearPlus, etDay, etMonth, etYear);
    }
    // getResourceName gives the full package:type/name form. A missing view surfaces as a
    // NullPointerException rather than a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
