/*
 * Holds the string codes naming follow-up types, and each value spells its own field name, so the
 * five codes are distinct.
 */
package ngo.friendship.mhealth.constants;

public class FollowupType {

    public static final String IMMUNIZATION = "IMMUNIZATION";
    public static final String SATELLITE_CLINIC = "SATELLITE_CLINIC";
    public static final String PATIENT_VISIT = "PATIENT_VISIT";
    public static final String CCS = "CCS";
    public static final String EPI = "EPI";

}
