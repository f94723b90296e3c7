/*
 * Shows TT immunization beneficiaries on two swipeable pages, eligible and missed, and keeps them
 * in step with the local database and the server. Each onResume runs prepareView, which may first
 * ask the user for the next immunization date, then starts an MHealthTask whose result reaches
 * onComplete and is pushed into both fragments with updated tab counts. The "get data" action asks
 * for confirmation and then starts a CommiunicationTask; a successful reply goes back through
 * prepareView with the response attached. If that reply set NEED_SAME_REQ to 1, the next
 * MHealthTask completion sends another server request instead of showing the lists.
 */
package ngo.friendship.mhealth.ui.vaccine

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Message
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import dagger.hilt.android.AndroidEntryPoint

import ngo.friendship.mhealth.App
import ngo.friendship.mhealth.LanguageContextWrapper
import ngo.friendship.mhealth.R
import ngo.friendship.mhealth.asynctask.CommiunicationTask
import ngo.friendship.mhealth.asynctask.MHealthTask
import ngo.friendship.mhealth.asynctask.Task
import ngo.friendship.mhealth.base.BaseActivity
import ngo.friendship.mhealth.communication.RequestData
import ngo.friendship.mhealth.communication.ResponseData
import ngo.friendship.mhealth.databinding.TtListViewpagerLayoutBinding
import ngo.friendship.mhealth.interfaces.OnCompleteListener
import ngo.friendship.mhealth.interfaces.OnDialogButtonClick
import ngo.friendship.mhealth.jsonoperation.JSONParser
import ngo.friendship.mhealth.model.ImmunaizationBeneficiary
import ngo.friendship.mhealth.model.QuestionnaireInfo
import ngo.friendship.mhealth.utility.AppPreference
import ngo.friendship.mhealth.utility.SystemUtility
import ngo.friendship.mhealth.utility.Utility
import ngo.friendship.mhealth.views.DialogView

@AndroidEntryPoint
class TTListTabActivity : Hilt_TTListTabActivity(), View.OnClickListener, OnCompleteListener {

    lateinit var binding: TtListViewpagerLayoutBinding
    /**
     * Index of the visible page, 0 for eligible and 1 for missed; both swipes and tab buttons
     * update it.
     */
    var currentViewIndex: Int = 0
    var pageAdapter: MyPageAdapter? = null
    /**
     * Underline ids of the tab currently highlighted; selectCurrentTab reads them to hide the old
     * highlight and then replaces them with the new pair.
     */
    var prevSelUnderlineId = 0
    var prevNonSelUnderlineId = 0
    var curSelUnderlineId = 0
    var curNonSelUnderlineId = 0

    /**
     * Holds NEED_SAME_REQ from the last successful server reply; a value of 1 makes the next
     * MHealthTask completion reset it to 0 and request data again rather than display lists.
     */
    private var needReq = 0L
    var activityPath: String? = null

    /**
     * Set by initializePagerAdapter and dereferenced with !! in setPagerAdapter, so no task
     * completion may arrive before onCreate has run.
     */
    var ttEligibleListFragment: TTEligbleListFragment? = null
    var ttMissedListFragment: TTMissedListFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.loadApplicationData(this)
        binding = TtListViewpagerLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        title = "" + resources.getString(R.string.tt_beneficiary_list)
        enableBackButton()

        // Only the open, close and get-data controls of the sync panel are used here, so the
        // pending-sync and all-sync rows and their dividers are hidden.
        binding.layoutSync.llPenddingSync.visibility = View.GONE
        binding.layoutSync.viewLine.visibility = View.GONE
        binding.layoutSync.llAllSync.visibility = View.GONE
        binding.layoutSync.viewLine2.visibility = View.GONE
        // The sync card and its open button are shown one at a time: opening hides the button and
        // closing restores it.
        binding.layoutSync.syncLayoutOpen.setOnClickListener {
            binding.layoutSync.cvSyncLayout.visibility = View.VISIBLE
            binding.layoutSync.syncLayoutOpen.visibility = View.GONE
            binding.layoutSync.syncLayoutOpen.visibility = View.GONE
        }
        binding.layoutSync.ivCloseSync.setOnClickListener {
            binding.layoutSync.cvSyncLayout.visibility = View.GONE
            binding.layoutSync.syncLayoutOpen.visibility = View.VISIBLE
        }

