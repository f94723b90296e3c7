/*
 * Holds one abortion or other unusual pregnancy outcome as a plain bean, linking it to a
 * beneficiary by both code and id, and to a maternal record, an interview and a transaction
 * reference. Dates and ids are longs, and every field has a plain getter and setter with no
 * checks. Unlike several models in its package, it does not implement Serializable.
 */
package ngo.friendship.mhealth.model.maternal;

/**
 * An abortion or other unusual outcome of a pregnancy.
 */
public class MaternalAbortion {

    private long abortById;
    /**
     * A long like the other dates here; this class fixes no unit, and 0 is both the default and a
     * value a caller could set.
     */
    private long abortDate;
    private long abortId;
    private long abortPlaceId;
    private String benefCode;
    private long benefId;
    private long interviewId;
    private long maternalId;
    /**
     * Stored as a long with no range check, so any value the caller sets is kept.
     */
    private long pregnancyWeek;
    private long status;
    private long transRef;
    /**
     * Field and accessor names spell Unusal as written, so code binding by property name must use
     * that spelling.
     */
    private String unusalOutcomeType;

    public long getAbortById() {
        return abortById;
    }

    public void setAbortById(long abortById) {
        this.abortById = abortById;
    }

    public long getAbortDate() {
        return abortDate;
    }

    public void setAbortDate(long abortDate) {
        this.abortDate = abortDate;
    }

    public long getAbortId() {
        return abortId;
    }

    public void setAbortId(long abortId) {
        this.abortId = abortId;
    }

    public long getAbortPlaceId() {
        return abortPlaceId;
    }

    public void setAbortPlaceId(long abortPlaceId) {
        this.abortPlaceId = abortPlaceId;
    }

    public String getBenefCode() {
        return benefCode;
    }

    public void setBenefCode(String benefCode) {
        this.benefCode = benefCode;
    }

    public long getBenefId() {
        return benefId;
    }

    public void setBenefId(long benefId) {
        this.benefId = benefId;
    }

    public long getInterviewId() {
        return interviewId;
    }

    public void setInterviewId(long interviewId) {
        this.interviewId = interviewId;
    }

    public long getMaternalId() {
        return maternalId;
    }

    public void setMaternalId(long maternalId) {
        this.maternalId = maternalId;
    }

    public long getPregnancyWeek() {
        return pregnancyWeek;
    }

    public void setPregnancyWeek(long pregnancyWeek) {
        this.pregnancyWeek = pregnancyWeek;
    }

    public long getStatus() {
        return status;
    }

    public void setStatus(long status) {
        this.status = status;
    }

    public long getTransRef() {
        return transRef;
    }

    public void setTransRef(long transRef) {
        this.transRef = transRef;
    }

    public String getUnusalOutcomeType() {
        return unusalOutcomeType;
    }

    public void setUnusalOutcomeType(String unusalOutcomeType) {
        this.unusalOutcomeType = unusalOutcomeType;
    }
}
