/*
 * Shows the earlier-services screen with two tabs: pending (unsent) interviews and synced ones.
 * Each tab is a PendingSyncServiceFragment created with a flag, true for pending and false for
 * synced. The view model supplies the tab counts, the current interview selection and the search
 * filtering, and the activity only observes them. The sync menu action uploads the selected
 * interviews, pushing unsent household data first when there is any, and otherwise splitting
 * interviews from doctor follow-ups. Upload tasks report back through onInterviewUploadFinished,
 * which closes the progress dialog and reloads the pending tab.
 */
package ngo.friendship.mhealth.ui.earlier_services

import android.app.ProgressDialog
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Message
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import ngo.friendship.mhealth.App
import ngo.friendship.mhealth.R
import ngo.friendship.mhealth.asynctask.CommiunicationTask
import ngo.friendship.mhealth.asynctask.UploadDoctorFeedbackTask
import ngo.friendship.mhealth.asynctask.UploadInterviewTaskNew
import ngo.friendship.mhealth.communication.RequestData
import ngo.friendship.mhealth.communication.ResponseData
import ngo.friendship.mhealth.databinding.ActivityEarlierServicesBinding
import ngo.friendship.mhealth.error.MhealthException
import ngo.friendship.mhealth.interfaces.OnCompleteListener
import ngo.friendship.mhealth.interfaces.OnInterviewUploadListener
import ngo.friendship.mhealth.model.InterviewInfoSyncUnsync
import ngo.friendship.mhealth.utility.AppPreference
import ngo.friendship.mhealth.utility.SystemUtility
import ngo.friendship.mhealth.views.AppToast
import org.json.JSONArray
import org.json.JSONException

/**
 * Implements OnInterviewUploadListener so the interview and doctor-feedback upload tasks can call
 * back here when they finish, and OnCompleteListener for message-based results.
 */
