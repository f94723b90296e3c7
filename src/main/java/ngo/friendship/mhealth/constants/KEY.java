/*
 * Holds string constants for keys and field names; each is a public static final String, and the
 * class has no methods or state. Most values spell their own constant name. Others use short
 * lowercase or camelCase forms such as "requestTime", "qtype" or "uinput", and String equality and
 * map lookups on them are case-sensitive. Each is a compile-time constant, so Java copies the
 * value into every class that reads it, and a changed value reaches only classes compiled after
 * the change. Several constants share one value, so they address the same entry.
 */
package ngo.friendship.mhealth.constants;

public class KEY {
	/**
	 * This constant has the class's simple name, so callers write KEY.KEY; where a bare KEY could
	 * mean either the field or the type, Java picks the field.
	 */
	public static final String KEY = "KEY";
	public static final String IS_USER_LOGINNED = "IS_USER_LOGINNED";
	public static final String DAY_USE = "day_use";
	public static final String INSTALL_DATE = "INSTALL_DATE";
	public static final String NEED_SAME_REQ = "NEED_SAME_REQ";
	public static final String INSTALL_FLAG = "INSTALL_FLAG";
	public static final String USE_NETWORK_PROVIDED_TIME = "USE_NETWORK_PROVIDED_TIME";
	public static final String TOKEN = "TOKEN";
	/**
	 * The value is spelled like the standard HTTP header name, in mixed case unlike its upper-case
	 * neighbours; equals comparisons need this exact case, although HTTP itself treats header
	 * names case-insensitively.
	 */
	public static final String AUTHORIZATION = "Authorization";
	public static final String VERSION_ID = "VERSION_ID";
	public static final String APP_VERSION_NUMBER = "APP_VERSION_NUMBER";
	public static final String APPMODE = "APPMODE";
	public static final String MHEALTH_SERVER = "MHEALTH_SERVER";
	/**
	 * REQUEST_TIME and USER_CODE hold camelCase values, so "requestTime" and "REQUEST_TIME" would
	 * count as two different keys.
	 */
	public static final String REQUEST_TIME = "requestTime";
	public static final String USER_CODE = "userCode";
	public static final String TITLE = "TITLE";
	public static final String LAST_SERVICE_STATUS_SENT_DATE = "LAST_SERVICE_STATUS_SENT_DATE";
	public static final String LANGUAGE = "LANGUAGE";
	/**
	 * The Java name is lowercase but the value matches it; "app_version", APP_VERSION_NUMBER and
	 * VERSION_ID are three distinct strings, so each reads its own entry.
	 */
	public static final String app_version = "app_version";
	public static final String ALTERNATIVE_SERVER = "ALTERNATIVE_SERVER";
	/**
	 * From here, each VERSION_NO_ constant holds its own name as its value, so every data set gets
	 * a separate entry. The one exception is VERSION_NO_HOUSE_HOLD.
	 */
	public static final String VERSION_NO = "VERSION_NO";
	public static final String VERSION_NO_QUESTIONNAIRE = "VERSION_NO_QUESTIONNAIRE";
	public static final String VERSION_NO_NOTIFICATION = "VERSION_NO_NOTIFICATION";
	public static final String VERSION_NO_USER_INFO = "VERSION_NO_USER_INFO";
	public static final String VERSION_NO_REFERRAL_CENTER_CATEGORY = "VERSION_NO_REFERRAL_CENTER_CATEGORY";
	public static final String VERSION_NO_REFERRAL_CENTER = "VERSION_NO_REFERRAL_CENTER";
	public static final String VERSION_NO_MEDICINE = "VERSION_NO_MEDICINE";
	public static final String VERSION_NO_BENEFICIARY = "VERSION_NO_BENEFICIARY";
	public static final String VERSION_NO_TOPIC_INFO = "VERSION_NO_TOPIC_INFO";
	public static final String VERSION_NO_HQI_REPORT = "VERSION_NO_HQI_REPORT";
	public static final String VERSION_NO_QUESTIONNAIRE_BROAD_CATEGORY = "VERSION_NO_QUESTIONNAIRE_BROAD_CATEGORY";
	public static final String VERSION_NO_QUESTIONNAIRE_SERVICE_CATEGORY = "VERSION_NO_QUESTIONNAIRE_SERVICE_CATEGORY";
	public static final String VERSION_NO_USER_SCHEDULE = "VERSION_NO_USER_SCHEDULE";
	/**
	 * The value has no underscore inside HOUSEHOLD, so it equals VERSION_NO_HOUSEHOLD further down
	 * and both constants read and write the same entry. Changing one value without the other would
	 * split them into two entries.
	 */
	public static final String VERSION_NO_HOUSE_HOLD = "VERSION_NO_HOUSEHOLD";
	public static final String VERSION_NO_TEXT_REF = "VERSION_NO_TEXT_REF";
	public static final String VERSION_NO_REPORT_ASST = "VERSION_NO_REPORT_ASST";
	public static final String VERSION_NO_CATEGORIES = "VERSION_NO_CATEGORIES";
	/**
	 * These four response field names are camelCase ("responseCode", "errorCode", "errorDesc",
	 * "execTime") and must be matched with exactly that case.
	 */
	public static final String RESPONSE_CODE = "responseCode";
	public static final String RESPONSE_ERROR_CODE = "errorCode";
	public static final String RESPONSE_ERROR_DESC = "errorDesc";
	public static final String RESPONSE_EXECT_TIME = "execTime";
	/**
	 * VERSION_NO_SCHEDULE and VERSION_NO_USER_SCHEDULE are different strings and so name separate
	 * entries.
	 */
	public static final String VERSION_NO_SCHEDULE = "VERSION_NO_SCHEDULE";
	public static final String VERSION_NO_HOUSEHOLD = "VERSION_NO_HOUSEHOLD";
	public static final String VERSION_NO_COUPLES = "VERSION_NO_COUPLES";

