/*
 * Holds one scheduled visit of a beneficiary for one user as a serializable bean: dates as long
 * values, a schedule type and status, the interview and reference ids it links to, and display
 * text such as name, image path and description. Nothing here derives one field from another, so
 * callers keep related fields consistent.
 */
package ngo.friendship.mhealth.model;

import java.io.Serializable;

/**
 * A scheduled visit of a beneficiary (follow-up, ANC/PNC, undone schedule).
 */
public class UserScheduleInfo implements Serializable {

    /**
     * Starts at 0 until set, like every primitive field here, so 0 cannot be told apart from a
     * value never assigned.
     */
    private long attendedDate;
    private String beneficiaryCode;
    private String beneficiaryImagePath;
    private String beneficiaryName;
    private String description;
    private long interviewId;
    /**
     * The schedule date is held twice, as a long here and as text in scheduleDateStr; the setters
     * are independent, so setting one does not update the other.
     */
    private long scheduleDate;
    private String scheduleDateStr;
    private String scheduleType;
    private long systemChangedDate;
    private long referenceId;
    /**
     * An int code whose values this class does not define; it starts at 0.
     */
    private int scheduleStatus;
    private long userId;

    public long getAttendedDate() {
        return attendedDate;
    }

    public void setAttendedDate(long attendedDate) {
        this.attendedDate = attendedDate;
    }

    public String getBeneficiaryCode() {
        return beneficiaryCode;
    }

    public void setBeneficiaryCode(String beneficiaryCode) {
        this.beneficiaryCode = beneficiaryCode;
    }

    public String getBeneficiaryImagePath() {
        return beneficiaryImagePath;
    }

    public void setBeneficiaryImagePath(String beneficiaryImagePath) {
        this.beneficiaryImagePath = beneficiaryImagePath;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getInterviewId() {
        return interviewId;
    }

    public void setInterviewId(long interviewId) {
        this.interviewId = interviewId;
    }

    public long getScheduleDate() {
        return scheduleDate;
    }

    public void setScheduleDate(long scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public String getScheduleDateStr() {
        return scheduleDateStr;
    }

    public void setScheduleDateStr(String scheduleDateStr) {
        this.scheduleDateStr = scheduleDateStr;
    }

    public String getScheduleType() {
        return scheduleType;
    }

    public void setScheduleType(String scheduleType) {
        this.scheduleType = scheduleType;
    }

    public long getSystemChangedDate() {
        return systemChangedDate;
    }

    public void setSystemChangedDate(long systemChangedDate) {
        this.systemChangedDate = systemChangedDate;
    }

    public long getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(long referenceId) {
        this.referenceId = referenceId;
    }

    public int getScheduleStatus() {
        return scheduleStatus;
    }

    public void setScheduleStatus(int scheduleStatus) {
        this.scheduleStatus = scheduleStatus;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
