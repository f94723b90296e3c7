package ngo.friendship.mhealth.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ngo.friendship.mhealth.R;

/**
 * The app's local SQLite database (unencrypted), one per process: {@link #getInstance(Context)}
 * returns the object App.getDB() hands out and Hilt injects. The schema is created on first open
 * (DatabaseSchema, then raw/db_patch_85) and upgraded from older versions through db_patch_85.
 * Methods are called from the main thread, coroutines, services and workers; SQLiteDatabase
 * serialises them.
 */
public class MHealthDatabaseManager extends SQLiteOpenHelper {

    static final String DB_NAME = "mhealth.db";
    static final int DB_VERSION = 85;

    private static MHealthDatabaseManager instance;

    private final Context context;
    private final CcsDao ccsDao;
    private final ImmunizationDao immunizationDao;
    private final MaternalDao maternalDao;

    public static synchronized MHealthDatabaseManager getInstance(Context context) {
        if (instance == null) {
            instance = new MHealthDatabaseManager(context.getApplicationContext());
        }
        return instance;
    }

    private MHealthDatabaseManager(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        this.context = context;
        ccsDao = new CcsDao(this);
        immunizationDao = new ImmunizationDao(this);
        maternalDao = new MaternalDao(this);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String sql : DatabaseSchema.CREATE) {
            db.execSQL(sql);
        }
        applyPatch(db, R.raw.db_patch_85);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < 85) {
            applyPatch(db, R.raw.db_patch_85);
        }
    }

    /** Runs the ';'-separated statements of a raw SQL resource; lines starting with -- are comments. */
    private void applyPatch(SQLiteDatabase db, int rawId) {
        String script;
        try (InputStream in = context.getResources().openRawResource(rawId)) {
            script = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the schema patch", e);
        }
        StringBuilder sql = new StringBuilder();
        for (String line : script.split("\n")) {
            if (!line.trim().startsWith("--")) sql.append(line).append('\n');
        }
        for (String statement : sql.toString().split(";")) {
            if (statement.trim().length() > 0) db.execSQL(statement);
        }
    }

    /** Wipes all local data (new user on this device); the next call opens a fresh database. */
    public synchronized void deleteDb() {
        close();
        context.deleteDatabase(DB_NAME);
    }

    public CcsDao getCcsDao() {
        return ccsDao;
    }

    public ImmunizationDao getImmunizationDao() {
        return immunizationDao;
    }

    public MaternalDao getMaternalDao() {
        return maternalDao;
    }

    // ------------------------------------------------------------------ helpers (shared with the DAOs)

    SQLiteDatabase db() {
        return getWritableDatabase();
    }

    static String[] args(Object... values) {
        String[] a = new String[values.length];
        for (int i = 0; i < values.length; i++) a[i] = values[i] == null ? null : String.valueOf(values[i]);
        return a;
    }

    Cursor query(String sql, Object... values) {
        return db().rawQuery(sql, args(values));
    }

    long queryLong(String sql, Object... values) {
        try (Cursor c = query(sql, values)) {
            return c.moveToFirst() && !c.isNull(0) ? c.getLong(0) : 0;
        }
    }

    String queryString(String sql, Object... values) {
        try (Cursor c = query(sql, values)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    void exec(String sql, Object... values) {
        db().execSQL(sql, values);
    }

    /** Rows as JSON objects, column name to text value (null values are left out). */
    JSONArray queryJson(String sql, Object... values) {
        JSONArray rows = new JSONArray();
        try (Cursor c = query(sql, values)) {
            while (c.moveToNext()) rows.put(rowJson(c));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }

    static JSONObject rowJson(Cursor c) throws JSONException {
        JSONObject row = new JSONObject();
        for (int i = 0; i < c.getColumnCount(); i++) row.put(c.getColumnName(i), c.getString(i));
        return row;
    }

    /** Updates the row whose key column equals the value in cv, or inserts it; other columns keep their values. */
    void upsert(SQLiteDatabase db, String table, ContentValues cv, String key) {
        String keyValue = cv.getAsString(key);
        if (keyValue == null || db.update(table, cv, key + " = ?", new String[]{keyValue}) == 0) {
            db.insertOrThrow(table, null, cv);
        }
    }

    /** Stores each JSON object of a downloaded section key-for-key into the table's columns of the same name. */
    void saveJsonRows(String table, JSONArray rows, String key) {
        SQLiteDatabase db = db();
        List<String> columns = new ArrayList<>();
        try (Cursor c = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
            while (c.moveToNext()) columns.add(c.getString(c.getColumnIndexOrThrow("name")));
        }
        db.beginTransaction();
        try {
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.optJSONObject(i);
                if (row == null) continue;
                ContentValues cv = new ContentValues();
                for (Iterator<String> it = row.keys(); it.hasNext(); ) {
                    String name = it.next();
                    if (!columns.contains(name) || row.isNull(name)) continue;
                    Object value = row.opt(name);
                    if (value instanceof Number) {
                        if (value instanceof Double || value instanceof Float) cv.put(name, ((Number) value).doubleValue());
                        else cv.put(name, ((Number) value).longValue());
                    } else {
                        cv.put(name, String.valueOf(value));
                    }
                }
                if (cv.size() > 0) upsert(db, table, cv, key);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Records the version number the sync sent back for a table (the VERSION_NO_* key of its param1). */
    void saveVersion(JSONObject versionNos, String versionKey, String table) {
        if (versionNos == null || !versionNos.has(versionKey)) return;
        ContentValues cv = new ContentValues();
        cv.put("TABLE_NAME", table);
        cv.put("VERSION_NO", versionNos.optLong(versionKey));
        db().insertWithOnConflict("data_version", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    }

    static String str(Cursor c, String column) {
        int i = c.getColumnIndex(column);
        return i < 0 || c.isNull(i) ? null : c.getString(i);
    }

    static long lng(Cursor c, String column) {
        int i = c.getColumnIndex(column);
        return i < 0 || c.isNull(i) ? 0 : c.getLong(i);
    }

    static int num(Cursor c, String column) {
        return (int) lng(c, column);
    }

    static double dbl(Cursor c, String column) {
        int i = c.getColumnIndex(column);
        return i < 0 || c.isNull(i) ? 0 : c.getDouble(i);
    }

    /** Binds the :NAME placeholders of server-supplied SQL (report_asst) from params, in order of appearance. */
    Cursor queryWithParams(String sql, Map<String, String> params) {
        Matcher m = Pattern.compile(":([A-Za-z_][A-Za-z0-9_]*)").matcher(sql);
        StringBuffer bound = new StringBuffer();
        List<String> values = new ArrayList<>();
        while (m.find()) {
            if (params != null && params.containsKey(m.group(1))) {
                values.add(params.get(m.group(1)));
                m.appendReplacement(bound, "?");
            } else {
                m.appendReplacement(bound, Matcher.quoteReplacement(m.group()));
            }
        }
        m.appendTail(bound);
        return db().rawQuery(bound.toString(), values.toArray(new String[0]));
    }

    static String today(String pattern, int dayOffset) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, dayOffset);
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(cal.getTime());
    }

    // ------------------------------------------------------------------ sync bookkeeping

    /** SELECT MAX(column) FROM table; 0 when the table is empty. */
    public long getMax(String table, String column) {
        return queryLong("SELECT MAX(" + column + ") FROM " + table);
    }

    /** Table name to the version number last downloaded for it. */
    public Map<String, Long> getVersionList() {
        Map<String, Long> versions = new HashMap<>();
        try (Cursor c = query("SELECT TABLE_NAME, VERSION_NO FROM data_version")) {
            while (c.moveToNext()) versions.put(c.getString(0), c.getLong(1));
        }
        return versions;
    }

    private static final String[] MANDATORY_TABLES = {"user_info", "questionnaire_category", "questionnaire", "text_ref"};

    /** Share (0..100) of the tables the app cannot work without that already hold downloaded rows. */
    public int getMandatoryDataDownloadedStatus(Context context) {
        int filled = 0;
        for (String table : MANDATORY_TABLES) {
            if (queryLong("SELECT COUNT(*) FROM " + table) > 0) filled++;
        }
        return filled * 100 / MANDATORY_TABLES.length;
    }

    // ------------------------------------------------------------------ raw downloaded sections

    public void saveGrowthMeasurementParam(JSONArray rows, JSONObject versionNos) {
        saveJsonRows("growth_measurement_param", rows, "ID");
        saveVersion(versionNos, "VERSION_NO_GROWTH_MEASUREMENT_PARAM", "growth_measurement_param");
    }

    public void saveCourtyardMeetingTopicMonth(JSONArray rows, JSONObject versionNos) {
        saveJsonRows("courtyard_meeting_topic_month", rows, "ID");
        saveVersion(versionNos, "VERSION_NO_COURTYARD_MEETING_TOPIC_MONTH", "courtyard_meeting_topic_month");
    }

    public void saveTopicInfo(JSONArray rows, JSONObject versionNos) {
        saveJsonRows("topic_info", rows, "TOPIC_ID");
        saveVersion(versionNos, "VERSION_NO_TOPIC_INFO", "topic_info");
    }

    public void saveCourtyardMeetingTarget(JSONArray rows, JSONObject versionNos) {
        saveJsonRows("courtyard_meeting_target", rows, "ID");
        saveVersion(versionNos, "VERSION_NO_COURTYARD_MEETING_TARGET", "courtyard_meeting_target");
    }

    public void saveCourtyardMeeting(JSONArray rows) {
        saveJsonRows("courtyard_meeting", rows, "INTERVIEW_ID");
    }

    public void saveMedicineStock(JSONArray rows) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.optJSONObject(i);
                if (row == null) continue;
                ContentValues cv = new ContentValues();
                cv.put("USER_ID", row.optLong("USER_ID"));
                cv.put("MEDICINE_ID", row.optLong("MEDICINE_ID"));
                cv.put("CURRENT_STOCK_QTY", row.optLong("CURRENT_STOCK_QTY"));
                cv.put("LAST_UPDATE_ON", row.optLong("LAST_UPDATE_ON"));
                db.insertWithOnConflict("medicine_stock", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void saveReferralCenterCategory(JSONArray rows, JSONObject versionNos) {
        saveJsonRows("referral_center_category", rows, "REF_CENTER_CAT_ID");
        saveVersion(versionNos, "VERSION_NO_REFERRAL_CENTER_CATEGORY", "referral_center_category");
    }

    public void saveReferralCenterList(JSONArray rows, JSONObject versionNos) {
        saveJsonRows("referral_center", rows, "REF_CENTER_ID");
        saveVersion(versionNos, "VERSION_NO_REFERRAL_CENTER", "referral_center");
    }

    /** Server couples; their VERSION_NO is the sync watermark (MAX(VERSION_NO)). */
    public void saveCoupleRegistrationList(JSONArray rows, JSONObject versionNos) {
        saveJsonRows("couple_registration", rows, "COUPLE_ID");
        saveVersion(versionNos, "VERSION_NO_COUPLES", "couple_registration");
    }

    /** Server death registrations; the dead beneficiary is no longer active. */
    public void saveDeathRegistration(JSONArray rows) {
        saveJsonRows("death_registration", rows, "BENEF_CODE");
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.optJSONObject(i);
            if (row != null && row.has("BENEF_CODE")) {
                exec("UPDATE beneficiary SET STATE = 0 WHERE BENEF_CODE = ?", row.optString("BENEF_CODE"));
            }
        }
    }

    public void saveQuestionnaireBroadCategory(JSONArray rows, JSONObject versionNos) {
        saveJsonRows("questionnaire_broad_category", rows, "BROAD_CAT_ID");
        saveVersion(versionNos, "VERSION_NO_QUESTIONNAIRE_BROAD_CATEGORY", "questionnaire_broad_category");
    }

    public void saveQuestionnaireServiceCategory(JSONArray rows, JSONObject versionNos) {
        saveJsonRows("questionnaire_service_category", rows, "SERVICE_CATEGORY_ID");
        saveVersion(versionNos, "VERSION_NO_QUESTIONNAIRE_SERVICE_CATEGORY", "questionnaire_service_category");
    }

    public void saveReportAsst(JSONArray rows, JSONObject versionNos) {
        saveJsonRows("report_asst", rows, "REP_ID");
        saveVersion(versionNos, "VERSION_NO_REPORT_ASST", "report_asst");
    }

    /** Suggestion texts; their VERSION_NO is the sync watermark (MAX(VERSION_NO)). */
    public void saveSuggestionText(JSONArray rows, JSONObject versionNos) {
        saveJsonRows("suggestion_text", rows, "ID");
        saveVersion(versionNos, "VERSION_NO_SUGGESTION_TEXT", "suggestion_text");
    }

    // ------------------------------------------------------------------ households: counts and checks

    private static final String ACTIVE_HH = "h.STATE NOT IN (2, 11)";
    private static final String VISITED = "EXISTS (SELECT 1 FROM patient_interview_master i"
            + " WHERE i.BENEF_CODE LIKE h.HH_NUMBER || '%' AND i.START_TIME >= ? AND i.START_TIME < ?)";

    /** Start (inclusive) and end (exclusive) of a calendar month in ms; monthOffset 0 = this month, -1 = previous. */
    static long[] monthRange(int monthOffset) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        cal.add(Calendar.MONTH, monthOffset);
        long start = cal.getTimeInMillis();
        cal.add(Calendar.MONTH, 1);
        return new long[]{start, cal.getTimeInMillis()};
    }

    public long countActiveHH() {
        return queryLong("SELECT COUNT(*) FROM household h WHERE " + ACTIVE_HH);
    }

    public long counDetActiveHH() {
        return queryLong("SELECT COUNT(*) FROM household h WHERE NOT (" + ACTIVE_HH + ")");
    }

    /** Active households of the user served (visited = true) or not yet served (false) this month. */
    public long countIsvisitedHousehold(String userCode, boolean visited) {
        long[] month = monthRange(0);
        return queryLong("SELECT COUNT(*) FROM household h WHERE h.HH_NUMBER LIKE ? || '%' AND " + ACTIVE_HH
                + " AND " + (visited ? "" : "NOT ") + VISITED, userCode, month[0], month[1]);
    }

    /** Active households of the user with (visited = true) or without (false) a visit in the previous month. */
    public long countIsvisitPendingHousehold(String userCode, boolean visited) {
        long[] month = monthRange(-1);
        return queryLong("SELECT COUNT(*) FROM household h WHERE h.HH_NUMBER LIKE ? || '%' AND " + ACTIVE_HH
                + " AND " + (visited ? "" : "NOT ") + VISITED, userCode, month[0], month[1]);
    }

    public long countHouseHoldData() {
        return queryLong("SELECT COUNT(*) FROM household");
    }

    public long countActiveBenef() {
        return queryLong("SELECT COUNT(*) FROM beneficiary WHERE STATE = 1");
    }

    /** Family members declared for the active households. */
    public long countActiveHHNoOFBenef() {
        return queryLong("SELECT SUM(NO_OF_FAMILY_MEMBER) FROM household h WHERE " + ACTIVE_HH);
    }

    public boolean isHouseholdExist(String fullHHNumber) {
        return queryLong("SELECT COUNT(*) FROM household WHERE HH_NUMBER = ?", fullHHNumber) > 0;
    }

    /** Whether the number is known, as a household or as the household of a beneficiary. */
    public boolean isHouseholdNumberExist(String fullHHNumber) {
        return isHouseholdExist(fullHHNumber)
                || queryLong("SELECT COUNT(*) FROM beneficiary WHERE HH_NUMBER = ?", fullHHNumber) > 0;
    }

    public boolean isHouseholdActiveNumberExist(String fullHHNumber) {
        return queryLong("SELECT COUNT(*) FROM household h WHERE h.HH_NUMBER = ? AND " + ACTIVE_HH, fullHHNumber) > 0;
    }

    /** Next free household serial: highest 3-digit suffix in use + 1. */
    public int getLastHouseHoldNumberWithIncrement() {
        return (int) queryLong("SELECT MAX(CAST(substr(HH_NUMBER, -3, 3) AS INTEGER)) FROM household") + 1;
    }

    // ------------------------------------------------------------------ interviews (answers, status)

    /** PARAM_1 of the named questionnaire (comma-separated tab labels of the screening lists). */
    public String getPARAM1ValueFromQuestionInfo(String questionnaireName) {
        return queryString("SELECT PARAM_1 FROM questionnaire WHERE NAME = ?", questionnaireName);
    }

    /** The answer items ('|'-separated) given to one question (by Q_NAME) in one interview. */
    public ArrayList<String> getAnswers(long interviewId, String questionName) {
        ArrayList<String> answers = new ArrayList<>();
        try (Cursor c = query("SELECT d.ANSWER FROM patient_interview_detail d JOIN questionnaire_detail q ON q.Q_ID = d.Q_ID"
                + " WHERE d.INTERVIEW_ID = ? AND q.Q_NAME = ?", interviewId, questionName)) {
            while (c.moveToNext()) {
                if (c.isNull(0)) continue;
                for (String item : c.getString(0).split("\\|")) {
                    if (item.trim().length() > 0) answers.add(item.trim());
                }
            }
        }
        return answers;
    }

    /** Diagnosis names joined by '|' to their DIAG_IDs joined the same way (unknown names are dropped). */
    public String getDignosisIds(String diagnosisNames) {
        StringBuilder ids = new StringBuilder();
        for (String name : diagnosisNames.split("\\|")) {
            String id = queryString("SELECT DIAG_ID FROM diagnosis_info WHERE DIAG_NAME = ?", name.trim());
            if (id == null) continue;
            if (ids.length() > 0) ids.append('|');
            ids.append(id);
        }
        return ids.toString();
    }

    /** Sets one column of an interview master row (ADVICE_FLAG). */
    public void updatePatientInterviewMaster(String column, String value, long interviewId) {
        ContentValues cv = new ContentValues();
        cv.put(column, value);
        db().update("patient_interview_master", cv, "INTERVIEW_ID = ?", args(interviewId));
    }

    /** Interviews of a beneficiary for the given questionnaires, newest first, with the questionnaire JSON. */
    public JSONArray getPatientInterviewbyBenefCode(String benefCodeFull, ArrayList<String> questionnaireNames) {
        List<Object> values = new ArrayList<>();
        values.add(benefCodeFull);
        values.addAll(questionnaireNames);
        return queryJson("SELECT q.TITLE AS QUESTIONNAIRE_TITLE, i.START_TIME, i.INTERVIEW_ID, i.FCM_INTERVIEW_ID,"
                + " i.QUESTION_ANSWER_JSON AS MASTER_INTERVIEW_QUESTION_ANSWER_JSON, q.QUESTIONNAIRE_JSON"
                + " FROM patient_interview_master i JOIN questionnaire q ON q.QUESTIONNAIRE_ID = i.QUESTIONNAIRE_ID"
                + " WHERE i.BENEF_CODE = ? AND q.NAME IN (" + placeholders(questionnaireNames.size()) + ")"
                + " ORDER BY i.START_TIME DESC", values.toArray());
    }

    static String placeholders(int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) sb.append(i == 0 ? "?" : ", ?");
        return count == 0 ? "NULL" : sb.toString();
    }

    /**
     * Send status shared with the server: per day, from the day `limit - 1` days before today up to
     * today, how many interviews were saved and how many of them are still unsent.
     */
    public JSONArray getServicelastSentStatus(String today, String limit) {
        int days = 15;
        try {
            days = Integer.parseInt(limit.trim());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        long end;
        try {
            end = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(today).getTime() + 24L * 3600 * 1000;
        } catch (java.text.ParseException e) {
            throw new IllegalArgumentException(today, e);
        }
        long start = end - days * 24L * 3600 * 1000;
        return queryJson("SELECT date(START_TIME / 1000, 'unixepoch', 'localtime') AS SERVICE_DATE, COUNT(*) AS TOTAL,"
                + " SUM(CASE WHEN SEND_STATUS = 'N' THEN 1 ELSE 0 END) AS UNSENT FROM patient_interview_master"
                + " WHERE START_TIME >= ? AND START_TIME < ? GROUP BY SERVICE_DATE ORDER BY SERVICE_DATE", start, end);
    }

    /**
     * Diabetes/hypertension tab lists: beneficiaries whose latest interview of one of the given
     * questionnaires has an answer equal to one of the tab's values (the first tab also takes the
     * values "" and "Pending"), optionally only in households whose number starts with hhNumber.
     */
    public JSONArray getAlgorithWisePatientListOldQuery(LinkedList<String> columns, ArrayList<String> questionnaireNames, String hhNumber) {
        List<Object> values = new ArrayList<>(questionnaireNames);
        values.addAll(columns);
        String hhFilter = "";
        if (hhNumber != null && hhNumber.trim().length() > 0) {
            hhFilter = " AND substr(b.HH_NUMBER, -3, 3) LIKE ? || '%'";
            values.add(hhNumber.trim());
        }
        return queryJson("SELECT substr(b.HH_NUMBER, -3, 3) AS HOUSEHOLD_NUMBER, b.BENEF_NAME, substr(b.BENEF_CODE, -5, 5) AS BENEF_CODE,"
                + " b.BENEF_CODE AS BENEF_CODE_FULL, b.BENEF_IMAGE_PATH, q.NAME AS Q_NAME"
                + " FROM patient_interview_master i JOIN questionnaire q ON q.QUESTIONNAIRE_ID = i.QUESTIONNAIRE_ID"
                + " JOIN beneficiary b ON b.BENEF_CODE = i.BENEF_CODE"
                + " WHERE q.NAME IN (" + placeholders(questionnaireNames.size()) + ")"
                + " AND i.START_TIME = (SELECT MAX(i2.START_TIME) FROM patient_interview_master i2 JOIN questionnaire q2"
                + " ON q2.QUESTIONNAIRE_ID = i2.QUESTIONNAIRE_ID WHERE i2.BENEF_CODE = i.BENEF_CODE AND q2.NAME = q.NAME)"
                + " AND EXISTS (SELECT 1 FROM patient_interview_detail d WHERE d.INTERVIEW_ID = i.INTERVIEW_ID AND d.ANSWER IN ("
                + placeholders(columns.size()) + "))" + hhFilter
                + " GROUP BY b.BENEF_CODE ORDER BY b.HH_NUMBER, b.BENEF_CODE", values.toArray());
    }

    // ------------------------------------------------------------------ doctor feedback (rows as JSON)

    /** Feedback rows whose FCM_INTERVIEW_ID differs from the one of their interview (aliased PIM). */
    public JSONArray getInterviewDoctorFeedbackForUpdate() {
        return queryJson("SELECT f.DOC_FOLLOWUP_ID, PIM.FCM_INTERVIEW_ID AS PIM_FCM_INTERVIEW_ID"
                + " FROM patient_interview_doctor_feedback f JOIN patient_interview_master PIM ON PIM.INTERVIEW_ID = f.INTERVIEW_ID"
                + " WHERE PIM.FCM_INTERVIEW_ID > 0 AND IFNULL(f.FCM_INTERVIEW_ID, 0) <> PIM.FCM_INTERVIEW_ID");
    }

    public void updatePatientInterviewDoctorFeedbackBasedOnFCMInterviewId(long docFollowupId, long fcmInterviewId) {
        exec("UPDATE patient_interview_doctor_feedback SET FCM_INTERVIEW_ID = ? WHERE DOC_FOLLOWUP_ID = ?", fcmInterviewId, docFollowupId);
    }

    public JSONArray getInterviewDoctorFeedbackbyInterviewIdBenefCode(long fcmInterviewId, String benefCodeFull) {
        return queryJson("SELECT f.DOC_FOLLOWUP_ID, f.INTERVIEW_ID AS PARENT_INTERVIEW_ID, f.TRANS_REF, f.REF_CENTER_ID,"
                + " f.INVES_ADVICE, f.INVES_RESULT, f.INVES_STATUS, f.NEXT_FOLLOWUP_DATE, f.DOCTOR_FINDINGS, f.MESSAGE_TO_FCM,"
                + " f.PRESCRIBED_MEDICINE, f.QUESTION_ANSWER_JSON, b.BENEF_ID FROM patient_interview_doctor_feedback f"
                + " LEFT JOIN beneficiary b ON b.BENEF_CODE = f.BENEF_CODE"
                + " WHERE f.FCM_INTERVIEW_ID = ? AND f.BENEF_CODE = ? ORDER BY f.FEEDBACK_DATE DESC", fcmInterviewId, benefCodeFull);
    }

    // ------------------------------------------------------------------ referral centers

    private static String centerCaption(String lang) {
        return "en".equalsIgnoreCase(lang) ? "IFNULL(ENG_NAME, REF_CENTER_NAME)" : "IFNULL(LOCAL_NAME, REF_CENTER_NAME)";
    }

    /** One center: REF_CENTER_NAME_CAPTION (its name in lang), REF_CENTER_CODE, ADDRESS; empty when unknown. */
    public JSONObject getRefcenterById(long refCenterId, String lang) {
        JSONArray rows = queryJson("SELECT " + centerCaption(lang) + " AS REF_CENTER_NAME_CAPTION, REF_CENTER_CODE, ADDRESS"
                + " FROM referral_center WHERE REF_CENTER_ID = ?", refCenterId);
        return rows.length() > 0 ? rows.optJSONObject(0) : new JSONObject();
    }

    public String getRefcenterNameById(int refCenterId, String lang) {
        return queryString("SELECT " + centerCaption(lang) + " FROM referral_center WHERE REF_CENTER_ID = ?", refCenterId);
    }

    // ------------------------------------------------------------------ text captions

    /** TEXT_CAPTION of (name, category); "" when there is none. */
    public String getTextCaption(String textName, String textCategory) {
        String caption = queryString("SELECT TEXT_CAPTION FROM text_ref WHERE TEXT_NAME = ? AND TEXT_CATEGORY = ?", textName, textCategory);
        return caption == null ? "" : caption;
    }

    /** Captions of several names of one category, in the order given; names without a caption are left out. */
    public ArrayList<String> getTextCaptions(ArrayList<String> textNames, String category) {
        ArrayList<String> captions = new ArrayList<>();
        for (String name : textNames) {
            String caption = getTextCaption(name, category);
            if (caption.length() > 0) captions.add(caption);
        }
        return captions;
    }

    /** TEXT_REF_ID of (name, category); 0 when unknown. */
    public long getTextRefId(String textName, String category) {
        return queryLong("SELECT TEXT_REF_ID FROM text_ref WHERE TEXT_NAME = ? AND TEXT_CATEGORY = ?", textName, category);
    }

    // ------------------------------------------------------------------ notifications (status columns)

    private static String cutoff(int days) {
        return today("yyyy-MM-dd", -days);
    }

    /** Notifications not yet shown as an Android notification. */
    public JSONArray getUnNotifyNotificationList() {
        return queryJson("SELECT * FROM notification_master WHERE NOTIFY_STATUS = 0 ORDER BY NOTIFICATION_TIME");
    }

    public void updateNotificationStatus(long sNotificationId, int status) {
        exec("UPDATE notification_master SET NOTIFY_STATUS = ? WHERE S_NOTIFICATION_ID = ?", status, sNotificationId);
    }

    /** Keeps the first view time and queues it for upload. */
    public void updateNotificationViewTimeUpdate(long sNotificationId, String viewTime) {
        exec("UPDATE notification_master SET VIEW_TIME = ?, SEND_STATUS = 0 WHERE S_NOTIFICATION_ID = ?"
                + " AND IFNULL(VIEW_TIME, '') = ''", viewTime, sNotificationId);
    }

    /** Viewed notifications whose view time is not uploaded yet. */
    public JSONArray getAllUnsendNotification() {
        return queryJson("SELECT S_NOTIFICATION_ID, NOTIFICATION_ID, VIEW_TIME, BENEF_CODE, ORG_ID FROM notification_master"
                + " WHERE SEND_STATUS = 0");
    }

    public void updateSendStatusNotification(long sNotificationId, int status) {
        exec("UPDATE notification_master SET SEND_STATUS = ? WHERE S_NOTIFICATION_ID = ?", status, sNotificationId);
    }

    /** Active notifications of the last `days` days not yet viewed. */
    public int unreadNotificationRowCount(int days) {
        return (int) queryLong("SELECT COUNT(*) FROM notification_master WHERE IFNULL(VIEW_TIME, '') = ''"
                + " AND substr(NOTIFICATION_TIME, 1, 10) >= ? AND IFNULL(STATE, 1) = 1", cutoff(days));
    }

    // ------------------------------------------------------------------ HQI report

    /** HQI indicator rows of report_asst (REP_NAME starting with HQI), in server order. */
    private static final String HQI_ROWS = "SELECT * FROM report_asst WHERE REP_NAME LIKE 'HQI%' AND IFNULL(STATE, 1) = 1 ORDER BY REP_ID";

    /** First value of the first row of a report SQL run with params; null for no SQL or no row. */
    private String reportValue(String sql, Map<String, String> params) {
        if (sql == null || sql.trim().isEmpty()) return null;
        try (Cursor c = queryWithParams(sql, params)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /**
     * Computes the HQI report now: for each indicator its SQL_STR (number) and TARGET_SQL_STR or
     * BENCHMARK_VALUE (report_target_value) are run with params (TARGET_MONTH_MILLISECOND = yyyy-MM).
     */
    public JSONArray getHQIReportLive(HashMap<String, String> params) {
        JSONArray rows = new JSONArray();
        try (Cursor c = query(HQI_ROWS)) {
            while (c.moveToNext()) {
                JSONObject row = new JSONObject();
                row.put("REP_ID", lng(c, "REP_ID"));
                row.put("name", str(c, "REP_CAPTION"));
                row.put("sequence_value", str(c, "SEQUENCE_VALUE"));
                String number = reportValue(str(c, "SQL_STR"), params);
                row.put("number", number == null ? 0 : Math.round(Double.parseDouble(number)));
                String target = reportValue(str(c, "TARGET_SQL_STR"), params);
                row.put("report_target_value", target != null ? target : str(c, "BENCHMARK_VALUE"));
                row.put("rep_result_detail_sql_str", str(c, "REP_RESULT_DETAIL_SQL_STR"));
                row.put("QUESTIONNAIRE_ID", lng(c, "QUESTIONNAIRE_ID"));
                rows.put(row);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }

    /** The stored snapshot of a month (latest one), in the same row shape as the live report; empty if none. */
    public JSONArray getHQIReportOffline(long monthId) {
        return queryJson("SELECT d.report_attr_id AS REP_ID, r.REP_CAPTION AS name, r.SEQUENCE_VALUE AS sequence_value,"
                + " d.report_value AS number, d.report_target_value, r.REP_RESULT_DETAIL_SQL_STR AS rep_result_detail_sql_str,"
                + " r.QUESTIONNAIRE_ID FROM hqi_report_detail d LEFT JOIN report_asst r ON r.REP_ID = d.report_attr_id"
                + " WHERE d.hqi_master_id = (SELECT MAX(hqi_master_id) FROM hqi_report_master WHERE month_id = ?)"
                + " ORDER BY d.report_attr_id", monthId);
    }

    /** Runs an indicator's detail SQL (REP_RESULT_DETAIL_SQL_STR) with params. */
    public JSONArray getHQIReportDetailsForVisited(String sql, HashMap<String, String> params) {
        JSONArray rows = new JSONArray();
        try (Cursor c = queryWithParams(sql, params)) {
            while (c.moveToNext()) rows.put(rowJson(c));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }

    private static final String HQI_UPLOAD = "SELECT m.hqi_master_id, m.month_id, m.user_id, m.update_date, m.regenerate_on,"
            + " m.TRANS_REF, d.report_attr_id, d.report_value, d.report_target_value"
            + " FROM hqi_report_master m JOIN hqi_report_detail d ON d.hqi_master_id = m.hqi_master_id";

    /** Replaces the month's snapshot with liveRows (not uploaded yet) and returns it as "month_hqi_report" rows. */
    public JSONArray regenerateHQIReport(long monthId, long userId, JSONArray liveRows) {
        SQLiteDatabase db = db();
        long now = System.currentTimeMillis();
        long masterId;
        db.beginTransaction();
        try {
            db.execSQL("DELETE FROM hqi_report_detail WHERE hqi_master_id IN (SELECT hqi_master_id FROM hqi_report_master WHERE month_id = ?)",
                    new Object[]{monthId});
            db.delete("hqi_report_master", "month_id = ?", args(monthId));
            ContentValues master = new ContentValues();
            master.put("month_id", monthId);
            master.put("user_id", userId);
            master.put("update_date", now);
            master.put("regenerate_on", now);
            master.put("TRANS_REF", now);
            master.put("SENT_STATUS", "N");
            masterId = db.insertOrThrow("hqi_report_master", null, master);
            for (int i = 0; i < liveRows.length(); i++) {
                JSONObject row = liveRows.optJSONObject(i);
                if (row == null) continue;
                ContentValues detail = new ContentValues();
                detail.put("hqi_master_id", masterId);
                detail.put("report_attr_id", row.optLong("REP_ID"));
                detail.put("report_value", row.optString("number", "0"));
                detail.put("report_target_value", row.isNull("report_target_value") ? null : row.optString("report_target_value"));
                db.insertWithOnConflict("hqi_report_detail", null, detail, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return queryJson(HQI_UPLOAD + " WHERE m.hqi_master_id = ? ORDER BY d.report_attr_id", masterId);
    }

    /** "" when the month has no snapshot, else its sent status ("Y" uploaded, "N" not yet). */
    public String hqiReportSentStatus(long monthId) {
        String status = queryString("SELECT IFNULL(SENT_STATUS, 'N') FROM hqi_report_master WHERE month_id = ?"
                + " ORDER BY hqi_master_id DESC LIMIT 1", monthId);
        return status == null ? "" : status;
    }

    public void updateHQIReportStatus(long hqiId) {
        exec("UPDATE hqi_report_master SET SENT_STATUS = 'Y' WHERE hqi_master_id = ?", hqiId);
    }

    /** Snapshots not uploaded yet, as "month_hqi_report" rows. */
    public JSONArray getHqiUnsentReportList() {
        return queryJson(HQI_UPLOAD + " WHERE IFNULL(m.SENT_STATUS, 'N') <> 'Y' ORDER BY m.hqi_master_id, d.report_attr_id");
    }

    /** Stores the server's copies of the snapshots (HQI_REPORT_LIST, same row shape as the upload) as uploaded. */
    public void syncHQIReport(JSONArray rows) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.optJSONObject(i);
                if (row == null) continue;
                ContentValues master = new ContentValues();
                master.put("hqi_master_id", row.optLong("hqi_master_id"));
                master.put("month_id", row.optLong("month_id"));
                master.put("user_id", row.optLong("user_id"));
                master.put("update_date", row.optLong("update_date"));
                master.put("regenerate_on", row.optLong("regenerate_on"));
                master.put("TRANS_REF", row.optLong("TRANS_REF"));
                master.put("SENT_STATUS", "Y");
                upsert(db, "hqi_report_master", master, "hqi_master_id");
                ContentValues detail = new ContentValues();
                detail.put("hqi_master_id", row.optLong("hqi_master_id"));
                detail.put("report_attr_id", row.optLong("report_attr_id"));
                detail.put("report_value", row.optString("report_value"));
                detail.put("report_target_value", row.optString("report_target_value"));
                db.insertWithOnConflict("hqi_report_detail", null, detail, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    // ------------------------------------------------------------------ medicine status, requisitions

    /** Sets the upload status of a direct sale (userId < 0: any user). */
    public void updateMedicineConsumptionStatus(long userId, long consumpId, String status) {
        if (userId < 0) {
            exec("UPDATE medicine_consumption SET STATUS = ? WHERE MED_CONSUMP_ID = ?", status, consumpId);
        } else {
            exec("UPDATE medicine_consumption SET STATUS = ? WHERE MED_CONSUMP_ID = ? AND USER_ID = ?", status, consumpId, userId);
        }
    }

    /**
     * Direct sales not uploaded yet, one JSON object each: MED_CONSUMP_ID, CONSUMP_DATE, USER_ID,
     * TOTAL_PRICE and medicineList [{MEDICINE_ID, QTY, PRICE}].
     */
    public ArrayList<JSONObject> getMedicineConsumptionList() {
        ArrayList<JSONObject> sales = new ArrayList<>();
        JSONArray masters = queryJson("SELECT MED_CONSUMP_ID, CONSUMP_DATE, USER_ID, TOTAL_PRICE FROM medicine_consumption"
                + " WHERE STATUS <> 'Y' ORDER BY MED_CONSUMP_ID");
        for (int i = 0; i < masters.length(); i++) {
            JSONObject sale = masters.optJSONObject(i);
            try {
                sale.put("medicineList", queryJson("SELECT MEDICINE_ID, QTY, PRICE FROM medicine_consumption_detail"
                        + " WHERE MED_CONSUMP_ID = ?", sale.optLong("MED_CONSUMP_ID")));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            sales.add(sale);
        }
        return sales;
    }

    /** Server number of the latest requisition in that status; null if there is none. */
    public String getReqNumber(String status) {
        return queryString("SELECT REQ_NO FROM medicine_requisition WHERE REQ_STATUS = ? AND REQ_NO IS NOT NULL"
                + " ORDER BY REQ_ID DESC LIMIT 1", status);
    }

    /** Applies the server's requisition status: status, dispatched total and per medicine REC_QTY / REC_PRICE. */
    public void updateRequisition(String reqNo, String reqStatus, Double totalPriceDispatch, JSONArray medicineRequisitionDetail) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            db.execSQL("UPDATE medicine_requisition SET REQ_STATUS = ?, TOTAL_PRICE_DISPATCH = ? WHERE REQ_NO = ?",
                    new Object[]{reqStatus, totalPriceDispatch, reqNo});
            for (int i = 0; medicineRequisitionDetail != null && i < medicineRequisitionDetail.length(); i++) {
                JSONObject row = medicineRequisitionDetail.optJSONObject(i);
                if (row == null) continue;
                db.execSQL("UPDATE medicine_requisition_detail SET REC_QTY = ?, REC_PRICE = ? WHERE MEDICINE_ID = ?"
                                + " AND REQ_ID IN (SELECT REQ_ID FROM medicine_requisition WHERE REQ_NO = ?)",
                        new Object[]{row.optLong("REC_QTY"), row.optDouble("REC_PRICE", 0), row.optLong("MEDICINE_ID"), reqNo});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Stores the server number and status of an uploaded requisition (completeDate > 0 also sets COMPLETE_DATE). */
    public void updateRequisitionMasterTable(long requisitionId, Long reqNo, String status, long completeDate) {
        ContentValues cv = new ContentValues();
        cv.put("REQ_NO", reqNo);
        cv.put("REQ_STATUS", status);
        if (completeDate > 0) cv.put("COMPLETE_DATE", completeDate);
        db().update("medicine_requisition", cv, "REQ_ID = ?", args(requisitionId));
    }

    public void removeRequisitionRequest(long requisitionId) {
        exec("DELETE FROM medicine_requisition_detail WHERE REQ_ID = ?", requisitionId);
        exec("DELETE FROM medicine_requisition WHERE REQ_ID = ?", requisitionId);
    }

    // ------------------------------------------------------------------ couples, app version, maternal, immunization

    public void updateCoupleDataSent() {
        exec("UPDATE couple_registration SET SENT = 1 WHERE SENT = 0");
    }

    /** Sets a couple's state and its sent flag ("Y" sent, "N" to upload). */
    public void updateCoupleSentStatus(long coupleId, String sentFlag, int state) {
        exec("UPDATE couple_registration SET SENT = ?, STATE = ? WHERE COUPLE_ID = ?", "Y".equalsIgnoreCase(sentFlag) ? 1 : 0, state, coupleId);
    }

    public void updateAppVersionHistorySendFlag(long versionId) {
        exec("UPDATE app_version_history SET SEND_FLAG = 1 WHERE VERSION_ID = ?", versionId);
    }

    /** Babies of a mother's pregnancy in the given state ("Live"). */
    public long countChild(long maternalId, String babyState) {
        return queryLong("SELECT COUNT(*) FROM maternal_baby_info WHERE MATERNAL_ID = ? AND BABY_STATE = ?", maternalId, babyState);
    }

    /** Whether an immunization session (event of that type) is planned from today on. */
    public boolean hasEventDate(String immuType) {
        return queryLong("SELECT COUNT(*) FROM event_info WHERE TYPE = ? AND EVENT_DATE >= ?", immuType, startOfToday()) > 0;
    }

    /** Whether beneficiaries due for that immunization are not yet targeted to a session. */
    public boolean hasUnregistarImmunizableBeneficiary(String immuType) {
        return queryLong("SELECT COUNT(*) FROM immunizable_beneficiary ib WHERE ib.IMMU_TYPE = ? AND IFNULL(ib.IMMU_COMPLETE_DATE, 0) <= 0"
                + " AND NOT EXISTS (SELECT 1 FROM immunization_target t WHERE t.BENEF_CODE = ib.BENEF_CODE AND t.IMMU_TYPE = ib.IMMU_TYPE)",
                immuType) > 0;
    }

    static long startOfToday() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }
}
