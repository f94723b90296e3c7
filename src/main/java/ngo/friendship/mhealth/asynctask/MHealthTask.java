/*
 * Runs one local database job chosen by the Task value on a background thread and returns its
 * results in a Bundle wrapped in a Message. The caller builds the task, sets its inputs with
 * setParam and sets a listener, then executes it. onPreExecute shows the optional progress dialog.
 * doInBackground dispatches through run() to helpers that read and write the database.
 * onPostExecute dismisses the dialog and delivers the bundle. The bundle is the only state shared
 * by the background and main-thread steps, so every helper writes its results into it rather than
 * returning them, and downloaded responses are stored through save() before any list is read.
 */
package ngo.friendship.mhealth.asynctask;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.asynctask.async.AsyncTask;
import ngo.friendship.mhealth.communication.ResponseData;
import ngo.friendship.mhealth.interfaces.HouseholdSaveCallback;
import ngo.friendship.mhealth.interfaces.OnCompleteListener;
import ngo.friendship.mhealth.jsonoperation.JSONParser;
import ngo.friendship.mhealth.model.Beneficiary;
import ngo.friendship.mhealth.model.CCSBeneficiary;
import ngo.friendship.mhealth.model.Household;
import ngo.friendship.mhealth.model.ImmunaizationBeneficiary;
import ngo.friendship.mhealth.model.ImmunizationTarget;
import ngo.friendship.mhealth.model.MyData;
import ngo.friendship.mhealth.model.Report;
import ngo.friendship.mhealth.model.UserScheduleInfo;
import ngo.friendship.mhealth.model.maternal.MaternalInfo;
import ngo.friendship.mhealth.storage.MHealthDatabaseManager;
import ngo.friendship.mhealth.utility.AppPreference;
import ngo.friendship.mhealth.utility.ModelHandler;
import ngo.friendship.mhealth.utility.ModelProvider;

/**
 * Local work named by a Task: saving a downloaded response and reading lists from the database.
 * The result goes to the listener as a Message whose bundle has NAME "MHEALTH_TASK" and either
 * the results ("DATA0", "DATA1", ...) or "ERROR_MSG".
 */
public class MHealthTask extends AsyncTask<Void, Void, String> {

    /**
     * Used for preference lookups, resource strings and building MyData.
     */
    private final Context context;
    private final Task task;
    private ProgressDialog dialog;
    private OnCompleteListener completeListener;
    /**
     * Stays empty until setParam is called, so param() returns null for every index of a task run
     * without inputs.
     */
    private Object[] params = new Object[0];
    /**
     * Filled on the background thread and read in onPostExecute. NAME is set at construction, so
     * even an empty result identifies its sender.
     */
    private final Bundle bundle = new Bundle();

    /**
     * Title and message are string resource ids (Integer) or Strings; the progress dialog is shown
     * only when context is an Activity.
     */
    public MHealthTask(Context context, Task task, Object title, Object message) {
        this.context = context;
        this.task = task;
        bundle.putString("NAME", "MHEALTH_TASK");
        if (context instanceof Activity) {
            dialog = new ProgressDialog(context);
            if (title instanceof Integer) {
                dialog.setTitle((Integer) title);
            } else if (title instanceof String) {
                dialog.setTitle((String) title);
            }
            // setMessage takes text, so an Integer message is resolved to its string here, while
            // setTitle accepts the resource id directly. Any other type, including null, leaves
            // the title or message unset.
            if (message instanceof Integer) {
                dialog.setMessage(context.getString((Integer) message));
            } else if (message instanceof String) {
                dialog.setMessage((String) message);
            }
            // Not cancelable, so the dialog stays up until onPostExecute dismisses it.
            dialog.setCancelable(false);
        }
    }

    /**
     * The task's input. A later call replaces the values it gives and keeps the ones after them,
     * so setParam(type, date, status, response) then setParam(type, date, status) keeps response.
     */
    public void setParam(Object... params) {
        if (params != null) {
            // The merged array is as long as the longer of the two and is padded with null. For
            // example, two stored values followed by setParam(a, b, c, d) gives length 4. A null
            // varargs array leaves params unchanged.
            Object[] merged = java.util.Arrays.copyOf(this.params, Math.max(this.params.length, params.length));
            System.arraycopy(params, 0, merged, 0, params.length);
            this.params = merged;
        }
    }

