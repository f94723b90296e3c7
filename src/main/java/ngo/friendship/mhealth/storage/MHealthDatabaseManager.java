/*
 * Owns the app's one SQLite helper and most of its data access: shared helpers (query, queryLong,
 * queryJson, upsert, saveJsonRows, saveVersion and the str/lng/num/dbl cursor readers) that CcsDao
 * and ImmunizationDao also call, save methods for downloaded sections, and readers that map joined
 * rows into model objects. Downloaded batches are written in one transaction each, and their
 * version number is recorded afterwards. Rows changed on the device carry an unsent flag
 * (DATA_SENT 0, SEND_STATUS 'N', SENT 0), which the upload reads and a matching update method
 * flips. Month and day windows come from the device clock and time zone.
 */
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
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.constants.StockAdjustmentRequestStatus;
import ngo.friendship.mhealth.interfaces.HouseholdSaveCallback;
import ngo.friendship.mhealth.model.AppVersionHistory;
import ngo.friendship.mhealth.model.Beneficiary;
import ngo.friendship.mhealth.model.Couple;
import ngo.friendship.mhealth.model.DiagnosisInfo;
import ngo.friendship.mhealth.model.EventInfo;
import ngo.friendship.mhealth.model.FollowupQuestionnaireInfo;
import ngo.friendship.mhealth.model.Household;
import ngo.friendship.mhealth.model.MedicineInfo;
import ngo.friendship.mhealth.model.NotificationItem;
import ngo.friendship.mhealth.model.PatientInterviewDetail;
import ngo.friendship.mhealth.model.PatientInterviewDoctorFeedback;
import ngo.friendship.mhealth.model.PatientInterviewMaster;
import ngo.friendship.mhealth.model.QuestionnaireCategoryInfo;
import ngo.friendship.mhealth.model.QuestionnaireDetail;
import ngo.friendship.mhealth.model.QuestionnaireInfo;
import ngo.friendship.mhealth.model.ReferralCenterInfo;
import ngo.friendship.mhealth.model.Report;
import ngo.friendship.mhealth.model.RequisitionInfo;
import ngo.friendship.mhealth.model.Resource;
import ngo.friendship.mhealth.model.SavedInterviewInfo;
import ngo.friendship.mhealth.model.ScheduleInfo;
import ngo.friendship.mhealth.model.StockAdjustmentInfo;
import ngo.friendship.mhealth.model.TextRef;
import ngo.friendship.mhealth.model.UserInfo;
import ngo.friendship.mhealth.model.UserScheduleInfo;
import ngo.friendship.mhealth.model.maternal.MaternalInfo;

/**
 * The app's local SQLite database (unencrypted), one per process: {@link #getInstance(Context)}
 * returns the object App.getDB() hands out and Hilt injects. The schema is created on first open
 * (DatabaseSchema, then raw/db_patch_85) and upgraded from older versions through db_patch_85.
 * Methods are called from the main thread, coroutines, services and workers; SQLiteDatabase
 * serialises them.
 */
public class MHealthDatabaseManager extends SQLiteOpenHelper {

    /**
     * The file name handed to SQLiteOpenHelper; deleteDb deletes this same name, so the two stay
     * in step.
     */
    static final String DB_NAME = "mhealth.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on existing installs; onUpgrade only acts
     * for versions below 85, so a later version needs its own branch there.
     */
    static final int DB_VERSION = 85;

    /**
     * Created lazily by getInstance under the class lock and kept for the life of the process;
     * deleteDb closes it but does not clear it, so the same object reopens the recreated file.
     */
    private static MHealthDatabaseManager instance;

    /**
     * Used to read the raw patch script and to delete the database file; getInstance passes the
     * application context here.
     */
    private final Context context;
    /**
     * The DAOs are built once in the constructor with this manager, so they share its open
     * database and its helpers.
     */
    private final CcsDao ccsDao;
    private final ImmunizationDao immunizationDao;
    private final MaternalDao maternalDao;

    public static synchronized MHealthDatabaseManager getInstance(Context context) {
        if (instance == null) {
            // The application context is taken so the process-wide singleton keeps no activity or
            // service alive; synchronized makes concurrent first calls build only one instance.
            instance = new MHealthDatabaseManager(context.getApplicationContext());
        }
        return instance;
    }

    MHealthDatabaseManager(Context context) {
        // A null cursor factory gives the default cursors; SQLiteOpenHelper opens the file lazily,
        // so nothing touches the disk until the first db() call.
        super(context, DB_NAME, null, DB_VERSION);
        this.context = context;
        // Each DAO receives this object before the constructor has finished; CcsDao and
        // ImmunizationDao only store the reference in their constructors.
        ccsDao = new CcsDao(this);
        immunizationDao = new ImmunizationDao(this);
        maternalDao = new MaternalDao(this);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // A fresh install first runs the base CREATE statements and then the same patch an
        // upgraded install gets, so both paths end at the schema version 85 expects.
        for (String sql : DatabaseSchema.CREATE) {
            db.execSQL(sql);
        }
        applyPatch(db, R.raw.db_patch_85);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every install older than 85 jumps straight to the patch in one step; newVersion is not
        // consulted, and opening at 85 itself does nothing here.
        if (oldVersion < 85) {
            applyPatch(db, R.raw.db_patch_85);
        }
    }

    /** Runs the ';'-separated statements of a raw SQL resource; lines starting with -- are comments. */
    private void applyPatch(SQLiteDatabase db, int rawId) {
        String script;
        // The whole script is read into memory as UTF-8 before anything runs; a read failure
        // becomes IllegalStateException, which aborts onCreate or onUpgrade and with it the
        // database open.
        try (InputStream in = context.getResources().openRawResource(rawId)) {
            script = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("cannot read the schema patch", e);
        }
        StringBuilder sql = new StringBuilder();
        // Only whole lines whose trimmed text starts with -- are dropped; a -- after a statement
        // on the same line stays in the text and SQLite reads it as a comment inside that
        // statement.
        for (String line : script.split("\n")) {
            if (!line.trim().startsWith("--")) sql.append(line).append('\n');
        }
        // The split on ';' is purely textual, so no statement may hold a ';' inside a string
        // literal or a trigger body; blank pieces, such as the one after the final ';', are
        // skipped.
        for (String statement : sql.toString().split(";")) {
            if (statement.trim().length() > 0) db.execSQL(statement);
        }
    }

    /** Wipes all local data (new user on this device); the next call opens a fresh database. */
    public synchronized void deleteDb() {
        // Closing first releases the open connection before the file goes; the singleton stays,
        // and its next db() call finds no file, so onCreate builds an empty schema.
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
        // Every helper goes through this; SQLiteOpenHelper keeps the opened database and hands the
        // same object back, so repeated calls do not reopen the file.
        return getWritableDatabase();
    }

    static String[] args(Object... values) {
        String[] a = new String[values.length];
        // rawQuery binds only strings, so each value becomes its text and null stays null:
        // args(42L, null, "x") gives {"42", null, "x"}. When such a value is compared with a
        // column of INTEGER affinity, SQLite converts "42" back to a number.
        for (int i = 0; i < values.length; i++) a[i] = values[i] == null ? null : String.valueOf(values[i]);
        return a;
    }

    Cursor query(String sql, Object... values) {
        // The SQL text is passed unchanged and only the values are bound; the caller owns the
        // cursor and must close it, which every caller in this class does with try-with-resources.
        return db().rawQuery(sql, args(values));
    }

    long queryLong(String sql, Object... values) {
        try (Cursor c = query(sql, values)) {
            // Both an empty result and a NULL first value give 0, so COUNT, MAX and SUM over no
            // rows all read as 0, and callers cannot tell a real 0 from no value.
            return c.moveToFirst() && !c.isNull(0) ? c.getLong(0) : 0;
        }
    }

