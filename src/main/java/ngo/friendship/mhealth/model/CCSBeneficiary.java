/*
 * Extends Beneficiary, so each instance carries every beneficiary and hh field plus the screening
 * fields here, and it inherits Serializable. All the added fields are String or primitive, so they
 * serialize with the rest. As in the parent, each field has a getter and a setter that stores the
 * value unchanged, and no field is computed from another.
 */
package ngo.friendship.mhealth.model;

/**
 * A woman in the cervical cancer screening lists, with her screening and follow-up state.
 */
public class CCSBeneficiary extends Beneficiary {

    /**
     * comittedDateToGoHospital and reEligibleDate are strings, unlike nextFollowupDate and
     * activityStartDate, which are longs.
     */
    private String comittedDateToGoHospital;
    private String followupReason;
    /**
     * nextFollowupDate and remainingDaysTOFollowup are stored separately; setting the date does
     * not recalculate the remaining days, so a caller changing one must update the other itself.
     */
    private long nextFollowupDate;
    /**
     * numberOfFollowupVisit is an int and followUpVisit a long; they are distinct fields, and
     * neither updates the other.
     */
    private int numberOfFollowupVisit;
    private int overCapacity;
    private String referralCenterName;
    private long remainingDaysTOFollowup;
    private long activityStartDate;
    /**
     * ccsStatusId is a long, while CCSStatus.statusId is an int, so matching the two widens the
     * int.
     */
    private long ccsStatusId;
    private long followUpVisit;
    /**
     * pregnant is a boolean defaulting to false, so an unset value reads as not pregnant.
     */
    private boolean pregnant;
    private String reEligibleDate;
    private String reasonForNotToDoTest;
    /**
     * referralCenterId and referralCenterName are set independently; changing the id leaves the
     * name as it was.
     */
    private long referralCenterId;
    /**
     * treatmentProgress and overCapacity are ints with no range check.
     */
    private int treatmentProgress;

    public String getComittedDateToGoHospital() {
        return comittedDateToGoHospital;
    }

    public void setComittedDateToGoHospital(String comittedDateToGoHospital) {
        this.comittedDateToGoHospital = comittedDateToGoHospital;
    }

    public String getFollowupReason() {
        return followupReason;
    }

    public void setFollowupReason(String followupReason) {
        this.followupReason = followupReason;
    }

    public long getNextFollowupDate() {
        return nextFollowupDate;
    }

    public void setNextFollowupDate(long nextFollowupDate) {
        this.nextFollowupDate = nextFollowupDate;
    }

    public int getNumberOfFollowupVisit() {
        return numberOfFollowupVisit;
    }

    public void setNumberOfFollowupVisit(int numberOfFollowupVisit) {
        this.numberOfFollowupVisit = numberOfFollowupVisit;
    }

    public int getOverCapacity() {
        return overCapacity;
    }

    public void setOverCapacity(int overCapacity) {
        this.overCapacity = overCapacity;
    }

    public String getReferralCenterName() {
        return referralCenterName;
    }

    public void setReferralCenterName(String referralCenterName) {
        this.referralCenterName = referralCenterName;
    }

    public long getRemainingDaysTOFollowup() {
        return remainingDaysTOFollowup;
    }

    public void setRemainingDaysTOFollowup(long remainingDaysTOFollowup) {
        this.remainingDaysTOFollowup = remainingDaysTOFollowup;
    }

    public long getActivityStartDate() {
        return activityStartDate;
    }

    public void setActivityStartDate(long activityStartDate) {
        this.activityStartDate = activityStartDate;
    }

    public long getCcsStatusId() {
        return ccsStatusId;
    }

    public void setCcsStatusId(long ccsStatusId) {
        this.ccsStatusId = ccsStatusId;
    }

    public long getFollowUpVisit() {
        return followUpVisit;
    }

    public void setFollowUpVisit(long followUpVisit) {
        this.followUpVisit = followUpVisit;
    }

    public boolean isPregnant() {
        return pregnant;
    }

    public void setPregnant(boolean pregnant) {
        this.pregnant = pregnant;
    }

    public String getReEligibleDate() {
        return reEligibleDate;
    }

    public void setReEligibleDate(String reEligibleDate) {
        this.reEligibleDate = reEligibleDate;
    }

    public String getReasonForNotToDoTest() {
        return reasonForNotToDoTest;
    }

    public void setReasonForNotToDoTest(String reasonForNotToDoTest) {
        this.reasonForNotToDoTest = reasonForNotToDoTest;
    }

    public long getReferralCenterId() {
        return referralCenterId;
    }

    public void setReferralCenterId(long referralCenterId) {
        this.referralCenterId = referralCenterId;
    }

    public int getTreatmentProgress() {
        return treatmentProgress;
    }

    public void setTreatmentProgress(int treatmentProgress) {
        this.treatmentProgress = treatmentProgress;
    }
}
