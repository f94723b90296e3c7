/*
 * Runs a form that creates or updates one household record. It prefills fields from the launching
 * intent's extras and fills four option dropdowns from JSON caption/value lists stored in the
 * local database. While a toggle is on, it records a GPS position. On save, validateAndReadData
 * must run first, because it sets houseHoldId and numberOfMember, which saveData then reads
 * together with the selected options. saveData builds a Household and stores it through a
 * background task. After a successful save, every unsent household is uploaded and marked as sent.
 */
package ngo.friendship.mhealth.ui.household;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.LanguageContextWrapper;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.asynctask.CommiunicationTask;
import ngo.friendship.mhealth.asynctask.MHealthTask;
import ngo.friendship.mhealth.asynctask.Task;
import ngo.friendship.mhealth.base.BaseActivity;
import ngo.friendship.mhealth.communication.RequestData;
import ngo.friendship.mhealth.communication.ResponseData;
import ngo.friendship.mhealth.databinding.HouseholdDataCollectionFormLayoutBinding;
import ngo.friendship.mhealth.interfaces.OnCompleteListener;
import ngo.friendship.mhealth.interfaces.OnDialogButtonClick;
import ngo.friendship.mhealth.model.Household;
import ngo.friendship.mhealth.model.KeyValue;
import ngo.friendship.mhealth.utility.AppPreference;
import ngo.friendship.mhealth.utility.GPSTracker;
import ngo.friendship.mhealth.utility.SystemUtility;
import ngo.friendship.mhealth.utility.TextUtility;
import ngo.friendship.mhealth.utility.Utility;
import ngo.friendship.mhealth.views.CustomAutoCompleteTextView;
import ngo.friendship.mhealth.views.DialogView;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Acts as its own GPS listener, registered in onResume and removed in onPause, and as the click
 * handler for the save button.
 */
public class HouseholdDataCollectionFormActivity extends BaseActivity implements LocationListener, View.OnClickListener {
    /**
     * houseHoldId and numberOfMember are written by validateAndReadData, read by saveData and set
     * back to null by clearView.
     */
    String houseHoldId, numberOfMember, activityPath;
    LocationManager lm;
    /**
     * latitude and longitude hold the stored position from the extras, or 0 when none is given.
     * currentLatitude and currentLongitude hold a fresh fix, which is used only while the location
     * toggle is checked.
     */
    double longitude, latitude, currentLongitude, currentLatitude;
    private long HOUSEHOLD_MEMBER;
    /**
     * These hold the stored option keys from the extras and are used only to preselect dropdown
     * entries. An empty string matches no option key unless an option key is itself empty. TYPE is
     * compared with "NEW" and "UPDATE".
     */
    private String HOUSEHOLD_NUMBER, TYPE, MONTHLY_FAMILY_EXPENDITURE,HH_CHARACTER,HH_ELECTRICITY,HH_TUBEWELL,HH_SANITARY_LATRINE,MONTHLY_FAMILY_INCOME;
    private long HH_ADULT_WOMEN;
    /**
     * Each selection starts as an empty KeyValue, so saveData can call getKey on it even when the
     * user never picks an option.
     */
    KeyValue selectHHCharacter,selectHHMonthlyFamilyExpenditure,selectHHMonthlyFamilyIncome,selectHHElectricity;
    /**
     * These lists back the dropdown adapters and are filled once in onCreate.
     */
    ArrayList<KeyValue> monthlyFamilyExpenditureArrKeyValues,characterArrKeyValues,electricityArrKeyValues,monthlyFamilyIncomeArrKeyValues;


    HouseholdDataCollectionFormLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Application data is loaded before anything below reads the database or the user info.
        App.loadApplicationData(this);
        // These defaults remain in place for every extra the caller leaves out.
        longitude = 0;
        latitude = 0;
        currentLongitude = 0;
        currentLatitude = 0;
        TYPE = "";
        MONTHLY_FAMILY_EXPENDITURE="";
        HH_CHARACTER="";
        HH_ELECTRICITY="";
        MONTHLY_FAMILY_INCOME="";
        HH_TUBEWELL="";
        HH_SANITARY_LATRINE="";
        HH_ADULT_WOMEN=0;

        lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        binding=HouseholdDataCollectionFormLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        enableBackButton();
        setTitle(getResources().getString(R.string.update_household));

        selectHHCharacter=new KeyValue();
        selectHHElectricity=new KeyValue();
        selectHHMonthlyFamilyExpenditure=new KeyValue();
        selectHHMonthlyFamilyIncome=new KeyValue();

        monthlyFamilyIncomeArrKeyValues=new ArrayList<>();
        characterArrKeyValues=new ArrayList<>();
        electricityArrKeyValues=new ArrayList<>();
        monthlyFamilyExpenditureArrKeyValues=new ArrayList<>();

        // The launching intent must carry extras that include TYPE, because bundle and TYPE are
        // both dereferenced later without a null check.
        Bundle bundle = getIntent().getExtras();
        TYPE = bundle.getString("TYPE");
        // Both flags default to "true", so both sections are shown unless the configuration says
        // otherwise. parseBoolean turns any text other than "true" (in any letter case) into
        // false.
        boolean FAMILY_INCOME_VISIBILITY = Boolean.parseBoolean(Utility.getFcmConfigurationValue(this,"HOUSEHOLD","family_income_visibility","true"));
        boolean FAMILY_EXPENDITURE_VISIBILITY = Boolean.parseBoolean(Utility.getFcmConfigurationValue(this,"HOUSEHOLD","family_expenditure_visibility","true"));
        if (FAMILY_EXPENDITURE_VISIBILITY)
        {
            binding.llMonthlyExpenditure.setVisibility(View.VISIBLE);
        }else {
            binding.llMonthlyExpenditure.setVisibility(View.GONE);
        }
        if (FAMILY_INCOME_VISIBILITY)
        {
            binding.llMonthlyIncome.setVisibility(View.VISIBLE);
        }else {
            binding.llMonthlyIncome.setVisibility(View.GONE);
        }

        // A supplied household number is shown and locked, so the user cannot change which
        // household is being edited.
        if (bundle.containsKey("HOUSEHOLD_NUMBER")){
            HOUSEHOLD_NUMBER = bundle.getString("HOUSEHOLD_NUMBER");
            EditText etHouseholdNumber = (EditText) findViewById(R.id.et_household_number);
            etHouseholdNumber.setText(HOUSEHOLD_NUMBER);
            etHouseholdNumber.setEnabled(false);
        }
        if (bundle.containsKey("MONTHLY_FAMILY_EXPENDITURE")){
            MONTHLY_FAMILY_EXPENDITURE = bundle.getString("MONTHLY_FAMILY_EXPENDITURE");
        }
        if (bundle.containsKey("MONTHLY_FAMILY_INCOME")){
            MONTHLY_FAMILY_INCOME = bundle.getString("MONTHLY_FAMILY_INCOME");
        }
        if (bundle.containsKey("HH_TUBEWELL")){
            HH_TUBEWELL = bundle.getString("HH_TUBEWELL", "");
            // A value containing "1" checks the box, while "0" or "" leaves it unchecked. saveData
            // later writes back "1" or "0" from the box state.
            if(HH_TUBEWELL.contains("1"))
                binding.cbTubewell.setChecked(true);
        }
        if (bundle.containsKey("HH_SANITARY_LATRINE")){
            HH_SANITARY_LATRINE = bundle.getString("HH_SANITARY_LATRINE", "");
            if(HH_SANITARY_LATRINE.contains("1"))
                binding.cbSanitaryLatrin.setChecked(true);
        }
        if (bundle.containsKey("HH_ELECTRICITY")){
            HH_ELECTRICITY = bundle.getString("HH_ELECTRICITY");
        }

