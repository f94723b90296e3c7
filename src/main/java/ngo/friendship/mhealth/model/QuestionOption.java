/*
 * Holds one selectable option: a numeric id, the caption shown, the option name and the value it
 * stands for, each set and returned unchanged.
 */
package ngo.friendship.mhealth.model;

/**
 * One option of a choice question.
 */
public class QuestionOption {

    private int id;
    private String caption;
    private String optionName;
    /**
     * The value is kept as text apart from the caption, so what is displayed and what is stored
     * can differ.
     */
    private String value;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
