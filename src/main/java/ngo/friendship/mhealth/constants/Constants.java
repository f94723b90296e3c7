/*
 * Holds the app-wide constants that other classes read: string keys and status values, request
 * codes, notification channel ids and notification ids, and a set of shared date and number
 * formatters. Nothing here runs logic. The only objects are the static formatter instances,
 * created once when the class loads and then shared by every caller. The final String and int
 * fields are constant expressions, so their values are copied into each class that reads them, and
 * changing one means rebuilding those classes. The formatter fields are read at run time instead.
 */
package ngo.friendship.mhealth.constants;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class Constants {

    public static final String BASE_URL = "https://demo-server.example/gateway";

    //media directories
    public static final String MHEALTH_APP_FOLDER_PATH = "/sdcard/.mhealth.android.data.";
    /**
     * Both values end in an underscore and contain no slash, so despite the names they are
     * fragments of a name rather than directories.
     */
    public static final String IMAGE_PATH = "img_";
    public static final String AUDIO_PATH = "audio_";

    /**
     * Each value from here to PRODUCT_ADJUST_RETURN_TAB spells its own field name, except
     * MATERNAL_BENEFICIARY, the two CHILD_U keys and DIABETIC_SCREENING_IMAGE, so code matching a
     * stored or passed string must use the value, not the name.
     */
    public static final String BENEFICIARY = "BENEFICIARY";
    public static final String COUPLE_BENEFICIARY_LIST = "COUPLE_BENEFICIARY_LIST";

    public static final String MATERNAL_BENEFICIARY = "MATERNAL";
    public static final String CHILD_U_5_BENEFICIARY = "CHILD_U_5";
    public static final String CHILD_U_1_BENEFICIARY = "CHILD_U_1";

    public static final String DIABETES_SCREENING = "DIABETES_SCREENING";
    public static final String DIABETES_DOCTOR_FFEDBACK = "DIABETES_DOCTOR_FFEDBACK";
    public static final String HYPERTENSION_SCREENING = "HYPERTENSION_SCREENING";
    public static final String HYPERTENSION_DOCTOR_FFEDBACK = "HYPERTENSION_DOCTOR_FFEDBACK";
    /**
     * The value is an underscore-joined phrase unrelated to the field name, and it must be matched
     * character for character.
     */
    public static final String DIABETIC_SCREENING_IMAGE = "Photo_of_the_interview";

    public static final String INTERVIEW_SERVICE = "INTERVIEW_SERVICE";
    public static final String INTERVIEW_ALL = "INTERVIEW_ALL";
    public static final String INTERVIEW_DOCTOR_FEEDBACK = "INTERVIEW_DOCTOR_FEEDBACK";
    public static final String FULL_DOCTOR_FEEDBACK = "FULL_DOCTOR_FEEDBACK";
    public static final String REFERRAL_CENTER_FROM_DOCTORCENTER = "REFERRAL_CENTER_FROM_DOCTORCENTER";
    public static final String MESSAGE_TO_FCM = "MESSAGE_TO_FCM";
    public static final String PRESCRIPTION_DOCTORCENTER = "PRESCRIPTION_DOCTORCENTER";
    public static final String SENT_DOCTOR_FEEDBACKS = "SENT_DOCTOR_FEEDBACKS";
    public static final String DOCTOR_FEEDBACKS = "DOCTOR_FEEDBACKS";
    public static final String DOCTOR_FEEDBACK_NOTIFICATION = "DOCTOR_FEEDBACK_NOTIFICATION";
    public static final String SYS_SOURCE_INTERVIEW = "SYS_SOURCE_INTERVIEW";
    public static final String SYS_MESSAGE_TO_FCM = "SYS_MESSAGE_TO_FCM";
    public static final String SYS_REFERRAL_CENTER_FROM_DOCTORCENTER = "SYS_REFERRAL_CENTER_FROM_DOCTORCENTER";
    public static final String HOUSEHOLD_LIST = "HOUSEHOLD_LIST";
    public static final String HOUSEHOLD_DEACTIVATE = "HOUSEHOLD_DEACTIVATE";
    public static final String HOUSEHOLD_ACTIVATE = "HOUSEHOLD_ACTIVATE";
    public static final String HOUSEHOLD_DEACTIVATE_LIST = "HOUSEHOLD_DEACTIVATE_LIST";
    public static final String LANG_CODE = "LANG_CODE";
    public static final String PRODUCT_STOCK_REQUISITION = "PRODUCT_STOCK_REQUISITION";
    public static final String PRODUCT_STOCK_REQUISITION_DETAILS = "PRODUCT_STOCK_REQUISITION_DETAILS";
    public static final String PRODUCT_STOCK_RECEIVE = "PRODUCT_STOCK_RECEIVE";
    public static final String PRODUCT_ADJUST_ADJUST_TAB = "PRODUCT_ADJUST_ADJUST_TAB";
    public static final String PRODUCT_ADJUST_DAMAGES_TAB = "PRODUCT_ADJUST_DAMAGES_TAB";
    public static final String PRODUCT_ADJUST_RETURN_TAB = "PRODUCT_ADJUST_RETURN_TAB";

    public static final String FROM_DATE = "FROM_DATE";
    public static final String TO_DATE = "TO_DATE";
    public static final String ADVICE_FLAG = "ADVICE_FLAG";

    public static final String FROM_MONTH = "FROM_MONTH";
    public static final String TO_MONTH = "TO_MONTH";

    public static final String FROM_YEAR = "FROM_YEAR";
    public static final String TO_YEAR = "TO_YEAR";
    public static final String FROM_MILLISECOND = "FROM_MILLISECOND";
    public static final String TO_MILLISECOND = "TO_MILLISECOND";
    public static final String NEXT_FOLLOWUP_DATE = "NEXT_FOLLOWUP_DATE";
    public static final String TODAY_FOLLOW_UP = "TODAY_FOLLOW_UP";
    /**
     * Unlike its neighbours, this value has spaces and mixed case, and String.equals will not
     * match it against an uppercase or underscored spelling.
     */
    public static final String VISIT_DATE_COLLECTION = "Visit date collection";
    public static final String COMPLETE_FOLLOW_UP = "COMPLETE_FOLLOW_UP";
    public static final String ALL_FOLLOW_UP = "ALL_FOLLOW_UP";
    public static final String GENERAL_NOTIFICAITON = "GENERAL_NOTIFICAITON";
    public static final String ALL_NOTIFICATION = "ALL_NOTIFICATION";

    /**
     * The value is DOCTOR_FFEDBACK, shorter than the field name, and it keeps the FFEDBACK
     * spelling of the two feedback keys above.
     */
    public static final String DOCTOR_FEEDBACK_QUESTIONNAIRE_NAME = "DOCTOR_FFEDBACK";

    public static final String CRYPTO_KEY = "CRYPTO_KEY_PLACEHOLDER";
    /**
     * 15 * 1000 evaluates to the int 15000.
     */
    public static final int CONNECTION_TIME_OUT = 15 * 1000;
    public static final String HOUSEHOLD_VISITED = "HOUSEHOLD_VISITED";
    public static final String HOUSEHOLD_VISIT_FOR_PREVIOUS_MONTH = "HOUSEHOLD_VISIT_FOR_PREVIOUS_MONTH";
    public static final String HOUSEHOLD_MORE_VISITED = "HOUSEHOLD_MORE_VISITED";
    public static final float DISTANCE = 20;
    /**
     * Module keys are lowercase dotted names, unlike the uppercase keys above, and the five values
     * are all different.
     */
    public static final String MODULE_INTERVIEW_UPLOADER = "interview.uploader";
    public static final String MODULE_MHEALTH_FCM = "mhealth.fcm";
    public static final String MODULE_BUNCH_PUSH = "bunch.push";
    public static final String MODULE_AUTO_SYNC = "auto.sync";
    public static final String MODULE_DATA_GET = "data.get";

    /**
     * The four request codes are distinct small ints, so the code carried back with a result tells
     * which of photo, video, audio or gallery was requested.
     */
    public static final int REQUEST_CODE_CAPTURE_PHOTO = 1;
    public static final int REQUEST_CODE_RECORD_VIDEO = 2;
    public static final int REQUEST_CODE_RECORD_AUDIO = 3;
    public static final int REQUEST_CODE_OPEN_GALLERY = 4;
    public static final String FLAG_QUESTIONNAIRE_DATA = "QUESTIONNAIRE_DATA";
    /**
     * The value starts with three underscores, and all of them are part of what must match.
     */
    public static final String QUESTIONNAIRE_IMAGE_FLAG = "___IMG_VIEW";
    public static final String PRESCRIPTION = "Prescription";
    public static final String T_2 = "T_2";
    public static final String T_1 = "T_1";
    public static final String INVES_DIABETIC = "Diabetic";
    public static final String INVES_IGT = "IGT";
    public static final String SYS_DIAG_DECISION = "SYS_DIAG_DECISION";
    /**
     * The three deactivation statuses are lowercase with underscores, and String.equals is
     * case-sensitive, so comparisons need these exact spellings.
     */
    public static final String DEACTIVATE_APPROVED_STATUS = "deactivation_approved";
    public static final String DEACTIVATE_APPLIED_STATUS = "deactivation_applied";
    public static final String DEACTIVATE_RECOMMENDED_STATUS = "deactivation_recommended";
    public static final String BENEFICIARY_MALE = "M";
    public static final String BENEFICIARY_FEMALE = "F";
    public static final String STATUS_PENDING = "Pending";
    public static final String AUTO_GENERATED_FEEDBACK_SOURCE = "chwAutoGenerated";

    public static final String ALGORITHM_IMAGE_URL = "url";
    public static final String ALGORITHM_IMAGE_FILENAME = "fileName";
    public static final String ALGORITHM_IMAGE_ALIGN = "align";


    /**
     * Locale.ENGLISH on every formatter keeps MMM month abbreviations and AM/PM markers in English
     * whatever the device locale is. This pattern has no year, so text parsed with it gets
     * SimpleDateFormat's default year of 1970.
     */
    public static SimpleDateFormat dd_MMM = new SimpleDateFormat("dd MMM", Locale.ENGLISH);
    /**
     * hh gives the 12-hour clock that the aa marker belongs to, e.g. 02:30 PM. The two spaces are
     * part of the pattern.
     */
    public static SimpleDateFormat dd_MMM_HH_MM = new SimpleDateFormat("dd-MMM-yy  hh:mm aa", Locale.ENGLISH);
    /**
     * HH here is the 24-hour clock, so no AM/PM marker is needed: half past two in the afternoon
     * formats as 14:30:00.
     */
    public static SimpleDateFormat ddIMMIyyyyHHmmss = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.ENGLISH);
    public static SimpleDateFormat DATE_FORMAT_YYYY_MM_DD = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    public static SimpleDateFormat DATE_FORMAT_DD_MM_YYYY = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
    /**
     * yy writes two digits. On parsing, SimpleDateFormat places a two-digit year within 80 years
     * before and 20 years after the moment this formatter was created.
     */
    public static SimpleDateFormat DATE_FORMAT_DD_MM_YY = new SimpleDateFormat("dd-MM-yy", Locale.ENGLISH);
    public static SimpleDateFormat DATE_FORMAT_DD_MMM_YYYY = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
    public static SimpleDateFormat DATE_FORMAT_YYYY_MM_DD_HH_MM_SS = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    /**
     * The quoted T is a literal letter between date and time. Seconds are left out, and
     * parse(String) stops at the minutes, so trailing seconds in the input are left unread rather
     * than rejected.
     */
    public static SimpleDateFormat DATE_FORMAT_YYYY_MM_DD_T_HH_MM = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.ENGLISH);
    /**
     * #0.00 always prints at least one integer digit and exactly two decimals: 0.5 gives 0.50 and
     * 3.14159 gives 3.14.
     */
    public static DecimalFormat DECIMALFORMAT_00 = new DecimalFormat("#0.00");


    //Notification Channel IDs
    public static final int NOTIFICATION_ID_SERVICE_RUNNING = 1;
    /**
     * Android stores each channel under its id, while the name is what the user sees. Changing an
     * id creates a separate channel instead of renaming the old one.
     */
    public static final String SERVICE_NOTIFICATION_CHANNEL_ID = "mHealthServiceChannel";
    public static final String SERVICE_NOTIFICATION_CHANNEL_NAME = "mHealth Service";

    public static final String DEFAULT_NOTIFICATION_CHANNEL_ID = "fcm_default_channel";
    public static final String DEFAULT_NOTIFICATION_CHANNEL_NAME = "FCM Notifications";

    public static final String MANUAL_SYNC_NOTIFICATION_CHANNEL_ID = "ManualSyncChannel";
    public static final String MANUAL_SYNC_NOTIFICATION_CHANNEL_NAME = "Manual Sync Service";
    public static final int NOTIFICATION_ID_MANUAL_SYNC = 9251;

    public static final String AUTOSYNC_WORKER_CHANNEL_ID = "autosync_channel";
    public static final String AUTOSYNC_WORKER_CHANNEL_NAME = "Auto Sync Service";
    public static final int NOTIFICATION_ID_AUTOSYNC_WORKER = 1001;
    public static final int NOTIFICATION_ID_AUTO_SYNC = 9999;

}