        // Coordinates that are not supplied stay at 0, and the label below then shows "0.0, 0.0".
        if (bundle.containsKey("HH_LATITUDE"))
            latitude = bundle.getDouble("HH_LATITUDE");
        if (bundle.containsKey("HH_LONGITUDE"))
            longitude = bundle.getDouble("HH_LONGITUDE");
        if (bundle.containsKey("HH_CHARACTER"))
            HH_CHARACTER = bundle.getString("HH_CHARACTER");

        if (bundle.containsKey("HH_ADULT_WOMEN")){
            HH_ADULT_WOMEN = bundle.getLong("HH_ADULT_WOMEN");
            binding.etHouseholdAdultWomen.setText(""+HH_ADULT_WOMEN);
        }

        if (bundle.containsKey("HOUSEHOLD_MEMBER")){
            HOUSEHOLD_MEMBER = bundle.getLong("HOUSEHOLD_MEMBER");
            EditText etNoOfMembers = (EditText) findViewById(R.id.et_no_of_member);
            etNoOfMembers.setText(""+HOUSEHOLD_MEMBER);
            // Unlike the household number, the member count stays editable.
            etNoOfMembers.setFocusable(true);
        }

        // Shows the stored position, for example latitude 23.8 and longitude 90.4 appear as "23.8,
        // 90.4".
        String latLong = TextUtility.format("%s, %s", ""+latitude, "" +longitude);
        binding.tvLatLong.setText(latLong);

