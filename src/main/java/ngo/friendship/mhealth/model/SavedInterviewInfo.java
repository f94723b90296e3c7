/*
 * Describes one saved interview: its id, the questionnaire it answers and that questionnaire's
 * title, the beneficiary by id and code, the household number, a parent interview id, a
 * transaction reference and the answers as JSON text. Every field is stored and returned
 * unchanged.
 */
package ngo.friendship.mhealth.model;

/**
 * A saved interview as listed for review, upload or edit.
 */
public class SavedInterviewInfo {

    private String beneficiaryCode;
    private long beneficiaryId;
    private String householdNumber;
    /**
     * A long that defaults to 0, so an interview never given a parent reads as 0 rather than null.
     */
    private long parentInterviewId;
    /**
     * The answers are one JSON string; nothing here parses or validates it.
     */
    private String questionAnswerJson;
    /**
     * The field and its accessors are spelled questionnarie; code that maps members by name must
     * use that spelling.
     */
    private String questionnarieTitle;
    /**
     * transRef is a long separate from interviewId; setting one does not change the other.
     */
    private long transRef;
    private long questionnaireId;
    private long interviewId;

    public String getBeneficiaryCode() {
        return beneficiaryCode;
    }

    public void setBeneficiaryCode(String beneficiaryCode) {
        this.beneficiaryCode = beneficiaryCode;
    }

    public long getBeneficiaryId() {
        return beneficiaryId;
    }

    public void setBeneficiaryId(long beneficiaryId) {
        this.beneficiaryId = beneficiaryId;
    }

    public String getHouseholdNumber() {
        return householdNumber;
    }

    public void setHouseholdNumber(String householdNumber) {
        this.householdNumber = householdNumber;
    }

    public long getParentInterviewId() {
        return parentInterviewId;
    }

    public void setParentInterviewId(long parentInterviewId) {
        this.parentInterviewId = parentInterviewId;
    }

    public String getQuestionAnswerJson() {
        return questionAnswerJson;
    }

    public void setQuestionAnswerJson(String questionAnswerJson) {
        this.questionAnswerJson = questionAnswerJson;
    }

    public String getQuestionnarieTitle() {
        return questionnarieTitle;
    }

    public void setQuestionnarieTitle(String questionnarieTitle) {
        this.questionnarieTitle = questionnarieTitle;
    }

    public long getTransRef() {
        return transRef;
    }

    public void setTransRef(long transRef) {
        this.transRef = transRef;
    }

    public long getQuestionnaireId() {
        return questionnaireId;
    }

    public void setQuestionnaireId(long questionnaireId) {
        this.questionnaireId = questionnaireId;
    }

    public long getInterviewId() {
        return interviewId;
    }

    public void setInterviewId(long interviewId) {
        this.interviewId = interviewId;
    }
}
