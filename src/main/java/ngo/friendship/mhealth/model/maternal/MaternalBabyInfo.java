/*
 * Extends Beneficiary with the details of one baby from a delivery: whether it is alive, its
 * state, its own beneficiary code, its serial among the babies, and links to the maternal record
 * and a transaction reference. All added members are plain accessors, and everything Beneficiary
 * holds is inherited unchanged.
 */
package ngo.friendship.mhealth.model.maternal;

import ngo.friendship.mhealth.model.Beneficiary;

/**
 * A baby of a delivery, registered as a beneficiary when it gets a code.
 */
public class MaternalBabyInfo extends Beneficiary {

    private boolean alive;
    private String babyState;
    /**
     * Kept apart from any code Beneficiary holds; nothing here copies one into the other.
     */
    private String childBenefCode;
    private long lmp;
    private long maternalBabyId;
    private long maternalId;
    /**
     * An int with no check for range or duplicates, so keeping serials distinct within one
     * delivery is left to the caller.
     */
    private int serial;
    private long transRef;

    public boolean isAlive() {
        return alive;
    }

    public void setAlive(boolean alive) {
        this.alive = alive;
    }

    public String getBabyState() {
        return babyState;
    }

    public void setBabyState(String babyState) {
        this.babyState = babyState;
    }

    public String getChildBenefCode() {
        return childBenefCode;
    }

    public void setChildBenefCode(String childBenefCode) {
        this.childBenefCode = childBenefCode;
    }

    public long getLmp() {
        return lmp;
    }

    public void setLmp(long lmp) {
        this.lmp = lmp;
    }

    public long getMaternalBabyId() {
        return maternalBabyId;
    }

    public void setMaternalBabyId(long maternalBabyId) {
        this.maternalBabyId = maternalBabyId;
    }

    public long getMaternalId() {
        return maternalId;
    }

    public void setMaternalId(long maternalId) {
        this.maternalId = maternalId;
    }

    public int getSerial() {
        return serial;
    }

    public void setSerial(int serial) {
        this.serial = serial;
    }

    public long getTransRef() {
        return transRef;
    }

    public void setTransRef(long transRef) {
        this.transRef = transRef;
    }
}
