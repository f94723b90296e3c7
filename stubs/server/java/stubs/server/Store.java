// Stand-in server (test support, not app code): the data of StandInServer, loaded from stubs/server/data.json and
// kept in memory, with a version number on every row so the app's downloads get only what is newer.
package stubs.server;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class Store {

    /**
     * Section, the param1 key of its version number (null: kept by the server, never downloaded), the row column
     * that carries the number where the app reads it from its own table (else null), the row's id column.
     */
    static final String[][] SECTIONS = {
            {"users", "VERSION_NO_USER_INFO", null, "USER_LOGIN_ID"},
            {"questionnaire_category", "VERSION_NO_CATEGORIES", null, "CATEGORY_ID"},
            {"questionnaire", "VERSION_NO_QUESTIONNAIRE", null, null},
            {"questionnaire_broad_category", "VERSION_NO_QUESTIONNAIRE_BROAD_CATEGORY", null, "BROAD_CAT_ID"},
            {"questionnaire_service_category", "VERSION_NO_QUESTIONNAIRE_SERVICE_CATEGORY", null, "SERVICE_CATEGORY_ID"},
            {"text_ref", "VERSION_NO_TEXT_REF", null, "TEXT_REF_ID"},
            {"household", "VERSION_NO_HOUSEHOLD", null, "HH_NUMBER"},
            {"beneficiary", "VERSION_NO_BENEFICIARY", null, "BENEF_CODE"},
            {"medicine", "VERSION_NO_MEDICINE", null, "MEDICINE_ID"},
            {"medicines_stock", "LAST_UPDATE_TIME_MEDICINE_STOCK", "LAST_UPDATE_ON", "MEDICINE_ID"},
            {"referral_center_category", "VERSION_NO_REFERRAL_CENTER_CATEGORY", null, "REF_CENTER_CAT_ID"},
            {"referral_center", "VERSION_NO_REFERRAL_CENTER", null, "REF_CENTER_ID"},
            {"diagnosis_info", "VERSION_NO_DIAGNOSIS_INFO", null, "DIAG_ID"},
            {"event_info", "VERSION_NO_EVENT_INFO", null, "EVENT_ID"},
            {"user_schedule", "VERSION_NO_USER_SCHEDULE", null, null},
            {"ccs_status", "VERSION_NO_CCS_STATUS", null, "STATUS_ID"},
            {"ccs_eligible", "VERSION_NO_CCS_ELIGIBLE", null, "BENEF_CODE"},
            {"ccs_treatment", "VERSION_NO_CCS_TREATMENT", null, null},
            {"immunization_info", "VERSION_NO_IMMUNIZATION_INFO", null, "IMMU_ID"},
            {"immunizable_beneficiary", "VERSION_NO_IMMUNIZABLE_BENEFICIARY", null, "IMMU_BENEF_ID"},
            {"immunization_followup", "VERSION_NO_IMMUNIZATION_FOLLOWUP", null, "IMMU_FOLLOWUP_ID"},
            {"immunization_service", "VERSION_NO_IMMUNIZATION_SERVICE", null, "IMMU_SERV_ID"},
            {"immunization_target", "VERSION_NO_IMMUNIZATION_TARGET", null, null},
            {"growth_measurement_param", "VERSION_NO_GROWTH_MEASUREMENT_PARAM", null, null},
            {"topic_info", "VERSION_NO_TOPIC_INFO", null, "TOPIC_ID"},
            {"courtyard_meeting_topic_month", "VERSION_NO_COURTYARD_MEETING_TOPIC_MONTH", null, null},
            {"courtyard_meeting_target", "VERSION_NO_COURTYARD_MEETING_TARGET", null, null},
            {"courtyard_meeting", "TRANS_REF_COURTYARD_MEETING", "TRANS_REF", null},
            {"maternal_care_info", "VERSION_NO_MATERNAL_CARE_INFO", null, "MATERNAL_CARE_ID"},
            {"maternal_info", "TRANS_REF_MATERNAL_INFO", "TRANS_REF", "MATERNAL_ID"},
            {"maternal_service", "TRANS_REF_MATERNAL_SERVICE", "TRANS_REF", "MATERNAL_SERVICE_ID"},
            {"maternal_baby_info", "TRANS_REF_MATERNAL_BABY_INFO", "TRANS_REF", "MATERNAL_BABY_ID"},
            {"maternal_delivery", "TRANS_REF_MATERNAL_DELIVERY", "TRANS_REF", "MATERNAL_DELIVERY_ID"},
            {"maternal_abortion", "TRANS_REF_MATERNAL_ABORTION", "TRANS_REF", "ABORT_ID"},
            {"death_registration", "TRANS_REF_DEATH_REGISTRATION", "TRANS_REF", "BENEF_CODE"},
            {"report_asst", "VERSION_NO_REPORT_ASST", null, "REP_ID"},
            {"suggestion_text", "VERSION_NO_SUGGESTION_TEXT", "VERSION_NO", null},
            {"patient_interview_master", "TRANS_REF_INTERVIEW_MASTER", "TRANS_REF", "INTERVIEW_ID"},
            {"patient_interview_doctor_feedback", "TRANS_REF_PATIENT_INTERVIEW_DOCTOR_FEEDBACK", "TRANS_REF", "DOC_FOLLOWUP_ID"},
            {"notification_master", "VERSION_NO_NOTIFICATION", "VERSION_NO", "NOTIFICATION_ID"},
            {"couple_registration", "VERSION_NO_COUPLES", "VERSION_NO", "COUPLE_ID"},
            {"HQI_REPORT_LIST", "TRANS_REF_HQI_REPORT", "TRANS_REF", null},
            {"app_version_history", null, null, "VERSION_ID"},
            {"medicine_requisition", null, null, "REQ_NO"},
            {"stock_adjustment", null, null, "REQUEST_NUMBER"},
            {"medicine_sale", null, null, null},
            {"medicine_receive", null, null, null},
            {"youtube_playlist", null, null, null},
    };

    /** "{-30|yyyy-MM-dd}" in the data file: 30 days before today, in that format ("ms": epoch milliseconds). */
    private static final Pattern DAY = Pattern.compile("\\{([+-]?\\d+)\\|([^}]+)\\}");

    /**
     * The version lives beside the JSON rather than in it, so sections whose third SECTIONS entry
     * is null still carry one; value is the stored object itself, shared with whatever list, find
     * and download hand out.
     */
    private static final class Row {
        final long version;
        final JSONObject value;

        Row(long version, JSONObject value) {
            this.version = version;
            this.value = value;
        }
    }

    /**
     * Keys follow SECTIONS order, and each list stays in ascending version order because put
     * always appends, after removing a merged row from its old place.
     */
    private final Map<String, List<Row>> rows = new LinkedHashMap<>();
    private final JSONArray fcmConfigurations;
    /**
     * Highest version handed out so far; put raises it on every call.
     */
    private long lastVersion;

    Store(Path file, String baseUrl) throws IOException, JSONException {
        // fill rewrites the parsed tree in place and returns the same object for a JSONObject, so
        // the cast holds.
        JSONObject data = (JSONObject) fill(new JSONObject(Files.readString(file)), baseUrl);
        for (String[] section : SECTIONS) {
            rows.put(section[0], new ArrayList<>());
            // A section absent from the file still gets an empty list, so rows.get never yields
            // null for any name in SECTIONS.
            JSONArray seed = data.optJSONArray(section[0]);
            // Seeds go through put, so two seed rows with the same id merge into one.
            for (int i = 0; seed != null && i < seed.length(); i++) {
                put(section[0], seed.getJSONObject(i));
            }
        }
        // Unlike the sections, this key is required: getJSONArray throws JSONException when the
        // file lacks it.
        fcmConfigurations = data.getJSONArray("fcmConfigurations");
    }

    /**
     * Linear lookup by section name; an unknown name throws, which list, find, put and download
     * all rely on to reject bad names.
     */
    static String[] section(String name) {
        for (String[] section : SECTIONS) {
            if (section[0].equals(name)) {
                return section;
            }
        }
        throw new IllegalArgumentException("No data section " + name);
    }

    /** Adds a row, or merges it into the row with the same id; either way the row gets the next version. */
    synchronized JSONObject put(String name, JSONObject row) throws JSONException {
        String[] section = section(name);
        JSONObject target = row;
        // The merge search runs only when the section names an id column and the incoming row has
        // it; otherwise the row is always appended as new.
        for (Iterator<Row> it = rows.get(name).iterator(); section[3] != null && row.has(section[3]) && it.hasNext(); ) {
            Row old = it.next();
            // Ids compare as strings, so a numeric 5 and the text "5" match.
            if (String.valueOf(old.value.opt(section[3])).equals(String.valueOf(row.opt(section[3])))) {
                target = old.value;
                // Incoming keys overwrite the stored object's, and keys the incoming row lacks
                // keep their old values; the returned object is then the stored one, not the
                // argument.
                for (Iterator<String> keys = row.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    target.put(key, row.get(key));
                }
                // The old entry is dropped so the merged row appears once, at the end with its new
                // version.
                it.remove();
                break;
            }
        }
        // Wall-clock milliseconds, but always at least one above the last version: with
        // lastVersion 1000, a clock of 1000 gives 1001 and a clock of 5000 gives 5000.
        lastVersion = Math.max(System.currentTimeMillis(), lastVersion + 1);
        // Only sections naming a column get the version written into the row itself, where the app
        // reads it from its own table.
        if (section[2] != null) {
            target.put(section[2], lastVersion);
        }
        rows.get(name).add(new Row(lastVersion, target));
        return target;
    }

    synchronized List<JSONObject> list(String name) {
        List<JSONObject> list = new ArrayList<>();
        // section(name)[0] makes an unknown name throw before rows.get could return null.
        for (Row row : rows.get(section(name)[0])) {
            list.add(row.value);
        }
        return list;
    }

    /**
     * Returns the first row whose id column equals id as a string, or null when none does.
     */
    synchronized JSONObject find(String name, Object id) {
        for (JSONObject row : list(name)) {
            if (String.valueOf(row.opt(section(name)[3])).equals(String.valueOf(id))) {
                return row;
            }
        }
        return null;
    }

    /** The next free number in a numeric id column. */
    synchronized long nextId(String name, String column) {
        // Starting from 0 makes an empty section give 1; optLong yields 0 for a missing or
        // non-numeric value, so such rows never raise the maximum. Ids 3 and 7 give 8.
        long max = 0;
        for (JSONObject row : list(name)) {
            max = Math.max(max, row.optLong(column));
        }
        return max + 1;
    }

    /**
     * The rows of the named sections newer than the versions in {@code known} (at most {@code page} per
     * section), putting the version reached per section and NEED_SAME_REQ into {@code versions}.
     * "fcmProfile" is the user's own row without its password; "fcmConfigurations" the whole configuration.
     */
    synchronized JSONObject download(List<String> names, JSONObject known, String lang, JSONObject user,
                                     JSONObject versions, int page) throws JSONException {
        // Versions in known are keyed by the section's param1 key; a missing key reads as 0, so
        // every row of that section counts as new.
        JSONObject data = new JSONObject();
        boolean more = false;
        for (String name : names) {
            // The configuration is sent whole and unpaged, only when its own stored version is
            // above the client's.
            if (name.equals("fcmConfigurations")) {
                long version = configVersion();
                if (version > known.optLong("VERSION_NO_FCM_CONFIGURATIONS")) {
                    data.put(name, fcmConfigurations);
                    versions.put("VERSION_NO_FCM_CONFIGURATIONS", version);
                }
                continue;
            }
            // fcmProfile reads the users section and its version key, but the test below keeps
            // only the row that is the very same object as user.
            String[] section = section(name.equals("fcmProfile") ? "users" : name);
            JSONArray sent = new JSONArray();
            long reached = 0;
            for (Row row : rows.get(section[0])) {
                // Skips rows the client already has, any other user's row for fcmProfile, and
                // questionnaire rows whose LANG_CODE differs from lang.
                if (row.version <= known.optLong(section[1])
                        || name.equals("fcmProfile") && row.value != user
                        || name.equals("questionnaire") && !lang.equals(row.value.optString("LANG_CODE"))) {
                    continue;
                }
                // The check comes before adding, so more is set only when a further qualifying row
                // exists: with page 2 and three new rows, two are sent and the third sets more,
                // while exactly two new rows leave more false.
                if (sent.length() == page) {
                    more = true;
                    break;
                }
                sent.put(row.value);
                // Rows are in version order, so reached is the highest version sent and a repeat
                // request resumes right after it.
                reached = row.version;
            }
            // Sections with nothing new are left out of both data and versions.
            if (sent.length() > 0) {
                data.put(name, name.equals("fcmProfile") ? profile(user) : sent);
                versions.put(section[1], reached);
            }
        }
        // 1 when any section was cut off at page, else 0.
        versions.put("NEED_SAME_REQ", more ? 1 : 0);
        return data;
    }

    static JSONObject profile(JSONObject user) throws JSONException {
        // The copy through toString keeps the PASSWORD removal from touching the stored user row.
        JSONObject profile = new JSONObject(user.toString());
        profile.remove("PASSWORD");
        return profile;
    }

    /**
     * Reads the value of the VERSION_NO_FCM_CONFIGURATIONS item inside the entry named
     * FCM_CONFIGURATIONS; 0 when absent, and then download sends the configuration only if known
     * holds a negative number.
     */
    private long configVersion() throws JSONException {
        for (int i = 0; i < fcmConfigurations.length(); i++) {
            JSONObject config = fcmConfigurations.getJSONObject(i);
            for (int j = 0; config.getString("name").equals("FCM_CONFIGURATIONS") && j < config.getJSONArray("items").length(); j++) {
                JSONObject item = config.getJSONArray("items").getJSONObject(j);
                if (item.getString("key").equals("VERSION_NO_FCM_CONFIGURATIONS")) {
                    return item.getLong("value");
                }
            }
        }
        return 0;
    }

    /** Replaces "{BASE}" by the server's URL and the day placeholders by dates relative to today. */
    private static Object fill(Object value, String baseUrl) throws JSONException {
        // Recurses through objects and arrays, putting each resolved value back in place.
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            JSONArray names = object.names();
            for (int i = 0; names != null && i < names.length(); i++) {
                object.put(names.getString(i), fill(object.get(names.getString(i)), baseUrl));
            }
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                array.put(i, fill(array.get(i), baseUrl));
            }
        } else if (value instanceof String) {
            Matcher day = DAY.matcher((String) value);
            // matches() needs the whole string to be a placeholder, so one embedded in longer text
            // is left alone and only "{BASE}" is replaced.
            if (!day.matches()) {
                return ((String) value).replace("{BASE}", baseUrl);
            }
            // A fixed 10:00:00.000 local time today, before the day offset, so "ms" values stay
            // the same all day; Calendar.add carries over month and year ends.
            Calendar time = Calendar.getInstance();
            time.set(Calendar.HOUR_OF_DAY, 10);
            time.set(Calendar.MINUTE, 0);
            time.set(Calendar.SECOND, 0);
            time.set(Calendar.MILLISECOND, 0);
            time.add(Calendar.DAY_OF_MONTH, Integer.parseInt(day.group(1)));
            // "ms" yields a Long of epoch milliseconds; any other pattern yields a string
            // formatted with English names, e.g. "{-30|yyyy-MM-dd}" gives the date 30 days back.
            return day.group(2).equals("ms") ? (Object) time.getTimeInMillis()
                    : new SimpleDateFormat(day.group(2), Locale.ENGLISH).format(time.getTime());
        }
        return value;
    }

    /**
     * Formats in the JVM's default time zone with English month and day names.
     */
    static String date(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(millis));
    }
}
