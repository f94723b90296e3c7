/*
 * Reads and writes the pregnancy records of beneficiaries in the app's SQLite store, working
 * through a shared MHealthDatabaseManager. One read picks the care schedule entries whose day
 * window holds today's day count and that have no service yet. Another loads the latest uncanceled
 * pregnancy, its newest delivery and its services into a MaternalInfo. The save methods turn
 * downloaded model objects into column maps and insert them in one transaction with
 * replace-on-conflict, so a row whose key already exists overwrites the stored one. The care
 * schedule save also records version numbers after its transaction commits.
 */
package ngo.friendship.mhealth.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

import ngo.friendship.mhealth.model.QuestionnaireInfo;
import ngo.friendship.mhealth.model.maternal.MaternalAbortion;
import ngo.friendship.mhealth.model.maternal.MaternalBabyInfo;
import ngo.friendship.mhealth.model.maternal.MaternalCareInfo;
import ngo.friendship.mhealth.model.maternal.MaternalDelivery;
import ngo.friendship.mhealth.model.maternal.MaternalInfo;
import ngo.friendship.mhealth.model.maternal.MaternalService;

import static ngo.friendship.mhealth.storage.MHealthDatabaseManager.dbl;
import static ngo.friendship.mhealth.storage.MHealthDatabaseManager.lng;
import static ngo.friendship.mhealth.storage.MHealthDatabaseManager.num;
import static ngo.friendship.mhealth.storage.MHealthDatabaseManager.str;

/**
 * Maternal care: pregnancies, care schedule, services (ANC/PNC...), deliveries, babies, abortions.
 */
public class MaternalDao {

    /**
     * One day in milliseconds. It turns timestamp differences into whole days and, multiplied by
     * seven, into whole weeks.
     */
    private static final long DAY = 24L * 3600 * 1000;

    /**
     * Shared manager that supplies the query helpers, the raw SQLiteDatabase, questionnaire lookup
     * and version saving.
     */
    private final MHealthDatabaseManager db;

    /**
     * Package-private, so only code in the storage package can create an instance.
     */
    MaternalDao(MHealthDatabaseManager db) {
        this.db = db;
    }

    /**
     * Maternal care questionnaires (in the app language) due now for a pregnancy: cares whose
     * window (SCHED_RANGE_START_DAY..END_DAY days after LMP, or after the pregnancy's creation
     * when no LMP is known) contains today and which have no service yet. maternalServiceId of
     * each item is the care's MATERNAL_CARE_ID.
     */
    public ArrayList<QuestionnaireInfo> getMaternalCareQuestionnaireList(String benefCode, long maternalId, long maternalCreateDate, String lang) {
        // The pregnancy is matched on both its id and the beneficiary code. The next line treats a
        // value of zero or less as no LMP and falls back to the creation date.
        long lmp = db.queryLong("SELECT LMP FROM maternal_info WHERE MATERNAL_ID = ? AND BENEF_CODE = ?", maternalId, benefCode);
        // Integer division truncates to whole days. For example, a reference date 100.5 days ago
        // gives 100, and that day must lie between the care's start and end day, both inclusive
        // under BETWEEN.
        long days = (System.currentTimeMillis() - (lmp > 0 ? lmp : maternalCreateDate)) / DAY;
        ArrayList<QuestionnaireInfo> list = new ArrayList<>();
        // The join maps each care's questionnaire, by name, to the questionnaire row in the
        // requested language with STATE 1. A care with no such row is dropped, and a name matching
        // several such rows yields one item per row. NOT EXISTS leaves out cares already served
        // for this pregnancy, and results come in start-day order.
        try (Cursor c = db.query("SELECT mc.MATERNAL_CARE_ID, q.QUESTIONNAIRE_ID FROM maternal_care_info mc"
                + " JOIN questionnaire q ON q.NAME = (SELECT NAME FROM questionnaire WHERE QUESTIONNAIRE_ID = mc.QUESTIONNAIRE_ID)"
                + " AND q.LANG_CODE = ? AND q.STATE = 1 WHERE ? BETWEEN mc.SCHED_RANGE_START_DAY AND mc.SCHED_RANGE_END_DAY"
                + " AND NOT EXISTS (SELECT 1 FROM maternal_service s WHERE s.MATERNAL_ID = ? AND s.MATERNAL_CARE_ID = mc.MATERNAL_CARE_ID)"
                + " ORDER BY mc.SCHED_RANGE_START_DAY", lang, days, maternalId)) {
            while (c.moveToNext()) {
                // Column 1 is the id of the language-matched questionnaire. The full object is
                // loaded separately for each row, which costs one extra lookup per due care.
                QuestionnaireInfo q = db.getQuestionnaire(c.getLong(1));
                q.setMaternalServiceId(c.getLong(0));
                list.add(q);
            }
        }
        // The list is empty when no care is due, or when every due care already has a service.
        return list;
    }

