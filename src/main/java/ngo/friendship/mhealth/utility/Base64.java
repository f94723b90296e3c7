/*
 * Decodes Base64 text to bytes through android.util.Base64 with its DEFAULT flags.
 */
package ngo.friendship.mhealth.utility;

public class Base64 {

    public static byte[] decode(String data) {
        return android.util.Base64.decode(data, android.util.Base64.DEFAULT);
    }
}
