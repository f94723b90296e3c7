/*
 * Runs the login screen. It loads application data, masks a digits-only password field, and fills
 * an organization spinner whose selection is stored as ORG_CODE. The login button and the keyboard
 * Done action both call tryLogin, which checks the settings and the fields. It then chooses
 * between a fresh-user login and a same-user login, and asks for confirmation when a different
 * user tries to log in. startServerAuthentication sends the LOGIN request. On success,
 * saveDataToLocalStorage persists the user and opens MainActivity. The options menu covers the
 * about page, switching the app mode, the device ID and admin settings.
 */
package ngo.friendship.mhealth.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.ui.AppBarConfiguration;

import java.io.File;
import java.util.HashMap;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.LanguageContextWrapper;
import ngo.friendship.mhealth.MainActivity;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.asynctask.CommiunicationTask;
import ngo.friendship.mhealth.communication.RequestData;
import ngo.friendship.mhealth.communication.ResponseData;
import ngo.friendship.mhealth.databinding.ActivityLoginBinding;
import ngo.friendship.mhealth.interfaces.OnCompleteListener;
import ngo.friendship.mhealth.interfaces.OnDialogButtonClick;
import ngo.friendship.mhealth.jsonoperation.JSONParser;
import ngo.friendship.mhealth.model.UserInfo;
import ngo.friendship.mhealth.ui.LauncherActivity;
import ngo.friendship.mhealth.ui.WebViewActivity;
import ngo.friendship.mhealth.utility.AppPreference;
import ngo.friendship.mhealth.utility.FileOperaion;
import ngo.friendship.mhealth.utility.SystemUtility;
import ngo.friendship.mhealth.utility.Utility;
import ngo.friendship.mhealth.views.AppToast;
import ngo.friendship.mhealth.views.DialogView;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends Hilt_LoginActivity implements View.OnClickListener {

    private AppBarConfiguration appBarConfiguration;
    private ActivityLoginBinding binding;
    /**
     * Organization codes shown in the toolbar spinner; the selected entry is trimmed and written
     * to the ORG_CODE preference, and with a single entry the position is always 0.
     */
    String[] entries_appbar_spinner = {"FR"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is inflated before setContentView so that every later binding lookup refers
        // to the views actually on screen.
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        App.loadApplicationData(this);

        // Any exception from this call is printed and swallowed, so the screen keeps opening
        // instead of crashing.
        try {
            App.loadApplicationData(this);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        setSupportActionBar(binding.toolbar);
        // getSupportActionBar() returns a non-null bar here because the toolbar was installed as
        // the action bar on the previous line.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The password field combines the number-password input type, a key listener that accepts
        // only the digits 0-9, and masking; setKeyListener replaces the input type with the
        // listener's own, so the password transformation is applied after it.
        binding.etPassword.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        binding.etPassword.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Pixels divided by density gives dp; for example, 1080 px at density 3.0 yields 360 dp.
        // The value is only written to the log.
        int widthDp = (int) (metrics.widthPixels / metrics.density);
        Log.d("ScreenSize", "Screen Width in dp: " + widthDp);

        Spinner orgCodeSpinner = (Spinner) findViewById(R.id.spinner);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, entries_appbar_spinner);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Setting the adapter makes the spinner report its initial selection, so ORG_CODE is
        // written even if the user never touches the spinner.
        orgCodeSpinner.setAdapter(adapter);

        orgCodeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                AppPreference.putString(LoginActivity.this, "ORG_CODE", entries_appbar_spinner[position].trim());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // With nothing selected, the previously stored ORG_CODE stays unchanged.
                return;
            }
        });
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getOrgList();
        // The LANGUAGE preference falls back to "bn" when it is unset.
        String lang = AppPreference.getString(this, "LANGUAGE", "bn");
        LanguageContextWrapper.wrap(this, lang);
        // The logo path joins the common directory and the user's title-logo path; the bitmap is
        // replaced only when that file exists, otherwise the view keeps its current image.
        String logo = App.getContext().getCommonDir(this) + File.separator + App.getContext().getUserInfo().getTitleLogoPathMobileDir();
        if (FileOperaion.isExist(logo)) {
            binding.ivMhealthLogo.setImageBitmap(FileOperaion.decodeImageFile(logo, 100));
        }

        binding.tvVersionName.setText(Utility.getVersionName(this));

        // These listeners are set again on every resume; each setter replaces the previous
        // listener rather than adding another one.
        binding.btnLogin.setOnClickListener(this);
        binding.etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the Done action starts a login, and returning false leaves the event
                // unconsumed so the system's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    tryLogin();
                }
                return false;
            }
        });
    }


    /***************************
     * save user data to local storage
     ************************************/
    private void saveDataToLocalStorage(String userCode, String password, JSONObject jsonObj, boolean isNewUserLogin) throws JSONException {
        // For a new user, the old database, the settings and the FCM configuration are wiped, and
        // App is torn down and reloaded before any new data is written, so the incoming account
        // starts from an empty store.
        if (isNewUserLogin) {
            App.getContext().getDB().deleteDb();
            App.getContext().setDBManager(null);
            App.getContext().setAppSettings(null);
            AppPreference.remove(this, "FCM_CONFIGURATION");
            App.destroyApp();
            App.getContext();
            App.loadApplicationData(this);
        }
        UserInfo userInfo = new UserInfo();
        // USER_ID, USER_NAME, USER_LOGIN_ID, ORG_ID and ORG_CODE are read with JSONObject getters,
        // which throw JSONException when a key is missing; this aborts the save before the user is
        // stored. The remaining fields are read through JSONParser.getString.
        userInfo.setUserId(jsonObj.getLong("USER_ID"));
        userInfo.setUserName(jsonObj.getString("USER_NAME"));
        userInfo.setUserCode(jsonObj.getString("USER_LOGIN_ID"));
        userInfo.setPassword(password);
        userInfo.setState(1);
        userInfo.setOrgId(jsonObj.getLong("ORG_ID"));
        userInfo.setOrgCode(jsonObj.getString("ORG_CODE"));
        userInfo.setOrgName(JSONParser.getString(jsonObj, "ORG_NAME"));
        userInfo.setOrgDesc(JSONParser.getString(jsonObj, "ORG_DESC"));
        userInfo.setOrgAddress(JSONParser.getString(jsonObj, "ORG_ADDRESS"));
        userInfo.setOrgCountry(JSONParser.getString(jsonObj, "ORG_COUNTRY"));
        userInfo.setHeaderSmallLogoPath(JSONParser.getString(jsonObj, "HEADER_SMALL_LOGO_PATH"));
        userInfo.setLoginImagePathMobile(JSONParser.getString(jsonObj, "LOGIN_IMAGE_PATH_MOBILE"));
        userInfo.setTitleLogoPathMobile(JSONParser.getString(jsonObj, "TITLE_LOGO_PATH_MOBILE"));
        userInfo.setAppTitleMobile(JSONParser.getString(jsonObj, "APP_TITLE_MOBILE"));
        userInfo.setMobileNo(JSONParser.getString(jsonObj, "MOBILE_NO"));
        userInfo.setToken(JSONParser.getString(jsonObj, "TOKEN"));

        // The user is saved to the database first and then mirrored into preferences; the password
        // is kept under the "pw" key exactly as it was passed in.
        App.getContext().getDB().saveUserInfo(userInfo, null);
        AppPreference.putLong(this, "USER_ID", userInfo.getUserId());
        AppPreference.putString(this, "pw", userInfo.getPassword());
        AppPreference.putString(this, "OLD_DEVICE_ID", JSONParser.getString(jsonObj, "ASSIGNED_MOBILE_IMEI"));
        AppPreference.putString(this, "USER_LOGIN_ID", userCode);
        AppPreference.putLong(this, "STATE", userInfo.getState());
        AppPreference.putLong(this, "ORG_ID", userInfo.getOrgId());
        AppPreference.putString(this, "ORG_CODE", userInfo.getOrgCode());
        AppPreference.putString(this, "MOBILE_NO", userInfo.getMobileNo());
        // TOKEN and USER_KEY are written only when present, so a response without them leaves any
        // earlier stored values in place.
        if (jsonObj.has("TOKEN"))
            AppPreference.putString(this, "TOKEN", JSONParser.getString(jsonObj, "TOKEN"));

        if (jsonObj.has("USER_KEY"))
            AppPreference.putString(this, "USER_KEY", jsonObj.getString("USER_KEY"));

        // Marking IS_USER_LOGINNED as YES follows the in-memory user update, so both reflect the
        // same login.
        App.getContext().setUserInfo(userInfo);
        AppPreference.putString(this, "IS_USER_LOGINNED", "YES");
        JSONObject cloneObj = null;
        if (jsonObj.has("CLONE_INFO"))
            cloneObj = jsonObj.getJSONObject("CLONE_INFO");

        // A non-empty CLONE_INFO is stored in preferences and in the live settings. A missing or
        // empty one is removed from both, so clone data from a previous login does not carry over.
        // The live settings may be null, hence the guards.
        if (cloneObj != null && cloneObj.length() > 0) {
            AppPreference.putString(this, "CLONE_INFO", cloneObj.toString());
            if (App.getContext().getAppSettings() != null) {
                App.getContext().getAppSettings().setCloneInfo(cloneObj);
            }
        } else {
            AppPreference.remove(this, "CLONE_INFO");
            if (App.getContext().getAppSettings() != null) {
                App.getContext().getAppSettings().setCloneInfo(null);
            }
        }

        App.getContext().loadCommonResource(this);
        // after loading common resource
        // open main screen and finish current screen
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }


    /***************************
     * user data validation check
     ************************************/
    private boolean isDataValid(String serverAddress, String userCode, String password) {
        // The user code is checked before the password, so only the first empty field is reported
        // and focused; equalsIgnoreCase("") acts here as a plain emptiness test.
        if (userCode.equalsIgnoreCase("")) {
            showOneButtonDialog(R.string.dialog_title, R.string.empty_user_id, Color.RED, R.drawable.error);
            binding.etUserCode.requestFocus();
            return false;
        } else if (password.equalsIgnoreCase("")) {
            showOneButtonDialog(R.string.dialog_title, R.string.empty_password, Color.RED, R.drawable.error);
            binding.etPassword.requestFocus();
            return false;
        }
        return true;
    }

    private void showOneButtonDialog(int title, Object message, int msgColor, int msgIcon) {
        // The dialog gets one button, keyed 1 and labelled btn_close; the key becomes that
        // button's view ID.
        HashMap<Integer, Object> buttonList = new HashMap<>();
        buttonList.put(1, R.string.btn_close);
        new DialogView(this, R.string.dialog_title, message, msgColor, msgIcon, buttonList).show();
    }


    /***************************
     * start server authentication
     ************************************/
    private void startServerAuthentication(boolean isNewUserLogin) {
        // Without a connection, the user is sent to the internet settings and no request is made;
        // they must tap login again after returning.
        if (!SystemUtility.isConnectedToInternet(this)) {
            SystemUtility.openInternetSettingsActivity(this);
        } else {
            String orgCode = AppPreference.getString(this, "ORG_CODE", "");
            String userCode = binding.etUserCode.getText().toString().trim();
            String password = binding.etPassword.getText().toString().trim();

            RequestData requestData = new RequestData("USER_GATE", "LOGIN", "data.get");
            requestData.setOrgCode("FR");
            requestData.setUserCode(userCode);
            requestData.setPw(password);
            CommiunicationTask task = new CommiunicationTask(this, requestData, R.string.try_login, R.string.please_wait);
            // The completion listener is registered before execute() is called, so it is in place
            // when the task reports back.
            task.setCompleteListener(new OnCompleteListener() {
                @Override
                public void onComplete(Message msg) {
                    // A transport failure arrives as an ERROR_MSG entry, and the user sees the
                    // generic network-error text rather than that message.
                    if (msg.getData().containsKey("ERROR_MSG")) {
                        String msgErr = (String) msg.getData().getSerializable("ERROR_MSG");
                        App.showMessageDisplayDialog(LoginActivity.this, getResources().getString(R.string.network_error), R.drawable.error, Color.RED);
                        return;
                    } else {
                        ResponseData response = (ResponseData) msg.getData().getSerializable("DATA0");
                        // The response is read from the DATA0 entry. A response code of "00" is
                        // shown as an error built from its error code and description; any other
                        // code goes down the save path.
                        if (response.getResponseCode().equalsIgnoreCase("00")) {
                            App.showMessageDisplayDialog(LoginActivity.this, response.getErrorCode() + "-" + response.getErrorDesc(), R.drawable.error, Color.RED);
                        } else {
                            try {
                                // The common directory is deleted before saving, so files from the
                                // previous session are cleared. A JSONException from the save is
                                // only printed; since finish() is never reached, the user stays on
                                // this screen.
                                App.getContext().deleteDir(new File(App.getContext().getCommonDir(LoginActivity.this)));
                                saveDataToLocalStorage(userCode, password, response.getDataJson(), isNewUserLogin);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            });
            task.execute();
        }
    }


    /***************************
     * start login operation
     ************************************/
    private void tryLogin() {
        // A login needs loaded app settings and at least one of the gateway or alternative gateway
        // base paths; otherwise only a toast is shown and nothing else happens.
        if (App.getContext().getAppSettings() == null || (App.getContext().getGateWayBasePath() == null && App.getContext().getAlternativeGateWayBasePath() == null)) {
            AppToast.showToast(this, R.string.empty_server_address_message);
        } else {
            String userCode = binding.etUserCode.getText().toString().trim();
            String password = binding.etPassword.getText().toString();
            String orgCode = AppPreference.getString(this, "ORG_CODE", "");
            if (isDataValid(orgCode, userCode, password)) {

                // There are three cases. With no stored user, a fresh login resets local data. A
                // stored user whose org or user code differs needs confirmation, because going
                // ahead also resets local data. A matching user logs in with isNewUserLogin false,
                // which keeps the database.
                if (App.getContext().getUserInfo().isNewUser()) {
                    startServerAuthentication(true);
                } else if (App.getContext().getUserInfo().isDifferentUser(orgCode, userCode)) {
                    HashMap<Integer, Object> buttonList = new HashMap<>();
                    buttonList.put(1, R.string.btn_ok);
                    buttonList.put(2, R.string.btn_close);
                    DialogView dialogView = new DialogView(this, R.string.dialog_title, R.string.different_user_code, R.color.warning, R.drawable.warning, buttonList);
                    dialogView.setOnDialogButtonClick(new OnDialogButtonClick() {
                        @Override
                        public void onDialogButtonClick(View btnView) {
                            // Button IDs match the keys put into buttonList: 1 (OK) proceeds with
                            // a resetting login, and 2 (Close) clears both input fields.
                            int btnId = btnView.getId();
                            switch (btnId) {
                                case 1:
                                    startServerAuthentication(true);
                                    break;
                                case 2:
                                    binding.etUserCode.setText("");
                                    binding.etPassword.setText("");
                                    break;

                            }
                        }
                    });
                    dialogView.show();
                } else {
                    startServerAuthentication(false);
                }
            }

        }
    }

    @Override
    public void onClick(View view) {
        int viewID = view.getId();
        // Only the login button is handled; clicks from any other view routed here are ignored.
        switch (viewID) {
            case R.id.btn_login:
                tryLogin();
                break;
        }
    }

    public void getOrgList() {

        RequestData requestData = new RequestData("USER_GATE", "GET_ORG_LIST", "data.get");

        CommiunicationTask task = new CommiunicationTask(this, requestData, R.string.try_login, R.string.please_wait);
        task.setCompleteListener(new OnCompleteListener() {
            @Override
            public void onComplete(Message msg) {
                // A transport error shows the generic network-error dialog, while a successful
                // response is only written to the log.
                if (msg.getData().containsKey("ERROR_MSG")) {
                    String msgErr = (String) msg.getData().getSerializable("ERROR_MSG");
                    App.showMessageDisplayDialog(LoginActivity.this, getResources().getString(R.string.network_error), R.drawable.error, Color.RED);
                    return;
                } else {
                    ResponseData response = (ResponseData) msg.getData().getSerializable("DATA0");
                    Log.e("sdfsdf", response.getData());
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_login, menu);
        // The item always offers the opposite mode: when the stored mode is "live" it offers
        // training, and for any other value it offers live.
        MenuItem appMode = menu.findItem(R.id.menu_app_mode_switch);
        String appModeC = AppPreference.getAppMode(this);
        if ("live".equals(appModeC)) {
            appMode.setTitle(R.string.switch_to_training);
        } else {
            appMode.setTitle(R.string.switch_to_live);
        }
        Utility.setForceShowIcon(menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_about:
                // The about page is a bundled HTML asset, passed to WebViewActivity as the WEB_URL
                // extra along with TYPE "ABOUT".
                Intent intent = new Intent(LoginActivity.this, WebViewActivity.class);
                intent.putExtra("WEB_URL", "file:///android_asset/html/about.html");
                intent.putExtra("TYPE", "ABOUT");
                startActivity(intent);
                return true;
            case R.id.menu_app_mode_switch:
                // The tap is still consumed in demo mode, but nothing happens.
                if (!App.getContext().isDemo())
                    changeAppMode(this);
                return true;
            case R.id.menu_my_device:
                DialogView.showDeviceIDDialog(this);
                return true;

            case R.id.menu_settings:
                DialogView.showAdminLoginDialog(this);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The app mode is read once, before the dialog opens, and that value decides both the prompt
     * text and what is passed to AppPreference.changeAppMode on OK.
     */
    public void changeAppMode(Activity context) {
        String appMode = AppPreference.getAppMode(context);
        HashMap<Integer, Object> buttons = new HashMap<>();
        buttons.put(1, R.string.btn_ok);
        buttons.put(2, R.string.btn_close);
        DialogView appModeDialog = new DialogView(context, R.string.dialog_title, appMode.equals("live") ? R.string.switch_app_mode_traning : R.string.switch_app_mode_live, R.color.warning, R.drawable.warning, buttons);
        appModeDialog.setOnDialogButtonClick(new OnDialogButtonClick() {
            @Override
            public void onDialogButtonClick(View btnView) {
                int btnId = btnView.getId();
                // Only OK (ID 1) acts; Close simply dismisses the dialog and changes nothing.
                if (btnId == 1) {
                    AppPreference.changeAppMode(context, appMode);
                    // finish() only schedules closing this activity, so the startActivity call on
                    // the next line still runs and sends the app back through LauncherActivity.
                    context.finish();
                    startActivity(new Intent(context, LauncherActivity.class));
                }
            }
        });
        appModeDialog.show();
    }

    /**
     * Method to set be executed when the activity starts.
     */
    @Override
    public void onStart() {
        super.onStart();
        App.getContext().onStartActivity(this);
    }

    /**
     * Method to set be executed when the activity stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        App.getContext().onStartActivity(this);
    }
}
