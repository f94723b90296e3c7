/*
 * Describes one scheduled item for a beneficiary: its id, name, type, description and status, the
 * dates it was created, scheduled, attended and changed, and links to an event, an interview, a
 * questionnaire, a reference and a transaction. Every field is a plain value with a getter and
 * setter, and nothing is derived. Dates are kept as long values rather than date objects, so any
 * conversion happens in the code that reads them.
 */
package ngo.friendship.mhealth.model;

/**
 * A scheduled visit or event for the user.
 */
public class ScheduleInfo {

    /**
     * All four date fields are longs that default to 0 until set; no order between them is checked
     * here.
     */
    private long attendedDate;
    private String beneficiaryCode;
    private long createdDate;
    /**
     * The rule is kept as text; this class never applies it to the dates.
     */
    private String dateInputRule;
    private long eventId;
    /**
     * fcmInterviewId and interviewId are separate ids; setting one leaves the other unchanged.
     */
    private long fcmInterviewId;
    private long interviewId;
    private long questionnaireId;
    private long referenceId;
    /**
     * schedStatus is an int while state is a long; they are independent fields and neither setter
     * touches the other.
     */
    private int schedStatus;
    private long scheduleDate;
    private String scheduleDesc;
    private long scheduleId;
    private String scheduleName;
    /**
     * The type is free text, so no fixed set of values is enforced here.
     */
    private String scheduleType;
    private long state;
    private long systemChangedDate;
    /**
     * A long kept apart from referenceId and eventId; each link id is stored exactly as given.
     */
    private long transRef;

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

    public long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public String getDateInputRule() {
        return dateInputRule;
    }

    public void setDateInputRule(String dateInputRule) {
        this.dateInputRule = dateInputRule;
    }

    public long getEventId() {
        return eventId;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public long getFcmInterviewId() {
        return fcmInterviewId;
    }

    public void setFcmInterviewId(long fcmInterviewId) {
        this.fcmInterviewId = fcmInterviewId;
    }

    public long getInterviewId() {
        return interviewId;
    }

    public void setInterviewId(long interviewId) {
        this.interviewId = interviewId;
    }

    public long getQuestionnaireId() {
        return questionnaireId;
    }

    public void setQuestionnaireId(long questionnaireId) {
        this.questionnaireId = questionnaireId;
    }

    public long getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(long referenceId) {
        this.referenceId = referenceId;
    }

    public int getSchedStatus() {
        return schedStatus;
    }

    public void setSchedStatus(int schedStatus) {
        this.schedStatus = schedStatus;
    }

    public long getScheduleDate() {
        return scheduleDate;
    }

    public void setScheduleDate(long scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public String getScheduleDesc() {
        return scheduleDesc;
    }

    public void setScheduleDesc(String scheduleDesc) {
        this.scheduleDesc = scheduleDesc;
    }

    public long getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(long scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getScheduleName() {
        return scheduleName;
    }

    public void setScheduleName(String scheduleName) {
        this.scheduleName = scheduleName;
    }

    public String getScheduleType() {
        return scheduleType;
    }

    public void setScheduleType(String scheduleType) {
        this.scheduleType = scheduleType;
    }

    public long getState() {
        return state;
    }

    public void setState(long state) {
        this.state = state;
    }

    public long getSystemChangedDate() {
        return systemChangedDate;
    }

    public void setSystemChangedDate(long systemChangedDate) {
        this.systemChangedDate = systemChangedDate;
    }

    public long getTransRef() {
        return transRef;
    }

    public void setTransRef(long transRef) {
        this.transRef = transRef;
    }
}
