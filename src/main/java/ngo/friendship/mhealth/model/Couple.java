/*
 * Holds a couple record as private fields with plain accessors and adds toJson, which copies most
 * fields into a new org.json JSONObject under upper-case keys. toJson reads the fields at call
 * time, so everything should be set before it is called; the JSON it builds is a separate object
 * that later setter calls do not change. hhNumber, sent and benefId have accessors but are not
 * written by toJson.
 */
package ngo.friendship.mhealth.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A registered couple (husband and wife beneficiaries).
 */
public class Couple {

    private long coupleId;
    private String hhNumber;
    private String husbandBenefAge;
    private String husbandBenefName;
    /**
     * sent and state are ints defaulting to 0; only state is written to the JSON.
     */
    private int sent;
    private int state;
    private String wifeBenefAge;
    private String wifeBenefName;
    private String ageFirstPregnacy;
    private String benefCode;
    private long benefId;
    private String coupleCode;
    private String husbandBenefCode;
    private String livingChildren;
    private String marriageDate;
    private String ttInfo;
    private String wifeBenefCode;

    public long getCoupleId() {
        return coupleId;
    }

    public void setCoupleId(long coupleId) {
        this.coupleId = coupleId;
    }

    public String getHhNumber() {
        return hhNumber;
    }

    public void setHhNumber(String hhNumber) {
        this.hhNumber = hhNumber;
    }

    public String getHusbandBenefAge() {
        return husbandBenefAge;
    }

    public void setHusbandBenefAge(String husbandBenefAge) {
        this.husbandBenefAge = husbandBenefAge;
    }

    public String getHusbandBenefName() {
        return husbandBenefName;
    }

    public void setHusbandBenefName(String husbandBenefName) {
        this.husbandBenefName = husbandBenefName;
    }

    public int getSent() {
        return sent;
    }

    public void setSent(int sent) {
        this.sent = sent;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getWifeBenefAge() {
        return wifeBenefAge;
    }

    public void setWifeBenefAge(String wifeBenefAge) {
        this.wifeBenefAge = wifeBenefAge;
    }

    public String getWifeBenefName() {
        return wifeBenefName;
    }

    public void setWifeBenefName(String wifeBenefName) {
        this.wifeBenefName = wifeBenefName;
    }

    public String getAgeFirstPregnacy() {
        return ageFirstPregnacy;
    }

    public void setAgeFirstPregnacy(String ageFirstPregnacy) {
        this.ageFirstPregnacy = ageFirstPregnacy;
    }

    public String getBenefCode() {
        return benefCode;
    }

    public void setBenefCode(String benefCode) {
        this.benefCode = benefCode;
    }

    public long getBenefId() {
        return benefId;
    }

    public void setBenefId(long benefId) {
        this.benefId = benefId;
    }

    public String getCoupleCode() {
        return coupleCode;
    }

    public void setCoupleCode(String coupleCode) {
        this.coupleCode = coupleCode;
    }

    public String getHusbandBenefCode() {
        return husbandBenefCode;
    }

    public void setHusbandBenefCode(String husbandBenefCode) {
        this.husbandBenefCode = husbandBenefCode;
    }

    public String getLivingChildren() {
        return livingChildren;
    }

    public void setLivingChildren(String livingChildren) {
        this.livingChildren = livingChildren;
    }

    public String getMarriageDate() {
        return marriageDate;
    }

    public void setMarriageDate(String marriageDate) {
        this.marriageDate = marriageDate;
    }

    public String getTtInfo() {
        return ttInfo;
    }

    public void setTtInfo(String ttInfo) {
        this.ttInfo = ttInfo;
    }

    public String getWifeBenefCode() {
        return wifeBenefCode;
    }

    public void setWifeBenefCode(String wifeBenefCode) {
        this.wifeBenefCode = wifeBenefCode;
    }

    /**
     * The couple as sent in COUPLE_DATA_UPDATE and read back by the couple detail screen.
     */
    public JSONObject toJson() throws JSONException {
        // A fresh JSONObject is built on every call, so two calls give two independent objects.
        JSONObject json = new JSONObject();
        // coupleId is written as a number, so an unset id appears as 0 rather than being left out.
        json.put("COUPLE_ID", coupleId);
        // For String fields, org.json's put removes the key when the value is null, so an unset
        // code or name is missing from the output rather than present as JSON null. For example,
        // if coupleCode was never set, the object has no COUPLE_CODE key.
        json.put("COUPLE_CODE", coupleCode);
        json.put("BENEF_CODE", benefCode);
        json.put("WIFE_BENEF_CODE", wifeBenefCode);
        json.put("HUSBAND_BENEF_CODE", husbandBenefCode);
        // state is an int, so STATE is always present, as 0 when it was never set.
        json.put("STATE", state);
        json.put("HUSBAND_BENEF_NAME", husbandBenefName);
        json.put("WIFE_BENEF_NAME", wifeBenefName);
        json.put("TT_INFO", ttInfo);
        // AGE_FIRST_PREGNANCY is filled from the field ageFirstPregnacy.
        json.put("AGE_FIRST_PREGNANCY", ageFirstPregnacy);
        json.put("LIVING_CHILDREN", livingChildren);
        json.put("MARRIAGE_DATE", marriageDate);
        // WIFE_DOB and HUSBAND_DOB are filled from wifeBenefAge and husbandBenefAge, so whatever
        // text the age setters stored is sent under the DOB keys.
        json.put("WIFE_DOB", wifeBenefAge);
        json.put("HUSBAND_DOB", husbandBenefAge);
        return json;
    }
}
