/*
 * Holds one saved interview's header fields, its PatientInterviewDetail answer rows in details,
 * and a questionAnsJson string, with plain accessors and no logic. The header carries the
 * interviewId, parentInterviewId, questionnaireId, refCenterId, fcmInterviewId and userId. It also
 * carries a transRef value, a start time as a long, and int priority and feedBack values.
 */
package ngo.friendship.mhealth.model;

import java.util.ArrayList;

/**
 * A saved interview (service) with its answers.
 */
public class PatientInterviewMaster {

    private String benefCode;
    private String benefName;
    /**
     * setDetails stores the caller's list itself, without checking that each detail's interviewId
     * or transRef matches this master. Keeping them consistent is the caller's responsibility, and
     * details is null until set.
     */
    private ArrayList<PatientInterviewDetail> details;
    private long fcmInterviewId;
    private int feedBack;
    private long interviewId;
    /**
     * parentInterviewId reads 0 until set, and this class gives 0 no special meaning.
     */
    private long parentInterviewId;
    private int priority;
    /**
     * questionAnsJson is kept as a string next to the details list. Neither is derived from the
     * other here, so updating one leaves the other unchanged.
     */
    private String questionAnsJson;
    private long questionnaireId;
    private long refCenterId;
    private long startTime;
    private long transRef;
    private long userId;

    public String getBenefCode() {
        return benefCode;
    }

    public void setBenefCode(String benefCode) {
        this.benefCode = benefCode;
    }

    public String getBenefName() {
        return benefName;
    }

    public void setBenefName(String benefName) {
        this.benefName = benefName;
    }

    public ArrayList<PatientInterviewDetail> getDetails() {
        return details;
    }

    public void setDetails(ArrayList<PatientInterviewDetail> details) {
        this.details = details;
    }

    public long getFcmInterviewId() {
        return fcmInterviewId;
    }

    public void setFcmInterviewId(long fcmInterviewId) {
        this.fcmInterviewId = fcmInterviewId;
    }

    public int getFeedBack() {
        return feedBack;
    }

    public void setFeedBack(int feedBack) {
        this.feedBack = feedBack;
    }

    public long getInterviewId() {
        return interviewId;
    }

    public void setInterviewId(long interviewId) {
        this.interviewId = interviewId;
    }

    public long getParentInterviewId() {
        return parentInterviewId;
    }

    public void setParentInterviewId(long parentInterviewId) {
        this.parentInterviewId = parentInterviewId;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getQuestionAnsJson() {
        return questionAnsJson;
    }

    public void setQuestionAnsJson(String questionAnsJson) {
        this.questionAnsJson = questionAnsJson;
    }

    public long getQuestionnaireId() {
        return questionnaireId;
    }

    public void setQuestionnaireId(long questionnaireId) {
        this.questionnaireId = questionnaireId;
    }

    public long getRefCenterId() {
        return refCenterId;
    }

    public void setRefCenterId(long refCenterId) {
        this.refCenterId = refCenterId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getTransRef() {
        return transRef;
    }

    public void setTransRef(long transRef) {
        this.transRef = transRef;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