    /**
     * Fills the latest pregnancy (not canceled) of the beneficiary into info: maternal fields,
     * the delivery, pregnancy week (until delivery) and the services keyed by care name with the
     * latest one as the recent key. maternalId stays 0 when there is no pregnancy.
     */
    void fillCurrentPregnancy(MaternalInfo info, String benefCode) {
        // The latest pregnancy is the one with the highest MATERNAL_ID. IFNULL makes a NULL
        // MATERNAL_CANCELED count as not canceled.
        try (Cursor c = db.query("SELECT * FROM maternal_info WHERE BENEF_CODE = ? AND IFNULL(MATERNAL_CANCELED, 0) = 0"
                + " ORDER BY MATERNAL_ID DESC LIMIT 1", benefCode)) {
            // With no pregnancy the method returns before the delivery and service queries, so the
            // delivery, services, week count and recent key in info are left as they were.
            if (!c.moveToFirst()) return;
            info.setMaternalId(lng(c, "MATERNAL_ID"));
            info.setLmp(lng(c, "LMP"));
            info.setEdd(lng(c, "EDD"));
            info.setCreateDateMaternal(lng(c, "CREATE_DATE"));
            info.setRegDateMaternal(lng(c, "REG_DATE"));
            info.setPara(lng(c, "PARA"));
            info.setGravida(lng(c, "GRAVIDA"));
            info.setBmiValue(dbl(c, "BMI_VALUE"));
            info.setBmi(str(c, "BMI"));
            info.setNoOfRiskItem(lng(c, "NO_OF_RISK_ITEM"));
            // NoOfRisk is copied from the risk item count, so both properties hold the same number
            // after loading.
            info.setNoOfRisk(info.getNoOfRiskItem());
            info.setRegInterviewId(lng(c, "REG_INTERVIEW_ID"));
            info.setHighRiskInterviewId(lng(c, "HIGH_RISK_INTERVIEW_ID"));
            info.setHeightInCm(lng(c, "HEIGHT_IN_CM"));
            info.setMaternalCanceled(num(c, "MATERNAL_CANCELED"));
            info.setMaternalCancelReson(str(c, "MATERNAL_CANCEL_REASON"));
            info.setTransRef(lng(c, "TRANS_REF"));
            info.setMaternalStatus(num(c, "MATERNAL_STATUS"));
            info.setCompleteDate(lng(c, "MATERNAL_COMPLETE_DATE"));
            info.setCompleteSource(lng(c, "MATERNAL_COMPLETE_SOURCE"));
        }
        // Uses the maternal id set above. Only the newest delivery row by id is taken, even when
        // several exist.
        try (Cursor c = db.query("SELECT * FROM maternal_delivery WHERE MATERNAL_ID = ? ORDER BY MATERNAL_DELIVERY_ID DESC LIMIT 1",
                info.getMaternalId())) {
            if (c.moveToFirst()) {
                MaternalDelivery d = new MaternalDelivery();
                d.setMaternalDeliveryId(lng(c, "MATERNAL_DELIVERY_ID"));
                d.setMaternalId(lng(c, "MATERNAL_ID"));
                d.setMotherCondition(str(c, "MOTHER_CONDITION"));
                d.setDeliveryDate(lng(c, "DELIVERY_DATE"));
                d.setDeliveryTime(str(c, "DELIVERY_TIME"));
                d.setDeliveryPlace(str(c, "DELIVERY_PLACE"));
                d.setTransRef(lng(c, "TRANS_REF"));
                d.setDeliveredByCsba(str(c, "DELIVERED_BY_CSBA"));
                d.setDeliveryType(str(c, "DELIVERY_TYPE"));
                d.setPersonDelivered(str(c, "PERSON_DELIVERED"));
                d.setNoOfBaby(lng(c, "NO_OF_BABY"));
                d.setDeliveryCareInterviewId(lng(c, "DELIVERY_CARE_INTERVIEW_ID"));
                d.setLmp(lng(c, "LMP"));
                d.setBenefCode(str(c, "BENEF_CODE"));
                info.setMaternalDelivery(d);
            }
        }
        // The week count ends at the delivery date once a delivery exists, and runs to the current
        // time otherwise. For example, an LMP 200 days before delivery gives 200 / 7 = 28 weeks
        // after truncation.
        long until = info.getMaternalDelivery() != null ? info.getMaternalDelivery().getDeliveryDate() : System.currentTimeMillis();
        // The week field is set only when the LMP is greater than zero; otherwise it keeps its
        // previous value.
        if (info.getLmp() > 0) info.setPregnancyDurationInWeek((until - info.getLmp()) / (7 * DAY));
        HashMap<String, MaternalService> services = new HashMap<>();
        // The LEFT JOIN keeps services whose care id matches no schedule entry. Ordering by
        // creation date, then by id, makes the last row read the newest service.
        try (Cursor c = db.query("SELECT s.*, mc.CARE_NAME FROM maternal_service s LEFT JOIN maternal_care_info mc"
                + " ON mc.MATERNAL_CARE_ID = s.MATERNAL_CARE_ID WHERE s.MATERNAL_ID = ? ORDER BY s.CREATE_DATE, s.MATERNAL_SERVICE_ID",
                info.getMaternalId())) {
            while (c.moveToNext()) {
                // The key is the care name, or the care id as text when no name was joined. A
                // later service for the same care overwrites the earlier one, so each key ends up
                // holding its newest service.
                String key = str(c, "CARE_NAME") != null ? str(c, "CARE_NAME") : String.valueOf(lng(c, "MATERNAL_CARE_ID"));
                services.put(key, service(c));
                // This is overwritten on every row, so after the loop it names the key of the
                // newest service. It stays unchanged when the pregnancy has no services.
                info.setRecentMaternalServiceKey(key);
            }
        }
        // The map is set even when empty, replacing whatever services info held before.
        info.setMaternalServices(services);
    }

