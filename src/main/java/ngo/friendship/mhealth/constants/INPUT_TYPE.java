/*
 * Maps six input kinds to short lowercase codes, such as int for INTEGER and dec for DECIMAL,
 * which differ from the field names.
 */
package ngo.friendship.mhealth.constants;

public class INPUT_TYPE {
    public static String TEXT = "txt";
    public static String EMAIL = "email";
    public static String INTEGER = "int";
    public static String DECIMAL = "dec";
    public static String PHONE = "phone";
    public static String PASSWORD = "pass";

}
