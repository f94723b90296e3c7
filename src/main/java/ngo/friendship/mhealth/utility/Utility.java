/*
 * Collects unrelated static helpers used across the app: MD5 hashing and AES byte encryption,
 * device and app identity lookups, date and age arithmetic done on raw millisecond differences,
 * SMS sending with status toasts, HTTP file and beneficiary image downloads, questionnaire helpers
 * such as sorting and expression evaluation over answers, sync version references read from the
 * local database, and view setup for gender text, images and menus. Most methods stand alone, but
 * several read shared state through App.getContext() (settings, database, gateway paths) and
 * AppPreference, so the application object must be set up first. Many methods catch exceptions and
 * return a default such as null, 0, an empty string or false instead of throwing.
 */
package ngo.friendship.mhealth.utility;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.mikhaellopez.circularimageview.CircularImageView;

import de.congrace.exp4j.ExpressionBuilder;
import de.congrace.exp4j.UnknownFunctionException;
import de.congrace.exp4j.UnparsableExpressionException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.communication.APICommunication;
import ngo.friendship.mhealth.communication.ResponseData;
import ngo.friendship.mhealth.constants.Constants;
import ngo.friendship.mhealth.jsonoperation.JSONCreateor;
import ngo.friendship.mhealth.jsonoperation.JSONParser;
import ngo.friendship.mhealth.model.Beneficiary;
import ngo.friendship.mhealth.model.MedicineInfo;
import ngo.friendship.mhealth.model.NotificationItem;
import ngo.friendship.mhealth.model.PatientInterviewDoctorFeedback;
import ngo.friendship.mhealth.model.QuestionAnswer;
import ngo.friendship.mhealth.model.maternal.MaternalService;
import ngo.friendship.mhealth.views.AppToast;

import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.InputSource;

/**
 * Has no fields; the synchronized static methods below all lock on this one class object, so they
 * also block each other.
 */
public class Utility {


    /**
     * Returns the 32-character lowercase hex MD5 of the UTF-8 bytes of s, two digits per byte;
     * returns null if UTF-8 or MD5 is unavailable, and a null s throws NullPointerException.
     */
    public static String md5(String s) {
        String md5 = null;

        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(s.getBytes("UTF-8"));

            StringBuilder hexString = new StringBuilder(bytes.length * 2);
            for (byte aByte : bytes) {
                // Masking with 0xFF turns a negative byte into 0..255 before formatting, so byte
                // -1 gives "ff" rather than a sign-extended value.
                hexString.append(TextUtility.format("%02x", aByte & 0xFF));

            }
            md5 = hexString.toString();

        } catch (UnsupportedEncodingException | NoSuchAlgorithmException e) {

        }

