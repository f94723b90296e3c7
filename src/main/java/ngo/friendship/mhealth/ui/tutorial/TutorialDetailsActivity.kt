/*
 * Shows a tutorial screen whose title and YouTube video come from the launching intent's "title"
 * and "video_id" extras. It ties the player view to the activity lifecycle and releases the player
 * when the activity is destroyed.
 */
package ngo.friendship.mhealth.ui.tutorial

import android.os.Bundle
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import ngo.friendship.mhealth.base.BaseActivity
import ngo.friendship.mhealth.databinding.ActivityTutorialDetailsBinding

class TutorialDetailsActivity : BaseActivity() {
    private lateinit var binding: ActivityTutorialDetailsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityTutorialDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableBackButton()
        lifecycle.addObserver(binding.youtubePlayerView)

        val titleExtra = intent.getStringExtra("title")
        // For "Handwashing | Step 1" the title becomes "Handwashing"; with no "|" the whole
        // trimmed string is used.
        val title = titleExtra?.substringBefore("|")?.trim() // Extracting title part before "|"
        if (!titleExtra.isNullOrEmpty()) {
            setTitle(title.toString())
        }

        val videoID = intent.getStringExtra("video_id")

        lifecycle.addObserver(binding.youtubePlayerView)
        // A missing or empty id adds no listener, so the player is shown but never cues anything.
        if (videoID?.isNotEmpty() == true) {
            binding.youtubePlayerView.addYouTubePlayerListener(object :
                AbstractYouTubePlayerListener() {
                override fun onReady(youTubePlayer: YouTubePlayer) {
                    // Cueing loads the video at 0 seconds without starting playback.
                    youTubePlayer.cueVideo(videoID, 0f)
                }
            })
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        binding.youtubePlayerView.release()
    }
}
