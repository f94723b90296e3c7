/*
 * Serializable holder for a household record: the head's name, gender, mobile, occupation and
 * photo path, living conditions, coordinates and sync bookkeeping. Most members are plain accessor
 * pairs with no checks. The only logic is toJson, which copies a chosen subset of fields into a
 * JSONObject under upper-case keys. toJson prefers fullHouseHoldNumber over hhNumber and turns
 * createDate and regDate into text with the shared formatter from Constants, so those fields
 * should be set before it is called.
 */
package ngo.friendship.mhealth.model;

import java.io.Serializable;

import ngo.friendship.mhealth.constants.Constants;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A household with its basic data and the head's details shown in the lists.
 */
public class Household implements Serializable {

    /**
     * address and individual are held by reference as given, and toJson leaves both out, so their
     * contents never reach the JSON built there.
     */
    private JSONObject address;
    /**
     * fullHouseHoldNumber takes priority in toJson; hhNumber is sent only when this field is null,
     * e.g. null here and "12" there sends HH_NUMBER "12".
     */
    private String fullHouseHoldNumber;
    private String hhName;
    private String hhNumber;
    /**
     * sent is kept only through its accessors and is not written by toJson.
     */
    private long sent;
    private long hhAdultWomen;
    private String hhCharacter;
    private String hhElectricity;
    private String hhSanitaryLatrine;
    private String hhTubewell;
    private String householdHeadGender;
    private String householdHeadImagePath;
    private String householdHeadMobile;
    private String householdHeadName;
    private String householdHeadOccupation;
    /**
     * id and hhId are separate values; toJson sends hhId as HH_ID and never sends id.
     */
    private long id;
    private JSONObject individual;
    private String interviewDate;
    private boolean active;
    private boolean checked;
    /**
     * hasLocation is not consulted by toJson, which writes the latitude and longitude doubles
     * whatever this flag says.
     */
    private boolean hasLocation;
    private double latitude;
    private double longitude;
    /**
     * Income and expenditure are strings and are copied into the JSON as text, without any
     * parsing.
     */
    private String monthlyFamilyExpenditure;
    private String monthlyFamilyIncome;
    private long noOfFamilyMember;
    private long numberOfBeneficiary;
    private long regDate;
    /**
     * createDate and regDate are stored as raw longs; toJson formats them, and a zero value gets
     * no special case but is formatted like any other.
     */
    private long createDate;
    private String hhGrade;
    private long hhId;
    /**
     * latitudeStr and longitudeStr are kept apart from the double coordinates; nothing here keeps
     * the two forms in step, and toJson sends only the doubles.
     */
    private String latitudeStr;
    private long locationId;
    private String longitudeStr;
    private long refDataId;
    /**
     * state and refDataId are sent as the numbers stored, with no mapping.
     */
    private long state;
    /**
     * updateHistory is passed through as a string; org.json's put removes the key for a null
     * value, so a null here leaves UPDATE_HISTORY out of the JSON, and the same holds for every
     * String field put below.
     */
    private String updateHistory;

    public JSONObject getAddress() {
        return address;
    }

    public void setAddress(JSONObject address) {
        this.address = address;
    }

    public String getFullHouseHoldNumber() {
        return fullHouseHoldNumber;
    }

    public void setFullHouseHoldNumber(String fullHouseHoldNumber) {
        this.fullHouseHoldNumber = fullHouseHoldNumber;
    }

    public String getHhName() {
        return hhName;
    }

    public void setHhName(String hhName) {
        this.hhName = hhName;
    }

    public String getHhNumber() {
        return hhNumber;
    }

    public void setHhNumber(String hhNumber) {
        this.hhNumber = hhNumber;
    }

    public long getSent() {
        return sent;
    }

    public void setSent(long sent) {
        this.sent = sent;
    }

    public long getHhAdultWomen() {
        return hhAdultWomen;
    }

    public void setHhAdultWomen(long hhAdultWomen) {
        this.hhAdultWomen = hhAdultWomen;
    }

    public String getHhCharacter() {
        return hhCharacter;
    }

    public void setHhCharacter(String hhCharacter) {
        this.hhCharacter = hhCharacter;
    }

    public String getHhElectricity() {
        return hhElectricity;
    }

    public void setHhElectricity(String hhElectricity) {
        this.hhElectricity = hhElectricity;
    }

    public String getHhSanitaryLatrine() {
        return hhSanitaryLatrine;
    }

    public void setHhSanitaryLatrine(String hhSanitaryLatrine) {
        this.hhSanitaryLatrine = hhSanitaryLatrine;
    }

    public String getHhTubewell() {
        return hhTubewell;
    }

    public void setHhTubewell(String hhTubewell) {
        this.hhTubewell = hhTubewell;
    }

    public String getHouseholdHeadGender() {
        return householdHeadGender;
    }

    public void setHouseholdHeadGender(String householdHeadGender) {
        this.householdHeadGender = householdHeadGender;
    }

    public String getHouseholdHeadImagePath() {
        return householdHeadImagePath;
    }

    public void setHouseholdHeadImagePath(String householdHeadImagePath) {
        this.householdHeadImagePath = householdHeadImagePath;
    }

    public String getHouseholdHeadMobile() {
        return householdHeadMobile;
    }

    public void setHouseholdHeadMobile(String householdHeadMobile) {
        this.householdHeadMobile = householdHeadMobile;
    }

