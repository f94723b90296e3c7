/*
 * Holds one app version record as private fields, each read by a getter and replaced by a setter
 * that stores the argument unchanged, with no validation or derived values. The fields fall into
 * release data (appPath, versionName, versionNumber, versionId, releaseDate, appName, langCode and
 * the description and notification texts) and device-side data (appPathLocal, installFlag,
 * sendFlag, openDate). Setting a field in one group leaves the other group as it was.
 */
package ngo.friendship.mhealth.model;

/**
 * A released app version offered by the server, and how far this device got with it.
 */
public class AppVersionHistory {

    /**
     * appPath and appPathLocal are independent strings; setting one leaves the other as it was, so
     * each stays null until it is set.
     */
    private String appPath;
    private String appPathLocal;
    /**
     * installFlag is a String while sendFlag is an int, so the two flags are compared differently:
     * by text equality for one and numerically for the other.
     */
    private String installFlag;
    private long openDate;
    private long releaseDate;
    private int sendFlag;
    /**
     * versionId and versionNumber are separate longs; neither is computed from the other or from
     * versionName, and both read 0 until set.
     */
    private long versionId;
    private String versionName;
    private long versionNumber;
    private String appName;
    private String langCode;
    private String updateDesc;
    private String updateNotification;
    private String versionDesc;

    public String getAppPath() {
        return appPath;
    }

    public void setAppPath(String appPath) {
        this.appPath = appPath;
    }

    public String getAppPathLocal() {
        return appPathLocal;
    }

    public void setAppPathLocal(String appPathLocal) {
        this.appPathLocal = appPathLocal;
    }

    public String getInstallFlag() {
        return installFlag;
    }

    public void setInstallFlag(String installFlag) {
        this.installFlag = installFlag;
    }

    public long getOpenDate() {
        return openDate;
    }

    public void setOpenDate(long openDate) {
        this.openDate = openDate;
    }

    public long getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(long releaseDate) {
        this.releaseDate = releaseDate;
    }

    public int getSendFlag() {
        return sendFlag;
    }

    public void setSendFlag(int sendFlag) {
        this.sendFlag = sendFlag;
    }

    public long getVersionId() {
        return versionId;
    }

    public void setVersionId(long versionId) {
        this.versionId = versionId;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public long getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(long versionNumber) {
        this.versionNumber = versionNumber;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getLangCode() {
        return langCode;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public String getUpdateDesc() {
        return updateDesc;
    }

    public void setUpdateDesc(String updateDesc) {
        this.updateDesc = updateDesc;
    }

    public String getUpdateNotification() {
        return updateNotification;
    }

    public void setUpdateNotification(String updateNotification) {
        this.updateNotification = updateNotification;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public void setVersionDesc(String versionDesc) {
        this.versionDesc = versionDesc;
    }
}
