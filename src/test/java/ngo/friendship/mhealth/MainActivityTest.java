/*
 * Robolectric tests that drive MainActivity through its view binding. Each test runs against its
 * own StandInServer, which is started before the test and stopped after it. JobTestSupport does
 * the shared steps: it logs in, follows the next started activity, presses dialog buttons and
 * polls until a condition holds. The tests cover the first data download, skipping that download,
 * moving around the shell, logging out, the help page and the app update path. Each test checks
 * visible state, what the server received, the database counts and the intents that were started.
 */
package ngo.friendship.mhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import ngo.friendship.mhealth.databinding.ActivityMainBinding;
import ngo.friendship.mhealth.ui.WebViewActivity;
import ngo.friendship.mhealth.ui.login.LoginPinActivity;
import ngo.friendship.mhealth.ui.notification.NotificationActivity;
import ngo.friendship.mhealth.utility.AppPreference;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import androidx.navigation.Navigation;

import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Assigned anew before every test, so pageSize, added rows and received requests never carry
     * over from one test to the next.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = JobTestSupport.startServer();
    }

    @After
    public void tearDown() {
        // Runs after every test, whether it passed or failed.
        server.stop();
    }

    /**
     * After the first login the main screen shows the download panel; "Get my data" repeats
     * USER_GATE/MY_DATA while the server has more, saves everything and hides the panel.
     */
    @Test
    public void downloadsTheFirstData() {
        // A page size of two makes the download take more than one MY_DATA round, which the
        // received-count check below relies on.
        server.pageSize = 2;
        JobTestSupport.logIn();
        MainActivity main = JobTestSupport.follow(MainActivity.class);
        ActivityMainBinding binding = main.binding;
        // Before any download, the download panel is shown and the drawer layout is hidden.
        assertEquals(View.VISIBLE, binding.llDownload.llAutoSync.getVisibility());
        assertEquals(View.GONE, binding.drawerLayout.getVisibility());

        binding.llDownload.btnGetMyData.performClick();
        // The click opens a dialog, and pressing its button 1 starts the download.
        JobTestSupport.clickDialogButton(1);
        // the panel hides once every mandatory table has rows; the last page ends with the success message
        String done = main.getString(R.string.retrieve_successfull);
        // getLatestDialog is null until some dialog has shown, so it is checked before the texts
        // are read.
        JobTestSupport.waitFor("the download to end", () -> ShadowDialog.getLatestDialog() != null && JobTestSupport.dialogTexts().contains(done));
        assertEquals(View.GONE, binding.llDownload.llAutoSync.getVisibility());

        // More than one MY_DATA request shows that the download repeated while the server still
        // had rows to send.
        assertTrue(server.received("MY_DATA").size() > 1);
        // The saved active households and beneficiaries must match the server's row counts
        // exactly.
        assertEquals(server.rows("household").size(), App.getContext().getDB().countActiveHH());
        assertEquals(server.rows("beneficiary").size(), App.getContext().getDB().countActiveBenef());
        // A status of 100 means every mandatory table has rows, which is also the condition for
        // the panel to hide.
        assertEquals(100, App.getContext().getDB().getMandatoryDataDownloadedStatus(main));
        assertEquals(View.VISIBLE, binding.drawerLayout.getVisibility());
    }

    /** "Skip" hides the download panel for good without downloading. */
    @Test
    public void skipHidesTheDownloadPanel() {
        JobTestSupport.logIn();
        MainActivity main = JobTestSupport.follow(MainActivity.class);
        main.binding.llDownload.btnSkipNow.performClick();
        assertEquals(View.GONE, main.binding.llDownload.llAutoSync.getVisibility());
        assertEquals("SKIPPED", AppPreference.getString(main, "IS_USER_LOGINNED", ""));
        assertTrue(server.received("MY_DATA").isEmpty());
    }

    /**
     * The shell after the download: the drawer shows the profile, the bottom navigation switches
     * between Home and All menu, the sync card opens, the bell opens the notifications.
     */
    @Test
    public void navigatesTheShell() {
        // openMain returns a MainActivity that is already past the download, so the panel is
        // expected to be GONE.
        MainActivity main = JobTestSupport.openMain();
        ActivityMainBinding binding = main.binding;
        String name = App.getContext().getUserInfo().getUserName();
        // The drawer header shows the user name, a dash and the login code used by JobTestSupport.
        assertEquals(name + "-" + JobTestSupport.USER, binding.navHeader.tvFcmNameWithCode.getText().toString());
        assertEquals(View.GONE, binding.llDownload.llAutoSync.getVisibility());
        assertEquals(R.id.homeFragment, currentDestination(main));

        binding.appBarMain.contentMain.bottomNavigationView.setSelectedItemId(R.id.nav_bottom_all_menu);
        // The condition is always true, so the wait only gives the queued navigation a chance to
        // run before the destination is read.
        JobTestSupport.waitFor("idle", () -> true);
        assertEquals(R.id.navAllMenu, currentDestination(main));
        binding.appBarMain.contentMain.btnHome.performClick();
        JobTestSupport.waitFor("idle", () -> true);
        assertEquals(R.id.homeFragment, currentDestination(main));

        binding.appBarMain.contentMain.layoutSync.syncLayoutOpen.performClick();
        assertEquals(View.VISIBLE, binding.appBarMain.contentMain.layoutSync.cvSyncLayout.getVisibility());
        binding.appBarMain.flMaternal.performClick();
        // The bell view is flMaternal, and only the intent it starts is checked; the notification
        // screen itself is never built.
        assertEquals(NotificationActivity.class.getName(), JobTestSupport.peekStarted().getComponent().getClassName());
    }

    /** Log out in the drawer closes the main screen and opens the PIN login. */
    @Test
    public void logsOut() {
        MainActivity main = JobTestSupport.openMain();
        main.binding.navHeader.btnLogout.performClick();
        // The main screen is finishing right after the click, before the next activity is
        // followed.
        assertTrue(main.isFinishing());
        // Following LoginPinActivity checks that the PIN login is the screen started next.
        JobTestSupport.follow(LoginPinActivity.class);
    }

    /** Help in the drawer opens the local help page of the app's language. */
    @Test
    public void opensTheHelpPage() throws Exception {
        MainActivity main = JobTestSupport.openMain();
        main.binding.navHeader.tvHelp.performClick();
        WebViewActivity help = JobTestSupport.follow(WebViewActivity.class);
        assertEquals(main.getString(R.string.menu_help), help.getTitle().toString());
        String url = shadowOf((android.webkit.WebView) help.findViewById(R.id.mWebView)).getLastLoadedUrl();
        // The app's language in these tests is bn, so the help page is loaded from the bn asset
        // folder.
        assertEquals("file:///android_asset/mHealth-Help/bn/index.html", url);
        // Reading the asset checks that the loaded URL points at a help page that exists and is
        // not empty.
        assertTrue(help.getAssets().open("mHealth-Help/bn/index.html").readAllBytes().length > 0);
    }

    /**
     * The drawer's update check says when no newer version exists; when the server has one, the
     * prompt downloads its package and hands it to the installer through the app's FileProvider.
     */
    @Test
    public void updatesTheApp() throws Exception {
        MainActivity main = JobTestSupport.openMain();
        main.binding.navHeader.btnUpdate.performClick();
        String none = main.getString(R.string.no_app_update_available);
        // On the first click the server has no newer version, so the no-update message appears.
        JobTestSupport.waitFor("no update", () -> ShadowDialog.getLatestDialog() != null && JobTestSupport.dialogTexts().contains(none));

        // Kept so that the later wait can tell the new prompt apart from this dialog.
        Dialog noUpdate = ShadowDialog.getLatestDialog();
        // Adds a version row to the server whose APP_PATH points at an update package served under
        // the server's files path.
        server.add("app_version_history", new JSONObject().put("VERSION_ID", 8).put("VERSION_NUMBER", 4024)
                .put("VERSION_NAME", "4.3.4").put("APP_NAME", "mHealth").put("APP_PATH", server.url() + "files/mhealth-update.apk")
                .put("VERSION_DESC", "Next release").put("RELEASE_DATE", System.currentTimeMillis()).put("LANG_CODE", "bn").put("UPDATE_DESC", "Version 4.3.4").put("UPDATE_NOTIFICATION", "YES"));
        main.binding.navHeader.btnUpdate.performClick();
        // The prompt is recognised as a dialog different from the no-update one that holds a view
        // with id 1.
        JobTestSupport.waitFor("the update prompt", () -> ShadowDialog.getLatestDialog() != noUpdate
                && ShadowDialog.getLatestDialog().findViewById(1) != null);
        JobTestSupport.clickDialogButton(1);
        JobTestSupport.waitFor("the installer", () -> JobTestSupport.peekStarted() != null);

        Intent install = JobTestSupport.peekStarted();
        assertEquals(Intent.ACTION_INSTALL_PACKAGE, install.getAction());
        // An authority of the package name plus ".provider" shows the APK is handed over through
        // the app's FileProvider and not as a plain file URI.
        assertEquals(main.getPackageName() + ".provider", install.getData().getAuthority());
        File apk = new File(App.getContext().getApkDir(main), "mhealth-update.apk");
        // The package saved in the app's APK directory must equal the served file byte for byte.
        assertTrue(java.util.Arrays.equals(Files.readAllBytes(Paths.get("stubs/server/files/mhealth-update.apk")), Files.readAllBytes(apk.toPath())));
        // Once the installer has been started, the main screen finishes.
        assertTrue(main.isFinishing());
    }

    /**
     * Returns the id of the nav host's current destination and throws if the controller has no
     * destination yet.
     */
    private static int currentDestination(MainActivity main) {
        return Navigation.findNavController(main, R.id.navHostFragmentContentMain).getCurrentDestination().getId();
    }
}
