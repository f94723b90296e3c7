/*
 * Plain holder tying a beneficiary's id and code and an immunization type to an event id and a
 * session date, with no logic beyond the accessors.
 */
package ngo.friendship.mhealth.model;

/**
 * A beneficiary targeted for an immunization session.
 */
public class ImmunizationTarget {

    private String benefCode;
    private long benefId;
    private long eventId;
    private String immuType;
    /**
     * sessionDate is stored separately from eventId, so it is not read from any EventInfo and is
     * not kept equal to that event's eventDate.
     */
    private long sessionDate;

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

    public long getEventId() {
        return eventId;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public String getImmuType() {
        return immuType;
    }

    public void setImmuType(String immuType) {
        this.immuType = immuType;
    }

    public long getSessionDate() {
        return sessionDate;
    }

    public void setSessionDate(long sessionDate) {
        this.sessionDate = sessionDate;
    }
}
