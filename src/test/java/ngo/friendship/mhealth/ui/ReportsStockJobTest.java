package ngo.friendship.mhealth.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

import ngo.friendship.mhealth.JobTestSupport;
import ngo.friendship.mhealth.MainActivity;
import ngo.friendship.mhealth.R;
import stubs.server.StandInServer;

/**
 * The reports and stock job tests' start: a fresh install and the stand-in server, then the user
 * signs in, downloads their data and opens an all-menu tile; helpers to follow a screen's
 * asynchronous work and its dialogs.
 */
public abstract class ReportsStockJobTest {
    protected StandInServer server;
    protected Context context;

    @Before
    public void startServer() {
        server = JobTestSupport.startServer();
        context = JobTestSupport.app();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** From the app's start to the screen this all-menu tile opens. */
    protected static <T extends Activity> T fromAllMenu(int tile, Class<T> screen) {
        MainActivity main = JobTestSupport.openMain();
        main.binding.appBarMain.contentMain.bottomNavigationView.setSelectedItemId(R.id.nav_bottom_all_menu);
        click(JobTestSupport.shownFragment(main).requireView().findViewById(tile));
        return JobTestSupport.follow(screen);
    }

    /** The screen above this one closed: the user is back on it (paused and resumed). */
    protected static void backTo(Activity activity) {
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performResume",
                ReflectionHelpers.ClassParameter.from(boolean.class, false), ReflectionHelpers.ClassParameter.from(String.class, "back"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void waitFor(BooleanSupplier condition) {
        JobTestSupport.waitFor("the screen", condition);
    }

    /** The dialog shown last, once it is showing. */
    protected static Dialog dialog() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Lays a list out on a phone-sized screen, so its rows exist. */
    protected static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    protected static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
