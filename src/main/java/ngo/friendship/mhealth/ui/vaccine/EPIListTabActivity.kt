/*
 * Shows immunization beneficiaries in two swipeable tabs, eligible and missed, and keeps them in
 * step with local data and the server. Each resume calls prepareView, which may first ask for the
 * next immunization date, then retreiveAndShow runs a local MHealthTask whose two result lists
 * reach onComplete and are handed to the fragments by showDataInPagerList. The retrieve button,
 * after confirmation, sends a CommiunicationTask with table version numbers, and its response also
 * comes back through onComplete into prepareView for local processing. The needReq field links the
 * two flows: when the server sets NEED_SAME_REQ to 1, the next local completion sends the server
 * request again instead of showing lists.
 */
package ngo.friendship.mhealth.ui.vaccine

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.os.Message
import android.view.View
import android.view.View.OnClickListener

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager.OnPageChangeListener

import ngo.friendship.mhealth.App
import ngo.friendship.mhealth.LanguageContextWrapper
import ngo.friendship.mhealth.R
import ngo.friendship.mhealth.asynctask.CommiunicationTask
import ngo.friendship.mhealth.asynctask.MHealthTask
import ngo.friendship.mhealth.asynctask.Task
import ngo.friendship.mhealth.base.BaseActivity
import ngo.friendship.mhealth.communication.RequestData
import ngo.friendship.mhealth.communication.ResponseData
import ngo.friendship.mhealth.databinding.EpiListViewpagerLayoutBinding
import ngo.friendship.mhealth.interfaces.OnCompleteListener
import ngo.friendship.mhealth.jsonoperation.JSONParser
import ngo.friendship.mhealth.model.ImmunaizationBeneficiary
import ngo.friendship.mhealth.model.QuestionnaireInfo
import ngo.friendship.mhealth.utility.AppPreference
import ngo.friendship.mhealth.utility.SystemUtility
import ngo.friendship.mhealth.utility.Utility
import ngo.friendship.mhealth.views.DialogView

/**
 * Acts as the completion listener for both task kinds, so onComplete tells them apart by the NAME
 * entry in the message data.
 */
class EPIListTabActivity : BaseActivity(), OnClickListener, OnCompleteListener {
    var pageAdapter: MyPageAdapter? = null

    // previous tab
    var prevSelUnderlineId = 0
    /**
     * View ids of the underlines for the tab shown now; selectCurrentTab hides or reveals these
     * before overwriting them with the new tab's ids.
     */
    var prevNonSelUnderlineId = 0

    // current tab
    var curSelUnderlineId = 0
    var curNonSelUnderlineId = 0

