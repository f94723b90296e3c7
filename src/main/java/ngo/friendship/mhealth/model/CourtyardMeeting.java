/*
 * Plain meeting record: each field has a getter and a setter that stores the value as given, with
 * no checks between fields.
 */
package ngo.friendship.mhealth.model;

/**
 * A courtyard meeting held on a topic, with its attendance.
 */
public class CourtyardMeeting {

    private String hhNumber;
    private long interviewId;
    /**
     * meetingDate is a long while meetingDuration is a String, so the duration keeps whatever text
     * the caller gives.
     */
    private long meetingDate;
    private String meetingDuration;
    private long topicId;
    /**
     * totalAttendent is a long and is not computed from the female and male counts, which are
     * ints. For example, setting 12 female and 8 male leaves totalAttendent at 0 until it is set
     * to 20 separately.
     */
    private long totalAttendent;
    private int totalFemaleAttendent;
    private int totalMaleAttendent;

    public String getHhNumber() {
        return hhNumber;
    }

    public void setHhNumber(String hhNumber) {
        this.hhNumber = hhNumber;
    }

    public long getInterviewId() {
        return interviewId;
    }

    public void setInterviewId(long interviewId) {
        this.interviewId = interviewId;
    }

    public long getMeetingDate() {
        return meetingDate;
    }

    public void setMeetingDate(long meetingDate) {
        this.meetingDate = meetingDate;
    }

    public String getMeetingDuration() {
        return meetingDuration;
    }

    public void setMeetingDuration(String meetingDuration) {
        this.meetingDuration = meetingDuration;
    }

    public long getTopicId() {
        return topicId;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }

    public long getTotalAttendent() {
        return totalAttendent;
    }

    public void setTotalAttendent(long totalAttendent) {
        this.totalAttendent = totalAttendent;
    }

    public int getTotalFemaleAttendent() {
        return totalFemaleAttendent;
    }

    public void setTotalFemaleAttendent(int totalFemaleAttendent) {
        this.totalFemaleAttendent = totalFemaleAttendent;
    }

    public int getTotalMaleAttendent() {
        return totalMaleAttendent;
    }

    public void setTotalMaleAttendent(int totalMaleAttendent) {
        this.totalMaleAttendent = totalMaleAttendent;
    }
}
