/*
 * Plain holder for one follow-up record: its id, the beneficiary's id and code, the immunization
 * type, follow-up type and date, a reason id, a creation time and a transaction reference. No
 * logic; each field has one accessor pair.
 */
package ngo.friendship.mhealth.model;

/**
 * A follow-up recorded for a beneficiary's immunization.
 */
public class ImmunizationFollowup {

    private String benefCode;
    private long benefId;
    private long createDate;
    /**
     * followupDate is an int while createDate is a long, so a long time value must be narrowed to
     * fit here, and the two are not interchangeable.
     */
    private int followupDate;
    /**
     * followupType and reasonId are bare ints with no allowed range checked here; unset, both read
     * zero.
     */
    private int followupType;
    private long immuFollowupId;
    private String immuType;
    private int reasonId;
    /**
     * transRef is stored as given; nothing in this class resolves it to another record.
     */
    private long transRef;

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

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public int getFollowupDate() {
        return followupDate;
    }

    public void setFollowupDate(int followupDate) {
        this.followupDate = followupDate;
    }

    public int getFollowupType() {
        return followupType;
    }

    public void setFollowupType(int followupType) {
        this.followupType = followupType;
    }

    public long getImmuFollowupId() {
        return immuFollowupId;
    }

    public void setImmuFollowupId(long immuFollowupId) {
        this.immuFollowupId = immuFollowupId;
    }

    public String getImmuType() {
        return immuType;
    }

    public void setImmuType(String immuType) {
        this.immuType = immuType;
    }

    public int getReasonId() {
        return reasonId;
    }

    public void setReasonId(int reasonId) {
        this.reasonId = reasonId;
    }

    public long getTransRef() {
        return transRef;
    }

    public void setTransRef(long transRef) {
        this.transRef = transRef;
    }
}