    /**
     * Builds one service from the cursor's current row. It reads columns by name, so it works with
     * the s.* query and ignores the extra CARE_NAME column.
     */
    private static MaternalService service(Cursor c) {
        MaternalService s = new MaternalService();
        s.setMaternalServiceId(lng(c, "MATERNAL_SERVICE_ID"));
        s.setMaternalId(lng(c, "MATERNAL_ID"));
        s.setBmiValue(dbl(c, "BMI_VALUE"));
        s.setBmi(str(c, "BMI"));
        s.setPulse(lng(c, "PULSE"));
        s.setPulseStatus(str(c, "PULSE_STATUS"));
        s.setBloodPressure(str(c, "BLOOD_PRESSURE"));
        s.setBloodPressureType(str(c, "BLOOD_PRESSURE_TYPE"));
        s.setTemperature(dbl(c, "TEMPERATURE"));
        s.setTemperatureType(str(c, "TEMPERATURE_TYPE"));
        s.setWeight(dbl(c, "WEIGHT"));
        s.setHeightInCm(lng(c, "HEIGHT_IN_CM"));
        s.setWeeklyWeightGain(dbl(c, "WEEKLY_WEIGHT_GAIN"));
        s.setAnaemia(str(c, "ANAEMIA"));
        s.setJaundice(str(c, "JAUNDICE"));
        s.setOedema(str(c, "OEDEMA"));
        s.setVomiting(str(c, "VOMITING"));
        s.setSugarOfUrine(str(c, "SUGAR_OF_URINE"));
        s.setProteinOfUrine(str(c, "PROTEIN_OF_URINE"));
        s.setHeightOfUterus(str(c, "HEIGHT_OF_UTERUS"));
        s.setFetalMovement(str(c, "FETAL_MOVEMENT"));
        s.setFetalHeartRate(str(c, "FETAL_HEART_RATE"));
        s.setFetalLie(str(c, "FETAL_LIE"));
        s.setFetalPresentation(str(c, "FETAL_PRESENTATION"));
        s.setBreastProblem(str(c, "BREAST_PROBLEM"));
        s.setVitaminA(str(c, "VITAMIN_A"));
        s.setRiskState(str(c, "RISK_STATE"));
        s.setRiskProp(lng(c, "RISK_PROP"));
        s.setMaternalCareId(lng(c, "MATERNAL_CARE_ID"));
        s.setInterviewId(lng(c, "INTERVIEW_ID"));
        s.setCreateDate(lng(c, "CREATE_DATE"));
        s.setUserId(lng(c, "USER_ID"));
        s.setBenefCode(str(c, "BENEF_CODE"));
        s.setLmp(lng(c, "LMP"));
        s.setTransRef(lng(c, "TRANS_REF"));
        return s;
    }

