/*
 * Extends Beneficiary with one pregnancy: registration and completion dates, risk data, body
 * measures, the delivery, a list of schedules, and a string-keyed map of services.
 * recentMaternalServiceKey names one entry of that map, and getMaternalService turns any such key
 * into the stored service without failing when the map was never set. The delivery, list and map
 * are kept by reference, so edits made through the getters change this object's state.
 */
package ngo.friendship.mhealth.model.maternal;

import java.util.ArrayList;
import java.util.HashMap;

import ngo.friendship.mhealth.model.Beneficiary;
import ngo.friendship.mhealth.model.UserScheduleInfo;

/**
 * A mother's current pregnancy, its services, delivery and schedules.
 */
public class MaternalInfo extends Beneficiary {

    /**
     * BMI is kept twice, as a double here and as text in bmi; the setters are independent, so
     * setting one does not update the other.
     */
    private double bmiValue;
    private long createDateMaternal;
    private long lmp;
    /**
     * Kept by reference, so changes made to the delivery object a caller holds show here without
     * another set.
     */
    private MaternalDelivery maternalDelivery;
    private long maternalId;
    private long noOfRiskItem;
    /**
     * Only a key; the service itself lives in maternalServices, and nothing checks that the key is
     * present there, so a lookup with it can still give null.
     */
    private String recentMaternalServiceKey;
    private ArrayList<UserScheduleInfo> userScheduleInfos;
    private String bmi;
    private long completeDate;
    private long completeSource;
    private long gravida;
    private long heightInCm;
    private long highRiskInterviewId;
    private String maternalCancelReson;
    /**
     * An int flag kept apart from maternalStatus and from the text in maternalCancelReson; nothing
     * here keeps the three consistent.
     */
    private int maternalCanceled;
    private int maternalStatus;
    private long para;
    private long regDateMaternal;
    private long regInterviewId;
    private long transRef;
    /**
     * Holds services by string key. It stays null until set, and getMaternalService then treats it
     * as having no services.
     */
    private HashMap<String, MaternalService> maternalServices;

    public double getBmiValue() {
        return bmiValue;
    }

    public void setBmiValue(double bmiValue) {
        this.bmiValue = bmiValue;
    }

    public long getCreateDateMaternal() {
        return createDateMaternal;
    }

    public void setCreateDateMaternal(long createDateMaternal) {
        this.createDateMaternal = createDateMaternal;
    }

    public long getLmp() {
        return lmp;
    }

    public void setLmp(long lmp) {
        this.lmp = lmp;
    }

    public MaternalDelivery getMaternalDelivery() {
        return maternalDelivery;
    }

    public void setMaternalDelivery(MaternalDelivery maternalDelivery) {
        this.maternalDelivery = maternalDelivery;
    }

    public long getMaternalId() {
        return maternalId;
    }

    public void setMaternalId(long maternalId) {
        this.maternalId = maternalId;
    }

    public long getNoOfRiskItem() {
        return noOfRiskItem;
    }

    public void setNoOfRiskItem(long noOfRiskItem) {
        this.noOfRiskItem = noOfRiskItem;
    }

    public String getRecentMaternalServiceKey() {
        return recentMaternalServiceKey;
    }

    public void setRecentMaternalServiceKey(String recentMaternalServiceKey) {
        this.recentMaternalServiceKey = recentMaternalServiceKey;
    }

    public ArrayList<UserScheduleInfo> getUserScheduleInfos() {
        return userScheduleInfos;
    }

    public void setUserScheduleInfos(ArrayList<UserScheduleInfo> userScheduleInfos) {
        this.userScheduleInfos = userScheduleInfos;
    }

    public String getBmi() {
        return bmi;
    }

    public void setBmi(String bmi) {
        this.bmi = bmi;
    }

    public long getCompleteDate() {
        return completeDate;
    }

    public void setCompleteDate(long completeDate) {
        this.completeDate = completeDate;
    }

    public long getCompleteSource() {
        return completeSource;
    }

    public void setCompleteSource(long completeSource) {
        this.completeSource = completeSource;
    }

    public long getGravida() {
        return gravida;
    }

    public void setGravida(long gravida) {
        this.gravida = gravida;
    }

    public long getHeightInCm() {
        return heightInCm;
    }

    public void setHeightInCm(long heightInCm) {
        this.heightInCm = heightInCm;
    }

    public long getHighRiskInterviewId() {
        return highRiskInterviewId;
    }

    public void setHighRiskInterviewId(long highRiskInterviewId) {
        this.highRiskInterviewId = highRiskInterviewId;
    }

    public String getMaternalCancelReson() {
        return maternalCancelReson;
    }

    public void setMaternalCancelReson(String maternalCancelReson) {
        this.maternalCancelReson = maternalCancelReson;
    }

    public int getMaternalCanceled() {
        return maternalCanceled;
    }

    public void setMaternalCanceled(int maternalCanceled) {
        this.maternalCanceled = maternalCanceled;
    }

    public int getMaternalStatus() {
        return maternalStatus;
    }

    public void setMaternalStatus(int maternalStatus) {
        this.maternalStatus = maternalStatus;
    }

    public long getPara() {
        return para;
    }

    public void setPara(long para) {
        this.para = para;
    }

    public long getRegDateMaternal() {
        return regDateMaternal;
    }

    public void setRegDateMaternal(long regDateMaternal) {
        this.regDateMaternal = regDateMaternal;
    }

    public long getRegInterviewId() {
        return regInterviewId;
    }

    public void setRegInterviewId(long regInterviewId) {
        this.regInterviewId = regInterviewId;
    }

    public long getTransRef() {
        return transRef;
    }

    public void setTransRef(long transRef) {
        this.transRef = transRef;
    }

    public HashMap<String, MaternalService> getMaternalServices() {
        return maternalServices;
    }

    public void setMaternalServices(HashMap<String, MaternalService> maternalServices) {
        this.maternalServices = maternalServices;
    }

    /**
     * The service recorded under the given key (as getRecentMaternalServiceKey gives), or null.
     */
    public MaternalService getMaternalService(String key) {
        // A never-set map gives null instead of a NullPointerException, the same result as a key
        // that is missing.
        if (maternalServices == null)
            return null;
        // HashMap.get returns null for a key that is not present. It also accepts a null key and
        // returns any value stored under null.
        return maternalServices.get(key);
    }
}
