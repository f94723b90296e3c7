package ngo.friendship.mhealth.ui.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import java.util.function.BooleanSupplier;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.asynctask.CommiunicationTask;
import ngo.friendship.mhealth.asynctask.MHealthTask;
import ngo.friendship.mhealth.asynctask.Task;
import ngo.friendship.mhealth.communication.RequestData;
import ngo.friendship.mhealth.communication.ResponseData;
import ngo.friendship.mhealth.constants.KEY;
import ngo.friendship.mhealth.utility.AppPreference;
import ngo.friendship.mhealth.utility.Utility;

import org.robolectric.RuntimeEnvironment;

import stubs.server.StandInServer;

/** The stand-in server with the app pointed at it, signed in as its user, and its data downloaded. */
final class ListsTestData {
    private ListsTestData() {
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static StandInServer serverWithDownloadedData() {
        StandInServer server = StandInServer.start(0);
        download(server);
        return server;
    }

    /** Signs in as the server's user and saves its MY_DATA download, as the first run does. */
    static void download(StandInServer server) {
        AppPreference.putString(app(), KEY.MHEALTH_SERVER, server.url());
        AppPreference.putString(app(), KEY.ALTERNATIVE_SERVER, server.url());
        AppPreference.putString(app(), "USER_LOGIN_ID", "demo");
        AppPreference.putString(app(), "pw", "1234");
        App.loadApplicationData(app());
        RequestData request = new RequestData("USER_GATE", "MY_DATA", "data.get");
        request.setParam1(Utility.getTableRef(null, app()));
        Message[] answer = new Message[1];
        CommiunicationTask download = new CommiunicationTask(app(), request);
        download.setCompleteListener(msg -> answer[0] = msg);
        download.execute();
        waitFor("MY_DATA", () -> answer[0] != null);
        ResponseData response = (ResponseData) answer[0].getData().getSerializable("DATA0");
        assertEquals("01", response.getResponseCode());
        Message[] saved = new Message[1];
        MHealthTask save = new MHealthTask(app(), Task.MYDATA, 0, 0);
        save.setParam(response);
        save.setCompleteListener(msg -> saved[0] = msg);
        save.execute();
        waitFor("MY_DATA saved", () -> saved[0] != null);
        assertFalse(String.valueOf(saved[0].getData().get("ERROR_MSG")), saved[0].getData().containsKey("ERROR_MSG"));
        App.getContext().readUserInfo(app());
    }

    /** Runs the main looper while background work goes on, until the condition holds (15 s at most). */
    static void waitFor(String what, BooleanSupplier condition) {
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
}
