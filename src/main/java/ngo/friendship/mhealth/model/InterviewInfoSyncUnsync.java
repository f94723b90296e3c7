package ngo.friendship.mhealth.model;

/**
 * A saved interview in the earlier-services list; a doctor follow-up when docFollowupId is positive.
 */
public class InterviewInfoSyncUnsync {

    private long docFollowupId;
    private long interviewId;

    public long getDocFollowupId() {
        return docFollowupId;
    }

    public void setDocFollowupId(long docFollowupId) {
        this.docFollowupId = docFollowupId;
    }

    public long getInterviewId() {
        return interviewId;
    }

    public void setInterviewId(long interviewId) {
        this.interviewId = interviewId;
    }
}