    var activityPath: String? = null
    /**
     * Set from the server's NEED_SAME_REQ value; 1 means one more server request must follow the
     * next local processing run.
     */
    private var needReq: Long = 0
    /**
     * Page index, 0 for eligible and 1 for missed, updated both on swipe and on tab button clicks.
     */
    var currentViewIndex = 0
    /**************** EPI VIEW WIDGET  */
    var epiEligibleListFragment: EPIEligibleListFragment? = null
    var epiMissedListFragment: EPIMissedListFragment? = null
    private lateinit var binding: EpiListViewpagerLayoutBinding
    /**
     * The binding is inflated before any view is touched, and the pager adapter is attached before
     * setContentView shows the layout.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.loadApplicationData(this)
        binding = EpiListViewpagerLayoutBinding.inflate(layoutInflater)
        enableBackButton()
        title = StringBuilder().append(resources.getString(R.string.epi_beneficiary_list)).toString()
        // Stored in the companion field, so the EPI questionnaire is reachable from other classes
        // after this screen starts.
        epiQuestionnaireInfo = App.getContext().getDB().getQuestionnaire("EPI")

        // The pager opens on page 0, so the eligible tab's underline ids are the starting previous
        // ids.
        prevSelUnderlineId = R.id.iv_epi_eligible_underline_selected
        prevNonSelUnderlineId = R.id.iv_epi_eligible_underline_nonselected

        // Counts show (0) until the first result list arrives in showDataInPagerList.
        binding.btnEpiEligibleList.setText(
            resources.getString(R.string.epi_eligble_list) + "(0)"
        )
        binding.btnEpiEligibleList.setOnClickListener(this)
        binding.btnEpiMissed.setText(resources.getString(R.string.epi_missed_list) + "(0)")
        binding.btnEpiMissed.setOnClickListener(this)
        binding.btnClose.setOnClickListener(this)
        binding.btnRetrieveData.setOnClickListener(this)
        binding.llSerach.setVisibility(View.VISIBLE)
        binding.btnSearch.setOnClickListener(this)
        // Keeps the underline in step when the user swipes instead of pressing a tab button.
        binding.viewpager.setOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrollStateChanged(arg0: Int) {}
            override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {}
            override fun onPageSelected(pos: Int) {
                currentViewIndex = pos
                when (pos) {
                    0 -> selectCurrentTab(
                        R.id.iv_epi_eligible_underline_selected,
                        R.id.iv_epi_eligible_underline_nonselected
                    )

                    1 -> selectCurrentTab(
                        R.id.iv_epi_under_treatment_underline_selected,
                        R.id.iv_epi_under_treatment_underline_nonselected
                    )
                }
            }
        })
        initializePagerAdapter()
        setContentView(binding.root)
    }

    /*
	 * Asks for the next immunization date when unregistered beneficiaries exist
	 * without an event date, then processes and shows the beneficiary lists.
	 */
    private fun prepareView(response: ResponseData?, immuType: String) {
        // Three outcomes: unregistered beneficiaries with no event date open a date dialog;
        // unregistered ones with an event date run UPDATE with date 0; otherwise NOTUPDATE with
        // date 0 runs.
        if (App.getContext().getDB().hasUnregistarImmunizableBeneficiary(immuType)) {
            if (!App.getContext().getDB().hasEventDate(immuType)) {
                val buttons: MutableMap<Int, Int> = HashMap()
                buttons.put(1, R.string.btn_yes)
                buttons.put(2, R.string.btn_no)
                val view = DialogView(
                    this@EPIListTabActivity,
                    R.string.dialog_title,
                    R.string.mentaion_next_immunaization_date,
                    R.drawable.information,
                    buttons as Map<Int, Int>
                )
                // Button 1 reads the date from the clicked view's tag as a Long and passes it on
                // as the mention date; button 2 continues without one.
                view.setOnDialogButtonClick { view ->
                    when (view.id) {
                        // if the yes button is pressed
                        1 -> {
                            val tag = view.getTag() as Long
                            retreiveAndShow(
                                "UPDATE",
                                immuType,
                                tag,
                                response,
                                null
                            )
                        }

                        2 -> retreiveAndShow(
                            "NOTUPDATE",
                            immuType,
                            0,
                            response,
                            null
                        )
                    }
                }
                // Shows the dialog with its date picker, so processing waits for the user's
                // choice.
                view.showDateView()
            } else {
                retreiveAndShow(
                    "UPDATE",
                    immuType,
                    0,
                    response,
                    null
                )
            }
        } else {
            retreiveAndShow(
                "NOTUPDATE",
                immuType,
                0,
                response,
                null
            )
        }
    }

    /**
     * Starts the local processing and retrieval task; its result is handled by the MHEALTH_TASK
     * branch of onComplete.
     */
    private fun retreiveAndShow(
        updateStatus: String,
        immuType: String,
        mentionDate: Long,
        response: ResponseData?,
        hhNumber: String?
    ) {
        // A blank or missing household number empties the search field, so the field never
        // suggests a filter that the list does not apply.
        if (hhNumber == null || hhNumber.trim { it <= ' ' }.length == 0) {
            binding.etHhNumber.setText("")
        }
        val task =
            MHealthTask(
                this@EPIListTabActivity,
                Task.PROCESS_EMMUNIZATION_AND_RETRIEVE_BENEFICIARY,
                R.string.retrieving_data,
                R.string.please_wait
            )
        if (response != null) task.setParam(immuType, mentionDate, updateStatus, response)
        // Only the search button passes a household number; every other caller passes null and
        // gets the three-argument form.
        if (hhNumber != null) task.setParam(immuType, mentionDate, updateStatus, hhNumber) else task.setParam(
            immuType,
            mentionDate,
            updateStatus
        )
        task.setCompleteListener(this)
        task.execute()
    }

    /**
     * Rebuilds the lists from local data on every resume, with no server response attached.
     */
    override fun onResume() {
        super.onResume()
        if (App.getContext().getAppSettings() == null) {
            App.getContext().readAppSettings(this@EPIListTabActivity)
        }
        // Opens the system date and time settings when automatic time is off; the list refresh
        // below still runs.
        if (!SystemUtility.isAutoTimeEnabled(this@EPIListTabActivity)) {
            SystemUtility.openDateTimeSettingsActivity(this@EPIListTabActivity)
        }
        prepareView(null, "EPI")
    }

    public override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Reuses fragments already held by the fragment manager under the tags FragmentPagerAdapter
     * gives them ("android:switcher:" plus pager id plus position), so after recreation the fields
     * point at the fragments the pager shows; new ones are made only when none exist.
     */
    private fun initializePagerAdapter() {
        val fragments: MutableList<Fragment> = ArrayList()
        epiEligibleListFragment = supportFragmentManager.findFragmentByTag(
            "android:switcher:" + binding.viewpager.id + ":0"
        ) as? EPIEligibleListFragment ?: EPIEligibleListFragment()
        // List order sets page index: eligible at 0, missed at 1, matching onPageSelected and
        // onClick.
        fragments.add(epiEligibleListFragment!!)
        epiMissedListFragment = supportFragmentManager.findFragmentByTag(
            "android:switcher:" + binding.viewpager.id + ":1"
        ) as? EPIMissedListFragment ?: EPIMissedListFragment()
        fragments.add(epiMissedListFragment!!)
        pageAdapter = MyPageAdapter(supportFragmentManager, fragments)
        binding.viewpager.setAdapter(pageAdapter)
    }

