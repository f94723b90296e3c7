/*
 * Plain holder for one report row: a title plus two int counts, one for the current month and one
 * for the last, with no arithmetic between them.
 */
package ngo.friendship.mhealth.model;

/**
 * Services of one kind given this month and last month (report row).
 */
public class HealthCareReportInfo {

    /**
     * Both quantities default to zero, so an unset month reads as 0 rather than as missing.
     */
    private int currentMonthQuantity;
    private String healthCareTitle;
    private int lastMonthQuantity;

    public int getCurrentMonthQuantity() {
        return currentMonthQuantity;
    }

    public void setCurrentMonthQuantity(int currentMonthQuantity) {
        this.currentMonthQuantity = currentMonthQuantity;
    }

    public String getHealthCareTitle() {
        return healthCareTitle;
    }

    public void setHealthCareTitle(String healthCareTitle) {
        this.healthCareTitle = healthCareTitle;
    }

    public int getLastMonthQuantity() {
        return lastMonthQuantity;
    }

    public void setLastMonthQuantity(int lastMonthQuantity) {
        this.lastMonthQuantity = lastMonthQuantity;
    }
}