    public String getHouseholdHeadName() {
        return householdHeadName;
    }

    public void setHouseholdHeadName(String householdHeadName) {
        this.householdHeadName = householdHeadName;
    }

    public String getHouseholdHeadOccupation() {
        return householdHeadOccupation;
    }

    public void setHouseholdHeadOccupation(String householdHeadOccupation) {
        this.householdHeadOccupation = householdHeadOccupation;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public JSONObject getIndividual() {
        return individual;
    }

    public void setIndividual(JSONObject individual) {
        this.individual = individual;
    }

    public String getInterviewDate() {
        return interviewDate;
    }

    public void setInterviewDate(String interviewDate) {
        this.interviewDate = interviewDate;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isHasLocation() {
        return hasLocation;
    }

    public void setHasLocation(boolean hasLocation) {
        this.hasLocation = hasLocation;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getMonthlyFamilyExpenditure() {
        return monthlyFamilyExpenditure;
    }

    public void setMonthlyFamilyExpenditure(String monthlyFamilyExpenditure) {
        this.monthlyFamilyExpenditure = monthlyFamilyExpenditure;
    }

    public String getMonthlyFamilyIncome() {
        return monthlyFamilyIncome;
    }

    public void setMonthlyFamilyIncome(String monthlyFamilyIncome) {
        this.monthlyFamilyIncome = monthlyFamilyIncome;
    }

    public long getNoOfFamilyMember() {
        return noOfFamilyMember;
    }

    public void setNoOfFamilyMember(long noOfFamilyMember) {
        this.noOfFamilyMember = noOfFamilyMember;
    }

    public long getNumberOfBeneficiary() {
        return numberOfBeneficiary;
    }

    public void setNumberOfBeneficiary(long numberOfBeneficiary) {
        this.numberOfBeneficiary = numberOfBeneficiary;
    }

    public long getRegDate() {
        return regDate;
    }

    public void setRegDate(long regDate) {
        this.regDate = regDate;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getHhGrade() {
        return hhGrade;
    }

    public void setHhGrade(String hhGrade) {
        this.hhGrade = hhGrade;
    }

    public long getHhId() {
        return hhId;
    }

    public void setHhId(long hhId) {
        this.hhId = hhId;
    }

    public String getLatitudeStr() {
        return latitudeStr;
    }

    public void setLatitudeStr(String latitudeStr) {
        this.latitudeStr = latitudeStr;
    }

    public long getLocationId() {
        return locationId;
    }

    public void setLocationId(long locationId) {
        this.locationId = locationId;
    }

    public String getLongitudeStr() {
        return longitudeStr;
    }

    public void setLongitudeStr(String longitudeStr) {
        this.longitudeStr = longitudeStr;
    }

    public long getRefDataId() {
        return refDataId;
    }

    public void setRefDataId(long refDataId) {
        this.refDataId = refDataId;
    }

    public long getState() {
        return state;
    }

    public void setState(long state) {
        this.state = state;
    }

    public String getUpdateHistory() {
        return updateHistory;
    }

    public void setUpdateHistory(String updateHistory) {
        this.updateHistory = updateHistory;
    }

    /**
     * The household as sent in HOUSEHOLD_DATA_ENTRY, under the keys the download uses (dates as
     * yyyy-MM-dd). Returns null when a value cannot be put, e.g. a NaN coordinate.
     */
    public JSONObject toJson() {
        // Every put can throw JSONException, so the whole build sits in one try; any failure
        // yields null rather than a partial object, and callers must check for null.
        try {
            JSONObject json = new JSONObject();
            json.put("HH_ID", hhId);
            // The full number wins when present, e.g. "A-12" with short "12" sends "A-12"; if both
            // are null the key is absent.
            json.put("HH_NUMBER", fullHouseHoldNumber != null ? fullHouseHoldNumber : hhNumber);
            json.put("LOCATION_ID", locationId);
            json.put("HH_GRADE", hhGrade);
            json.put("NO_OF_FAMILY_MEMBER", noOfFamilyMember);
            json.put("MONTHLY_FAMILY_EXPENDITURE", monthlyFamilyExpenditure);
            json.put("MONTHLY_FAMILY_INCOME", monthlyFamilyIncome);
            json.put("HH_ADULT_WOMEN", hhAdultWomen);
            json.put("HH_CHARACTER", hhCharacter);
            json.put("HH_ELECTRICITY", hhElectricity);
            json.put("HH_TUBEWELL", hhTubewell);
            json.put("HH_SANITARY_LATRINE", hhSanitaryLatrine);
            // Only the outgoing JSON carries formatted dates while the object keeps the raw longs,
            // so changing the shared formatter changes what is sent for every household.
            json.put("CREATE_DATE", Constants.DATE_FORMAT_YYYY_MM_DD.format(createDate));
            json.put("REG_DATE", Constants.DATE_FORMAT_YYYY_MM_DD.format(regDate));
            // A household with no fix still sends its doubles, which read 0.0 if never set;
            // org.json also rejects infinite values, which ends in the null return below.
            json.put("LATITUDE", latitude);
            json.put("LONGITUDE", longitude);
            json.put("REF_DATA_ID", refDataId);
            json.put("STATE", state);
            json.put("UPDATE_HISTORY", updateHistory);
            return json;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }
}
