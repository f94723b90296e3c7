/*
 * String constants naming beneficiary categories; each value is the same as its field name.
 */
package ngo.friendship.mhealth.constants;

public class BeneficiaryType {
    public static final String MOTHER = "MOTHER";
    public static final String EPI = "EPI";
    public static final String GENERAL = "GENERAL";
    public static final String CCS = "CCS";
    public static final String TT = "TT";
}
