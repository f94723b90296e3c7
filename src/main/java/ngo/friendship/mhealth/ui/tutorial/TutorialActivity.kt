/*
 * Shows a list of training videos taken from a YouTube playlist and opens the chosen video.
 * onCreate reads the playlist id and API key, builds the list adapter, and, when online, starts a
 * coroutine on the main thread. That coroutine calls loadYoutubePlaylist, which uses sendGet on
 * the IO dispatcher and turns the playlistItems JSON into YoutubeVideo rows. Those rows either
 * fill the adapter or leave the not-found view showing. The coroutine's Job is kept in loadJob so
 * onDestroy can cancel it before the player view is released.
 */
package ngo.friendship.mhealth.ui.tutorial

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ngo.friendship.mhealth.R
import ngo.friendship.mhealth.adapter.BasemHealthAdapter
import ngo.friendship.mhealth.base.BaseActivity
import ngo.friendship.mhealth.communication.RequestData
import ngo.friendship.mhealth.databinding.ActivityTutorialBinding
import ngo.friendship.mhealth.databinding.ActivityVideoTutorialRowBinding
import ngo.friendship.mhealth.model.YoutubeVideo
import ngo.friendship.mhealth.utility.SystemUtility
import ngo.friendship.mhealth.utility.Utility
import org.json.JSONObject

class TutorialActivity : BaseActivity() {

    private lateinit var binding: ActivityTutorialBinding
    private var request: RequestData? = null
    private var loadJob: Job? = null
    private lateinit var mAdapter: BasemHealthAdapter<YoutubeVideo, ActivityVideoTutorialRowBinding>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTutorialBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableBackButton()

        // Lifecycle management for YouTubePlayerView
        lifecycle.addObserver(binding.youtubePlayerView)

        // Both values come from Utility.getFcmConfigurationValue under the YOUTUBE_VIDEOS group,
        // each with a fallback string passed as the last argument.
        val playlistId = Utility.getFcmConfigurationValue(
            this, "YOUTUBE_VIDEOS","youtube.playlist.key", "PLCtv5G3QLrytmWURjOX34q9b3CgsgCrej"
        )
        val apiKey = Utility.getFcmConfigurationValue(
            this, "YOUTUBE_VIDEOS","youtube.console.key", "YOUR_YOUTUBE_API_KEY"
        )

        // This must run before the coroutine starts, because mAdapter is lateinit and the launch
        // block adds items to it.
        getItemAdapter()
        title = getString(R.string.training_videos)

