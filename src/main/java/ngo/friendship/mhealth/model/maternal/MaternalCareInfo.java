/*
 * Describes one kind of maternal care by name, type and description, ties it to a questionnaire
 * id, and gives the start and end day of the range it is scheduled in; all members are plain
 * accessors.
 */
package ngo.friendship.mhealth.model.maternal;

/**
 * A kind of maternal care (ANC, PNC...) and the days it is scheduled in.
 */
public class MaternalCareInfo {

    private String careDesc;
    private String careName;
    private String careType;
    private long maternalCareId;
    private long questionnaireId;
    private long schedRangeEndDay;
    /**
     * Start and end are separate longs. Nothing checks that start is not after end or says whether
     * the end day is included, so code reading the range decides both.
     */
    private long schedRangeStartDay;

    public String getCareDesc() {
        return careDesc;
    }

    public void setCareDesc(String careDesc) {
        this.careDesc = careDesc;
    }

    public String getCareName() {
        return careName;
    }

    public void setCareName(String careName) {
        this.careName = careName;
    }

    public String getCareType() {
        return careType;
    }

    public void setCareType(String careType) {
        this.careType = careType;
    }

    public long getMaternalCareId() {
        return maternalCareId;
    }

    public void setMaternalCareId(long maternalCareId) {
        this.maternalCareId = maternalCareId;
    }

    public long getQuestionnaireId() {
        return questionnaireId;
    }

    public void setQuestionnaireId(long questionnaireId) {
        this.questionnaireId = questionnaireId;
    }

    public long getSchedRangeEndDay() {
        return schedRangeEndDay;
    }

    public void setSchedRangeEndDay(long schedRangeEndDay) {
        this.schedRangeEndDay = schedRangeEndDay;
    }

    public long getSchedRangeStartDay() {
        return schedRangeStartDay;
    }

    public void setSchedRangeStartDay(long schedRangeStartDay) {
        this.schedRangeStartDay = schedRangeStartDay;
    }
}