        // Turning the toggle on takes one fix from GPSTracker and shows it in green. If location
        // is unavailable, the settings prompt opens and the current values are left as they were.
        // Turning it off shows the stored position in black again. saveData ignores the current
        // values while the toggle is off.
        binding.tbLocation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    GPSTracker gps = new GPSTracker(HouseholdDataCollectionFormActivity.this);
                    if(gps.canGetLocation()){
                        currentLatitude = gps.getLatitude();
                        currentLongitude = gps.getLongitude();
                        String latLong = TextUtility.format("%s, %s", "" + currentLatitude, "" +currentLongitude);
                        binding.tvLatLong.setText(latLong);
                        binding.tvLatLong.setTextColor(getResources().getColor(R.color.greenMid));

                    }else {
                        gps.showSettingsAlert();
                    }
                }else  {
                    String latLong = TextUtility.format("%s, %s", "" +latitude, "" +longitude);
                    binding.tvLatLong.setText(latLong);
                    binding.tvLatLong.setTextColor(getResources().getColor(R.color.black));
                }
            }
        });

        //<editor-fold desc="Start get data for HH_CHARACTERISTICS">
        try {
            // Each option list is a JSON array of objects. "value" becomes the key that is saved,
            // and "caption" becomes the text that is displayed. A null or empty string leaves the
            // list empty.
            String json= App.getContext().getDB().getTextCaption("HH_CHARACTER_OPTIONS","BENEF_REG");
            if (json!=null && !json.equals(""))
            {
                JSONArray jsonArray = new JSONArray(json);
                int noOfVal = jsonArray.length();
                for(int i=0; i<noOfVal; i++) {
                    String caption = jsonArray.getJSONObject(i).getString("caption");
                    String value = jsonArray.getJSONObject(i).getString("value");

                    KeyValue keyValue = new KeyValue();
                    keyValue.setKey(value);
                    keyValue.setValue(caption);
                    characterArrKeyValues.add(keyValue);



                    try {
                        // The stored key is matched against each option without regard to letter
                        // case, and a match puts its caption in the field. If several options
                        // match, the last one wins.
                        if (value.equalsIgnoreCase(HH_CHARACTER)) {
                            binding.actCharcteristics.setText("" + caption);
                            selectHHCharacter = keyValue;
                        }
                    }catch (Exception e){e.printStackTrace();}
                }
            }

            try {
                // The adapter is attached outside the empty-JSON check, so this field gets an
                // adapter and an item listener even when there are no options.
                setKeyValuesToAutocompleteTextview(binding.actCharcteristics,characterArrKeyValues);
            } catch (Exception e) {
                e.printStackTrace();
            }




        } catch (JSONException e) {
            e.printStackTrace();
        }
        //</editor-fold>

        //<editor-fold desc="Start get data for MONTHLY_FAMILY_EXPENDITURE">
        try {
            // Unlike the characteristics block, the adapter here is attached only inside the
            // non-empty check. With no options, this field has no adapter and no item listener.
            String json= App.getContext().getDB().getTextCaption("B_Monthly_family_expenditure","BENEF_REG");
            if (json!=null && !json.equals(""))
            {
                JSONArray jsonArray = new JSONArray(json);
                int noOfVal = jsonArray.length();
                for(int i=0; i<noOfVal; i++) {
                    String caption = jsonArray.getJSONObject(i).getString("caption");
                    String value = jsonArray.getJSONObject(i).getString("value");

                    KeyValue keyValue = new KeyValue();
                    keyValue.setKey(value);
                    keyValue.setValue(caption);
                    monthlyFamilyExpenditureArrKeyValues.add(keyValue);



                    try {
                        if (value.equalsIgnoreCase(MONTHLY_FAMILY_EXPENDITURE)) {
                            binding.actMonthlyFamilyExpenditure.setText("" + caption);
                            selectHHMonthlyFamilyExpenditure = keyValue;
                        }
                    }catch (Exception e){e.printStackTrace();}
                }

                try {
                    setKeyValuesToAutocompleteTextview(binding.actMonthlyFamilyExpenditure,monthlyFamilyExpenditureArrKeyValues);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //</editor-fold>

        //<editor-fold desc="Start get data for HH_MONTHLY_FAMILY_INCOME">
        try {
            // This block follows the expenditure pattern, so the adapter is attached only when the
            // JSON text is non-empty.
            String json= App.getContext().getDB().getTextCaption("HH_MONTHLY_FAMILY_INCOME","BENEF_REG");
            if (json!=null && !json.equals(""))
            {
                JSONArray jsonArray = new JSONArray(json);
                int noOfVal = jsonArray.length();
                for(int i=0; i<noOfVal; i++) {
                    String caption = jsonArray.getJSONObject(i).getString("caption");
                    String value = jsonArray.getJSONObject(i).getString("value");

                    KeyValue keyValue = new KeyValue();
                    keyValue.setKey(value);
                    keyValue.setValue(caption);
                    monthlyFamilyIncomeArrKeyValues.add(keyValue);



                    try {
                        if (value.equalsIgnoreCase(MONTHLY_FAMILY_INCOME)) {
                            binding.actMonthlyFamilyIncome.setText("" + caption);
                            selectHHMonthlyFamilyIncome = keyValue;
                        }
                    }catch (Exception e){e.printStackTrace();}
                }

                try {
                    setKeyValuesToAutocompleteTextview(binding.actMonthlyFamilyIncome,monthlyFamilyIncomeArrKeyValues);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //</editor-fold>

        //<editor-fold desc="Start get data for HH_ELECTRICITY">
        try {
            // This block follows the characteristics pattern, so the adapter is attached even when
            // the list is empty.
            String json= App.getContext().getDB().getTextCaption("HH_ELECTRICITY","BENEF_REG");
            if (json!=null && !json.equals(""))
            {
                JSONArray jsonArray = new JSONArray(json);
                int noOfVal = jsonArray.length();
                for(int i=0; i<noOfVal; i++) {
                    String caption = jsonArray.getJSONObject(i).getString("caption");
                    String value = jsonArray.getJSONObject(i).getString("value");

                    KeyValue keyValue = new KeyValue();
                    keyValue.setKey(value);
                    keyValue.setValue(caption);
                    electricityArrKeyValues.add(keyValue);



                    try {
                        if (value.equalsIgnoreCase(HH_ELECTRICITY)) {
                            binding.actElectricity.setText("" + caption);
                            selectHHElectricity = keyValue;
                        }
                    }catch (Exception e){e.printStackTrace();}
                }
            }

            try {
                setKeyValuesToAutocompleteTextview(binding.actElectricity,electricityArrKeyValues);
            } catch (Exception e) {
                e.printStackTrace();
            }




        } catch (JSONException e) {
            e.printStackTrace();
        }
        //</editor-fold>


         if (TYPE.equals("UPDATE"))
        binding.btnSave.setText(R.string.btn_update);

        binding.btnSave.setOnClickListener(this);
    }

    @Override
    public void onLocationChanged(Location location) {

        // A fix is taken only while the toggle is on and no fix is held yet (both values 0). The
        // first fix therefore sticks until clearView resets both to 0. A real position of exactly
        // 0, 0 counts as no fix.
        if (binding.tbLocation.isChecked() && currentLongitude==0 && currentLatitude==0) {
            currentLongitude = location.getLongitude();
            currentLatitude = location.getLatitude();
            String latLong = TextUtility.format("%s, %s", " " + currentLatitude, "" + currentLongitude);
            binding.tvLatLong.setText(latLong);
            binding.tvLatLong.setTextColor(getResources().getColor(R.color.greenMid));
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Settings are read again if they are not yet loaded, for example when the activity is
        // resumed with a fresh application state.
        if (App.getContext().getAppSettings() == null)
            App.getContext().readAppSettings(this);

        try {
            // If neither location permission is granted, the method returns here, which also skips
            // the automatic-time check below.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // A minimum time of 0 and a minimum distance of 0 deliver every GPS update. onPause
            // removes the registration, so updates arrive only while the activity is in the
            // foreground.
            lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0F, this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // saveData takes the registration date from the device clock. When automatic time is off,
        // the date and time settings screen is opened on each resume that reaches this point.
        if (!SystemUtility.isAutoTimeEnabled(this)) {
            SystemUtility.openDateTimeSettingsActivity(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        lm.removeUpdates(this);
    }

    /**
     * Resets the form for another new entry after the user answers Yes to the saved prompt. TYPE
     * is not changed here.
     */
    private void clearView()
    {
        binding.etHouseholdNumber.setText("");
        binding.etHouseholdNumber.setEnabled(true);

        binding.etHouseholdAdultWomen.setText("");
        binding.etHouseholdAdultWomen.setEnabled(true);

        binding.actCharcteristics.setText("");
        binding.actCharcteristics.setEnabled(true);

        binding.actMonthlyFamilyIncome.setText("");
        binding.actElectricity.setText("");
        selectHHCharacter=new KeyValue();
        selectHHElectricity=new KeyValue();
        selectHHMonthlyFamilyExpenditure=new KeyValue();
        selectHHMonthlyFamilyIncome=new KeyValue();
        binding.cbTubewell.setChecked(false);
        binding.cbSanitaryLatrin.setChecked(false);

        binding.actMonthlyFamilyExpenditure.setText("");
        binding.actMonthlyFamilyExpenditure.setEnabled(true);

        binding.etNoOfMember.setText("");
        binding.etNoOfMember.setEnabled(true);

        binding.etHouseholdNumber.requestFocus();
        longitude = 0;
        latitude = 0;
        currentLongitude = 0;
        currentLatitude = 0;
        // Unchecking the toggle fires its listener, which shows the now-zero stored position. The
        // next lines then overwrite the label with "0, 0".
        binding.tbLocation.setChecked(false);
        String latLong = TextUtility.format("0, 0");
        binding.tvLatLong.setText(latLong);

        houseHoldId = null;
        numberOfMember = null;
    }

    /**
     * Shows an error with a single close button. Pressing the button moves focus to the field that
     * failed validation.
     */
    private void showOneButtonDialog(int message, int iconId, int color, final EditText editText) {
        HashMap<Integer, Object> buttons = new HashMap<Integer, Object>();
        buttons.put(1, R.string.btn_close);
        DialogView dv = new DialogView(HouseholdDataCollectionFormActivity.this, R.string.dialog_title, message, color, iconId, buttons);
        dv.setOnDialogButtonClick(new OnDialogButtonClick() {
            @Override
            public void onDialogButtonClick(View view) {
                editText.requestFocus();
            }
        });
        dv.show();
    }

    /**
     * Button key 1 (Yes) clears the form for another entry, and key 2 (No) closes the activity.
     * The switch reads these keys back as the clicked view's id.
     */
    private void showDataSavedSuccessfullyPrompt(int message) {
        HashMap<Integer, Object> buttons = new HashMap<Integer, Object>();
        buttons.put(1, R.string.btn_yes);
        buttons.put(2, R.string.btn_no);
        DialogView dv = new DialogView(HouseholdDataCollectionFormActivity.this, R.string.dialog_title, message, R.drawable.information, buttons);
        dv.setOnDialogButtonClick(new OnDialogButtonClick() {
            @Override
            public void onDialogButtonClick(View view) {
                int id = view.getId();
                switch (id) {
                    case 1:
                        clearView();
                        break;
                    case 2:
                        finish();
                        break;
                }
            }
        });
        dv.show();
    }

    /**
     * After an update, the only choice is to close the activity.
     */
    private void showDataSavedSuccessfullyPromptForUpdate(int message) {
        HashMap<Integer, Object> buttons = new HashMap<Integer, Object>();
        buttons.put(1, R.string.btn_close);
        DialogView dv = new DialogView(HouseholdDataCollectionFormActivity.this, R.string.dialog_title, message, R.drawable.information, buttons);
        dv.setOnDialogButtonClick(new OnDialogButtonClick() {
            @Override
            public void onDialogButtonClick(View view) {
                finish();
            }
        });
        dv.show();
    }

    /**
     * Checks run in this order: empty, zero, already exists, then member count. The first failure
     * shows a dialog and returns false. On success, houseHoldId has been rewritten to the full
     * prefixed number.
     */
    private boolean validateAndReadData() {
        houseHoldId = binding.etHouseholdNumber.getText().toString().trim();
        if (houseHoldId.equalsIgnoreCase("")) {
            showOneButtonDialog(R.string.empty_household_no, R.drawable.error, Color.RED, binding.etHouseholdNumber);
            return false;
        }
        // A number whose value is zero is rejected here, before padding, whatever its number of
        // digits.
        if (Utility.parseLong(houseHoldId) == 0) {
            showOneButtonDialog(R.string.household_not_zero, R.drawable.error, Color.RED, binding.etHouseholdNumber);
            return false;
        }

        // The number is padded to at least three digits and prefixed with the user code. With a
        // user code of AB, an input of 7 or 007 becomes AB007, and 1234 becomes AB1234.
        houseHoldId = TextUtility.format("%03d", Utility.parseLong(houseHoldId));
        houseHoldId = App.getContext().getUserInfo().getUserCode() + houseHoldId;

        // The duplicate check applies only to TYPE "NEW", so an update can reuse the number of an
        // existing household.
        if (App.getContext().getDB().isHouseholdNumberExist(houseHoldId) && TYPE.equals("NEW")) {
            showOneButtonDialog(R.string.household_number_exist, R.drawable.error, Color.RED, binding.etHouseholdNumber);
            return false;
        }

        // This value is not trimmed and is checked only for emptiness. saveData converts it with
        // Utility.parseLong.
        numberOfMember = binding.etNoOfMember.getText().toString();
        if (numberOfMember.equalsIgnoreCase("")) {
            showOneButtonDialog(R.string.empty_member_field, R.drawable.error, Color.RED, binding.etNoOfMember);
            return false;
        }
        return true;
    }


    /**
     * Binds the options to the field and opens the dropdown on click. The cast requires every
     * field passed in to be a CustomAutoCompleteTextView. Text typed without picking an item
     * leaves the previous selection in place.
     */
    void setKeyValuesToAutocompleteTextview(AutoCompleteTextView autoCompleteTextView, ArrayList<KeyValue> keyValues){
        ArrayAdapter<KeyValue> adapter = new ArrayAdapter<>
                (this, R.layout.custom_autocomplete, R.id.txtTitle, keyValues);

        autoCompleteTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CustomAutoCompleteTextView)v).showDropDown();
            }
        });

        autoCompleteTextView.setAdapter(adapter);

        // The field's id decides which selection field its item clicks update. An id not listed
        // here gets no item listener.
        switch (autoCompleteTextView.getId()){
            case R.id.actMonthlyFamilyIncome:
                autoCompleteTextView.setOnItemClickListener((parent, view, position, id) -> {
                    KeyValue keyValue = (KeyValue)parent.getAdapter().getItem(position);
                    selectHHMonthlyFamilyIncome =keyValue;
                });
                break;

            case R.id.act_charcteristics:
                autoCompleteTextView.setOnItemClickListener((parent, view, position, id) -> {
                    KeyValue keyValue = (KeyValue)parent.getAdapter().getItem(position);
                    selectHHCharacter=keyValue;
                });
                break;
            case R.id.actElectricity:
                autoCompleteTextView.setOnItemClickListener((parent, view, position, id) -> {
                    KeyValue keyValue = (KeyValue)parent.getAdapter().getItem(position);
                    selectHHElectricity =keyValue;
                });
                break;
            case R.id.act_monthly_family_expenditure:
                autoCompleteTextView.setOnItemClickListener((parent, view, position, id) -> {
                    KeyValue keyValue = (KeyValue)parent.getAdapter().getItem(position);
                    selectHHMonthlyFamilyExpenditure =keyValue;
                });
                break;
        }
    }

    //<editor-fold desc="Start Location Update">
    void getLocation() {
        // Replaces lm and requests GPS updates no more often than every 5000 ms or 5 m of
        // movement. A missing permission is caught and printed.
        try {
            lm = (LocationManager) getSystemService(LOCATION_SERVICE);
            lm.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    5000,
                    5,
                    (android.location.LocationListener) this);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }
    //</editor-fold>


    @Override
    public void onClick(View view) {
        // Save runs saveData only after validateAndReadData passes.
        switch (view.getId()) {
            case R.id.btn_close:
                finish();
                break;
            case R.id.btn_save:
                if (validateAndReadData())
                    saveData();
                break;
        }
    }

    void saveData() {
        // If the adult-women field is blank or not a number, the count stays 0.
        long hhAdultWomen=0;
        try {
            hhAdultWomen = Long.parseLong(binding.etHouseholdAdultWomen.getText().toString().trim());
        }catch (Exception e){}

        Household household = new Household();
        household.setHhNumber(houseHoldId);
        household.setNoOfFamilyMember(Utility.parseLong(numberOfMember));

        if (binding.cbTubewell.isChecked())
            household.setHhTubewell("1");
        else household.setHhTubewell("0");

        if (binding.cbSanitaryLatrin.isChecked())
            household.setHhSanitaryLatrine("1");
        else household.setHhSanitaryLatrine("0");

        // The toggle decides whether the fresh fix or the stored position is saved.
        if (binding.tbLocation.isChecked()) {
            household.setLatitude(currentLatitude);
            household.setLongitude(currentLongitude);
        }
        else {
            household.setLatitude(latitude);
            household.setLongitude(longitude);
        }
        // The registration date is the current device time in milliseconds.
        household.setRegDate(Calendar.getInstance().getTimeInMillis());

        // The keys of the selected options are saved. For an option that was never chosen, this is
        // the key of an empty KeyValue.
        household.setMonthlyFamilyExpenditure(selectHHMonthlyFamilyExpenditure.getKey());
        household.setMonthlyFamilyIncome(selectHHMonthlyFamilyIncome.getKey());
        household.setHhCharacter(selectHHCharacter.getKey());
        household.setHhAdultWomen(hhAdultWomen);
        household.setHhElectricity(selectHHElectricity.getKey());

        // The save runs as the HOUSE_HOLD_DATA_SAVE task behind a progress dialog, and the
        // listener receives its result Message.
        MHealthTask task = new MHealthTask(HouseholdDataCollectionFormActivity.this, Task.HOUSE_HOLD_DATA_SAVE, R.string.saving_data, R.string.please_wait);
        task.setParam(household);
        task.setCompleteListener(new OnCompleteListener() {
            @Override
            public void onComplete(Message msg) {
                // A result Message containing ERROR_MSG means the save failed, and a generic
                // saving-error dialog is shown.
                if (msg.getData().containsKey("ERROR_MSG")) {
                    String error = (String) msg.getData().getSerializable("ERROR_MSG");
                    App.showMessageDisplayDialog(HouseholdDataCollectionFormActivity.this, getResources().getString(R.string.saving_error), R.drawable.error, Color.RED);
                } else {
                    try {
                        if (TYPE.equals("UPDATE")) {
                            showDataSavedSuccessfullyPromptForUpdate(R.string.household_update_successfully);
                        } else {
                            showDataSavedSuccessfullyPrompt(R.string.household_saved_successfully);
                        }
                        // The upload starts right after the dialog is shown, whatever the user
                        // then answers.
                        uploadHouseHoldBasicData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        task.execute();
    }

    private void uploadHouseHoldBasicData() {
        // Loads the households that are not yet sent. Any entry whose sent flag is already 1 is
        // skipped when the JSON is built.
        ArrayList<Household> list = App.getContext().getDB().getHouseholdBasicDataListUnsend();
        if(list!=null&&list.size()>0) {
            RequestData requestData = new RequestData("TRANSACTION", "HOUSEHOLD_DATA_ENTRY", "auto.sync");
            JSONArray jsonArray = new JSONArray();
            try {
                for (Household household : list) {
                    if(household.getSent() == 1)continue;
                    jsonArray.put(household.toJson());
                }
                // If building the JSON throws, the exception is printed and the request is still
                // sent with whatever data it holds.
                requestData.getData().put("householdList", jsonArray);
            } catch (Exception e) {
                e.printStackTrace();
            }

            CommiunicationTask task = new CommiunicationTask(HouseholdDataCollectionFormActivity.this, requestData);
            task.setCompleteListener(new OnCompleteListener() {
                @Override
                public void onComplete(Message msg) {
                    if (msg.getData().containsKey("ERROR_MSG")) {
                        String error = msg.getData().getString("ERROR_MSG");
                        return;
                    } else {
                        ResponseData data = (ResponseData) msg.getData().getSerializable("DATA0");
                        // A response code of "00" shows the error code and description in a
                        // dialog. Any other code marks the whole fetched list as sent.
                        if(data.getResponseCode().equalsIgnoreCase("00")) {
                            String error = data.getErrorCode() + " " + data.getErrorDesc();
                            App.showMessageDisplayDialog(HouseholdDataCollectionFormActivity.this,error,R.drawable.error,Color.RED);
                        } else {
                            App.getContext().getDB().updateHouseholdListWiseSent(list);
                        }

                    }
                }
            });

            task.execute();
        }
    }



    @Override
    public void onStart() {
        super.onStart();
        // Reports this activity to the application object when it becomes visible.
        App.getContext().onStartActivity(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        App.getContext().onStartActivity(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Every string resource resolves in the language saved under LANGUAGE, which defaults to
        // "bn".
        super.attachBaseContext(LanguageContextWrapper.wrap(newBase, AppPreference.getString(newBase, "LANGUAGE", "bn")));
    }
}