        binding.layoutSync.llGetData.setOnClickListener {
            val writtenConfirmText = getResources().getString(R.string.retrieve_data_confirmation)
            showDataRetrieveConfirmationPrompt(writtenConfirmText)
        }


        // Stored in the companion object, so the questionnaire loaded for "TT" is shared by every
        // instance and reloaded on each onCreate.
        ttQuestionnaireInfo = App.getContext().getDB().getQuestionnaire("TT")

        // The initial underline state assumes the eligible tab is highlighted, and both labels
        // read "(0)" until the first MHealthTask completes.
        prevSelUnderlineId = R.id.iv_tt_eligible_underline_selected
        prevNonSelUnderlineId = R.id.iv_tt_eligible_underline_nonselected
        binding.btnTtEligibleList.setText(
            resources.getString(R.string.tt_eligble_list) + "(" + 0 + ")"
        )
        binding.btnTtEligibleList.setOnClickListener(this)

        binding.btnTtMissed.setText(
            resources.getString(R.string.tt_missed_list) + "(" + 0 + ")"
        )
        binding.btnTtMissed.setOnClickListener(this)

        // The search row is made visible; its button is handled in onClick using the household
        // number field.
        findViewById<View>(R.id.ll_serach).setVisibility(View.VISIBLE)
        findViewById<View>(R.id.btn_search).setOnClickListener(this)

        // Swipes go through the same selectCurrentTab as button taps, so the underline follows the
        // page however it was changed; position 0 uses the eligible ids and position 1 the
        // under-treatment ids.
        binding.viewpager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(arg0: Int) {
            }

            override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {
            }

