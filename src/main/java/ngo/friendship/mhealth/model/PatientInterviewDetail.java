/*
 * Holds one answer row: the answer text, the row's own id, the interviewId it belongs to, a
 * transRef value and the question id qId. All of these are set and read without checks.
 */
package ngo.friendship.mhealth.model;

/**
 * One answer of a saved interview.
 */
public class PatientInterviewDetail {

    private String answer;
    private long interviewDtlId;
    private long interviewId;
    private long transRef;
    private long qId;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public long getInterviewDtlId() {
        return interviewDtlId;
    }

    public void setInterviewDtlId(long interviewDtlId) {
        this.interviewDtlId = interviewDtlId;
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

    /**
     * The lowercase q in getqId and setqId makes JavaBeans introspection derive the property name
     * qId. Renaming the accessors to getQId would change the derived name to QId.
     */
    public long getqId() {
        return qId;
    }

    public void setqId(long qId) {
        this.qId = qId;
    }
}
