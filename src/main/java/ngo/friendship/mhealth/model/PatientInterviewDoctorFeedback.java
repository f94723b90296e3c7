/*
 * Carries one feedback record together with beneficiary details (codes, name, image path, dob,
 * gender, household number) and interview details. Every field is a String, long, int or boolean
 * with a plain getter and setter and no logic. Implementing Serializable lets the whole record go
 * through Java serialization, which works because every field type is serializable. No
 * serialVersionUID is declared, so the runtime computes one from the class's shape, and adding or
 * removing a field makes previously serialized copies unreadable.
 */
package ngo.friendship.mhealth.model;

import java.io.Serializable;

/**
 * A doctor's feedback on an interview, with the beneficiary and interview it belongs to.
 */
public class PatientInterviewDoctorFeedback implements Serializable {

    /**
     * benefCode and benefCodeShort are independent strings, and setting one never updates the
     * other. A caller writing a code must set both if both will be read.
     */
    private String benefCode;
    private String benefCodeShort;
    /**
     * Like every long and int field here, benefId reads 0 until set, which a reader cannot tell
     * apart from a stored 0.
     */
    private long benefId;
    private String benefImagePath;
    private String benefName;
    /**
     * dob and interviewTime are kept as text, while feedbackDate, nextFollowupDate,
     * feedbackReceiveTime and updateOn are longs. No conversion exists here, so comparing a text
     * date with a long one requires the caller to parse.
     */
    private String dob;
    private long docFollowupId;
    /**
     * doctorFindings, invesAdvice, invesResult, invesStatus and prescribedMedicine are free text
     * with no format imposed here, and each is null until set.
     */
    private String doctorFindings;
    private long feedbackDate;
    private String gender;
    private String invesAdvice;
    private String invesResult;
    private String invesStatus;
    /**
     * messageToFCM is stored verbatim, with no length limit or check applied here.
     */
    private String messageToFCM;
    private long nextFollowupDate;
    private String prescribedMedicine;
    private String houseHoldNumber;
    private long interviewId;
    private String interviewName;
    private String interviewTime;
    /**
     * newDate is a boolean read through isNewDate. isFeedbackOnTime, by contrast, is a long read
     * through getIsFeedbackOnTime, so it can hold any long value, not only 0 or 1.
     */
    private boolean newDate;
    /**
     * questionAnsJson and questionAnsJson2 are independent strings. Neither is parsed or validated
     * as JSON here, and setting one leaves the other unchanged.
     */
    private String questionAnsJson;
    private long refCenterId;
    /**
     * fcmInterviewId is separate from interviewId, and the class does not relate the two ids.
     */
    private long fcmInterviewId;
    private long feedbackReceiveTime;
    private String feedbackSource;
    private long isFeedbackOnTime;
    /**
     * notificationStatus is an int here but a long in NotificationItem. Copying a value from
     * NotificationItem into this field therefore needs an explicit narrowing cast.
     */
    private int notificationStatus;
    private String questionAnsJson2;
    private long transRef;
    /**
     * updateBy and updateOn are plain longs set by the caller. No setter here refreshes them when
     * other fields change.
     */
    private long updateBy;
    private long updateOn;
    private long userId;

    public String getBenefCode() {
        return benefCode;
    }

    public void setBenefCode(String benefCode) {
        this.benefCode = benefCode;
    }

    public String getBenefCodeShort() {
        return benefCodeShort;
    }

    public void setBenefCodeShort(String benefCodeShort) {
        this.benefCodeShort = benefCodeShort;
    }

    public long getBenefId() {
        return benefId;
    }

    public void setBenefId(long benefId) {
        this.benefId = benefId;
    }

    public String getBenefImagePath() {
        return benefImagePath;
    }

    public void setBenefImagePath(String benefImagePath) {
        this.benefImagePath = benefImagePath;
    }

    public String getBenefName() {
        return benefName;
    }