	//data
	public static final String LOCATION_TYPE = "locationType";
	public static final String LOCATION_REQ_INTERVAL = "locationReqInterval";
	/**
	 * "old_imei" is lowercase and differs from OLD_DEVICE_ID's upper-case "OLD_DEVICE_ID", so the
	 * two never collide.
	 */
	public static final String OLD_IMEI = "old_imei";
	public static final String ID = "id";
	public static final String PREF_KEY = "mHEalth_pKey@frndshp";
	public static final String IMEI = "imei";
	public static final String REQUEST_ACTION = "requestAction";
	public static final String VERSION_NO_SUGGESTION_TEXT = "VERSION_NO_SUGGESTION_TEXT";
	/**
	 * The modifier order "final static" means the same thing to Java as "static final".
	 */
	public final static String AFFECTED_ROW = "AFFECTED_ROW";

	/**
	 * DATA holds the same "data" as RESPONSE_DATA, DATA_LENGTH the same "dataLength" as
	 * RESPONSE_DATA_LENGTH, and PARAM1 the same "param1" as RESPONSE_PARAM1, so either name of
	 * each pair reads the same field.
	 */
	public static final String DATA = "data";
	public static final String PASSWORD = "pw";
	public static final String SUGGESTION = "suggestion";
	public static final String SUGGESTION_TYPE = "suggestionType";
	/**
	 * Through USER_INPUT the values are short forms that differ from their constant names, e.g.
	 * QTYPE is "qtype", NEXT_Q is "nextq" and CALCVAL is "calcValue". Code must compare against
	 * the constant, not the spelled-out name.
	 */
	public static final String QTYPE = "qtype";
	public static final String QNAME = "qname";
	public static final String NAME = "name";
	public static final String MODULE_NAME = "module_name";
	public static final String ANSWER = "answer";
	public static final String CAPTION = "caption";
	public static final String Q_KEY = "qkey";
	public static final String DATA_LENGTH = "dataLength";
	public static final String OPTIONS = "options";
	public static final String VALUE = "value";
	public static final String REQUIRED = "required";
	public static final String EXPRESSION = "expression";
	public static final String NEXT_Q = "nextq";
	public static final String CALCVAL = "calcValue";
	public static final String DEFAULT_VAL = "defaultval";
	public static final String VALIDATIONS = "validations";
	public static final String VALIDATION_MSG = "validationMsg";
	public static final String HINT = "hint";
	public static final String READONLY = "readonly";
	public static final String SAVABLE = "savable";
	public static final String MULTI_LINE = "multiLine";
	public static final String VALIDATION_TYPE = "validationType";
	public static final String VALIDATION_BASE_DATE = "baseDate";
	public static final String HIDDEN = "hidden";
	public static final String MEDIA_TYPE = "mediaType";
	/**
	 * FIRST_VISIBLE, LAST_VISIBLE and MAYBE_LAST_VISIBLE all end in "visible" ("fvisible",
	 * "lvisible", "mlvisible"), so only exact equality tells them apart; an endsWith("visible")
	 * check would match all three.
	 */
	public static final String FIRST_VISIBLE = "fvisible";
	public static final String LAST_VISIBLE = "lvisible";
	public static final String MAYBE_LAST_VISIBLE = "mlvisible";
	public static final String PARAM1 = "param1";
	public static final String DELAY = "delay";
	public static final String QUESTIONS = "questions";
	public static final String QUESTIONNAIRE = "questionnaire";
	public static final String PARENT = "parent";
	public static final String BRANCHES = "branches";
	public static final String BRANCH_ITEMS = "branchItems";
	public static final String USER_INPUT = "uinput";

