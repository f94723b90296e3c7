/*
 * Carries either the questionnaires a response held or its error details: a flag, an int code and
 * a text description. The class does not tie them together, so a caller should read isError before
 * trusting the list or the code.
 */
package ngo.friendship.mhealth.model;

import java.util.ArrayList;

/**
 * The questionnaires of a QUESTIONNAIRE response, or the error it reported.
 */
public class QuestionnaireList {

    private ArrayList<QuestionnaireInfo> allQuestionnaire;
    private int errorCode;
    private String errorDesc;
    private boolean isError;

    public ArrayList<QuestionnaireInfo> getAllQuestionnaire() {
        return allQuestionnaire;
    }

    public void setAllQuestionnaire(ArrayList<QuestionnaireInfo> allQuestionnaire) {
        this.allQuestionnaire = allQuestionnaire;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public void setErrorDesc(String errorDesc) {
        this.errorDesc = errorDesc;
    }

    public boolean isError() {
        return isError;
    }

    /**
     * The setter is named setIsError while the getter is isError; the flag is false until set.
     */
    public void setIsError(boolean isError) {
        this.isError = isError;
    }
}
