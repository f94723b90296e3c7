/*
 * Reads and writes the immunization tables of the shared database: one list query joining due
 * beneficiaries with their doses, upcoming sessions and recorded misses, and five batch saves for
 * the sections sync downloads. Each save writes its whole batch in one transaction, so a failing
 * row rolls the batch back. Only after the commit does it record the section's version number
 * through MHealthDatabaseManager.saveVersion; if the rows throw, the version keeps its old value.
 */
package ngo.friendship.mhealth.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.json.JSONObject;

import java.util.ArrayList;

import ngo.friendship.mhealth.model.ImmunaizationBeneficiary;
import ngo.friendship.mhealth.model.ImmunizableBeneficiary;
import ngo.friendship.mhealth.model.ImmunizationFollowup;
import ngo.friendship.mhealth.model.ImmunizationInfo;
import ngo.friendship.mhealth.model.ImmunizationService;
import ngo.friendship.mhealth.model.ImmunizationTarget;
import ngo.friendship.mhealth.model.Resource;

/**
 * EPI / TT immunization: vaccine definitions, beneficiaries due, sessions, doses given and misses.
 */
public class ImmunizationDao {

    /**
     * The owning database manager; every query, cursor reader and version write goes through it,
     * so this class keeps no connection of its own.
     */
    private final MHealthDatabaseManager db;

    /**
     * Package-private: only MHealthDatabaseManager builds it, passing itself, so both work on the
     * same open database.
     */
    ImmunizationDao(MHealthDatabaseManager db) {
        this.db = db;
    }

    /**
     * Beneficiaries of the user due for that immunization and not complete: the eligible ones, or
     * (missed) those with a recorded miss. Each row has the doses given (countDose), the next
     * session date and the caption of the last miss reason; ordered by next session date.
     */
    public Resource<ArrayList<ImmunaizationBeneficiary>> getImmunizationBeneficiaryListMVVM(String immuType, boolean missed, String userCode) {
        ArrayList<ImmunaizationBeneficiary> list = new ArrayList<>();
        // The three ? are bound in the order they appear: startOfToday() for the NEXT_SESSION
        // subquery, then immuType, then userCode as a code prefix (LIKE userCode || '%'). missed
        // swaps EXISTS for NOT EXISTS on immunization_followup, so the two lists split the due
        // beneficiaries between them. IFNULL(IMMU_COMPLETE_DATE, 0) <= 0 treats a missing
        // completion date as not complete, and b.STATE = 1 keeps only active members. Both
        // miss-reason subqueries take the follow-up with the latest CREATE_DATE.
        try (Cursor c = db.query("SELECT b.*,"
                + " (SELECT COUNT(*) FROM immunization_service s WHERE s.BENEF_CODE = ib.BENEF_CODE AND s.IMMU_TYPE = ib.IMMU_TYPE) AS DOSES,"
                + " (SELECT MIN(t.SESSION_DATE) FROM immunization_target t WHERE t.BENEF_CODE = ib.BENEF_CODE AND t.IMMU_TYPE = ib.IMMU_TYPE"
                + " AND t.SESSION_DATE >= ?) AS NEXT_SESSION,"
                + " (SELECT r.TEXT_CAPTION FROM immunization_followup f JOIN text_ref r ON r.TEXT_REF_ID = f.REASON_ID"
                + " WHERE f.BENEF_CODE = ib.BENEF_CODE AND f.IMMU_TYPE = ib.IMMU_TYPE ORDER BY f.CREATE_DATE DESC LIMIT 1) AS MISS_REASON,"
                + " (SELECT r.TEXT_NAME FROM immunization_followup f JOIN text_ref r ON r.TEXT_REF_ID = f.REASON_ID"
                + " WHERE f.BENEF_CODE = ib.BENEF_CODE AND f.IMMU_TYPE = ib.IMMU_TYPE ORDER BY f.CREATE_DATE DESC LIMIT 1) AS MISS_REASON_NAME"
                + " FROM immunizable_beneficiary ib JOIN beneficiary b ON b.BENEF_CODE = ib.BENEF_CODE"
                + " WHERE ib.IMMU_TYPE = ? AND ib.BENEF_CODE LIKE ? || '%' AND IFNULL(ib.IMMU_COMPLETE_DATE, 0) <= 0 AND b.STATE = 1"
                + " AND " + (missed ? "" : "NOT ") + "EXISTS (SELECT 1 FROM immunization_followup f WHERE f.BENEF_CODE = ib.BENEF_CODE"
                + " AND f.IMMU_TYPE = ib.IMMU_TYPE) ORDER BY NEXT_SESSION, b.BENEF_CODE", MHealthDatabaseManager.startOfToday(), immuType, userCode)) {
            // NEXT_SESSION is NULL for a beneficiary with no session from today on, and SQLite
            // sorts NULL first in ascending order, so those rows lead the list ahead of the ones
            // with dated sessions.
            while (c.moveToNext()) {
                // The generic mapper fills the shared Beneficiary fields from the b.* columns
                // straight into this subclass object, so only the four computed columns are set
                // here.
                ImmunaizationBeneficiary b = MHealthDatabaseManager.beneficiary(c, new ImmunaizationBeneficiary());
                b.setCountDose(MHealthDatabaseManager.num(c, "DOSES"));
                // lng reads a NULL NEXT_SESSION as 0, while str leaves a NULL miss reason null, as
                // it is for every row of the not-missed list, whose follow-up subqueries find
                // nothing.
                b.setNextImmunizationDateInMillis(MHealthDatabaseManager.lng(c, "NEXT_SESSION"));
                b.setImmunizationMissReasonCaption(MHealthDatabaseManager.str(c, "MISS_REASON"));
                b.setImmunizationMissReasonName(MHealthDatabaseManager.str(c, "MISS_REASON_NAME"));
                list.add(b);
            }
        }
        // The status is always SUCCESS; a failing query throws out of the method instead of
        // producing an error Resource.
        return new Resource<>(Resource.Status.SUCCESS, list, "success");
    }

