/*
 * Hosts the notification screen by placing a NotificationListFragment in the fvNotification
 * container and adding an up button and a search action. Every change to the search text is
 * forwarded to the activity-scoped NotificationViewModel. On each resume it reloads app settings
 * if they are missing, and opens the system date-time settings while automatic time is off.
 */
package ngo.friendship.mhealth.ui.notification

import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import ngo.friendship.mhealth.App
import ngo.friendship.mhealth.R
import ngo.friendship.mhealth.base.BaseActivity
import ngo.friendship.mhealth.databinding.ActivityNotificationBinding
import ngo.friendship.mhealth.utility.SystemUtility

class NotificationActivity : BaseActivity() {
    private lateinit var binding: ActivityNotificationBinding

    val viewModel: NotificationViewModel by viewModels()


    lateinit var ctx: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ctx = this
        title = getString(R.string.txt_notification_list)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        App.loadApplicationData(this@NotificationActivity)
        // replace rather than add, so any fragment already in the container is swapped out and
        // only one list is shown.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fvNotification, NotificationListFragment.newInstance("ALL_NOTIFICATION"))
            .commit()

        binding.hscView.visibility = View.GONE
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.common_menu_search, menu)
        val searchView = menu?.findItem(R.id.action_search)?.actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Submitting is consumed without any action, because filtering already happens on
                // each text change.
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // A null newText passes this check, since null is not equal to "", but the let
                // below then skips it, so null leaves the filter unchanged while an empty string
                // resets it to "".
                if (!newText.equals("")){
                    newText?.let {
                        viewModel.selectedItem(newText)
                    }
                } else {
                    viewModel.selectedItem("")
                }
                return true
            }

        })
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    }

    override fun onResume() {
        super.onResume()
        if (App.context.getAppSettings() == null) {
            App.context.readAppSettings(this@NotificationActivity)
        }
        // Runs on every resume, so while automatic time stays disabled the settings screen opens
        // again each time the user comes back.
        if (!SystemUtility.isAutoTimeEnabled(this@NotificationActivity)) {
            SystemUtility.openDateTimeSettingsActivity(this@NotificationActivity)
        }

    }
}
