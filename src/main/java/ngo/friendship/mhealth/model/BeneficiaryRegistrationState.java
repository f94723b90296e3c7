/*
 * Pairs a month label, kept as text, with an int quantity that reads 0 until set; both have plain
 * accessors with no checks.
 */
package ngo.friendship.mhealth.model;

/**
 * Registrations counted for one month (report row).
 */
public class BeneficiaryRegistrationState {

    private String month;
    private int quantity;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