@AndroidEntryPoint
class EarlierServicesActivity : Hilt_EarlierServicesActivity(),
    OnInterviewUploadListener,
    OnCompleteListener {

    private lateinit var binding: ActivityEarlierServicesBinding
    private lateinit var viewModel: EarlierServiceViewModel

    /**
     * Only the exact value "SERVER_TO_SENT" opens the synced tab at start. Any other value opens
     * the pending tab, including the empty default and the text "null" that toString gives for a
     * missing extra.
     */
    var pageType: String = ""
    /**
     * Progress dialog that covers an upload. It is created in uploadUnSyncData and dismissed in
     * onInterviewUploadFinished or onComplete.
     */
    var dlog: ProgressDialog? = null
    /**
     * Copy of the view model's current selection, refreshed by the observer in onCreate;
     * uploadUnSyncData reads only this field.
     */
    var interviewList: ArrayList<InterviewInfoSyncUnsync> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEarlierServicesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        // Scoped to this activity, so the same instance survives configuration changes while the
        // activity lives.
        viewModel = ViewModelProvider(this)[EarlierServiceViewModel::class.java]
        this.title = getString(R.string.earlier_services)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_arrow_white)

        val bundle = intent.extras
        bundle?.let {
            pageType = it.getString("PAGE_TYPE").toString()
        }

        // Counts are requested only when a login ID is stored; with an empty ID this call is
        // skipped and the tab labels keep their layout text.
        val loggedInUserID = AppPreference.getString(this, "USER_LOGIN_ID", "")
        // Falls back to "bn" when no language is stored; the elvis turns a null return into an
        // empty string.
        val language = AppPreference.getString(this, "LANGUAGE", "bn") ?: ""
        if (loggedInUserID.isNotEmpty()) {
            viewModel.fetchInterviewCounts(loggedInUserID, language)
        }


        // The pending label always shows the count, so an empty queue reads as the label followed
        // by "(0)".
        viewModel.unsentInterviewCount.observe(this) { count ->
            // Update your UI with the count
            binding.tvTabPending.text = getString(R.string.unsync_list) + " (${count})"
        }

        // The synced label shows a count only when it is positive; zero or less leaves the bare
        // label.
        viewModel.sentInterviewCount.observe(this) { count ->
            // Update your UI with the count
            if (count > 0) {
                binding.tvSyncdSyncd.text = getString(R.string.syncd_data_list) + " (${count})"
            } else {
                binding.tvSyncdSyncd.text = getString(R.string.syncd_data_list)
            }
        }

        // The header styling and the fragment flag must agree: the synced tab pairs with
        // newInstance(false), the pending tab with newInstance(true).
        if (pageType == "SERVER_TO_SENT") {
            isTabActiveDeactive(
                binding.llTabSyncd,
                binding.tvSyncdSyncd,
                binding.mdiSyncd,
                binding.llTabPending,
                binding.tvTabPending,
                binding.mdiTabPending
            )

            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, PendingSyncServiceFragment.newInstance(false))
                .commit()
        } else {
            isTabActiveDeactive(
                binding.llTabPending,
                binding.tvTabPending,
                binding.mdiTabPending,
                binding.llTabSyncd,
                binding.tvSyncdSyncd,
                binding.mdiSyncd
            )

            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, PendingSyncServiceFragment.newInstance(true))
                .commit()
        }

        // Sets 5 px of top and bottom padding on both tabs and keeps their existing side padding;
        // setPadding works in pixels, not dp.
        binding.llTabPending.setPadding(
            binding.llTabPending.paddingLeft,
            5,
            binding.llTabPending.paddingRight, 5
        )
        binding.llTabSyncd.setPadding(
            binding.llTabSyncd.paddingLeft,
            5,
            binding.llTabSyncd.paddingRight,
            5
        )

        // Tapping a tab restyles both headers and replaces the fragment, so tapping the tab that
        // is already active reloads its list.
        binding.llTabPending.setOnClickListener {
            isTabActiveDeactive(
                binding.llTabPending,
                binding.tvTabPending,
                binding.mdiTabPending,
                binding.llTabSyncd,
                binding.tvSyncdSyncd,
                binding.mdiSyncd
            )

            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, PendingSyncServiceFragment.newInstance(true))
                .commit()
        }

        binding.llTabSyncd.setOnClickListener {
            isTabActiveDeactive(
                binding.llTabSyncd,
                binding.tvSyncdSyncd,
                binding.mdiSyncd,
                binding.llTabPending,
                binding.tvTabPending,
                binding.mdiTabPending
            )

            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, PendingSyncServiceFragment.newInstance(false))
                .commit()
        }

        // Keeps interviewList current, because the sync action reads the field instead of the
        // LiveData.
        viewModel.selectedInterviewList.observe(this) { interviewList ->
            this.interviewList = interviewList
        }

        // Asks the system to rebuild the options menu so onCreateOptionsMenu runs and wires the
        // sync and search items.
        actionMenuHiddenShow()

    }

    /**
     * The first three views get the active style: filled rounded background, white text and white
     * icon tint. The last three get the inactive style: white background, black text and icon.
     * Callers swap the argument order to change which tab is active.
     */
    private fun isTabActiveDeactive(
        llTabactvieName: LinearLayout,
        tvTabActiveName: TextView,
        mdiActive: ImageView,
        llTabDeactvieName: LinearLayout,
        tvTabDeactvieName: TextView,
        mdiDeactive: ImageView,
    ) {
        //active
        llTabactvieName.background = ContextCompat.getDrawable(this, R.drawable.border_rounded_corner)
        tvTabActiveName.setTextColor(ContextCompat.getColor(this, R.color.white))
        mdiActive.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_IN)

        //deactive
        llTabDeactvieName.background = ContextCompat.getDrawable(this, R.drawable.border_rounded_corner_white)
        tvTabDeactvieName.setTextColor(ContextCompat.getColor(this, R.color.black))
        mdiDeactive.setColorFilter(ContextCompat.getColor(this, R.color.black), PorterDuff.Mode.SRC_IN)
    }

    private fun actionMenuHiddenShow() {
        invalidateOptionsMenu()
    }

    /**
     * Sync and search share the toolbar. While at least one interview is selected, only sync is
     * visible; with an empty selection, only search is visible.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.common_menu_search_sync, menu)

        val searchItem = menu?.findItem(R.id.action_search)
        val syncItem = menu?.findItem(R.id.action_sync)

        // Set the initial visibility of searchItem to true
        searchItem?.isVisible = true

        syncItem?.let { item ->
            viewModel.selectedInterviewList.observe(this) { interviewList ->
                if (interviewList.size > 0) {
                    item.isVisible = true
                    searchItem?.isVisible = false
                } else {
                    item.isVisible = false
                    searchItem?.isVisible = true
                }
            }
        }

        (searchItem?.actionView as SearchView).setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            // Submit only consumes the event, because filtering already happens on every text
            // change.
            override fun onQueryTextSubmit(p0: String?): Boolean {
                if (p0.equals("", ignoreCase = false)) {
                }
                return true
            }

            // An empty query sends "" to clear the filter. A null query matches neither branch's
            // call, so the current filter stays.
            override fun onQueryTextChange(p0: String?): Boolean {
                if (p0.equals("", ignoreCase = false)) {
                    viewModel.selectedItem("")
                } else {
                    p0?.let { viewModel.selectedItem(it) }
                }
                return true
            }
        })
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home returns true directly. The sync action falls through to the superclass result.
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }

            R.id.action_sync -> {
                // Without a connection no upload starts; the user is sent to the internet settings
                // instead.
                if (SystemUtility.isConnectedToInternet(this)) {
                    uploadUnSyncData()
                } else {
                    SystemUtility.openInternetSettingsActivity(this)
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Reloads app settings when they are missing; the follow-up upload path reads
     * appSettings.language.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (App.getContext().appSettings == null) {
                App.getContext().readAppSettings(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Checked on every resume, so the user keeps being sent to the date-time settings until
        // automatic time is turned on.
        if (SystemUtility.isAutoTimeEnabled(this).not()) {
            SystemUtility.openDateTimeSettingsActivity(this)
        }

    }

    /**
     * May be called once by each upload task started in the same sync, and each call reloads the
     * pending list.
     */
    override fun onInterviewUploadFinished(message: String?) {
        try {
            dlog?.dismiss()
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, PendingSyncServiceFragment.newInstance(true))
                .commit()
        } catch (exception: java.lang.Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * Needs a non-empty selection. Otherwise it only shows a toast and no dialog or task is
     * started.
     */
    private fun uploadUnSyncData() {
        if (interviewList.isEmpty()) {
            AppToast.showToast(
                this,
                R.string.no_selected_interview
            )
            return
        }

        val unsentShareHouseholdBasicDataList =
            App.getContext().db.householdBasicDataListUnsend

        // Show progress dialog
        dlog = ProgressDialog.show(
            this@EarlierServicesActivity, getString(R.string.uploading_data),
            getString(R.string.please_wait), true
        )

        // With unsent households, everything goes through one path: households first, then the
        // whole selection in a single interview task, without splitting out follow-ups.
        if (unsentShareHouseholdBasicDataList.isNotEmpty()) {
            // Upload household first
            try {
                val requestData = RequestData(
                    "TRANSACTION", "HOUSEHOLD_DATA_ENTRY",
                    "bunch.push"
                )

                // JSON of the households not yet sent
                val householdList = unsentShareHouseholdBasicDataList
                    .filter { it.sent != 1L }
                    .map { it.toJson() }

                // Create a JSONArray from the list of JSONObjects
                val jsonArray = JSONArray(householdList)

                // Put the JSONArray to the data
                requestData.data.put("householdList", jsonArray)
                val commTask = CommiunicationTask(
                    this,
                    requestData,
                    R.string.uploading_data, R.string.please_wait
                )

                // Runs when the household request completes. Response code "01" marks the whole
                // fetched household list as sent. A null response compares as not equal, so no
                // rows are marked. The interview upload starts whatever the household result was.
                commTask.setCompleteListener { msg ->
                    val serializable = msg?.data?.getSerializable("DATA0")
                    val responseData = serializable as? ResponseData
                    if (responseData?.responseCode.equals("01", ignoreCase = true)) {
                        App.getContext().db.updateHouseholdListWiseSent(
                            unsentShareHouseholdBasicDataList
                        )
                    }
                    val uploadInterviewTask =
                        UploadInterviewTaskNew(
                            this@EarlierServicesActivity,
                            interviewList,
                            "bunch.push"
                        )
                    uploadInterviewTask.setOnInterviewUploadListener(this@EarlierServicesActivity)
                    uploadInterviewTask.execute()
                }
                commTask.execute()
            } catch (e: JSONException) {
                e.printStackTrace()
            } catch (e: MhealthException) {
                e.printStackTrace()
            }
        } else {
            // arraylist interview and follow up
            val filterInterviewList = ArrayList<InterviewInfoSyncUnsync>()
            val filterFollowUpList = ArrayList<InterviewInfoSyncUnsync>()

            // Items with a positive docFollowupId are follow-ups and the rest are interviews; for
            // example, id 12 goes to follow-ups and 0 goes to interviews.
            for (item in interviewList) {
                if (item.docFollowupId > 0) {
                    filterFollowUpList.add(item) // Doctor Interview
                } else {
                    filterInterviewList.add(item) // Interview
                }
            }

            // first exicute interview list
            if (filterInterviewList.isNotEmpty()) {
                //Upload Interview data
                val uploadInterviewTask =
                    UploadInterviewTaskNew(
                        this, filterInterviewList,
                        "bunch.push"
                    )
                uploadInterviewTask.setOnInterviewUploadListener(this)
                uploadInterviewTask.execute()
            }

            //last exicute follow up list
            if (filterFollowUpList.isNotEmpty()) {
                //Upload follow-up data
                val filteredList =
                    App.getContext().db.getPatientInterviewDoctorFeedbackList(
                        0, App.getContext().appSettings
                            .language
                    )

                // Matches the selection against the doctor feedback records read from the
                // database. For example, selected follow-up ids {4, 9} against records 4, 7 and 9
                // keep only 4 and 9; the set gives constant-time lookups.
                val interviewIds = filterFollowUpList
                    .map { it.docFollowupId }
                    .toSet() // Creates a Set for faster lookup

// Use the Set in the filter
                val filteredBySet = filteredList.filter { item ->
                    interviewIds.contains(item.docFollowupId)
                }

                // The follow-up task is started right after the interview task, without waiting
                // for the interview callback. Each of the two tasks reports to
                // onInterviewUploadFinished.
                val uploadDoctorFeedback =
                    UploadDoctorFeedbackTask(this, ArrayList(filteredBySet))
                uploadDoctorFeedback.setOnInterviewUploadListener(this)
                uploadDoctorFeedback.execute()
            }
        }
    }

    /**
     * Only dismisses the dialog and logs the response under key "DATA0"; it does not change data
     * or the shown fragment.
     */
    override fun onComplete(msg: Message?) {
        val responseData = msg?.data?.getSerializable("DATA0")
        dlog?.dismiss()
        Log.e("datas", responseData.toString())
    }
}
