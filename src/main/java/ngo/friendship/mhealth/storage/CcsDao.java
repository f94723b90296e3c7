/*
 * Stores the cervical cancer screening sections that sync downloads and looks up status ids,
 * passing every query and write to the shared database manager. Each save writes its rows first
 * and records the section's version number afterwards, so a version is kept only once its rows are
 * stored.
 */
package ngo.friendship.mhealth.storage;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import ngo.friendship.mhealth.model.CCSStatus;

/**
 * Cervical cancer screening data: status names, eligible women and their treatments.
 */
public class CcsDao {

    /**
     * The owning database manager, through which every query, row write and version write of this
     * class goes.
     */
    private final MHealthDatabaseManager db;

    /**
     * Package-private: only MHealthDatabaseManager builds it, passing itself, so both work on the
     * same open database.
     */
    CcsDao(MHealthDatabaseManager db) {
        this.db = db;
    }

    /** STATUS_ID of a CCS status name (the CCS_STATUS answer); 0 when unknown. */
    public long getCCSStatusID(String statusName) {
        // queryLong maps both a missing row and a NULL STATUS_ID to 0, so an unknown name and a
        // stored NULL look the same to the caller.
        return db.queryLong("SELECT STATUS_ID FROM ccs_status WHERE STATUS_NAME = ?", statusName);
    }

    public void saveCCSStatus(ArrayList<CCSStatus> statuses, JSONObject versionNos) {
        SQLiteDatabase sqlite = db.db();
        sqlite.beginTransaction();
        try {
            for (CCSStatus status : statuses) {
                ContentValues cv = new ContentValues();
                cv.put("STATUS_ID", status.getStatusId());
                cv.put("STATUS_NAME", status.getStatusName());
                cv.put("STATUS_CAPTION", status.getStatusCaption());
                // CONFLICT_REPLACE replaces a stored status that collides on a unique key, so a
                // resent status overwrites its old name and caption in one step.
                sqlite.insertWithOnConflict("ccs_status", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
            }
            sqlite.setTransactionSuccessful();
        } finally {
            sqlite.endTransaction();
        }
        db.saveVersion(versionNos, "VERSION_NO_CCS_STATUS", "ccs_status");
    }

    public void saveCCSEligible(JSONArray rows, JSONObject versionNos) {
        // BENEF_CODE is the upsert key: a resent woman's row is updated only in the columns the
        // JSON carries, and the others keep their values.
        db.saveJsonRows("ccs_eligible", rows, "BENEF_CODE");
        db.saveVersion(versionNos, "VERSION_NO_CCS_ELIGIBLE", "ccs_eligible");
    }

    public void saveCCSTreatment(JSONArray rows, JSONObject versionNos) {
        db.saveJsonRows("ccs_treatment", rows, "CCS_TREATMENT_ID");
        db.saveVersion(versionNos, "VERSION_NO_CCS_TREATMENT", "ccs_treatment");
    }
}
