package ngo.friendship.mhealth;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's settings: the language, the clone configuration and the FCM configuration list with
 * the values taken from it (ModelHandler sets them when MY_DATA brings the list; App.readAppSettings
 * restores them from the preferences).
 */
public class AppSettings {
    private String language;
    private JSONObject cloneInfo;
    private String fcmConfigration;
    private int ccsAutometicFCMFollowupInterval;
    private int ccsNumberOfMaximumFCMFollowup;
    private int epiMinAge;
    private int epiMaxAge;
    private int ttMinAge;
    private int ttMaxAge;
    private int scheduleDayBeforToday;
    private int scheduleDayAfterToday;
    private int followUpDayBeforToday;
    private int followUpDayAfterToday;
    private String followUpType;
    private String isImageShow;
    private int immunizationMissGapDate;

    /**
     * The FCM configuration list; empty while none has been downloaded.
     */
    public JSONArray getFcmConfigrationJsonArray() throws JSONException {
        return new JSONArray(fcmConfigration == null ? "[]" : fcmConfigration);
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public JSONObject getCloneInfo() {
        return cloneInfo;
    }

    public void setCloneInfo(JSONObject cloneInfo) {
        this.cloneInfo = cloneInfo;
    }

    public String getFcmConfigration() {
        return fcmConfigration;
    }

    public void setFcmConfigration(String fcmConfigration) {
        this.fcmConfigration = fcmConfigration;
    }

    public int getCcsAutometicFCMFollowupInterval() {
        return ccsAutometicFCMFollowupInterval;
    }

    public void setCcsAutometicFCMFollowupInterval(int ccsAutometicFCMFollowupInterval) {
        this.ccsAutometicFCMFollowupInterval = ccsAutometicFCMFollowupInterval;
    }

    public int getCcsNumberOfMaximumFCMFollowup() {
        return ccsNumberOfMaximumFCMFollowup;
    }

    public void setCcsNumberOfMaximumFCMFollowup(int ccsNumberOfMaximumFCMFollowup) {
        this.ccsNumberOfMaximumFCMFollowup = ccsNumberOfMaximumFCMFollowup;
    }

    public int getEpiMinAge() {
        return epiMinAge;
    }

    public void setEpiMinAge(int epiMinAge) {
        this.epiMinAge = epiMinAge;
    }

    public int getEpiMaxAge() {
        return epiMaxAge;
    }

    public void setEpiMaxAge(int epiMaxAge) {
        this.epiMaxAge = epiMaxAge;
    }

    public int getTtMinAge() {
        return ttMinAge;
    }

    public void setTtMinAge(int ttMinAge) {
        this.ttMinAge = ttMinAge;
    }

    public int getTtMaxAge() {
        return ttMaxAge;
    }

    public void setTtMaxAge(int ttMaxAge) {
        this.ttMaxAge = ttMaxAge;
    }

    public int getScheduleDayBeforToday() {
        return scheduleDayBeforToday;
    }

    public void setScheduleDayBeforToday(int scheduleDayBeforToday) {
        this.scheduleDayBeforToday = scheduleDayBeforToday;
    }

    public int getScheduleDayAfterToday() {
        return scheduleDayAfterToday;
    }

    public void setScheduleDayAfterToday(int scheduleDayAfterToday) {
        this.scheduleDayAfterToday = scheduleDayAfterToday;
    }

    public int getFollowUpDayBeforToday() {
        return followUpDayBeforToday;
    }

    public void setFollowUpDayBeforToday(int followUpDayBeforToday) {
        this.followUpDayBeforToday = followUpDayBeforToday;
    }

    public int getFollowUpDayAfterToday() {
        return followUpDayAfterToday;
    }

    public void setFollowUpDayAfterToday(int followUpDayAfterToday) {
        this.followUpDayAfterToday = followUpDayAfterToday;
    }

    public String getFollowUpType() {
        return followUpType;
    }

    public void setFollowUpType(String followUpType) {
        this.followUpType = followUpType;
    }

    public String getIsImageShow() {
        return isImageShow;
    }

    public void setIsImageShow(String isImageShow) {
        this.isImageShow = isImageShow;
    }

    public int getImmunizationMissGapDate() {
        return immunizationMissGapDate;
    }

    public void setImmunizationMissGapDate(int immunizationMissGapDate) {
        this.immunizationMissGapDate = immunizationMissGapDate;
    }
}