        return md5;
    }



    /**
     * Tries a short Snackbar on view; if making it throws, for example when view is null or has no
     * suitable parent, it falls back to a short Toast, and if that fails as well the error is only
     * logged.
     */
    public static void displayMessage(View view, Context context, String message) {
        try {
            Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();

        } catch (Exception e) {
            try {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();

            } catch (Exception e1) {
                e1.printStackTrace();
            }

        }
    }

    /**
     * Returns the telephony device id. When reading it throws, for example without phone
     * permission, it uses ANDROID_ID on API 30 (R) and above or the wlan0 MAC address from
     * DeviceUniqueIDUtils below that. Returns null when there is no TelephonyManager.
     */
    public static String getIMEInumber(Context context) {
        TelephonyManager telephonyManager = null;
        String imei = null;

        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            try {
                imei = telephonyManager.getDeviceId();
            } catch (Exception e) {
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    imei = android.provider.Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                }
                else {
                    imei = DeviceUniqueIDUtils.getMACAddress("wlan0");
                }
            }
        }

        // get Ip address
        String ipInv4 = DeviceUniqueIDUtils.getIPAddress(true); // IPv4
        String ipInv6 = DeviceUniqueIDUtils.getIPAddress(false); // IPv6

        return imei;
    }

    /**
     * Joins the stored OLD_DEVICE_ID preference (empty by default) and getDeviceSuperInfo with
     * "+", e.g. "abc+BRAND(MODEL-30)"; the result is an empty string if building it throws.
     */
    public static String getOldIMEInumber(Context context) {
        String imei = "";
        String superInfo="";
        String preImie = "";

        preImie = AppPreference.getString(context, "OLD_DEVICE_ID", "", new String[0]);

        try {
            superInfo = getDeviceSuperInfo();

            imei = preImie + "+" + superInfo;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return imei;
    }

    /**
     * Returns versionName with a "v" prefix, e.g. "v2.1", or "unknown" when the package lookup
     * fails.
     */
    public static String getVersionName(Context context) {
        String version = "unknown";
        try {
            PackageInfo manager = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = "v" + manager.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Returns versionCode as a decimal string, or an empty string when the package lookup fails.
     */
    public static String getVersionCode(Context context) {
        String version = "";
        try {
            PackageInfo manager = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = "" + manager.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Takes brightness on a 0..255 scale and applies it to this activity's window as a 0..1
     * fraction. context must be an Activity, or the cast below throws ClassCastException.
     */
    public static void setScreenBrightness(Context context, float brightness) {
        // Float division because brightness is a float: 255 maps to 1.0 and 128 to about 0.502.
        float brightnessFloat = brightness / 255;

        // Starts at 1, which is SCREEN_BRIGHTNESS_MODE_AUTOMATIC, so a missing mode setting is
        // treated as automatic and switched to manual.
        int brightnessMode = 1;
        try {
            brightnessMode = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        if (brightnessMode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
            // Changes the device-wide setting, not only this window, and the change stays after
            // the activity closes; writing system settings needs the WRITE_SETTINGS permission.
            Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        }
// b is in range of 0 to 1;
        Activity activity = (Activity) context;
        WindowManager.LayoutParams layoutpars = activity.getWindow().getAttributes();
        layoutpars.screenBrightness = brightnessFloat;
        activity.getWindow().setAttributes(layoutpars);

    }

    public static void setScreenOffTimeoutTime(Context context, int timeOut) {
        // timeOut is in milliseconds and is written to the device-wide setting, which needs the
        // WRITE_SETTINGS permission.
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, timeOut);
    }

    public static int getCurrentScreenTimeoutTime(Context context) {
        int currentSreenTimeout = -1;
        // Returns the setting in milliseconds, or -1 when it is absent.
        currentSreenTimeout = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, -1);
        return currentSreenTimeout;
    }

    /**
     * The flags only affect this activity's window: it is shown above the lock screen, the
     * keyguard is dismissed and the screen turns on while the window is visible.
     */
    public static void unlockScreen(Activity context) {
        final Window window = context.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
    }

    /**
     * Parses inputDate with the given format and returns epoch milliseconds, so the format's time
     * zone decides the result. A null date gives 0 and unparseable text throws ParseException.
     */
    public static long getMillisecondFromDate(String inputDate, SimpleDateFormat simpleDateFormat) throws ParseException {
        if (inputDate == null)
            return 0;

        Log.e("getMillisecondFromDate", inputDate);
        Date date;
        date = simpleDateFormat.parse(inputDate);

        long timeInMilliseconds = date.getTime();
        return timeInMilliseconds;
    }

    /**
     * Formats local midnight of the day that contains timeInMilliseconds, using a Calendar in the
     * default time zone; a time of 15:30 yields that same day at 00:00 in the chosen format.
     */
    public static String getDateFromMillisecond(long timeInMilliseconds, SimpleDateFormat simpleDateFormat) {

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeInMilliseconds);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);

        String sdt = simpleDateFormat.format(cal.getTime());

        return sdt;
    }

    /**
     * Formats the instant as given, without the truncation to midnight done by
     * getDateFromMillisecond.
     */
    public static String getDateTimeFromMillisecond(long timeInMilliseconds, SimpleDateFormat simpleDateFormat) {

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeInMilliseconds);

        String sdt = simpleDateFormat.format(cal.getTime());

        return sdt;
    }

    /**
     * Sends one text message and registers two receivers that toast the send and delivery results.
     * Both PendingIntents use request code 0 but different actions, so they do not replace each
     * other.
     */
    public static void sendSMS(final Context ctx, String phoneNo, String msg) {

        final PendingIntent sentPI;
        final String SENT = "SMS_SENT";
        // From API 31 (S) every PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
        // passed; older versions get no flags.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            sentPI = PendingIntent.getBroadcast(ctx, 0,
                    new Intent(SENT), PendingIntent.FLAG_IMMUTABLE);
        }
        else{
            sentPI = PendingIntent.getBroadcast(ctx, 0,
                    new Intent(SENT), 0);
        }

        PendingIntent deliveredPI;
        String DELIVERED = "SMS_DELIVERED";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            deliveredPI = PendingIntent.getBroadcast(ctx, 0,
                    new Intent(DELIVERED), PendingIntent.FLAG_IMMUTABLE);
        } else {
            deliveredPI = PendingIntent.getBroadcast(ctx, 0,
                    new Intent(DELIVERED), 0);
        }
        //---when the SMS has been sent---
        ctx.registerReceiver(new BroadcastReceiver(){
            @Override
            public void onReceive(Context arg0, Intent arg1) {
                // The receiver removes itself on its first broadcast, so each SMS result is
                // reported once.
                ctx.unregisterReceiver(this);
                // Any result code not listed below shows no toast.
                switch (getResultCode())
                {
                    case Activity.RESULT_OK:
                        AppToast.showToastSuccess(ctx,"SMS sent");
                        break;
                    case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
                        AppToast.showToastWarnaing(ctx,"Generic failure");
                        break;
                    case SmsManager.RESULT_ERROR_NO_SERVICE:
                        AppToast.showToastWarnaing(ctx,"No service");
                        break;
                    case SmsManager.RESULT_ERROR_NULL_PDU:
                        AppToast.showToastWarnaing(ctx,"Null PDU");
                        break;
                    case SmsManager.RESULT_ERROR_RADIO_OFF:
                        AppToast.showToastWarnaing(ctx,"Radio off");
                        break;
                }
            }
        }, new IntentFilter(SENT));

        //---when the SMS has been delivered---
        ctx.registerReceiver(new BroadcastReceiver(){
            @Override
            public void onReceive(Context arg0, Intent arg1) {
                ctx.unregisterReceiver(this);
                switch (getResultCode())
                {
                    case Activity.RESULT_OK:
                        AppToast.showToastSuccess(ctx,"SMS delivered");
                        break;
                    case Activity.RESULT_CANCELED:
                        AppToast.showToastWarnaing(ctx,"SMS not delivered");
                        break;
                }
            }
        }, new IntentFilter(DELIVERED));

        // A null service centre address means the device's default SMS centre is used.
        SmsManager sms = SmsManager.getDefault();
        sms.sendTextMessage(phoneNo, null, msg, sentPI, deliveredPI);
    }

    /**
     * Builds a short age label from a yyyy-MM-dd birth date, using 365-day years and 30-day months
     * and counting the birth day as day 1. Under one year it shows months and days, from 1 to 9
     * years it shows years and months, and from 10 years it shows years only. A future date
     * returns null.
     */
    public static String getAge(String dob_year) throws ParseException {
        Calendar today = Calendar.getInstance();
        long today_in_millis = today.getTimeInMillis();

        Calendar dob = Calendar.getInstance();
        Date date_in_date_type = Constants.DATE_FORMAT_YYYY_MM_DD.parse(dob_year);

        dob.setTime(date_in_date_type);
        long date_in_millis = dob.getTimeInMillis();

        StringBuilder age_string = new StringBuilder();
        // Example: birth 400 days ago gives age_days 401, so year 1, rem_day 36, month 1, day 6,
        // and the result is "1y 1m " because days are dropped once a year is reached.
        long age = today_in_millis - date_in_millis;

        if (age < 0) {
            return null;
        }
        long age_seconds = age / 1000;
        long age_minutes = age_seconds / 60;
        long age_hours = age_minutes / 60;
        long age_days = age_hours / 24;
        // The extra day makes a birth earlier today count as "1d"; without it a same-day birth
        // would give an empty string.
        age_days = age_days + 1;
        long year = age_days / 365;
        long rem_day = age_days % 365;
        long month = rem_day / 30;
        long day = rem_day % 30;

        // On day 30 the result is "1m " with a trailing space and no days, because day is 0.
        if (year < 1) {
            if (month > 0) {
                age_string.append(month).append("m ");
            }

            if (day > 0) {
                age_string.append(day).append("d");
            }

        } else if (year < 10) {
            if (year > 0) {
                age_string.append(year).append("y ");
            }

            if (month > 0) {
                age_string.append(month).append("m ");
            }
        } else {
            age_string.append(year).append("y");
        }
        return age_string.toString();
    }

    /**
     * Counts whole 365-day years with the same +1 day rule as getAge, so 729 elapsed days count as
     * 730 and give 2; a future date gives 0.
     */
    public static long getAgeInYear(String dob_year) throws ParseException {
        Calendar today = Calendar.getInstance();
        long today_in_millis = today.getTimeInMillis();

        Calendar dob = Calendar.getInstance();
        Date date_in_date_type = Constants.DATE_FORMAT_YYYY_MM_DD.parse(dob_year);

        dob.setTime(date_in_date_type);
        long date_in_millis = dob.getTimeInMillis();

        long age = today_in_millis - date_in_millis;
        if (age < 0) {
            return 0;
        }
        long age_seconds = age / 1000;
        long age_minutes = age_seconds / 60;
        long age_hours = age_minutes / 60;
        long age_days = age_hours / 24;
        age_days = age_days + 1;
        long year = age_days / 365;

        return year;
    }

    /**
     * Counts whole 30-day months with the same +1 day rule: 59 elapsed days count as 60 and give
     * 2.
     */
    public static long getAgeInMonth(String dob_year) throws ParseException {
        Calendar today = Calendar.getInstance();
        long today_in_millis = today.getTimeInMillis();

        Calendar dob = Calendar.getInstance();
        Date date_in_date_type = Constants.DATE_FORMAT_YYYY_MM_DD.parse(dob_year);

        dob.setTime(date_in_date_type);
        long date_in_millis = dob.getTimeInMillis();

        long age = today_in_millis - date_in_millis;
        if (age < 0) {
            return 0;
        }
        long age_seconds = age / 1000;
        long age_minutes = age_seconds / 60;
        long age_hours = age_minutes / 60;
        long age_days = age_hours / 24;
        age_days = age_days + 1;
        long month = age_days / 30;

        return month;
    }

    /**
     * Returns elapsed days plus one, so the birth day itself is day 1; a future date, or exactly
     * the birth instant, returns 0 instead of that minimum of 1.
     */
    public static long getAgeInDay(String dob_year) throws ParseException {
        Calendar today = Calendar.getInstance();
        long today_in_millis = today.getTimeInMillis();

        Calendar dob = Calendar.getInstance();
        Date date_in_date_type = Constants.DATE_FORMAT_YYYY_MM_DD.parse(dob_year);

        dob.setTime(date_in_date_type);
        long date_in_millis = dob.getTimeInMillis();

        long age = today_in_millis - date_in_millis;
        if (age <= 0) {
            return 0;
        }
        long age_seconds = age / 1000;
        long age_minutes = age_seconds / 60;
        long age_hours = age_minutes / 60;
        long age_days = age_hours / 24;
        age_days = age_days + 1;

        return age_days;
    }

    /**
     * Whole hours since local midnight of the birth date, without the +1 adjustment; a date not in
     * the past gives 0.
     */
    public static long getAgeInHour(String dob_year) throws ParseException {
        Calendar today = Calendar.getInstance();
        long today_in_millis = today.getTimeInMillis();

        Calendar dob = Calendar.getInstance();
        Date date_in_date_type = Constants.DATE_FORMAT_YYYY_MM_DD.parse(dob_year);

        dob.setTime(date_in_date_type);
        long date_in_millis = dob.getTimeInMillis();

        long age = today_in_millis - date_in_millis;
        if (age <= 0) {
            return 0;
        }
        long age_seconds = age / 1000;
        long age_minutes = age_seconds / 60;
        long age_hours = age_minutes / 60;

        return age_hours;
    }

    /**
     * Whole days from the first argument forward to the second, taken from whole hours; 47 hours
     * gives 1, and 0 is returned when the second time is not later.
     */
    public static long getNumberOfDaysBetweenDate(long lastDateInMillisecond, long registeredDateinMillisecond) {

        long ageHoure = getNumberOfHoureBetweenDate(lastDateInMillisecond, registeredDateinMillisecond);

        if (ageHoure <= 0) {
            return 0;
        }
        long age_days = ageHoure / 24;
        return age_days;
    }

    public static long getNumberOfHoureBetweenDate(long lastDateInMillisecond, long registeredDateinMillisecond) {

        // The first argument is subtracted from the second, so (0, 7200000) gives 2 hours while
        // swapping them gives 0.
        long age = registeredDateinMillisecond - lastDateInMillisecond;
        if (age <= 0) {
            return 0;
        }
        // Integer division truncates: 5,399,999 ms is 1 hour.
        long age_hours = age / (1000 * 60 * 60);
        return age_hours;
    }


    /**
     * Formats currentDate minus lastDate with the 365/30-day scheme of getAge, without the +1 day,
     * and prefixes "-" when lastDate is later than currentDate.
     */
    public static String getRemainingDays(Calendar lastDate, Calendar currentDate) {
        long today_in_millis = currentDate.getTimeInMillis();
        long last_in_millis = lastDate.getTimeInMillis();

        long age = today_in_millis - last_in_millis;
        boolean isNegative = (age < 0) ? true : false;
        // The sign is recorded first and the magnitude formatted, so lastDate 45 days ahead prints
        // "-1m 15d" rather than negative parts.
        age = Math.abs(age);

        long age_seconds = age / 1000;
        long age_minutes = age_seconds / 60;
        long age_hours = age_minutes / 60;
        long age_days = age_hours / 24;

        long year = age_days / 365;
        long rem_day = age_days % 365;
        long month = rem_day / 30;
        long day = rem_day % 30;

        StringBuilder age_string = new StringBuilder();

        if (isNegative) {
            age_string.append("-");
        }

        if (year < 1) {
            if (month > 0) {
                age_string.append(month).append("m ");
            }

            // Unlike getAge, days are printed even when zero, so equal dates give "0d".
            age_string.append(day).append("d");

        } else if (year < 10) {
            age_string.append(year).append("y ");

            if (month > 0) {
                age_string.append(month).append("m ");
            }
        } else {
            age_string.append(year).append("y");
        }
        Log.e("getRemainingDays", currentDate.getTimeInMillis() + "-" + lastDate.getTimeInMillis() + "=" + (currentDate.getTimeInMillis() - lastDate.getTimeInMillis()) + "=" + age_string.toString());
        return age_string.toString();
    }

    /**
     * Whole weeks through getNumberOfDaysBetweenDate, so fromDate must be the earlier time: 20
     * days gives 2, and an equal or reversed pair gives 0.
     */
    public static long getNumberOfWeeksBetweenDate(long fromDateInMillisecond, long toDateInMillisecond) {

        Log.e("numberOfWeek", "FORM DATE " + fromDateInMillisecond + " TO DATE " + toDateInMillisecond);

        long numberOfDays = getNumberOfDaysBetweenDate(fromDateInMillisecond, toDateInMillisecond);

        if (numberOfDays <= 0) {
            return 0;
        }

        long numberOfweek = numberOfDays / 7;

        return numberOfweek;
    }

    /**
     * Reverses the password and inserts 28 characters picked at random from possibleSymbols at
     * random positions, so the output is 28 characters longer than the input (a 6-character
     * password gives 34) and differs on each call. The password must not be empty: with an empty
     * list the first position is taken modulo 0, which throws ArithmeticException.
     */
    public static String generateEncryptedPassword(String password) {
        ArrayList<Character> tempList = new ArrayList<>();

        char[] possibleSymbols = {33, 102, 69, 37, 104, 38, 42, 36, 46, 108, 68, 98, 94, 120, 86, 68, 80, 123, 90, 119, 74, 33, 126, 93, 67, 99, 77, 62, 84, 117, 63, 60, 73, 63, 64};
        char[] reverse = new StringBuilder(password).reverse().toString().toCharArray();

        for (int i = 0; i < reverse.length; i++) {
            tempList.add(reverse[i]);
        }

        Random random = new Random();

        int maxSymbol = 28;
        for (int i = 0; i < maxSymbol; i++) {
            // Math.abs of the remainder keeps the index within 0..length-1 even when nextInt is
            // negative.
            char c = possibleSymbols[Math.abs(random.nextInt() % possibleSymbols.length)];
            // Positions range over 0..size-1 of the growing list and never append at the end, so
            // the output always ends with the password's first character.
            int addPosition = Math.abs(random.nextInt() % tempList.size());
            tempList.add(addPosition, c);
        }

        StringBuilder sb = new StringBuilder();

        for (Character c : tempList) {
            sb.append(c);
        }

        return sb.toString();
    }

    /**
     * Builds a failure ResponseData with response code "00", an empty error code, and the resource
     * string plus a newline and the exception message; a message-less exception adds the text
     * "null".
     */
    public static ResponseData createErrorWebResponse(Context context, int resourceId, Exception exception) {
        ResponseData responseData = new ResponseData();
        responseData.setResponseCode("00");
        responseData.setErrorCode("");
        responseData.setErrorDesc(context.getResources().getString(resourceId) + "\n" + exception.getMessage());

        return responseData;
    }

    /**
     * For each beneficiary whose image path is set but whose file is missing, requests the file by
     * name from the gateway and writes the returned base64 FILE_DATA to that path. makeWebRequest
     * returns its ResponseData directly, so the requests run one after another on the caller's
     * thread.
     */
    public static void downloadBeneficiaryImage(Context context, ArrayList<Beneficiary> benefList) {
        try
        {
            // A clone configuration with INCLUDE_FILE_DOWNLOAD equal to 0 turns off every
            // download; a JSON error while reading it is ignored and downloading goes ahead.
            if (App.getContext().getAppSettings().getCloneInfo() != null && App.getContext().getAppSettings().getCloneInfo().has("INCLUDE_FILE_DOWNLOAD")
                    && App.getContext().getAppSettings().getCloneInfo().getLong("INCLUDE_FILE_DOWNLOAD") == 0)
            {
                return;
            }
        }
        catch (JSONException e)
        {

        }

        if (benefList == null)
            return;

        for (Beneficiary benef : benefList) {
            if (benef.getBenefImagePath() != null && !benef.getBenefImagePath().equalsIgnoreCase("")) {
                File imageFile = new File(benef.getBenefImagePath());
                if (!imageFile.exists()) {
                    File file = new File(benef.getBenefImagePath());
                    String imagePath = "name://" + file.getName();
                    boolean isAlternativeApi = false;
                    JSONObject requestJsonData = new JSONObject();
                    try {
                        requestJsonData.put("BENEF_IMAGE_PATH", imagePath);
                        String request = JSONCreateor.createRequestJson(context, "USER_GATE", "GET_FILE", "data.get", null, requestJsonData, null);

                        MultipartEntityBuilder builder = MultipartEntityBuilder.create();
                        builder.setCharset(Charset.forName("UTF-8"));
                        builder.addBinaryBody("data", request.getBytes("UTF-8"));
                        String baseUrl = App.getContext().getGateWayBasePath();
                        // With no primary gateway path the alternative path is used, and
                        // isAlternativeApi then skips the retry below.
                        if (baseUrl == null) {
                            baseUrl = App.getContext().getAlternativeGateWayBasePath();
                            isAlternativeApi = true;
                        }

                        ResponseData responseData = APICommunication.makeWebRequest(context, builder, baseUrl);
                        // Retries once on the alternative gateway when the primary gave no
                        // response, a status other than 200 or response code "00".
                        if (isAlternativeApi == false && (responseData == null || responseData.getWebResponseStatusCode() != 200 || responseData.getResponseCode().equalsIgnoreCase("00"))) {
                            baseUrl = App.getContext().getAlternativeGateWayBasePath();
                            if (baseUrl != null)
                                responseData = APICommunication.makeWebRequest(context, builder, baseUrl);
                        }
                        // Only HTTP 200 with response code "01" counts as success; any other
                        // outcome leaves the file missing, so a later call will ask for it again.
                        if (responseData != null && responseData.getWebResponseStatusCode() == 200 && responseData.getResponseCode().equalsIgnoreCase("01")) {
                            JSONObject res = new JSONObject(responseData.getData());
                            String base64 = res.getString("FILE_DATA");
                            FileOperaion.writeImageToFileNew(benef.getBenefImagePath(), base64);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }


    /**
     * @param context      Current context
     * @param downloadURL  Download url
     * @param savePathName File save path name
     */
    public static void downloadCommonFile(final Context context, final String downloadURL, final String savePathName) {
        // Streams the body of a GET request to savePathName in 1 KB chunks. An error status makes
        // getInputStream throw, which reaches the catch and deletes the file that was already
        // created.
        File file = new File(savePathName);
        URL url = null;
        InputStream inputStream = null;
        HttpURLConnection urlConnection = null;
        FileOutputStream fileOutputStream = null;
        try {
            url = new URL(downloadURL);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.connect();
            fileOutputStream = new FileOutputStream(file);
            inputStream = urlConnection.getInputStream();
            byte[] buffer = new byte[1024];
            int bufferLength = 0;

            while ((bufferLength = inputStream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, bufferLength);
            }
            // Streams are closed here and again in finally, so they are released on both success
            // and failure.
            fileOutputStream.close();
            inputStream.close();
        } catch (Exception e) {

            e.printStackTrace();
            // Removes a partial or empty file, so callers can treat a missing file as a failed
            // download.
            file.delete();
        } finally {
            try {
                if (fileOutputStream != null) fileOutputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (inputStream != null) inputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (urlConnection != null) urlConnection.disconnect();
        }

    }

    /**
     * Sorts the given list in place by ascending order and returns that same list; the comparator
     * subtracts, so order values must be close enough for their difference to fit in an int.
     */
    public static List<QuestionAnswer> sortQuestionAnswerList(List<QuestionAnswer> questionAnswers) {
        Collections.sort(questionAnswers, new Comparator<QuestionAnswer>() {
            @Override
            public int compare(QuestionAnswer lhs, QuestionAnswer rhs) {
                return lhs.getOrder() - rhs.getOrder();
            }
        });

        return questionAnswers;
    }

    /**
     * Returns a new list of the map's values sorted by maternal service id, highest first; the map
     * is not changed and ids are cast to int before subtracting.
     */
    public static ArrayList<MaternalService> sortMaternalService(HashMap<String, MaternalService> maternalServiceMap) {

        ArrayList<MaternalService> maternalServiceArrayList = new ArrayList<>(maternalServiceMap.values());

        Collections.sort(maternalServiceArrayList, new Comparator<MaternalService>() {
            @Override
            public int compare(MaternalService lhs, MaternalService rhs) {
                return (int) rhs.getMaternalServiceId() - (int) lhs.getMaternalServiceId();
            }
        });
        return maternalServiceArrayList;

    }

    /**
     * Returns true at the first entry that is not hidden; an empty map gives false, and a null
     * value in the map throws NullPointerException.
     */
    public static boolean haveAnyVisibleQuestion(HashMap<String, QuestionAnswer> questionAnswerList) {

        boolean isVisibleQuestionFound = false;
        for (String key : questionAnswerList.keySet()) {
            if (!questionAnswerList.get(key).isHidden()) {
                isVisibleQuestionFound = true;
                break;
            }
        }
        return isVisibleQuestionFound;
    }

    /**
     * Greedy subtractive conversion that repeatedly takes the largest value that still fits: 1994
     * becomes M, CM, XC, IV, i.e. "MCMXCIV". Zero or a negative number gives an empty string.
     */
    public static String getRoman(int number) {
        String romanValues[] = {"M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I"};
        int integerValues[] = {1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1};

        StringBuilder roman = new StringBuilder();

        for (int i = 0; number > 0 || 15 == i - 1; i++) {
            while (number - integerValues[i] >= 0) {
                number = number - integerValues[i];
                roman.append(romanValues[i]);
            }
        }
        return roman.toString();
    }

    /**
     * Maps 1 to "a." and 26 to "z."; past 26 it adds one "a." per full round of 26, so 27 gives
     * "a.a.", 28 gives "a.b." and 53 gives "a.a.a.".
     */
    public static String getSmallLatter(int number) {
        String part = "";
        int romanNumber = (number - 1) % 26 + 1;
        int roundCount = (number - 1) / 26;


        for (int i = 0; i < roundCount; i++) {
            part += "" + 'a' + ".";
        }

        // Reached for input 0, where (0 - 1) % 26 + 1 is 0 in Java, so the result is empty.
        if (romanNumber == 0) {
            return part;
        } else {
            romanNumber = romanNumber + (int) 'a' - 1;
        }

        return part + (char) romanNumber + ".";
    }

    /**
     * Uses the modification time of the classes.dex entry in the installed APK as the build time
     * and formats it with the default short date-time format. Any error, including a missing
     * entry, returns null.
     */
    public static String getAppCreateDate(Context context) {
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
            ZipFile zf = new ZipFile(ai.sourceDir);
            long time;
            try {
                ZipEntry ze = zf.getEntry("classes.dex");
                time = ze.getTime();
            } finally {
                // Closes the zip file whether or not the entry lookup throws.
                zf.close();
            }
            DateFormat dateFormat = SimpleDateFormat.getInstance();
            String formattedDate = dateFormat.format(new java.util.Date(time));
            return formattedDate;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns versionCode, or 99999999 when the package lookup fails.
     */
    public static long getAppVersionCode(Context context) {

        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 99999999;
        }
    }

    /**
     * Returns versionName without the "v" prefix that getVersionName adds, or null on failure.
     */
    public static String getAppVersionName(Context context) {

        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Null, empty or non-numeric text all give 0, so a stored 0 cannot be told apart from a failed
     * parse; parseInt and parseDouble follow the same rule.
     */
    public static long parseLong(String data) {
        try {
            return Long.parseLong(data);
        } catch (Exception e) {
            return 0;
        }
    }

    public static int parseInt(String data) {
        try {
            return Integer.parseInt(data);
        } catch (Exception e) {
            return 0;
        }
    }

    public static double parseDouble(String data) {
        try {
            return Double.parseDouble(data);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Gregorian rule: 2000 and 2024 are leap years, 1900 is not.
     */
    public static boolean isLeapYear(int year) {
        return (year % 400 == 0) || ((year % 4 == 0) && (year % 100 != 0));
    }

    /**
     * Searches linearly by question name rather than by map key and returns the first match's
     * answer list; null when nothing matches or the map is null. An entry with a null question
     * name throws.
     */
    public static ArrayList<String> getAnswer(HashMap<String, QuestionAnswer> questionAnswerList, String questionName) {
        if (questionAnswerList != null) {
            for (String key : questionAnswerList.keySet()) {
                QuestionAnswer qa = questionAnswerList.get(key);
                if (qa != null && qa.getQuestionName().equals(questionName)) {
                    return qa.getAnswerList();
                }

            }
        }
        return null;
    }

    /**
     * Parses strictly by turning leniency off on the passed format, which stays off for later
     * users of that object. parse(String) ignores trailing text, so "2024-01-31x" passes with
     * yyyy-MM-dd, and a null inDate throws NullPointerException.
     */
    public static boolean isValidDate(String inDate, SimpleDateFormat simpleDateFormat) {

        simpleDateFormat.setLenient(false);
        try {
            simpleDateFormat.parse(inDate.trim());
        } catch (ParseException pe) {
            return false;
        }
        return true;
    }

    /**
     * Accepts H:mm with hour 0..23 and minute 0..59, except 0:00, which the hour + minute > 0
     * check rejects. "7:5" passes; "00:00", "24:00" and "7" fail, and any parse error gives false.
     */
    public static boolean isValidTime(String time) {
        try {
            String[] str_time = time.trim().split(":");
            if (str_time.length == 2) {
                int hour = Integer.parseInt(str_time[0]);
                int minute = Integer.parseInt(str_time[1]);
                if (hour >= 0 && hour <= 23 && minute >= 0 && minute <= 59 && (hour + minute) > 0)
                    return true;
                else
                    return false;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * No validation, so call isValidTime first; a non-numeric hour throws NumberFormatException.
     */
    public static int getHour(String time) {
        String[] str_time = time.trim().split(":");
        return Integer.parseInt(str_time[0]);
    }

    /**
     * Throws ArrayIndexOutOfBoundsException when the text has no colon.
     */
    public static int getMinute(String time) {
        String[] str_time = time.trim().split(":");
        return Integer.parseInt(str_time[1]);
    }

    /**
     * Builds a breadcrumb by appending this screen's title to the ACTIVITY_PATH extra with ">",
     * shows it in tv_path and returns it; extra "Home" and title "Visit" give "Home>Visit". path
     * may be a string resource id or plain text.
     */
    public static String setActivityPath(Activity activity, Object path) {
        String pathOfActivity = "";
        try {
            // Also keeps the soft keyboard hidden when this activity opens.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            String titleActivity = "";
            // Any other path type leaves the title empty, so the breadcrumb ends with ">" or is
            // empty.
            if (path instanceof Integer) {
                titleActivity = activity.getResources().getString((int) path);
            } else if (path instanceof String) {
                titleActivity = path.toString();
            }
            if (activity.getIntent().getExtras() != null) {
                pathOfActivity = activity.getIntent().getExtras().getString("ACTIVITY_PATH");
            } else {
                pathOfActivity = "";
            }
            if (pathOfActivity != null && !pathOfActivity.trim().equalsIgnoreCase("")) {
                pathOfActivity = pathOfActivity + ">" + titleActivity;
            } else {
                pathOfActivity = "" + titleActivity;
            }
            TextView textView = activity.findViewById(R.id.tv_path);
            textView.setText(pathOfActivity);
        } catch (Exception e) {
            // On failure, for example when the layout has no tv_path, returns what has been built
            // so far and skips the clone icon.
            e.printStackTrace();
            return pathOfActivity;
        }
        try {
            // Shows iv_clone whenever a clone configuration is loaded; errors such as a missing
            // view are ignored.
            if (App.getContext().getAppSettings().getCloneInfo() != null) {
                activity.findViewById(R.id.iv_clone).setVisibility(View.VISIBLE);
            } else {
                activity.findViewById(R.id.iv_clone).setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
        return pathOfActivity;
    }

    /**
     * Reads optional filters from benefSelectionCriteria (age range and age type, gender, marital
     * status, maternal status, guest flag) and passes them to the household member query, with
     * absent filters passed as null or -1. A JSON error is only logged, and the values read before
     * it are still used.
     */
    public static ArrayList<Beneficiary> getBeneficiaryList(String householdId, String benefSelectionCriteriaJson, boolean guestBenefAllowed) {

        String gender = null;
        String maritalStatus = null;
        String ageType = null;
        int ageStart = -1, ageEnd = -1;
        int benefNotGuestAllowed = -1;
        Integer maternalStatus = null;

        try {
            JSONObject root = new JSONObject(benefSelectionCriteriaJson);
            if (root.has("benefSelectionCriteria")) {
                JSONObject benefSelectionCriteria = root.getJSONObject("benefSelectionCriteria");
                if (benefSelectionCriteria.has("ageRange")) {
                    JSONObject ageRangeJosn = benefSelectionCriteria.getJSONObject("ageRange");
                    ageStart = ageRangeJosn.has("start") ? ageRangeJosn.getInt("start") : -1;
                    ageEnd = ageRangeJosn.has("end") ? ageRangeJosn.getInt("end") : -1;
                    ageType = ageRangeJosn.has("ageType") ? ageRangeJosn.getString("ageType") : null;
                }

                gender = benefSelectionCriteria.has("gender") ? benefSelectionCriteria.getString("gender") : null;

                benefNotGuestAllowed = benefSelectionCriteria.has("guestBenefAllowed") ? benefSelectionCriteria.getInt("guestBenefAllowed") : -1;
                // The guest flag from the JSON is passed only when the caller does not allow
                // guests; otherwise it becomes -1.
                benefNotGuestAllowed = guestBenefAllowed == false ? benefNotGuestAllowed : -1;

                maritalStatus = benefSelectionCriteria.has("maritalStatus") ? benefSelectionCriteria.getString("maritalStatus") : null;

                // Integer rather than int, so a missing maternal status stays null instead of 0.
                maternalStatus = benefSelectionCriteria.has("maternalStatus") ? benefSelectionCriteria.getInt("maternalStatus") : null;

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return App.getContext().getDB().getHouseholdMemberList(householdId, false, gender, maritalStatus, maternalStatus, ageType, ageStart, ageEnd, benefNotGuestAllowed);
    }

    /**
     * Parses the same criteria as getBeneficiaryList minus the guest flag, and calls a different
     * query with -1 in that position.
     */
    public static ArrayList<Beneficiary> getBeneficiaryListNotGuestBenefAllowed(String householdId, String benefSelectionCriteriaJson) {

        String gender = null;
        String maritalStatus = null;
        String ageType = null;
        int ageStart = -1, ageEnd = -1;
        Integer maternalStatus = null;

        try {
            JSONObject root = new JSONObject(benefSelectionCriteriaJson);
            if (root.has("benefSelectionCriteria")) {
                JSONObject benefSelectionCriteria = root.getJSONObject("benefSelectionCriteria");
                if (benefSelectionCriteria.has("ageRange")) {
                    JSONObject ageRangeJosn = benefSelectionCriteria.getJSONObject("ageRange");
                    ageStart = ageRangeJosn.has("start") ? ageRangeJosn.getInt("start") : -1;
                    ageEnd = ageRangeJosn.has("end") ? ageRangeJosn.getInt("end") : -1;
                    ageType = ageRangeJosn.has("ageType") ? ageRangeJosn.getString("ageType") : null;
                }

                gender = benefSelectionCriteria.has("gender") ? benefSelectionCriteria.getString("gender") : null;

                maritalStatus = benefSelectionCriteria.has("maritalStatus") ? benefSelectionCriteria.getString("maritalStatus") : null;

                maternalStatus = benefSelectionCriteria.has("maternalStatus") ? benefSelectionCriteria.getInt("maternalStatus") : null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return App.getContext().getDB().getBenefNotGuestBenefAllowed(householdId, false, gender, maritalStatus, maternalStatus, ageType, ageStart, ageEnd, -1);
    }

    /**
     * Maps a sync version key to its local table name; an unknown key gives null and a null key
     * throws NullPointerException. Two keys use a TRANS_REF_ prefix instead of VERSION_NO_.
     */
    public static String getTableNameByVersionNoKey(String versionNoKey) {
        if (versionNoKey.equals("VERSION_NO_BENEFICIARY"))
            return "beneficiary";
        else if (versionNoKey.equals("VERSION_NO_CATEGORIES"))
            return "questionnaire_category";
        else if (versionNoKey.equals("VERSION_NO_QUESTIONNAIRE"))
            return "questionnaire";
        else if (versionNoKey.equals("VERSION_NO_REFERRAL_CENTER"))
            return "referral_center";
        else if (versionNoKey.equals("VERSION_NO_USER_SCHEDULE"))
            return "user_schedule";
        else if (versionNoKey.equals("VERSION_NO_USER_INFO"))
            return "user_info";
        else if (versionNoKey.equals("VERSION_NO_MEDICINE"))
            return "medicine";
        else if (versionNoKey.equals("VERSION_NO_DIAGNOSIS_INFO"))
            return "diagnosis_info";
        else if (versionNoKey.equals("VERSION_NO_GROWTH_MEASUREMENT_PARAM"))
            return "growth_measurement_param";
        else if (versionNoKey.equals("VERSION_NO_IMMUNIZATION_INFO"))
            return "immunization_info";
        else if (versionNoKey.equals("VERSION_NO_IMMUNIZATION_SERVICE"))
            return "immunization_service";
        else if (versionNoKey.equals("VERSION_NO_IMMUNIZATION_FOLLOWUP"))
            return "immunization_followup";
        else if (versionNoKey.equals("VERSION_NO_IMMUNIZABLE_BENEFICIARY"))
            return "immunizable_beneficiary";
        else if (versionNoKey.equals("VERSION_NO_IMMUNIZATION_TARGET"))
            return "immunization_target";
        else if (versionNoKey.equals("VERSION_NO_CCS_STATUS"))
            return "ccs_status";
        else if (versionNoKey.equals("VERSION_NO_CCS_ELIGIBLE"))
            return "ccs_eligible";
        else if (versionNoKey.equals("VERSION_NO_COURTYARD_MEETING_TARGET"))
            return "courtyard_meeting_target";
        else if (versionNoKey.equals("VERSION_NO_TEXT_REF"))
            return "text_ref";
        else if (versionNoKey.equals("VERSION_NO_EVENT_INFO"))
            return "event_info";
        else if (versionNoKey.equals("TRANS_REF_MATERNAL_INFO"))
            return "maternal_info";
        else if (versionNoKey.equals("VERSION_NO_MATERNAL_CARE_INFO"))
            return "maternal_care_info";
        else if (versionNoKey.equals("VERSION_NO_HOUSEHOLD"))
            return "household";
        else if (versionNoKey.equals("VERSION_NO_CCS_TREATMENT"))
            return "ccs_treatment";
        else if (versionNoKey.equals("VERSION_NO_TOPIC_INFO"))
            return "topic_info";
        else if (versionNoKey.equals("VERSION_NO_COURTYARD_MEETING_TOPIC_MONTH"))
            return "courtyard_meeting_topic_month";
        else if (versionNoKey.equals("VERSION_NO_QUESTIONNAIRE_BROAD_CATEGORY"))
            return "questionnaire_broad_category";
        else if (versionNoKey.equals("VERSION_NO_QUESTIONNAIRE_SERVICE_CATEGORY"))
            return "questionnaire_service_category";
        else if (versionNoKey.equals("VERSION_NO_REPORT_ASST"))
            return "report_asst";
        else if (versionNoKey.equals("VERSION_NO_REFERRAL_CENTER_CATEGORY"))
            return "referral_center_category";
        else if (versionNoKey.equals("TRANS_REF_PATIENT_INTERVIEW_DOCTOR_FEEDBACK"))
            return "patient_interview_doctor_feedback";

        return null;
    }

    /**
     * True for anything Double.parseDouble accepts, including surrounding spaces, "1e3", "NaN" and
     * "Infinity"; false for null or empty text.
     */
    public static boolean isNumaric(String input) {
        try {
            Double.parseDouble(input);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Evaluates an expression wrapped in angle brackets, replacing each q<digits> reference with
     * that question's single answer before calculating with exp4j. "<q1+q2*2>" with answers 3 and
     * 4 becomes "3+4*2" and returns 11. Text not wrapped in < > returns 0, as does an expression
     * exp4j reports as unparsable or as using an unknown function.
     */
    public static double evaluate(String answerExpression, HashMap<String, QuestionAnswer> qAList) {

        answerExpression = answerExpression.trim();
        // The first '<' must be at index 0 and the first '>' must be the last character, so any
        // '>' inside the expression makes it return 0.
        if (answerExpression.indexOf("<") == 0 && answerExpression.indexOf(">") == (answerExpression.length() - 1)) {
            answerExpression = answerExpression.substring(1, answerExpression.length() - 1);
        } else {
            return 0;
        }
        String pStringRegixQ = "q\\d+";
        Matcher matcher = Pattern.compile(pStringRegixQ).matcher(answerExpression);
        StringBuffer replaced = new StringBuffer();
        while (matcher.find()) {
            // The matched text, such as "q12", is used as the map key; the pattern also matches
            // inside longer words, e.g. the "q12" in "aq12".
            QuestionAnswer q = qAList.get(matcher.group());
            String replacement = matcher.group();
            // References with no answer or with several answers stay in the expression as written.
            if (q != null && q.getAnswerList() != null && q.getAnswerList().size() == 1) {
                replacement = q.getAnswerList().get(0);
            }
            // quoteReplacement keeps a '$' or '\' in an answer from being read as a group
            // reference.
            matcher.appendReplacement(replaced, Matcher.quoteReplacement(replacement));
        }
        matcher.appendTail(replaced);
        answerExpression = replaced.toString();

        double value = 0;
        try {
            value = new ExpressionBuilder(answerExpression).build().calculate();
        } catch (UnknownFunctionException e) {
            e.printStackTrace();
        } catch (UnparsableExpressionException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Checks with String.contains on the comma-joined list rather than comparing each entry, so a
     * fragment of a listed number also returns true; a null argument throws NullPointerException.
     */
    public static boolean isIMEIPermitted(String imeiNumber) {
        String IMEI_LIST = "35809604027190," +
                "358401055111023," +
                "358113061814074," +
                "358303062038308," +
                "359038056407213," +
                "359034066426665," +
                "353264062892893," +
                "353106061056089," +
                "359034066425014," +
                "358913057943609," +
                "355811068098079," +
                "352467071269158" +
                "359034066427325," +
                "863657038464726," +
                "353264062892893," +
                "358913057983609," +
                "359884050617954," +
                "357337062071555," +
                "359884050213051," +
                "358401053850721," +
                "359034066499134," +
                "352175077271322," +
                "356414071209053," +
                "869597034591540," +
                "358401054090673," +
                "";


        return IMEI_LIST.contains(imeiNumber);
    }

    /**
     * True only for text that parses as a JSON object; a JSON array, null or malformed text gives
     * false.
     */
    public static boolean isJson(String json) {
        try {
            new JSONObject(json);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * True when the text parses as a well-formed XML document; null, empty or malformed text gives
     * false, and the parsed document is discarded.
     */
    public static boolean isXml(String xml) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // do not resolve external entities while checking the text
            try {
                factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (ParserConfigurationException e) {
                // the parser does not support these features
            }
            factory.setExpandEntityReferences(false);
            DocumentBuilder builder = factory.newDocumentBuilder();
            builder.parse(new InputSource(new StringReader(xml)));
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Returns a mutable list of the parts. Empty input gives an empty list instead of the single
     * empty part String.split would return, and trailing empty parts are dropped, so "a,b,," gives
     * [a, b].
     */
    public static ArrayList<String> split(String inputString, String regex) {
        ArrayList<String> list = new ArrayList<>();
        if (inputString.length() > 0) {
            String str[] = inputString.split(regex);
            for (String val : str) {
                list.add(val);
            }

        }

        return list;
    }

    /**
     * Returns 0 for a missing key or a null stored value.
     */
    public static Long getValue(Map<String, Long> map, String key) {
        if (map.get(key) != null)
            return map.get(key);
        return 0l;
    }

    /**
     * Builds a JSON object of local table version numbers and highest TRANS_REF or LAST_UPDATE_ON
     * values. With no tableRefInfo it fills a fixed set of keys; otherwise it fills only the
     * requested keys. An exception stops the filling, and whatever was put so far is returned.
     */
    public static JSONObject getTableRef(HashMap<String, String> tableRefInfo, Context context) {
        JSONObject tableRef = new JSONObject();
        // Version numbers keyed by table name; tables missing from it become 0 through getValue.
        Map<String, Long> versionMap = App.getContext().getDB().getVersionList();

        try {
            if (tableRefInfo == null || tableRefInfo.size() <= 0) {
                tableRef.put("VERSION_NO_BENEFICIARY", getValue(versionMap, "beneficiary"));
                tableRef.put("VERSION_NO_CATEGORIES", getValue(versionMap, "questionnaire_category"));
                tableRef.put("VERSION_NO_MEDICINE", getValue(versionMap, "medicine"));
                tableRef.put("VERSION_NO_QUESTIONNAIRE", getValue(versionMap, "questionnaire"));
                tableRef.put("VERSION_NO_REFERRAL_CENTER", getValue(versionMap, "referral_center"));
                tableRef.put("VERSION_NO_REFERRAL_CENTER_CATEGORY", getValue(versionMap, "referral_center_category"));
                tableRef.put("VERSION_NO_USER_INFO", getValue(versionMap, "user_info"));
                tableRef.put("VERSION_NO_DIAGNOSIS_INFO", getValue(versionMap, "diagnosis_info"));
                tableRef.put("VERSION_NO_GROWTH_MEASUREMENT_PARAM", getValue(versionMap, "growth_measurement_param"));
                tableRef.put("VERSION_NO_IMMUNIZABLE_BENEFICIARY", getValue(versionMap, "immunizable_beneficiary"));
                tableRef.put("VERSION_NO_IMMUNIZATION_INFO", getValue(versionMap, "immunization_info"));
                tableRef.put("VERSION_NO_IMMUNIZATION_TARGET", getValue(versionMap, "immunization_target"));
                tableRef.put("VERSION_NO_EVENT_INFO", getValue(versionMap, "event_info"));
                tableRef.put("VERSION_NO_TEXT_REF", getValue(versionMap, "text_ref"));
                tableRef.put("VERSION_NO_HOUSEHOLD", getValue(versionMap, "household"));
                tableRef.put("VERSION_NO_TOPIC_INFO", getValue(versionMap, "topic_info"));
                tableRef.put("VERSION_NO_COURTYARD_MEETING_TOPIC_MONTH", getValue(versionMap, "courtyard_meeting_topic_month"));
                tableRef.put("VERSION_NO_COURTYARD_MEETING_TARGET", getValue(versionMap, "courtyard_meeting_target"));
                tableRef.put("VERSION_NO_MATERNAL_CARE_INFO", getValue(versionMap, "maternal_care_info"));
                tableRef.put("VERSION_NO_USER_SCHEDULE", getValue(versionMap, "user_schedule"));
                tableRef.put("VERSION_NO_IMMUNIZATION_FOLLOWUP", getValue(versionMap, "immunization_followup"));
                tableRef.put("VERSION_NO_IMMUNIZATION_SERVICE", getValue(versionMap, "immunization_service"));
                tableRef.put("VERSION_NO_CCS_STATUS", getValue(versionMap, "ccs_status"));
                tableRef.put("VERSION_NO_CCS_ELIGIBLE", getValue(versionMap, "ccs_eligible"));
                tableRef.put("VERSION_NO_CCS_TREATMENT", getValue(versionMap, "ccs_treatment"));
                tableRef.put("VERSION_NO_REPORT_ASST", getValue(versionMap, "report_asst"));
                tableRef.put("VERSION_NO_QUESTIONNAIRE_BROAD_CATEGORY", getValue(versionMap, "questionnaire_broad_category"));
                tableRef.put("VERSION_NO_QUESTIONNAIRE_SERVICE_CATEGORY", getValue(versionMap, "questionnaire_service_category"));

                tableRef.put("TRANS_REF_INTERVIEW_MASTER", App.getContext().getDB().getMax("patient_interview_master", "TRANS_REF"));
                tableRef.put("TRANS_REF_MATERNAL_ABORTION", App.getContext().getDB().getMax("maternal_abortion", "TRANS_REF"));
                tableRef.put("TRANS_REF_MATERNAL_BABY_INFO", App.getContext().getDB().getMax("maternal_baby_info", "TRANS_REF"));
                tableRef.put("TRANS_REF_MATERNAL_DELIVERY", App.getContext().getDB().getMax("maternal_delivery", "TRANS_REF"));
                tableRef.put("TRANS_REF_MATERNAL_INFO", App.getContext().getDB().getMax("maternal_info", "TRANS_REF"));
                tableRef.put("TRANS_REF_MATERNAL_SERVICE", App.getContext().getDB().getMax("maternal_service", "TRANS_REF"));
                tableRef.put("TRANS_REF_COURTYARD_MEETING", App.getContext().getDB().getMax("courtyard_meeting", "TRANS_REF"));
                tableRef.put("TRANS_REF_DEATH_REGISTRATION", App.getContext().getDB().getMax("death_registration", "TRANS_REF"));
                tableRef.put("VERSION_NO_SUGGESTION_TEXT", App.getContext().getDB().getMax("suggestion_text", "VERSION_NO"));

                tableRef.put("LAST_UPDATE_TIME_MEDICINE_STOCK", App.getContext().getDB().getMax("medicine_stock", "LAST_UPDATE_ON"));
                tableRef.put("TRANS_REF_PATIENT_INTERVIEW_DOCTOR_FEEDBACK", App.getContext().getDB().getMax("patient_interview_doctor_feedback", "TRANS_REF"));

                // The FCM configuration version comes from app settings rather than a table, and
                // parseLong turns a missing value into 0.
                tableRef.put("VERSION_NO_FCM_CONFIGURATIONS", parseLong(JSONParser.getFcmConfigValue(App.getContext().getAppSettings().getFcmConfigrationJsonArray(), "FCM_CONFIGURATIONS", "VERSION_NO_FCM_CONFIGURATIONS")));

                tableRef.put("VERSION_NO_NOTIFICATION", App.getContext().getDB().getMax("notification_master", "VERSION_NO"));

                tableRef.put("VERSION_NO_COUPLES", App.getContext().getDB().getMax("couple_registration", "VERSION_NO"));
                tableRef.put("TRANS_REF_HQI_REPORT", App.getContext().getDB().getMax("hqi_report_master", "TRANS_REF"));

            } else {
                // Each entry maps an output key to a table name, apart from the special keys
                // handled below.
                Iterator<Map.Entry<String, String>> iterator = tableRefInfo.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> entry = iterator.next();
                    // The value names the table whose highest TRANS_REF is read; the output key
                    // stays "TRANS_REF".
                    if (entry.getKey().toString().equals("TRANS_REF")) {
                        tableRef.put(entry.getKey().toString(), App.getContext().getDB().getMax(entry.getValue().toString(), "TRANS_REF"));
                    } else if (entry.getKey().toString().startsWith("APP_VERSION_NUMBER")) {
                        // Any key that starts with APP_VERSION_NUMBER is written as plain
                        // APP_VERSION_NUMBER with the installed versionCode, and the entry's value
                        // is ignored.
                        tableRef.put("APP_VERSION_NUMBER", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode);
                    } else if (entry.getKey().toString().equals("LAST_UPDATE_TIME_MEDICINE_STOCK")) {
                        tableRef.put("LAST_UPDATE_TIME_MEDICINE_STOCK", App.getContext().getDB().getMax("medicine_stock", "LAST_UPDATE_ON"));
                    } else {
                        // Default case: the value is a table name looked up in the version map.
                        tableRef.put(entry.getKey().toString(), getValue(versionMap, entry.getValue().toString()));
                    }
                    // Each handled entry is removed, so the caller's map is empty after a full
                    // pass; if an exception stops the loop, the remaining entries stay.
                    iterator.remove();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tableRef;
    }

    /**
     * Rewrites the image file in place as a full-quality JPEG, rotated 90, 180 or 270 degrees
     * according to its EXIF orientation and 0 otherwise. The file is re-encoded even when no
     * rotation is needed, and errors are only logged.
     */
    public static synchronized void imageOrientation(String imagePath) {
        try {
            Bitmap bmp = null;
            BitmapFactory.Options o = new BitmapFactory.Options();
            bmp = BitmapFactory.decodeFile(imagePath, o);
            ExifInterface exif = new ExifInterface(imagePath);

            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1);

            int rotationAngle = 0;
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) rotationAngle = 90;
            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) rotationAngle = 180;
            if (orientation == ExifInterface.ORIENTATION_ROTATE_270) rotationAngle = 270;

            Matrix matrix = new Matrix();
            matrix.setRotate(rotationAngle);
            // Rotates the whole decoded bitmap; the written JPEG carries no EXIF data, so a later
            // call finds orientation 1 and does not rotate again.
            Bitmap rotatedBitmap = Bitmap.createBitmap(bmp, 0, 0, o.outWidth, o.outHeight, matrix, true);
            FileOutputStream fos = new FileOutputStream(imagePath);
            try {
                rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            } finally {
                // The stream is closed even when compress throws.
                fos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Encodes one option as a JSON object with CAPTION and VALUE, as
     * <OPTION><CAPTION>..</CAPTION><VALUE>..</VALUE></OPTION> with the text appended unescaped, or
     * as the bare value for CSV. Any other format gives an empty string, and a null dataFormat
     * throws.
     */
    public static synchronized String getFormatedData(String caption, String value, String dataFormat) {

        if (dataFormat.equals("JSON")) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("CAPTION", caption);
                jsonObject.put("VALUE", value);
                return jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
                return "";
            }

        } else if (dataFormat.equals("XML")) {
            StringBuilder xml = new StringBuilder();
            xml.append("<OPTION>").append("<CAPTION>").append(caption).append("</CAPTION>").append("<VALUE>").append(value).append("</VALUE>").append("</OPTION>");

            return xml.toString();
        } else if (dataFormat.equals("CSV")) {
            return value;
        }

        return "";
    }

    /**
     * Turns every row from the first onward into a JSON object keyed by column name, with all
     * values read as strings. Columns that hold null are left out, since putting a null value
     * removes the key. The cursor ends past the last row and is not closed here.
     */
    public synchronized static JSONArray toJsonArray(Cursor cursor) throws JSONException {
        int totalColumn;
        JSONArray resultSet = new JSONArray();
        if (cursor.moveToFirst()) {
            do {
                JSONObject rowObject = null;
                totalColumn = cursor.getColumnCount();
                rowObject = new JSONObject();
                for (int i = 0; i < totalColumn; i++) {
                    rowObject.put(cursor.getColumnName(i), cursor.getString(i));
                }
                resultSet.put(rowObject);
            } while (cursor.moveToNext());
        }
        return resultSet;
    }

    public static boolean isActivityOpen(Context context) {
        boolean isOpen = false;
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Activity.ACTIVITY_SERVICE);
            // Asks only for the most recent task; an empty result or any other failure lands in
            // the catch and gives false.
            List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
            ComponentName componentInfo = taskInfo.get(0).topActivity;

            Log.e("Current Open Activity info ", componentInfo.getPackageName() + " " + componentInfo.getClassName());

            // True when that task's top activity belongs to this app's package.
            if (componentInfo.getPackageName().equalsIgnoreCase(context.getPackageName())) {
                isOpen = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isOpen;
    }

    /**
     * Returns the English text when the app language is "en" or the local text is null or empty,
     * and the local text otherwise.
     */
    public static String formatTextBylanguage(String textEnglish, String textLocal) {
        if ("en".equals(App.getContext().getAppSettings().getLanguage())) {
            return textEnglish;
        }

        if (textLocal == null || textLocal.equalsIgnoreCase("")) {
            return textEnglish;
        } else {
            return textLocal;
        }

    }

    /**
     * Error code "0003" marks the user inactive: STATE 0 is written both to preferences and to the
     * in-memory user info so that the two agree.
     */
    public static void checkUserActive(Context context, ResponseData responseData) {
        try {
            if (responseData != null && responseData.getErrorCode() != null && responseData.getErrorCode().equals("0003")) {
                AppPreference.putLong(context, "STATE", 0L);
                App.getContext().getUserInfo().setState(0L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the FCM configuration array saved in preferences (an empty array by default) and
     * looks up key and fcmConfigKey in it. Once parsing succeeds, whatever the lookup returns
     * replaces defaultVal; only an exception keeps defaultVal.
     */
    public static String getFcmConfigurationValue(Context context, String key, String fcmConfigKey, String defaultVal) {
        String result = defaultVal;
        try {
            String fcmConfigrationJson = AppPreference.getString(context, "FCM_CONFIGURATION", "[]");
            JSONArray fcmConfigrationJsonArray = new JSONArray(fcmConfigrationJson);
            result = JSONParser.getFcmConfigValue(fcmConfigrationJsonArray, key, fcmConfigKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * Derives a number from today's date: the day of the week shifted by one, where Sunday=1
     * becomes 2 and Saturday=7 wraps to 1, plus the day of the month. Saturday the 15th gives 1 +
     * 15, i.e. "16".
     */
    public static String getAdminPassword(Context context) {

        Calendar now = Calendar.getInstance();

        int currentDay = now.get(Calendar.DAY_OF_WEEK);
        currentDay = currentDay + 1;
        if (currentDay == 8) {
            currentDay = 1;
        }
        currentDay = currentDay + now.get(Calendar.DATE);

        return "" + currentDay;
    }

    /**
     * Parses a medicine JSON into MedicineInfo and returns type and brand joined by a space, plus
     * " (rule)" when a taking rule is present, e.g. "Tab Name (1+0+1)". Invalid JSON returns null,
     * while a non-numeric MED_ID throws NumberFormatException, which is not caught.
     */
    public static String humanReadablePrescription(String jsonString) {
        MedicineInfo medicineInfo = new MedicineInfo();
        try {

            JSONObject medicine = new JSONObject(jsonString);
            if (medicine.has("MED_ID")) {
                medicineInfo.setMedId(Integer.parseInt(medicine.getString("MED_ID")));
            }
            if (medicine.has("MED_TYPE")) {
                medicineInfo.setMedicineType(medicine.getString("MED_TYPE"));
            }
            if (medicine.has("GEN_NAME")) {
                medicineInfo.setGenericName(medicine.getString("GEN_NAME"));
            }
            if (medicine.has("MED_NAME")) {
                medicineInfo.setBrandName(medicine.getString("MED_NAME"));
            }
            if (medicine.has("MED_QTY")) {
                medicineInfo.setRequiredQuantity(medicine.getString("MED_QTY"));
            }
            if (medicine.has("SALE_QTY")) {
                medicineInfo.setSoldQuantity(medicine.getString("SALE_QTY"));
            }
            if (medicine.has("MED_DURATION")) {
                medicineInfo.setDoseDuration(medicine.getString("MED_DURATION"));
            }
            if (medicine.has("MTR")) {
                medicineInfo.setMedicineTakingRule(medicine.getString("MTR"));
            }
            if (medicine.has("MTR_LBL")) {
                medicineInfo.setMedicineTakingRuleLabel(medicine.getString("MTR_LBL"));
            }
            if (medicine.has("MTR_SF")) {
                medicineInfo.setSmsFormatmedicineTakingRule(medicine.getString("MTR_SF"));
            }
            if (medicine.has("AFM")) {
                medicineInfo.setAdviceForMedicine(medicine.getString("AFM"));
            }
            if (medicine.has("AFM_SF")) {
                medicineInfo.setSmsFormatadviceForMedicine(medicine.getString("AFM_SF"));
            }
            if (medicine.has("SF")) {
                medicineInfo.setSmsFormat(medicine.getString("SF"));
            }

            String medDescription = medicineInfo.getMedicineType() + " " + medicineInfo.getBrandName();
            // An empty or null taking rule adds nothing.
            if (TextUtility.getEmptyStringFromNull(medicineInfo.getMedicineTakingRule()).isEmpty() == false) {
                medDescription += " (" + medicineInfo.getMedicineTakingRule() + ")";
            }

            return medDescription;

        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * For each row the database returns, passes DOC_FOLLOWUP_ID and PIM_FCM_INTERVIEW_ID to the
     * feedback update, one call per row; an exception ends the loop and is only logged.
     */
    public static void adjustFCMInterviewIdInfeedback() {
        try {
            JSONArray jsonArray = App.getContext().getDB().getInterviewDoctorFeedbackForUpdate();
            if (jsonArray != null && jsonArray.length() > 0) {
                for (int i = 0; i < jsonArray.length(); i++) {
                    long followUpId = JSONParser.getLong(jsonArray.getJSONObject(i), "DOC_FOLLOWUP_ID");
                    long interviewId = JSONParser.getLong(jsonArray.getJSONObject(i), "PIM_FCM_INTERVIEW_ID");
                    App.getContext().getDB().updatePatientInterviewDoctorFeedbackBasedOnFCMInterviewId(followUpId, interviewId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the first element of the JSON array stored as text caption QUESTION_ANSWER_JSON /
     * DR_FEEDBACK_JSON, or null when the text is missing, is not an array, or the array is empty.
     */
    public static JsonObject getQuestionAnswerJsonForFeedbackUpdate(PatientInterviewDoctorFeedback patientInterviewDoctorFeedback) {
        try {
            String jsonString = App.getContext().getDB().getTextCaption("QUESTION_ANSWER_JSON", "DR_FEEDBACK_JSON");
            JsonParser jsonParser = new JsonParser();

            // The cast fails if that first element is not a JSON object, which also leads to the
            // null return.
            JsonObject jsonObject = (JsonObject) jsonParser.parse(jsonString).getAsJsonArray().get(0);
            return jsonObject;
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
            return null;
        }
    }

    public static void showNotification(Context context, JSONObject jsonObject) {
        int notificationId = new Random().nextInt(9999);
        String title = JSONParser.getString(jsonObject, "TITLE");
        String message = JSONParser.getString(jsonObject, "CONTENT");
        Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.notification_sound);


    }

    public static void showNotificationForDoctorFeedback(Context context, JSONObject jsonObject, String notificationTitleKey, int feedbackKey, String beneficiaryName, String benefId, int day, boolean isNoInfoFeedback, boolean isNeedAttention, ArrayList<NotificationItem> notificationItemList) {

    }

    /**
     * Formats "BRAND(MODEL-SDK)", e.g. "brand(model-33)"; an empty string if reading the fields
     * throws.
     */
    public static String getDeviceSuperInfo() {
        String superInfo = "";
        try {
            superInfo = Build.BRAND + "(" + Build.MODEL + "-" + Build.VERSION.SDK_INT + ")";
        } catch (Exception e) {
            e.printStackTrace();
        }

        return superInfo;
    }

    /**
     * Derives a 128-bit AES key by seeding a SHA1PRNG SecureRandom with the password's UTF-8 bytes
     * and returns the 16 raw key bytes used by encodeFile and decodeFile. The same password gives
     * the same key only when the provider's SHA1PRNG output depends solely on this seed.
     */
    public static byte[] generateKey(String password) throws Exception {
        byte[] keyStart = password.getBytes("UTF-8");
        KeyGenerator kGen = KeyGenerator.getInstance("AES");
        SecureRandom sr = SecureRandom.getInstance("SHA1PRNG");
        sr.setSeed(keyStart);
        kGen.init(128, sr);
        SecretKey skey = kGen.generateKey();
        byte[] key = skey.getEncoded();
        return key;
    }

    /**
     * Encrypts the whole array in one call with the provider's default transformation for "AES";
     * decodeFile must use the same key bytes and the same transformation string to reverse it.
     */
    public static byte[] encodeFile(byte[] yourKey, byte[] fileData) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(yourKey, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
        byte[] encrypted = cipher.doFinal(fileData);
        return encrypted;
    }

    /**
     * Throws if the key length is not a valid AES size or the padding check fails, for example
     * when the key differs from the one used to encrypt.
     */
    public static byte[] decodeFile(byte[] yourKey, byte[] fileData) throws Exception {
        SecretKeySpec skeySpec = new SecretKeySpec(yourKey, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec);
        byte[] decrypted = cipher.doFinal(fileData);
        return decrypted;
    }

    /**
     * Shows the image file, decoded by decodeImageFile, when it exists. Otherwise it picks a
     * placeholder by gender code f, m or o (trimmed, any case), with the female border only for f;
     * an unknown or null gender gets side_logo.
     */
    public static void setDefaultImage(String gender, String imagePath, ImageView iv_beneficiary) {
        if (FileOperaion.isExist(imagePath)) {
            Bitmap bitmap_image = FileOperaion.decodeImageFile(imagePath, 60);
            iv_beneficiary.setImageBitmap(bitmap_image);
        } else {
            int ico = 0;
            // The male border is kept for every case except f.
            int bgImage = R.drawable.border_rounded_corner_male;
            if (gender != null) {
                if (gender.trim().equalsIgnoreCase("f")) {
                    ico = R.drawable.ic_default_woman;
                    bgImage = R.drawable.border_rounded_corner_female;
                } else if (gender.trim().toLowerCase().equalsIgnoreCase("m")) {
                    ico = R.drawable.ic_default_man;
                } else if (gender.trim().toLowerCase().equalsIgnoreCase("o")) {
                    ico = R.drawable.ic_other_gender;
                } else {
                    ico = R.drawable.side_logo;
                }
            } else {
                ico = R.drawable.side_logo;
            }
            iv_beneficiary.setImageResource(ico);
            iv_beneficiary.setBackgroundResource(bgImage);
        }
    }

    /**
     * Circular variant: when the file exists nothing is set, so the view keeps its current image;
     * otherwise it uses the same gender placeholders but sets no border.
     */
    public static void setDefaultImage(String gender, String imagePath, CircularImageView iv_beneficiary) {
        if (!FileOperaion.isExist(imagePath)) {
            int ico = 0;
            if (gender != null) {
                if (gender.trim().equalsIgnoreCase("f")) {
                    ico = R.drawable.ic_default_woman;
                } else if (gender.trim().equalsIgnoreCase("m")) {
                    ico = R.drawable.ic_default_man;
                } else if (gender.trim().equalsIgnoreCase("o")) {
                    ico = R.drawable.ic_other_gender;
                } else {
                    ico = R.drawable.side_logo;
                }
            } else {
                ico = R.drawable.side_logo;
            }
            iv_beneficiary.setImageResource(ico);
        }
    }

    /**
     * Shows the localised gender for f, m or o in any case, or the raw code otherwise, plus "
     * (genderOther)" when that is given. A null or empty gender shows data_not_found and ignores
     * genderOther.
     */
    public static void setGenter(String gender, String genderOther, TextView tv_beneficiaryGender, Context context) {
        String genderStr = "";

        if (gender == null || gender.length() <= 0) {
            genderStr = context.getResources().getString(R.string.data_not_found);
        } else {
            if (gender.equalsIgnoreCase("f")) {
                genderStr = context.getResources().getString(R.string.female);
            } else if (gender.equalsIgnoreCase("m")) {
                genderStr = context.getResources().getString(R.string.male);
            } else if (gender.equalsIgnoreCase("o")) {
                genderStr = context.getResources().getString(R.string.others);
            } else {
                genderStr = gender;
            }

            if (genderOther != null && genderOther.isEmpty() == false) {
                genderStr += " (" + genderOther + ")";
            }
        }

        tv_beneficiaryGender.setText(genderStr);
    }

    /**
     * Shows " (gender/followUp)", e.g. " (Female/2)"; followUp is appended as is, so a null prints
     * "null". Without a gender a single space is set instead of empty text.
     */
    public static void setGenterFollowUp(String gender, String followUp, TextView tv_beneficiaryGender, Context context) {
        String genderStr = "";

        if (gender != null && gender.length() > 0) {
            if (gender.equalsIgnoreCase("f")) {
                genderStr = context.getResources().getString(R.string.female) + "/";
                genderStr += followUp;
            } else if (gender.equalsIgnoreCase("m")) {
                genderStr = context.getResources().getString(R.string.male) + "/";
                genderStr += followUp;
            } else if (gender.equalsIgnoreCase("o")) {
                genderStr = context.getResources().getString(R.string.others) + "/";
                genderStr += followUp;
            } else {
                genderStr = gender + "/";
                genderStr += followUp;
            }
        }
        if (genderStr.isEmpty()) {
            tv_beneficiaryGender.setText(" ");
        } else {
            genderStr = " (" + genderStr + ")";
            tv_beneficiaryGender.setText(genderStr);
        }
    }

    /**
     * Uses reflection to find PopupMenu's private mPopup helper and call setForceShowIcon(true) on
     * it so menu icons are shown; if the field or method is missing the error is only logged.
     */
    public static void setForceShowIcon(PopupMenu popupMenu) {
        try {
            Field[] fields = popupMenu.getClass().getDeclaredFields();
            for (Field field : fields) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popupMenu);
                    // The helper's runtime class is looked up by name, so the method is found on
                    // whichever helper class the platform supplies.
                    Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                    Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                    break;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls the hidden MenuBuilder.setOptionalIconsVisible(true) by reflection; menu must be an
     * androidx MenuBuilder, otherwise invoke throws and the error is only logged.
     */
    public static void setForceShowIcon(Menu menu) {
        try {
            Class<?> cls = Class.forName("androidx.appcompat.view.menu.MenuBuilder");
            Method m = cls.getDeclaredMethod("setOptionalIconsVisible", boolean.class);
            m.setAccessible(true);
            m.invoke(menu, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Epoch milliseconds for 00:00 on the first day of the current month in the default time zone,
     * found by formatting today as yyyy-MM and parsing it back; 0 if parsing fails.
     */
    public static long getMillisecondsFromYearMonth() {
        long yearMonthTimeStamp = 0;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM", Locale.ENGLISH);
        String yearMonth = simpleDateFormat.format(new Date());

        try {
            Date date = simpleDateFormat.parse(yearMonth);
            yearMonthTimeStamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return yearMonthTimeStamp;
    }


    /**
     * Same conversion for a given "yyyy-MM" text, returning -1 when it cannot be parsed. Trailing
     * text is ignored, so "2024-05-17" gives the start of May.
     */
    public static long getYearMonthTimestampFromDate(String yearMonth) {
        long yearMonthTimeStamp = -1;

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM", Locale.ENGLISH);

        try {
            Date date = simpleDateFormat.parse(yearMonth);
            if (null != date) {
                yearMonthTimeStamp = date.getTime();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return yearMonthTimeStamp;
    }

    /**
     * Current local time as yyyy-MM-dd HH:mm:ss, with English digits whatever the device locale.
     */
    public static String getCurrentDateTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        return simpleDateFormat.format(new Date());
    }

    /**
     * Edits the object in place and returns it: under
     * QUESTIONNAIRE_DATA.questionnaire.questionname it sets captionKey to captionValue, and in the
     * first element of the array at valueKey it sets valueKeyCaptionKey. Each edit runs only when
     * all of its arguments are non-null, and an unknown question changes nothing.
     */
    public static JsonObject modifyQuestionAnswerJson(JsonObject jsonObject, String questionname, String captionKey, String captionValue, String valueKey, String valueKeyCaptionKey, String valueKeyCaptionValue) {

        try {

            // A missing level or an element of the wrong JSON type makes a cast or lookup throw,
            // and the method then returns null.
            JsonObject questionAnswerObj = (JsonObject) jsonObject.get("QUESTIONNAIRE_DATA");
            JsonObject questionnaireObj = (JsonObject) questionAnswerObj.get("questionnaire");
            JsonObject question = (JsonObject) questionnaireObj.get(questionname);
            if (null != question) {
                //Modify answer caption and value
                if (null != captionKey && null != captionValue) {
                    question.add(captionKey, new JsonPrimitive(captionValue));
                }

                if (null != valueKey && null != valueKeyCaptionKey && null != valueKeyCaptionValue) {
                    JsonArray valuArray = (JsonArray) question.get(valueKey);
                    // Only the first element of the value array is changed; an empty array throws
                    // and leads to the null return.
                    JsonObject value = (JsonObject) valuArray.get(0);
                    value.add(valueKeyCaptionKey, new JsonPrimitive(valueKeyCaptionValue));
                }
            }

            return jsonObject;
        } catch (Exception e) {
            Log.e("Error", e.getMessage());
            return null;
        }
    }

}
