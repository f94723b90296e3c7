/*
 * Plain holder for one report row: the date as text and a double sale amount, with no parsing or
 * rounding.
 */
package ngo.friendship.mhealth.model;

/**
 * Sales of one day (report row).
 */
public class IndividualSalesInfo {

    private String date;
    private double saleAmount;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public double getSaleAmount() {
        return saleAmount;
    }

    public void setSaleAmount(double saleAmount) {
        this.saleAmount = saleAmount;
    }
}