    String queryString(String sql, Object... values) {
        try (Cursor c = query(sql, values)) {
            // null covers both no row and a NULL value in the first column.
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    void exec(String sql, Object... values) {
        // Unlike query, execSQL binds the objects with their Java types, so longs stay integers
        // and null becomes SQL NULL.
        db().execSQL(sql, values);
    }

    /** Rows as JSON objects, column name to text value (null values are left out). */
    JSONArray queryJson(String sql, Object... values) {
        JSONArray rows = new JSONArray();
        // Every row is read as text by rowJson, so numbers arrive as strings: a COUNT of 5 becomes
        // "5", which optLong or optString on the caller's side turns back as needed.
        try (Cursor c = query(sql, values)) {
            while (c.moveToNext()) rows.put(rowJson(c));
        } catch (JSONException e) {
            // JSONException can only come from rowJson's put and is rethrown unchecked, so callers
            // need no try.
            throw new IllegalStateException(e);
        }
        return rows;
    }

    static JSONObject rowJson(Cursor c) throws JSONException {
        JSONObject row = new JSONObject();
        // Columns are read with getString and keyed by their result name; two columns with the
        // same name leave only the later one, so clashing columns need aliases, as
        // PIM_FCM_INTERVIEW_ID has.
        for (int i = 0; i < c.getColumnCount(); i++) row.put(c.getColumnName(i), c.getString(i));
        return row;
    }

    /** Updates the row whose key column equals the value in cv, or inserts it; other columns keep their values. */
    void upsert(SQLiteDatabase db, String table, ContentValues cv, String key) {
        // The key value is taken from cv itself, and the update writes the whole cv including the
        // key, so only columns present in cv change. Example: cv {HH_NUMBER: "X001", STATE: 2}
        // sets STATE of row X001 and leaves its other columns; if no row has X001, the same values
        // are inserted. With no key value in cv the update is skipped and a plain insert runs.
        String keyValue = cv.getAsString(key);
        if (keyValue == null || db.update(table, cv, key + " = ?", new String[]{keyValue}) == 0) {
            // insertOrThrow raises SQLException on a constraint failure; inside a caller's
            // transaction this skips setTransactionSuccessful, so the whole batch rolls back.
            db.insertOrThrow(table, null, cv);
        }
    }

    /**
     * Stores each JSON object of a downloaded section key-for-key into the table's columns of the
     * same name, updating the row with the same key column (or, with key null, replacing the row
     * with the same composite primary key).
     */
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
                // Entries of the array that are not JSON objects are skipped.
                if (row == null) continue;
                ContentValues cv = new ContentValues();
                for (Iterator<String> it = row.keys(); it.hasNext(); ) {
                    String name = it.next();
                    // Skipping JSON null leaves the stored column untouched on update rather than
                    // clearing it.
                    if (!columns.contains(name) || row.isNull(name)) continue;
                    Object value = row.opt(name);
                    // Integers and longs are stored as integers, Double and Float as reals, any
                    // other Number through longValue (so truncated), and strings, booleans and
                    // nested JSON as their text: true becomes "true" and {"a":1} its JSON text.
                    if (value instanceof Number) {
                        if (value instanceof Double || value instanceof Float) cv.put(name, ((Number) value).doubleValue());
                        else cv.put(name, ((Number) value).longValue());
                    } else {
                        cv.put(name, String.valueOf(value));
                    }
                }
                // A row with no usable column would be an empty insert, so it is skipped.
                if (cv.size() == 0) continue;
                // Without a key column, CONFLICT_REPLACE relies on the table's own unique key,
                // such as a composite primary key, to replace the old row; with a key, upsert
                // changes only the columns present.
                if (key == null) db.insertWithOnConflict(table, null, cv, SQLiteDatabase.CONFLICT_REPLACE);
                else upsert(db, table, cv, key);
            }
            db.setTransactionSuccessful();
        } finally {
            // endTransaction rolls back unless setTransactionSuccessful ran, so one failing row
            // discards every row of the batch.
            db.endTransaction();
        }
    }

    /** Records the version number the sync sent back for a table (the VERSION_NO_* key of its param1). */
    void saveVersion(JSONObject versionNos, String versionKey, String table) {
        // A missing map or key leaves the recorded version unchanged, so a section can be saved
        // without moving its version.
        if (versionNos == null || !versionNos.has(versionKey)) return;
        ContentValues cv = new ContentValues();
        cv.put("TABLE_NAME", table);
        // optLong gives 0 when the value is not a number, e.g. "abc"; a numeric string such as
        // "12" reads as 12.
        cv.put("VERSION_NO", versionNos.optLong(versionKey));
        // CONFLICT_REPLACE overwrites the stored entry when the new row collides on a unique key
        // of data_version; getVersionList reads these rows back into a map by table name.
        db().insertWithOnConflict("data_version", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
    }

    static String str(Cursor c, String column) {
        int i = c.getColumnIndex(column);
        // A column missing from the result (index -1) and a NULL value both give null, so one
        // mapper can read queries that select only some of its columns.
        return i < 0 || c.isNull(i) ? null : c.getString(i);
    }

    static long lng(Cursor c, String column) {
        int i = c.getColumnIndex(column);
        // Missing column or NULL gives 0; text that is not a number also reads as 0 through
        // SQLite's conversion.
        return i < 0 || c.isNull(i) ? 0 : c.getLong(i);
    }

    static int num(Cursor c, String column) {
        // Narrowed with a cast, so a value beyond int range wraps: 3000000000 becomes -1294967296.
        return (int) lng(c, column);
    }

    static double dbl(Cursor c, String column) {
        int i = c.getColumnIndex(column);
        // Same rule as lng for doubles: a text coordinate such as "23.7" converts to 23.7, an
        // empty one to 0.
        return i < 0 || c.isNull(i) ? 0 : c.getDouble(i);
    }

    /** Binds the :NAME placeholders of server-supplied SQL (report_asst) from params, in order of appearance. */
    Cursor queryWithParams(String sql, Map<String, String> params) {
        // Names must start with a letter or underscore, so time-like text such as 10:30 inside the
        // SQL is not taken for a parameter.
        Matcher m = Pattern.compile(":([A-Za-z_][A-Za-z0-9_]*)").matcher(sql);
        StringBuffer bound = new StringBuffer();
        List<String> values = new ArrayList<>();
        while (m.find()) {
            // A known name becomes ? and its value is queued in match order, so a name used twice
            // binds twice: ":M ... :M" with {M: "5"} gives "? ... ?" and ["5", "5"].
            if (params != null && params.containsKey(m.group(1))) {
                values.add(params.get(m.group(1)));
                m.appendReplacement(bound, "?");
            } else {
                // An unknown name stays in the SQL as written, with quoteReplacement keeping any $
                // or \ in it literal; SQLite then treats the leftover :NAME as a parameter nobody
                // binds, which reads as NULL.
                m.appendReplacement(bound, Matcher.quoteReplacement(m.group()));
            }
        }
        // appendTail copies the text after the last match; without it the end of the SQL would be
        // lost.
        m.appendTail(bound);
        // With params null every :NAME stays in the SQL, the values array is empty and all of them
        // read as NULL.
        return db().rawQuery(bound.toString(), values.toArray(new String[0]));
    }

    static String today(String pattern, int dayOffset) {
        Calendar cal = Calendar.getInstance();
        // Shifts the local calendar date by dayOffset days (negative goes back) and formats it
        // with English digits; cutoff uses it with "yyyy-MM-dd" to get the date string of a day in
        // the past.
        cal.add(Calendar.DATE, dayOffset);
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(cal.getTime());
    }

    // ------------------------------------------------------------------ sync bookkeeping

    /** SELECT MAX(column) FROM table; 0 when the table is empty. */
    public long getMax(String table, String column) {
        // table and column are pasted into the SQL, so they must be plain identifiers chosen in
        // code, never data values.
        return queryLong("SELECT MAX(" + column + ") FROM " + table);
    }

    /** Table name to the version number last downloaded for it. */
    public Map<String, Long> getVersionList() {
        Map<String, Long> versions = new HashMap<>();
        // A NULL VERSION_NO reads as 0 through getLong, and a duplicate TABLE_NAME keeps whichever
        // of its rows comes last.
        try (Cursor c = query("SELECT TABLE_NAME, VERSION_NO FROM data_version")) {
            while (c.moveToNext()) versions.put(c.getString(0), c.getLong(1));
        }
        return versions;
    }

    /**
     * The four tables counted by getMandatoryDataDownloadedStatus; each one that is empty lowers
     * the result by a quarter.
     */
    private static final String[] MANDATORY_TABLES = {"user_info", "questionnaire_category", "questionnaire", "text_ref"};

    /** Share (0..100) of the tables the app cannot work without that already hold downloaded rows. */
    public int getMandatoryDataDownloadedStatus(Context context) {
        int filled = 0;
        for (String table : MANDATORY_TABLES) {
            // Each table counts once, however many rows it holds.
            if (queryLong("SELECT COUNT(*) FROM " + table) > 0) filled++;
        }
        // Integer division rounds down: three of the four tables filled gives 300 / 4 = 75, one
        // gives 25, all four give 100.
        return filled * 100 / MANDATORY_TABLES.length;
    }

    // ------------------------------------------------------------------ raw downloaded sections

    public void saveGrowthMeasurementParam(JSONArray rows, JSONObject versionNos) {
        // PARAM_ID is the upsert key, so a resent parameter overwrites only the columns the server
        // sends and keeps the rest.
        saveJsonRows("growth_measurement_param", rows, "PARAM_ID");
        saveVersion(versionNos, "VERSION_NO_GROWTH_MEASUREMENT_PARAM", "growth_measurement_param");
    }

    public void saveCourtyardMeetingTopicMonth(JSONArray rows, JSONObject versionNos) {
        // A null key hands duplicate handling to the table's unique constraints through
        // CONFLICT_REPLACE, so a resent row replaces the stored one whole.
        saveJsonRows("courtyard_meeting_topic_month", rows, null);
        saveVersion(versionNos, "VERSION_NO_COURTYARD_MEETING_TOPIC_MONTH", "courtyard_meeting_topic_month");
    }

    public void saveTopicInfo(JSONArray rows, JSONObject versionNos) {
        saveJsonRows("topic_info", rows, "TOPIC_ID");
        saveVersion(versionNos, "VERSION_NO_TOPIC_INFO", "topic_info");
    }

    public void saveCourtyardMeetingTarget(JSONArray rows, JSONObject versionNos) {
        saveJsonRows("courtyard_meeting_target", rows, null);
        saveVersion(versionNos, "VERSION_NO_COURTYARD_MEETING_TARGET", "courtyard_meeting_target");
    }

    public void saveCourtyardMeeting(JSONArray rows) {
        // Unlike the sections around it, no version number is recorded for courtyard meetings.
        saveJsonRows("courtyard_meeting", rows, null);
    }

    public void saveMedicineStock(JSONArray rows) {
        // Each stock row is rebuilt from four fields; optLong turns a missing field into 0, so a
        // row without MEDICINE_ID is stored under medicine 0.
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
                // CONFLICT_REPLACE replaces a stock row that collides on a unique key, so the
                // server's quantity then overrides any local change made by sales or receipts
                // since the last download.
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
    }

    /** Server death registrations; the dead beneficiary is no longer active. */
    public void saveDeathRegistration(JSONArray rows) {
        // The death rows are stored first under BENEF_CODE; each dead member is then deactivated
        // one statement at a time, outside the save's transaction.
        saveJsonRows("death_registration", rows, "BENEF_CODE");
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.optJSONObject(i);
            if (row != null && row.has("BENEF_CODE")) {
                // STATE 0 removes the member from every list in this class that filters on STATE =
                // 1, and from countActiveBenef.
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
        // report_asst holds the SQL that getHQIReportLive and getHQIReportDetailsForVisited run,
        // so a resent report updates the queries they use.
        saveJsonRows("report_asst", rows, "REP_ID");
        saveVersion(versionNos, "VERSION_NO_REPORT_ASST", "report_asst");
    }

    /** Suggestion texts; their VERSION_NO is the sync watermark (MAX(VERSION_NO)). */
    public void saveSuggestionText(JSONArray rows, JSONObject versionNos) {
        saveJsonRows("suggestion_text", rows, "SUGGESTION_ID");
    }

    // ------------------------------------------------------------------ households: counts and checks

    private static final String ACTIVE_HH = "h.STATE NOT IN (2, 11)";
    /**
     * Matches an interview of any member of household h, whose codes start with the household
     * number, inside a half-open time window; its two ? must be bound after every ? that precedes
     * it in the query, as the callers do with month[0] and month[1].
     */
    private static final String VISITED = "EXISTS (SELECT 1 FROM patient_interview_master i"
            + " WHERE i.BENEF_CODE LIKE h.HH_NUMBER || '%' AND i.START_TIME >= ? AND i.START_TIME < ?)";

    /** Start (inclusive) and end (exclusive) of a calendar month in ms; monthOffset 0 = this month, -1 = previous. */
    static long[] monthRange(int monthOffset) {
        Calendar cal = Calendar.getInstance();
        // Day and time are reset before adding months so the month step cannot overflow: on the
        // 31st with monthOffset -1, the range runs from the 1st of the previous month at 00:00 up
        // to the 1st of this month at 00:00.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        cal.add(Calendar.MONTH, monthOffset);
        long start = cal.getTimeInMillis();
        // The end is the start of the following month, so comparisons use START_TIME < end and a
        // visit at exactly midnight on the 1st belongs to the new month.
        cal.add(Calendar.MONTH, 1);
        return new long[]{start, cal.getTimeInMillis()};
    }

    public long countActiveHH() {
        // Counts every user's households, with no code prefix. A household whose STATE is NULL
        // makes NOT IN yield NULL, and NOT (NULL) is NULL as well, so it is counted neither here
        // nor in counDetActiveHH.
        return queryLong("SELECT COUNT(*) FROM household h WHERE " + ACTIVE_HH);
    }

    public long counDetActiveHH() {
        return queryLong("SELECT COUNT(*) FROM household h WHERE NOT (" + ACTIVE_HH + ")");
    }

    /** Active households of the user served (visited = true) or not yet served (false) this month. */
    public long countIsvisitedHousehold(String userCode, boolean visited) {
        long[] month = monthRange(0);
        // Bound in SQL order: userCode for the LIKE prefix, then the month's start and end for
        // VISITED; with visited false, NOT EXISTS counts households where no member has an
        // interview this month.
        return queryLong("SELECT COUNT(*) FROM household h WHERE h.HH_NUMBER LIKE ? || '%' AND " + ACTIVE_HH
                + " AND " + (visited ? "" : "NOT ") + VISITED, userCode, month[0], month[1]);
    }

    /** Active households of the user with (visited = true) or without (false) a visit in the previous month. */
    public long countIsvisitPendingHousehold(String userCode, boolean visited) {
        long[] month = monthRange(-1);
        // Same count over the previous calendar month's window from monthRange(-1).
        return queryLong("SELECT COUNT(*) FROM household h WHERE h.HH_NUMBER LIKE ? || '%' AND " + ACTIVE_HH
                + " AND " + (visited ? "" : "NOT ") + VISITED, userCode, month[0], month[1]);
    }

    public long countHouseHoldData() {
        // Counts every household row, whatever its state or user.
        return queryLong("SELECT COUNT(*) FROM household");
    }

    public long countActiveBenef() {
        return queryLong("SELECT COUNT(*) FROM beneficiary WHERE STATE = 1");
    }

    /** Family members declared for the active households. */
    public long countActiveHHNoOFBenef() {
        // SUM ignores NULL member counts and gives NULL when nothing matches, which queryLong
        // reads as 0.
        return queryLong("SELECT SUM(NO_OF_FAMILY_MEMBER) FROM household h WHERE " + ACTIVE_HH);
    }

    public boolean isHouseholdExist(String fullHHNumber) {
        return queryLong("SELECT COUNT(*) FROM household WHERE HH_NUMBER = ?", fullHHNumber) > 0;
    }

    /** Whether the number is known, as a household or as the household of a beneficiary. */
    public boolean isHouseholdNumberExist(String fullHHNumber) {
        // The beneficiary lookup runs only when no household row has this number.
        return isHouseholdExist(fullHHNumber)
                || queryLong("SELECT COUNT(*) FROM beneficiary WHERE HH_NUMBER = ?", fullHHNumber) > 0;
    }

    public boolean isHouseholdActiveNumberExist(String fullHHNumber) {
        // Unlike isHouseholdExist, a household in state 2 or 11 does not count here.
        return queryLong("SELECT COUNT(*) FROM household h WHERE h.HH_NUMBER = ? AND " + ACTIVE_HH, fullHHNumber) > 0;
    }

    /** Next free household serial: highest 3-digit suffix in use + 1. */
    public int getLastHouseHoldNumberWithIncrement() {
        // substr(HH_NUMBER, -3, 3) takes the last three characters, and CAST turns non-numeric
        // text into 0. Over all households, suffixes 012 and 045 give 46; an empty table gives
        // NULL, read as 0, so the first number is 1.
        return (int) queryLong("SELECT MAX(CAST(substr(HH_NUMBER, -3, 3) AS INTEGER)) FROM household") + 1;
    }

    // ------------------------------------------------------------------ interviews (answers, status)

    /** PARAM_1 of the named questionnaire (comma-separated tab labels of the screening lists). */
    public String getPARAM1ValueFromQuestionInfo(String questionnaireName) {
        // null when no questionnaire has that NAME; with several rows of one NAME the first row
        // SQLite returns wins.
        return queryString("SELECT PARAM_1 FROM questionnaire WHERE NAME = ?", questionnaireName);
    }

    /** The answer items ('|'-separated) given to one question (by Q_NAME) in one interview. */
    public ArrayList<String> getAnswers(long interviewId, String questionName) {
        ArrayList<String> answers = new ArrayList<>();
        // The joined Q_NAME picks the question; every detail row for it is read, and each ANSWER
        // is split on '|' with blanks dropped: "Fever| Cough ||" gives [Fever, Cough].
        try (Cursor c = query("SELECT d.ANSWER FROM patient_interview_detail d JOIN questionnaire_detail q ON q.Q_ID = d.Q_ID"
                + " WHERE d.INTERVIEW_ID = ? AND q.Q_NAME = ?", interviewId, questionName)) {
            while (c.moveToNext()) {
                // NULL answers are skipped rather than split.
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
        // One lookup per name, trimmed before matching: "Fever | Unknown" with Fever stored as 3
        // gives "3". The separator is added only between found ids, so no leading or trailing '|'
        // appears.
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
        // column becomes the name of the updated column, so it must be a real column of
        // patient_interview_master; value is bound as text.
        cv.put(column, value);
        db().update("patient_interview_master", cv, "INTERVIEW_ID = ?", args(interviewId));
    }

    /** Interviews of a beneficiary for the given questionnaires, newest first, with the questionnaire JSON. */
    public JSONArray getPatientInterviewbyBenefCode(String benefCodeFull, ArrayList<String> questionnaireNames) {
        List<Object> values = new ArrayList<>();
        values.add(benefCodeFull);
        // Binding order matches the SQL: the beneficiary code, then one value per questionnaire
        // name for the IN list.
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
        // count 3 gives "?, ?, ?"; count 0 gives "NULL", so IN (NULL) stays valid SQL and matches
        // no row.
        return count == 0 ? "NULL" : sb.toString();
    }

    /**
     * Send status shared with the server: per day, from the day `limit - 1` days before today up to
     * today, how many interviews were saved and how many of them are still unsent.
     */
    public JSONArray getServicelastSentStatus(String today, String limit) {
        int days = 15;
        try {
            // An unparsable limit such as "abc" keeps the default of 15 days.
            days = Integer.parseInt(limit.trim());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        long end;
        try {
            // today is parsed in the device time zone, and end is the start of the following day,
            // so interviews from later today still fall inside the window.
            end = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(today).getTime() + 24L * 3600 * 1000;
        } catch (java.text.ParseException e) {
            throw new IllegalArgumentException(today, e);
        }
        // The window covers `days` whole days ending with today: with days 3 it starts at midnight
        // two days before today. Each day is a fixed 24-hour span.
        long start = end - days * 24L * 3600 * 1000;
        // START_TIME is in milliseconds, so it is divided by 1000 before SQLite's unixepoch
        // conversion to a local date; UNSENT adds 1 for each row still at 'N'.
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
        // Values go in SQL order: the questionnaire names for q.NAME IN, then the answer values
        // for d.ANSWER IN, then the optional household prefix.
        List<Object> values = new ArrayList<>(questionnaireNames);
        values.addAll(columns);
        String hhFilter = "";
        if (hhNumber != null && hhNumber.trim().length() > 0) {
            // The filter compares the last three characters of the household number with the typed
            // prefix, so "04" matches households 040 to 049.
            hhFilter = " AND substr(b.HH_NUMBER, -3, 3) LIKE ? || '%'";
            values.add(hhNumber.trim());
        }
        // The correlated MAX keeps only each beneficiary's latest interview per questionnaire;
        // GROUP BY then folds a beneficiary found through several questionnaires into one row, and
        // which of them supplies Q_NAME is not fixed by the query.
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
        // IFNULL makes a feedback with no FCM_INTERVIEW_ID count as different, so it is listed as
        // soon as its interview has a positive id.
        return queryJson("SELECT f.DOC_FOLLOWUP_ID, PIM.FCM_INTERVIEW_ID AS PIM_FCM_INTERVIEW_ID"
                + " FROM patient_interview_doctor_feedback f JOIN patient_interview_master PIM ON PIM.INTERVIEW_ID = f.INTERVIEW_ID"
                + " WHERE PIM.FCM_INTERVIEW_ID > 0 AND IFNULL(f.FCM_INTERVIEW_ID, 0) <> PIM.FCM_INTERVIEW_ID");
    }

    public void updatePatientInterviewDoctorFeedbackBasedOnFCMInterviewId(long docFollowupId, long fcmInterviewId) {
        // Binding order is the new FCM_INTERVIEW_ID first, then the feedback id for the WHERE.
        exec("UPDATE patient_interview_doctor_feedback SET FCM_INTERVIEW_ID = ? WHERE DOC_FOLLOWUP_ID = ?", fcmInterviewId, docFollowupId);
    }

    public JSONArray getInterviewDoctorFeedbackbyInterviewIdBenefCode(long fcmInterviewId, String benefCodeFull) {
        // The LEFT JOIN keeps feedback whose beneficiary is not stored locally; its BENEF_ID is
        // then NULL and so missing from the JSON row. Rows come newest first by FEEDBACK_DATE.
        return queryJson("SELECT f.DOC_FOLLOWUP_ID, f.INTERVIEW_ID AS PARENT_INTERVIEW_ID, f.TRANS_REF, f.REF_CENTER_ID,"
                + " f.INVES_ADVICE, f.INVES_RESULT, f.INVES_STATUS, f.NEXT_FOLLOWUP_DATE, f.DOCTOR_FINDINGS, f.MESSAGE_TO_FCM,"
                + " f.PRESCRIBED_MEDICINE, f.QUESTION_ANSWER_JSON, f.QUESTION_ANSWER_JSON2, b.BENEF_ID FROM patient_interview_doctor_feedback f"
                + " LEFT JOIN beneficiary b ON b.BENEF_CODE = f.BENEF_CODE"
                + " WHERE f.FCM_INTERVIEW_ID = ? AND f.BENEF_CODE = ? ORDER BY f.FEEDBACK_DATE DESC", fcmInterviewId, benefCodeFull);
    }

    // ------------------------------------------------------------------ referral centers

    private static String centerCaption(String lang) {
        // Only "en", in any case, selects the English name; any other language, or null, selects
        // the local name. Either falls back to REF_CENTER_NAME when the preferred column is NULL.
        return "en".equalsIgnoreCase(lang) ? "IFNULL(ENG_NAME, REF_CENTER_NAME)" : "IFNULL(LOCAL_NAME, REF_CENTER_NAME)";
    }

    /** One center: REF_CENTER_NAME_CAPTION (its name in lang), REF_CENTER_CODE, ADDRESS; empty when unknown. */
    public JSONObject getRefcenterById(long refCenterId, String lang) {
        JSONArray rows = queryJson("SELECT " + centerCaption(lang) + " AS REF_CENTER_NAME_CAPTION, REF_CENTER_CODE, ADDRESS"
                + " FROM referral_center WHERE REF_CENTER_ID = ?", refCenterId);
        // optJSONObject returns the first row; no matching center yields an empty object rather
        // than null.
        return rows.length() > 0 ? rows.optJSONObject(0) : new JSONObject();
    }

    public String getRefcenterNameById(int refCenterId, String lang) {
        // null when the center is unknown, since queryString returns null for no row.
        return queryString("SELECT " + centerCaption(lang) + " FROM referral_center WHERE REF_CENTER_ID = ?", refCenterId);
    }

    // ------------------------------------------------------------------ text captions

    /** TEXT_CAPTION of (name, category); "" when there is none. */
    public String getTextCaption(String textName, String textCategory) {
        String caption = queryString("SELECT TEXT_CAPTION FROM text_ref WHERE TEXT_NAME = ? AND TEXT_CATEGORY = ?", textName, textCategory);
        // A missing caption and a stored NULL both come back as "".
        return caption == null ? "" : caption;
    }

    /** Captions of several names of one category, in the order given; names without a caption are left out. */
    public ArrayList<String> getTextCaptions(ArrayList<String> textNames, String category) {
        ArrayList<String> captions = new ArrayList<>();
        for (String name : textNames) {
            String caption = getTextCaption(name, category);
            // Because getTextCaption maps absence to "", a stored empty caption is dropped too, so
            // the result can be shorter than textNames.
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
        // A date string `days` days before today. Text comparison with substr(NOTIFICATION_TIME,
        // 1, 10) works because yyyy-MM-dd strings sort by date, provided NOTIFICATION_TIME starts
        // in that format; days 0 keeps today's notifications only.
        return today("yyyy-MM-dd", -days);
    }

    /** Notifications not yet shown as an Android notification. */
    public JSONArray getUnNotifyNotificationList() {
        // NOTIFY_STATUS must be exactly 0; a NULL status is not listed.
        return queryJson("SELECT * FROM notification_master WHERE NOTIFY_STATUS = 0 ORDER BY NOTIFICATION_TIME");
    }

    public void updateNotificationStatus(long sNotificationId, int status) {
        // The status is stored as given; only rows left at 0 stay in getUnNotifyNotificationList.
        exec("UPDATE notification_master SET NOTIFY_STATUS = ? WHERE S_NOTIFICATION_ID = ?", status, sNotificationId);
    }

    /** Keeps the first view time and queues it for upload. */
    public void updateNotificationViewTimeUpdate(long sNotificationId, String viewTime) {
        // A second call with a later time finds VIEW_TIME already set and changes nothing, not
        // even SEND_STATUS, so a notification whose view time was uploaded is not queued again.
        exec("UPDATE notification_master SET VIEW_TIME = ?, SEND_STATUS = 0 WHERE S_NOTIFICATION_ID = ?"
                + " AND IFNULL(VIEW_TIME, '') = ''", viewTime, sNotificationId);
    }

    /** Viewed notifications whose view time is not uploaded yet. */
    public JSONArray getAllUnsendNotification() {
        // S_NOTIFICATION_ID is selected twice, once under the alias NOTIFICATION_ID, so each row
        // carries the id under both names.
        return queryJson("SELECT S_NOTIFICATION_ID, S_NOTIFICATION_ID AS NOTIFICATION_ID, VIEW_TIME, BENEF_CODE, ORG_ID FROM notification_master"
                + " WHERE SEND_STATUS = 0");
    }

    public void updateSendStatusNotification(long sNotificationId, int status) {
        // Setting 1 takes the row out of getAllUnsendNotification, which lists only SEND_STATUS 0.
        exec("UPDATE notification_master SET SEND_STATUS = ? WHERE S_NOTIFICATION_ID = ?", status, sNotificationId);
    }

    /** Active notifications of the last `days` days not yet viewed. */
    public int unreadNotificationRowCount(int days) {
        // A NULL STATE counts as active; the cutoff is the same text-date test as the notification
        // lists use, so this count equals getUnseenNotification's result without its limit.
        return (int) queryLong("SELECT COUNT(*) FROM notification_master WHERE IFNULL(VIEW_TIME, '') = ''"
                + " AND substr(NOTIFICATION_TIME, 1, 10) >= ? AND IFNULL(STATE, 1) = 1", cutoff(days));
    }

    // ------------------------------------------------------------------ HQI report

    /** HQI indicator rows of report_asst (REP_NAME starting with HQI), in server order. */
    private static final String HQI_ROWS = "SELECT * FROM report_asst WHERE REP_NAME LIKE 'HQI%' AND IFNULL(STATE, 1) = 1 ORDER BY REP_ID";

    /** First value of the first row of a report SQL run with params; null for no SQL or no row. */
    private String reportValue(String sql, Map<String, String> params) {
        // Blank SQL is not run at all; otherwise the cursor is closed by try-with-resources before
        // the value is returned.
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
        // Runs up to two further queries per indicator row, each bound by name from params through
        // queryWithParams.
        try (Cursor c = query(HQI_ROWS)) {
            while (c.moveToNext()) {
                JSONObject row = new JSONObject();
                // org.json drops a key whose value is null, so an indicator with a NULL caption or
                // detail SQL has no such key in its row.
                row.put("REP_ID", lng(c, "REP_ID"));
                row.put("name", str(c, "REP_CAPTION"));
                row.put("sequence_value", str(c, "SEQUENCE_VALUE"));
                String number = reportValue(str(c, "SQL_STR"), params);
                // The first value is parsed as a double and rounded half up: "12.5" gives 13,
                // "12.4" gives 12; a query with no SQL or no row gives 0, and text that is not a
                // number throws NumberFormatException out of this method.
                row.put("number", number == null ? 0 : Math.round(Double.parseDouble(number)));
                String target = reportValue(str(c, "TARGET_SQL_STR"), params);
                // A target query with no SQL or no row falls back to the stored BENCHMARK_VALUE,
                // which may itself be null and so leave the key out.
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
        // The subquery picks the highest hqi_master_id of the month, so only the latest snapshot
        // is read; the LEFT JOIN keeps stored values whose indicator has left report_asst, with
        // their captions absent.
        return queryJson("SELECT d.report_attr_id AS REP_ID, r.REP_CAPTION AS name, r.SEQUENCE_VALUE AS sequence_value,"
                + " d.report_value AS number, d.report_target_value, r.REP_RESULT_DETAIL_SQL_STR AS rep_result_detail_sql_str,"
                + " r.QUESTIONNAIRE_ID FROM hqi_report_detail d LEFT JOIN report_asst r ON r.REP_ID = d.report_attr_id"
                + " WHERE d.hqi_master_id = (SELECT MAX(hqi_master_id) FROM hqi_report_master WHERE month_id = ?)"
                + " ORDER BY d.report_attr_id", monthId);
    }

    /** Runs an indicator's detail SQL (REP_RESULT_DETAIL_SQL_STR) with params. */
    public JSONArray getHQIReportDetailsForVisited(String sql, HashMap<String, String> params) {
        JSONArray rows = new JSONArray();
        // params may be null; every :NAME in the SQL then stays unbound and reads as NULL.
        try (Cursor c = queryWithParams(sql, params)) {
            while (c.moveToNext()) rows.put(rowJson(c));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }

    /** HQI_ID, the id the server answers in HQI_INFO_SAVED_LIST, is the snapshot's (millisecond) id. */
    private static final String HQI_UPLOAD = "SELECT m.hqi_master_id AS HQI_ID, m.hqi_master_id, m.month_id, m.user_id, m.update_date, m.regenerate_on,"
            + " m.TRANS_REF, d.report_attr_id, d.report_value, d.report_target_value"
            + " FROM hqi_report_master m JOIN hqi_report_detail d ON d.hqi_master_id = m.hqi_master_id";

    /** Replaces the month's snapshot with liveRows (not uploaded yet) and returns it as "month_hqi_report" rows. */
    public JSONArray regenerateHQIReport(long monthId, long userId, JSONArray liveRows) {
        SQLiteDatabase db = db();
        long now = System.currentTimeMillis();
        long masterId;
        db.beginTransaction();
        try {
            // Details go first because they are found through the month's masters; deleting the
            // masters first would leave their details unreachable.
            db.execSQL("DELETE FROM hqi_report_detail WHERE hqi_master_id IN (SELECT hqi_master_id FROM hqi_report_master WHERE month_id = ?)",
                    new Object[]{monthId});
            // All earlier snapshots of the month are removed, so after regenerating the month
            // holds exactly one.
            db.delete("hqi_report_master", "month_id = ?", args(monthId));
            ContentValues master = new ContentValues();
            // a long id: HQIReportActivity reads the server's echo of it as a Long
            master.put("hqi_master_id", now);
            master.put("month_id", monthId);
            master.put("user_id", userId);
            master.put("update_date", now);
            master.put("regenerate_on", now);
            // The same timestamp serves as id, update time, regenerate time and TRANS_REF, so all
            // four match for one snapshot.
            master.put("TRANS_REF", now);
            // 'N' marks the snapshot for upload; getHqiUnsentReportList lists it until
            // updateHQIReportStatus sets 'Y'.
            master.put("SENT_STATUS", "N");
            // masterId is the row id insertOrThrow returns; the detail rows and the final query
            // both use it.
            masterId = db.insertOrThrow("hqi_report_master", null, master);
            for (int i = 0; i < liveRows.length(); i++) {
                JSONObject row = liveRows.optJSONObject(i);
                // Entries that are not JSON objects are skipped.
                if (row == null) continue;
                ContentValues detail = new ContentValues();
                detail.put("hqi_master_id", masterId);
                detail.put("report_attr_id", row.optLong("REP_ID"));
                // Live rows hold number as a rounded long, so optString gives its text, e.g. 13
                // becomes "13"; a row without number stores "0".
                detail.put("report_value", row.optString("number", "0"));
                // isNull is true both for a missing key and for a JSON null, so either stores SQL
                // NULL; otherwise the target is kept as text.
                detail.put("report_target_value", row.isNull("report_target_value") ? null : row.optString("report_target_value"));
                db.insertWithOnConflict("hqi_report_detail", null, detail, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            // An exception anywhere above rolls back the deletes too, so the month keeps its
            // previous snapshot.
            db.endTransaction();
        }
        // Read back after the commit, in the joined upload shape: one row per indicator, each
        // repeating the master columns.
        return queryJson(HQI_UPLOAD + " WHERE m.hqi_master_id = ? ORDER BY d.report_attr_id", masterId);
    }

    /** "" when the month has no snapshot, else its sent status ("Y" uploaded, "N" not yet). */
    public String hqiReportSentStatus(long monthId) {
        // Only the newest snapshot of the month is consulted (highest hqi_master_id), and a NULL
        // SENT_STATUS counts as not sent.
        String status = queryString("SELECT IFNULL(SENT_STATUS, 'N') FROM hqi_report_master WHERE month_id = ?"
                + " ORDER BY hqi_master_id DESC LIMIT 1", monthId);
        return status == null ? "" : status;
    }

    public void updateHQIReportStatus(long hqiId) {
        // hqiId is the HQI_ID the upload carried, which is hqi_master_id, so the server's answer
        // marks exactly that snapshot as sent.
        exec("UPDATE hqi_report_master SET SENT_STATUS = 'Y' WHERE hqi_master_id = ?", hqiId);
    }

    /** Snapshots not uploaded yet, as "month_hqi_report" rows. */
    public JSONArray getHqiUnsentReportList() {
        // Rows come ordered by snapshot and then indicator, so each snapshot's details arrive
        // together; a NULL status counts as unsent.
        return queryJson(HQI_UPLOAD + " WHERE IFNULL(m.SENT_STATUS, 'N') <> 'Y' ORDER BY m.hqi_master_id, d.report_attr_id");
    }

    /** Stores the server's copies of the snapshots (HQI_REPORT_LIST, same row shape as the upload) as uploaded. */
    public void syncHQIReport(JSONArray rows) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            // Each incoming row is one indicator of one snapshot, so its master is upserted once
            // per indicator; the repeats rewrite the same values.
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
                // Copies from the server are stored as already uploaded, so they never enter
                // getHqiUnsentReportList.
                master.put("SENT_STATUS", "Y");
                upsert(db, "hqi_report_master", master, "hqi_master_id");
                ContentValues detail = new ContentValues();
                detail.put("hqi_master_id", row.optLong("hqi_master_id"));
                detail.put("report_attr_id", row.optLong("report_attr_id"));
                detail.put("report_value", row.optString("report_value"));
                detail.put("report_target_value", row.optString("report_target_value"));
                // optString turns a missing report_target_value into an empty string, where
                // regenerateHQIReport stores NULL.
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
        // A negative userId drops the owner condition; 0 or above must also match USER_ID.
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
        // STATUS <> 'Y' is not true for a NULL status, so a sale with no status is not listed;
        // cosumeMedicineToSell gives new sales 'N'.
        JSONArray masters = queryJson("SELECT MED_CONSUMP_ID, CONSUMP_DATE, USER_ID, TOTAL_PRICE FROM medicine_consumption"
                + " WHERE STATUS <> 'Y' ORDER BY MED_CONSUMP_ID");
        for (int i = 0; i < masters.length(); i++) {
            JSONObject sale = masters.optJSONObject(i);
            try {
                // One further query per sale attaches its items, read as text by queryJson like
                // the master fields.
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
        // Requisitions made here and not yet sent have no REQ_NO and are skipped; of the rest, the
        // one with the highest REQ_ID wins.
        return queryString("SELECT REQ_NO FROM medicine_requisition WHERE REQ_STATUS = ? AND REQ_NO IS NOT NULL"
                + " ORDER BY REQ_ID DESC LIMIT 1", status);
    }

    /** Applies the server's requisition status: status, dispatched total and per medicine REC_QTY / REC_PRICE. */
    public void updateRequisition(String reqNo, String reqStatus, Double totalPriceDispatch, JSONArray medicineRequisitionDetail) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            // A null totalPriceDispatch is bound as SQL NULL and clears the dispatched total.
            db.execSQL("UPDATE medicine_requisition SET REQ_STATUS = ?, TOTAL_PRICE_DISPATCH = ? WHERE REQ_NO = ?",
                    new Object[]{reqStatus, totalPriceDispatch, reqNo});
            // A null detail array is accepted and then only the master changes; master and items
            // commit together.
            for (int i = 0; medicineRequisitionDetail != null && i < medicineRequisitionDetail.length(); i++) {
                JSONObject row = medicineRequisitionDetail.optJSONObject(i);
                if (row == null) continue;
                // Items are matched by medicine inside the requisitions carrying this server
                // number; REC_PRICE defaults to 0 when absent, and REC_QTY and MEDICINE_ID become
                // 0 through optLong.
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
        // A null reqNo stores NULL, which puts the requisition back among getUnSentRequisition's
        // candidates.
        cv.put("REQ_NO", reqNo);
        cv.put("REQ_STATUS", status);
        // A zero or negative completeDate leaves the stored COMPLETE_DATE as it was.
        if (completeDate > 0) cv.put("COMPLETE_DATE", completeDate);
        db().update("medicine_requisition", cv, "REQ_ID = ?", args(requisitionId));
    }

    public void removeRequisitionRequest(long requisitionId) {
        // Items first, then the master, as two separate statements with no transaction around
        // them.
        exec("DELETE FROM medicine_requisition_detail WHERE REQ_ID = ?", requisitionId);
        exec("DELETE FROM medicine_requisition WHERE REQ_ID = ?", requisitionId);
    }

    // ------------------------------------------------------------------ couples, app version, maternal, immunization

    /** Marks the uploaded couples sent; one saved since the upload read them stays unsent. */
    public void updateCoupleDataSent(ArrayList<Couple> couples) {
        // Each couple is marked in its own statement, with no transaction around the loop.
        for (Couple c : couples) exec("UPDATE couple_registration SET SENT = 1 WHERE COUPLE_ID = ?", c.getCoupleId());
    }

    /** Sets a couple's state and its sent flag ("Y" sent, "N" to upload). */
    public void updateCoupleSentStatus(long coupleId, String sentFlag, int state) {
        // Only "Y", in any case, stores SENT 1; any other flag, null included, stores 0, which
        // getCoupleBenefUnsentList then lists.
        exec("UPDATE couple_registration SET SENT = ?, STATE = ? WHERE COUPLE_ID = ?", "Y".equalsIgnoreCase(sentFlag) ? 1 : 0, state, coupleId);
    }

    public void updateAppVersionHistorySendFlag(long versionId) {
        exec("UPDATE app_version_history SET SEND_FLAG = 1 WHERE VERSION_ID = ?", versionId);
    }

    /** Babies of a mother's pregnancy in the given state ("Live"). */
    public long countChild(long maternalId, String babyState) {
        // BABY_STATE must match exactly, e.g. "Live", since SQLite's = compares text
        // case-sensitively by default.
        return queryLong("SELECT COUNT(*) FROM maternal_baby_info WHERE MATERNAL_ID = ? AND BABY_STATE = ?", maternalId, babyState);
    }

    /** Whether an immunization session (event of that type) is planned from today on. */
    public boolean hasEventDate(String immuType) {
        // An event counts from the start of today in the device time zone, so one held earlier
        // today still counts.
        return queryLong("SELECT COUNT(*) FROM event_info WHERE TYPE = ? AND EVENT_DATE >= ?", immuType, startOfToday()) > 0;
    }

    /** Whether beneficiaries due for that immunization are not yet targeted to a session from today on. */
    public boolean hasUnregistarImmunizableBeneficiary(String immuType) {
        // Uses the same not-complete test as the due list; a beneficiary counts when no target of
        // this type falls on or after today's midnight, even if it has past sessions.
        return queryLong("SELECT COUNT(*) FROM immunizable_beneficiary ib WHERE ib.IMMU_TYPE = ? AND IFNULL(ib.IMMU_COMPLETE_DATE, 0) <= 0"
                + " AND NOT EXISTS (SELECT 1 FROM immunization_target t WHERE t.BENEF_CODE = ib.BENEF_CODE AND t.IMMU_TYPE = ib.IMMU_TYPE"
                + " AND t.SESSION_DATE >= ?)",
                immuType, startOfToday()) > 0;
    }

    static long startOfToday() {
        // Midnight of the current day in the device time zone, in milliseconds; the immunization
        // queries compare session and event dates against it.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    // ------------------------------------------------------------------ user

    /** Stores the logged-in health worker's profile (login or fcmProfile) and its version number. */
    public void saveUserInfo(UserInfo user, JSONObject versionNos) {
        ContentValues cv = new ContentValues();
        cv.put("USER_ID", user.getUserId());
        cv.put("USER_NAME", user.getUserName());
        cv.put("USER_LOGIN_ID", user.getUserCode());
        // Optional fields are put only when present, so upserting a profile without, say, a
        // password or token keeps the stored one instead of clearing it.
        if (user.getPassword() != null) cv.put("PASSWORD", user.getPassword());
        cv.put("STATE", user.getState());
        cv.put("ORG_ID", user.getOrgId());
        cv.put("ORG_CODE", user.getOrgCode());
        cv.put("ORG_NAME", user.getOrgName());
        cv.put("ORG_DESC", user.getOrgDesc());
        cv.put("ORG_ADDRESS", user.getOrgAddress());
        cv.put("ORG_COUNTRY", user.getOrgCountry());
        cv.put("HEADER_SMALL_LOGO_PATH", user.getHeaderSmallLogoPath());
        cv.put("LOGIN_IMAGE_PATH_MOBILE", user.getLoginImagePathMobile());
        cv.put("TITLE_LOGO_PATH_MOBILE", user.getTitleLogoPathMobile());
        cv.put("APP_TITLE_MOBILE", user.getAppTitleMobile());
        cv.put("MOBILE_NO", user.getMobileNo());
        if (user.getToken() != null) cv.put("TOKEN", user.getToken());
        if (user.getLocationName() != null) cv.put("LOCATION_NAME", user.getLocationName());
        if (user.getOtherDetails() != null) cv.put("OTHER_DETAILS", user.getOtherDetails());
        // A target of 0 or less is treated as absent and leaves TARGET_HH unchanged.
        if (user.getTargetHh() > 0) cv.put("TARGET_HH", user.getTargetHh());
        if (user.getProfilePicInString() != null) cv.put("PROFILE_IMAGE", user.getProfilePicInString());
        // The range day is written only together with its valid-till date, so the two change as a
        // pair.
        if (user.getServiceUpdateRangeValidTill() != null) {
            cv.put("SERVICE_UPDATE_RANGE_DAY", user.getServiceUpdateRangeDay());
            cv.put("SERVICE_UPDATE_RANGE_VALID_TILL", user.getServiceUpdateRangeValidTill());
        }
        // Keyed by USER_ID: a second login of the same user updates the row, and a different user
        // adds another.
        upsert(db(), "user_info", cv, "USER_ID");
        saveVersion(versionNos, "VERSION_NO_USER_INFO", "user_info");
    }

    // ------------------------------------------------------------------ households

    /** Columns of a household row plus its head (FAMILY_HEAD = 1 member), member count and last visit. */
    private static final String HOUSEHOLD_ROW = "SELECT h.*, hd.BENEF_NAME AS HEAD_NAME, hd.GENDER AS HEAD_GENDER,"
            + " hd.BENEF_IMAGE_PATH AS HEAD_IMAGE, hd.MOBILE_NUMBER AS HEAD_MOBILE, hd.OCCUPATION AS HEAD_OCCUPATION,"
            + " (SELECT COUNT(*) FROM beneficiary m WHERE m.HH_NUMBER = h.HH_NUMBER AND m.STATE = 1) AS MEMBERS,"
            + " (SELECT MAX(i.START_TIME) FROM patient_interview_master i WHERE i.BENEF_CODE LIKE h.HH_NUMBER || '%') AS LAST_VISIT"
            + " FROM household h LEFT JOIN beneficiary hd ON hd.BENEF_CODE = (SELECT b.BENEF_CODE FROM beneficiary b"
            + " WHERE b.HH_NUMBER = h.HH_NUMBER AND b.FAMILY_HEAD = 1 ORDER BY b.BENEF_CODE LIMIT 1)";

    private static Household household(Cursor c) {
        Household h = new Household();
        String full = str(c, "HH_NUMBER");
        h.setFullHouseHoldNumber(full);
        // hhNumber is the last three characters of the full number; a number shorter than three
        // characters, or null, is kept as it is.
        h.setHhNumber(full == null || full.length() < 3 ? full : full.substring(full.length() - 3));
        h.setId(lng(c, "HH_ID"));
        h.setHhId(lng(c, "HH_ID"));
        h.setHhName(str(c, "HH_NAME"));
        h.setLocationId(lng(c, "LOCATION_ID"));
        h.setHhGrade(str(c, "HH_GRADE"));
        h.setNoOfFamilyMember(lng(c, "NO_OF_FAMILY_MEMBER"));
        h.setMonthlyFamilyExpenditure(str(c, "MONTHLY_FAMILY_EXPENDITURE"));
        h.setMonthlyFamilyIncome(str(c, "MONTHLY_FAMILY_INCOME"));
        h.setHhAdultWomen(lng(c, "HH_ADULT_WOMEN"));
        h.setHhCharacter(str(c, "HH_CHARACTER"));
        h.setHhElectricity(str(c, "HH_ELECTRICITY"));
        h.setHhTubewell(str(c, "HH_TUBEWELL"));
        h.setHhSanitaryLatrine(str(c, "HH_SANITARY_LATRINE"));
        h.setCreateDate(lng(c, "CREATE_DATE"));
        h.setRegDate(lng(c, "REG_DATE"));
        h.setLatitudeStr(str(c, "LATITUDE"));
        h.setLongitudeStr(str(c, "LONGITUDE"));
        // Coordinates are kept both as the stored text and as doubles; hasLocation needs both
        // doubles non-zero, and a missing or non-numeric coordinate reads as 0.
        h.setLatitude(dbl(c, "LATITUDE"));
        h.setLongitude(dbl(c, "LONGITUDE"));
        h.setHasLocation(h.getLatitude() != 0 && h.getLongitude() != 0);
        h.setRefDataId(lng(c, "REF_DATA_ID"));
        h.setState(lng(c, "STATE"));
        // Mirrors ACTIVE_HH, but a NULL STATE reads as 0 here and so as active, while the SQL
        // filter counts it as neither.
        h.setActive(h.getState() != 2 && h.getState() != 11);
        h.setUpdateHistory(str(c, "UPDATE_HISTORY"));
        // DATA_SENT feeds the sent flag: saveHousehold writes 0 and the download and
        // updateHouseholdBasicDataSent write 1.
        h.setSent((int) lng(c, "DATA_SENT"));
        h.setHouseholdHeadName(str(c, "HEAD_NAME"));
        h.setHouseholdHeadGender(str(c, "HEAD_GENDER"));
        h.setHouseholdHeadImagePath(str(c, "HEAD_IMAGE"));
        h.setHouseholdHeadMobile(str(c, "HEAD_MOBILE"));
        h.setHouseholdHeadOccupation(str(c, "HEAD_OCCUPATION"));
        h.setNumberOfBeneficiary(lng(c, "MEMBERS"));
        // LAST_VISIT is the latest START_TIME of any member in milliseconds, handed over as text;
        // it is null when no member has an interview.
        h.setInterviewDate(str(c, "LAST_VISIT"));
        return h;
    }

    private ArrayList<Household> households(String sql, Object... values) {
        ArrayList<Household> list = new ArrayList<>();
        try (Cursor c = query(sql, values)) {
            while (c.moveToNext()) list.add(household(c));
        }
        return list;
    }

    public Household getHousehold(String fullHHNumber) {
        ArrayList<Household> list = households(HOUSEHOLD_ROW + " WHERE h.HH_NUMBER = ?", fullHHNumber);
        // null when no row; getHouseholdByHHNumber returns the same query as a list.
        return list.isEmpty() ? null : list.get(0);
    }

    public ArrayList<Household> getHouseholdByHHNumber(String fullHHNumber) {
        return households(HOUSEHOLD_ROW + " WHERE h.HH_NUMBER = ?", fullHHNumber);
    }

    /** All households of the user (the deactivation screen picks from them). */
    public ArrayList<Household> getHouseholdList(String userCode) {
        // Every state is included, inactive households too.
        return households(HOUSEHOLD_ROW + " WHERE h.HH_NUMBER LIKE ? || '%' ORDER BY h.HH_NUMBER", userCode);
    }

    /** A page of the user's active households, by number. */
    public ArrayList<Household> getHouseholdListNewQuery(String userCode, int offset, int limit) {
        // Bound in SQL order: the code prefix, then limit, then offset, matching LIMIT ? OFFSET ?.
        return households(HOUSEHOLD_ROW + " WHERE h.HH_NUMBER LIKE ? || '%' AND " + ACTIVE_HH
                + " ORDER BY h.HH_NUMBER LIMIT ? OFFSET ?", userCode, limit, offset);
    }

    /** A page of the user's active households served (isVisited) or not yet served this month. */
    public ArrayList<Household> getHouseholdListVisitNewQuery(String userCode, boolean isVisited, int offset, int limit) {
        long[] month = monthRange(0);
        // Five values in SQL order: the prefix, the month's start and end for VISITED, then limit
        // and offset.
        return households(HOUSEHOLD_ROW + " WHERE h.HH_NUMBER LIKE ? || '%' AND " + ACTIVE_HH + " AND "
                + (isVisited ? "" : "NOT ") + VISITED + " ORDER BY h.HH_NUMBER LIMIT ? OFFSET ?", userCode, month[0], month[1], limit, offset);
    }

    /** A page of the user's active households with (isVisited) or without a visit in the previous month. */
    public ArrayList<Household> getHouseholdPreviousListVisitNewQuery(String userCode, boolean isVisited, int offset, int limit) {
        long[] month = monthRange(-1);
        // Same paging over the previous month's window from monthRange(-1).
        return households(HOUSEHOLD_ROW + " WHERE h.HH_NUMBER LIKE ? || '%' AND " + ACTIVE_HH + " AND "
                + (isVisited ? "" : "NOT ") + VISITED + " ORDER BY h.HH_NUMBER LIMIT ? OFFSET ?", userCode, month[0], month[1], limit, offset);
    }

    /** Deactivated households (or applied for deactivation), optionally only those whose number starts with filter. */
    public ArrayList<Household> getDeactivatedHouseholdList(String filter) {
        // A null filter becomes "", and LIKE '' || '%' matches every number, so all inactive
        // households are returned.
        return households(HOUSEHOLD_ROW + " WHERE NOT (" + ACTIVE_HH + ") AND substr(h.HH_NUMBER, -3, 3) LIKE ? || '%'"
                + " ORDER BY h.HH_NUMBER", filter == null ? "" : filter);
    }

    /** Household search: whereFragment is a predicate on the household aliased h. */
    public Resource<ArrayList<Household>> getHouseholdListSearch(String whereFragment) {
        // whereFragment is pasted in as written, with no bound values, and must be valid SQL over
        // the joined columns.
        return new Resource<>(Resource.Status.SUCCESS, households(HOUSEHOLD_ROW + " WHERE " + whereFragment
                + " ORDER BY h.HH_NUMBER"), "success");
    }

    /** Active households offered when an interview may create or pick a household; hhName is the head's name. */
    public ArrayList<Household> getHouseholdListAutoSelected() {
        ArrayList<Household> list = households(HOUSEHOLD_ROW + " WHERE " + ACTIVE_HH + " ORDER BY h.HH_NUMBER");
        for (Household h : list) {
            // The head's name replaces HH_NAME when known; if both are null, String.valueOf turns
            // the null into the text "null".
            h.setHhName(String.valueOf(h.getHouseholdHeadName() != null ? h.getHouseholdHeadName() : h.getHhName()));
        }
        return list;
    }

    private static ContentValues householdValues(Household h) {
        ContentValues cv = new ContentValues();
        // The full number is preferred so the row key matches the stored HH_NUMBER; the short
        // number is only a fallback.
        cv.put("HH_NUMBER", h.getFullHouseHoldNumber() != null ? h.getFullHouseHoldNumber() : h.getHhNumber());
        cv.put("HH_ID", h.getHhId());
        // HH_NAME is written only when set, so an update keeps the stored name.
        if (h.getHhName() != null) cv.put("HH_NAME", h.getHhName());
        cv.put("LOCATION_ID", h.getLocationId());
        cv.put("HH_GRADE", h.getHhGrade());
        cv.put("NO_OF_FAMILY_MEMBER", h.getNoOfFamilyMember());
        cv.put("MONTHLY_FAMILY_EXPENDITURE", h.getMonthlyFamilyExpenditure());
        cv.put("MONTHLY_FAMILY_INCOME", h.getMonthlyFamilyIncome());
        cv.put("HH_ADULT_WOMEN", h.getHhAdultWomen());
        cv.put("HH_CHARACTER", h.getHhCharacter());
        cv.put("HH_ELECTRICITY", h.getHhElectricity());
        cv.put("HH_TUBEWELL", h.getHhTubewell());
        cv.put("HH_SANITARY_LATRINE", h.getHhSanitaryLatrine());
        cv.put("CREATE_DATE", h.getCreateDate());
        cv.put("REG_DATE", h.getRegDate());
        // The stored text is preferred; without it the double is written as text, e.g. 0.0 becomes
        // "0.0".
        cv.put("LATITUDE", h.getLatitudeStr() != null ? h.getLatitudeStr() : String.valueOf(h.getLatitude()));
        cv.put("LONGITUDE", h.getLongitudeStr() != null ? h.getLongitudeStr() : String.valueOf(h.getLongitude()));
        cv.put("REF_DATA_ID", h.getRefDataId());
        cv.put("STATE", h.getState());
        cv.put("UPDATE_HISTORY", h.getUpdateHistory());
        return cv;
    }

    /** Saves a household changed on this device (marked unsent); reports through callback.onSuccess / onError. */
    public void saveHousehold(Household household, HouseholdSaveCallback callback) {
        try {
            ContentValues cv = householdValues(household);
            // DATA_SENT 0 queues the household for getHouseholdBasicDataListUnsend until
            // updateHouseholdBasicDataSent sets 1.
            cv.put("DATA_SENT", 0);
            upsert(db(), "household", cv, "HH_NUMBER");
            household.setSent(0);
        } catch (RuntimeException e) {
            callback.onError(e.getMessage());
            return;
        }
        // The message uses the household's hhNumber as the caller set it.
        callback.onSuccess("Household " + household.getHhNumber() + " saved");
    }

    /** Stores downloaded households (as sent) and the household version number. */
    public void saveHouseholds(ArrayList<Household> households, JSONObject versionNos) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            for (Household h : households) {
                ContentValues cv = householdValues(h);
                // Downloaded households are already on the server, so they are stored as sent; a
                // local unsent change to the same number is overwritten by the downloaded values.
                cv.put("DATA_SENT", 1);
                upsert(db, "household", cv, "HH_NUMBER");
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Recorded only after the batch commits; a failed batch throws first and leaves the
        // version as it was.
        saveVersion(versionNos, "VERSION_NO_HOUSEHOLD", "household");
    }

    /** Households changed on this device and not uploaded yet; hhNumber holds the full number, as uploaded. */
    public ArrayList<Household> getHouseholdBasicDataListUnsend() {
        ArrayList<Household> list = households(HOUSEHOLD_ROW + " WHERE h.DATA_SENT = 0 ORDER BY h.HH_NUMBER");
        // Uploads need the full number, so hhNumber is overwritten with it on each returned
        // object.
        for (Household h : list) h.setHhNumber(h.getFullHouseHoldNumber());
        return list;
    }

    public void updateHouseholdListWiseSent(ArrayList<Household> households) {
        // One UPDATE per household, with no transaction around the loop.
        for (Household h : households) updateHouseholdBasicDataSent(h);
    }

    public void updateHouseholdBasicDataSent(Household household) {
        String number = household.getFullHouseHoldNumber() != null ? household.getFullHouseHoldNumber() : household.getHhNumber();
        // Uses the full number when set, else hhNumber, which then has to be the full number for
        // any row to match.
        exec("UPDATE household SET DATA_SENT = 1 WHERE HH_NUMBER = ?", number);
        household.setSent(1);
    }

    /** Address of a household: its number, location and GPS position. */
    public ArrayList<JSONObject> getHouseholdAddressDataWiseHhId(long hhId) {
        // Returned as JSON rows, with every value as text.
        return jsonList(queryJson("SELECT HH_NUMBER, LOCATION_ID, LATITUDE, LONGITUDE FROM household WHERE HH_ID = ?", hhId));
    }

    /** The household's head (FAMILY_HEAD = 1) as a beneficiary row. */
    public ArrayList<JSONObject> getIndividualByHhId(long hhId) {
        // Several members marked FAMILY_HEAD = 1 all come back.
        return jsonList(queryJson("SELECT * FROM beneficiary WHERE HH_ID = ? AND FAMILY_HEAD = 1", hhId));
    }

    static ArrayList<JSONObject> jsonList(JSONArray rows) {
        ArrayList<JSONObject> list = new ArrayList<>();
        // A non-object entry becomes null in the list rather than being skipped.
        for (int i = 0; i < rows.length(); i++) list.add(rows.optJSONObject(i));
        return list;
    }

    // ------------------------------------------------------------------ beneficiaries

    /** Age in years (fraction) from DOB (yyyy-MM-dd) in SQL. */
    private static final String AGE_YEARS = "((julianday('now') - julianday(b.DOB)) / 365.25)";

    /** Display age from a yyyy-MM-dd birth date: "2m 5d" under a year, "3y 4m" under ten, else "25y". */
    static String age(String dob) {
        if (dob == null) return null;
        Calendar born = Calendar.getInstance();
        try {
            born.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(dob));
        } catch (java.text.ParseException e) {
            return null;
        }
        // Whole days since birth plus one, so a child born today is 1 day old; years and months
        // use fixed 365- and 30-day units.
        long days = (System.currentTimeMillis() - born.getTimeInMillis()) / (24L * 3600 * 1000) + 1;
        // A birth date at least a day in the future gives less than 1 and no age.
        if (days < 1) return null;
        // Worked example: 65 days gives 0 years, 2 months and 5 days, "2m 5d"; 400 days gives 1
        // year and 35 days, i.e. 1 month, "1y 1m"; 3650 days gives "10y".
        long years = days / 365, months = days % 365 / 30, rest = days % 365 % 30;
        StringBuilder sb = new StringBuilder();
        if (years < 1) {
            if (months > 0) sb.append(months).append("m ");
            if (rest > 0) sb.append(rest).append("d");
        } else if (years < 10) {
            sb.append(years).append("y ");
            if (months > 0) sb.append(months).append("m ");
        } else {
            sb.append(years).append("y");
        }
        // Trims the space left after "m " or "y ", so exactly 365 days gives "1y".
        return sb.toString().trim();
    }

    static <T extends Beneficiary> T beneficiary(Cursor c, T b) {
        // Fills the caller's object, so subclasses such as MaternalInfo or
        // ImmunaizationBeneficiary get the shared fields and keep their own.
        String code = str(c, "BENEF_CODE");
        b.setBenefCode(code);
        b.setBenefCodeFull(code);
        // The short code is the last five characters of the full code; a shorter code, or null, is
        // kept whole.
        b.setBenefCodeShort(code == null || code.length() < 5 ? code : code.substring(code.length() - 5));
        b.setBenefId(lng(c, "BENEF_ID"));
        b.setBenefName(str(c, "BENEF_NAME"));
        b.setBenefLocalName(str(c, "BENEF_NAME_LOCAL"));
        b.setDob(str(c, "DOB"));
        // Age is derived from DOB on every read.
        b.setAge(age(b.getDob()));
        b.setFamilyHead(num(c, "FAMILY_HEAD"));
        b.setHhId(lng(c, "HH_ID"));
        b.setHhNumber(str(c, "HH_NUMBER"));
        b.setHhName(str(c, "HH_NAME"));
        b.setRelationToGurdian(str(c, "RELATION_GUARDIAN"));
        b.setGuardianName(str(c, "GUARDIAN_NAME"));
        b.setGuardianLocalName(str(c, "GUARDIAN_NAME_LOCAL"));
        b.setState(num(c, "STATE"));
        b.setGender(str(c, "GENDER"));
        b.setEduLevel(str(c, "EDU_LEVEL"));
        b.setMobileNumber(str(c, "MOBILE_NUMBER"));
        b.setMobileComm(str(c, "MOBILE_COMM"));
        b.setMobileCommLang(str(c, "MOBILE_COMM_LANG"));
        b.setBenefImagePath(str(c, "BENEF_IMAGE_PATH"));
        b.setOccupation(str(c, "OCCUPATION"));
        b.setOccupationHerHusband(str(c, "OCCUPATION_HER_HUSBAND"));
        b.setMonthlyFamilyExpenditure(str(c, "MONTHLY_FAMILY_EXPENDITURE"));
        b.setMonthlyFamilyIncome(str(c, "MONTHLY_FAMILY_INCOME"));
        b.setHhTubewell(str(c, "HH_TUBEWELL"));
        b.setHhSanitaryLatrine(str(c, "HH_SANITARY_LATRINE"));
        b.setHhElectricity(str(c, "HH_ELECTRICITY"));
        b.setReligion(str(c, "RELIGION"));
        b.setReligionOtherSpecofic(str(c, "RELIGION_OTHER_SPECIFIC"));
        b.setAgreedMobileComm(str(c, "AGREED_MOBILE_COMM"));
        b.setBenefEPI(str(c, "BENEF_EPI"));
        b.setBenefTT(str(c, "BENEF_TT"));
        b.setBenefMMR(str(c, "BENEF_MMR"));
        b.setBenefCovid(str(c, "BENEF_COVID"));
        b.setMaritalStatus(str(c, "MARITAL_STATUS"));
        b.setNationalIdNumber(str(c, "NATIONAL_ID"));
        b.setBirthCertificateNumber(str(c, "BIRTH_REG_NUMBER"));
        b.setFileKey(str(c, "FILE_KEY"));
        b.setRegFormPath(str(c, "REG_FORM_PATH"));
        b.setCreateDate(str(c, "CREATE_DATE"));
        // LATITUDE and LONGITUDE are read when the query has them; missing columns give 0.
        b.setLatitude(dbl(c, "LATITUDE"));
        b.setLongitude(dbl(c, "LONGITUDE"));
        return b;
    }

    private ArrayList<Beneficiary> beneficiaries(String sql, Object... values) {
        ArrayList<Beneficiary> list = new ArrayList<>();
        try (Cursor c = query(sql, values)) {
            while (c.moveToNext()) list.add(beneficiary(c, new Beneficiary()));
        }
        return list;
    }

    /**
     * Filter of a list type: CHILD_U_5 / CHILD_U_1 are children under 5 / 1 year, M / F the men / women;
     * anything else everyone.
     */
    private static String typeFilter(String type) {
        // Age filters use the fractional-year AGE_YEARS, so a child of 4 years 11 months is under
        // 5; a NULL DOB makes the comparison NULL and drops the member.
        if ("CHILD_U_5".equals(type)) return " AND " + AGE_YEARS + " < 5";
        if ("CHILD_U_1".equals(type)) return " AND " + AGE_YEARS + " < 1";
        if ("M".equals(type)) return " AND b.GENDER = 'M'";
        if ("F".equals(type)) return " AND b.GENDER = 'F'";
        // Any other type, null included, adds no filter.
        return "";
    }

    /** Beneficiary list rows: the member, last service (title and date) and the ongoing pregnancy if any. */
    private static final String LIST_ROW = "SELECT b.*,"
            + " (SELECT q.TITLE FROM patient_interview_master i JOIN questionnaire q ON q.QUESTIONNAIRE_ID = i.QUESTIONNAIRE_ID"
            + " WHERE i.BENEF_CODE = b.BENEF_CODE ORDER BY i.START_TIME DESC LIMIT 1) AS LAST_SERVICE_NAME,"
            + " (SELECT MAX(i.START_TIME) FROM patient_interview_master i WHERE i.BENEF_CODE = b.BENEF_CODE) AS LAST_SERVICE_TIME,"
            + " mi.MATERNAL_ID, mi.EDD, mi.LMP, mi.NO_OF_RISK_ITEM, md.DELIVERY_DATE, md.NO_OF_BABY"
            + " FROM beneficiary b LEFT JOIN household h ON h.HH_NUMBER = b.HH_NUMBER"
            + " LEFT JOIN maternal_info mi ON mi.MATERNAL_ID = (SELECT MAX(m.MATERNAL_ID) FROM maternal_info m WHERE m.BENEF_CODE = b.BENEF_CODE"
            + " AND IFNULL(m.MATERNAL_CANCELED, 0) = 0 AND IFNULL(m.MATERNAL_COMPLETE_DATE, 0) = 0)"
            + " LEFT JOIN maternal_delivery md ON md.MATERNAL_ID = mi.MATERNAL_ID";

    private ArrayList<Beneficiary> listRows(String type, String where, Object... values) {
        ArrayList<Beneficiary> list = new ArrayList<>();
        // One formatter per call, reused for every row of the loop.
        SimpleDateFormat ddMMyyyy = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        try (Cursor c = query(LIST_ROW + where, values)) {
            while (c.moveToNext()) {
                Beneficiary b = beneficiary(c, new Beneficiary());
                b.setLastServiceName(str(c, "LAST_SERVICE_NAME"));
                long last = lng(c, "LAST_SERVICE_TIME");
                // The last service date is shown as dd-MM-yyyy; a member with no interview leaves
                // it unset.
                if (last > 0) b.setLastServiceDate(ddMMyyyy.format(new java.util.Date(last)));
                // Each row first gets the requested list type; an ongoing pregnancy below
                // overrides it with MATERNAL.
                b.setBenefType(type);
                // LIST_ROW joins only the highest MATERNAL_ID neither canceled nor completed, so
                // MATERNAL_ID > 0 means a pregnancy is ongoing.
                if (lng(c, "MATERNAL_ID") > 0) {
                    b.setBenefType("MATERNAL");
                    b.setEdd(lng(c, "EDD"));
                    b.setNoOfRisk(lng(c, "NO_OF_RISK_ITEM"));
                    long lmp = lng(c, "LMP");
                    // Whole weeks since LMP: 100 days gives 14 weeks.
                    if (lmp > 0) b.setPregnancyDurationInWeek((System.currentTimeMillis() - lmp) / (7 * 24L * 3600 * 1000));
                    long delivery = lng(c, "DELIVERY_DATE");
                    // The delivery date, if one is stored for this pregnancy, is shown as
                    // dd-MM-yyyy.
                    if (delivery > 0) b.setDeliveryDate(ddMMyyyy.format(new java.util.Date(delivery)));
                    b.setNoOfBaby(lng(c, "NO_OF_BABY"));
                }
                list.add(b);
            }
        }
        return list;
    }

    /** Active members of one household (type BENEFICIARY: all ages). */
    public ArrayList<Beneficiary> getBeneficiaryListNew(String userCode, String fullHHNumber, String type) {
        // Members of exactly this household number, ordered by code.
        return listRows(type, " WHERE b.HH_NUMBER = ? AND b.STATE = 1" + typeFilter(type) + " ORDER BY b.BENEF_CODE", fullHHNumber);
    }

    /**
     * A page of active beneficiaries whose code starts with hhPrefix (userCode + household, or
     * userCode alone for all households) of the list type; each row names the health worker.
     */
    public ArrayList<Beneficiary> getBeneficiaryListWithPagination(String userCode, String hhPrefix, String type, int offset, int limit) {
        // hhPrefix is matched against the start of BENEF_CODE and bound before limit and offset,
        // in SQL order.
        ArrayList<Beneficiary> list = listRows(type, " WHERE b.BENEF_CODE LIKE ? || '%' AND b.STATE = 1" + typeFilter(type)
                + " ORDER BY b.BENEF_CODE LIMIT ? OFFSET ?", hhPrefix, limit, offset);
        // The user row is read once and copied into every beneficiary of the page; an unknown
        // userCode leaves those fields unset.
        try (Cursor c = query("SELECT USER_ID, USER_NAME, LOCATION_NAME FROM user_info WHERE USER_LOGIN_ID = ?", userCode)) {
            if (c.moveToFirst()) {
                for (Beneficiary b : list) {
                    b.setUserId(c.getLong(0));
                    b.setFcmName(c.getString(1));
                    b.setLocationName(c.getString(2));
                }
            }
        }
        return list;
    }

    /** Beneficiary search: whereFragment is a predicate on household h and beneficiary b. */
    public Resource<ArrayList<Beneficiary>> getBeneficiaryFilter(String whereFragment, String type) {
        // Only active members; whereFragment is pasted in as written and combined with the type
        // filter.
        return new Resource<>(Resource.Status.SUCCESS, listRows(type, " WHERE b.STATE = 1 AND " + whereFragment + typeFilter(type)
                + " ORDER BY b.BENEF_CODE"), "success");
    }

    /** One beneficiary by its full code; null when unknown. */
    public Beneficiary getSingleBenef(String benefCode) {
        ArrayList<Beneficiary> list = beneficiaries("SELECT * FROM beneficiary WHERE BENEF_CODE = ?", benefCode);
        // Only the plain beneficiary columns are read, without the list row's service and
        // pregnancy fields.
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * The beneficiary prepared for a questionnaire. For MATERNAL_* questionnaires a MaternalInfo
     * with the current pregnancy (maternalId 0 when there is none): LMP, EDD, BMI, risk items,
     * delivery, pregnancy week and the services keyed by care name (the latest as recent key).
     */
    public Beneficiary getBeneficiaryInfo(String benefCode, String questionnaireName) {
        // A null name, or one not starting with MATERNAL_, returns the plain beneficiary, which
        // may be null.
        if (questionnaireName == null || !questionnaireName.startsWith("MATERNAL_")) return getSingleBenef(benefCode);
        MaternalInfo info = new MaternalInfo();
        try (Cursor c = query("SELECT * FROM beneficiary WHERE BENEF_CODE = ?", benefCode)) {
            // An unknown code still yields a MaternalInfo, with its beneficiary fields left empty,
            // before the pregnancy is filled in.
            if (c.moveToFirst()) beneficiary(c, info);
        }
        maternalDao.fillCurrentPregnancy(info, benefCode);
        return info;
    }

    /**
     * The code given to the added guest row.
     */
    private static final String GUEST_CODE = "00000";

    /**
     * Active members of a household (householdId: userCode + household, or a full beneficiary
     * code) matching a questionnaire's selection criteria; null / -1 criteria do not filter.
     * benefCode is the short (5-digit) code. With benefNotGuestAllowed == 1 a guest row (code
     * 00000) is added.
     */
    public ArrayList<Beneficiary> getHouseholdMemberList(String householdId, boolean includeInactive, String gender, String maritalStatus,
                                                         Integer maternalStatus, String ageType, int ageStart, int ageEnd, int benefNotGuestAllowed) {
        // householdId is a prefix of member codes, so a full beneficiary code selects that member
        // and a household prefix selects all its members.
        StringBuilder where = new StringBuilder(" WHERE b.BENEF_CODE LIKE ? || '%'");
        List<Object> values = new ArrayList<>();
        values.add(householdId);
        // Each optional filter appends its SQL and its value together, so placeholders and values
        // stay in the same order.
        if (!includeInactive) where.append(" AND b.STATE = 1");
        if (gender != null && gender.length() > 0) {
            where.append(" AND b.GENDER = ?");
            values.add(gender);
        }
        if (maritalStatus != null && maritalStatus.length() > 0) {
            where.append(" AND b.MARITAL_STATUS = ?");
            values.add(maritalStatus);
        }
        // A null maternalStatus skips the condition; any value requires some maternal_info row of
        // the member with that status.
        if (maternalStatus != null) {
            where.append(" AND EXISTS (SELECT 1 FROM maternal_info m WHERE m.BENEF_CODE = b.BENEF_CODE AND m.MATERNAL_STATUS = ?)");
            values.add(maternalStatus);
        }
        String age = ageExpression(ageType);
        // A negative bound disables that side, so -1 and -1 mean any age; bounds are inclusive, so
        // ageStart 15 and ageEnd 49 keep completed ages 15 to 49.
        if (ageStart >= 0) {
            where.append(" AND ").append(age).append(" >= ?");
            values.add(ageStart);
        }
        if (ageEnd >= 0) {
            where.append(" AND ").append(age).append(" <= ?");
            values.add(ageEnd);
        }
        ArrayList<Beneficiary> list = beneficiaries("SELECT b.* FROM beneficiary b" + where + " ORDER BY b.BENEF_CODE", values.toArray());
        // After mapping, benefCode holds the short code while benefCodeFull keeps the full one.
        for (Beneficiary b : list) b.setBenefCode(b.getBenefCodeShort());
        // Only exactly 1 adds the guest, placed last with the name GUEST and no other fields.
        if (benefNotGuestAllowed == 1) {
            Beneficiary guest = new Beneficiary();
            guest.setBenefCode(GUEST_CODE);
            guest.setBenefCodeShort(GUEST_CODE);
            guest.setBenefName("GUEST");
            list.add(guest);
        }
        return list;
    }

    /** Completed age in the criteria's unit (ageType YEAR / MONTH / DAY, by first letter; years by default). */
    private static String ageExpression(String ageType) {
        // Only the first letter counts, in any case: "Month" and "m" both give months; null, empty
        // or any other letter give years.
        String unit = ageType == null || ageType.isEmpty() ? "Y" : ageType.substring(0, 1).toUpperCase(Locale.ENGLISH);
        String days = "(julianday('now') - julianday(b.DOB))";
        if (unit.equals("D")) return "CAST(" + days + " AS INTEGER)";
        // Completed units by truncation: 45 days is CAST(45 / 30.4375) = 1 month, and years use
        // 365.25 days.
        if (unit.equals("M")) return "CAST(" + days + " / 30.4375 AS INTEGER)";
        return "CAST(" + days + " / 365.25 AS INTEGER)";
    }

    /** Same as getHouseholdMemberList without the guest row. */
    public ArrayList<Beneficiary> getBenefNotGuestBenefAllowed(String householdId, boolean includeInactive, String gender, String maritalStatus,
                                                               Integer maternalStatus, String ageType, int ageStart, int ageEnd, int benefNotGuestAllowed) {
        // The last argument is replaced by -1, so the guest row is never added here.
        return getHouseholdMemberList(householdId, includeInactive, gender, maritalStatus, maternalStatus, ageType, ageStart, ageEnd, -1);
    }

    /** Active members of a household for the profile-update dialog (benefCode short, benefCodeFull full). */
    public ArrayList<Beneficiary> getHouseholdMemberListForUpdate(Context context, String fullHHNumber) {
        // fullHHNumber is a code prefix, so every active member of that household is returned.
        ArrayList<Beneficiary> list = beneficiaries("SELECT * FROM beneficiary WHERE BENEF_CODE LIKE ? || '%' AND STATE = 1"
                + " ORDER BY BENEF_CODE", fullHHNumber);
        for (Beneficiary b : list) b.setBenefCode(b.getBenefCodeShort());
        return list;
    }

    /** Stores downloaded beneficiaries and the beneficiary version number. */
    public void saveBeneficiaryList(ArrayList<Beneficiary> beneficiaries, JSONObject versionNos) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            for (Beneficiary b : beneficiaries) {
                ContentValues cv = new ContentValues();
                // Every column is put even when its value is null, so a downloaded null clears the
                // stored value on update; LATITUDE and LONGITUDE are not written here.
                cv.put("BENEF_CODE", b.getBenefCode());
                cv.put("BENEF_ID", b.getBenefId());
                cv.put("BENEF_NAME", b.getBenefName());
                cv.put("BENEF_NAME_LOCAL", b.getBenefLocalName());
                cv.put("DOB", b.getDob());
                cv.put("FAMILY_HEAD", b.getFamilyHead());
                cv.put("HH_ID", b.getHhId());
                cv.put("HH_NUMBER", b.getHhNumber());
                cv.put("HH_NAME", b.getHhName());
                cv.put("RELATION_GUARDIAN", b.getRelationToGurdian());
                cv.put("GUARDIAN_NAME", b.getGuardianName());
                cv.put("GUARDIAN_NAME_LOCAL", b.getGuardianLocalName());
                cv.put("STATE", b.getState());
                cv.put("GENDER", b.getGender());
                cv.put("EDU_LEVEL", b.getEduLevel());
                cv.put("MOBILE_NUMBER", b.getMobileNumber());
                cv.put("MOBILE_COMM", b.getMobileComm());
                cv.put("MOBILE_COMM_LANG", b.getMobileCommLang());
                cv.put("BENEF_IMAGE_PATH", b.getBenefImagePath());
                cv.put("OCCUPATION", b.getOccupation());
                cv.put("OCCUPATION_HER_HUSBAND", b.getOccupationHerHusband());
                cv.put("MONTHLY_FAMILY_EXPENDITURE", b.getMonthlyFamilyExpenditure());
                cv.put("MONTHLY_FAMILY_INCOME", b.getMonthlyFamilyIncome());
                cv.put("HH_TUBEWELL", b.getHhTubewell());
                cv.put("HH_SANITARY_LATRINE", b.getHhSanitaryLatrine());
                cv.put("HH_ELECTRICITY", b.getHhElectricity());
                cv.put("RELIGION", b.getReligion());
                cv.put("RELIGION_OTHER_SPECIFIC", b.getReligionOtherSpecofic());
                cv.put("AGREED_MOBILE_COMM", b.getAgreedMobileComm());
                cv.put("BENEF_EPI", b.getBenefEPI());
                cv.put("BENEF_TT", b.getBenefTT());
                cv.put("BENEF_MMR", b.getBenefMMR());
                cv.put("BENEF_COVID", b.getBenefCovid());
                cv.put("MARITAL_STATUS", b.getMaritalStatus());
                cv.put("NATIONAL_ID", b.getNationalIdNumber());
                cv.put("BIRTH_REG_NUMBER", b.getBirthCertificateNumber());
                cv.put("FILE_KEY", b.getFileKey());
                cv.put("REG_FORM_PATH", b.getRegFormPath());
                cv.put("CREATE_DATE", b.getCreateDate());
                // Keyed by BENEF_CODE, so a resent beneficiary updates its row in place.
                upsert(db, "beneficiary", cv, "BENEF_CODE");
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        saveVersion(versionNos, "VERSION_NO_BENEFICIARY", "beneficiary");
    }

    // ------------------------------------------------------------------ questionnaires and categories

    private static QuestionnaireInfo questionnaire(Cursor c) {
        QuestionnaireInfo q = new QuestionnaireInfo();
        // Int fields pass through num, so NULLs read as 0.
        q.setId(num(c, "QUESTIONNAIRE_ID"));
        q.setCategoryId(num(c, "CATEGORY_ID"));
        q.setQuestionnaireTitle(str(c, "TITLE"));
        q.setPromptForBeneficiary(lng(c, "PROMPT_FOR_BENEFICIARY"));
        q.setHhBasedService(lng(c, "HH_BASED_SERVICE"));
        q.setBenefSelectionCriteria(str(c, "BENEF_SELECTION_CRITERIA"));
        q.setQuestionnaireName(str(c, "NAME"));
        q.setQuestionnaireJSON(str(c, "QUESTIONNAIRE_JSON"));
        q.setState(num(c, "STATE"));
        q.setSortOrder(lng(c, "SORT_ORDER"));
        q.setVisibileInCategory(num(c, "VISIBILE_IN_CATEGORY"));
        q.setLangCode(str(c, "LANG_CODE"));
        q.setIcon(str(c, "ICON"));
        q.setServiceCategoryId(lng(c, "SERVICE_CATEGORY_ID"));
        q.setParam1(str(c, "PARAM_1"));
        q.setParam2(str(c, "PARAM_2"));
        return q;
    }

    ArrayList<QuestionnaireInfo> questionnaires(String sql, Object... values) {
        ArrayList<QuestionnaireInfo> list = new ArrayList<>();
        try (Cursor c = query(sql, values)) {
            while (c.moveToNext()) list.add(questionnaire(c));
        }
        return list;
    }

    /** A questionnaire by NAME; null when not downloaded. */
    public QuestionnaireInfo getQuestionnaire(String name) {
        // With several rows of one NAME, e.g. one per language, the lowest QUESTIONNAIRE_ID wins.
        ArrayList<QuestionnaireInfo> list = questionnaires("SELECT * FROM questionnaire WHERE NAME = ? ORDER BY QUESTIONNAIRE_ID LIMIT 1", name);
        return list.isEmpty() ? null : list.get(0);
    }

    /** A questionnaire by QUESTIONNAIRE_ID; null when not downloaded. */
    public QuestionnaireInfo getQuestionnaire(long questionnaireId) {
        ArrayList<QuestionnaireInfo> list = questionnaires("SELECT * FROM questionnaire WHERE QUESTIONNAIRE_ID = ?", questionnaireId);
        return list.isEmpty() ? null : list.get(0);
    }

    /** A questionnaire by NAME in the app language; null when not downloaded. */
    public QuestionnaireInfo getQuestionnaireCallByName(String name, String lang) {
        // Several matches have no ORDER BY, so which one comes first is left to SQLite.
        ArrayList<QuestionnaireInfo> list = questionnaires("SELECT * FROM questionnaire WHERE NAME = ? AND LANG_CODE = ?", name, lang);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Active questionnaires of a category, in the app language, by sort order; hidden ones too (the list
     * screen hands them to the programme lists, then shows only the visible ones).
     */
    public ArrayList<QuestionnaireInfo> getQuestionnaireList(int categoryId, String lang) {
        return questionnaires("SELECT * FROM questionnaire WHERE CATEGORY_ID = ? AND LANG_CODE = ? AND STATE = 1"
                + " ORDER BY SORT_ORDER", categoryId, lang);
    }

    private static QuestionnaireCategoryInfo category(Cursor c) {
        QuestionnaireCategoryInfo category = new QuestionnaireCategoryInfo();
        category.setCategoryId(num(c, "CATEGORY_ID"));
        category.setCategoryName(str(c, "CATEGORY_NAME"));
        category.setCategoryCaption(str(c, "CATEGORY_CAPTION"));
        category.setState(num(c, "STATE"));
        category.setSortOrder(lng(c, "SORT_ORDER"));
        category.setIcon(str(c, "ICON"));
        return category;
    }

    /** Active categories that show questionnaires in the app language, each with its questionnaires. */
    public ArrayList<QuestionnaireCategoryInfo> getQuestionnaireCategoryList(String lang) {
        ArrayList<QuestionnaireCategoryInfo> list = new ArrayList<>();
        // EXISTS keeps only categories with at least one active, visible questionnaire in lang, so
        // a category without one is left out.
        try (Cursor c = query("SELECT * FROM questionnaire_category c WHERE c.STATE = 1 AND EXISTS (SELECT 1 FROM questionnaire q"
                + " WHERE q.CATEGORY_ID = c.CATEGORY_ID AND q.LANG_CODE = ? AND q.STATE = 1 AND q.VISIBILE_IN_CATEGORY = 1)"
                + " ORDER BY c.SORT_ORDER", lang)) {
            while (c.moveToNext()) list.add(category(c));
        }
        for (QuestionnaireCategoryInfo category : list) {
            // One more query per category fills its list, which also holds hidden questionnaires.
            category.setQuestionnaireList(getQuestionnaireList(category.getCategoryId(), lang));
        }
        return list;
    }

    /** Categories in which services (interviews) were given this month, with their count, most first. */
    public ArrayList<QuestionnaireCategoryInfo> getQuestionnaireMostService(String lang) {
        long[] month = monthRange(0);
        ArrayList<QuestionnaireCategoryInfo> list = new ArrayList<>();
        // The inner joins drop categories without any interview this month; STATE is not filtered,
        // and equal counts fall back to SORT_ORDER.
        try (Cursor c = query("SELECT c.*, COUNT(i.INTERVIEW_ID) AS SERVICE_COUNT FROM questionnaire_category c"
                + " JOIN questionnaire q ON q.CATEGORY_ID = c.CATEGORY_ID AND q.LANG_CODE = ?"
                + " JOIN patient_interview_master i ON i.QUESTIONNAIRE_ID = q.QUESTIONNAIRE_ID AND i.START_TIME >= ? AND i.START_TIME < ?"
                + " GROUP BY c.CATEGORY_ID ORDER BY SERVICE_COUNT DESC, c.SORT_ORDER", lang, month[0], month[1])) {
            while (c.moveToNext()) {
                QuestionnaireCategoryInfo category = category(c);
                category.setServiceCount(String.valueOf(lng(c, "SERVICE_COUNT")));
                list.add(category);
            }
        }
        return list;
    }

    /** Detail rows (question ids) of a questionnaire for the given QUESTION_IDs. */
    public ArrayList<QuestionnaireDetail> getQuestionnaireDetail(long questionnaireId, ArrayList<String> questionIds) {
        // Values in SQL order: the questionnaire id, then one per question id; an empty list gives
        // IN (NULL) and no rows.
        List<Object> values = new ArrayList<>();
        values.add(questionnaireId);
        values.addAll(questionIds);
        ArrayList<QuestionnaireDetail> list = new ArrayList<>();
        try (Cursor c = query("SELECT * FROM questionnaire_detail WHERE QUESTIONNAIRE_ID = ? AND QUESTION_ID IN ("
                + placeholders(questionIds.size()) + ")", values.toArray())) {
            while (c.moveToNext()) {
                QuestionnaireDetail d = new QuestionnaireDetail();
                d.setQId(lng(c, "Q_ID"));
                d.setQuestionnaireId(lng(c, "QUESTIONNAIRE_ID"));
                d.setQuestionId(lng(c, "QUESTION_ID"));
                d.setqType(str(c, "Q_TYPE"));
                d.setQName(str(c, "Q_NAME"));
                d.setqTitle(str(c, "Q_TITLE"));
                d.setqStatus(num(c, "Q_STATUS"));
                d.setShowableOutput(num(c, "SHOWABLE_OUTPUT"));
                list.add(d);
            }
        }
        return list;
    }

    /** Follow-up questionnaires (in the app language) allowed after the parent interview's questionnaire. */
    public ArrayList<QuestionnaireInfo> getFollowupQuestionnaireList(long parentInterviewId, String lang) {
        // The subquery finds the parent interview's questionnaire; an unknown interview gives NULL
        // and so no follow-ups.
        return questionnaires("SELECT q.* FROM followup_questionnaire f JOIN questionnaire q ON q.QUESTIONNAIRE_ID = f.FOLLOWUP_QUESTIONNAIRE_ID"
                + " WHERE f.QUESTIONNAIRE_ID = (SELECT QUESTIONNAIRE_ID FROM patient_interview_master WHERE INTERVIEW_ID = ?)"
                + " AND q.LANG_CODE = ? AND q.STATE = 1 ORDER BY f.SORT_ORDER", parentInterviewId, lang);
    }

    /** Stores downloaded questionnaires with their detail rows and follow-ups, and the version number. */
    public void saveQuestionnaireList(ArrayList<QuestionnaireInfo> questionnaires, JSONObject versionNos) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            for (QuestionnaireInfo q : questionnaires) {
                ContentValues cv = new ContentValues();
                cv.put("QUESTIONNAIRE_ID", q.getId());
                cv.put("CATEGORY_ID", q.getCategoryId());
                cv.put("TITLE", q.getQuestionnaireTitle());
                cv.put("PROMPT_FOR_BENEFICIARY", q.getPromptForBeneficiary());
                cv.put("HH_BASED_SERVICE", q.getHhBasedService());
                cv.put("BENEF_SELECTION_CRITERIA", q.getBenefSelectionCriteria());
                cv.put("NAME", q.getQuestionnaireName());
                cv.put("QUESTIONNAIRE_JSON", q.getQuestionnaireJSON(context));
                cv.put("STATE", q.getState());
                cv.put("SORT_ORDER", q.getSortOrder());
                cv.put("VISIBILE_IN_CATEGORY", q.getVisibileInCategory());
                cv.put("LANG_CODE", q.getLangCode());
                cv.put("ICON", q.getIcon());
                cv.put("SERVICE_CATEGORY_ID", q.getServiceCategoryId());
                cv.put("PARAM_1", q.getParam1());
                cv.put("PARAM_2", q.getParam2());
                // The questionnaire row is replaced whole when it collides on a unique key.
                db.insertWithOnConflict("questionnaire", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
                // A null detail list leaves the stored details as they are, an empty list deletes
                // them all, and a non-empty list replaces them.
                if (q.getQuestionnaireDetails() != null) {
                    db.delete("questionnaire_detail", "QUESTIONNAIRE_ID = ?", args(q.getId()));
                    for (QuestionnaireDetail d : q.getQuestionnaireDetails()) {
                        ContentValues dv = new ContentValues();
                        dv.put("Q_ID", d.getQId());
                        dv.put("QUESTIONNAIRE_ID", q.getId());
                        dv.put("QUESTION_ID", d.getQuestionId());
                        dv.put("Q_TYPE", d.getqType());
                        dv.put("Q_NAME", d.getQName());
                        dv.put("Q_TITLE", d.getqTitle());
                        dv.put("Q_STATUS", d.getqStatus());
                        dv.put("SHOWABLE_OUTPUT", d.getShowableOutput());
                        db.insertWithOnConflict("questionnaire_detail", null, dv, SQLiteDatabase.CONFLICT_REPLACE);
                    }
                }
                // Follow-ups follow the same rule: null keeps them, and any list, even empty,
                // replaces them.
                if (q.getFollowupQuestionnaireList() != null) {
                    db.delete("followup_questionnaire", "QUESTIONNAIRE_ID = ?", args(q.getId()));
                    for (FollowupQuestionnaireInfo f : q.getFollowupQuestionnaireList()) {
                        ContentValues fv = new ContentValues();
                        fv.put("QUESTIONNAIRE_ID", q.getId());
                        fv.put("FOLLOWUP_QUESTIONNAIRE_ID", f.getFollowupQuestionnaireId());
                        fv.put("SORT_ORDER", f.getSortOrder());
                        db.insertWithOnConflict("followup_questionnaire", null, fv, SQLiteDatabase.CONFLICT_REPLACE);
                    }
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Recorded once, after the whole batch has committed.
        saveVersion(versionNos, "VERSION_NO_QUESTIONNAIRE", "questionnaire");
    }

    public void saveQuestionnaireCategoryList(ArrayList<QuestionnaireCategoryInfo> categories, JSONObject versionNos) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            for (QuestionnaireCategoryInfo category : categories) {
                ContentValues cv = new ContentValues();
                cv.put("CATEGORY_ID", category.getCategoryId());
                cv.put("CATEGORY_NAME", category.getCategoryName());
                cv.put("CATEGORY_CAPTION", category.getCategoryCaption());
                cv.put("STATE", category.getState());
                cv.put("SORT_ORDER", category.getSortOrder());
                cv.put("ICON", category.getIcon());
                // Each category replaces a stored row it collides with on a unique key.
                db.insertWithOnConflict("questionnaire_category", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // The version key VERSION_NO_CATEGORIES differs from the table name, under which the
        // version is stored.
        saveVersion(versionNos, "VERSION_NO_CATEGORIES", "questionnaire_category");
    }

    // ------------------------------------------------------------------ saved interviews

    private static final String INTERVIEW_ROW = "SELECT i.*, q.TITLE, b.BENEF_ID AS B_ID, b.HH_NUMBER AS B_HH_NUMBER"
            + " FROM patient_interview_master i LEFT JOIN questionnaire q ON q.QUESTIONNAIRE_ID = i.QUESTIONNAIRE_ID"
            + " LEFT JOIN beneficiary b ON b.BENEF_CODE = i.BENEF_CODE";

    private ArrayList<SavedInterviewInfo> interviews(String sql, Object... values) {
        ArrayList<SavedInterviewInfo> list = new ArrayList<>();
        try (Cursor c = query(sql, values)) {
            while (c.moveToNext()) {
                SavedInterviewInfo s = new SavedInterviewInfo();
                s.setInterviewId(lng(c, "INTERVIEW_ID"));
                s.setBeneficiaryCode(str(c, "BENEF_CODE"));
                // B_ID is the beneficiary's id from the join, aliased so it cannot clash with a
                // BENEF_ID column of the interview row.
                s.setBeneficiaryId(lng(c, "B_ID"));
                String hh = str(c, "B_HH_NUMBER");
                // The household number is cut to its last three characters; a beneficiary not
                // stored locally leaves it null.
                s.setHouseholdNumber(hh == null || hh.length() < 3 ? hh : hh.substring(hh.length() - 3));
                s.setParentInterviewId(lng(c, "PARENT_INTERVIEW_ID"));
                s.setQuestionAnswerJson(str(c, "QUESTION_ANSWER_JSON"));
                s.setQuestionnarieTitle(str(c, "TITLE"));
                s.setTransRef(lng(c, "TRANS_REF"));
                s.setQuestionnaireId(lng(c, "QUESTIONNAIRE_ID"));
                list.add(s);
            }
        }
        return list;
    }

    /** The user's interviews in that send status ("N": saved here, not uploaded), oldest first. */
    public ArrayList<SavedInterviewInfo> getInterviewList(String sendStatus, String lang, String userCode) {
        // The interview's BENEF_CODE must start with userCode for it to be listed.
        return interviews(INTERVIEW_ROW + " WHERE i.SEND_STATUS = ? AND i.BENEF_CODE LIKE ? || '%' ORDER BY i.START_TIME", sendStatus, userCode);
    }

    /** Previous services of one beneficiary (full code), newest first. */
    public ArrayList<SavedInterviewInfo> getInterviewListByBenefCode(String lang, String benefCode) {
        return interviews(INTERVIEW_ROW + " WHERE i.BENEF_CODE = ? ORDER BY i.START_TIME DESC", benefCode);
    }

    /** One saved interview; null when unknown. */
    public SavedInterviewInfo getSingleInterview(long interviewId, String lang) {
        ArrayList<SavedInterviewInfo> list = interviews(INTERVIEW_ROW + " WHERE i.INTERVIEW_ID = ?", interviewId);
        return list.isEmpty() ? null : list.get(0);
    }

    /** Stores downloaded interviews (as sent) with their answers; TRANS_REF is the sync watermark. */
    public void savePatientInterviewMasterList(ArrayList<PatientInterviewMaster> interviews) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            for (PatientInterviewMaster m : interviews) {
                ContentValues cv = new ContentValues();
                cv.put("INTERVIEW_ID", m.getInterviewId());
                cv.put("FCM_INTERVIEW_ID", m.getFcmInterviewId());
                cv.put("USER_ID", m.getUserId());
                cv.put("BENEF_CODE", m.getBenefCode());
                cv.put("BENEF_NAME", m.getBenefName());
                cv.put("QUESTIONNAIRE_ID", m.getQuestionnaireId());
                cv.put("START_TIME", m.getStartTime());
                cv.put("PARENT_INTERVIEW_ID", m.getParentInterviewId());
                cv.put("QUESTION_ANSWER_JSON", m.getQuestionAnsJson());
                cv.put("TRANS_REF", m.getTransRef());
                cv.put("PRIORITY", m.getPriority());
                cv.put("REF_CENTER_ID", m.getRefCenterId());
                cv.put("IS_FEEDBACK", m.getFeedBack());
                // Downloaded interviews are stored as sent ('Y'), so they never appear in
                // getInterviewList with "N".
                cv.put("SEND_STATUS", "Y");
                // Keyed by INTERVIEW_ID; a local interview with the same id is updated with the
                // server's values.
                upsert(db, "patient_interview_master", cv, "INTERVIEW_ID");
                // An interview without details goes straight on to the next one.
                if (m.getDetails() == null) continue;
                for (PatientInterviewDetail d : m.getDetails()) {
                    ContentValues dv = new ContentValues();
                    dv.put("INTERVIEW_DTL_ID", d.getInterviewDtlId());
                    dv.put("INTERVIEW_ID", m.getInterviewId());
                    dv.put("Q_ID", d.getqId());
                    dv.put("ANSWER", d.getAnswer());
                    dv.put("TRANS_REF", d.getTransRef());
                    // Details are replaced on a unique key collision; stored details absent from
                    // the new list are not removed.
                    db.insertWithOnConflict("patient_interview_detail", null, dv, SQLiteDatabase.CONFLICT_REPLACE);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    // ------------------------------------------------------------------ schedules, events, diagnoses, captions

    /** Schedules whose beneficiary code starts with userCode (+ beneficiary code), by date. */
    public ArrayList<UserScheduleInfo> getPatientFollowupList(String codePrefix) {
        ArrayList<UserScheduleInfo> list = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        // codePrefix matches the start of the schedule's BENEF_CODE; the LEFT JOIN keeps schedules
        // whose beneficiary is not stored.
        try (Cursor c = query("SELECT s.*, b.BENEF_NAME, b.BENEF_IMAGE_PATH FROM user_schedule s LEFT JOIN beneficiary b"
                + " ON b.BENEF_CODE = s.BENEF_CODE WHERE s.BENEF_CODE LIKE ? || '%' ORDER BY s.SCHED_DATE", codePrefix)) {
            while (c.moveToNext()) {
                UserScheduleInfo s = new UserScheduleInfo();
                s.setBeneficiaryCode(str(c, "BENEF_CODE"));
                s.setBeneficiaryName(str(c, "BENEF_NAME"));
                s.setBeneficiaryImagePath(str(c, "BENEF_IMAGE_PATH"));
                s.setDescription(str(c, "SCHED_DESC"));
                s.setInterviewId(lng(c, "INTERVIEW_ID"));
                s.setScheduleDate(lng(c, "SCHED_DATE"));
                // A NULL SCHED_DATE reads as 0 and is formatted as that instant rather than
                // skipped.
                s.setScheduleDateStr(format.format(new java.util.Date(s.getScheduleDate())));
                s.setScheduleType(str(c, "TYPE"));
                s.setAttendedDate(lng(c, "ATTENDED_DATE"));
                s.setSystemChangedDate(lng(c, "CHANGED_DATE"));
                s.setReferenceId(lng(c, "REFERENCE_ID"));
                s.setScheduleStatus(num(c, "SCHED_STATUS"));
                s.setUserId(lng(c, "USER_ID"));
                list.add(s);
            }
        }
        return list;
    }

    public void saveScheduleList(ArrayList<ScheduleInfo> schedules, JSONObject versionNos) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            for (ScheduleInfo s : schedules) {
                ContentValues cv = new ContentValues();
                cv.put("CREATE_DATE", s.getCreatedDate());
                cv.put("SCHED_DATE", s.getScheduleDate());
                cv.put("BENEF_CODE", s.getBeneficiaryCode());
                cv.put("SCHED_DESC", s.getScheduleDesc());
                cv.put("SCHED_NAME", s.getScheduleName());
                cv.put("REFERENCE_ID", s.getReferenceId());
                cv.put("INTERVIEW_ID", s.getInterviewId());
                cv.put("FCM_INTERVIEW_ID", s.getFcmInterviewId());
                cv.put("TRANS_REF", s.getTransRef());
                cv.put("TYPE", s.getScheduleType());
                cv.put("QUESTIONNAIRE_ID", s.getQuestionnaireId());
                cv.put("SCHED_STATUS", s.getSchedStatus());
                cv.put("ATTENDED_DATE", s.getAttendedDate());
                cv.put("CHANGED_DATE", s.getSystemChangedDate());
                cv.put("STATE", s.getState());
                cv.put("EVENT_ID", s.getEventId());
                // No separate schedule id is put, so which stored row a resent schedule replaces
                // is decided by the table's unique keys.
                db.insertWithOnConflict("user_schedule", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        saveVersion(versionNos, "VERSION_NO_USER_SCHEDULE", "user_schedule");
    }

    public void saveEventInfoList(ArrayList<EventInfo> events, JSONObject versionNos) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            for (EventInfo e : events) {
                ContentValues cv = new ContentValues();
                cv.put("EVENT_ID", e.getEventId());
                cv.put("CREATED_BY", e.getCreatedBy());
                cv.put("EVENT_DATE", e.getEventDate());
                cv.put("EVENT_DESC", e.getEventDesc());
                cv.put("EVENT_NAME", e.getEventName());
                cv.put("LOCATION_ID", e.getLocationId());
                cv.put("STATE", e.getState());
                cv.put("TYPE", e.getType());
                cv.put("CREATE_DATE", e.getCreateDate());
                // Events replace stored ones on a unique key collision; hasEventDate later
                // compares EVENT_DATE with today's midnight.
                db.insertWithOnConflict("event_info", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        saveVersion(versionNos, "VERSION_NO_EVENT_INFO", "event_info");
    }

    public void saveDignosisInfo(ArrayList<DiagnosisInfo> diagnoses, JSONObject versionNos) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            for (DiagnosisInfo d : diagnoses) {
                ContentValues cv = new ContentValues();
                cv.put("DIAG_ID", d.getDiagId());
                cv.put("DIAG_NAME", d.getDiagName());
                cv.put("CODE_SNOMED", d.getCodeSnomed());
                cv.put("CODE_ICD10", d.getCodeIcd10());
                cv.put("STATE", d.getState());
                // getDignosisIds later matches DIAG_NAME exactly, so names are stored as sent.
                db.insertWithOnConflict("diagnosis_info", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        saveVersion(versionNos, "VERSION_NO_DIAGNOSIS_INFO", "diagnosis_info");
    }

    public void saveTextRef(ArrayList<TextRef> textRefs, JSONObject versionNos) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            for (TextRef t : textRefs) {
                ContentValues cv = new ContentValues();
                cv.put("TEXT_REF_ID", t.getTextRefId());
                cv.put("TEXT_NAME", t.getTextName());
                cv.put("TEXT_CAPTION", t.getTextCaption());
                cv.put("TEXT_CATEGORY", t.getTextCateogry());
                cv.put("SORT_ORDER", t.getSortOrder());
                // These rows supply getTextCaption, getTextRefId and the miss reasons of the
                // immunization list.
                db.insertWithOnConflict("text_ref", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        saveVersion(versionNos, "VERSION_NO_TEXT_REF", "text_ref");
    }

    // ------------------------------------------------------------------ referral centers, reports

    /** Referral centers matching a WHERE clause on the referral_center table (e.g. "STATE=1"), by name. */
    public ArrayList<ReferralCenterInfo> getReferralCenterList(String whereClause) {
        ArrayList<ReferralCenterInfo> list = new ArrayList<>();
        // whereClause is pasted in as written, with no bound values.
        try (Cursor c = query("SELECT * FROM referral_center WHERE " + whereClause + " ORDER BY REF_CENTER_NAME")) {
            while (c.moveToNext()) {
                ReferralCenterInfo r = new ReferralCenterInfo();
                r.setRefCenterId(lng(c, "REF_CENTER_ID"));
                r.setRefCenterName(str(c, "REF_CENTER_NAME"));
                // The caption falls back to REF_CENTER_NAME when LOCAL_NAME is NULL.
                r.setCaptionName(str(c, "LOCAL_NAME") != null ? str(c, "LOCAL_NAME") : str(c, "REF_CENTER_NAME"));
                r.setAddress(str(c, "ADDRESS"));
                list.add(r);
            }
        }
        return list;
    }

    private static Report report(Cursor c) {
        Report r = new Report();
        r.setRepId(lng(c, "REP_ID"));
        r.setRepCaption(str(c, "REP_CAPTION"));
        String params = str(c, "REP_PARAMS");
        try {
            // A missing or empty REP_PARAMS gives an empty array; malformed JSON throws
            // IllegalStateException naming the report id.
            r.setRepParams(params == null || params.isEmpty() ? new JSONArray() : new JSONArray(params));
        } catch (JSONException e) {
            throw new IllegalStateException("REP_PARAMS of report " + r.getRepId(), e);
        }
        return r;
    }

    /** Report definitions with that id, optionally only of one broad category (broadCatId null: any). */
    public ArrayList<Report> getReportAssts(long repId, Long broadCatId) {
        ArrayList<Report> list = new ArrayList<>();
        String sql = "SELECT * FROM report_asst WHERE REP_ID = ?" + (broadCatId == null ? "" : " AND BROAD_CAT_ID = ?");
        // Two different query calls so the number of bound values matches the placeholders: one
        // without a category, two with it.
        try (Cursor c = broadCatId == null ? query(sql, repId) : query(sql, repId, broadCatId)) {
            while (c.moveToNext()) list.add(report(c));
        }
        return list;
    }

    /** One report definition; null when unknown. */
    public Report getSingleReportAssts(long repId) {
        ArrayList<Report> list = getReportAssts(repId, null);
        // The first definition with that id, in the order SQLite returns.
        return list.isEmpty() ? null : list.get(0);
    }

    // ------------------------------------------------------------------ notifications

    /** Stores downloaded notifications; their VERSION_NO is the sync watermark. Local view and shown flags are kept. */
    public void saveNotification(ArrayList<NotificationItem> notifications, JSONObject versionNos) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            for (NotificationItem n : notifications) {
                ContentValues cv = new ContentValues();
                cv.put("S_NOTIFICATION_ID", n.getSNotificationId());
                cv.put("TITLE", n.getTitle());
                cv.put("CONTENT", n.getContent());
                cv.put("NOTIFICATION_TYPE", n.getNotificationType());
                cv.put("NOTIFICATION_STATUS", n.getNotificationStatus());
                // VIEW_TIME is written only when the server has one, so a view time recorded on
                // the device is not cleared by a download.
                if (n.getViewTime() != null && !n.getViewTime().isEmpty()) cv.put("VIEW_TIME", n.getViewTime());
                cv.put("BENEF_CODE", n.getBenefCode());
                cv.put("ORG_ID", n.getOrgId());
                cv.put("NOTIFICATION_TIME", n.getNotificationTime());
                cv.put("STATE", n.getState());
                cv.put("UPDATE_SOURCE", n.getUpdateSource());
                cv.put("DESTINATION_PATH", n.getDestinationPath());
                cv.put("DESTINATION_KEY", n.getDestinationKey());
                cv.put("NOTIFICATION_ICON", n.getNotificationIcon());
                cv.put("VERSION_NO", n.getVersionNo());
                // NOTIFY_STATUS and SEND_STATUS are not in cv, so an update keeps their local
                // values and a new row gets whatever the table gives them.
                upsert(db, "notification_master", cv, "S_NOTIFICATION_ID");
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private ArrayList<NotificationItem> notifications(String where, Object... values) {
        ArrayList<NotificationItem> list = new ArrayList<>();
        // The cutoff ? comes first in this SQL, so every caller passes cutoff(days) before the
        // values of its extra clause; a NULL STATE counts as active.
        try (Cursor c = query("SELECT * FROM notification_master WHERE IFNULL(STATE, 1) = 1 AND substr(NOTIFICATION_TIME, 1, 10) >= ?"
                + where, values)) {
            while (c.moveToNext()) {
                NotificationItem n = new NotificationItem();
                n.setSNotificationId(lng(c, "S_NOTIFICATION_ID"));
                n.setTitle(str(c, "TITLE"));
                n.setContent(str(c, "CONTENT"));
                n.setNotificationType(str(c, "NOTIFICATION_TYPE"));
                n.setNotificationStatus(lng(c, "NOTIFICATION_STATUS"));
                n.setViewTime(str(c, "VIEW_TIME"));
                n.setBenefCode(str(c, "BENEF_CODE"));
                n.setOrgId(lng(c, "ORG_ID"));
                // A NULL time becomes "" in the model.
                n.setNotificationTime(str(c, "NOTIFICATION_TIME") == null ? "" : str(c, "NOTIFICATION_TIME"));
                n.setState(num(c, "STATE"));
                n.setUpdateSource(str(c, "UPDATE_SOURCE"));
                n.setDestinationPath(str(c, "DESTINATION_PATH"));
                n.setDestinationKey(str(c, "DESTINATION_KEY"));
                n.setNotificationIcon(str(c, "NOTIFICATION_ICON"));
                n.setVersionNo(lng(c, "VERSION_NO"));
                list.add(n);
            }
        }
        return list;
    }

    /** Active notifications of the last `days` days, newest first. */
    public ArrayList<NotificationItem> getNotificationList(int days) {
        // Bound value: the cutoff date only; rows come newest first.
        return notifications(" ORDER BY NOTIFICATION_TIME DESC", cutoff(days));
    }

    /** At most `limit` notifications of the last `days` days not viewed yet, newest first. */
    public ArrayList<NotificationItem> getUnseenNotification(int days, int limit) {
        // Bound in order: the cutoff date, then the limit.
        return notifications(" AND IFNULL(VIEW_TIME, '') = '' ORDER BY NOTIFICATION_TIME DESC LIMIT ?", cutoff(days), limit);
    }

    // ------------------------------------------------------------------ doctor feedback

    /** Stores downloaded feedbacks; TRANS_REF is the sync watermark. Feedbacks already updated (UPDATE_ON/BY) count as done. */
    public void savePatientInterviewDoctorFeedbacks(ArrayList<PatientInterviewDoctorFeedback> feedbacks, JSONObject versionNos) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            for (PatientInterviewDoctorFeedback f : feedbacks) {
                ContentValues cv = new ContentValues();
                cv.put("DOC_FOLLOWUP_ID", f.getDocFollowupId());
                cv.put("BENEF_CODE", f.getBenefCode());
                cv.put("INTERVIEW_ID", f.getInterviewId());
                cv.put("FCM_INTERVIEW_ID", f.getFcmInterviewId());
                cv.put("USER_ID", f.getUserId());
                cv.put("FEEDBACK_DATE", f.getFeedbackDate());
                cv.put("DOCTOR_FINDINGS", f.getDoctorFindings());
                cv.put("REF_CENTER_ID", f.getRefCenterId());
                cv.put("PRESCRIBED_MEDICINE", f.getPrescribedMedicine());
                cv.put("NEXT_FOLLOWUP_DATE", f.getNextFollowupDate());
                cv.put("MESSAGE_TO_FCM", f.getMessageToFCM());
                cv.put("IS_FEEDBACK_ON_TIME", f.getIsFeedbackOnTime());
                cv.put("FEEDBACK_SOURCE", f.getFeedbackSource());
                cv.put("INVES_ADVICE", f.getInvesAdvice());
                cv.put("INVES_RESULT", f.getInvesResult());
                cv.put("INVES_STATUS", f.getInvesStatus());
                cv.put("TRANS_REF", f.getTransRef());
                cv.put("QUESTION_ANSWER_JSON", f.getQuestionAnsJson());
                cv.put("QUESTION_ANSWER_JSON2", f.getQuestionAnsJson2());
                cv.put("NOTIFICATION_STATUS", f.getNotificationStatus());
                cv.put("FEEDBACK_RECEIVE_TIME", f.getFeedbackReceiveTime());
                cv.put("UPDATE_BY", f.getUpdateBy());
                cv.put("UPDATE_ON", f.getUpdateOn());
                // SEND_STATUS is 1 only when both UPDATE_ON and UPDATE_BY are positive; UPDATE_ON
                // set with UPDATE_BY 0 still gives 0, the waiting list.
                cv.put("SEND_STATUS", f.getUpdateOn() > 0 && f.getUpdateBy() > 0 ? 1 : 0);
                // Keyed by DOC_FOLLOWUP_ID, so a resent feedback updates its row and recomputes
                // SEND_STATUS.
                upsert(db, "patient_interview_doctor_feedback", cv, "DOC_FOLLOWUP_ID");
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private ArrayList<PatientInterviewDoctorFeedback> feedbacks(String where, Object... values) {
        ArrayList<PatientInterviewDoctorFeedback> list = new ArrayList<>();
        SimpleDateFormat time = new SimpleDateFormat("dd-MMM-yyyy hh:mm a", Locale.ENGLISH);
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        // previousDay carries the preceding row's day across the loop; it starts null, so the
        // first row always opens a new day.
        String previousDay = null;
        try (Cursor c = query("SELECT f.*, b.BENEF_ID, b.BENEF_NAME, b.GENDER, b.DOB, b.BENEF_IMAGE_PATH, b.HH_NUMBER,"
                + " q.TITLE, i.START_TIME FROM patient_interview_doctor_feedback f LEFT JOIN beneficiary b ON b.BENEF_CODE = f.BENEF_CODE"
                + " LEFT JOIN patient_interview_master i ON i.INTERVIEW_ID = f.INTERVIEW_ID"
                + " LEFT JOIN questionnaire q ON q.QUESTIONNAIRE_ID = i.QUESTIONNAIRE_ID" + where, values)) {
            while (c.moveToNext()) {
                PatientInterviewDoctorFeedback f = new PatientInterviewDoctorFeedback();
                String code = str(c, "BENEF_CODE");
                f.setBenefCode(code);
                // The short code is the last five characters; shorter codes are kept whole.
                f.setBenefCodeShort(code == null || code.length() < 5 ? code : code.substring(code.length() - 5));
                f.setBenefId(lng(c, "BENEF_ID"));
                f.setBenefName(str(c, "BENEF_NAME"));
                f.setGender(str(c, "GENDER"));
                f.setDob(str(c, "DOB"));
                f.setBenefImagePath(str(c, "BENEF_IMAGE_PATH"));
                String hh = str(c, "HH_NUMBER");
                f.setHouseHoldNumber(hh == null || hh.length() < 3 ? hh : hh.substring(hh.length() - 3));
                f.setInterviewName(str(c, "TITLE"));
                long start = lng(c, "START_TIME");
                // Interview time is shown in the pattern dd-MMM-yyyy hh:mm a in English; no linked
                // interview leaves it unset.
                if (start > 0) f.setInterviewTime(time.format(new java.util.Date(start)));
                f.setDocFollowupId(lng(c, "DOC_FOLLOWUP_ID"));
                f.setInterviewId(lng(c, "INTERVIEW_ID"));
                f.setFcmInterviewId(lng(c, "FCM_INTERVIEW_ID"));
                f.setUserId(lng(c, "USER_ID"));
                f.setFeedbackDate(lng(c, "FEEDBACK_DATE"));
                String feedbackDay = day.format(new java.util.Date(f.getFeedbackDate()));
                // newDate is true when this row's yyyyMMdd day differs from the previous row's,
                // which marks day headers because the callers sort by FEEDBACK_DATE.
                f.setNewDate(!feedbackDay.equals(previousDay));
                previousDay = feedbackDay;
                f.setDoctorFindings(str(c, "DOCTOR_FINDINGS"));
                f.setRefCenterId(lng(c, "REF_CENTER_ID"));
                f.setPrescribedMedicine(str(c, "PRESCRIBED_MEDICINE"));
                f.setNextFollowupDate(lng(c, "NEXT_FOLLOWUP_DATE"));
                f.setMessageToFCM(str(c, "MESSAGE_TO_FCM"));
                f.setIsFeedbackOnTime(lng(c, "IS_FEEDBACK_ON_TIME"));
                f.setFeedbackSource(str(c, "FEEDBACK_SOURCE"));
                f.setInvesAdvice(str(c, "INVES_ADVICE"));
                f.setInvesResult(str(c, "INVES_RESULT"));
                f.setInvesStatus(str(c, "INVES_STATUS"));
                f.setTransRef(lng(c, "TRANS_REF"));
                f.setQuestionAnsJson(str(c, "QUESTION_ANSWER_JSON"));
                f.setQuestionAnsJson2(str(c, "QUESTION_ANSWER_JSON2"));
                f.setNotificationStatus(num(c, "NOTIFICATION_STATUS"));
                f.setFeedbackReceiveTime(lng(c, "FEEDBACK_RECEIVE_TIME"));
                f.setUpdateBy(lng(c, "UPDATE_BY"));
                f.setUpdateOn(lng(c, "UPDATE_ON"));
                list.add(f);
            }
        }
        return list;
    }

    /** Feedbacks in that send status (0 waiting for the health worker's update, 1 done), newest first, grouped by day. */
    public ArrayList<PatientInterviewDoctorFeedback> getPatientInterviewDoctorFeedbackList(long sendStatus, String lang) {
        return feedbacks(" WHERE f.SEND_STATUS = ? ORDER BY f.FEEDBACK_DATE DESC", sendStatus);
    }

    /** Same list, narrowed to beneficiaries whose name or code contains searchText. */
    public ArrayList<PatientInterviewDoctorFeedback> getPatientInterviewDoctorFeedbackListForUpdate(long sendStatus, String lang, String searchText) {
        // A null or blank searchText becomes "", and LIKE '%' || '' || '%' matches every row.
        String text = searchText == null ? "" : searchText.trim();
        // The text is bound twice, first for the name and then for the code.
        return feedbacks(" WHERE f.SEND_STATUS = ? AND (IFNULL(b.BENEF_NAME, '') LIKE '%' || ? || '%' OR f.BENEF_CODE LIKE '%' || ? || '%')"
                + " ORDER BY f.FEEDBACK_DATE DESC", sendStatus, text, text);
    }

    // ------------------------------------------------------------------ couples

    private ArrayList<Couple> couples(String where, Object... values) {
        ArrayList<Couple> list = new ArrayList<>();
        // Wife and husband are joined separately by their codes; either may be absent, leaving its
        // name and age null.
        try (Cursor c = query("SELECT cr.*, w.BENEF_NAME AS WIFE_NAME, w.DOB AS WIFE_DOB, w.HH_NUMBER AS WIFE_HH,"
                + " hb.BENEF_NAME AS HUSBAND_NAME, hb.DOB AS HUSBAND_DOB FROM couple_registration cr"
                + " LEFT JOIN beneficiary w ON w.BENEF_CODE = cr.WIFE_BENEF_CODE"
                + " LEFT JOIN beneficiary hb ON hb.BENEF_CODE = cr.HUSBAND_BENEF_CODE" + where, values)) {
            while (c.moveToNext()) {
                Couple couple = new Couple();
                couple.setCoupleId(lng(c, "COUPLE_ID"));
                couple.setCoupleCode(str(c, "COUPLE_CODE"));
                couple.setBenefId(lng(c, "BENEF_ID"));
                couple.setBenefCode(str(c, "BENEF_CODE"));
                couple.setWifeBenefCode(str(c, "WIFE_BENEF_CODE"));
                couple.setHusbandBenefCode(str(c, "HUSBAND_BENEF_CODE"));
                couple.setWifeBenefName(str(c, "WIFE_NAME"));
                couple.setHusbandBenefName(str(c, "HUSBAND_NAME"));
                // Ages use the same display rule as beneficiaries, e.g. "25y".
                couple.setWifeBenefAge(age(str(c, "WIFE_DOB")));
                couple.setHusbandBenefAge(age(str(c, "HUSBAND_DOB")));
                String hh = str(c, "WIFE_HH");
                // The household shown is the wife's, cut to its last three characters.
                couple.setHhNumber(hh == null || hh.length() < 3 ? hh : hh.substring(hh.length() - 3));
                couple.setMarriageDate(str(c, "MARRIAGE_DATE"));
                couple.setAgeFirstPregnacy(str(c, "AGE_FIRST_PREGNANCY"));
                couple.setLivingChildren(str(c, "LIVING_CHILDREN"));
                couple.setTtInfo(str(c, "TT_INFO"));
                couple.setState(num(c, "STATE"));
                couple.setSent(num(c, "SENT"));
                list.add(couple);
            }
        }
        return list;
    }

    /** Couples whose wife's code starts with hhPrefix (user code + household, or the user code alone). */
    public ArrayList<Couple> getCoupleBenefList(String hhPrefix) {
        // Matched by the wife's code only, so a couple is listed under the wife's household.
        return couples(" WHERE cr.WIFE_BENEF_CODE LIKE ? || '%' ORDER BY cr.WIFE_BENEF_CODE", hhPrefix);
    }

    /** Couples changed on this device and not uploaded yet. */
    public ArrayList<Couple> getCoupleBenefUnsentList() {
        // SENT = 0 exactly; a NULL SENT is not listed.
        return couples(" WHERE cr.SENT = 0 ORDER BY cr.COUPLE_ID");
    }

    // ------------------------------------------------------------------ medicine, stock, requisitions

    public void saveMedicineList(ArrayList<MedicineInfo> medicines, JSONObject versionNos) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            for (MedicineInfo m : medicines) {
                ContentValues cv = new ContentValues();
                cv.put("MEDICINE_ID", m.getMedId());
                cv.put("GENERIC_NAME", m.getGenericName());
                cv.put("BRAND_NAME", m.getBrandName());
                cv.put("MEASURE_UNIT", m.getMeasureUnit());
                cv.put("UNIT_PURCHASE_PRICE", m.getUnitPurchasePrice());
                cv.put("UNIT_SALES_PRICE", m.getUnitSalesPrice());
                cv.put("MIN_QTY", m.getMinimumStockQuantity());
                cv.put("TYPE", m.getMedicineType());
                cv.put("STATE", m.getState());
                cv.put("STRENGTH", m.getStrength());
                cv.put("BOX_SIZE", m.getBoxSize());
                cv.put("ACCESS_TYPE", m.getAccessType());
                cv.put("UNIT_TYPE", m.getUnitType());
                // Medicines replace stored rows on a unique key collision; getCurrentMedicineStock
                // joins them with medicine_stock by MEDICINE_ID.
                db.insertWithOnConflict("medicine", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        saveVersion(versionNos, "VERSION_NO_MEDICINE", "medicine");
    }

    private static MedicineInfo medicine(Cursor c) {
        MedicineInfo m = new MedicineInfo();
        m.setMedId(lng(c, "MEDICINE_ID"));
        m.setGenericName(str(c, "GENERIC_NAME"));
        m.setBrandName(str(c, "BRAND_NAME"));
        m.setMeasureUnit(str(c, "MEASURE_UNIT"));
        m.setUnitPurchasePrice(dbl(c, "UNIT_PURCHASE_PRICE"));
        m.setUnitSalesPrice(dbl(c, "UNIT_SALES_PRICE"));
        m.setMinimumStockQuantity(num(c, "MIN_QTY"));
        m.setMedicineType(str(c, "TYPE"));
        m.setState(lng(c, "STATE"));
        // STRENGTH is read as a double and narrowed to float.
        m.setStrength((float) dbl(c, "STRENGTH"));
        m.setBoxSize(lng(c, "BOX_SIZE"));
        m.setAccessType(str(c, "ACCESS_TYPE"));
        m.setUnitType(str(c, "UNIT_TYPE"));
        return m;
    }

    /** Active medicines with the user's current stock (0 when none); onlyInStock keeps those with stock. */
    public ArrayList<MedicineInfo> getCurrentMedicineStock(long userId, boolean onlyInStock) {
        ArrayList<MedicineInfo> list = new ArrayList<>();
        // The user condition sits in the ON clause, so every active medicine appears and one
        // without a stock row reads as 0; with onlyInStock, the > 0 test is NULL for those and
        // drops them. A NULL STATE counts as active.
        try (Cursor c = query("SELECT m.*, IFNULL(s.CURRENT_STOCK_QTY, 0) AS STOCK FROM medicine m LEFT JOIN medicine_stock s"
                + " ON s.MEDICINE_ID = m.MEDICINE_ID AND s.USER_ID = ? WHERE IFNULL(m.STATE, 1) = 1"
                + (onlyInStock ? " AND s.CURRENT_STOCK_QTY > 0" : "") + " ORDER BY m.BRAND_NAME", userId)) {
            while (c.moveToNext()) {
                MedicineInfo m = medicine(c);
                m.setCurrentStockQuantity(num(c, "STOCK"));
                // Sold quantity starts at "0"; cosumeMedicineToSell later parses it.
                m.setSoldQuantity("0");
                list.add(m);
            }
        }
        return list;
    }

    /** Records a direct sale (consumption + items, not uploaded) and takes it off the user's stock; returns its id. */
    public long cosumeMedicineToSell(ArrayList<MedicineInfo> sold, long userId) {
        SQLiteDatabase db = db();
        long now = System.currentTimeMillis();
        db.beginTransaction();
        try {
            double total = 0;
            // Total is quantity times sales price: 3 at 2.5 and 2 at 10 give 27.5; an unparsable
            // quantity counts as 0.
            for (MedicineInfo m : sold) total += parseQty(m.getSoldQuantity()) * m.getUnitSalesPrice();
            ContentValues master = new ContentValues();
            master.put("CONSUMP_DATE", now);
            master.put("USER_ID", userId);
            master.put("TOTAL_PRICE", total);
            master.put("STATUS", "N");
            // The master row's id links the items and is the method's result.
            long id = db.insertOrThrow("medicine_consumption", null, master);
            for (MedicineInfo m : sold) {
                long qty = parseQty(m.getSoldQuantity());
                ContentValues item = new ContentValues();
                item.put("MED_CONSUMP_ID", id);
                item.put("MEDICINE_ID", m.getMedId());
                item.put("QTY", qty);
                item.put("PRICE", m.getUnitSalesPrice());
                db.insertOrThrow("medicine_consumption_detail", null, item);
                // The stock is reduced only where a row for this user and medicine exists; unlike
                // changeStock, no row is created here.
                db.execSQL("UPDATE medicine_stock SET CURRENT_STOCK_QTY = CURRENT_STOCK_QTY - ?, LAST_UPDATE_ON = ?"
                        + " WHERE USER_ID = ? AND MEDICINE_ID = ?", new Object[]{qty, now, userId, m.getMedId()});
            }
            // Returning inside try still runs finally, so endTransaction commits after
            // setTransactionSuccessful; an exception before it rolls the sale and the stock
            // changes back.
            db.setTransactionSuccessful();
            return id;
        } finally {
            db.endTransaction();
        }
    }

    private static long parseQty(String quantity) {
        try {
            // Trims and parses as a whole number: " 12 " gives 12; null, "1.5" or "abc" give 0; a
            // leading minus is kept, so "-4" gives -4.
            return quantity == null ? 0 : Long.parseLong(quantity.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Received medicines not uploaded yet. */
    public ArrayList<MedicineInfo> getUnsentMedicneReceivedList() {
        ArrayList<MedicineInfo> list = new ArrayList<>();
        // The received row's prices replace the medicine's own, and the LEFT JOIN keeps rows whose
        // medicine is not stored, with its fields empty.
        try (Cursor c = query("SELECT m.*, r.QTY AS RECEIVED_QTY, r.UNIT_PURCHASE_PRICE AS R_PURCHASE, r.UNIT_SALES_PRICE AS R_SALES"
                + " FROM medicine_received r LEFT JOIN medicine m ON m.MEDICINE_ID = r.MEDICINE_ID WHERE r.SENT = 0 ORDER BY r.MED_RECEIVED_ID")) {
            while (c.moveToNext()) {
                MedicineInfo m = medicine(c);
                m.setQtyReceived(num(c, "RECEIVED_QTY"));
                m.setUnitPurchasePrice(dbl(c, "R_PURCHASE"));
                m.setUnitSalesPrice(dbl(c, "R_SALES"));
                // Total is received quantity times purchase price, e.g. 10 at 1.5 gives 15.0.
                m.setTotalPrice(m.getQtyReceived() * m.getUnitPurchasePrice());
                list.add(m);
            }
        }
        return list;
    }

    private ArrayList<RequisitionInfo> requisitions(String sql, Object... values) {
        ArrayList<RequisitionInfo> list = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        try (Cursor c = query(sql, values)) {
            while (c.moveToNext()) {
                RequisitionInfo r = new RequisitionInfo();
                r.setRequisitionId(lng(c, "REQ_ID"));
                // REQ_NO is NULL until the server numbers the requisition, so it reads as 0 here.
                r.setRequisitionNo(lng(c, "REQ_NO"));
                r.setRequisitionStatus(str(c, "REQ_STATUS"));
                // A NULL REQ_DATE reads as 0 and is still formatted; COMPLETE_DATE is formatted
                // only when positive.
                r.setRequisitionDate(format.format(new java.util.Date(lng(c, "REQ_DATE"))));
                r.setRequisitionMedicinePrice(dbl(c, "TOTAL_PRICE"));
                r.setReceiveMedicinePrice(dbl(c, "TOTAL_PRICE_DISPATCH"));
                if (lng(c, "COMPLETE_DATE") > 0) r.setCompleteDate(format.format(new java.util.Date(lng(c, "COMPLETE_DATE"))));
                list.add(r);
            }
        }
        return list;
    }

    /** The oldest requisition made here and not yet sent (no server number); null if none. */
    public RequisitionInfo getUnSentRequisition() {
        ArrayList<RequisitionInfo> list = requisitions("SELECT * FROM medicine_requisition WHERE REQ_NO IS NULL ORDER BY REQ_ID LIMIT 1");
        return list.isEmpty() ? null : list.get(0);
    }

    /** The medicines of a requisition with the requested quantity (requiredQuantity) and price. */
    public ArrayList<MedicineInfo> getRequsitionData(long requisitionId) {
        ArrayList<MedicineInfo> list = new ArrayList<>();
        try (Cursor c = query("SELECT m.*, d.MEDICINE_ID AS D_MEDICINE_ID, d.REQ_QTY, d.REQ_PRICE FROM medicine_requisition_detail d"
                + " LEFT JOIN medicine m ON m.MEDICINE_ID = d.MEDICINE_ID WHERE d.REQ_ID = ? ORDER BY d.REQ_DTL_ID", requisitionId)) {
            while (c.moveToNext()) {
                MedicineInfo m = medicine(c);
                // The detail's MEDICINE_ID is aliased and copied over, so the id survives even
                // when the medicine row is missing and m.* is NULL.
                m.setMedId(lng(c, "D_MEDICINE_ID"));
                m.setRequiredQuantity(String.valueOf(lng(c, "REQ_QTY")));
                m.setUnitPurchasePrice(dbl(c, "REQ_PRICE"));
                // Total is requested quantity times requested price, e.g. 4 at 2.5 gives 10.0.
                m.setTotalPrice(lng(c, "REQ_QTY") * dbl(c, "REQ_PRICE"));
                list.add(m);
            }
        }
        return list;
    }

    /** The latest `limit` requisitions, newest first. */
    public List<RequisitionInfo> getAllRequisition(int limit) {
        return requisitions("SELECT * FROM medicine_requisition ORDER BY REQ_ID DESC LIMIT ?", limit);
    }

    /** The latest stock adjustment request not yet sent (status other than OPEN, which the upload sets), with its medicines; null if none. */
    public StockAdjustmentInfo getStockAdjustmentInfo() {
        StockAdjustmentInfo info = null;
        // IFNULL makes a NULL status differ from OPEN, so an adjustment saved by
        // saveStockAdjustment without a status is found here.
        try (Cursor c = query("SELECT * FROM stock_adjustment WHERE IFNULL(STATUS, '') <> ? ORDER BY ADJUSTMENT_ID DESC LIMIT 1",
                StockAdjustmentRequestStatus.OPEN.name())) {
            if (c.moveToFirst()) {
                info = new StockAdjustmentInfo();
                info.setAdjustmentId(lng(c, "ADJUSTMENT_ID"));
                info.setRequestNumber(str(c, "REQUEST_NUMBER"));
            }
        }
        // No match returns null before the item query runs.
        if (info == null) return null;
        ArrayList<MedicineInfo> medicines = new ArrayList<>();
        try (Cursor c = query("SELECT m.*, d.MEDICINE_ID AS D_MEDICINE_ID, d.ADJUST_QTY FROM stock_adjustment_detail d"
                + " LEFT JOIN medicine m ON m.MEDICINE_ID = d.MEDICINE_ID WHERE d.ADJUSTMENT_ID = ?", info.getAdjustmentId())) {
            while (c.moveToNext()) {
                MedicineInfo m = medicine(c);
                m.setMedId(lng(c, "D_MEDICINE_ID"));
                m.setRequiredQuantity(String.valueOf(lng(c, "ADJUST_QTY")));
                medicines.add(m);
            }
        }
        info.setMedicineList(medicines);
        return info;
    }

    /** Stores the server's request number and status of an adjustment (userId > 0 also checks the owner). */
    public void updateStockAdjustment(long userId, long adjustmentId, String requestNumber, StockAdjustmentRequestStatus status, Long updateDate) {
        ContentValues cv = new ContentValues();
        cv.put("REQUEST_NUMBER", requestNumber);
        cv.put("STATUS", status.name());
        // A positive userId adds the owner to the WHERE; 0 or less updates the adjustment whoever
        // owns it.
        if (userId > 0) {
            db().update("stock_adjustment", cv, "ADJUSTMENT_ID = ? AND USER_ID = ?", args(adjustmentId, userId));
        } else {
            db().update("stock_adjustment", cv, "ADJUSTMENT_ID = ?", args(adjustmentId));
        }
    }

    // ------------------------------------------------------------------ app version history

    /** Stores a version offered by the server (INSTALL_FLAG as set by the caller, e.g. RECEIVED). */
    public void saveAppVersionHistoryOnReceived(AppVersionHistory version) {
        ContentValues cv = new ContentValues();
        cv.put("VERSION_ID", version.getVersionId());
        cv.put("VERSION_DESC", version.getVersionDesc());
        cv.put("VERSION_NUMBER", version.getVersionNumber());
        cv.put("VERSION_NAME", version.getVersionName());
        cv.put("APP_NAME", version.getAppName());
        cv.put("APP_PATH", version.getAppPath());
        cv.put("RELEASE_DATE", version.getReleaseDate());
        cv.put("LANG_CODE", version.getLangCode());
        cv.put("UPDATE_DESC", version.getUpdateDesc());
        cv.put("UPDATE_NOTIFICATION", version.getUpdateNotification());
        cv.put("INSTALL_FLAG", version.getInstallFlag());
        // Keyed by VERSION_ID; OPEN_DATE and SEND_FLAG are not in cv, so an update keeps their
        // stored values.
        upsert(db(), "app_version_history", cv, "VERSION_ID");
    }

    /** The history row of an app version code; null if none. */
    public AppVersionHistory getVersionHistory(long versionCode, String lang) {
        // Several rows for one version code give the one with the highest VERSION_ID;
        // try-with-resources closes the cursor on both returns.
        try (Cursor c = query("SELECT * FROM app_version_history WHERE VERSION_NUMBER = ? ORDER BY VERSION_ID DESC LIMIT 1", versionCode)) {
            if (!c.moveToFirst()) return null;
            AppVersionHistory v = new AppVersionHistory();
            v.setVersionId(lng(c, "VERSION_ID"));
            v.setVersionDesc(str(c, "VERSION_DESC"));
            v.setVersionNumber(lng(c, "VERSION_NUMBER"));
            v.setVersionName(str(c, "VERSION_NAME"));
            v.setAppName(str(c, "APP_NAME"));
            v.setAppPath(str(c, "APP_PATH"));
            v.setReleaseDate(lng(c, "RELEASE_DATE"));
            v.setLangCode(str(c, "LANG_CODE"));
            v.setUpdateDesc(str(c, "UPDATE_DESC"));
            v.setUpdateNotification(str(c, "UPDATE_NOTIFICATION"));
            // A NULL INSTALL_FLAG is handed over as "".
            v.setInstallFlag(str(c, "INSTALL_FLAG") == null ? "" : str(c, "INSTALL_FLAG"));
            v.setOpenDate(lng(c, "OPEN_DATE"));
            v.setSendFlag(num(c, "SEND_FLAG"));
            return v;
        }
    }

    // ------------------------------------------------------------------ reports hub and stock screens

    /** The reports listed on the reports hub: active independent report_asst rows other than the HQI indicators. */
    public ArrayList<Report> getReportList() {
        ArrayList<Report> list = new ArrayList<>();
        // NULL STATE and NULL INDEPENDENT_REPORT count as 1, while a NULL REP_NAME makes NOT LIKE
        // yield NULL and drops the report; ties in SEQUENCE_VALUE are ordered by REP_ID.
        try (Cursor c = query("SELECT * FROM report_asst WHERE IFNULL(STATE, 1) = 1 AND IFNULL(INDEPENDENT_REPORT, 1) = 1"
                + " AND REP_NAME NOT LIKE 'HQI%' ORDER BY SEQUENCE_VALUE, REP_ID")) {
            while (c.moveToNext()) list.add(report(c));
        }
        return list;
    }

    /** Saves a new requisition (Initiated, no server number yet) of the requested quantities at purchase price; returns its id. */
    public long saveRequisition(ArrayList<MedicineInfo> requested, long userId) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            double total = 0;
            // Total is requested quantity times purchase price, e.g. 5 at 2.0 plus 1 at 3.0 gives
            // 13.0.
            for (MedicineInfo m : requested) total += parseQty(m.getRequiredQuantity()) * m.getUnitPurchasePrice();
            ContentValues master = new ContentValues();
            master.put("REQ_DATE", System.currentTimeMillis());
            // No REQ_NO is written, so getUnSentRequisition finds this requisition until
            // updateRequisitionMasterTable stores the server's number.
            master.put("REQ_STATUS", "Initiated");
            master.put("REQ_USER_ID", userId);
            master.put("TOTAL_PRICE", total);
            long id = db.insertOrThrow("medicine_requisition", null, master);
            for (MedicineInfo m : requested) {
                ContentValues item = new ContentValues();
                item.put("REQ_ID", id);
                item.put("MEDICINE_ID", m.getMedId());
                item.put("REQ_QTY", parseQty(m.getRequiredQuantity()));
                item.put("REQ_PRICE", m.getUnitPurchasePrice());
                db.insertOrThrow("medicine_requisition_detail", null, item);
            }
            db.setTransactionSuccessful();
            return id;
        } finally {
            db.endTransaction();
        }
    }

    /** Records received items (qtyReceived, not uploaded), adds them to the user's stock and marks the requisition Received. */
    public void saveMedicineReceived(ArrayList<MedicineInfo> items, String reqNo, long userId) {
        SQLiteDatabase db = db();
        long now = System.currentTimeMillis();
        db.beginTransaction();
        try {
            for (MedicineInfo m : items) {
                ContentValues cv = new ContentValues();
                cv.put("RECEIVED_DATE", now);
                cv.put("USER_ID", userId);
                cv.put("MEDICINE_ID", m.getMedId());
                cv.put("QTY", m.getQtyReceived());
                cv.put("UNIT_PURCHASE_PRICE", m.getUnitPurchasePrice());
                cv.put("UNIT_SALES_PRICE", m.getUnitSalesPrice());
                db.insertOrThrow("medicine_received", null, cv);
                // Each received quantity is added to the user's stock through changeStock, which
                // creates a zero row first when needed.
                changeStock(db, userId, m.getMedId(), m.getQtyReceived(), now);
            }
            // The requisition is matched by server number; a null or unknown reqNo updates
            // nothing, while the receipts and stock changes still commit.
            db.execSQL("UPDATE medicine_requisition SET REQ_STATUS = 'Received', COMPLETE_DATE = ? WHERE REQ_NO = ?", new Object[]{now, reqNo});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private static void changeStock(SQLiteDatabase db, long userId, long medicineId, long change, long now) {
        // INSERT OR IGNORE adds a zero row unless it collides with a unique key of medicine_stock,
        // so the UPDATE below has a row to change: stock 10 with change -3 becomes 7.
        db.execSQL("INSERT OR IGNORE INTO medicine_stock (USER_ID, MEDICINE_ID, CURRENT_STOCK_QTY) VALUES (?, ?, 0)", new Object[]{userId, medicineId});
        db.execSQL("UPDATE medicine_stock SET CURRENT_STOCK_QTY = CURRENT_STOCK_QTY + ?, LAST_UPDATE_ON = ? WHERE USER_ID = ? AND MEDICINE_ID = ?",
                new Object[]{change, now, userId, medicineId});
    }

    /** Marks uploaded the unsent received rows of getUnsentMedicneReceivedList(), one per item, oldest first. */
    public void updateMedicineReceivedStatus(ArrayList<MedicineInfo> sent) {
        for (MedicineInfo m : sent) {
            // Each item marks the oldest unsent row with the same medicine and quantity; two
            // identical items mark two rows, since the second update finds the next MIN.
            exec("UPDATE medicine_received SET SENT = 1 WHERE MED_RECEIVED_ID = (SELECT MIN(MED_RECEIVED_ID) FROM medicine_received"
                    + " WHERE SENT = 0 AND MEDICINE_ID = ? AND QTY = ?)", m.getMedId(), m.getQtyReceived());
        }
    }

    /** Saves a stock adjustment (signed ADJUST_QTY = requiredQuantity of each medicine), applied to the user's stock; returns its id. */
    public long saveStockAdjustment(ArrayList<MedicineInfo> changes, long userId) {
        SQLiteDatabase db = db();
        long now = System.currentTimeMillis();
        db.beginTransaction();
        try {
            ContentValues master = new ContentValues();
            master.put("CREATE_DATE", now);
            master.put("USER_ID", userId);
            // No STATUS is written, so the new adjustment has a NULL status, which
            // getStockAdjustmentInfo treats as not yet sent.
            long id = db.insertOrThrow("stock_adjustment", null, master);
            for (MedicineInfo m : changes) {
                ContentValues item = new ContentValues();
                item.put("ADJUSTMENT_ID", id);
                item.put("MEDICINE_ID", m.getMedId());
                item.put("ADJUST_QTY", parseQty(m.getRequiredQuantity()));
                db.insertOrThrow("stock_adjustment_detail", null, item);
                // The signed quantity goes straight to the stock: "-4" takes 4 off and "6" adds 6.
                changeStock(db, userId, m.getMedId(), parseQty(m.getRequiredQuantity()), now);
            }
            db.setTransactionSuccessful();
            // The return inside try commits through finally; an exception rolls back the
            // adjustment and all its stock changes together.
            return id;
        } finally {
            db.endTransaction();
        }
    }

    /** The latest stock adjustment with its medicines (requiredQuantity = ADJUST_QTY); null if none. */
    public StockAdjustmentInfo getLastStockAdjustment() {
        StockAdjustmentInfo info = new StockAdjustmentInfo();
        try (Cursor c = query("SELECT * FROM stock_adjustment ORDER BY ADJUSTMENT_ID DESC LIMIT 1")) {
            // No adjustment returns null, and try-with-resources still closes the cursor.
            if (!c.moveToFirst()) return null;
            info.setAdjustmentId(lng(c, "ADJUSTMENT_ID"));
            info.setRequestNumber(str(c, "REQUEST_NUMBER"));
        }
        ArrayList<MedicineInfo> medicines = new ArrayList<>();
        try (Cursor c = query("SELECT m.*, d.ADJUST_QTY FROM stock_adjustment_detail d LEFT JOIN medicine m ON m.MEDICINE_ID = d.MEDICINE_ID"
                + " WHERE d.ADJUSTMENT_ID = ?", info.getAdjustmentId())) {
            while (c.moveToNext()) {
                MedicineInfo m = medicine(c);
                // Unlike getStockAdjustmentInfo, the medicine id comes only from m.*, so an item
                // whose medicine is not stored reads id 0.
                m.setRequiredQuantity(String.valueOf(lng(c, "ADJUST_QTY")));
                medicines.add(m);
            }
        }
        info.setMedicineList(medicines);
        return info;
    }
}
