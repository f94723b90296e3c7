/*
 * Extends Beneficiary with immunization progress for list screens: a dose count, the next due date
 * as both a long and text, a completion flag, a status, a missed-dose reason as name and caption,
 * and a list of vaccine entries. Every member is a plain accessor pair with no checks. Keeping the
 * paired date fields and the dose count consistent with the list is left to the code that fills
 * them.
 */
package ngo.friendship.mhealth.model;

import java.util.ArrayList;

/**
 * A child or woman in the EPI / TT lists, with the next dose and doses given.
 */
public class ImmunaizationBeneficiary extends Beneficiary {

    /**
     * countDose is stored separately and is not derived from immunizationlist; nothing here
     * recomputes it when the list changes.
     */
    private int countDose;
    private String immunizationMissReasonCaption;
    /**
     * The next date is held twice, as a long here and as text in nextImmunizationDateStr, and
     * setting one never updates the other.
     */
    private long nextImmunizationDateInMillis;
    private boolean complete;
    private String immunizationCurrentStatus;
    private String immunizationMissReasonName;
    /**
     * The list is kept by reference, so edits through the returned ArrayList change this object;
     * it is null until set.
     */
    private ArrayList<ImmunizationInfo> immunizationlist;
    private String nextImmunizationDateStr;

    public int getCountDose() {
        return countDose;
    }

    public void setCountDose(int countDose) {
        this.countDose = countDose;
    }

    public String getImmunizationMissReasonCaption() {
        return immunizationMissReasonCaption;
    }

    public void setImmunizationMissReasonCaption(String immunizationMissReasonCaption) {
        this.immunizationMissReasonCaption = immunizationMissReasonCaption;
    }

    public long getNextImmunizationDateInMillis() {
        return nextImmunizationDateInMillis;
    }

    public void setNextImmunizationDateInMillis(long nextImmunizationDateInMillis) {
        this.nextImmunizationDateInMillis = nextImmunizationDateInMillis;
    }

    public boolean isComplete() {
        return complete;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public String getImmunizationCurrentStatus() {
        return immunizationCurrentStatus;
    }

    public void setImmunizationCurrentStatus(String immunizationCurrentStatus) {
        this.immunizationCurrentStatus = immunizationCurrentStatus;
    }

    public String getImmunizationMissReasonName() {
        return immunizationMissReasonName;
    }

    public void setImmunizationMissReasonName(String immunizationMissReasonName) {
        this.immunizationMissReasonName = immunizationMissReasonName;
    }

    public ArrayList<ImmunizationInfo> getImmunizationlist() {
        return immunizationlist;
    }

    public void setImmunizationlist(ArrayList<ImmunizationInfo> immunizationlist) {
        this.immunizationlist = immunizationlist;
    }

    public String getNextImmunizationDateStr() {
        return nextImmunizationDateStr;
    }

    public void setNextImmunizationDateStr(String nextImmunizationDateStr) {
        this.nextImmunizationDateStr = nextImmunizationDateStr;
    }
}
