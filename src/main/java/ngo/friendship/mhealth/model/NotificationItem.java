/*
 * Holds one notification's text, destination, timing and status values as a plain mutable record
 * with one getter and setter per field. The two timestamps stay as Strings; the id, status, orgId
 * and versionNo are longs; and state is an int. Nothing is parsed, validated or derived between
 * them.
 */
package ngo.friendship.mhealth.model;

/**
 * A notification shown to the user, from the server or raised on the device.
 */
public class NotificationItem {

    private String benefCode;
    private String content;
    /**
     * destinationKey and destinationPath are stored as given. This class never resolves or checks
     * them, so whatever they point to is interpreted only by the code that reads them.
     */
    private String destinationKey;
    private String destinationPath;
    private String notificationIcon;
    /**
     * Both times are text, so ordering notifications by them compares strings unless a reader
     * parses them first. viewTime stays null until it is set.
     */
    private String notificationTime;
    private String viewTime;
    /**
     * The primitive fields start at 0. An item that was never given an id, status, orgId, state or
     * versionNo therefore reads 0, which cannot be told apart from an explicitly stored 0.
     */
    private long sNotificationId;
    private long notificationStatus;
    private String notificationType;
    private long orgId;
    private int state;
    private String title;
    private String updateSource;
    private long versionNo;

    public String getBenefCode() {
        return benefCode;
    }

    public void setBenefCode(String benefCode) {
        this.benefCode = benefCode;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDestinationKey() {
        return destinationKey;
    }

    public void setDestinationKey(String destinationKey) {
        this.destinationKey = destinationKey;
    }

    public String getDestinationPath() {
        return destinationPath;
    }

    public void setDestinationPath(String destinationPath) {
        this.destinationPath = destinationPath;
    }

    public String getNotificationIcon() {
        return notificationIcon;
    }

    public void setNotificationIcon(String notificationIcon) {
        this.notificationIcon = notificationIcon;
    }

    public String getNotificationTime() {
        return notificationTime;
    }

    public void setNotificationTime(String notificationTime) {
        this.notificationTime = notificationTime;
    }

    public String getViewTime() {
        return viewTime;
    }

    public void setViewTime(String viewTime) {
        this.viewTime = viewTime;
    }

    /**
     * The accessor capitalises the leading s, so JavaBeans introspection derives the property name
     * SNotificationId rather than the field name sNotificationId. Reflection-based mappers may
     * therefore see a name different from the field.
     */
    public long getSNotificationId() {
        return sNotificationId;
    }

    public void setSNotificationId(long sNotificationId) {
        this.sNotificationId = sNotificationId;
    }

    public long getNotificationStatus() {
        return notificationStatus;
    }

    public void setNotificationStatus(long notificationStatus) {
        this.notificationStatus = notificationStatus;
    }

    public String getNotificationType() {
        return notificationType;
    }

    public void setNotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public long getOrgId() {
        return orgId;
    }

    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUpdateSource() {
        return updateSource;
    }

    public void setUpdateSource(String updateSource) {
        this.updateSource = updateSource;
    }

    public long getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(long versionNo) {
        this.versionNo = versionNo;
    }
}
