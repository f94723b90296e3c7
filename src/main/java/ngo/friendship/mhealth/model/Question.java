/*
 * Holds the configuration of one form question together with its values in defaultValue and
 * userInput, as a mutable bean with one getter and setter per field and no logic. The branching,
 * option, validation, prescription and referral-centre collections are child lists stored by
 * reference. Every boolean flag defaults to false except savable. Numeric settings such as
 * accuracy, delay, quality and scaleTo default to 0.
 */
package ngo.friendship.mhealth.model;

import java.util.ArrayList;

/**
 * One question of a questionnaire form.
 */
public class Question {

    /**
     * defaultValue and userInput are lists of strings, so a question can hold several values. Both
     * are null until set, and the class does not copy defaults into userInput.
     */
    private ArrayList<String> defaultValue;
    private String hint;
    private String name;
    /**
     * type, numType, mediaType, locationType, suggestionType and timeFormat are free strings. No
     * value is checked here, so an unrecognised string is stored without complaint.
     */
    private String type;
    /**
     * accuracy, quality, scaleTo, delay and locationReqInterval are longs with no unit or range
     * enforced. A question that never sets them reads 0.
     */
    private long accuracy;
    private boolean addMedicine;
    /**
     * branchItemList holds boxed Integers, so its entries can be null. Calling remove(int) on it
     * removes by position, not by value: to remove the value 3, call remove(Integer.valueOf(3)).
     */
    private ArrayList<Integer> branchItemList;
    private ArrayList<QuestionBranch> branchList;
    private String caption;
    private long delay;
    private String expression;
    /**
     * firstVisible, lastVisible and maybeLastVisible are independent flags. Nothing here keeps
     * them consistent with each other or with hidden.
     */
    private boolean firstVisible;
    private boolean hidden;
    /**
     * key and name are separate strings, and neither is checked for uniqueness here.
     */
    private String key;
    private boolean lastVisible;
    private long locationReqInterval;
    private String locationType;
    private boolean maybeLastVisible;
    private String mediaType;
    private boolean multiLine;
    private String numType;
    private ArrayList<QuestionOption> optionList;
    /**
     * prescription uses MedicineInfo, the same element type as MyData's medicineList. The same
     * objects can therefore appear in both lists if a caller shares them.
     */
    private ArrayList<MedicineInfo> prescription;
    private long quality;
    /**
     * readonly and required are separate flags, so a question can be both. This class imposes no
     * rule on how they interact.
     */
    private boolean readonly;
    private ArrayList<ReferralCenterInfo> referralCenterList;
    private boolean required;
    /** Answers are saved unless the questionnaire says "savable": false. */
    private boolean savable = true;
    private long scaleTo;
    private boolean suggestion;
    private String suggestionType;
    private String timeFormat;
    private ArrayList<String> userInput;
    /**
     * validationList and validationMsg are stored separately. The message is a single string even
     * when the list holds several InputValidation entries.
     */
    private ArrayList<InputValidation> validationList;
    private String validationMsg;

    public ArrayList<String> getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(ArrayList<String> defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(long accuracy) {
        this.accuracy = accuracy;
    }

    public boolean isAddMedicine() {
        return addMedicine;
    }

    public void setAddMedicine(boolean addMedicine) {
        this.addMedicine = addMedicine;
    }

    public ArrayList<Integer> getBranchItemList() {
        return branchItemList;
    }

    public void setBranchItemList(ArrayList<Integer> branchItemList) {
        this.branchItemList = branchItemList;
    }

    public ArrayList<QuestionBranch> getBranchList() {
        return branchList;
    }

    public void setBranchList(ArrayList<QuestionBranch> branchList) {
        this.branchList = branchList;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public long getDelay() {
        return delay;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public String getExpression() {
        return expression;
    }

    public void setExpression(String expression) {
        this.expression = expression;
    }

    public boolean isFirstVisible() {
        return firstVisible;
    }

    public void setFirstVisible(boolean firstVisible) {
        this.firstVisible = firstVisible;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public boolean isLastVisible() {
        return lastVisible;
    }

    public void setLastVisible(boolean lastVisible) {
        this.lastVisible = lastVisible;
    }

    public long getLocationReqInterval() {
        return locationReqInterval;
    }

    public void setLocationReqInterval(long locationReqInterval) {
        this.locationReqInterval = locationReqInterval;
    }

    public String getLocationType() {
        return locationType;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }

    public boolean isMaybeLastVisible() {
        return maybeLastVisible;
    }

    public void setMaybeLastVisible(boolean maybeLastVisible) {
        this.maybeLastVisible = maybeLastVisible;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public boolean isMultiLine() {
        return multiLine;
    }

    public void setMultiLine(boolean multiLine) {
        this.multiLine = multiLine;
    }

    public String getNumType() {
        return numType;
    }

    public void setNumType(String numType) {
        this.numType = numType;
    }

    public ArrayList<QuestionOption> getOptionList() {
        return optionList;
    }

    public void setOptionList(ArrayList<QuestionOption> optionList) {
        this.optionList = optionList;
    }

    public ArrayList<MedicineInfo> getPrescription() {
        return prescription;
    }

    public void setPrescription(ArrayList<MedicineInfo> prescription) {
        this.prescription = prescription;
    }

    public long getQuality() {
        return quality;
    }

    public void setQuality(long quality) {
        this.quality = quality;
    }

    public boolean isReadonly() {
        return readonly;
    }

    public void setReadonly(boolean readonly) {
        this.readonly = readonly;
    }

    public ArrayList<ReferralCenterInfo> getReferralCenterList() {
        return referralCenterList;
    }

    public void setReferralCenterList(ArrayList<ReferralCenterInfo> referralCenterList) {
        this.referralCenterList = referralCenterList;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public boolean isSavable() {
        return savable;
    }

    /**
     * If this setter is never called, savable keeps its initial value of true. Every other boolean
     * flag starts false.
     */
    public void setSavable(boolean savable) {
        this.savable = savable;
    }

    public long getScaleTo() {
        return scaleTo;
    }

    public void setScaleTo(long scaleTo) {
        this.scaleTo = scaleTo;
    }

    public boolean isSuggestion() {
        return suggestion;
    }

    public void setSuggestion(boolean suggestion) {
        this.suggestion = suggestion;
    }

    public String getSuggestionType() {
        return suggestionType;
    }

    public void setSuggestionType(String suggestionType) {
        this.suggestionType = suggestionType;
    }

    public String getTimeFormat() {
        return timeFormat;
    }

    public void setTimeFormat(String timeFormat) {
        this.timeFormat = timeFormat;
    }

    /**
     * Returns the live list, so adding a value through it changes this question without any setter
     * call.
     */
    public ArrayList<String> getUserInput() {
        return userInput;
    }

    public void setUserInput(ArrayList<String> userInput) {
        this.userInput = userInput;
    }

    public ArrayList<InputValidation> getValidationList() {
        return validationList;
    }

    public void setValidationList(ArrayList<InputValidation> validationList) {
        this.validationList = validationList;
    }

    public String getValidationMsg() {
        return validationMsg;
    }

    public void setValidationMsg(String validationMsg) {
        this.validationMsg = validationMsg;
    }
}