            override fun onPageSelected(pos: Int) {
                currentViewIndex = pos
                if (pos == 0) {
                    selectCurrentTab(
                        R.id.iv_tt_eligible_underline_selected,
                        R.id.iv_tt_eligible_underline_nonselected
                    )
                } else if (pos == 1) {
                    selectCurrentTab(
                        R.id.iv_tt_under_treatment_underline_selected,
                        R.id.iv_tt_under_treatment_underline_nonselected
                    )
                }
            }
        })

        initializePagerAdapter()
    }

    override fun onResume() {
        super.onResume()

        // Settings are read again only when the app holds none.
        if (App.getContext().getAppSettings() == null) {
            App.getContext().readAppSettings(this)
        }

        // When automatic time is off, the date and time settings screen is opened, but loading
        // still goes on to prepareView.
        if (!SystemUtility.isAutoTimeEnabled(this)) {
            SystemUtility.openDateTimeSettingsActivity(this)
        }

        // Running here rather than in onCreate refreshes the lists each time the activity comes
        // back to the foreground.
        prepareView(null, "TT")
    }

    /**
     * Picks the update status from the database: with unregistered beneficiaries of this type and
     * no stored event date it asks the user; with a stored event date it sends "UPDATE" and 0L;
     * with no unregistered beneficiaries it sends "NOTUPDATE" and 0L. For "TT" with an event date
     * already stored, the task gets ("UPDATE", "TT", 0L).
     */
    private fun prepareView(response: ResponseData?, immuType: String?) {
        if (App.getContext().getDB().hasUnregistarImmunizableBeneficiary(immuType)) {
            if (App.getContext().getDB().hasEventDate(immuType) == false) {
                val buttons = HashMap<Int, Int>()
                buttons[1] = R.string.btn_yes
                buttons[2] = R.string.btn_no
                val dv = DialogView(
                    this as Activity,
                    R.string.dialog_title,
                    R.string.mentaion_next_immunaization_date,
                    R.drawable.information,
                    buttons
                )
                dv.setOnDialogButtonClick(object : OnDialogButtonClick {
                    override fun onDialogButtonClick(v: View) {
                        val task = MHealthTask(
                            this@TTListTabActivity,
                            Task.PROCESS_EMMUNIZATION_AND_RETRIEVE_BENEFICIARY,
                            R.string.retrieving_data,
                            R.string.please_wait
                        )
                        when (v.id) {
                            1 ->    // Yes: the tag holds the selected date
                                retreiveAndShow(
                                    "UPDATE",
                                    immuType,
                                    v.tag as Long,
                                    response,
                                    null
                                )

                            // Declining leaves no date, so "NOTUPDATE" is sent with 0L.
                            2 -> retreiveAndShow(
                                "NOTUPDATE",
                                immuType,
                                0L,
                                response,
                                null
                            )
                        }
                    }
                })
                // The date-entry form of the dialog is shown here, unlike the plain show used for
                // the retrieve prompt.
                dv.showDateView()
            } else {
                retreiveAndShow("UPDATE", immuType, 0L, response, null)
            }
        } else {
            retreiveAndShow("NOTUPDATE", immuType, 0L, response, null)
        }
    }

    /**
     * Builds and starts the MHealthTask that updates immunization data and returns both lists; the
     * result arrives in onComplete under "MHEALTH_TASK".
     */
    private fun retreiveAndShow(
        updateStatus: String?,
        immuType: String?,
        date: Long,
        response: ResponseData?,
        hhNumber: String?
    ) {
        // A null or blank household number clears the search field so it matches the unfiltered
        // list; for "  " the field is cleared, yet hhNumber is non-null and still goes to the
        // task.
        if (hhNumber == null || hhNumber.trim { it <= ' ' }.length == 0) {
            binding.etHhNumber.setText("")
        }
        val task = MHealthTask(
            this,
            Task.PROCESS_EMMUNIZATION_AND_RETRIEVE_BENEFICIARY,
            R.string.retrieving_data,
            R.string.please_wait
        )

        // The server response is passed on only when prepareView was reached from a successful
        // CommiunicationTask.
        if (response != null) {
            task.setParam(immuType, date, updateStatus, response)
        }
        if (hhNumber != null) {
            task.setParam(immuType, date, updateStatus, hhNumber)
        } else {
            task.setParam(immuType, date, updateStatus)
        }
        task.setCompleteListener(this)
        task.execute()
    }

    /**
     * These two instances are the ones setPagerAdapter later fills. They are obtained in onCreate,
     * reusing any the fragment manager restored, before onResume starts the first task that can
     * complete.
     */
    private fun initializePagerAdapter() {
        val fragments = mutableListOf<Fragment>()
        // FragmentPagerAdapter tags the fragments it adds as
        // "android:switcher:<viewId>:<position>", so this lookup finds the fragments already
        // attached after recreation.
        ttEligibleListFragment = supportFragmentManager.findFragmentByTag(
            "android:switcher:" + binding.viewpager.id + ":0"
        ) as? TTEligbleListFragment ?: TTEligbleListFragment()
        fragments.add(ttEligibleListFragment!!)
        ttMissedListFragment = supportFragmentManager.findFragmentByTag(
            "android:switcher:" + binding.viewpager.id + ":1"
        ) as? TTMissedListFragment ?: TTMissedListFragment()
        fragments.add(ttMissedListFragment!!)
        pageAdapter = MyPageAdapter(supportFragmentManager, fragments)
        binding.viewpager.setAdapter(pageAdapter as MyPageAdapter)
    }

    /**
     * Does not replace the adapter: it hands the lists to the existing fragments, asks each to
     * redraw and puts the counts in the tab labels, so 3 eligible entries give "<label>(3)".
     */
    private fun setPagerAdapter(
        ttEligbleList: ArrayList<ImmunaizationBeneficiary>,
        ttUnderTreatmentList: ArrayList<ImmunaizationBeneficiary>
    ) {
        val eligibleFragment = ttEligibleListFragment
        eligibleFragment!!.setEligibleList(ttEligbleList)
        binding.btnTtEligibleList.setText(resources.getString(R.string.tt_eligble_list) + "(" + ttEligbleList.size + ")")
        eligibleFragment.showData()
        val missedFragment = ttMissedListFragment
        missedFragment!!.setMissedList(ttUnderTreatmentList)
        binding.btnTtMissed.setText(resources.getString(R.string.tt_missed_list) + "(" + ttUnderTreatmentList.size + ")")
        missedFragment.showData()
    }

    private fun getFragments(): MutableList<Fragment> {
        val fragments = mutableListOf<Fragment>()
        fragments.add(EPIEligibleListFragment())
        fragments.add(TTEligbleListFragment())
        return fragments
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     * Only button 1 starts retrieval; any other button id triggers nothing here.
     */
    private fun showDataRetrieveConfirmationPrompt(msg: String) {
        val buttons = HashMap<Int, Int>()
        buttons[1] = R.string.btn_yes
        buttons[2] = R.string.btn_no
        val dv = DialogView(
            this, R.string.dialog_title,
            msg,
            R.drawable.information,
            buttons
        )
        dv.setOnDialogButtonClick { v ->
            when (v.id) {
                1 -> retrieveImmunizationData()
            }
        }
        dv.show()
    }

    /**
     * Asks the server for immunization data; param1 is built by Utility.getTableRef from a map of
     * version keys to table names.
     */
    private fun retrieveImmunizationData() {
        val rdm = RequestData("USER_GATE", "IMMUNIZATION", "data.get")

        try {
            val tableInfo = HashMap<String, String>()
            tableInfo["VERSION_NO_IMMUNIZABLE_BENEFICIARY"] = "immunizable_beneficiary"
            tableInfo["VERSION_NO_IMMUNIZATION_FOLLOWUP"] = "immunization_followup"
            tableInfo["VERSION_NO_IMMUNIZATION_INFO"] = "immunization_info"
            tableInfo["VERSION_NO_IMMUNIZATION_SERVICE"] = "immunization_service"
            tableInfo["VERSION_NO_IMMUNIZATION_TARGET"] = "immunization_target"
            rdm.setParam1(Utility.getTableRef(tableInfo, this))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val task =
            CommiunicationTask(this, rdm, R.string.retrieving_data, R.string.please_wait)
        // The reply comes back to onComplete under "COMMUNICATION_TASK".
        task.setCompleteListener(this)
        task.execute()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_tt_eligible_list -> {
                binding.viewpager.setCurrentItem(0, true)
                currentViewIndex = 0
                selectCurrentTab(
                    R.id.iv_tt_eligible_underline_selected,
                    R.id.iv_tt_eligible_underline_nonselected
                )
            }

            R.id.btn_tt_missed -> {
                currentViewIndex = 1
                binding.viewpager.setCurrentItem(1, true)
                selectCurrentTab(
                    R.id.iv_tt_under_treatment_underline_selected,
                    R.id.iv_tt_under_treatment_underline_nonselected
                )
            }

            // Search filters by the household number typed in, with no status update and no server
            // response attached.
            R.id.btn_search -> {
                retreiveAndShow("NOTUPDATE", "TT", 0L, null, binding.etHhNumber.text.toString())
            }
        }
    }

    /**
     * Moving from eligible to missed hides the eligible selected underline and the missed
     * unselected one, shows the eligible unselected and the missed selected ones, then remembers
     * the missed pair as the current highlight.
     */
    private fun selectCurrentTab(curSelUnderlineId: Int, curNonSelUnderlineId: Int) {
        findViewById<View>(prevSelUnderlineId).visibility = View.GONE
        findViewById<View>(curNonSelUnderlineId).visibility = View.GONE
        findViewById<View>(prevNonSelUnderlineId).visibility = View.VISIBLE
        findViewById<View>(curSelUnderlineId).visibility = View.VISIBLE
        prevSelUnderlineId = curSelUnderlineId
        prevNonSelUnderlineId = curNonSelUnderlineId
    }

    /**
     * Both task types report here, told apart by the "NAME" entry in the message data.
     */
    override fun onComplete(msg: Message) {
        val taskName = msg.getData().getString("NAME")
        if (taskName == "COMMUNICATION_TASK") {
            // Any communication error shows the generic network error string, whatever the error
            // text says.
            if (msg.getData().containsKey("ERROR_MSG")) {
                val error = msg.getData().getSerializable("ERROR_MSG") as String?
                App.showMessageDisplayDialog(
                    this,
                    resources.getString(R.string.network_error),
                    R.drawable.error,
                    Color.RED
                )
            } else {
                var data: ResponseData? = null
                // A "DATA0" value that is not a ResponseData leaves data null, and nothing further
                // happens.
                val response = msg.getData().getSerializable("DATA0")
                if (response is ResponseData) {
                    data = response
                }
                if (data != null) {
                    if (data.responseCode
                            .equals("00", ignoreCase = true)
                    ) {
                        App.showMessageDisplayDialog(
                            this,
                            data.errorCode + "-" + data.errorDesc,
                            R.drawable.error,
                            Color.RED
                        )
                    } else {
                        // The flag is stored before prepareView starts the local task, so that
                        // task's completion can see it and chain another request.
                        needReq = JSONParser.getLongNullAllow(data.paramJson, "NEED_SAME_REQ")
                        prepareView(data, "TT")
                    }
                }
            }
        } else if (taskName == "MHEALTH_TASK"
        ) {
            if (msg.getData().containsKey("ERROR_MSG")) {
                val error = msg.getData().getSerializable("ERROR_MSG") as String?
                App.showMessageDisplayDialog(
                    this,
                    resources.getString(R.string.saving_error),
                    R.drawable.error,
                    Color.RED
                )
            } else {
                // The flag makes retrieval repeat in a loop until a server reply no longer sets
                // NEED_SAME_REQ to 1; the lists from this task are not shown in that case.
                if (needReq == 1L) {
                    needReq = 0
                    retrieveImmunizationData()
                    return
                }

                // "DATA0" carries the eligible list and "DATA1" the under-treatment list shown on
                // the missed page; both are cast unchecked.
                val ttEligibleList =
                    msg.getData().getSerializable("DATA0") as ArrayList<ImmunaizationBeneficiary>
                val ttUnderTreatmentList =
                    msg.getData().getSerializable("DATA1") as ArrayList<ImmunaizationBeneficiary>
                setPagerAdapter(ttEligibleList, ttUnderTreatmentList)
            }
        }
    }

    /**
     * Serves a fixed list of fragments by position; the page count equals that list's size, which
     * is 2 as built in initializePagerAdapter.
     */
    inner class MyPageAdapter(
        fm: FragmentManager?,
        private val fragments: List<Fragment>
    ) :
        FragmentPagerAdapter(fm!!) {
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }

    /**
     * Runs before onCreate, wrapping the context in the language saved under "LANGUAGE" ("bn" when
     * unset) so all resource strings in this screen come from that locale.
     */
    override fun attachBaseContext(context: Context) {
        val newBase = LanguageContextWrapper.wrap(
            context, AppPreference.getString(
                context,
                "LANGUAGE",
                "bn"
            )
        )
        super.attachBaseContext(newBase)
    }

    /**
     * JvmField exposes these as plain static fields to Java callers; they live as long as the
     * process, not the activity.
     */
    companion object {
        @JvmField
        var cateogryName: String? = null
        @JvmField
        var ttQuestionnaireInfo: QuestionnaireInfo? = null
        @JvmField
        var ttFollowupQuestionnaireInfo: QuestionnaireInfo? = null
    }
}
