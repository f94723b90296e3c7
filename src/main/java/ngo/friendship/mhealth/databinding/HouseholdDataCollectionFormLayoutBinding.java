/*
 * View binding for the household data collection form in
 * R.layout.household_data_collection_form_layout. Under a LinearLayout root it holds sixteen child
 * views: four CustomAutoCompleteTextView pickers, three TextInputEditText inputs, one
 * TextInputLayout, two check boxes, a location toggle with two text views, two LinearLayout
 * sections and a save button. inflate inflates unattached, optionally adds the form to the parent,
 * then calls bind. bind resolves every child by id in field order, and either returns a binding
 * with all sixteen fields set or throws naming the first id not found. Fields are set once in the
 * constructor, and the binding holds no other state.
 */
package ngo.friendship.mhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.views.CustomAutoCompleteTextView;

public final class HouseholdDataCollectionFormLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomAutoCompleteTextView actCharcteristics;

  @NonNull
  public final CustomAutoCompleteTextView actElectricity;

  @NonNull
  public final CustomAutoCompleteTextView actMonthlyFamilyExpenditure;

  @NonNull
  public final CustomAutoCompleteTextView actMonthlyFamilyIncome;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckBox cbSanitaryLatrin;

  @NonNull
  public final CheckBox cbTubewell;

  @NonNull
  public final TextInputEditText etHouseholdAdultWomen;

  @NonNull
  public final TextInputEditText etHouseholdNumber;

  @NonNull
  public final TextInputEditText etNoOfMember;

  @NonNull
  public final TextInputLayout filledTextField;

  @NonNull
  public final LinearLayout llMonthlyExpenditure;

  @NonNull
  public final LinearLayout llMonthlyIncome;

  @NonNull
  public final ToggleButton tbLocation;

  @NonNull
  public final TextView tvLatLong;

  @NonNull
  public final TextView tvLocation;

  /**
   * Private, so the only way to create an instance is bind, which runs after every view has been
   * found. The parameters come in the same order as the fields.
   */
  private HouseholdDataCollectionFormLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomAutoCompleteTextView actCharcteristics,
      @NonNull CustomAutoCompleteTextView actElectricity,
      @NonNull CustomAutoCompleteTextView actMonthlyFamilyExpenditure,
      @NonNull CustomAutoCompleteTextView actMonthlyFamilyIncome, @NonNull Button btnSave,
      @NonNull CheckBox cbSanitaryLatrin, @NonNull CheckBox cbTubewell,
      @NonNull TextInputEditText etHouseholdAdultWomen,
      @NonNull TextInputEditText etHouseholdNumber, @NonNull TextInputEditText etNoOfMember,
      @NonNull TextInputLayout filledTextField, @NonNull LinearLayout llMonthlyExpenditure,
      @NonNull LinearLayout llMonthlyIncome, @NonNull ToggleButton tbLocation,
      @NonNull TextView tvLatLong, @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.actCharcteristics = actCharcteristics;
    this.actElectricity = actElectricity;
    this.actMonthlyFamilyExpenditure = actMonthlyFamilyExpenditure;
    this.actMonthlyFamilyIncome = actMonthlyFamilyIncome;
    this.btnSave = btnSave;
    this.cbSanitaryLatrin = cbSanitaryLatrin;
    this.cbTubewell = cbTubewell;
    this.etHouseholdAdultWomen = etHouseholdAdultWomen;
    this.etHouseholdNumber = etHouseholdNumber;
    this.etNoOfMember = etNoOfMember;
    this.filledTextField = filledTextField;
    this.llMonthlyExpenditure = llMonthlyExpenditure;
    this.llMonthlyIncome = llMonthlyIncome;
    this.tbLocation = tbLocation;
    this.tvLatLong = tvLatLong;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind was given, cast to LinearLayout there.
    return rootView;
  }

  @NonNull
  public static HouseholdDataCollectionFormLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, layout_ attributes on the form's root element are not
    // applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseholdDataCollectionFormLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so inflate returns the form root, not the parent, because bind
    // must look up children from the form root. Attaching is done just below instead.
    View root = inflater.inflate(R.layout.household_data_collection_form_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException. The
      // form is added as the last child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseholdDataCollectionFormLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before the null check. Breaking out of this block
    // therefore leaves id pointing at the missing view.
    missingId: {
      id = R.id.act_charcteristics;
      // findChildViewById searches below rootView, and the result is cast to the declared type on
      // assignment. A view with this id but a different class throws ClassCastException here
      // rather than breaking out.
      CustomAutoCompleteTextView actCharcteristics = ViewBindings.findChildViewById(rootView, id);
      if (actCharcteristics == null) {
        break missingId;
      }

      // Ids in this layout mix camelCase and snake_case, as in actElectricity and
      // act_monthly_family_expenditure. Each lookup must use the id exactly as the layout declares
      // it, or bind throws.
      id = R.id.actElectricity;
      CustomAutoCompleteTextView actElectricity = ViewBindings.findChildViewById(rootView, id);
      if (actElectricity == null) {
        break missingId;
      }

      id = R.id.act_monthly_family_expenditure;
      CustomAutoCompleteTextView actMonthlyFamilyExpenditure = ViewBindings.findChildViewById(rootView, id);
      if (actMonthlyFamilyExpenditure == null) {
        break missingId;
      }

      id = R.id.actMonthlyFamilyIncome;
      CustomAutoCompleteTextView actMonthlyFamilyIncome = ViewBindings.findChildViewById(rootView, id);
      if (actMonthlyFamilyIncome == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      // Only the first missing view is reported; if btn_save and tv_location are both absent, the
      // message names btn_save.
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cbSanitaryLatrin;
      CheckBox cbSanitaryLatrin = ViewBindings.findChildViewById(rootView, id);
      if (cbSanitaryLatrin == null) {
        break missingId;
      }

      id = R.id.cbTubewell;
      CheckBox cbTubewell = ViewBindings.findChildViewById(rootView, id);
      if (cbTubewell == null) {
        break missingId;
      }

      id = R.id.et_household_adult_women;
      // The three text inputs are TextInputEditText, so the layout must use that class or its
      // subclass for these ids.
      TextInputEditText etHouseholdAdultWomen = ViewBindings.findChildViewById(rootView, id);
      if (etHouseholdAdultWomen == null) {
        break missingId;
      }

      id = R.id.et_household_number;
      TextInputEditText etHouseholdNumber = ViewBindings.findChildViewById(rootView, id);
      if (etHouseholdNumber == null) {
        break missingId;
      }

      id = R.id.et_no_of_member;
      TextInputEditText etNoOfMember = ViewBindings.findChildViewById(rootView, id);
      if (etNoOfMember == null) {
        break missingId;
      }

      id = R.id.filledTextField;
      // The TextInputLayout is looked up by its own id, separately from the edit texts it may
      // contain.
      TextInputLayout filledTextField = ViewBindings.findChildViewById(rootView, id);
      if (filledTextField == null) {
        break missingId;
      }

      id = R.id.llMonthlyExpenditure;
      LinearLayout llMonthlyExpenditure = ViewBindings.findChildViewById(rootView, id);
      if (llMonthlyExpenditure == null) {
        break missingId;
      }

      id = R.id.llMonthlyIncome;
      LinearLayout llMonthlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (llMonthlyIncome == null) {
        break missingId;
      }

      id = R.id.tb_location;
      // tb_location must be a ToggleButton, since a plain Button with this id fails the cast.
      ToggleButton tbLocation = ViewBindings.findChildViewById(rootView, id);
      if (tbLocation == null) {
        break missingId;
      }

      id = R.id.tv_lat_long;
      TextView tvLatLong = ViewBindings.findChildViewById(rootView, id);
      if (tvLatLong == null) {
        break missingId;
      }

      id = R.id.tv_location;
      // tv_location is the last required view. Reaching the return means all sixteen lookups
      // succeeded.
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // The arguments must match the constructor's parameter order. Several share a type, such as
      // the four pickers, three inputs and two check boxes, so a swap would still compile but wire
      // the wrong views.
      return new HouseholdDataCollectionFormLayoutBinding((LinearLayout) rootView,
          actCharcteristics, actElectricity, actMonthlyFamilyExpenditure, actMonthlyFamilyIncome,
          btnSave, cbSanitaryLatrin, cbTubewell, etHouseholdAdultWomen, etHouseholdNumber,
          etNoOfMember, filledTextField, llMonthlyExpenditure, llMonthlyIncome, tbLocation,
          tvLatLong, tvLocation);
    }
    // For example, a missing cbTubewell gives "Missing required view with ID: " followed by its
    // package:id/cbTubewell name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