    // When set up the data in EPIEligbleList, also set the number of eligble
    // list number in the button value

    private fun showDataInPagerList(
        epiEligbleList: ArrayList<ImmunaizationBeneficiary>,
        epiMissedList: ArrayList<ImmunaizationBeneficiary>
    ) {
        // Relies on both fragment fields being set by initializePagerAdapter in onCreate before
        // any task completes.
        epiEligibleListFragment!!.setEligibleList(epiEligbleList)
        binding.btnEpiEligibleList.setText(
            resources.getString(R.string.epi_eligble_list) + "(" + epiEligbleList.size
                    + ")"
        )
        epiEligibleListFragment!!.showData()
        epiMissedListFragment!!.setMissedList(epiMissedList)
        binding.btnEpiMissed.setText(
            resources
                .getString(R.string.epi_missed_list) + "(" + epiMissedList.size + ")"
        )
        epiMissedListFragment!!.showData()
    }

    /**
     * Swaps underline visibility: for example, going from eligible to missed hides the eligible
     * selected line and the missed non-selected line, then shows the eligible non-selected line
     * and the missed selected line.
     */
    private fun selectCurrentTab(curSelUnderlineId: Int, curNonSelUnderlineId: Int) {
        findViewById<View>(prevSelUnderlineId).visibility = View.GONE
        findViewById<View>(curNonSelUnderlineId).visibility = View.GONE
        findViewById<View>(prevNonSelUnderlineId).visibility = View.VISIBLE
        findViewById<View>(curSelUnderlineId).visibility = View.VISIBLE
        // The new ids become the previous ones, so the next switch knows which lines to hide.
        prevSelUnderlineId = curSelUnderlineId
        prevNonSelUnderlineId = curNonSelUnderlineId
    }