	/**
	 * This upper-case key is a different string from MEDICINES_STOCK's lowercase "medicines_stock"
	 * below.
	 */
	public static final String LAST_UPDATE_TIME_MEDICINE_STOCK = "LAST_UPDATE_TIME_MEDICINE_STOCK";
	public static final String NUM_TYPE = "numType";
	public static final String QUANTITY = "quantity";
	public static final String TIME_FORMAT = "timeFormat";
	public static final String DURATION = "duration";
	public static final String LANG = "lang";
	public static final String ADD_MEDICINE = "addMedicine";
//App userinput
	public static final String BENEFICIARY_TYPE = "BENEFICIARY_TYPE";
	public static final String ACCURACY = "accuracy";
	public static final String PATIENT_ID = "patientId";
	public static final String MEDICINES_STOCK = "medicines_stock";
	//Response
	public static final String RESPONSE_DATA = "data";
	public static final String RESPONSE_DATA_LENGTH = "dataLength";
	public static final String RESPONSE_PARAM1 = "param1";
	/**
	 * RESPONSE_TYPE and RESPONSE_NAME mirror REQUEST_TYPE and REQUEST_NAME below, and
	 * RESPONSE_TIME ("responseTime") mirrors REQUEST_TIME ("requestTime"); each pair differs only
	 * in its leading word.
	 */
	public static final String RESPONSE_TYPE = "responseType";
	public static final String RESPONSE_NAME = "responseName";
	public static final String RESPONSE_TIME = "responseTime";

	/**
	 * The quantity keys are upper-case, but UNIT_PRICE is lowercase "unit_price", which also
	 * differs from PRICE's "price" further down.
	 */
	public static final String RQST_QTY = "RQST_QTY";
	public static final String PRE_RQST_QTY = "PRE_RQST_QTY";
	public static final String UNIT_PRICE = "unit_price";
	public static final String ADJUST_QTY = "ADJUST_QTY";
	public static final String REQUEST_TYPE = "requestType";
	public static final String REQUEST_NAME = "requestName";
	public static final String RECORD_DATE = "RECORD_DATE";
	public static final String MED_ID = "med_id";
	public static final String EXP_DATE = "exp_date";
	public static final String IS_SPLASH_TEXT_SHOW = "IS_SPLASH_TEXT_SHOW";
	public static final String HH_HOUSEHOLD = "HH_HOUSEHOLD";
	public static final String VERSION_NO_COURTYARD_MEETING_TOPIC_MONTH = "VERSION_NO_COURTYARD_MEETING_TOPIC_MONTH";
	/**
	 * EPI and TT each get a MAX and a MIN key, four separate entries in total.
	 */
	public static final String EPI_MAX_AGE = "EPI_MAX_AGE";
	public static final String EPI_MIN_AGE = "EPI_MIN_AGE";
	public static final String TT_MAX_AGE = "TT_MAX_AGE";
	public static final String TT_MIN_AGE = "TT_MIN_AGE";

