/*
 * Holds the findings of one antenatal or postnatal check as a serializable bean: vital signs,
 * urine and blood pressure readings, fetal findings, body measures, risk data, and the ids that
 * tie the check to a mother, a care type, an interview, a user and a transaction reference. Most
 * clinical findings are strings, while counts, ids and dates are longs and measures such as weight
 * and temperature are doubles. Every member is a plain getter or setter, so nothing here checks,
 * converts or derives one value from another.
 */
package ngo.friendship.mhealth.model.maternal;

import java.io.Serializable;

/**
 * One antenatal or postnatal check of a mother, with its findings.
 */
public class MaternalService implements Serializable {

    private String anaemia;
    private String bloodPressure;
    /**
     * Blood pressure is kept as text beside a separate type string; nothing here parses the
     * reading or checks it against its type.
     */
    private String bloodPressureType;
    private String fetalHeartRate;
    private String fetalMovement;
    private String heightOfUterus;
    /**
     * The interview that recorded this check; 0 is the default, so a check that was never linked
     * cannot be told apart from one whose id is 0.
     */
    private long interviewId;
    private String jaundice;
    private long maternalServiceId;
    private String oedema;
    private String proteinOfUrine;
    /**
     * Pulse is held twice, as a long count in pulse and as text here; the two are set
     * independently.
     */
    private String pulseStatus;
    private String sugarOfUrine;
    /**
     * The type string sits beside the double in temperature, and nothing here converts between
     * scales, so readers must apply the type before comparing values.
     */
    private String temperatureType;
    private String vomiting;
    private String benefCode;
    /**
     * BMI is kept twice, as text here and as a double in bmiValue, and nothing here computes
     * either from weight and heightInCm, so the caller keeps all of them in step.
     */
    private String bmi;
    private double bmiValue;
    private String breastProblem;
    private long createDate;
    private String fetalLie;
    private String fetalPresentation;
    private long heightInCm;
    /**
     * The LMP is held here as a long as well as in MaternalInfo; nothing keeps the two copies
     * equal.
     */
    private long lmp;
    /**
     * Links the check to a kind of care by id, the role MaternalCareInfo's maternalCareId plays;
     * the link is a value only, with no object held.
     */
    private long maternalCareId;
    /**
     * Ties the check to a mother's record by id. MaternalInfo stores its services under string
     * keys, and nothing here sets or holds that key.
     */
    private long maternalId;
    private long pulse;
    /**
     * A long risk value beside the text in riskState; the two are set independently and nothing
     * derives one from the other.
     */
    private long riskProp;
    private String riskState;
    /**
     * A long whose values this class does not define; it starts at 0 until set.
     */
    private long status;
    private double temperature;
    private long transRef;
    private long userId;
    private String vitaminA;
    /**
     * Stored as given; nothing here computes it from weight or from an earlier check.
     */
    private double weeklyWeightGain;
    private double weight;

    public String getAnaemia() {
        return anaemia;
    }

    public void setAnaemia(String anaemia) {
        this.anaemia = anaemia;
    }

    public String getBloodPressure() {
        return bloodPressure;
    }

    public void setBloodPressure(String bloodPressure) {
        this.bloodPressure = bloodPressure;
    }

    public String getBloodPressureType() {
        return bloodPressureType;
    }

    public void setBloodPressureType(String bloodPressureType) {
        this.bloodPressureType = bloodPressureType;
    }

    public String getFetalHeartRate() {
        return fetalHeartRate;
    }

    public void setFetalHeartRate(String fetalHeartRate) {
        this.fetalHeartRate = fetalHeartRate;
    }

    public String getFetalMovement() {
        return fetalMovement;
    }

    public void setFetalMovement(String fetalMovement) {
        this.fetalMovement = fetalMovement;
    }

    public String getHeightOfUterus() {
        return heightOfUterus;
    }

    public void setHeightOfUterus(String heightOfUterus) {
        this.heightOfUterus = heightOfUterus;
    }

    public long getInterviewId() {
        return interviewId;
    }

