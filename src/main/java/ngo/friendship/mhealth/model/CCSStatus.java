/*
 * Plain holder for a status id, name and caption. statusName and statusCaption are separate
 * strings, and statusId is an int that reads 0 until set.
 */
package ngo.friendship.mhealth.model;

/**
 * One cervical cancer screening status.
 */
public class CCSStatus {

    private String statusCaption;
    private int statusId;
    private String statusName;

    public String getStatusCaption() {
        return statusCaption;
    }

    public void setStatusCaption(String statusCaption) {
        this.statusCaption = statusCaption;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
