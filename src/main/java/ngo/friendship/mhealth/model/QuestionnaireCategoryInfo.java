/*
 * Describes one category of services and carries the questionnaires that belong to it, with a
 * caption, name, icon, count, sort key and state. The count is kept as a string rather than a
 * number. Every member is a plain field with a getter and setter; nothing is derived or checked.
 */
package ngo.friendship.mhealth.model;

import java.util.ArrayList;

/**
 * A service category and the questionnaires in it.
 */
public class QuestionnaireCategoryInfo {

    private String categoryCaption;
    private int categoryId;
    private String categoryName;
    /**
     * Shared by reference with callers of the getter and setter, so editing the returned list
     * edits this category; null until set.
     */
    private ArrayList<QuestionnaireInfo> questionnaireList;
    private String icon;
    private String serviceCount;
    /**
     * A long sort key; the object never sorts anything itself, so ordering is up to whoever reads
     * it.
     */
    private long sortOrder;
    /**
     * Stored as an int with no range check; its default is 0.
     */
    private int state;

    public String getCategoryCaption() {
        return categoryCaption;
    }

    public void setCategoryCaption(String categoryCaption) {
        this.categoryCaption = categoryCaption;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public ArrayList<QuestionnaireInfo> getQuestionnaireList() {
        return questionnaireList;
    }

    public void setQuestionnaireList(ArrayList<QuestionnaireInfo> questionnaireList) {
        this.questionnaireList = questionnaireList;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getServiceCount() {
        return serviceCount;
    }

    public void setServiceCount(String serviceCount) {
        this.serviceCount = serviceCount;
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
}
