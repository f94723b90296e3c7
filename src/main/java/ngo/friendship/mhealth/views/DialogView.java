/*
 * Every show method builds its content view, which messageDialog or setTitle fill with the title,
 * icon and message. Each then calls open, which wraps the view in a title-less Dialog and adds the
 * mapped buttons. open also takes a Supplier that reads the entered value only when a button is
 * clicked. The static admin dialog chains to the gateway dialog on a correct password. The gateway
 * dialog's Save writes or removes the two server preferences.
 */
package ngo.friendship.mhealth.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Supplier;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.adapter.HouseholdListForAutoSelectAdapter;
import ngo.friendship.mhealth.constants.KEY;
import ngo.friendship.mhealth.databinding.MhealthDialogBinding;
import ngo.friendship.mhealth.databinding.MhealthDialogGustBenefBinding;
import ngo.friendship.mhealth.databinding.MhealthGatewayDialogLayoutBinding;
import ngo.friendship.mhealth.databinding.MhealthWebDialogBinding;
import ngo.friendship.mhealth.interfaces.OnDialogButtonClick;
import ngo.friendship.mhealth.model.Household;
import ngo.friendship.mhealth.utility.AppPreference;
import ngo.friendship.mhealth.utility.Utility;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's dialogs: a title, an icon, a message and the given buttons (button id -> string
 * resource of its label), in the plain form (show) or with a date, a household number, a guest's
 * data or a web page to read. A click closes the dialog and reaches the OnDialogButtonClick with
 * the button, whose id is its key and whose tag holds what was entered.
 */
public class DialogView {
    private final Activity activity;
    /**
     * Copied into a TreeMap, so the buttons appear in ascending id order. Each value must be a
     * Number holding a string resource id, because open casts it.
     */
    private final Map<Integer, ?> buttons;
    /**
     * Either an Integer string resource id or any object shown through String.valueOf. Null hides
     * the title view.
     */
    private final Object title;
    private final Object message;
    /**
     * Null keeps the layout's message colour. Otherwise it holds a colour resource id or a literal
     * colour, which colorOf resolves.
     */
    private final Integer color;
    /**
     * A drawable resource id; 0 hides the icon view.
     */
    private final int icon;
    /**
     * May stay null, in which case a click only closes the dialog. It is read at click time, so
     * setting it after a show method still takes effect.
     */
    private OnDialogButtonClick onDialogButtonClick;

    /**
     * With no title, message or icon, the dialog shows only its buttons plus whatever a show
     * method adds.
     */
    public DialogView(Activity activity, Map<Integer, ?> buttons) {
        this(activity, null, null, 0, buttons);
    }

    /**
     * Title and message: a string resource id or a text.
     */
    public DialogView(Activity activity, Object title, Object message, int icon, Map<Integer, ?> buttons) {
        // Passing a null colour leaves the message colour as the layout defines it.
        this(activity, title, message, null, icon, buttons);
    }

    /**
     * As above, the message in the given colour (a colour resource id or a colour).
     */
    public DialogView(Activity activity, Object title, Object message, int color, int icon, Map<Integer, ?> buttons) {
        // Boxes the int so the private constructor can tell a given colour apart from no colour.
        this(activity, title, message, Integer.valueOf(color), icon, buttons);
    }

    private DialogView(Activity activity, Object title, Object message, Integer color, int icon, Map<Integer, ?> buttons) {
        this.activity = activity;
        this.title = title;
        this.message = message;
        this.color = color;
        this.icon = icon;
        // The copy is independent of later changes to the caller's map. A null map makes the
        // TreeMap constructor throw.
        this.buttons = new TreeMap<>(buttons);
    }

    public void setOnDialogButtonClick(OnDialogButtonClick onDialogButtonClick) {
        this.onDialogButtonClick = onDialogButtonClick;
    }

    public void show() {
        MhealthDialogBinding binding = messageDialog();
        // The supplier returns null, so the clicked button's tag is null.
        open(binding.getRoot(), binding.btnContainer, () -> null);
    }

