/*
 * Holds one medicine line of a requisition: the medicine id with the quantity and price requested
 * and the quantity and price received. Request and receipt are separate fields, so a partial
 * receipt can be recorded without losing what was asked for.
 */
package ngo.friendship.mhealth.model;

/**
 * One medicine of a requisition, requested and received.
 */
public class RequisitionMedicineInfo {

    private long medId;
    /**
     * Prices are doubles and quantities ints; no price is computed from a quantity here.
     */
    private double receivePrice;
    private int receiveQuantity;
    private double requisitionPrice;
    private int requisitionQuantity;

    public long getMedId() {
        return medId;
    }

    public void setMedId(long medId) {
        this.medId = medId;
    }

    public double getReceivePrice() {
        return receivePrice;
    }

    public void setReceivePrice(double receivePrice) {
        this.receivePrice = receivePrice;
    }

    public int getReceiveQuantity() {
        return receiveQuantity;
    }

    public void setReceiveQuantity(int receiveQuantity) {
        this.receiveQuantity = receiveQuantity;
    }

    public double getRequisitionPrice() {
        return requisitionPrice;
    }

    public void setRequisitionPrice(double requisitionPrice) {
        this.requisitionPrice = requisitionPrice;
    }

    public int getRequisitionQuantity() {
        return requisitionQuantity;
    }

    public void setRequisitionQuantity(int requisitionQuantity) {
        this.requisitionQuantity = requisitionQuantity;
    }
}
