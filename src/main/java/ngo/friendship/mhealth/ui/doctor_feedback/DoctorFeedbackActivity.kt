/*
 * Shows one DoctorFeedbackListFragment at a time in the fvNotification container and keeps the
 * chosen tab in feedbackType across recreation. Tab taps restyle both tabs and replace the list.
 * In the sync card, get data asks the current list to confirm a retrieve. Sync loads unsent
 * feedback from the database, uploads it with UploadDoctorFeedbackTask, then reloads the tab.
 * Toolbar search text goes into the activity-scoped DoctorFeedbackViewModel.
 */
package ngo.friendship.mhealth.ui.doctor_feedback

import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import ngo.friendship.mhealth.App
import ngo.friendship.mhealth.R
import ngo.friendship.mhealth.asynctask.UploadDoctorFeedbackTask
import ngo.friendship.mhealth.databinding.ActivityDoctorFeedbackBinding
import ngo.friendship.mhealth.utility.SystemUtility
import ngo.friendship.mhealth.views.AppToast

/**
 * Doctor feedback in two tabs, received (still to act on) and sent, with the sync card: "get data"
 * pulls new feedback from the server, "sync" uploads the feedback not yet sent.
 */
@AndroidEntryPoint
class DoctorFeedbackActivity : Hilt_DoctorFeedbackActivity() {
    private lateinit var binding: ActivityDoctorFeedbackBinding
    private lateinit var viewModel: DoctorFeedbackViewModel
    /**
     * Either DOCTOR_FEEDBACKS or SENT_DOCTOR_FEEDBACKS. showTab treats any value other than the
     * sent one as the received tab.
     */
    private var feedbackType = "DOCTOR_FEEDBACKS"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDoctorFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = getString(R.string.doctor_feedback_list)
        enableBackButton()
        App.loadApplicationData(this)
        viewModel = ViewModelProvider(this)[DoctorFeedbackViewModel::class.java]

        binding.llTabDoctorFeedback.setOnClickListener { showTab("DOCTOR_FEEDBACKS") }
        binding.llSentDoctorFeedback.setOnClickListener { showTab("SENT_DOCTOR_FEEDBACKS") }
        // Restores the tab saved in onSaveInstanceState. On a first start the received tab stays
        // the default.
        feedbackType = savedInstanceState?.getString("feedbackType") ?: feedbackType
        // Runs on every creation, so after rotation the restored list fragment is replaced by a
        // fresh one for the same tab.
        showTab(feedbackType)

        // Hides the pending-sync row and its divider, leaving this card with only get data and
        // sync.
        binding.layoutSync.llPenddingSync.visibility = View.GONE
        binding.layoutSync.viewLine.visibility = View.GONE
        binding.layoutSync.syncLayoutOpen.setOnClickListener {
            binding.layoutSync.cvSyncLayout.visibility = View.VISIBLE
            binding.layoutSync.syncLayoutOpen.visibility = View.GONE
        }
        binding.layoutSync.ivCloseSync.setOnClickListener {
            binding.layoutSync.cvSyncLayout.visibility = View.GONE
            binding.layoutSync.syncLayoutOpen.visibility = View.VISIBLE
        }
        binding.layoutSync.llGetData.setOnClickListener {
            if (SystemUtility.isConnectedToInternet(this)) {
                // Does nothing if the container holds no DoctorFeedbackListFragment. When offline,
                // the user is sent to internet settings instead.
                listFragment()?.showDataRetrieveConfirmationPrompt(
                    getString(R.string.retrieve_data_confirmation)
                )
            } else {
                SystemUtility.openInternetSettingsActivity(this)
            }
        }
        binding.layoutSync.llAllSync.setOnClickListener {
            if (SystemUtility.isConnectedToInternet(this)) {
                uploadFeedback()
            } else {
                SystemUtility.openInternetSettingsActivity(this)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("feedbackType", feedbackType)
    }

    private fun listFragment(): DoctorFeedbackListFragment? =
        supportFragmentManager.findFragmentById(R.id.fvNotification) as? DoctorFeedbackListFragment

    private fun showTab(type: String) {
        feedbackType = type
        // Exactly one tab is active. For example, SENT_DOCTOR_FEEDBACKS highlights the sent tab
        // and unstyles the received one.
        val sent = type == "SENT_DOCTOR_FEEDBACKS"
        styleTab(binding.llTabDoctorFeedback, binding.tvTabDoctorFeedback, binding.mdiTabDoctorFeedback, !sent)
        styleTab(binding.llSentDoctorFeedback, binding.tvTabSentDoctorFeedback, binding.mdiTabSentDoctorFeedback, sent)
        // Uses replace rather than add, so only one list fragment sits in the container.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fvNotification, DoctorFeedbackListFragment.newInstance(type))
            .commit()
    }

    private fun styleTab(tab: LinearLayout, label: TextView, icon: TextView, active: Boolean) {
        tab.background = ContextCompat.getDrawable(
            this,
            if (active) R.drawable.border_rounded_corner else R.drawable.border_rounded_corner_white
        )
        // The active tab gets the rounded background with white text and icon. The inactive tab
        // gets the white background with black text and icon.
        val color = ContextCompat.getColor(this, if (active) R.color.white else R.color.black)
        label.setTextColor(color)
        icon.setTextColor(color)
    }

    /** Sends the feedback not yet uploaded, shows a refusal, then reloads the open tab. */
    private fun uploadFeedback() {
        // Status 0 selects feedback not yet sent, in the app's language; EarlierServiceViewModel
        // reads status 1 as sent.
        val unsent = App.getContext().getDB().getPatientInterviewDoctorFeedbackList(
            0, App.getContext().getAppSettings().language
        )
        if (unsent.isEmpty()) {
            AppToast.showToast(this, R.string.unsent_data_not_found)
            return
        }
        val task = UploadDoctorFeedbackTask(this, unsent)
        task.setOnInterviewUploadListener { result ->
            if (result != "01") App.showMessageDisplayDialog(this, result, R.drawable.error, Color.RED)
            showTab(feedbackType)
        }
        task.execute()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.common_menu_search, menu)
        val searchView = menu?.findItem(R.id.action_search)?.actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting does nothing more, because filtering already follows each text change.
            override fun onQueryTextSubmit(query: String?): Boolean = true

            override fun onQueryTextChange(newText: String?): Boolean {
                // A null query is sent as an empty string.
                viewModel.selectedItem(newText ?: "")
                return true
            }
        })
        return true
    }
}
