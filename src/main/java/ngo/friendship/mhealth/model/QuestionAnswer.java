/*
 * Holds what was recorded for one question: the answer strings, a sort position, the question's
 * name and two flags. Nothing here computes anything; every value is whatever a caller last
 * stored, and defaults apply until then.
 */
package ngo.friendship.mhealth.model;

import java.util.ArrayList;

/**
 * The answer given to one question of an interview.
 */
public class QuestionAnswer {

    /**
     * The getter and setter share this list reference with the caller, so adding to a list got
     * from getAnswerList changes this answer; it stays null until setAnswerList is called.
     */
    private ArrayList<String> answerList;
    private int order;
    private String questionName;
    private boolean hidden;
    private boolean savable;

    public ArrayList<String> getAnswerList() {
        return answerList;
    }

    public void setAnswerList(ArrayList<String> answerList) {
        this.answerList = answerList;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getQuestionName() {
        return questionName;
    }

    public void setQuestionName(String questionName) {
        this.questionName = questionName;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean isSavable() {
        return savable;
    }

    public void setSavable(boolean savable) {
        this.savable = savable;
    }
}
