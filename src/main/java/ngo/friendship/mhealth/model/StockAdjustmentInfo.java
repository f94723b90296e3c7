/*
 * Holds one stock adjustment as a plain bean: a numeric id, a request number and the list of
 * medicines it covers, read and written through accessors with no checks.
 */
package ngo.friendship.mhealth.model;

import java.util.ArrayList;

/**
 * A stock adjustment request and its medicines.
 */
public class StockAdjustmentInfo {

    private long adjustmentId;
    /**
     * The setter keeps the caller's list reference, so later edits to that list show here; it
     * stays null until set.
     */
    private ArrayList<MedicineInfo> medicineList;
    private String requestNumber;

    public long getAdjustmentId() {
        return adjustmentId;
    }

    public void setAdjustmentId(long adjustmentId) {
        this.adjustmentId = adjustmentId;
    }

    public ArrayList<MedicineInfo> getMedicineList() {
        return medicineList;
    }

    public void setMedicineList(ArrayList<MedicineInfo> medicineList) {
        this.medicineList = medicineList;
    }

    public String getRequestNumber() {
        return requestNumber;
    }

    public void setRequestNumber(String requestNumber) {
        this.requestNumber = requestNumber;
    }
}
