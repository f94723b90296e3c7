/*
 * Holds one caption row of a category: its id, category, name, caption and sort order, all plain
 * fields read and written through accessors with no checks.
 */
package ngo.friendship.mhealth.model;

/**
 * A caption for a coded value, by category.
 */
public class TextRef {

    /**
     * Kept as a long; nothing here sorts by it, so any ordering is left to whoever reads these
     * rows.
     */
    private long sortOrder;
    private String textCaption;
    /**
     * Field and accessor names spell Cateogry as written, so any code binding by property name
     * must use that spelling.
     */
    private String textCateogry;
    private String textName;
    private long textRefId;

    public long getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(long sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getTextCaption() {
        return textCaption;
    }

    public void setTextCaption(String textCaption) {
        this.textCaption = textCaption;
    }

    public String getTextCateogry() {
        return textCateogry;
    }

    public void setTextCateogry(String textCateogry) {
        this.textCateogry = textCateogry;
    }

    public String getTextName() {
        return textName;
    }

    public void setTextName(String textName) {
        this.textName = textName;
    }

    public long getTextRefId() {
        return textRefId;
    }

    public void setTextRefId(long textRefId) {
        this.textRefId = textRefId;
    }
}