	public static final String IS_IMAGE_SHOW = "IS_IMAGE_SHOW";
	public static final String IMMUNIZABLE_BENEFICIARY = "IMMUNIZABLE_BENEFICIARY";
	public static final String IMMUNIZATION_TARGET = "IMMUNIZATION_TARGET";
	public static final String IMMUNIZATION_INFO = "IMMUNIZATION_INFO";
	public static final String IMMUNIZATION_SERVICE = "IMMUNIZATION_SERVICE";
	public static final String IMMUNIZATION_FOLLOWUP = "IMMUNIZATION_FOLLOWUP";
	/**
	 * Each VERSION_NO_IMMUNIZ... value is the matching IMMUNIZ... key above with "VERSION_NO_" in
	 * front; e.g. IMMUNIZATION_INFO pairs with VERSION_NO_IMMUNIZATION_INFO.
	 */
	public static final String VERSION_NO_IMMUNIZABLE_BENEFICIARY = "VERSION_NO_IMMUNIZABLE_BENEFICIARY";
	public static final String VERSION_NO_IMMUNIZATION_INFO = "VERSION_NO_IMMUNIZATION_INFO";
	public static final String VERSION_NO_IMMUNIZATION_TARGET = "VERSION_NO_IMMUNIZATION_TARGET";
	public static final String VERSION_NO_IMMUNIZATION_SERVICE = "VERSION_NO_IMMUNIZATION_SERVICE";
	public static final String VERSION_NO_IMMUNIZATION_FOLLOWUP = "VERSION_NO_IMMUNIZATION_FOLLOWUP";
	public static final String IMMUNIZATION_MISSING_GAP_DATE = "IMMUNIZATION_MISSING_GAP_DATE";
	/**
	 * "QUESTIONNAIRE_ID" is upper-case and distinct from QUESTIONNAIRE's lowercase
	 * "questionnaire".
	 */
	public static final String QUESTIONNAIRE_ID = "QUESTIONNAIRE_ID";
	//Clone Info Update
	public static final String OLD_DEVICE_ID = "OLD_DEVICE_ID";
	public static final String CLONE_INFO = "CLONE_INFO";
	public static final String INTERVIEW_ID = "INTERVIEW_ID";
	//TRANS_REF
	public static final String TRANS_REF_MATERNAL_INFO = "TRANS_REF_MATERNAL_INFO";
	public static final String TRANS_REF_MATERNAL_DELIVERY = "TRANS_REF_MATERNAL_DELIVERY";
	public static final String TRANS_REF_MATERNAL_BABY_INFO = "TRANS_REF_MATERNAL_BABY_INFO";
	public static final String TRANS_REF_MATERNAL_ABORTION = "TRANS_REF_MATERNAL_ABORTION";
	public static final String TRANS_REF_MATERNAL_SERVICE = "TRANS_REF_MATERNAL_SERVICE";
	/**
	 * SCALE and QUALITY hold lowercase values amid the upper-case keys around them.
	 */
	public static final String SCALE = "scale";
	public static final String QUALITY = "quality";
	public static final String INTERVIEW_FORM_TYPE = "INTERVIEW_FORM_TYPE";
	public static final String TRANS_REF_COURTYARD_MEETING = "TRANS_REF_COURTYARD_MEETING";
	public static final String VERSION_NO_COURTYARD_MEETING_TARGET = "VERSION_NO_COURTYARD_MEETING_TARGET";
	public static final String TRANS_REF_DEATH_REGISTRATION = "TRANS_REF_DEATH_REGISTRATION";
	public static final String TRANS_REF_CCS_TREATMENT = "TRANS_REF_CCS_TREATMENT";
	public static final String VERSION_NO_CCS_TREATMENT = "VERSION_NO_CCS_TREATMENT";
	public static final String VERSION_NO_CCS_ELIGIBLE = "VERSION_NO_CCS_ELIGIBLE";
	public static final String VERSION_NO_CCS_STATUS = "VERSION_NO_CCS_STATUS";
	public static final String CCS = "CCS";
	/**
	 * PRIORITY holds the string "PRIORITY", not a number, and this code never links it to the int
	 * fields of the Priority class.
	 */
	public static final String PRIORITY = "PRIORITY";

