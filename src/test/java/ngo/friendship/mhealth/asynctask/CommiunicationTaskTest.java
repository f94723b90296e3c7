/*
 * Tests CommiunicationTask against two gateways. setUp points the primary gateway at a port
 * nothing listens on and the alternative gateway at a StandInServer. A LOGIN request must
 * therefore fall through to the alternative gateway, which records the envelope it received. The
 * static run helper is also used by MHealthTaskTest to run a task to completion and collect its
 * result message.
 */
package ngo.friendship.mhealth.asynctask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;

import ngo.friendship.mhealth.communication.RequestData;
import ngo.friendship.mhealth.constants.KEY;
import ngo.friendship.mhealth.communication.ResponseData;
import ngo.friendship.mhealth.utility.AppPreference;
import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class CommiunicationTaskTest {
    private StandInServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start(0);
        context = RuntimeEnvironment.getApplication();
        int closedPort;
        // Binding to port 0 picks a free loopback port, and try-with-resources closes it at once,
        // so connections to that port are refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        AppPreference.putString(context, KEY.MHEALTH_SERVER, "http://127.0.0.1:" + closedPort + "/");
        AppPreference.putString(context, KEY.ALTERNATIVE_SERVER, server.url());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Registers a listener that stores the result message, then waits up to 30 seconds for the
     * background work to finish. After that it idles the main looper so a completion callback
     * delivered on the main thread has run. It returns null if the listener never fired.
     */
    static Message run(CommiunicationTask task) throws Exception {
        Message[] result = new Message[1];
        task.setCompleteListener(message -> result[0] = message);
        task.execute().get(30, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        return result[0];
    }

    /** LOGIN goes to the alternative gateway after the primary refuses the connection, in the server's envelope. */
    @Test
    public void loginEnvelopeReachesTheAlternativeGateway() throws Exception {
        RequestData request = new RequestData("USER_GATE", "LOGIN", "data.get");
        request.setOrgCode("FR");
        request.setUserCode("demo");
        request.setPw("1234");

        Message message = run(new CommiunicationTask(context, request));

        // The assertion message is the ERROR_MSG text, so a failure shows the task's own error.
        assertFalse(String.valueOf(message.getData().get("ERROR_MSG")), message.getData().containsKey("ERROR_MSG"));
        ResponseData response = (ResponseData) message.getData().getSerializable("DATA0");
        assertEquals("01", response.getResponseCode());
        assertEquals("demo", response.getDataJson().getString("USER_LOGIN_ID"));
        // The first LOGIN envelope the server recorded carries the request type, module name and
        // credentials that were set on the RequestData.
        JSONObject envelope = server.received("LOGIN").get(0);
        assertEquals("USER_GATE", envelope.getString("requestType"));
        assertEquals("data.get", envelope.getString("module_name"));
        assertEquals("FR", envelope.getString("orgCode"));
        assertEquals("demo", envelope.getString("userCode"));
        assertEquals("1234", envelope.getString("pw"));
        // param1 was never set on this request, so it is sent as an empty object.
        assertEquals(0, envelope.getJSONObject("param1").length());
    }
}
