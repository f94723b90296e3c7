package ngo.friendship.mhealth.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.asynctask.CommiunicationTask;
import ngo.friendship.mhealth.asynctask.MHealthTask;
import ngo.friendship.mhealth.asynctask.Task;
import ngo.friendship.mhealth.communication.RequestData;
import ngo.friendship.mhealth.communication.ResponseData;
import ngo.friendship.mhealth.constants.KEY;
import ngo.friendship.mhealth.model.UserInfo;
import ngo.friendship.mhealth.utility.AppPreference;
import ngo.friendship.mhealth.utility.Utility;
import stubs.server.StandInServer;

/**
 * The reports and stock job tests' start: the stand-in server, the user demo logged in and their
 * data downloaded (MY_DATA saved as the app saves it); helpers to follow a screen's asynchronous
 * work and its dialogs.
 */
public abstract class ReportsStockJobTest {
    protected StandInServer server;
    protected Context context;

    @Before
    public void startServer() {
        server = StandInServer.start(0);
        context = RuntimeEnvironment.getApplication();
        forgetUser();
    }

    @After
    public void stopServer() {
        server.stop();
        forgetUser();
    }

    /** The database outlives a test (one per process): start and leave with none. */
    private static void forgetUser() {
        App.getContext().getDB().deleteDb();
        App.destroyApp();
    }

    private static ResponseData send(RequestData request) throws InterruptedException {
        Message[] answer = new Message[1];
        CommiunicationTask task = new CommiunicationTask(RuntimeEnvironment.getApplication(), request);
        task.setCompleteListener(message -> answer[0] = message);
        task.execute();
        waitFor(() -> answer[0] != null);
        ResponseData response = (ResponseData) answer[0].getData().getSerializable("DATA0");
        assertNotNull(String.valueOf(answer[0].getData().get("ERROR_MSG")), response);
        return response;
    }

    /** Logs in as demo (the user LoginActivity keeps) and downloads the data the server holds now. */
    protected void loginAndDownload() throws Exception {
        App.loadApplicationData(context);
        AppPreference.putString(context, KEY.MHEALTH_SERVER, server.url());
        RequestData login = new RequestData("USER_GATE", "LOGIN", "data.get");
        login.setUserCode("demo");
        login.setPw("1234");
        JSONObject profile = send(login).getDataJson();
        UserInfo user = new UserInfo();
        user.setUserId(profile.getLong("USER_ID"));
        user.setUserName(profile.getString("USER_NAME"));
        user.setUserCode(profile.getString("USER_LOGIN_ID"));
        user.setPassword("1234");
        App.getContext().getDB().saveUserInfo(user, null);
        App.getContext().setUserInfo(user);
        AppPreference.putString(context, "USER_LOGIN_ID", "demo");
        AppPreference.putString(context, "pw", "1234");
        boolean more = true;
        while (more) {
            RequestData request = new RequestData("USER_GATE", "MY_DATA", "data.get");
            request.setParam1(Utility.getTableRef(null, context));
            ResponseData response = send(request);
            MHealthTask save = new MHealthTask(context, Task.MYDATA, 0, 0);
            save.setParam(response);
            Message[] saved = new Message[1];
            save.setCompleteListener(message -> saved[0] = message);
            save.execute();
            waitFor(() -> saved[0] != null);
            assertFalse(String.valueOf(saved[0].getData().get("ERROR_MSG")), saved[0].getData().containsKey("ERROR_MSG"));
            more = response.getParamJson() != null && response.getParamJson().optInt("NEED_SAME_REQ") == 1;
        }
        App.destroyApp();
        App.loadApplicationData(context);
    }

    /** Runs the main looper until the condition holds (background tasks post their results to it). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(30);
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The class of the activity the given one started last. */
    protected static String nextName(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        return intent.getComponent().getClassName();
    }

    /** Starts the activity the given one started last, as the system would. */
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** The dialog shown last, once it is showing. */
    protected static Dialog dialog() throws InterruptedException {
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
