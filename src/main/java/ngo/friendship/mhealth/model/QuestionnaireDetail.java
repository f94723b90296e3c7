/*
 * Describes one question of a questionnaire with two long ids, its name, title and type, an int
 * status and an int output flag. Each field is only stored and returned.
 */
package ngo.friendship.mhealth.model;

/**
 * A savable question of a questionnaire, as listed by the server.
 */
public class QuestionnaireDetail {

    /**
     * qId and questionId are separate fields; setting one never changes the other.
     */
    private long qId;
    private long questionId;
    private String qName;
    private long questionnaireId;
    /**
     * An int rather than a boolean, so any number may be stored; it is 0 until set.
     */
    private int showableOutput;
    private int qStatus;
    private String qTitle;
    private String qType;

    /**
     * Accessors for qId and qName use a capital Q while those for qStatus, qTitle and qType use a
     * lower-case q; anything that finds members by name must use these exact spellings.
     */
    public long getQId() {
        return qId;
    }

    public void setQId(long qId) {
        this.qId = qId;
    }

    public long getQuestionId() {
        return questionId;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public String getQName() {
        return qName;
    }

    public void setQName(String qName) {
        this.qName = qName;
    }

    public long getQuestionnaireId() {
        return questionnaireId;
    }

    public void setQuestionnaireId(long questionnaireId) {
        this.questionnaireId = questionnaireId;
    }

    public int getShowableOutput() {
        return showableOutput;
    }

    public void setShowableOutput(int showableOutput) {
        this.showableOutput = showableOutput;
    }

    public int getqStatus() {
        return qStatus;
    }

    public void setqStatus(int qStatus) {
        this.qStatus = qStatus;
    }

    public String getqTitle() {
        return qTitle;
    }

    public void setqTitle(String qTitle) {
        this.qTitle = qTitle;
    }

    public String getqType() {
        return qType;
    }

    public void setqType(String qType) {
        this.qType = qType;
    }
}
