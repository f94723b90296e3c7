/*
 * Holds one branch of a question as four strings: a rule, the value it is compared with, a
 * calculated value and the key of the question to go to next. It only stores them and never
 * evaluates the rule itself.
 */
package ngo.friendship.mhealth.model;

/**
 * A rule that picks the next question from the answer.
 */
public class QuestionBranch {

    /**
     * All four fields are plain text, so numeric values arrive as strings and must be parsed by
     * the caller.
     */
    private String calcValue;
    private String nextQuestionKey;
    private String rule;
    private String value;

    public String getCalcValue() {
        return calcValue;
    }

    public void setCalcValue(String calcValue) {
        this.calcValue = calcValue;
    }

    public String getNextQuestionKey() {
        return nextQuestionKey;
    }

    public void setNextQuestionKey(String nextQuestionKey) {
        this.nextQuestionKey = nextQuestionKey;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
