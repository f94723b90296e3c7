/*
 * Serializable holder for one medicine's catalogue, stock, pricing and prescription data,
 * including SMS-format variants of the taking rule and advice. Members are accessor pairs with no
 * checks or arithmetic. totalPrice is stored rather than computed, and stock is never compared
 * with the minimum here. toString returns brandName, so any widget that renders the object by its
 * string shows the brand.
 */
package ngo.friendship.mhealth.model;

import java.io.Serializable;

/**
 * A medicine or product, with stock, price and the quantity being sold or prescribed.
 */
public class MedicineInfo implements Serializable {

    /**
     * Stock counts are ints while boxSize is a long, and the class keeps no rule linking received,
     * current and minimum stock.
     */
    private int currentStockQuantity;
    private String brandName;
    private String medicineTakingRule;
    private String medicineType;
    private int qtyReceived;
    /**
     * soldQuantity and requiredQuantity are Strings, so arithmetic on them first needs parsing,
     * which throws on empty or non-numeric text.
     */
    private String soldQuantity;
    /**
     * Purchase and sales prices are stored separately, with no check between them.
     */
    private double unitPurchasePrice;
    private double unitSalesPrice;
    private String accessType;
    private String adviceForMedicine;
    private long boxSize;
    private String doseDuration;
    private String genericName;
    private String measureUnit;
    private long medId;
    /**
     * The taking-rule label, the plain rule and its SMS form are three separate strings; setting
     * one updates none of the others.
     */
    private String medicineTakingRuleLabel;
    private int minimumStockQuantity;
    private String requiredQuantity;
    /**
     * The SMS-format strings sit beside the plain ones, and nothing here builds them from the
     * plain text.
     */
    private String smsFormat;
    private String smsFormatadviceForMedicine;
    private String smsFormatmedicineTakingRule;
    /**
     * state is a bare long with no range or meaning enforced here.
     */
    private long state;
    /**
     * strength is a float, holding about seven significant digits, so a value like 0.1 is stored
     * only approximately.
     */
    private float strength;
    /**
     * totalPrice is not derived from unit price and quantity; whoever changes those must set it
     * again.
     */
    private double totalPrice;
    private String unitType;
    /**
     * updateTime is a raw long stored as given, with no unit enforced.
     */
    private long updateTime;

    public int getCurrentStockQuantity() {
        return currentStockQuantity;
    }

    public void setCurrentStockQuantity(int currentStockQuantity) {
        this.currentStockQuantity = currentStockQuantity;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getMedicineTakingRule() {
        return medicineTakingRule;
    }

    public void setMedicineTakingRule(String medicineTakingRule) {
        this.medicineTakingRule = medicineTakingRule;
    }

    public String getMedicineType() {
        return medicineType;
    }

    public void setMedicineType(String medicineType) {
        this.medicineType = medicineType;
    }

    public int getQtyReceived() {
        return qtyReceived;
    }

    public void setQtyReceived(int qtyReceived) {
        this.qtyReceived = qtyReceived;
    }

    public String getSoldQuantity() {
        return soldQuantity;
    }

    public void setSoldQuantity(String soldQuantity) {
        this.soldQuantity = soldQuantity;
    }

    public double getUnitPurchasePrice() {
        return unitPurchasePrice;
    }

    public void setUnitPurchasePrice(double unitPurchasePrice) {
        this.unitPurchasePrice = unitPurchasePrice;
    }

    public double getUnitSalesPrice() {
        return unitSalesPrice;
    }

    public void setUnitSalesPrice(double unitSalesPrice) {
        this.unitSalesPrice = unitSalesPrice;
    }

    public String getAccessType() {
        return accessType;
    }

    public void setAccessType(String accessType) {
        this.accessType = accessType;
    }

    public String getAdviceForMedicine() {
        return adviceForMedicine;
    }

    public void setAdviceForMedicine(String adviceForMedicine) {
        this.adviceForMedicine = adviceForMedicine;
    }

    public long getBoxSize() {
        return boxSize;
    }

    public void setBoxSize(long boxSize) {
        this.boxSize = boxSize;
    }

    public String getDoseDuration() {
        return doseDuration;
    }

    public void setDoseDuration(String doseDuration) {
        this.doseDuration = doseDuration;
    }

    public String getGenericName() {
        return genericName;
    }

    public void setGenericName(String genericName) {
        this.genericName = genericName;
    }

    public String getMeasureUnit() {
        return measureUnit;
    }

    public void setMeasureUnit(String measureUnit) {
        this.measureUnit = measureUnit;
    }

    public long getMedId() {
        return medId;
    }

    public void setMedId(long medId) {
        this.medId = medId;
    }

    public String getMedicineTakingRuleLabel() {
        return medicineTakingRuleLabel;
    }

    public void setMedicineTakingRuleLabel(String medicineTakingRuleLabel) {
        this.medicineTakingRuleLabel = medicineTakingRuleLabel;
    }

    public int getMinimumStockQuantity() {
        return minimumStockQuantity;
    }

    public void setMinimumStockQuantity(int minimumStockQuantity) {
        this.minimumStockQuantity = minimumStockQuantity;
    }

    public String getRequiredQuantity() {
        return requiredQuantity;
    }

    public void setRequiredQuantity(String requiredQuantity) {
        this.requiredQuantity = requiredQuantity;
    }

    public String getSmsFormat() {
        return smsFormat;
    }

    public void setSmsFormat(String smsFormat) {
        this.smsFormat = smsFormat;
    }

    public String getSmsFormatadviceForMedicine() {
        return smsFormatadviceForMedicine;
    }

    public void setSmsFormatadviceForMedicine(String smsFormatadviceForMedicine) {
        this.smsFormatadviceForMedicine = smsFormatadviceForMedicine;
    }

    public String getSmsFormatmedicineTakingRule() {
        return smsFormatmedicineTakingRule;
    }

    public void setSmsFormatmedicineTakingRule(String smsFormatmedicineTakingRule) {
        this.smsFormatmedicineTakingRule = smsFormatmedicineTakingRule;
    }

    public long getState() {
        return state;
    }

    public void setState(long state) {
        this.state = state;
    }

    public float getStrength() {
        return strength;
    }

    public void setStrength(float strength) {
        this.strength = strength;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getUnitType() {
        return unitType;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * The brand name, which the sale lists show and search.
     */
    @Override
    public String toString() {
        // A null brandName makes this return null, and string concatenation then shows the text
        // "null".
        return brandName;
    }
}
