package ngo.friendship.mhealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import ngo.friendship.mhealth.asynctask.CommiunicationTask;
import ngo.friendship.mhealth.asynctask.MHealthTask;
import ngo.friendship.mhealth.asynctask.Task;
import ngo.friendship.mhealth.communication.RequestData;
import ngo.friendship.mhealth.communication.ResponseData;
import ngo.friendship.mhealth.constants.KEY;
import ngo.friendship.mhealth.jsonoperation.JSONParser;
import ngo.friendship.mhealth.ui.LauncherActivity;
import ngo.friendship.mhealth.ui.login.LoginActivity;
import ngo.friendship.mhealth.utility.AppPreference;
import ngo.friendship.mhealth.utility.Utility;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.StandInServer;

/**
 * Shared setup of the job tests: the stand-in server with the app's gateway pointed at it, the launch
 * from the manifest's launcher entry, following the screens the app opens, a signed-in user and the
 * first data download.
 */
public final class JobTestSupport {

    public static final String USER = "demo";
    public static final String PASSWORD = "1234";

    private JobTestSupport() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * A fresh install with the stand-in server started on a free port and set as the primary and the
     * alternative server. The database manager is one per process: the database an earlier test left is
     * deleted.
     */
    public static StandInServer startServer() {
        // the system creates the manifest's providers at process start; Robolectric does not
        Robolectric.setupContentProvider(com.google.firebase.provider.FirebaseInitProvider.class);
        App.getContext().getDB().deleteDb();
        App.destroyApp();
        StandInServer server = StandInServer.start(0);
        AppPreference.putString(app(), KEY.MHEALTH_SERVER, server.url());
        AppPreference.putString(app(), KEY.ALTERNATIVE_SERVER, server.url());
        App.loadApplicationData(app());
        return server;
    }

    /** Runs the main thread's queue while background tasks work, until the condition holds (15 s at most). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** The activity the app asked to start last, or null. */
    public static Intent peekStarted() {
        return shadowOf(app()).peekNextStartedActivity();
    }

    /** Waits until the app starts this activity, then creates, starts and resumes it with that intent. */
    public static <T extends Activity> T follow(Class<T> expected) {
        return followController(expected).get();
    }

    /** As follow, with the activity's controller, which can rotate it. */
    public static <T extends Activity> ActivityController<T> followController(Class<T> expected) {
        waitFor("start of " + expected.getSimpleName(), () -> peekStarted() != null);
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup();
    }

    /** Opens the app as its launcher does (the manifest's MAIN/LAUNCHER activity) and follows where it routes. */
    public static <T extends Activity> T launch(Class<T> expected) {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertNotNull(launch);
        assertEquals(LauncherActivity.class.getName(), launch.getComponent().getClassName());
        Robolectric.buildActivity(LauncherActivity.class, launch).setup();
        return follow(expected);
    }

    /** Signs in the stand-in server's user on the login screen the launcher opens; returns once MainActivity is asked for. */
    public static LoginActivity logIn() {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.etUserCode, USER);
        type(login, R.id.etPassword, PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        waitFor("MainActivity after login", () -> peekStarted() != null
                && MainActivity.class.getName().equals(peekStarted().getComponent().getClassName()));
        return login;
    }

    /**
     * The first download as MainActivity's "Get my data" does it: USER_GATE/MY_DATA with the local version
     * numbers, saved by MHealthTask, repeated while the server answers NEED_SAME_REQ 1.
     */
    public static void downloadData(Activity activity) {
        boolean more = true;
        while (more) {
            RequestData request = new RequestData("USER_GATE", "MY_DATA", "data.get");
            request.setParam1(Utility.getTableRef(null, activity));
            Bundle[] result = new Bundle[1];
            CommiunicationTask download = new CommiunicationTask(activity, request);
            download.setCompleteListener((Message msg) -> result[0] = msg.getData());
            download.execute();
            waitFor("MY_DATA answer", () -> result[0] != null);
            ResponseData response = (ResponseData) result[0].getSerializable("DATA0");
            assertNotNull(result[0].getString("ERROR_MSG"), response);
            assertEquals("01", response.getResponseCode());

            Bundle[] saved = new Bundle[1];
            MHealthTask save = new MHealthTask(activity, Task.MYDATA, R.string.saving_data, R.string.please_wait);
            save.setParam(response);
            save.setCompleteListener((Message msg) -> saved[0] = msg.getData());
            save.execute();
            waitFor("MY_DATA saved", () -> saved[0] != null);
            Long needSameRequest = JSONParser.getLongNullAllow(response.getParamJson(), "NEED_SAME_REQ");
            more = needSameRequest != null && needSameRequest == 1L;
        }
    }

    /** A user's first run up to the main screen: sign in, the first download, MainActivity. */
    public static MainActivity openMain() {
        LoginActivity login = logIn();
        downloadData(login);
        return follow(MainActivity.class);
    }

    /** An interview saved on the device and not yet sent (a beneficiary of the stand-in data). */
    public static void saveUnsentInterview() {
        ContentValues interview = new ContentValues();
        interview.put("INTERVIEW_ID", 900001L);
        interview.put("USER_ID", 101L);
        interview.put("BENEF_CODE", "demo00101");
        interview.put("QUESTIONNAIRE_ID", 11L);
        interview.put("START_TIME", System.currentTimeMillis());
        interview.put("TRANS_REF", System.currentTimeMillis());
        interview.put("QUESTION_ANSWER_JSON", "{\"questions\":[]}");
        interview.put("SEND_STATUS", "N");
        App.getContext().getDB().getWritableDatabase().insert("patient_interview_master", null, interview);
    }

    /** Switches the bottom navigation to All menu and clicks the tile with this id. */
    public static void clickAllMenuTile(MainActivity main, int tileId) {
        main.binding.appBarMain.contentMain.bottomNavigationView.setSelectedItemId(R.id.nav_bottom_all_menu);
        shownFragment(main).requireView().findViewById(tileId).performClick();
    }

    /** The search field of the screen's action bar (its menu item action_search). */
    public static SearchView searchView(Activity activity) {
        waitFor("the options menu", () -> true);
        Toolbar bar = activity.findViewById(androidx.appcompat.R.id.action_bar);
        return (SearchView) bar.getMenu().findItem(R.id.action_search).getActionView();
    }

    /** Lays the list out and returns its rows (the views of the items it shows). */
    public static List<View> rows(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The dialog shown last (the app's DialogView dialogs and message boxes). */
    public static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        return dialog;
    }

    /** Clicks the button with this id (a DialogView button's map key) in the dialog shown last. */
    public static void clickDialogButton(int id) {
        latestDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void typeInDialog(int id, String text) {
        ((EditText) latestDialog().findViewById(id)).setText(text);
    }

    public static List<String> dialogTexts() {
        return visibleTexts(latestDialog().getWindow().getDecorView());
    }

    /** The texts of the toast shown last (the app's toasts carry their own view). */
    public static List<String> toastTexts() {
        Toast toast = ShadowToast.getLatestToast();
        assertNotNull("no toast shown", toast);
        return visibleTexts(toast.getView());
    }

    /** The fragment MainActivity's navigation host shows. */
    public static Fragment shownFragment(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragmentContentMain)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The shown row of the list with this text. */
    public static View rowWith(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        fail("no row " + text);
        return null;
    }

    /** The texts a person sees in this view tree (shown TextViews, buttons and fields; a field's hint when empty). */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText().length() > 0 || textView.getHint() == null ? textView.getText() : textView.getHint();
            if (text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