    /**
     * The tag of the clicked button is the chosen date (Long, milliseconds).
     */
    public void showDateView() {
        MhealthDialogBinding binding = messageDialog();
        binding.dateInput.setVisibility(View.VISIBLE);
        // The date is read when the button is clicked, so the tag holds the date picked at that
        // moment, at local midnight.
        open(binding.getRoot(), binding.btnContainer, () -> dateOf(binding.dateInput));
    }

    /**
     * The tag of the clicked button is the household number typed (String).
     */
    public void showHouseholdNumberInputDialog() {
        MhealthDialogBinding binding = householdNumberDialog();
        // The text is read at click time and trimmed, so the tag may be an empty string.
        open(binding.getRoot(), binding.btnContainer, () -> binding.etInput.getText().toString().trim());
    }

    /**
     * The household number dialog with the given households listed under the number field: the
     * typed text narrows the list, a tap on a household takes its number.
     */
    public void showHouseholdNumberInputDialogWithSelfCreateHousehold(Activity activity, ArrayList<Household> households,
                                                                      String activityName, int position) {
        MhealthDialogBinding binding = householdNumberDialog();
        HouseholdListForAutoSelectAdapter adapter = new HouseholdListForAutoSelectAdapter(households, activity);
        ListView list = new ListView(activity);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, index, id) -> {
            // Indexes the adapter's filtered list, because after typing, row positions follow the
            // filter rather than the original list.
            String number = adapter.mHouseholdFilterList.get(index).getHhNumber();
            // Only the last three characters go into the field: "1234567" becomes "567", and a
            // shorter number is taken whole.
            binding.etInput.setText(number.substring(Math.max(0, number.length() - 3)));
        });
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change refilters through the adapter's Filter, which works asynchronously.
                // Setting the field from a row tap also lands here, narrowing the list to matches
                // of those digits.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // messageDialog hid svItems, so it has to be shown again once the list is added.
        binding.svItems.addView(list);
        binding.svItems.setVisibility(View.VISIBLE);
        open(binding.getRoot(), binding.btnContainer, () -> binding.etInput.getText().toString().trim());
    }

    /**
     * Asks a guest's gender, marital status and birth date; the tag of the clicked button is them as
     * a JSON text {"GENDER":"M|F|O","MARITAL_STATUS":"SINGLE|MARRIED|DIVORCED|WIDOWED","DOB":millis}.
     */
    public void showGustBeneficiaryDataRetrievalDialog() {
        MhealthDialogGustBenefBinding binding = MhealthDialogGustBenefBinding.inflate(activity.getLayoutInflater());
        setTitle(binding.tvDialogTitle, binding.imgDialogTitle);
        // Hides the layout's own button; open adds the mapped buttons to btnContainer.
        binding.btn.setVisibility(View.GONE);
        // Pre-checks one choice in each group; any unrecognised id later falls through to M and
        // MARRIED anyway.
        binding.rdoMale.setChecked(true);
        binding.rdoMarried.setChecked(true);
        open(binding.getRoot(), binding.btnContainer, () -> {
            try {
                int gender = binding.rdoGroupGender.getCheckedRadioButtonId();
                int status = binding.rdoGroupMaritalStatus.getCheckedRadioButtonId();
                return new JSONObject()
                        .put("GENDER", gender == R.id.rdo_female ? "F" : gender == R.id.rdo_other ? "O" : "M")
                        .put("MARITAL_STATUS", status == R.id.rdo_single ? "SINGLE" : status == R.id.rdo_divorced
                                ? "DIVORCED" : status == R.id.rdo_widowed ? "WIDOWED" : "MARRIED")
                        .put("DOB", dateOf(binding.dateInput))
                        .toString();
            } catch (JSONException e) {
                // put is declared to throw JSONException, so it is rethrown unchecked to fit the
                // Supplier.
                throw new IllegalStateException(e);
            }
        });
    }

    /**
     * The message (HTML) shown in a web view.
     */
    public void showWebView() {
        MhealthWebDialogBinding binding = MhealthWebDialogBinding.inflate(activity.getLayoutInflater());
        setTitle(binding.tvDialogTitle, binding.imgDialogTitle);
        // Hides the layout's own button; open adds the mapped buttons to btnContainer.
        binding.btn.setVisibility(View.GONE);
        // The HTML is loaded as UTF-8 with no base URL and no history URL, so relative links have
        // no base to resolve against.
        binding.wvWebview.loadDataWithBaseURL(null, text(message), "text/html", "UTF-8", null);
        open(binding.getRoot(), binding.btnContainer, () -> null);
    }

    /**
     * Asks the admin password of the day; the right one opens the server address settings.
     */
    public static void showAdminLoginDialog(Activity activity) {
        // Key 1 is OK and key 2 is Cancel. The listener acts only on id 1, so Cancel just closes
        // the dialog.
        TreeMap<Integer, Integer> buttons = new TreeMap<>();
        buttons.put(1, R.string.btn_ok);
        buttons.put(2, R.string.btn_cancel);
        DialogView dialogView = new DialogView(activity, R.string.admin_login_title, null, 0, buttons);
        MhealthDialogBinding binding = dialogView.messageDialog();
        binding.etInput.setVisibility(View.VISIBLE);
        binding.etInput.setHint(R.string.admin_password);
        // Combines the number class with the password variation, giving a numeric keypad with
        // masked entry.
        binding.etInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        dialogView.setOnDialogButtonClick(view -> {
            if (view.getId() == 1) {
                // view.getTag() is the trimmed text that open stored before calling the listener.
                // A mismatch, including an empty entry, shows a warning toast instead of opening
                // the gateway dialog.
                if (Utility.getAdminPassword(activity).equals(view.getTag())) {
                    showGatewayDialog(activity);
                } else {
                    AppToast.showToastWarnaing(activity, activity.getString(R.string.worng_password));
                }
            }
        });
        // Calls open directly rather than show, because show would inflate a fresh layout without
        // the visible password field.
        dialogView.open(binding.getRoot(), binding.btnContainer, () -> binding.etInput.getText().toString().trim());
    }

    /**
     * The two server addresses (the second is tried when the first fails); an emptied field clears
     * its address.
     */
    private static void showGatewayDialog(Activity activity) {
        MhealthGatewayDialogLayoutBinding binding = MhealthGatewayDialogLayoutBinding.inflate(activity.getLayoutInflater());
        binding.tvDialogTitle.setText(R.string.mHealth_url_title);
        binding.tvFirstText.setText(R.string.mHealth_url_1);
        binding.tvSecondText.setText(R.string.mHealth_url_2);
        binding.btnCheckUrl1.setVisibility(View.GONE);
        binding.btnCheckUrl2.setVisibility(View.GONE);
        // The fields start with the addresses the app currently uses.
        binding.etUrl1.setText(App.getContext().getGateWayBasePath());
        binding.etUrl2.setText(App.getContext().getAlternativeGateWayBasePath());
        Dialog dialog = dialog(activity, binding.getRoot());
        binding.btnCancel.setOnClickListener(view -> dialog.dismiss());
        binding.btnSave.setOnClickListener(view -> {
            // Save writes both fields, then closes the dialog; Cancel writes nothing.
            saveAddress(activity, KEY.MHEALTH_SERVER, binding.etUrl1.getText().toString().trim());
            saveAddress(activity, KEY.ALTERNATIVE_SERVER, binding.etUrl2.getText().toString().trim());
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * An empty address removes the key rather than storing an empty string.
     */
    private static void saveAddress(Activity activity, String key, String address) {
        if (address.isEmpty()) {
            AppPreference.remove(activity, key);
        } else {
            AppPreference.putString(activity, key, address);
        }
    }

    public static void showDeviceIDDialog(Activity activity) {
        TreeMap<Integer, Integer> buttons = new TreeMap<>();
        buttons.put(1, R.string.btn_close);
        // The message is whatever Utility.getIMEInumber returns, shown under the device_id title
        // with the information icon and a single Close button.
        new DialogView(activity, R.string.device_id, Utility.getIMEInumber(activity), R.drawable.information, buttons).show();
    }

    /**
     * Shared base for the message layout: it fills the title, icon and message, then hides every
     * optional input. Each caller must make its own input visible after this call returns.
     */
    private MhealthDialogBinding messageDialog() {
        MhealthDialogBinding binding = MhealthDialogBinding.inflate(activity.getLayoutInflater());
        setTitle(binding.tvDialogTitle, binding.imgDialogTitle);
        if (message == null) {
            binding.tvDialogMessage.setVisibility(View.GONE);
        } else {
            binding.tvDialogMessage.setText(text(message));
            // The colour is applied only when a message is shown.
            if (color != null) {
                binding.tvDialogMessage.setTextColor(colorOf(color));
            }
        }
        for (View view : new View[]{binding.btn, binding.dateInput, binding.dateInput2, binding.etInput,
                binding.svItems, binding.tvDialogTime}) {
            view.setVisibility(View.GONE);
        }
        return binding;
    }

    private MhealthDialogBinding householdNumberDialog() {
        MhealthDialogBinding binding = messageDialog();
        // A default title is set only when none was given. setTitle hid the title view in that
        // case, so it is made visible again.
        if (title == null) {
            binding.tvDialogTitle.setText(R.string.enter_household_number);
            binding.tvDialogTitle.setVisibility(View.VISIBLE);
        }
        binding.etInput.setVisibility(View.VISIBLE);
        binding.etInput.setHint(R.string.enter_household_number);
        binding.etInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        return binding;
    }

    private void setTitle(android.widget.TextView titleView, android.widget.ImageView iconView) {
        if (title == null) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(text(title));
        }
        if (icon == 0) {
            iconView.setVisibility(View.GONE);
        } else {
            iconView.setImageResource(icon);
        }
    }

    /**
     * The button's id is its map key, so listeners and tests can find it by key. On click, the tag
     * is set first, then the dialog is dismissed, then the listener is called. The listener
     * therefore sees the entered value on a dialog that is already closed.
     */
    private void open(View content, LinearLayout buttonBar, Supplier<Object> entered) {
        Dialog dialog = dialog(activity, content);
        for (Map.Entry<Integer, ?> entry : buttons.entrySet()) {
            Button button = new Button(activity);
            button.setId(entry.getKey());
            // Any value that is not a Number throws ClassCastException here, when the dialog is
            // opened.
            button.setText(((Number) entry.getValue()).intValue());
            button.setOnClickListener(view -> {
                view.setTag(entered.get());
                dialog.dismiss();
                if (onDialogButtonClick != null) {
                    onDialogButtonClick.onDialogButtonClick(view);
                }
            });
            buttonBar.addView(button);
        }
        dialog.show();
    }

    private static Dialog dialog(Activity activity, View content) {
        Dialog dialog = new Dialog(activity);
        // Window features must be requested before setContentView, so this order is required.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        return dialog;
    }

    private String text(Object value) {
        // Any Integer is taken as a string resource id, and an unknown id throws
        // Resources.NotFoundException. Other objects are shown through String.valueOf.
        return value instanceof Integer ? activity.getString((Integer) value) : String.valueOf(value);
    }

    /**
     * The value is first tried as a colour resource id. If no such resource exists, the number
     * itself is used as an ARGB colour; for example, 0xFFFF0000 gives red.
     */
    private int colorOf(int color) {
        try {
            return ContextCompat.getColor(activity, color);
        } catch (Resources.NotFoundException e) {
            return color;
        }
    }

    private static long dateOf(DatePicker picker) {
        Calendar date = Calendar.getInstance();
        // Both DatePicker and Calendar count months from 0, so the month passes straight through.
        // The time is set to local midnight.
        date.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth(), 0, 0, 0);
        // Cleared separately because the six-argument set leaves the milliseconds taken from
        // getInstance.
        date.set(Calendar.MILLISECOND, 0);
        return date.getTimeInMillis();
    }
}
