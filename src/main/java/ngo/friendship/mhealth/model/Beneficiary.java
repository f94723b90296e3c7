/*
 * Keeps a beneficiary record as mutable private fields, each with a getter that returns it and a
 * setter that stores the argument as given, with no validation, conversion or cross-field update.
 * Person data (codes, names, dates, programme flags) and hh data (hhId, hhNumber, hhName, the hh*
 * fields, income, expenditure, location) sit in one object. It is Serializable and holds only
 * String and primitive fields, so it and its subclass CCSBeneficiary serialize field by field. No
 * serialVersionUID is declared, so the runtime derives one from the class shape, and adding or
 * removing a field changes it.
 */
package ngo.friendship.mhealth.model;

import java.io.Serializable;

/**
 * A person registered in a household, with the household and programme details shown beside them.
 */
public class Beneficiary implements Serializable {

    /**
     * age is text, not a number; the setter keeps whatever string it is given, so sorting or
     * comparing ages needs parsing by the caller, and an unset age is null.
     */
    private String age;
    /**
     * benefCode, benefCodeFull and benefCodeShort are three separate strings; none is derived from
     * another here, so a caller changing a code must set every variant it later reads.
     */
    private String benefCode;
    private String benefCodeFull;
    private String benefCodeShort;
    /**
     * benefId is a primitive long, so an unset id reads 0 rather than null.
     */
    private long benefId;
    private String benefImagePath;
    private String benefName;
    private String benefType;
    /**
     * createDate, deliveryDate and dob are kept as strings in whatever format the caller supplies,
     * while edd below is a long, so date arithmetic needs conversion on the String side.
     */
    private String createDate;
    private String deliveryDate;
    private String dob;
    /**
     * edd reads 0 until set, and a stored 0 looks the same as a value that was never set.
     */
    private long edd;
    private String fcmName;
    private String gender;
    /**
     * agreedMobileComm, benefCovid, benefEPI, benefMMR and benefTT are plain strings; the class
     * sets no allowed values, so any text or null may be stored.
     */
    private String agreedMobileComm;
    private String benefCovid;
    private String benefEPI;
    private String benefLocalName;
    private String benefMMR;
    private String benefTT;
    private String birthCertificateNumber;
    private String eduLevel;
    /**
     * familyHead is an int, not a boolean; it defaults to 0 and the setter accepts any int.
     */
    private int familyHead;
    /**
     * guardianName and guardianLocalName, like benefName and benefLocalName, are independent
     * pairs; setting one name does not fill its local counterpart.
     */
    private String guardianLocalName;
    private String guardianName;
    /**
     * hhNumber is a String and hhId a long; nothing here links them, so each must be set on its
     * own.
     */
    private String hhNumber;
    private String maritalStatus;
    private String mobileComm;
    /**
     * mobileCommLang and mobileComm are stored apart from agreedMobileComm, and no setter checks
     * one against another.
     */
    private String mobileCommLang;
    private String mobileNumber;
    /**
     * monthlyFamilyExpenditure and monthlyFamilyIncome are strings, so amounts are not summed or
     * compared here and may hold any text.
     */
    private String monthlyFamilyExpenditure;
    /**
     * Holding nationalIdNumber as a String keeps any leading zeros and non-digit characters that a
     * numeric type would lose; birthCertificateNumber is held the same way.
     */
    private String nationalIdNumber;
    private String occupation;
    private String occupationHerHusband;
    private String relationToGurdian;
    private String religion;
    /**
     * lastServiceDate and lastServiceName are set separately; updating one does not clear or
     * change the other.
     */
    private String lastServiceDate;
    private String lastServiceName;
    private String locationName;
    /**
     * noOfBaby and noOfRisk are longs that default to 0, so a count of zero and an unset count
     * read the same.
     */
    private long noOfBaby;
    private long noOfRisk;
    /**
     * pregnancyDurationInWeek is a double, so fractional weeks are kept; it defaults to 0.0.
     */
    private double pregnancyDurationInWeek;
    private String fileKey;
    /**
     * hhAdultWomen is a long while hhFamilyMembers is an int, so the member count is limited to
     * the int range; neither is checked against the other.
     */
    private long hhAdultWomen;
    /**
     * hhCharacter, hhElectricity, hhSanitaryLatrine and hhTubewell are free strings, and this
     * class enforces no fixed set of values for them.
     */
    private String hhCharacter;
    private String hhElectricity;
    private int hhFamilyMembers;
    private long hhId;
    private String hhName;
    private String hhSanitaryLatrine;
    private String hhTubewell;
    /**
     * latitude and longitude default to 0.0, and 0.0, 0.0 is itself a valid coordinate pair, so an
     * unset location cannot be told from one set to that point.
     */
    private double latitude;
    private double longitude;
    private String monthlyFamilyIncome;
    /**
     * regFormPath is a plain string path; the class neither opens nor checks the file it names.
     */
    private String regFormPath;
    /**
     * religionOtherSpecofic is held apart from religion; setting religion does not clear it.
     */
    private String religionOtherSpecofic;
    /**
     * state is an int defaulting to 0, and the class does not limit its values.
     */
    private int state;
    /**
     * userId is a long and, like the other numeric fields, reads 0 until set.
     */
    private long userId;

