package ngo.friendship.mhealth;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * A context whose resources resolve in the given language (e.g. "bn", "en").
 */
public class LanguageContextWrapper extends ContextWrapper {

    public LanguageContextWrapper(Context base) {
        super(base);
    }

    public static ContextWrapper wrap(Context context, String language) {
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(new Locale(language));
        return new LanguageContextWrapper(context.createConfigurationContext(config));
    }
}
