/*
 * Plain holder for one vaccine entry: ids, name, type, two descriptions, a dose count, a start
 * index, a sort order, a state and a taken time. The same type serves both the vaccine list and a
 * dose a beneficiary received, with only takenDateInMillis telling them apart. Every member is a
 * plain accessor pair with no checks.
 */
package ngo.friendship.mhealth.model;

/**
 * A vaccine and its doses; for a beneficiary also the date a dose was taken.
 */
public class ImmunizationInfo {

    private String descFromGov;
    private String descFromOrg;
    private long id;
    private String name;
    /**
     * numberOfDose and startIndex are independent ints; nothing here checks that the start index
     * falls within the dose count.
     */
    private int numberOfDose;
    /**
     * sortOrder is a long here, unlike the int sort order of FollowupQuestionnaireInfo, and no
     * sorting happens in this class.
     */
    private long sortOrder;
    private int startIndex;
    /**
     * state is an int with no range or meaning enforced here.
     */
    private int state;
    /**
     * An unset taken time reads zero, and the class has no separate flag for a dose not taken.
     */
    private long takenDateInMillis;
    private String type;

    public String getDescFromGov() {
        return descFromGov;
    }

    public void setDescFromGov(String descFromGov) {
        this.descFromGov = descFromGov;
    }

    public String getDescFromOrg() {
        return descFromOrg;
    }

    public void setDescFromOrg(String descFromOrg) {
        this.descFromOrg = descFromOrg;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNumberOfDose() {
        return numberOfDose;
    }

    public void setNumberOfDose(int numberOfDose) {
        this.numberOfDose = numberOfDose;
    }

    public long getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(long sortOrder) {
        this.sortOrder = sortOrder;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getTakenDateInMillis() {
        return takenDateInMillis;
    }

    public void setTakenDateInMillis(long takenDateInMillis) {
        this.takenDateInMillis = takenDateInMillis;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
