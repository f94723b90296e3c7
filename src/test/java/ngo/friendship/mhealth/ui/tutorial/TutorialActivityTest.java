/*
 * One Robolectric test opens the main screen, taps the drawer's tutorial entry and waits until the
 * list holds as many items as the server's youtube_playlist rows. It then lays the list out,
 * checks the first title and inspects the view Intent a click produces. setUp starts the server
 * and routes the googleapis host to it before any screen loads.
 */
package ngo.friendship.mhealth.ui.tutorial;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ngo.friendship.mhealth.JobTestSupport;
import ngo.friendship.mhealth.MainActivity;
import ngo.friendship.mhealth.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.HostRoute;
import stubs.server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class TutorialActivityTest {

    /**
     * Recreated for each test and stopped in tearDown.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = JobTestSupport.startServer();
        // the YouTube Data API host the tutorials call reaches the stand-in's playlist
        HostRoute.route("www.googleapis.com", server.url());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The drawer's tutorials list the configured playlist's videos; a video opens in the YouTube app. */
    @Test
    public void listsThePlaylistAndOpensAVideo() throws Exception {
        MainActivity main = JobTestSupport.openMain();
        main.binding.navHeader.tvTutorial.performClick();
        TutorialActivity tutorials = JobTestSupport.follow(TutorialActivity.class);
        RecyclerView list = tutorials.findViewById(R.id.rv_referral_center);
        // The playlist arrives outside the test's flow, so the count is polled.
        JobTestSupport.waitFor("the playlist", () -> list.getAdapter().getItemCount() == server.rows("youtube_playlist").size());

        // Measuring and laying out at a fixed 1080 by 1920 size creates the row views read below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals("Registering a household", ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        list.getChildAt(0).performClick();
        Intent video = JobTestSupport.peekStarted();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        // The data URI uses the vnd.youtube scheme followed by the video's id.
        assertEquals("vnd.youtube:standInVid1", video.getDataString());
    }
}
