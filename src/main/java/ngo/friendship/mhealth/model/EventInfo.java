/*
 * Plain mutable holder for one event record: ids, name, description, type, location, state,
 * creator and two time values. Each field is read and written only through its own accessor pair,
 * with no checks. So an unset long reads as zero and an unset String reads as null.
 */
package ngo.friendship.mhealth.model;

/**
 * An event (for example an immunization session) at a location.
 */
public class EventInfo {

    /**
     * createDate and eventDate are raw longs that nothing here converts or validates, so callers
     * must agree on what unit they hold.
     */
    private long createDate;
    private long createdBy;
    private long eventDate;
    private String eventDesc;
    private long eventId;
    private String eventName;
    private long locationId;
    /**
     * state is an opaque number; this class enforces no range and gives no meaning to any value.
     */
    private long state;
    private String type;

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public long getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(long createdBy) {
        this.createdBy = createdBy;
    }

    public long getEventDate() {
        return eventDate;
    }

    public void setEventDate(long eventDate) {
        this.eventDate = eventDate;
    }

    public String getEventDesc() {
        return eventDesc;
    }

    public void setEventDesc(String eventDesc) {
        this.eventDesc = eventDesc;
    }

    public long getEventId() {
        return eventId;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public long getLocationId() {
        return locationId;
    }

    public void setLocationId(long locationId) {
        this.locationId = locationId;
    }

    public long getState() {
        return state;
    }

    public void setState(long state) {
        this.state = state;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
