/*
 * Holds one report row: a medicine's name, its received quantity, its sold quantity and its total
 * sale price. Each value is a String, and each is set and read through plain accessors that do no
 * parsing or validation.
 */
package ngo.friendship.mhealth.model;

/**
 * Received and sold quantities of one medicine (report row).
 */
public class MedicineRcvSaleInfo {

    private String medicineName;
    /**
     * The quantities and the price are text, not numbers, so any code that sums or compares them
     * must parse them first. A row that was never filled returns null from every getter.
     */
    private String receiveQuantity;
    private String saleQuantity;
    private String totalSalePrice;

    public String getMedicineName() {
        return medicineName;
    }

    public void setMedicineName(String medicineName) {
        this.medicineName = medicineName;
    }

    public String getReceiveQuantity() {
        return receiveQuantity;
    }

    public void setReceiveQuantity(String receiveQuantity) {
        this.receiveQuantity = receiveQuantity;
    }

    public String getSaleQuantity() {
        return saleQuantity;
    }

    public void setSaleQuantity(String saleQuantity) {
        this.saleQuantity = saleQuantity;
    }

    public String getTotalSalePrice() {
        return totalSalePrice;
    }

    public void setTotalSalePrice(String totalSalePrice) {
        this.totalSalePrice = totalSalePrice;
    }
}
