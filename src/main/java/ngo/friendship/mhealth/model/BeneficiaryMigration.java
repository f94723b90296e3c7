/*
 * Carries one code change as three independent strings with plain accessors; nothing here checks
 * that the new code differs from the previous one.
 */
package ngo.friendship.mhealth.model;

/**
 * A beneficiary code change recorded by the migration questionnaire.
 */
public class BeneficiaryMigration {

    /**
     * migrationAction is free text; the class enforces no allowed values, and it reads null until
     * set.
     */
    private String migrationAction;
    private String newBenefCode;
    private String prevBenefCode;

    public String getMigrationAction() {
        return migrationAction;
    }

    public void setMigrationAction(String migrationAction) {
        this.migrationAction = migrationAction;
    }

    public String getNewBenefCode() {
        return newBenefCode;
    }

    public void setNewBenefCode(String newBenefCode) {
        this.newBenefCode = newBenefCode;
    }

    public String getPrevBenefCode() {
        return prevBenefCode;
    }

    public void setPrevBenefCode(String prevBenefCode) {
        this.prevBenefCode = prevBenefCode;
    }
}