    /**
     * Stores the downloaded care schedule. This is the table whose day windows and questionnaire
     * links getMaternalCareQuestionnaireList reads.
     */
    public void saveMaternalCareInfoList(ArrayList<MaternalCareInfo> cares, JSONObject versionNos) {
        SQLiteDatabase sqlite = db.db();
        // All rows go in one transaction. If an exception skips setTransactionSuccessful,
        // endTransaction rolls back every insert.
        sqlite.beginTransaction();
        try {
            for (MaternalCareInfo care : cares) {
                ContentValues cv = new ContentValues();
                cv.put("MATERNAL_CARE_ID", care.getMaternalCareId());
                cv.put("CARE_NAME", care.getCareName());
                cv.put("CARE_DESC", care.getCareDesc());
                cv.put("CARE_TYPE", care.getCareType());
                cv.put("SCHED_RANGE_START_DAY", care.getSchedRangeStartDay());
                cv.put("SCHED_RANGE_END_DAY", care.getSchedRangeEndDay());
                cv.put("QUESTIONNAIRE_ID", care.getQuestionnaireId());
                // Replace-on-conflict lets a repeated download overwrite an existing care row with
                // the same key instead of failing.
                sqlite.insertWithOnConflict("maternal_care_info", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
            }
            sqlite.setTransactionSuccessful();
        } finally {
            sqlite.endTransaction();
        }
        // Runs only after the transaction has committed, because an exception above propagates
        // past this line. A failure here therefore leaves the care rows stored without the version
        // update.
        db.saveVersion(versionNos, "VERSION_NO_MATERNAL_CARE_INFO", "maternal_care_info");
    }

    /** Downloaded pregnancies; TRANS_REF is the sync watermark. */
    public void saveMaternalInfos(ArrayList<MaternalInfo> infos) {
        // Builds every row first and writes them in a single replaceAll call, so the whole batch
        // commits or none of it does.
        ArrayList<ContentValues> rows = new ArrayList<>();
        for (MaternalInfo m : infos) {
            ContentValues cv = new ContentValues();
            cv.put("MATERNAL_ID", m.getMaternalId());
            cv.put("BENEF_ID", m.getBenefId());
            cv.put("BENEF_CODE", m.getBenefCode());
            cv.put("LMP", m.getLmp());
            cv.put("EDD", m.getEdd());
            cv.put("CREATE_DATE", m.getCreateDateMaternal());
            cv.put("REG_DATE", m.getRegDateMaternal());
            cv.put("PARA", m.getPara());
            cv.put("GRAVIDA", m.getGravida());
            cv.put("BMI_VALUE", m.getBmiValue());
            cv.put("BMI", m.getBmi());
            cv.put("NO_OF_RISK_ITEM", m.getNoOfRiskItem());
            cv.put("REG_INTERVIEW_ID", m.getRegInterviewId());
            cv.put("HIGH_RISK_INTERVIEW_ID", m.getHighRiskInterviewId());
            cv.put("HEIGHT_IN_CM", m.getHeightInCm());
            // Canceled pregnancies are stored as well; fillCurrentPregnancy skips them when
            // reading.
            cv.put("MATERNAL_CANCELED", m.getMaternalCanceled());
            cv.put("MATERNAL_CANCEL_REASON", m.getMaternalCancelReson());
            cv.put("TRANS_REF", m.getTransRef());
            cv.put("MATERNAL_STATUS", m.getMaternalStatus());
            cv.put("MATERNAL_COMPLETE_DATE", m.getCompleteDate());
            cv.put("MATERNAL_COMPLETE_SOURCE", m.getCompleteSource());
            rows.add(cv);
        }
        // Rows already in maternal_info that are absent from this download are left as they are.
        replaceAll("maternal_info", rows);
    }

    /** Downloaded maternal services; TRANS_REF is the sync watermark. */
    public void saveMaternalServices(ArrayList<MaternalService> services) {
        ArrayList<ContentValues> rows = new ArrayList<>();
        // Each service keeps its MATERNAL_CARE_ID. The due-care query relies on that column, so a
        // stored service stops its care from being offered again for the same pregnancy.
        for (MaternalService s : services) {
            ContentValues cv = new ContentValues();
            cv.put("MATERNAL_SERVICE_ID", s.getMaternalServiceId());
            cv.put("MATERNAL_ID", s.getMaternalId());
            cv.put("BMI_VALUE", s.getBmiValue());
            cv.put("BMI", s.getBmi());
            cv.put("PULSE", s.getPulse());
            cv.put("PULSE_STATUS", s.getPulseStatus());
            cv.put("BLOOD_PRESSURE", s.getBloodPressure());
            cv.put("BLOOD_PRESSURE_TYPE", s.getBloodPressureType());
            cv.put("TEMPERATURE", s.getTemperature());
            cv.put("TEMPERATURE_TYPE", s.getTemperatureType());
            cv.put("WEIGHT", s.getWeight());
            cv.put("HEIGHT_IN_CM", s.getHeightInCm());
            cv.put("WEEKLY_WEIGHT_GAIN", s.getWeeklyWeightGain());
            cv.put("ANAEMIA", s.getAnaemia());
            cv.put("JAUNDICE", s.getJaundice());
            cv.put("OEDEMA", s.getOedema());
            cv.put("VOMITING", s.getVomiting());
            cv.put("SUGAR_OF_URINE", s.getSugarOfUrine());
            cv.put("PROTEIN_OF_URINE", s.getProteinOfUrine());
            cv.put("HEIGHT_OF_UTERUS", s.getHeightOfUterus());
            cv.put("FETAL_MOVEMENT", s.getFetalMovement());
            cv.put("FETAL_HEART_RATE", s.getFetalHeartRate());
            cv.put("FETAL_LIE", s.getFetalLie());
            cv.put("FETAL_PRESENTATION", s.getFetalPresentation());
            cv.put("BREAST_PROBLEM", s.getBreastProblem());
            cv.put("VITAMIN_A", s.getVitaminA());
            cv.put("RISK_STATE", s.getRiskState());
            cv.put("RISK_PROP", s.getRiskProp());
            cv.put("MATERNAL_CARE_ID", s.getMaternalCareId());
            cv.put("INTERVIEW_ID", s.getInterviewId());
            cv.put("CREATE_DATE", s.getCreateDate());
            cv.put("USER_ID", s.getUserId());
            cv.put("BENEF_CODE", s.getBenefCode());
            cv.put("LMP", s.getLmp());
            cv.put("TRANS_REF", s.getTransRef());
            rows.add(cv);
        }
        // A service that arrives again with the same key replaces the stored row wholesale,
        // including its TRANS_REF.
        replaceAll("maternal_service", rows);
    }

    /** Downloaded babies; TRANS_REF is the sync watermark. */
    public void saveMaternalBabyInfos(ArrayList<MaternalBabyInfo> babies) {
        ArrayList<ContentValues> rows = new ArrayList<>();
        for (MaternalBabyInfo b : babies) {
            ContentValues cv = new ContentValues();
            cv.put("MATERNAL_BABY_ID", b.getMaternalBabyId());
            cv.put("BABY_STATE", b.getBabyState());
            cv.put("GENDER", b.getGender());
            cv.put("MATERNAL_ID", b.getMaternalId());
            cv.put("CHILD_BENEF_CODE", b.getChildBenefCode());
            cv.put("BENEF_CODE", b.getBenefCode());
            cv.put("TRANS_REF", b.getTransRef());
            cv.put("LMP", b.getLmp());
            rows.add(cv);
        }
        replaceAll("maternal_baby_info", rows);
    }

    /** Downloaded deliveries; TRANS_REF is the sync watermark. */
    public void saveMaternalDeliveries(ArrayList<MaternalDelivery> deliveries) {
        ArrayList<ContentValues> rows = new ArrayList<>();
        // The newest delivery of a pregnancy is later chosen by the highest MATERNAL_DELIVERY_ID,
        // so the ids stored here decide which delivery fillCurrentPregnancy shows.
        for (MaternalDelivery d : deliveries) {
            ContentValues cv = new ContentValues();
            cv.put("MATERNAL_DELIVERY_ID", d.getMaternalDeliveryId());
            cv.put("MATERNAL_ID", d.getMaternalId());
            cv.put("MOTHER_CONDITION", d.getMotherCondition());
            cv.put("DELIVERY_DATE", d.getDeliveryDate());
            cv.put("DELIVERY_TIME", d.getDeliveryTime());
            cv.put("DELIVERY_PLACE", d.getDeliveryPlace());
            cv.put("TRANS_REF", d.getTransRef());
            cv.put("DELIVERED_BY_CSBA", d.getDeliveredByCsba());
            cv.put("DELIVERY_TYPE", d.getDeliveryType());
            cv.put("PERSON_DELIVERED", d.getPersonDelivered());
            cv.put("NO_OF_BABY", d.getNoOfBaby());
            cv.put("DELIVERY_CARE_INTERVIEW_ID", d.getDeliveryCareInterviewId());
            cv.put("LMP", d.getLmp());
            cv.put("BENEF_CODE", d.getBenefCode());
            rows.add(cv);
        }
        // Same batch write as the other downloads: one transaction with replace-on-conflict.
        replaceAll("maternal_delivery", rows);
    }

    /** Downloaded abortions / unusual outcomes; TRANS_REF is the sync watermark. */
    public void saveMaternalAbortions(ArrayList<MaternalAbortion> abortions) {
        ArrayList<ContentValues> rows = new ArrayList<>();
        for (MaternalAbortion a : abortions) {
            ContentValues cv = new ContentValues();
            cv.put("ABORT_ID", a.getAbortId());
            cv.put("ABORT_BY_ID", a.getAbortById());
            cv.put("ABORT_PLACE_ID", a.getAbortPlaceId());
            cv.put("BENEF_CODE", a.getBenefCode());
            cv.put("BENEF_ID", a.getBenefId());
            cv.put("UNUSUAL_OUTCOME_TYPE", a.getUnusalOutcomeType());
            cv.put("ABORT_DATE", a.getAbortDate());
            cv.put("PREGNANCY_WEEK", a.getPregnancyWeek());
            cv.put("INTERVIEW_ID", a.getInterviewId());
            cv.put("TRANS_REF", a.getTransRef());
            rows.add(cv);
        }
        // An empty list opens and commits a transaction without writing anything.
        replaceAll("maternal_abortion", rows);
    }

    /**
     * Inserts each row with replace-on-conflict inside one transaction, so a row whose key already
     * exists replaces the stored one. Any exception rolls back the whole batch and reaches the
     * caller. Rows of the table not in the list are not deleted.
     */
    private void replaceAll(String table, ArrayList<ContentValues> rows) {
        SQLiteDatabase sqlite = db.db();
        sqlite.beginTransaction();
        try {
            // Failures the platform reports through the return value of insertWithOnConflict,
            // rather than by an exception, are not checked here.
            for (ContentValues cv : rows) sqlite.insertWithOnConflict(table, null, cv, SQLiteDatabase.CONFLICT_REPLACE);
            sqlite.setTransactionSuccessful();
        } finally {
            sqlite.endTransaction();
        }
    }
}