    public void saveImmunizationList(ArrayList<ImmunizationInfo> immunizations, JSONObject versionNos) {
        SQLiteDatabase sqlite = db.db();
        sqlite.beginTransaction();
        try {
            for (ImmunizationInfo i : immunizations) {
                ContentValues cv = new ContentValues();
                cv.put("IMMU_ID", i.getId());
                cv.put("IMMU_NAME", i.getName());
                cv.put("IMMU_TYPE", i.getType());
                cv.put("START_INDEX", i.getStartIndex());
                cv.put("NO_OF_DOSE", i.getNumberOfDose());
                cv.put("STATE", i.getState());
                cv.put("SORT_ORDER", i.getSortOrder());
                cv.put("DESC_ORG_CARD", i.getDescFromOrg());
                cv.put("DESC_GOVT_CARD", i.getDescFromGov());
                // CONFLICT_REPLACE deletes a stored definition that collides on a unique key and
                // inserts the new one, so a resent vaccine has all these columns rewritten at
                // once.
                sqlite.insertWithOnConflict("immunization_info", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
            }
            sqlite.setTransactionSuccessful();
        } finally {
            sqlite.endTransaction();
        }
        // saveVersion does nothing when versionNos is null or lacks this key, so a batch can be
        // stored without moving the recorded version.
        db.saveVersion(versionNos, "VERSION_NO_IMMUNIZATION_INFO", "immunization_info");
    }

    public void saveImmunizableBeneficiaryList(ArrayList<ImmunizableBeneficiary> beneficiaries, JSONObject versionNos) {
        SQLiteDatabase sqlite = db.db();
        sqlite.beginTransaction();
        try {
            for (ImmunizableBeneficiary b : beneficiaries) {
                ContentValues cv = new ContentValues();
                cv.put("IMMU_BENEF_ID", b.getImmuBenefId());
                cv.put("BENEF_ID", b.getBenefId());
                cv.put("BENEF_CODE", b.getBenefCode());
                cv.put("AGE_DAY_WHEN_DETECTED", b.getAgeDayWhenDetected());
                cv.put("CREATE_DATE", b.getCreateDate());
                cv.put("IMMU_TYPE", b.getImmuType());
                // The list query and hasUnregistarImmunizableBeneficiary both treat a missing
                // IMMU_COMPLETE_DATE, or one not above zero, as still due, so a beneficiary leaves
                // the due lists only once this value is positive.
                cv.put("IMMU_COMPLETE_DATE", b.getImmuCompleteDate());
                cv.put("REASON_ID", b.getReasonId());
                sqlite.insertWithOnConflict("immunizable_beneficiary", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
            }
            sqlite.setTransactionSuccessful();
        } finally {
            sqlite.endTransaction();
        }
        db.saveVersion(versionNos, "VERSION_NO_IMMUNIZABLE_BENEFICIARY", "immunizable_beneficiary");
    }

    public void saveImmunizationTargetList(ArrayList<ImmunizationTarget> targets, JSONObject versionNos) {
        SQLiteDatabase sqlite = db.db();
        sqlite.beginTransaction();
        try {
            for (ImmunizationTarget t : targets) {
                ContentValues cv = new ContentValues();
                cv.put("BENEF_ID", t.getBenefId());
                cv.put("BENEF_CODE", t.getBenefCode());
                cv.put("EVENT_ID", t.getEventId());
                cv.put("IMMU_TYPE", t.getImmuType());
                // The list query compares SESSION_DATE with startOfToday(), a millisecond value,
                // so sessions must be stored in epoch milliseconds for upcoming ones to be found.
                cv.put("SESSION_DATE", t.getSessionDate());
                sqlite.insertWithOnConflict("immunization_target", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
            }
            sqlite.setTransactionSuccessful();
        } finally {
            sqlite.endTransaction();
        }
        db.saveVersion(versionNos, "VERSION_NO_IMMUNIZATION_TARGET", "immunization_target");
    }

    public void saveImmunizationServiceList(ArrayList<ImmunizationService> services, JSONObject versionNos) {
        SQLiteDatabase sqlite = db.db();
        sqlite.beginTransaction();
        try {
            for (ImmunizationService s : services) {
                ContentValues cv = new ContentValues();
                cv.put("IMMU_SERV_ID", s.getImmuServId());
                cv.put("BENEF_ID", s.getBenefId());
                cv.put("BENEF_CODE", s.getBenefCode());
                cv.put("AGE_DAY_WHEN_IMMUNIZED", s.getAgeDayWhenImmunized());
                cv.put("IMMU_DATE", s.getImmuDate());
                cv.put("IMMU_ID", s.getImmuId());
                cv.put("IMMU_TYPE", s.getImmuType());
                cv.put("INTERVIEW_ID", s.getInterviewId());
                cv.put("TRANS_REF", s.getTransRef());
                // Each service row is one dose in the list query's DOSES count for its BENEF_CODE
                // and IMMU_TYPE; a resent service replaces the old row only when it collides on a
                // unique key, otherwise it adds a second row and so a second dose.
                sqlite.insertWithOnConflict("immunization_service", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
            }
            sqlite.setTransactionSuccessful();
        } finally {
            sqlite.endTransaction();
        }
        db.saveVersion(versionNos, "VERSION_NO_IMMUNIZATION_SERVICE", "immunization_service");
    }

    public void saveImmunizationFollowupList(ArrayList<ImmunizationFollowup> followups, JSONObject versionNos) {
        SQLiteDatabase sqlite = db.db();
        sqlite.beginTransaction();
        try {
            for (ImmunizationFollowup f : followups) {
                ContentValues cv = new ContentValues();
                cv.put("IMMU_FOLLOWUP_ID", f.getImmuFollowupId());
                cv.put("BENEF_ID", f.getBenefId());
                cv.put("BENEF_CODE", f.getBenefCode());
                cv.put("FOLLOWUP_TYPE", f.getFollowupType());
                cv.put("CREATE_DATE", f.getCreateDate());
                cv.put("TRANS_REF", f.getTransRef());
                cv.put("FOLLOWUP_DATE", f.getFollowupDate());
                cv.put("IMMU_TYPE", f.getImmuType());
                cv.put("REASON_ID", f.getReasonId());
                // Any follow-up row for a beneficiary and type moves that beneficiary from the due
                // list to the missed list; the row with the latest CREATE_DATE supplies the miss
                // reason, its REASON_ID being matched against text_ref.TEXT_REF_ID.
                sqlite.insertWithOnConflict("immunization_followup", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
            }
            sqlite.setTransactionSuccessful();
        } finally {
            sqlite.endTransaction();
        }
        db.saveVersion(versionNos, "VERSION_NO_IMMUNIZATION_FOLLOWUP", "immunization_followup");
    }
}
