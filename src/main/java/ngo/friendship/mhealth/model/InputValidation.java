/*
 * Plain holder for one rule held as three strings, a validation type, its value and a base date;
 * nothing here parses them, so interpreting each type is left to the validating code.
 */
package ngo.friendship.mhealth.model;

/**
 * One validation rule of a question's input.
 */
public class InputValidation {

    private String baseDate;
    private String validationType;
    private String value;

    public String getBaseDate() {
        return baseDate;
    }

    public void setBaseDate(String baseDate) {
        this.baseDate = baseDate;
    }

    public String getValidationType() {
        return validationType;
    }

    public void setValidationType(String validationType) {
        this.validationType = validationType;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