    public void setBenefName(String benefName) {
        this.benefName = benefName;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public long getDocFollowupId() {
        return docFollowupId;
    }

    public void setDocFollowupId(long docFollowupId) {
        this.docFollowupId = docFollowupId;
    }

    public String getDoctorFindings() {
        return doctorFindings;
    }

    public void setDoctorFindings(String doctorFindings) {
        this.doctorFindings = doctorFindings;
    }

    public long getFeedbackDate() {
        return feedbackDate;
    }

    public void setFeedbackDate(long feedbackDate) {
        this.feedbackDate = feedbackDate;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getInvesAdvice() {
        return invesAdvice;
    }

    public void setInvesAdvice(String invesAdvice) {
        this.invesAdvice = invesAdvice;
    }

    public String getInvesResult() {
        return invesResult;
    }

    public void setInvesResult(String invesResult) {
        this.invesResult = invesResult;
    }

    public String getInvesStatus() {
        return invesStatus;
    }

    public void setInvesStatus(String invesStatus) {
        this.invesStatus = invesStatus;
    }

    public String getMessageToFCM() {
        return messageToFCM;
    }

    public void setMessageToFCM(String messageToFCM) {
        this.messageToFCM = messageToFCM;
    }

    public long getNextFollowupDate() {
        return nextFollowupDate;
    }

    public void setNextFollowupDate(long nextFollowupDate) {
        this.nextFollowupDate = nextFollowupDate;
    }

    public String getPrescribedMedicine() {
        return prescribedMedicine;
    }

    public void setPrescribedMedicine(String prescribedMedicine) {
        this.prescribedMedicine = prescribedMedicine;
    }

    public String getHouseHoldNumber() {
        return houseHoldNumber;
    }

    public void setHouseHoldNumber(String houseHoldNumber) {
        this.houseHoldNumber = houseHoldNumber;
    }

    public long getInterviewId() {
        return interviewId;
    }

    public void setInterviewId(long interviewId) {
        this.interviewId = interviewId;
    }

    public String getInterviewName() {
        return interviewName;
    }

    public void setInterviewName(String interviewName) {
        this.interviewName = interviewName;
    }

    public String getInterviewTime() {
        return interviewTime;
    }

    public void setInterviewTime(String interviewTime) {
        this.interviewTime = interviewTime;
    }

    public boolean isNewDate() {
        return newDate;
    }

    public void setNewDate(boolean newDate) {
        this.newDate = newDate;
    }

    public String getQuestionAnsJson() {
        return questionAnsJson;
    }

    public void setQuestionAnsJson(String questionAnsJson) {
        this.questionAnsJson = questionAnsJson;
    }

    public long getRefCenterId() {
        return refCenterId;
    }

    public void setRefCenterId(long refCenterId) {
        this.refCenterId = refCenterId;
    }

    public long getFcmInterviewId() {
        return fcmInterviewId;
    }

    public void setFcmInterviewId(long fcmInterviewId) {
        this.fcmInterviewId = fcmInterviewId;
    }

    public long getFeedbackReceiveTime() {
        return feedbackReceiveTime;
    }

    public void setFeedbackReceiveTime(long feedbackReceiveTime) {
        this.feedbackReceiveTime = feedbackReceiveTime;
    }

    public String getFeedbackSource() {
        return feedbackSource;
    }

    public void setFeedbackSource(String feedbackSource) {
        this.feedbackSource = feedbackSource;
    }

    /**
     * The field is already named isFeedbackOnTime and is a long, so the getter is
     * getIsFeedbackOnTime. Bean introspection derives the property name isFeedbackOnTime from it,
     * not feedbackOnTime.
     */
    public long getIsFeedbackOnTime() {
        return isFeedbackOnTime;
    }

    public void setIsFeedbackOnTime(long isFeedbackOnTime) {
        this.isFeedbackOnTime = isFeedbackOnTime;
    }

    public int getNotificationStatus() {
        return notificationStatus;
    }

    public void setNotificationStatus(int notificationStatus) {
        this.notificationStatus = notificationStatus;
    }

    public String getQuestionAnsJson2() {
        return questionAnsJson2;
    }

    public void setQuestionAnsJson2(String questionAnsJson2) {
        this.questionAnsJson2 = questionAnsJson2;
    }

    public long getTransRef() {
        return transRef;
    }

    public void setTransRef(long transRef) {
        this.transRef = transRef;
    }

    public long getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(long updateBy) {
        this.updateBy = updateBy;
    }

    public long getUpdateOn() {
        return updateOn;
    }

    public void setUpdateOn(long updateOn) {
        this.updateOn = updateOn;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