	public static final String TRANS_REF_INTERVIEW_MASTER = "TRANS_REF_INTERVIEW_MASTER";
	public static final String TRANS_REF_PATIENT_INTERVIEW_DOCTOR_FEEDBACK = "TRANS_REF_PATIENT_INTERVIEW_DOCTOR_FEEDBACK";
	public static final String FCM_CONFIGURATION = "FCM_CONFIGURATION";
	public static final String CCS_NUMBER_OF_MAXIMUM_FOLLOWUP_VALUE = "CCS_NUMBER_OF_MAXIMUM_FOLLOWUP_VALUE";
	public static final String CCS_AUTOMETIC_FCM_FOLLOWUP_INTERVAL_VALUE = "CCS_AUTOMETIC_FCM_FOLLOWUP_INTERVAL_VALUE";
	/**
	 * The BEFORE and AFTER keys for schedule and followup form two pairs of separate entries;
	 * GPS_START sits between them but is not related to them in this code.
	 */
	public static final String SCHEDULE_DAY_BEFORE_TODAY = "SCHEDULE_DAY_BEFORE_TODAY";
	public static final String GPS_START = "GPS_START";
	public static final String SCHEDULE_DAY_AFTER_TODAY = "SCHEDULE_DAY_AFTER_TODAY";
	public static final String FOLLOWUP_DAY_BEFORE_TODAY = "FOLLOWUP_DAY_BEFORE_TODAY";
	public static final String FOLLOWUP_DAY_AFTER_TODAY = "FOLLOWUP_DAY_AFTER_TODAY";
	public static final String WEIGHT = "WEIGHT";
	/**
	 * fcmProfile and fcmConfigurations have lowercase Java names with matching values. Together
	 * with FCM_CONFIGURATION (singular) and VERSION_NO_FCM_CONFIGURATIONS they make four distinct
	 * strings.
	 */
	public static final String fcmProfile = "fcmProfile";
	public static final String fcmConfigurations = "fcmConfigurations";
	public static final String VERSION_NO_FCM_CONFIGURATIONS = "VERSION_NO_FCM_CONFIGURATIONS";
	public static final String FOLLOWUP_TYPE = "FOLLOWUP_TYPE";
	public static final String CASE_PRIORITY = "CASE_PRIORITY";
	public static final String VERSION_NO_EVENT_INFO = "VERSION_NO_EVENT_INFO";
	public static final String TRANS_REF_HQI_REPORT = "TRANS_REF_HQI_REPORT";
	public static final String VERSION_NO_DIAGNOSIS_INFO = "VERSION_NO_DIAGNOSIS_INFO";
	public static final String VERSION_NO_GROWTH_MEASUREMENT_PARAM = "VERSION_NO_GROWTH_MEASUREMENT_PARAM";
	public static final String VERSION_NO_MATERNAL_CARE_INFO = "VERSION_NO_MATERNAL_CARE_INFO";
	public static final String MONTHLY_FAMILY_EXPENDITURE = "MONTHLY_FAMILY_EXPENDITURE";
	public static final String RULE = "rule";
	/**
	 * "price" differs from UNIT_PRICE's "unit_price", so the two read separate fields.
	 */
	public static final String PRICE = "price";
	public static final String CALL_HELPLINE = "CALL_HELPLINE";
	public static final String VIBRATE_ON_DOCROT_FEEDBACK = "VIBRATE_ON_DOCROT_FEEDBACK";
	public static final String OPEN_DATE = "OPEN_DATE";
}