    override fun onComplete(msg: Message) {
        // A network error shows a generic dialog and stops; the error text itself is read but not
        // displayed.
        if (msg.data.getString("NAME") == "COMMUNICATION_TASK") {
            if (msg.data.containsKey("ERROR_MSG")) {
                val errorMsg = msg.data.getSerializable("ERROR_MSG") as String?
                App.showMessageDisplayDialog(
                    this@EPIListTabActivity,
                    resources.getString(R.string.network_error), R.drawable.error,
                    Color.RED
                )
                return
            }
            val `object` = msg.data.getSerializable("DATA0")
            // for network responsedata
            var response: ResponseData? = null
            // A missing or non-ResponseData payload ends handling with no message to the user.
            if (`object` == null || `object` !is ResponseData) {
                return
            } else {
                response = `object`
            }
            // Response code "00" is treated as a failure and shows the server's error code and
            // description.
            if (response.getResponseCode()
                    .equals("00", ignoreCase = true)
            ) {
                App.showMessageDisplayDialog(
                    this@EPIListTabActivity,
                    response.getErrorCode() + "-" + response.getErrorDesc(),
                    R.drawable.error, Color.RED
                )
                return
            } else {
                // Any other code stores the repeat flag and passes the response to prepareView, so
                // it goes through the same local processing path as a resume.
                needReq = JSONParser.getLongNullAllow(
                    response.getParamJson(),
                    "NEED_SAME_REQ"
                )
                prepareView(response, "EPI")
                return
            }
        } else if (msg.data.getString("NAME") == "MHEALTH_TASK") {
            if (msg.data.containsKey("ERROR_MSG")) {
                val errorMsg = msg.data.getSerializable("ERROR_MSG") as String?
                App.showMessageDisplayDialog(
                    this@EPIListTabActivity, resources.getString(R.string.saving_error),
                    R.drawable.error, Color.RED
                )
                return
            }
            // the server asked for the same request again
            if (needReq == 1.toLong()) {
                needReq = 0
                retrieveImmunizationData()
                return
            }
            // DATA0 holds the eligible list and DATA1 the missed list.
            val epiEligbleList =
                msg.data.getSerializable("DATA0") as ArrayList<ImmunaizationBeneficiary>
            val epiMissedList =
                msg.data.getSerializable("DATA1") as ArrayList<ImmunaizationBeneficiary>

            showDataInPagerList(epiEligbleList, epiMissedList)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     * Asks the user to confirm before retrieving the immunization data from the server.
     */
    private fun showDataRetrieveConfirmationPrompt(msg: String) {
        // Only button 1 starts the server request; button 2 has no action.
        val buttons: MutableMap<Int, Int> = HashMap()
        buttons.put(1, R.string.btn_yes)
        buttons.put(2, R.string.btn_no)
        val view = DialogView(
            this@EPIListTabActivity,
            R.string.dialog_title,
            msg,
            R.drawable.information,
            buttons as Map<Int, Int>
        )
        view.setOnDialogButtonClick {
            when (it.id) {
                // if the yes button is pressed
                1 -> {
                    retrieveImmunizationData()
                }
            }
        }
        view.show()
    }

    /**
     * Builds a server request carrying the stored version numbers of the immunization tables, so
     * the server can tell which data the device already has.
     */
    private fun retrieveImmunizationData() {
        val reqData = RequestData(
            "USER_GATE", "IMMUNIZATION", "data.get"
        )
        try {
            val inputVersionKey: HashMap<String, String> = HashMap()
            // Each key names a version entry and each value the table it belongs to;
            // Utility.getTableRef turns the map into the version parameter.
            inputVersionKey.put(
                "VERSION_NO_IMMUNIZABLE_BENEFICIARY",
                "immunizable_beneficiary"
            )
            inputVersionKey.put(
                "VERSION_NO_IMMUNIZATION_FOLLOWUP",
                "immunization_followup"
            )
            inputVersionKey.put(
                "VERSION_NO_IMMUNIZATION_INFO",
                "immunization_info"
            )
            inputVersionKey.put(
                "VERSION_NO_IMMUNIZATION_SERVICE",
                "immunization_service"
            )
            inputVersionKey.put(
                "VERSION_NO_IMMUNIZATION_TARGET",
                "immunization_target"
            )
            val versionNo = Utility.getTableRef(inputVersionKey, this)
            reqData.setParam1(versionNo)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val ntask =
            CommiunicationTask(
                this@EPIListTabActivity,
                reqData,
                R.string.retrieving_data,
                R.string.please_wait
            )
        // The response returns to onComplete through its COMMUNICATION_TASK branch.
        ntask.setCompleteListener(this@EPIListTabActivity)
        ntask.execute()
    }

    override fun onClick(v: View) {
        when (v.getId()) {
            R.id.btn_close -> {
                finish()
            }

            R.id.btn_epi_eligible_list -> {
                // Sets the page and index directly and updates the underline, which onPageSelected
                // may also do when the page changes.
                binding.viewpager.setCurrentItem(0, true)
                currentViewIndex = 0
                selectCurrentTab(
                    R.id.iv_epi_eligible_underline_selected,
                    R.id.iv_epi_eligible_underline_nonselected
                )
            }

            R.id.btn_epi_missed -> {
                currentViewIndex = 1
                binding.viewpager.setCurrentItem(1, true)
                selectCurrentTab(
                    R.id.iv_epi_under_treatment_underline_selected,
                    R.id.iv_epi_under_treatment_underline_nonselected
                )
            }

            // Server retrieval needs a connection; without one, the internet settings screen opens
            // instead.
            R.id.btn_retrieve_data -> if (SystemUtility.isConnectedToInternet(this@EPIListTabActivity)) {
                val confurmationMsg =
                    (resources.getString(R.string.retrieve_data_confirmation)
                            )
                showDataRetrieveConfirmationPrompt(confurmationMsg)
            } else {
                SystemUtility.openInternetSettingsActivity(this@EPIListTabActivity)
            }

            // Search reruns local retrieval filtered by the typed household number, with no date
            // update.
            R.id.btn_search -> retreiveAndShow(
                "NOTUPDATE",
                "EPI",
                0,
                null,
                binding.etHhNumber.text.toString()
            )
            else -> {}
        }
    }

    public override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Pager adapter over the given fragments.
     */
    inner class MyPageAdapter(fm: FragmentManager?, private val fragments: List<Fragment>) :
        FragmentPagerAdapter(
            fm!!
        ) {
        /**
         * Returns the prebuilt fragment for the page; no new fragments are made here.
         */
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }

    /**
     * Wraps the base context with the saved language, "bn" by default, before super, so the
     * strings read in onCreate use that locale.
     */
    override fun attachBaseContext(newBase: Context) {
        val selectedLang = AppPreference.getString(newBase, "LANGUAGE", "bn")
        super.attachBaseContext(LanguageContextWrapper.wrap(newBase, selectedLang))
    }

    /**
     * Companion fields are static, shared by all instances and readable from other classes.
     */
    companion object {
        @JvmField
        var epiQuestionnaireInfo: QuestionnaireInfo? = null
        @JvmField
        var epiFollowupQuestionnaireInfo: QuestionnaireInfo? = null
        @JvmField
        var cateogryName: String? = null
    }
}
