/*
 * Holds one delivery as a serializable bean: where, when, how and by whom, the mother's condition
 * afterwards, the babies born and the schedules it produces. Babies sit in a map keyed by string
 * and schedules in a list, both kept by reference through their setters with no copying.
 * Serializing a delivery also serializes those collections, which succeeds only if
 * MaternalBabyInfo is serializable through its superclass Beneficiary.
 */
package ngo.friendship.mhealth.model.maternal;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import ngo.friendship.mhealth.model.UserScheduleInfo;

/**
 * A delivery, its babies and the schedules it creates.
 */
public class MaternalDelivery implements Serializable {

    /**
     * Keyed by string; nothing here builds the keys, so the key scheme is chosen by whoever fills
     * the map. It stays null until set.
     */
    private HashMap<String, MaternalBabyInfo> babyInfos;
    private String benefCode;
    private long deliveryCareInterviewId;
    /**
     * The date is a long, while the time of day is kept separately as text in deliveryTime, so
     * combining the two is left to the reader.
     */
    private long deliveryDate;
    private String deliveryPlace;
    private String deliveryType;
    private long maternalDeliveryId;
    private long maternalId;
    private String motherCondition;
    /**
     * Kept as text rather than a boolean; it holds whatever value the caller stores.
     */
    private String deliveredByCsba;
    private String deliveryTime;
    private long lmp;
    /**
     * Set separately from babyInfos, and nothing ties it to the map's size, so the caller must
     * keep the two matched.
     */
    private long noOfBaby;
    private String personDelivered;
    private long transRef;
    /**
     * Same element type as MaternalInfo's schedule list, but the two lists are separate fields and
     * nothing links them.
     */
    private ArrayList<UserScheduleInfo> userScheduleInfos;

    public HashMap<String, MaternalBabyInfo> getBabyInfos() {
        return babyInfos;
    }

    public void setBabyInfos(HashMap<String, MaternalBabyInfo> babyInfos) {
        this.babyInfos = babyInfos;
    }

    public String getBenefCode() {
        return benefCode;
    }

    public void setBenefCode(String benefCode) {
        this.benefCode = benefCode;
    }

    public long getDeliveryCareInterviewId() {
        return deliveryCareInterviewId;
    }

    public void setDeliveryCareInterviewId(long deliveryCareInterviewId) {
        this.deliveryCareInterviewId = deliveryCareInterviewId;
    }

    public long getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(long deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public String getDeliveryPlace() {
        return deliveryPlace;
    }

    public void setDeliveryPlace(String deliveryPlace) {
        this.deliveryPlace = deliveryPlace;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public long getMaternalDeliveryId() {
        return maternalDeliveryId;
    }

    public void setMaternalDeliveryId(long maternalDeliveryId) {
        this.maternalDeliveryId = maternalDeliveryId;
    }

    public long getMaternalId() {
        return maternalId;
    }

    public void setMaternalId(long maternalId) {
        this.maternalId = maternalId;
    }

    public String getMotherCondition() {
        return motherCondition;
    }

    public void setMotherCondition(String motherCondition) {
        this.motherCondition = motherCondition;
    }

    public String getDeliveredByCsba() {
        return deliveredByCsba;
    }

    public void setDeliveredByCsba(String deliveredByCsba) {
        this.deliveredByCsba = deliveredByCsba;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public long getLmp() {
        return lmp;
    }

    public void setLmp(long lmp) {
        this.lmp = lmp;
    }

    public long getNoOfBaby() {
        return noOfBaby;
    }

    public void setNoOfBaby(long noOfBaby) {
        this.noOfBaby = noOfBaby;
    }

    public String getPersonDelivered() {
        return personDelivered;
    }

    public void setPersonDelivered(String personDelivered) {
        this.personDelivered = personDelivered;
    }

    public long getTransRef() {
        return transRef;
    }

    public void setTransRef(long transRef) {
        this.transRef = transRef;
    }

    public ArrayList<UserScheduleInfo> getUserScheduleInfos() {
        return userScheduleInfos;
    }

    public void setUserScheduleInfos(ArrayList<UserScheduleInfo> userScheduleInfos) {
        this.userScheduleInfos = userScheduleInfos;
    }
}