        if (SystemUtility.isConnectedToInternet(this)) {
            binding.itemNotFound.serviceNotFound.visibility = View.GONE
            try {
                // The coroutine runs on Dispatchers.Main so the visibility and adapter updates
                // happen on the UI thread, while the network work moves to IO inside
                // loadYoutubePlaylist.
                loadJob = CoroutineScope(Dispatchers.Main).launch {
                    try {
                        val videos = loadYoutubePlaylist(playlistId!!, apiKey!!)
                        // An empty list covers both a playlist with no items and any failure
                        // swallowed inside loadYoutubePlaylist, since that method returns what it
                        // has collected instead of throwing.
                        if (videos.isNotEmpty()) {
                            binding.itemNotFound.serviceNotFound.visibility = View.GONE
                            mAdapter.addItems(videos as ArrayList<YoutubeVideo>)
                        } else {
                            binding.itemNotFound.serviceNotFound.visibility = View.VISIBLE
                        }
                    } catch (e: Exception) {
                        // Rethrowing cancellation keeps a cancel from onDestroy from being treated
                        // as a load error that would touch views of a finished activity.
                        if (e is CancellationException) throw e
                        e.printStackTrace()
                        binding.itemNotFound.serviceNotFound.visibility = View.VISIBLE
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            binding.itemNotFound.serviceNotFound.visibility = View.VISIBLE
        }
    }

    private fun getItemAdapter() {
        mAdapter = object : BasemHealthAdapter<YoutubeVideo, ActivityVideoTutorialRowBinding>() {
            override fun onBindData(model: YoutubeVideo, position: Int, dataBinding: ActivityVideoTutorialRowBinding) {
                // Only the text before the first pipe is shown. For example, "Form basics | Module
                // 2" becomes "Form basics", and a title with no pipe is kept whole and trimmed.
                val filteredTitle = model.title.substringBefore("|").trim()
                dataBinding.tvTitle.text = filteredTitle
                // Coil loads the thumbnail asynchronously and shows the warning drawable if the
                // load fails.
                dataBinding.ivThamnil.load(model.thumbnail) {
                    error(R.drawable.warning)
                }
                dataBinding.tvTime.text = formatYoutubeDate(model.publishedAt)
            }

            override fun getLayoutResId(): Int = R.layout.activity_video_tutorial_row

            override fun onItemClick(
                view: View,
                model: YoutubeVideo,
                position: Int,
                dataBinding: ActivityVideoTutorialRowBinding
            ) {
                // The vnd.youtube scheme targets the YouTube app. If no activity handles it,
                // ActivityNotFoundException switches to the browser watch URL for the same
                // videoId.
                val appIntent = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:${model.videoId}"))
                val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=${model.videoId}"))
                try {
                    startActivity(appIntent)
                } catch (ex: ActivityNotFoundException) {
                    startActivity(webIntent)
                }
            }

            override fun onItemLongClick(view: View, model: YoutubeVideo, position: Int) {
            }
        }

        // The theme's listDivider is read and wrapped in an InsetDrawable with 8 px left and right
        // and 16 px top and bottom. The TypedArray is recycled only after the drawable has been
        // taken from it.
        val attrs = intArrayOf(android.R.attr.listDivider)
        val array = obtainStyledAttributes(attrs)
        val divider = array.getDrawable(0)
        val insetLeft = 8
        val insetRight = 8
        val insetTop = 16
        val insetBottom = 16
        val insetDivider = InsetDrawable(divider, insetLeft, insetTop, insetRight, insetBottom)
        array.recycle()
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(insetDivider)
        binding.rvReferralCenter.addItemDecoration(dividerItemDecoration)
        binding.rvReferralCenter.setHasFixedSize(true)
        val mLayoutManager = LinearLayoutManager(this)
        binding.rvReferralCenter.layoutManager = mLayoutManager
        binding.rvReferralCenter.itemAnimator = DefaultItemAnimator()
        binding.rvReferralCenter.adapter = mAdapter
    }

    /**
     * The input is parsed as UTC with a literal Z, then printed in the device zone. For example, a
     * time of 10:30:00Z on a UTC+6 device prints as 04-30 PM after the day-month-year part. Input
     * that doesn't match the pattern makes parse throw ParseException.
     */
    fun formatYoutubeDate(rawDate: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")
        val outputFormat = SimpleDateFormat("dd-MMMM-yyyy: hh-mm a", Locale.getDefault())
        outputFormat.timeZone = TimeZone.getDefault()
        val date = inputFormat.parse(rawDate)!!
        return outputFormat.format(date)
    }

    /**
     * maxResults=10 with no page token means at most ten videos, all from the first page. Any
     * exception is caught and the list built so far is returned. So if the fourth item lacks a
     * field, the first three are still shown.
     */
    suspend fun loadYoutubePlaylist(playlistId: String, apiKey: String): List<YoutubeVideo> {
        return withContext(Dispatchers.IO) {
            val videos = mutableListOf<YoutubeVideo>()
            try {
                val urlStr =
                    "https://www.googleapis.com/youtube/v3/playlistItems?part=snippet&playlistId=$playlistId&maxResults=10&key=$apiKey"
                val json = sendGet(urlStr)
                val jsonObj = JSONObject(json)
                val items = jsonObj.getJSONArray("items")
                for (i in 0 until items.length()) {
                    val item = items.getJSONObject(i)
                    val snippet = item.getJSONObject("snippet")
                    val title = snippet.getString("title")
                    val videoId = snippet.getJSONObject("resourceId").getString("videoId")
                    // The URL of the "default" size thumbnail is used for each row.
                    val thumbnail = snippet.getJSONObject("thumbnails").getJSONObject("default").getString("url")
                    val publishedAt = snippet.getString("publishedAt")
                    videos.add(YoutubeVideo(title, videoId, thumbnail,publishedAt))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            videos
        }
    }

    override fun onDestroy() {
        // Cancelling first stops a pending load before the activity tears down, and the player
        // view is released afterwards.
        loadJob?.cancel()
        super.onDestroy()
        binding.youtubePlayerView.release()
    }


    /**
     * Connect and read each time out after 10000 ms. Any status other than 200 throws with the
     * code, which loadYoutubePlaylist catches. The finally block disconnects on both the success
     * and the error path.
     */
    suspend fun sendGet(urlStr: String): String = withContext(Dispatchers.IO) {
        val url = URL(urlStr)
        val conn = url.openConnection() as HttpURLConnection
        try {
            conn.requestMethod = "GET"
            conn.connectTimeout = 10000
            conn.readTimeout = 10000
            conn.doInput = true
            val code = conn.responseCode
            if (code == HttpURLConnection.HTTP_OK) {
                conn.inputStream.bufferedReader().use { it.readText() }
            } else {
                throw Exception("HTTP error code: $code")
            }
        } finally {
            conn.disconnect()
        }
    }
}
