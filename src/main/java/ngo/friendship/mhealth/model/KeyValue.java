package ngo.friendship.mhealth.model;

/**
 * An option of a drop-down: the stored key and the caption shown.
 */
public class KeyValue {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * The caption, which is what the drop-down shows.
     */
    @Override
    public String toString() {
        return value;
    }
}
