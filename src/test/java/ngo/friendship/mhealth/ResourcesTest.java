/*
 * Checks two resource rules. First, the launcher layout inflates under the splash theme, with a
 * LinearLayout root whose first child shows "mHealth". Second, the raw ringtone resource keeps the
 * literal id that NotificationService puts into its URI, and that resource can be read.
 */
package ngo.friendship.mhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.LinearLayout;
import org.robolectric.RuntimeEnvironment;
import java.io.InputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void layoutInflatesUnderTheAppThemeAndTheRingtoneIsReadByItsLiteralId() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The layout is inflated through a themed wrapper, so that theme attributes in the layout
        // resolve the same way they do in the app.
        Context themed = new ContextThemeWrapper(app, R.style.Theme_MHealthEntFCM_Splash);
        View root = LayoutInflater.from(themed).inflate(R.layout.activity_launcher, null);
        assertTrue(root instanceof LinearLayout);
        assertEquals("mHealth", ((TextView) ((LinearLayout) root).getChildAt(0)).getText().toString());

        // NotificationService builds "android.resource://<pkg>/2131951620": the id must stay pinned
        assertEquals(2131951620, R.raw.mhealthringtonenotification);
        try (InputStream in = app.getResources().openRawResource(2131951620)) {
            // Reading four bytes shows that the resource is really there under that id, not just
            // present as a constant in R.
            assertTrue(in.read(new byte[4]) == 4);
        }
    }
}
