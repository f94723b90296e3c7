/*
 * Plain holder for one record tying a beneficiary's id and code to an immunization type, with its
 * own id, age in days when detected, a reason id and two dates. No logic; each field has one
 * accessor pair.
 */
package ngo.friendship.mhealth.model;

/**
 * A beneficiary the server marks as due for a kind of immunization.
 */
public class ImmunizableBeneficiary {

    /**
     * The day count is stored as given and is not computed from createDate or any other field.
     */
    private long ageDayWhenDetected;
    private String benefCode;
    private long benefId;
    /**
     * createDate is a String while immuCompleteDate is a long, so callers handle the two dates in
     * different forms.
     */
    private String createDate;
    private long immuBenefId;
    private long immuCompleteDate;
    private String immuType;
    /**
     * reasonId reads zero when unset; no lookup or mapping of the id happens here.
     */
    private long reasonId;

    public long getAgeDayWhenDetected() {
        return ageDayWhenDetected;
    }

    public void setAgeDayWhenDetected(long ageDayWhenDetected) {
        this.ageDayWhenDetected = ageDayWhenDetected;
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

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public long getImmuBenefId() {
        return immuBenefId;
    }

    public void setImmuBenefId(long immuBenefId) {
        this.immuBenefId = immuBenefId;
    }

    public long getImmuCompleteDate() {
        return immuCompleteDate;
    }

    public void setImmuCompleteDate(long immuCompleteDate) {
        this.immuCompleteDate = immuCompleteDate;
    }

    public String getImmuType() {
        return immuType;
    }

    public void setImmuType(String immuType) {
        this.immuType = immuType;
    }

    public long getReasonId() {
        return reasonId;
    }

    public void setReasonId(long reasonId) {
        this.reasonId = reasonId;
    }
}
