package ngo.friendship.mhealth.utility;

import java.util.Locale;

public class TextUtility {

    /**
     * Formats with English digits whatever the device language.
     */
    public static String format(String format, Object... args) {
        return String.format(Locale.ENGLISH, format, args);
    }

    public static String getEmptyStringFromNull(String text) {
        return text == null ? "" : text;
    }
}
