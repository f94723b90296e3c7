/*
 * Plain holder for one given dose: the dose record's id, the immunization id and type, the
 * beneficiary's id and code, the dose date, age in days at the dose, the interview id and a
 * transaction reference. No logic; each field has one accessor pair.
 */
package ngo.friendship.mhealth.model;

/**
 * A dose given to a beneficiary.
 */
public class ImmunizationService {

    /**
     * The age in days is stored as given and is not computed from immuDate.
     */
    private long ageDayWhenImmunized;
    private String benefCode;
    private long benefId;
    private long immuDate;
    /**
     * immuId and immuServId are two distinct ids that this class never relates to each other.
     */
    private long immuId;
    private long immuServId;
    private String immuType;
    /**
     * interviewId and transRef link to other records only by value; nothing here checks they
     * exist, and unset they read zero.
     */
    private long interviewId;
    private long transRef;

    public long getAgeDayWhenImmunized() {
        return ageDayWhenImmunized;
    }

    public void setAgeDayWhenImmunized(long ageDayWhenImmunized) {
        this.ageDayWhenImmunized = ageDayWhenImmunized;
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

    public long getImmuDate() {
        return immuDate;
    }

    public void setImmuDate(long immuDate) {
        this.immuDate = immuDate;
    }

    public long getImmuId() {
        return immuId;
    }

    public void setImmuId(long immuId) {
        this.immuId = immuId;
    }

    public long getImmuServId() {
        return immuServId;
    }

    public void setImmuServId(long immuServId) {
        this.immuServId = immuServId;
    }

    public String getImmuType() {
        return immuType;
    }

    public void setImmuType(String immuType) {
        this.immuType = immuType;
    }

    public long getInterviewId() {
        return interviewId;
    }

    public void setInterviewId(long interviewId) {
        this.interviewId = interviewId;
    }

    public long getTransRef() {
        return transRef;
    }

    public void setTransRef(long transRef) {
        this.transRef = transRef;
    }
}