    public void setInterviewId(long interviewId) {
        this.interviewId = interviewId;
    }

    public String getJaundice() {
        return jaundice;
    }

    public void setJaundice(String jaundice) {
        this.jaundice = jaundice;
    }

    public long getMaternalServiceId() {
        return maternalServiceId;
    }

    public void setMaternalServiceId(long maternalServiceId) {
        this.maternalServiceId = maternalServiceId;
    }

    public String getOedema() {
        return oedema;
    }

    public void setOedema(String oedema) {
        this.oedema = oedema;
    }

    public String getProteinOfUrine() {
        return proteinOfUrine;
    }

    public void setProteinOfUrine(String proteinOfUrine) {
        this.proteinOfUrine = proteinOfUrine;
    }

    public String getPulseStatus() {
        return pulseStatus;
    }

    public void setPulseStatus(String pulseStatus) {
        this.pulseStatus = pulseStatus;
    }

    public String getSugarOfUrine() {
        return sugarOfUrine;
    }

    public void setSugarOfUrine(String sugarOfUrine) {
        this.sugarOfUrine = sugarOfUrine;
    }

    public String getTemperatureType() {
        return temperatureType;
    }

    public void setTemperatureType(String temperatureType) {
        this.temperatureType = temperatureType;
    }

    public String getVomiting() {
        return vomiting;
    }

    public void setVomiting(String vomiting) {
        this.vomiting = vomiting;
    }

    public String getBenefCode() {
        return benefCode;
    }

    public void setBenefCode(String benefCode) {
        this.benefCode = benefCode;
    }

    public String getBmi() {
        return bmi;
    }

    public void setBmi(String bmi) {
        this.bmi = bmi;
    }

    public double getBmiValue() {
        return bmiValue;
    }

    public void setBmiValue(double bmiValue) {
        this.bmiValue = bmiValue;
    }

    public String getBreastProblem() {
        return breastProblem;
    }

    public void setBreastProblem(String breastProblem) {
        this.breastProblem = breastProblem;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public String getFetalLie() {
        return fetalLie;
    }

    public void setFetalLie(String fetalLie) {
        this.fetalLie = fetalLie;
    }

    public String getFetalPresentation() {
        return fetalPresentation;
    }

    public void setFetalPresentation(String fetalPresentation) {
        this.fetalPresentation = fetalPresentation;
    }

    public long getHeightInCm() {
        return heightInCm;
    }

    public void setHeightInCm(long heightInCm) {
        this.heightInCm = heightInCm;
    }

    public long getLmp() {
        return lmp;
    }

    public void setLmp(long lmp) {
        this.lmp = lmp;
    }

    public long getMaternalCareId() {
        return maternalCareId;
    }

    public void setMaternalCareId(long maternalCareId) {
        this.maternalCareId = maternalCareId;
    }

    public long getMaternalId() {
        return maternalId;
    }

    public void setMaternalId(long maternalId) {
        this.maternalId = maternalId;
    }

    public long getPulse() {
        return pulse;
    }

    public void setPulse(long pulse) {
        this.pulse = pulse;
    }

    public long getRiskProp() {
        return riskProp;
    }

    public void setRiskProp(long riskProp) {
        this.riskProp = riskProp;
    }

    public String getRiskState() {
        return riskState;
    }

    public void setRiskState(String riskState) {
        this.riskState = riskState;
    }

    public long getStatus() {
        return status;
    }

    public void setStatus(long status) {
        this.status = status;
    }

    public double getTemperature() {
        return temperature;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }

    public long getTransRef() {
        return transRef;
    }

    public void setTransRef(long transRef) {
        this.transRef = transRef;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getVitaminA() {
        return vitaminA;
    }

    public void setVitaminA(String vitaminA) {
        this.vitaminA = vitaminA;
    }

    public double getWeeklyWeightGain() {
        return weeklyWeightGain;
    }

    public void setWeeklyWeightGain(double weeklyWeightGain) {
        this.weeklyWeightGain = weeklyWeightGain;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }
}
