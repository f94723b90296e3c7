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
}
