/*
 * Downloads MY_DATA from a StandInServer using the login stored in preferences, through
 * CommiunicationTaskTest.run. The response is then passed to MHealthTask with Task.MYDATA. The
 * test checks that the number of active beneficiaries saved in the database equals the number of
 * server rows with STATE 1. The database is cleared before the test so that count comes only from
 * this save.
 */
package ngo.friendship.mhealth.asynctask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.communication.RequestData;
import ngo.friendship.mhealth.constants.KEY;
import ngo.friendship.mhealth.communication.ResponseData;
import ngo.friendship.mhealth.utility.AppPreference;
import ngo.friendship.mhealth.utility.Utility;
import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MHealthTaskTest {
    /**
     * Started when the field is initialised, so every test method gets its own server on a free
     * port, and tearDown stops it.
     */
    private final StandInServer server = StandInServer.start(0);

    @Before
    public void setUp() {
        App.getContext().getDB().deleteDb(); // a database left by an earlier test in this JVM
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A MY_DATA download, sent with the stored login, is saved by MHealthTask(MYDATA) through ModelHandler. */
    @Test
    public void myDataDownloadIsSaved() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The server URL and stored credentials come from preferences, which is where the request
        // takes its login from.
        AppPreference.putString(context, KEY.MHEALTH_SERVER, server.url());
        AppPreference.putString(context, "USER_LOGIN_ID", "demo");
        AppPreference.putString(context, "pw", "1234");
        RequestData request = new RequestData("USER_GATE", "MY_DATA", "data.get");
        // param1 is built by getTableRef with a null first argument.
        request.setParam1(Utility.getTableRef(null, context));
        Message downloaded = CommiunicationTaskTest.run(new CommiunicationTask(context, request));
        ResponseData response = (ResponseData) downloaded.getData().getSerializable("DATA0");
        assertEquals("01", response.getResponseCode());

        // The count starts at zero, so the final count comes only from this save.
        assertEquals(0, App.getContext().getDB().countActiveBenef());
        MHealthTask task = new MHealthTask(context, Task.MYDATA, 0, 0);
        task.setParam(response);
        Message[] saved = new Message[1];
        task.setCompleteListener(message -> saved[0] = message);
        task.execute().get(30, TimeUnit.SECONDS);
        // Idling the main looper lets a completion callback delivered on the main thread fill
        // saved before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(String.valueOf(saved[0].getData().get("ERROR_MSG")), saved[0].getData().containsKey("ERROR_MSG"));
        // Only server rows with STATE 1 are counted; optInt gives 0 when STATE is missing, so such
        // rows count as inactive.
        long active = server.rows("beneficiary").stream().filter(row -> row.optInt("STATE") == 1).count();
        assertEquals(active, App.getContext().getDB().countActiveBenef());
    }
}
