package ngo.friendship.mhealth;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.HiltAndroidApp;
import ngo.friendship.mhealth.constants.KEY;
import ngo.friendship.mhealth.di.CustomBindingComponentBuilder;
import ngo.friendship.mhealth.di.CustomBindingEntryPoint;
import ngo.friendship.mhealth.jsonoperation.JSONParser;
import ngo.friendship.mhealth.model.UserInfo;
import ngo.friendship.mhealth.storage.MHealthDatabaseManager;
import ngo.friendship.mhealth.utility.AppPreference;
import ngo.friendship.mhealth.utility.Utility;
import ngo.friendship.mhealth.views.DialogView;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The application: holds the database, the signed-in user and the settings, the server addresses
 * and the app's folders, and shows the app-wide message and progress dialogs.
 */
@HiltAndroidApp
public class App extends Hilt_App {

    public static App context;
    /** Colour of the network badge: online or offline, as the last server request went. */
    public static int STATUS_COLOR;
    public static long LAST_SUCCESS_REQUEST_TIME;
    private static Dialog progressDialog;

    @Inject
    Provider<CustomBindingComponentBuilder> bindingComponentProvider;

    /** Class names of the activities alive now, oldest first. */
    public final List<String> appListData = new ArrayList<>();

    private MHealthDatabaseManager dbManager;
    private UserInfo userInfo;
    private AppSettings appSettings;
    private boolean autoSyncServiceRunning;
    private boolean notificationServiceRunning;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        DataBindingUtil.setDefaultComponent(
                EntryPoints.get(bindingComponentProvider.get().build(), CustomBindingEntryPoint.class));
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                appListData.add(activity.getClass().getName());
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                appListData.remove(activity.getClass().getName());
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
        loadApplicationData(this);
    }

    public static App getContext() {
        return context;
    }

    /**
     * Opens the database and reads the user and the settings where they are not loaded yet; false
     * when that fails.
     */
    public static boolean loadApplicationData(Context ctx) {
        try {
            context.getDB();
            if (context.userInfo == null) {
                context.readUserInfo(ctx);
            }
            if (context.appSettings == null) {
                context.readAppSettings(ctx);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Forgets the loaded user, settings and database, so the next loadApplicationData reads them
     * anew.
     */
    public static void destroyApp() {
        context.dbManager = null;
        context.userInfo = null;
        context.appSettings = null;
    }

    public static void showMessageDisplayDialog(Activity activity, String message, int icon, int color) {
        HashMap<Integer, Integer> buttons = new HashMap<>();
        buttons.put(1, R.string.btn_close);
        new DialogView(activity, R.string.dialog_title, message, color, icon, buttons).show();
    }

    public static void showProgressDialog(Activity activity) {
        hideProgressDialog();
        progressDialog = new Dialog(activity);
        progressDialog.setContentView(R.layout.dialog_progress);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    public static void hideProgressBar() {
        hideProgressDialog();
    }

    public MHealthDatabaseManager getDB() {
        if (dbManager == null) {
            dbManager = MHealthDatabaseManager.getInstance(this);
        }
        return dbManager;
    }

    public void setDBManager(MHealthDatabaseManager dbManager) {
        this.dbManager = dbManager;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * The stored user (the one row saveUserInfo keeps), or an empty one (isNewUser) before the
     * first login.
     */
    public void readUserInfo(Context ctx) {
        UserInfo user = new UserInfo();
        try (Cursor c = getDB().getReadableDatabase().rawQuery("SELECT * FROM user_info LIMIT 1", null)) {
            if (c.moveToFirst()) {
                user.setUserId(c.getLong(c.getColumnIndexOrThrow("USER_ID")));
                user.setUserName(c.getString(c.getColumnIndexOrThrow("USER_NAME")));
                user.setUserCode(c.getString(c.getColumnIndexOrThrow("USER_LOGIN_ID")));
                user.setPassword(c.getString(c.getColumnIndexOrThrow("PASSWORD")));
                user.setState(c.getLong(c.getColumnIndexOrThrow("STATE")));
                user.setOrgId(c.getLong(c.getColumnIndexOrThrow("ORG_ID")));
                user.setOrgCode(c.getString(c.getColumnIndexOrThrow("ORG_CODE")));
                user.setOrgName(c.getString(c.getColumnIndexOrThrow("ORG_NAME")));
                user.setOrgDesc(c.getString(c.getColumnIndexOrThrow("ORG_DESC")));
                user.setOrgAddress(c.getString(c.getColumnIndexOrThrow("ORG_ADDRESS")));
                user.setOrgCountry(c.getString(c.getColumnIndexOrThrow("ORG_COUNTRY")));
                user.setHeaderSmallLogoPath(c.getString(c.getColumnIndexOrThrow("HEADER_SMALL_LOGO_PATH")));
                user.setLoginImagePathMobile(c.getString(c.getColumnIndexOrThrow("LOGIN_IMAGE_PATH_MOBILE")));
                user.setTitleLogoPathMobile(c.getString(c.getColumnIndexOrThrow("TITLE_LOGO_PATH_MOBILE")));
                user.setAppTitleMobile(c.getString(c.getColumnIndexOrThrow("APP_TITLE_MOBILE")));
                user.setMobileNo(c.getString(c.getColumnIndexOrThrow("MOBILE_NO")));
                user.setToken(c.getString(c.getColumnIndexOrThrow("TOKEN")));
                user.setLocationName(c.getString(c.getColumnIndexOrThrow("LOCATION_NAME")));
                user.setOtherDetails(c.getString(c.getColumnIndexOrThrow("OTHER_DETAILS")));
                user.setTargetHh(c.getLong(c.getColumnIndexOrThrow("TARGET_HH")));
                user.setProfilePicInString(c.getString(c.getColumnIndexOrThrow("PROFILE_IMAGE")));
                user.setServiceUpdateRangeDay(c.getInt(c.getColumnIndexOrThrow("SERVICE_UPDATE_RANGE_DAY")));
                user.setServiceUpdateRangeValidTill(c.getString(c.getColumnIndexOrThrow("SERVICE_UPDATE_RANGE_VALID_TILL")));
            }
        }
        userInfo = user;
    }

    public AppSettings getAppSettings() {
        return appSettings;
    }

    public void setAppSettings(AppSettings appSettings) {
        this.appSettings = appSettings;
    }

    /**
     * Reads the settings back from the preferences that login and MY_DATA stored.
     */
    public void readAppSettings(Context ctx) {
        AppSettings settings = new AppSettings();
        settings.setLanguage(AppPreference.getString(ctx, KEY.LANGUAGE, "bn"));
        try {
            String cloneInfo = AppPreference.getString(ctx, "CLONE_INFO", null);
            if (cloneInfo != null) {
                settings.setCloneInfo(new JSONObject(cloneInfo));
            }
            settings.setFcmConfigration(AppPreference.getString(ctx, "FCM_CONFIGURATION", null));
            JSONArray config = settings.getFcmConfigrationJsonArray();
            settings.setCcsAutometicFCMFollowupInterval(Utility.parseInt(JSONParser.getFcmConfigValueAnother(config, "CCS", "automatic_followup_interval")));
            settings.setCcsNumberOfMaximumFCMFollowup(Utility.parseInt(JSONParser.getFcmConfigValueAnother(config, "CCS", "number_of_maximum_followup")));
            settings.setEpiMinAge(Utility.parseInt(JSONParser.getFcmConfigValueAnother(config, "EPI", "min_age")));
            settings.setEpiMaxAge(Utility.parseInt(JSONParser.getFcmConfigValueAnother(config, "EPI", "max_age")));
            settings.setTtMinAge(Utility.parseInt(JSONParser.getFcmConfigValueAnother(config, "TT", "min_age")));
            settings.setTtMaxAge(Utility.parseInt(JSONParser.getFcmConfigValueAnother(config, "TT", "max_age")));
            settings.setScheduleDayBeforToday(Utility.parseInt(JSONParser.getFcmConfigValueAnother(config, "SCHEDULE", "before_day")));
            settings.setScheduleDayAfterToday(Utility.parseInt(JSONParser.getFcmConfigValueAnother(config, "SCHEDULE", "after_day")));
            settings.setFollowUpDayAfterToday(Utility.parseInt(JSONParser.getFcmConfigValueAnother(config, "FOLLOWUP", "after_day")));
            settings.setFollowUpDayBeforToday(Utility.parseInt(JSONParser.getFcmConfigValueAnother(config, "FOLLOWUP", "before_day")));
            settings.setFollowUpType(JSONParser.getFcmConfigValueAnother(config, "FOLLOWUP", "type"));
            settings.setIsImageShow(JSONParser.getFcmConfigValueAnother(config, "IMAGE", "is_image_show"));
            settings.setImmunizationMissGapDate(Utility.parseInt(JSONParser.getFcmConfigValueAnother(config, "Immunization_list_date_gap", "delay_day")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        appSettings = settings;
    }

    public boolean isAutoSyncServiceRunning() {
        return autoSyncServiceRunning;
    }

    public void setAutoSyncServiceRunning(boolean autoSyncServiceRunning) {
        this.autoSyncServiceRunning = autoSyncServiceRunning;
    }

    public void setNotificationServiceRunning(boolean notificationServiceRunning) {
        this.notificationServiceRunning = notificationServiceRunning;
    }

    /**
     * Demo builds may neither switch the app mode nor change the password.
     */
    public boolean isDemo() {
        return "demo".equals(BuildConfig.BUILD_TYPE);
    }

    /** The server address set in the admin settings, or null. */
    public String getGateWayBasePath() {
        return AppPreference.getString(this, KEY.MHEALTH_SERVER, null);
    }

    /** The second server address, tried when the first fails, or null. */
    public String getAlternativeGateWayBasePath() {
        return AppPreference.getString(this, KEY.ALTERNATIVE_SERVER, null);
    }

    /** The path of a request type under a server address. */
    public String getApiPath(String requestType) {
        return "api/" + requestType;
    }

    /** Organisation logos and other files every user shares. */
    public String getCommonDir(Context ctx) {
        return dir(ctx, "common");
    }

    /** Downloaded app updates. */
    public String getApkDir(Context ctx) {
        return dir(ctx, "apk");
    }

    public String getBeneficiaryImageDir(Context ctx) {
        return dir(ctx, "beneficiary_image");
    }

    private static String dir(Context ctx, String name) {
        File dir = new File(ctx.getFilesDir(), name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public void deleteDir(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                deleteDir(file);
            }
        }
        dir.delete();
    }

    /**
     * Reads the user just saved, then downloads, in the background, the user's logos that the common
     * folder does not hold yet.
     */
    public void loadCommonResource(Context ctx) {
        readUserInfo(ctx);
        String commonDir = getCommonDir(ctx);
        List<String> urls = new ArrayList<>();
        for (String url : new String[]{userInfo.getHeaderSmallLogoPath(), userInfo.getLoginImagePathMobile(),
                userInfo.getTitleLogoPathMobile()}) {
            if (url != null && !url.isEmpty()) {
                urls.add(url);
            }
        }
        new Thread(() -> {
            for (String url : urls) {
                File file = new File(commonDir, url.substring(url.lastIndexOf('/') + 1));
                if (!file.exists()) {
                    Utility.downloadCommonFile(ctx, url, file.getAbsolutePath());
                }
            }
        }).start();
    }

    /**
     * Screens call this as they start and stop: the app data they read is loaded again where it
     * was dropped.
     */
    public void onStartActivity(Activity activity) {
        loadApplicationData(activity);
    }
}
