/*
 * Describes one medicine requisition: a local id and the number the server assigned, its status,
 * the dates it was made, received and completed, the requested and received totals, and the
 * medicine lines. Each value is stored as given; the totals are separate fields and are never
 * recomputed from the medicine list.
 */
package ngo.friendship.mhealth.model;

import java.util.ArrayList;

/**
 * A medicine requisition: the local id, the number the server gave it, and its medicines.
 */
public class RequisitionInfo {

    /**
     * requisitionId and requisitionNo are separate longs; setting one leaves the other unchanged,
     * and both are 0 until set.
     */
    private long requisitionId;
    /**
     * Dates are kept as strings, so they are neither parsed nor checked here.
     */
    private String completeDate;
    private String receiveDate;
    /**
     * Prices are doubles, which hold decimal amounts only approximately; for example, adding 0.1
     * and 0.2 gives 0.30000000000000004.
     */
    private double receiveMedicinePrice;
    private String requisitionDate;
    /**
     * The list is shared by reference through its getter and setter and is null until set.
     */
    private ArrayList<RequisitionMedicineInfo> requisitionMedicineList;
    private double requisitionMedicinePrice;
    private long requisitionNo;
    /**
     * The status is free text; no fixed set of values is enforced.
     */
    private String requisitionStatus;

    public long getRequisitionId() {
        return requisitionId;
    }

    public void setRequisitionId(long requisitionId) {
        this.requisitionId = requisitionId;
    }

    public String getCompleteDate() {
        return completeDate;
    }

    public void setCompleteDate(String completeDate) {
        this.completeDate = completeDate;
    }

    public String getReceiveDate() {
        return receiveDate;
    }

    public void setReceiveDate(String receiveDate) {
        this.receiveDate = receiveDate;
    }

    public double getReceiveMedicinePrice() {
        return receiveMedicinePrice;
    }

    public void setReceiveMedicinePrice(double receiveMedicinePrice) {
        this.receiveMedicinePrice = receiveMedicinePrice;
    }

    public String getRequisitionDate() {
        return requisitionDate;
    }

    public void setRequisitionDate(String requisitionDate) {
        this.requisitionDate = requisitionDate;
    }

    public ArrayList<RequisitionMedicineInfo> getRequisitionMedicineList() {
        return requisitionMedicineList;
    }

    public void setRequisitionMedicineList(ArrayList<RequisitionMedicineInfo> requisitionMedicineList) {
        this.requisitionMedicineList = requisitionMedicineList;
    }

    public double getRequisitionMedicinePrice() {
        return requisitionMedicinePrice;
    }

    public void setRequisitionMedicinePrice(double requisitionMedicinePrice) {
        this.requisitionMedicinePrice = requisitionMedicinePrice;
    }

    public long getRequisitionNo() {
        return requisitionNo;
    }

    public void setRequisitionNo(long requisitionNo) {
        this.requisitionNo = requisitionNo;
    }

    public String getRequisitionStatus() {
        return requisitionStatus;
    }

    public void setRequisitionStatus(String requisitionStatus) {
        this.requisitionStatus = requisitionStatus;
    }
}
