/*
 * Groups a questionnaire's questions with its name, title, id, a flag for the form type and the
 * key of the question to start from. The start is named by key rather than by list position, so
 * list order alone does not fix where an interview begins. Every field is set through its setter
 * and read back unchanged.
 */
package ngo.friendship.mhealth.model;

import java.util.ArrayList;

/**
 * A questionnaire form: its questions and the key of the first one.
 */
public class QuestionList {

    /**
     * The getter and setter pass the same list reference, so changes to the returned list change
     * this form; it is null until set.
     */
    private ArrayList<Question> questionList;
    private String questionnaireName;
    private String firstQuestionKey;
    /**
     * The getter is named isQuestionFormTypeIsSingle after the field, and it returns false until
     * the setter is called.
     */
    private boolean questionFormTypeIsSingle;
    private long questionnaireId;
    private String questionnaireTitle;

    public ArrayList<Question> getQuestionList() {
        return questionList;
    }

    public void setQuestionList(ArrayList<Question> questionList) {
        this.questionList = questionList;
    }

    public String getQuestionnaireName() {
        return questionnaireName;
    }

    public void setQuestionnaireName(String questionnaireName) {
        this.questionnaireName = questionnaireName;
    }

    public String getFirstQuestionKey() {
        return firstQuestionKey;
    }

    public void setFirstQuestionKey(String firstQuestionKey) {
        this.firstQuestionKey = firstQuestionKey;
    }

    public boolean isQuestionFormTypeIsSingle() {
        return questionFormTypeIsSingle;
    }

    public void setQuestionFormTypeIsSingle(boolean questionFormTypeIsSingle) {
        this.questionFormTypeIsSingle = questionFormTypeIsSingle;
    }

    public long getQuestionnaireId() {
        return questionnaireId;
    }

    public void setQuestionnaireId(long questionnaireId) {
        this.questionnaireId = questionnaireId;
    }

    public String getQuestionnaireTitle() {
        return questionnaireTitle;
    }

    public void setQuestionnaireTitle(String questionnaireTitle) {
        this.questionnaireTitle = questionnaireTitle;
    }
}
