/*
 * Plain data holder pairing a month's name with a day count, with no logic; both fields start at
 * Java defaults, zero and null.
 */
package ngo.friendship.mhealth.model;

/**
 * A month name with its number of days.
 */
public class EnglishMonthInfo {

    private int numberOfDay;
    private String name;

    public int getNumberOfDay() {
        return numberOfDay;
    }

    public void setNumberOfDay(int numberOfDay) {
        this.numberOfDay = numberOfDay;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
