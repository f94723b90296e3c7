/*
 * Runs the app from a plain main method. JUnitCore runs the nested FreshInstall test so that
 * Robolectric can set up the Android environment, and FreshInstall starts a StandInServer. It then
 * builds LauncherActivity from the package's launch intent and builds whatever activity the
 * launcher starts next. Finally it prints the server URL, that screen's class, its title and its
 * visible texts. Failure traces are printed and turned into the process exit code.
 */
package ngo.friendship.mhealth;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ngo.friendship.mhealth.ui.LauncherActivity;

import stubs.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Host example behind README "## Start" (not a test): starts the stand-in server, opens the app as its
 * launcher does on a fresh install (Robolectric starting the manifest's MAIN/LAUNCHER activity) and
 * prints the screen it lands on.
 */
public final class StartApp {

    public static void main(String[] args) {
        // Going through JUnitCore is what lets the Robolectric runner on FreshInstall apply; a
        // plain call from main would have no Android environment.
        Result result = JUnitCore.runClasses(FreshInstall.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // The exit code is 0 only if every test passed, and 1 otherwise.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class FreshInstall {

        @Test
        @SuppressWarnings("unchecked")
        public void launch() throws Exception {
            StandInServer server = JobTestSupport.startServer();
            try {
                // The launch intent comes from the package manager, which resolves the manifest's
                // MAIN/LAUNCHER activity.
                Intent launch = JobTestSupport.app().getPackageManager().getLaunchIntentForPackage(JobTestSupport.app().getPackageName());
                Robolectric.buildActivity(LauncherActivity.class, launch).setup();
                // LauncherActivity hands off to another screen, so the intent it started is read
                // and built in turn.
                Intent next = shadowOf(JobTestSupport.app()).getNextStartedActivity();
                // The cast is unchecked because the class name is taken from the started intent's
                // component.
                Class<? extends Activity> screenClass = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                Activity screen = Robolectric.buildActivity(screenClass, next).setup().get();
                System.out.println("Stand-in server: " + server.url());
                System.out.println("Screen: " + screenClass.getSimpleName());
                System.out.println("Title: " + screen.getTitle());
                for (String text : JobTestSupport.visibleTexts(screen.getWindow().getDecorView())) {
                    System.out.println("  " + text);
                }
            } finally {
                // Stops the server even when launching or printing fails.
                server.stop();
            }
        }
    }
}
