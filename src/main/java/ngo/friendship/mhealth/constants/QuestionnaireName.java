/*
 * Names each questionnaire with a string constant whose value spells the constant's own
 * identifier; for example, EPI_FOLLOWUP is "EPI_FOLLOWUP". The section comments group the names by
 * program area. Being compile-time constants, they can serve as switch case labels, and their
 * values are copied into the classes that read them.
 */
package ngo.friendship.mhealth.constants;

public class QuestionnaireName {
    public static final String HOUSEHOLD_LIST = "HOUSEHOLD_LIST";
    public static final String HOUSEHOLD_REGISTRATION = "HOUSEHOLD_REGISTRATION";
    public static final String COUPLE_REGISTRATION = "COUPLE_REGISTRATION";
    public static final String COURT_YARD = "COURT_YARD";
    public static final String DEATH_REGISTRATION = "DEATH_REGISTRATION";
    /**
     * "EPI" and "TT" are the leading text of their _BENEF_LIST and _FOLLOWUP names, so only exact
     * equality separates them; startsWith("EPI") would match all three EPI names.
     */
    public static final String EPI = "EPI";
    public static final String EPI_BENEF_LIST = "EPI_BENEF_LIST";
    public static final String EPI_FOLLOWUP = "EPI_FOLLOWUP";
    public static final String TT = "TT";
    public static final String TT_BENEF_LIST = "TT_BENEF_LIST";
    public static final String TT_FOLLOWUP = "TT_FOLLOWUP";

    //----------------- Maternal health ----------
    public static final String MATERNAL_MOTHER_AND_BABY_REGISTRATION = "MATERNAL_MOTHER_AND_BABY_REGISTRATION";
    public static final String MATERNAL_DISCONTINUATION_OF_PREGNANCY = "MATERNAL_DISCONTINUATION_OF_PREGNANCY";
    public static final String MATERNAL_DELIVERY_CARE = "MATERNAL_DELIVERY_CARE";
    public static final String MATERNAL_HIGH_RISK_MOTHER_IDENTIFICATION = "MATERNAL_HIGH_RISK_MOTHER_IDENTIFICATION";
    public static final String MATERNAL_PREGNANT_MOTHER_REGISTRATION = "MATERNAL_PREGNANT_MOTHER_REGISTRATION";
    /**
     * Several areas use the same _BENEF_LIST suffix, and each of those names is its own string, so
     * every area's list needs its own comparison.
     */
    public static final String MATERNAL_BENEF_LIST = "MATERNAL_BENEF_LIST";

    //----------------- Diabetes and Hypertension --------
    public static final String DIABETES_SCREENING = "DIABETES_SCREENING";
    public static final String DIABETES_BENEF_LIST = "DIABETES_BENEF_LIST";
    public static final String HYPERTENSION_SCREENING = "HYPERTENSION_SCREENING";
    public static final String HYPERTENSION_BENEF_LIST = "HYPERTENSION_BENEF_LIST";

    //BENEFICIARY MODULE
    public static final String BENEFICIARY_REGISTRATION = "BENEFICIARY_REGISTRATION";
    public static final String BENEFICIARY_PROFILE_UPDATE = "BENEFICIARY_PROFILE_UPDATE";
    public static final String BENEFICIARY_MIGRATION = "BENEFICIARY_MIGRATION";
    public static final String CHILD_BENEF_LIST = "CHILD_BENEF_LIST";
    public static final String CHILD_GROWTH_ASSESSMENT = "CHILD_GROWTH_ASSESSMENT";

    //CERVICAL CANCER
    public static final String CERVICAL_CANCER = "CERVICAL_CANCER";
    public static final String CERVICAL_CANCER_SCREENING = "CERVICAL_CANCER_SCREENING";
    public static final String CERVICAL_CANCER_FOLLOWUP = "CERVICAL_CANCER_FOLLOWUP";
}
