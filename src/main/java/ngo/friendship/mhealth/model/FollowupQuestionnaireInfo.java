/*
 * Plain holder linking a parent questionnaire id to a follow-up questionnaire id, with an int sort
 * order, and no logic beyond the accessors.
 */
package ngo.friendship.mhealth.model;

/**
 * A follow-up questionnaire offered after a parent questionnaire.
 */
public class FollowupQuestionnaireInfo {

    private long followupQuestionnaireId;
    private long parentQuestionnaireId;
    /**
     * sortOrder is only stored; no ordering is applied here, so any sorting by it happens in the
     * code that reads these objects.
     */
    private int sortOrder;

    public long getFollowupQuestionnaireId() {
        return followupQuestionnaireId;
    }

    public void setFollowupQuestionnaireId(long followupQuestionnaireId) {
        this.followupQuestionnaireId = followupQuestionnaireId;
    }

    public long getParentQuestionnaireId() {
        return parentQuestionnaireId;
    }

    public void setParentQuestionnaireId(long parentQuestionnaireId) {
        this.parentQuestionnaireId = parentQuestionnaireId;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }
}
