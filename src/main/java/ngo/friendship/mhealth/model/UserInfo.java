/*
 * Holds the signed-in worker's account and organisation details as a serializable bean, mostly
 * plain fields whose accessors neither check nor convert. Four helpers derive values: the file
 * name at the end of the title logo URL, whether any user code is stored, whether typed
 * organisation and user codes match the stored ones, and a key read from the app preferences
 * rather than from this object. With no explicit serialVersionUID, adding, removing or retyping
 * fields changes the computed class version, so copies serialized earlier may fail to read back.
 */
package ngo.friendship.mhealth.model;

import android.content.Context;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;

import ngo.friendship.mhealth.utility.AppPreference;

/**
 * The signed-in health worker and the organisation.
 */
public class UserInfo implements Serializable {

    private String mobileNo;
    private String orgCode;
    private long orgId;
    private String password;
    private long state;
    private String userCode;
    private long userId;
    private String userName;
    private String locationName;
    private String profilePicInString;
    private String appTitleMobile;
    private String headerSmallLogoPath;
    private String loginImagePathMobile;
    private String orgAddress;
    private String orgCountry;
    private String orgDesc;
    private String orgName;
    private String otherDetails;
    private int serviceUpdateRangeDay;
    /**
     * Kept as text, unlike the long dates in the schedule model; nothing in this class parses it.
     */
    private String serviceUpdateRangeValidTill;
    private long targetHh;
    private String titleLogoPathMobile;
    /**
     * Read and written only through its accessors; nothing in this class sends or checks it.
     */
    private String token;

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public long getOrgId() {
        return orgId;
    }

    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public long getState() {
        return state;
    }

    public void setState(long state) {
        this.state = state;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getProfilePicInString() {
        return profilePicInString;
    }

    public void setProfilePicInString(String profilePicInString) {
        this.profilePicInString = profilePicInString;
    }

    public String getAppTitleMobile() {
        return appTitleMobile;
    }

    public void setAppTitleMobile(String appTitleMobile) {
        this.appTitleMobile = appTitleMobile;
    }

    public String getHeaderSmallLogoPath() {
        return headerSmallLogoPath;
    }

    public void setHeaderSmallLogoPath(String headerSmallLogoPath) {
        this.headerSmallLogoPath = headerSmallLogoPath;
    }

    public String getLoginImagePathMobile() {
        return loginImagePathMobile;
    }

    public void setLoginImagePathMobile(String loginImagePathMobile) {
        this.loginImagePathMobile = loginImagePathMobile;
    }

    public String getOrgAddress() {
        return orgAddress;
    }

    public void setOrgAddress(String orgAddress) {
        this.orgAddress = orgAddress;
    }

    public String getOrgCountry() {
        return orgCountry;
    }

    public void setOrgCountry(String orgCountry) {
        this.orgCountry = orgCountry;
    }

    public String getOrgDesc() {
        return orgDesc;
    }

    public void setOrgDesc(String orgDesc) {
        this.orgDesc = orgDesc;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOtherDetails() {
        return otherDetails;
    }

    public void setOtherDetails(String otherDetails) {
        this.otherDetails = otherDetails;
    }

    public int getServiceUpdateRangeDay() {
        return serviceUpdateRangeDay;
    }

    public void setServiceUpdateRangeDay(int serviceUpdateRangeDay) {
        this.serviceUpdateRangeDay = serviceUpdateRangeDay;
    }

    public String getServiceUpdateRangeValidTill() {
        return serviceUpdateRangeValidTill;
    }

    public void setServiceUpdateRangeValidTill(String serviceUpdateRangeValidTill) {
        this.serviceUpdateRangeValidTill = serviceUpdateRangeValidTill;
    }

    public long getTargetHh() {
        return targetHh;
    }

    public void setTargetHh(long targetHh) {
        this.targetHh = targetHh;
    }

    public String getTitleLogoPathMobile() {
        return titleLogoPathMobile;
    }

    public void setTitleLogoPathMobile(String titleLogoPathMobile) {
        this.titleLogoPathMobile = titleLogoPathMobile;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * The file name of the title logo in the common directory: the last segment of its URL.
     */
    public String getTitleLogoPathMobileDir() {
        // A missing logo URL gives null rather than throwing, so callers must null-check the
        // result.
        if (titleLogoPathMobile == null)
            return null;
        // lastIndexOf gives -1 when there is no slash, and -1 + 1 = 0 returns the whole string.
        // For "img/logos/title.png" the last slash is at index 9, so substring(10) gives
        // "title.png"; a URL ending in a slash gives an empty name.
        return titleLogoPathMobile.substring(titleLogoPathMobile.lastIndexOf('/') + 1);
    }

    /**
     * No user has signed in on this device yet.
     */
    public boolean isNewUser() {
        // Null and an empty code both count as new, so a cleared code and a never-set code behave
        // alike; a code of only spaces is not empty and counts as a stored user.
        return userCode == null || userCode.isEmpty();
    }

    /**
     * The organisation or user code entered differs from the stored user's.
     */
    public boolean isDifferentUser(String orgCode, String userCode) {
        // Both arguments must be non-null because methods are called on them. Case is ignored, so
        // "ABC" matches "abc". If a stored code is null, equalsIgnoreCase returns false and the
        // user counts as different. A mismatch in either code is enough.
        return !userCode.equalsIgnoreCase(this.userCode) || !orgCode.equalsIgnoreCase(this.orgCode);
    }

    /**
     * The USER_KEY the server sent at login or with the profile, as stored in the preferences.
     */
    public byte[] getKey(Context context) {
        // Reads the USER_KEY preference through AppPreference on each call, not from a field, so
        // the result follows the stored preference even on a deserialized copy. The string becomes
        // bytes as UTF-8, so a non-ASCII character takes more than one byte.
        return AppPreference.getString(context, "USER_KEY", "").getBytes(StandardCharsets.UTF_8);
    }
}
