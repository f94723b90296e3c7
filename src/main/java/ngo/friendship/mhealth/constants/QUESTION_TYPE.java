/*
 * Gives each question kind the string code used for it, such as "int" for numbers. These fields
 * are not final, so they are read at run time, can be reassigned, and cannot serve as switch case
 * labels.
 */
package ngo.friendship.mhealth.constants;

public class QUESTION_TYPE {
    public static String NUMBER = "int";
    public static String STRING = "string";
    public static String PRESCRIPTION = "prescription";
    /**
     * SELECT is "select1" and MULTI_SELECT is "select", so only exact equality separates them.
     */
    public static String SELECT = "select1";
    public static String MULTI_SELECT = "select";
    public static String LOCATION = "location";
    public static String IMAGE = "image";
    public static String VIDEO = "video";
    public static String AUDIO = "audio";
    public static String DATE = "date";
    public static String TIME = "time";
    public static String REFERRAL_CENTER = "referralCenter";
    public static String BARCODE = "barcode";
    public static String LIST = "list";
    public static String BINARY = "binary";
}
