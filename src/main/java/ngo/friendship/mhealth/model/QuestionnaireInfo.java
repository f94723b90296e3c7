/*
 * Describes one service a user can open: its ids, name, title, icon, category links, language, two
 * free parameters, the list of its savable questions, its follow-up questionnaires and the form
 * itself as JSON text. Most members are a private field with a getter and setter that store and
 * return the value unchanged. The JSON form differs in shape: it is written with
 * setQuestionnaireJSON and read with getQuestionnaireJSON, which takes a Context, and that getter
 * returns exactly the text last set, or null if none was.
 */
package ngo.friendship.mhealth.model;

import android.content.Context;

import java.util.ArrayList;

/**
 * A questionnaire (service) the user can open, with its JSON form.
 */
public class QuestionnaireInfo {

    private String benefSelectionCriteria;
    /**
     * Kept as a long, not a boolean; no check limits it to 0 or 1.
     */
    private long hhBasedService;
    private String icon;
    private int id;
    private long maternalServiceId;
    private long promptForBeneficiary;
    private String questionnaireName;
    private String questionnaireTitle;
    /**
     * The field and its accessors are spelled visibile; code that maps members by name must use
     * that spelling.
     */
    private int visibileInCategory;
    private boolean highlight;
    /**
     * Two category ids are kept, this int and serviceCategoryId as a long; neither setter updates
     * the other.
     */
    private int categoryId;
    /**
     * Both lists are held by reference: a list returned by its getter is the one stored here, so
     * editing it edits this object.
     */
    private ArrayList<FollowupQuestionnaireInfo> followupQuestionnaireList;
    private String langCode;
    private String param1;
    private String param2;
    private ArrayList<QuestionnaireDetail> questionnaireDetails;
    /**
     * Read only through getQuestionnaireJSON(Context); there is no getter without a parameter.
     */
    private String questionnaireJSON;
    private long serviceCategoryId;
    private long sortOrder;
    /**
     * State and sort order are stored as given; nothing here filters or orders on them.
     */
    private int state;

    public String getBenefSelectionCriteria() {
        return benefSelectionCriteria;
    }

    public void setBenefSelectionCriteria(String benefSelectionCriteria) {
        this.benefSelectionCriteria = benefSelectionCriteria;
    }

    public long getHhBasedService() {
        return hhBasedService;
    }

    public void setHhBasedService(long hhBasedService) {
        this.hhBasedService = hhBasedService;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getMaternalServiceId() {
        return maternalServiceId;
    }

    public void setMaternalServiceId(long maternalServiceId) {
        this.maternalServiceId = maternalServiceId;
    }

    public long getPromptForBeneficiary() {
        return promptForBeneficiary;
    }

    public void setPromptForBeneficiary(long promptForBeneficiary) {
        this.promptForBeneficiary = promptForBeneficiary;
    }

    public String getQuestionnaireName() {
        return questionnaireName;
    }

    public void setQuestionnaireName(String questionnaireName) {
        this.questionnaireName = questionnaireName;
    }

    public String getQuestionnaireTitle() {
        return questionnaireTitle;
    }

    public void setQuestionnaireTitle(String questionnaireTitle) {
        this.questionnaireTitle = questionnaireTitle;
    }

    public int getVisibileInCategory() {
        return visibileInCategory;
    }

    public void setVisibileInCategory(int visibileInCategory) {
        this.visibileInCategory = visibileInCategory;
    }

    public boolean isHighlight() {
        return highlight;
    }

    public void setHighlight(boolean highlight) {
        this.highlight = highlight;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public ArrayList<FollowupQuestionnaireInfo> getFollowupQuestionnaireList() {
        return followupQuestionnaireList;
    }

    public void setFollowupQuestionnaireList(ArrayList<FollowupQuestionnaireInfo> followupQuestionnaireList) {
        this.followupQuestionnaireList = followupQuestionnaireList;
    }

    public String getLangCode() {
        return langCode;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public String getParam1() {
        return param1;
    }

    public void setParam1(String param1) {
        this.param1 = param1;
    }

    public String getParam2() {
        return param2;
    }

    public void setParam2(String param2) {
        this.param2 = param2;
    }

    public ArrayList<QuestionnaireDetail> getQuestionnaireDetails() {
        return questionnaireDetails;
    }

    public void setQuestionnaireDetails(ArrayList<QuestionnaireDetail> questionnaireDetails) {
        this.questionnaireDetails = questionnaireDetails;
    }

    public void setQuestionnaireJSON(String questionnaireJSON) {
        this.questionnaireJSON = questionnaireJSON;
    }

    public long getServiceCategoryId() {
        return serviceCategoryId;
    }

    public void setServiceCategoryId(long serviceCategoryId) {
        this.serviceCategoryId = serviceCategoryId;
    }

    public long getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(long sortOrder) {
        this.sortOrder = sortOrder;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * The questionnaire's JSON form. The context is the caller's screen or service; the JSON is
     * the text this object was loaded with.
     */
    public String getQuestionnaireJSON(Context context) {
        return questionnaireJSON;
    }
}