    public String getAge() {
        return age;
    }

    /**
     * Setters return void, so calls cannot be chained and each field is set in its own statement.
     */
    public void setAge(String age) {
        this.age = age;
    }

    public String getBenefCode() {
        return benefCode;
    }

    public void setBenefCode(String benefCode) {
        this.benefCode = benefCode;
    }

    public String getBenefCodeFull() {
        return benefCodeFull;
    }

    public void setBenefCodeFull(String benefCodeFull) {
        this.benefCodeFull = benefCodeFull;
    }

    public String getBenefCodeShort() {
        return benefCodeShort;
    }

    public void setBenefCodeShort(String benefCodeShort) {
        this.benefCodeShort = benefCodeShort;
    }

    public long getBenefId() {
        return benefId;
    }

    public void setBenefId(long benefId) {
        this.benefId = benefId;
    }

    public String getBenefImagePath() {
        return benefImagePath;
    }

    public void setBenefImagePath(String benefImagePath) {
        this.benefImagePath = benefImagePath;
    }

    public String getBenefName() {
        return benefName;
    }

    public void setBenefName(String benefName) {
        this.benefName = benefName;
    }

    public String getBenefType() {
        return benefType;
    }

    public void setBenefType(String benefType) {
        this.benefType = benefType;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public long getEdd() {
        return edd;
    }

    public void setEdd(long edd) {
        this.edd = edd;
    }

    public String getFcmName() {
        return fcmName;
    }

    public void setFcmName(String fcmName) {
        this.fcmName = fcmName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAgreedMobileComm() {
        return agreedMobileComm;
    }

    public void setAgreedMobileComm(String agreedMobileComm) {
        this.agreedMobileComm = agreedMobileComm;
    }

    public String getBenefCovid() {
        return benefCovid;
    }

    public void setBenefCovid(String benefCovid) {
        this.benefCovid = benefCovid;
    }

    public String getBenefEPI() {
        return benefEPI;
    }

    public void setBenefEPI(String benefEPI) {
        this.benefEPI = benefEPI;
    }

    public String getBenefLocalName() {
        return benefLocalName;
    }

    public void setBenefLocalName(String benefLocalName) {
        this.benefLocalName = benefLocalName;
    }

    public String getBenefMMR() {
        return benefMMR;
    }

    public void setBenefMMR(String benefMMR) {
        this.benefMMR = benefMMR;
    }

    public String getBenefTT() {
        return benefTT;
    }

    public void setBenefTT(String benefTT) {
        this.benefTT = benefTT;
    }

    public String getBirthCertificateNumber() {
        return birthCertificateNumber;
    }

    public void setBirthCertificateNumber(String birthCertificateNumber) {
        this.birthCertificateNumber = birthCertificateNumber;
    }

    public String getEduLevel() {
        return eduLevel;
    }

    public void setEduLevel(String eduLevel) {
        this.eduLevel = eduLevel;
    }

    public int getFamilyHead() {
        return familyHead;
    }

    public void setFamilyHead(int familyHead) {
        this.familyHead = familyHead;
    }

    public String getGuardianLocalName() {
        return guardianLocalName;
    }

    public void setGuardianLocalName(String guardianLocalName) {
        this.guardianLocalName = guardianLocalName;
    }

    public String getGuardianName() {
        return guardianName;
    }

    public void setGuardianName(String guardianName) {
        this.guardianName = guardianName;
    }

    public String getHhNumber() {
        return hhNumber;
    }

    public void setHhNumber(String hhNumber) {
        this.hhNumber = hhNumber;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public String getMobileComm() {
        return mobileComm;
    }

    public void setMobileComm(String mobileComm) {
        this.mobileComm = mobileComm;
    }

    public String getMobileCommLang() {
        return mobileCommLang;
    }

    public void setMobileCommLang(String mobileCommLang) {
        this.mobileCommLang = mobileCommLang;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getMonthlyFamilyExpenditure() {
        return monthlyFamilyExpenditure;
    }

    public void setMonthlyFamilyExpenditure(String monthlyFamilyExpenditure) {
        this.monthlyFamilyExpenditure = monthlyFamilyExpenditure;
    }

    public String getNationalIdNumber() {
        return nationalIdNumber;
    }

    public void setNationalIdNumber(String nationalIdNumber) {
        this.nationalIdNumber = nationalIdNumber;
    }

    public String getOccupation() {
        return occupation;
    }

    public void setOccupation(String occupation) {
        this.occupation = occupation;
    }

    public String getOccupationHerHusband() {
        return occupationHerHusband;
    }

    public void setOccupationHerHusband(String occupationHerHusband) {
        this.occupationHerHusband = occupationHerHusband;
    }

    public String getRelationToGurdian() {
        return relationToGurdian;
    }

    public void setRelationToGurdian(String relationToGurdian) {
        this.relationToGurdian = relationToGurdian;
    }

    public String getReligion() {
        return religion;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    public String getLastServiceDate() {
        return lastServiceDate;
    }

    public void setLastServiceDate(String lastServiceDate) {
        this.lastServiceDate = lastServiceDate;
    }

    public String getLastServiceName() {
        return lastServiceName;
    }

    public void setLastServiceName(String lastServiceName) {
        this.lastServiceName = lastServiceName;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public long getNoOfBaby() {
        return noOfBaby;
    }

    public void setNoOfBaby(long noOfBaby) {
        this.noOfBaby = noOfBaby;
    }

    public long getNoOfRisk() {
        return noOfRisk;
    }

    public void setNoOfRisk(long noOfRisk) {
        this.noOfRisk = noOfRisk;
    }

    public double getPregnancyDurationInWeek() {
        return pregnancyDurationInWeek;
    }

    public void setPregnancyDurationInWeek(double pregnancyDurationInWeek) {
        this.pregnancyDurationInWeek = pregnancyDurationInWeek;
    }

    public String getFileKey() {
        return fileKey;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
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

    public int getHhFamilyMembers() {
        return hhFamilyMembers;
    }

    public void setHhFamilyMembers(int hhFamilyMembers) {
        this.hhFamilyMembers = hhFamilyMembers;
    }

    public long getHhId() {
        return hhId;
    }

    public void setHhId(long hhId) {
        this.hhId = hhId;
    }

    public String getHhName() {
        return hhName;
    }

    public void setHhName(String hhName) {
        this.hhName = hhName;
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

    public String getMonthlyFamilyIncome() {
        return monthlyFamilyIncome;
    }

    public void setMonthlyFamilyIncome(String monthlyFamilyIncome) {
        this.monthlyFamilyIncome = monthlyFamilyIncome;
    }

    public String getRegFormPath() {
        return regFormPath;
    }

    public void setRegFormPath(String regFormPath) {
        this.regFormPath = regFormPath;
    }

    public String getReligionOtherSpecofic() {
        return religionOtherSpecofic;
    }

    public void setReligionOtherSpecofic(String religionOtherSpecofic) {
        this.religionOtherSpecofic = religionOtherSpecofic;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