    public void setCompleteListener(OnCompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    @Override
    protected void onPreExecute() {
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    protected String doInBackground(Void input) {
        // Every exception from run() is caught here and stored as ERROR_MSG, so onBackgroundError
        // is not reached for them, and String.valueOf turns a null message into "null". Results
        // written before the failure stay in the bundle, so a listener can see DATA0 alongside
        // ERROR_MSG.
        try {
            run();
        } catch (Exception e) {
            e.printStackTrace();
            bundle.putSerializable("ERROR_MSG", String.valueOf(e.getMessage()));
        }
        // The return value is unused; results travel only in the bundle.
        return null;
    }

    private void run() throws Exception {
        MHealthDatabaseManager db = App.getContext().getDB();
        // The user code is "" when no login id is stored, which makes every prefix below just the
        // trimmed parameter.
        String userCode = AppPreference.getString(context, "USER_LOGIN_ID", "");
        switch (task) {
            case MYDATA:
                // A null parameter passes the cast, and save() then ignores it. Any other type
                // throws ClassCastException, which becomes ERROR_MSG.
                save((ResponseData) param(0));
                break;
            case RETRIEVE_CATEGORY_LIST:
                save(param(0));
                // Categories are read in the language currently set in the app settings.
                bundle.putSerializable("DATA0", db.getQuestionnaireCategoryList(App.getContext().getAppSettings().getLanguage()));
                break;
            case RETRIEVE_REFERRAL_CENTER_LIST:
                bundle.putSerializable("DATA0", db.getReferralCenterList("STATE=1"));
                break;
            case RETRIVE_COUPLE_LIST:
                // The prefix is the user code followed by the trimmed code in param 0, or the user
                // code alone when param 0 is missing. DATA1 holds the household count and DATA3
                // the user info; DATA2 is not set.
                bundle.putSerializable("DATA0", db.getCoupleBenefList(userCode + trimmed(param(0))));
                bundle.putLong("DATA1", db.countHouseHoldData());
                bundle.putSerializable("DATA3", App.getContext().getUserInfo());
                break;
            case RETERIEVE_CHILD_BENEFICIARY_LIST:
                // Offset 0 with a limit of Integer.MAX_VALUE returns the whole list as one page.
                bundle.putSerializable("DATA0", db.getBeneficiaryListWithPagination(userCode, userCode + trimmed(param(0)), "CHILD_U_5", 0, Integer.MAX_VALUE));
                break;
            case HOUSE_HOLD_DATA_SAVE:
                // Stored columns are merged in first, so the form's partial Household does not
                // blank them when saved.
                saveHousehold(db, withStoredColumns(db, (Household) param(0)));
                break;
            case RETRIEVE_SCHEDULE_LIST:
                // Param 0 is the day count; it must be a Number, and null throws and is reported
                // as ERROR_MSG. Param 1 is the code suffix.
                bundle.putSerializable("DATA0", schedules(db, userCode + trimmed(param(1)), ((Number) param(0)).intValue()));
                break;
            case REPORT_SCHEDULE_LIST:
                ResponseData schedules = (ResponseData) param(0);
                save(schedules);
                // Param 0 must be a ResponseData here. A null passes save() but then fails on
                // getDataJson.
                bundle.putSerializable("DATA0", JSONParser.parseScheduleInfosReport(schedules.getDataJson()));
                break;
            case LAST_30_DAYS_RECEIVE_SALES:
                // The last report received is kept, so the screen opens with it before a new fetch.
                if (param(0) instanceof ResponseData) {
                    AppPreference.putString(context, task.name(), ((ResponseData) param(0)).getData());
                }
                // The preference key is the task name. With nothing stored, the default is an
                // empty REPORT array, which yields an empty list.
                String report = AppPreference.getString(context, task.name(), "{\"REPORT\":[]}");
                bundle.putSerializable("DATA0", JSONParser.parseLast30DaysRcvSalesReportJson(report));
                break;
            case RETRIEVE_CCSBENEFICIARY_LIST:
                // With a downloaded response it is saved first; DATA3 "RT" says so.
                bundle.putString("DATA3", param(0) instanceof ResponseData ? "RT" : "");
                save(param(0));
                // With a response, the prefix is the user code alone, so all of the user's CCS
                // beneficiaries are listed. Otherwise param 0 narrows the prefix.
                ccsLists(db, userCode + (param(0) instanceof ResponseData ? "" : trimmed(param(0))));
                break;
            case RETERIEVE_MATERNAL_BENEFICIARY_LIST:
                bundle.putSerializable("DATA0", mothers(db, userCode, userCode + trimmed(param(0))));
                break;
            case PROCESS_EMMUNIZATION_AND_RETRIEVE_BENEFICIARY:
                immunization(db, userCode);
                break;
            case RETRIEVE_REPORT:
                bundle.putSerializable("DATA0", report(db, (Report) param(0)));
                break;
            default:
                // Any Task value without a case reports its own name as ERROR_MSG.
                throw new UnsupportedOperationException(task.name());
        }
    }

    private Object param(int index) {
        // An index past the end gives null instead of throwing, so a task may be given fewer
        // inputs than it reads.
        return index < params.length ? params[index] : null;
    }

    private static String trimmed(Object text) {
        return text == null ? "" : text.toString().trim();
    }

    /**
     * Stores a downloaded response the way MY_DATA is stored; anything else is ignored.
     */
    private void save(Object response) throws Exception {
        if (response instanceof ResponseData) {
            // ModelProvider builds a fresh MyData from the response, and ModelHandler then stores
            // it.
            MyData myData = ModelProvider.getMyData(context, new MyData(), (ResponseData) response);
            ModelHandler.getInstance(context).handleMydata(myData);
        }
    }

    /**
     * The household form sets only the columns it edits; a stored household keeps its others, a new one is
     * active and created now, as InterviewActivity creates one.
     */
    private static Household withStoredColumns(MHealthDatabaseManager db, Household edited) {
        // The stored row is looked up by household number. The edited object is changed in place
        // and returned.
        Household stored = db.getHousehold(edited.getHhNumber());
        if (stored != null) {
            edited.setId(stored.getId());
            edited.setHhId(stored.getHhId());
            edited.setHhName(stored.getHhName());
            edited.setLocationId(stored.getLocationId());
            edited.setHhGrade(stored.getHhGrade());
            edited.setCreateDate(stored.getCreateDate());
            edited.setRefDataId(stored.getRefDataId());
            edited.setState(stored.getState());
            edited.setUpdateHistory(stored.getUpdateHistory());
        } else {
            edited.setState(1);
            edited.setCreateDate(System.currentTimeMillis());
        }
        return edited;
    }

    private void saveHousehold(MHealthDatabaseManager db, Household household) throws Exception {
        // db.saveHousehold reports through a callback, so the latch blocks this background thread
        // until onSuccess or onError runs; the await has no timeout. The one-element array lets
        // the anonymous callback hand its message back, because captured locals must be
        // effectively final.
        CountDownLatch done = new CountDownLatch(1);
        String[] error = new String[1];
        db.saveHousehold(household, new HouseholdSaveCallback() {
            @Override
            public void onSuccess(String message) {
                done.countDown();
            }

            @Override
            public void onError(String message) {
                error[0] = message;
                done.countDown();
            }
        });
        done.await();
        if (error[0] != null) {
            // The callback's error message becomes an exception, which doInBackground stores as
            // ERROR_MSG.
            throw new Exception(error[0]);
        }
    }

    /**
     * Schedules of the code (the user's, or one beneficiary's) not attended: days below 0 those
     * dated within the last -days days until now (undone), 0 today's, 1 tomorrow's, more those of
     * the days after today up to that many.
     */
    private static ArrayList<UserScheduleInfo> schedules(MHealthDatabaseManager db, String code, int days) {
        long day = 24L * 60 * 60 * 1000;
        // For zero or more days, the window is the half-open range from to to, counted from local
        // midnight. Days 0 gives midnight to midnight plus one day. Days 1 gives midnight plus one
        // day to plus two days. Days 3 gives midnight plus one day to plus four days.
        long from = startOfToday() + (days == 0 ? 0 : day);
        long to = startOfToday() + (days + 1) * day;
        // Negative days count back from the current time, not from midnight. For example, -7 runs
        // from the same clock time seven calendar days ago up to now.
        if (days < 0) {
            Calendar start = Calendar.getInstance();
            start.add(Calendar.DATE, days);
            from = start.getTimeInMillis();
            to = System.currentTimeMillis();
        }
        ArrayList<UserScheduleInfo> found = new ArrayList<>();
        for (UserScheduleInfo schedule : db.getPatientFollowupList(code)) {
            // An attended date of 0 or less counts as not attended. Schedules dated outside the
            // window are dropped.
            if (schedule.getAttendedDate() <= 0 && schedule.getScheduleDate() >= from && schedule.getScheduleDate() < to) {
                found.add(schedule);
            }
        }
        return found;
    }

    /**
     * DATA0 eligible, DATA1 under treatment (a treatment is recorded), DATA2 hospital-going
     * (committed to go, or referred): the active CCS beneficiaries whose code starts with prefix.
     */
    private void ccsLists(MHealthDatabaseManager db, String prefix) throws Exception {
        HashMap<String, String> args = new HashMap<>();
        args.put("PREFIX", prefix);
        // TREATMENTS counts treatment rows whose STATE is 1 or null, and eligible rows with a null
        // STATE also count as active. LIKE with the prefix followed by '%' keeps only codes that
        // start with the prefix, ordered by code.
        JSONArray rows = db.getHQIReportDetailsForVisited("SELECT e.*, s.STATUS_NAME, r.REF_CENTER_NAME,"
                + " (SELECT COUNT(*) FROM ccs_treatment t WHERE t.BENEF_CODE = e.BENEF_CODE AND IFNULL(t.STATE, 1) = 1) AS TREATMENTS"
                + " FROM ccs_eligible e LEFT JOIN ccs_status s ON s.STATUS_ID = e.CCS_STATUS_ID"
                + " LEFT JOIN referral_center r ON r.REF_CENTER_ID = e.REFERRAL_CENTER_ID"
                + " WHERE IFNULL(e.STATE, 1) = 1 AND e.BENEF_CODE LIKE :PREFIX || '%' ORDER BY e.BENEF_CODE", args);
        ArrayList<CCSBeneficiary> eligible = new ArrayList<>(), treatment = new ArrayList<>(), hospital = new ArrayList<>();
        Gson gson = new Gson();
        long today = System.currentTimeMillis();
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            Beneficiary beneficiary = db.getSingleBenef(row.getString("BENEF_CODE"));
            // Rows whose beneficiary cannot be loaded are skipped and appear in no list.
            if (beneficiary == null) continue;
            // The Gson round trip copies the Beneficiary's fields into a CCSBeneficiary by field
            // name. The CCS columns are then set on top.
            CCSBeneficiary ccs = gson.fromJson(gson.toJson(beneficiary), CCSBeneficiary.class);
            ccs.setCcsStatusId(row.optLong("CCS_STATUS_ID"));
            ccs.setNextFollowupDate(row.optLong("NEXT_FOLLOWUP_DATE"));
            // Integer division truncates toward zero. A follow-up 36 hours away gives 1, one 36
            // hours past gives -1, and a missing date (0) gives a large negative count.
            ccs.setRemainingDaysTOFollowup((row.optLong("NEXT_FOLLOWUP_DATE") - today) / (24L * 60 * 60 * 1000));
            ccs.setActivityStartDate(row.optLong("ACTIVITY_START_DATE"));
            ccs.setReEligibleDate(row.optString("RE_ELIGIBLE_DATE", null));
            ccs.setReasonForNotToDoTest(row.optString("REASON_FOR_NOT_TO_GO", null));
            ccs.setFollowupReason(row.optString("STATUS_NAME", null));
            ccs.setComittedDateToGoHospital(row.optString("COMMITED_DATE_TO_GO", null));
            ccs.setReferralCenterId(row.optLong("REFERRAL_CENTER_ID"));
            ccs.setReferralCenterName(row.optString("REF_CENTER_NAME", null));
            ccs.setPregnant(row.optInt("PREGNANT") == 1);
            ccs.setFollowUpVisit(row.optLong("FOLLOWUP_VISIT"));
            ccs.setNumberOfFollowupVisit(row.optInt("FOLLOWUP_VISIT"));
            ccs.setTreatmentProgress(row.optInt("TREATMENT_PROGRESS"));
            // The order decides the list: any recorded treatment wins over hospital-going, which
            // wins over eligible, so each row lands in exactly one of the three lists.
            if (row.optInt("TREATMENTS") > 0) {
                treatment.add(ccs);
            } else if (!row.optString("COMMITED_DATE_TO_GO").isEmpty() || "REFERRED".equals(row.optString("STATUS_NAME"))) {
                hospital.add(ccs);
            } else {
                eligible.add(ccs);
            }
        }
        bundle.putSerializable("DATA0", eligible);
        bundle.putSerializable("DATA1", treatment);
        bundle.putSerializable("DATA2", hospital);
    }

    /**
     * The beneficiaries under prefix with a current pregnancy, each with its schedules.
     */
    private static ArrayList<MaternalInfo> mothers(MHealthDatabaseManager db, String userCode, String prefix) {
        ArrayList<MaternalInfo> mothers = new ArrayList<>();
        for (Beneficiary beneficiary : db.getBeneficiaryListWithPagination(userCode, prefix, "BENEFICIARY", 0, Integer.MAX_VALUE)) {
            // The result is cast to MaternalInfo. A maternal id of 0 or less leaves the
            // beneficiary out.
            MaternalInfo mother = (MaternalInfo) db.getBeneficiaryInfo(beneficiary.getBenefCode(), "MATERNAL_");
            if (mother.getMaternalId() > 0) {
                // the list screens open a mother by userCode + benefCode: the short code
                mother.setBenefCode(mother.getBenefCodeShort());
                // Schedules are read with the list row's full code, so the short code set just
                // above does not affect them.
                mother.setUserScheduleInfos(db.getPatientFollowupList(beneficiary.getBenefCode()));
                mothers.add(mother);
            }
        }
        return mothers;
    }

    /**
     * Params: immunization type, session date, "UPDATE" or "NOTUPDATE", then a downloaded response
     * or a household number. UPDATE targets the beneficiaries due but not yet targeted to the
     * session on the given date (0: the next planned session). DATA0 eligible, DATA1 missed.
     */
    private void immunization(MHealthDatabaseManager db, String userCode) throws Exception {
        String immuType = (String) param(0);
        // Only a downloaded response in param 3 is saved; a household number string is ignored by
        // save().
        save(param(3));
        if ("UPDATE".equals(param(2))) {
            HashMap<String, String> args = new HashMap<>();
            args.put("TYPE", immuType);
            args.put("TODAY", String.valueOf(startOfToday()));
            long date = param(1) == null ? 0 : ((Number) param(1)).longValue();
            // Finds the earliest session of this type on or after local midnight today.
            JSONArray event = db.getHQIReportDetailsForVisited("SELECT EVENT_ID, EVENT_DATE FROM event_info"
                    + " WHERE TYPE = :TYPE AND EVENT_DATE >= :TODAY ORDER BY EVENT_DATE LIMIT 1", args);
            // eventId is 0 when no session is planned. If param 1 is also null or 0, the date
            // stays 0, and targets are saved with session date 0 and event 0.
            long eventId = event.length() > 0 ? event.getJSONObject(0).optLong("EVENT_ID") : 0;
            if (date <= 0 && event.length() > 0) {
                date = event.getJSONObject(0).optLong("EVENT_DATE");
            }
            args.put("DATE", String.valueOf(date));
            // Due means no completion date (null or 0 or less) and no target yet for this type on
            // this session date. Running UPDATE twice for one date therefore adds nothing the
            // second time.
            JSONArray due = db.getHQIReportDetailsForVisited("SELECT ib.BENEF_ID, ib.BENEF_CODE FROM immunizable_beneficiary ib"
                    + " WHERE ib.IMMU_TYPE = :TYPE AND IFNULL(ib.IMMU_COMPLETE_DATE, 0) <= 0 AND NOT EXISTS (SELECT 1 FROM"
                    + " immunization_target t WHERE t.BENEF_CODE = ib.BENEF_CODE AND t.IMMU_TYPE = ib.IMMU_TYPE"
                    + " AND t.SESSION_DATE = :DATE)", args);
            ArrayList<ImmunizationTarget> targets = new ArrayList<>();
            for (int i = 0; i < due.length(); i++) {
                ImmunizationTarget target = new ImmunizationTarget();
                target.setBenefId(due.getJSONObject(i).optLong("BENEF_ID"));
                target.setBenefCode(due.getJSONObject(i).optString("BENEF_CODE"));
                target.setEventId(eventId);
                target.setImmuType(immuType);
                target.setSessionDate(date);
                targets.add(target);
            }
            db.getImmunizationDao().saveImmunizationTargetList(targets, null);
        }
        // Without a household number the prefix is "", and startsWith("") keeps every beneficiary
        // that has a code.
        String household = param(3) instanceof String ? userCode + trimmed(param(3)) : "";
        // The boolean selects the list: false fills DATA0 (eligible) and true fills DATA1
        // (missed), both for the same type and user.
        bundle.putSerializable("DATA0", inHousehold(db.getImmunizationDao().getImmunizationBeneficiaryListMVVM(immuType, false, userCode).getData(), household));
        bundle.putSerializable("DATA1", inHousehold(db.getImmunizationDao().getImmunizationBeneficiaryListMVVM(immuType, true, userCode).getData(), household));
    }

    private static ArrayList<ImmunaizationBeneficiary> inHousehold(ArrayList<ImmunaizationBeneficiary> list, String prefix) {
        ArrayList<ImmunaizationBeneficiary> found = new ArrayList<>();
        for (ImmunaizationBeneficiary beneficiary : list) {
            // Beneficiaries with a null code are dropped even when the prefix is "".
            if (beneficiary.getBenefCode() != null && beneficiary.getBenefCode().startsWith(prefix)) {
                found.add(beneficiary);
            }
        }
        return found;
    }

    /**
     * Midnight at the start of today in the device's default time zone.
     */
    private static long startOfToday() {
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return today.getTimeInMillis();
    }

    /**
     * Runs the report definition's SQL with its input parameters and the date range (FROM_DATE,
     * TO_DATE in milliseconds, USER_CODE); the rows become the report's data.
     */
    private Report report(MHealthDatabaseManager db, Report report) throws Exception {
        HashMap<String, String> args = new HashMap<>();
        args.put("REP_ID", String.valueOf(report.getRepId()));
        JSONArray definition = db.getHQIReportDetailsForVisited("SELECT SQL_STR FROM report_asst WHERE REP_ID = :REP_ID", args);
        // The args map is shared, so REP_ID also binds into the report SQL. Input parameters added
        // here can replace it, and FROM_DATE, TO_DATE and USER_CODE, set afterwards, override
        // input values with the same names.
        if (report.getInputParams() != null) {
            args.putAll(report.getInputParams());
        }
        if (report.getCalendarFrom() != null) args.put("FROM_DATE", String.valueOf(report.getCalendarFrom().getTimeInMillis()));
        if (report.getCalendarTo() != null) args.put("TO_DATE", String.valueOf(report.getCalendarTo().getTimeInMillis()));
        args.put("USER_CODE", AppPreference.getString(context, "USER_LOGIN_ID", ""));
        // An unknown REP_ID returns no rows, so getJSONObject(0) throws and the error becomes
        // ERROR_MSG. The Report passed in is filled in place and returned.
        report.setData(db.getHQIReportDetailsForVisited(definition.getJSONObject(0).getString("SQL_STR"), args));
        return report;
    }

    @Override
    protected void onBackgroundError(Exception e) {
    }

    @Override
    protected void onPostExecute(String result) {
        // The dialog is dismissed only while its window is still attached, so a closed Activity
        // does not lead to a dismiss on a detached view.
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null
                && dialog.getWindow().getDecorView().isAttachedToWindow()) {
            dialog.dismiss();
        }
        // Without a listener, the results are discarded.
        if (completeListener != null) {
            Message message = Message.obtain();
            message.setData(bundle);
            completeListener.onComplete(message);
        }
    }
}
