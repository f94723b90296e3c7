/*
 * Shows the active couples for the signed-in worker and starts couple registration for a chosen
 * household member. Saved state or a local load fills coupleBenefList, and showData binds it to
 * the list view. The floating button asks for a household number, checks it against the database
 * and opens a beneficiary picker dialog whose selection launches InterviewActivity. The entered
 * number and chosen beneficiary code build up entryPrams, which the interview receives. Button
 * clicks handle server retrieval (repeated while the server asks for more), bulk deactivation and
 * search.
 */
package ngo.friendship.mhealth.ui.beneficiary

import android.app.Dialog
import android.content.Intent
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.TextView

import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ngo.friendship.mhealth.App
import ngo.friendship.mhealth.R
import ngo.friendship.mhealth.adapter.BasemHealthAdapter
import ngo.friendship.mhealth.adapter.CoupleListAdapter
import ngo.friendship.mhealth.asynctask.CommiunicationTask
import ngo.friendship.mhealth.asynctask.MHealthTask
import ngo.friendship.mhealth.asynctask.Task
import ngo.friendship.mhealth.communication.RequestData
import ngo.friendship.mhealth.communication.ResponseData
import ngo.friendship.mhealth.databinding.BeneficiaryRowDialogBinding
import ngo.friendship.mhealth.databinding.FragmentActiveCoupleListBinding
import ngo.friendship.mhealth.error.MhealthException
import ngo.friendship.mhealth.jsonoperation.JSONParser
import ngo.friendship.mhealth.model.Beneficiary
import ngo.friendship.mhealth.model.Couple
import ngo.friendship.mhealth.model.QuestionnaireInfo
import ngo.friendship.mhealth.model.UserInfo
import ngo.friendship.mhealth.ui.InterviewActivity
import ngo.friendship.mhealth.utility.AppPreference
import ngo.friendship.mhealth.utility.FileOperaion
import ngo.friendship.mhealth.utility.SystemUtility
import ngo.friendship.mhealth.utility.Utility
import ngo.friendship.mhealth.views.AppToast
import ngo.friendship.mhealth.views.DialogView

class ActiveCoupleListFragment : Fragment(), View.OnClickListener,
    AdapterView.OnItemClickListener {

    /**
     * Passed on unchanged as the ACTIVITY_PATH extra when a couple row opens CoupleDetailActivity.
     */
    var activityPath: String? = null

    /**
     * Assigned in onCreateView; any access before that throws because the property is lateinit.
     */
    lateinit var _binding: FragmentActiveCoupleListBinding

    private val binding get() = _binding


    /**
     * Holds either the task's DATA1 value or the database household count, whichever load ran
     * last.
     */
    private var countHouldBasicData: Long = 0

    /**
     * Backing data for the list view, also written to and read back from saved instance state
     * under "key"; positions in onItemClick index straight into it.
     */
    private var coupleBenefList: ArrayList<Couple>? = null
    /**
     * Filled when a valid household number is entered, then handed to the picker dialog.
     */
    lateinit var beneficiaryList: ArrayList<Beneficiary>
    /**
     * Set in onCreateView; the household dialog and the picker both read it, so they rely on the
     * view having been created first.
     */
    lateinit var questionnaireCoupleReg: QuestionnaireInfo
    var userInfo: UserInfo? = null
    /**
     * Extra values for the interview: reset each time the number dialog opens, then given the
     * entered number and later the full beneficiary code, and passed as PARAMS.
     */
    var entryPrams = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)


    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The list is stored as a Serializable so a rebuilt fragment can redraw it without
        // reloading.
        outState.putSerializable("key", coupleBenefList)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            // Restored state takes priority: the saved list is shown directly and no load runs.
            coupleBenefList = savedInstanceState.getSerializable("key") as ArrayList<Couple>?
            showData()
        } else {
            // With no saved state an empty number is used, so the lookup key is just fcmCode.
            retrieveHouseholdList("")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentActiveCoupleListBinding.inflate(inflater, container, false)
        // The login id becomes fcmCode, the prefix that turns a short household entry into a full
        // household number everywhere in this fragment.
        fcmCode = AppPreference.getString(requireActivity(), "USER_LOGIN_ID", "")
       App.hideProgressBar()


        binding.llSerach.visibility = View.GONE;

        binding.llSerach.setOnClickListener(this)
        // Loaded once per view creation; its selection criteria filter the beneficiaries and it is
        // the questionnaire launched by startInterview.
        questionnaireCoupleReg = App.getContext().db.getQuestionnaire("COUPLE_REGISTRATION")

        binding.fabCouple.setOnClickListener { showHouseHoldNumberInputDialogFormHealth() }


        return binding.root
    }


    /**
     * Opens the household number dialog with a single Enter button (id 1); all validation and
     * navigation happen in its click callback, using the typed text carried in the view's tag.
     */
    fun showHouseHoldNumberInputDialogFormHealth() {
        val buttonsMap: MutableMap<Int, Int> = HashMap()
        buttonsMap[1] = R.string.btn_enter


        val view = DialogView(requireActivity(), buttonsMap)

        entryPrams = ArrayList()
        view.setOnDialogButtonClick { view: View ->
            if (view.id == 1) {


                val houseNumberString: String = view.getTag() as String

                // An empty entry only shows a toast and leaves the dialog's callback without
                // further work.
                if (houseNumberString.equals("", ignoreCase = true)) {
                    AppToast.showToast(requireActivity(), R.string.empty_household_no)
                } else if (houseNumberString.length > 3 || houseNumberString == "000") {
                    AppToast.showToast(requireActivity(), R.string.household_not_zero)
                } else {

                    // The full household number is the login id followed by the entered number
                    val hhNumber = fcmCode + houseNumberString;


                    // Example: with fcmCode "AB77" and entry "12", beneficiaries are looked up for
                    // "AB7712" using the registration questionnaire's criteria.
                    beneficiaryList = Utility.getBeneficiaryList(hhNumber, questionnaireCoupleReg.getBenefSelectionCriteria(), false) as ArrayList<Beneficiary>
                    // An empty beneficiary list stops here unless the loaded questionnaire is
                    // named BENEFICIARY_REGISTRATION.
                    if (questionnaireCoupleReg.getQuestionnaireName() != "BENEFICIARY_REGISTRATION" && (beneficiaryList == null || beneficiaryList.size == 0)) {
                        AppToast.showToast(requireActivity(), houseNumberString + " " + resources.getString(R.string.beneficiaries_not_found))
                    } else {
                        // The raw entry, not the prefixed number, becomes the first entryPrams
                        // value.
                        entryPrams.add(view.getTag() as String)


                        // The household must both exist and be active before the picker opens;
                        // each failing check shows its own warning toast.
                        if (App.getContext().db.isHouseholdNumberExist(hhNumber)) {
                            if(App.getContext().db.isHouseholdActiveNumberExist(hhNumber)){
                                displayBeneficiaryListDialog(beneficiaryList, hhNumber)
                            }
                            else{
                                AppToast.showToastWarnaing(requireActivity(), houseNumberString + " " + resources.getString(R.string.household_inactivie))

                            }

                        } else {
                            AppToast.showToastWarnaing(requireActivity(), houseNumberString + " " + resources.getString(R.string.household_number_not_exist))

                        }

                    }
                }
            }
        }
        view.showHouseholdNumberInputDialog()
    }


    private  fun retrieveHouseholdList(hhNumber: String?) {
        var hhNumber = hhNumber
        binding.etHhNumber.setText("")
        // The background task receives the number and 1 as parameters; its completion callback
        // reads DATA0, DATA1 and DATA3 from the result bundle and redraws the list.
        val task = MHealthTask(activity, Task.RETRIVE_COUPLE_LIST, R.string.retrieving_data, R.string.please_wait)
        task.setParam(hhNumber,1)
        task.setCompleteListener { message ->
            if (message.data.containsKey("ERROR_MSG")) {
                val errorMsg = BundleCompat.getSerializable(message.data, "ERROR_MSG", String::class.java)
               // Any task error replaces the result with a generic retrieval error dialog; the
               // ERROR_MSG text itself is not shown.
               App.showMessageDisplayDialog(activity, resources.getString(R.string.retrive_error), R.drawable.error, Color.RED)
            } else {
                coupleBenefList = BundleCompat.getSerializable(message.data, "DATA0", ArrayList::class.java) as? ArrayList<Couple>
                countHouldBasicData = message.data.getLong("DATA1")
                userInfo = BundleCompat.getSerializable(message.data, "DATA3", UserInfo::class.java)
                showData()
            }
        }
        task.execute()


        // This local database load runs right after the task is started, filling the same fields
        // and calling showData itself.
        if (hhNumber == null) {
            hhNumber = ""
        }
        // Trimming drops leading and trailing characters up to space, so " 12 " becomes "12" and
        // the key becomes fcmCode plus "12".
        hhNumber = hhNumber.trim { it <= ' ' }
        hhNumber = "$fcmCode$hhNumber"
        coupleBenefList = App.getContext().db.getCoupleBenefList(hhNumber)
        for (hh in coupleBenefList!!) {
        }
        countHouldBasicData = App.getContext().db.countHouseHoldData()
        userInfo = App.getContext().userInfo
        showData()
    }

    /**
     * Requests the couple list from the server and saves each response through a MYDATA task,
     * asking again while the server flags that more data remains.
     */
    private fun retrieveHouseholdListFromServer() {
        val requestData = RequestData("USER_GATE", "GET_COUPLES_LIST", "data.get")
        requestData.param1 = Utility.getTableRef(null, activity)
        val task = CommiunicationTask(activity, requestData, R.string.retrieving_data, R.string.please_wait)
        task.setCompleteListener { message ->
            if (message.data.containsKey("ERROR_MSG")) {
                val error = BundleCompat.getSerializable(message.data, "ERROR_MSG", String::class.java)
               App.showMessageDisplayDialog(activity, resources.getString(R.string.network_error), R.drawable.error, Color.RED)
            } else {
                // A missing response object ends the callback with no dialog at all.
                val responseData = BundleCompat.getSerializable(message.data, "DATA0", ResponseData::class.java) as ResponseData?
                        ?: return@setCompleteListener
                // A response code equal to "00" (any case) is shown as errorCode and errorDesc;
                // any other code is passed on to be saved.
                if (responseData.responseCode.equals("00", ignoreCase = true)) {
                   App.showMessageDisplayDialog(activity, responseData.errorCode + "-" + responseData.errorDesc, R.drawable.error, Color.RED)
                } else {
                    val task = MHealthTask(activity, Task.MYDATA, R.string.saving_data, R.string.please_wait)
                    task.setParam(responseData)
                    task.setCompleteListener { message ->
                        if (message.data.containsKey("ERROR_MSG")) {
                            val error = BundleCompat.getSerializable(message.data, "ERROR_MSG", String::class.java)
                           App.showMessageDisplayDialog(activity, resources.getString(R.string.saving_error), R.drawable.error, Color.RED)
                        } else {
                            // The server asks for another request while more couples remain
                            val needToMoreHouseHold = JSONParser.getLongNullAllow(responseData.paramJson, "NEED_SAME_REQ")
                            // Only NEED_SAME_REQ equal to 1 starts another round; a missing or
                            // other value ends the loop with a success dialog and a fresh local
                            // list load.
                            if (needToMoreHouseHold != null && needToMoreHouseHold == 1L) {
                                retrieveHouseholdListFromServer()
                            } else {
                               App.showMessageDisplayDialog(activity, resources.getString(R.string.retrieve_successfull), R.drawable.information, Color.BLACK)
                                retrieveHouseholdList("")
                            }
                        }
                    }
                    task.execute()
                }
            }
        }
        task.execute()
    }

    private fun showDataRetrieveConfirmationPrompt(msg: String) {
        val buttonsMap: MutableMap<Int, Int> = HashMap()
        buttonsMap[1] = R.string.btn_yes
        buttonsMap[2] = R.string.btn_no
        // Button id 1 is Yes; any other button closes the prompt without retrieving.
        val view = DialogView(activity, R.string.dialog_title, msg, R.drawable.information, buttonsMap)
        view.setOnDialogButtonClick { v: View ->
            if (v.id == 1) {
                retrieveHouseholdListFromServer()
            }
        }
        view.show()
    }

    private fun showDataDeactivateConfirmationPrompt(msg: String) {
        val buttonsMap: MutableMap<Int, Int> = HashMap()
        buttonsMap[1] = R.string.btn_yes
        buttonsMap[2] = R.string.btn_no
        val view = DialogView(activity, R.string.dialog_title, msg, R.drawable.information, buttonsMap)
        view.setOnDialogButtonClick { v: View ->
            if (v.id == 1) {
                // Deactivation finishes writing to the database before the host activity is
                // finished and restarted with its own intent, which reloads the list from scratch.
                deactivateHousehold()
                requireActivity().finish()
                startActivity(requireActivity().intent)
            }
        }
        view.show()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_close -> requireActivity().finish()
            // Deactivation needs at least one couple with state 10; otherwise a validation message
            // is shown instead of the prompt.
            R.id.btn_deactivate -> if (isCheckedHousehold) {
                val message = resources.getString(R.string.deactivate_couple_confirmation)
                showDataDeactivateConfirmationPrompt(message)
            } else {
               App.showMessageDisplayDialog(activity, resources.getString(R.string.deactivate_household_validation),
                        R.drawable.information, Color.BLACK)
            }
            // Retrieval is only offered while connected; without a connection the system internet
            // settings open instead.
            R.id.btn_retrieve_data -> if (SystemUtility.isConnectedToInternet(activity)) {
                val msg = resources.getString(R.string.retrieve_data_confirmation)
                showDataRetrieveConfirmationPrompt(msg)
            } else {
                SystemUtility.openInternetSettingsActivity(activity)
            }
            R.id.btn_search -> {
                retrieveHouseholdList(binding.etHhNumber.text.toString())
            }
        }
    }

    /**
     * Scans the whole list for any couple with state 10; the list must already be loaded, since
     * the !! throws on null.
     */
    private val isCheckedHousehold: Boolean
        get() {
            for (i in coupleBenefList!!.indices) {
                if (coupleBenefList!![i].state == 10) return true
            }
            return false
        }

    /**
     * Every couple with state 10 gets updateCoupleSentStatus with "N" and 0; others are left as
     * they are.
     */
    fun deactivateHousehold() {
        for (i in coupleBenefList!!.indices) {
            if (coupleBenefList!![i].state == 10) {
                App.getContext().db.updateCoupleSentStatus(coupleBenefList!![i].coupleId, "N", 0)
            }
        }
    }

    var fcmCode = ""

    private fun showData() {
        // A new CoupleListAdapter is built on each call, so whichever load or restore ran last
        // decides what appears.
        binding.lvHouseholdList.setAdapter(CoupleListAdapter(coupleBenefList, activity))
        binding.lvHouseholdList.onItemClickListener = this
        binding.lvHouseholdList.itemsCanFocus = true
        if (userInfo != null) {
            val totalHh = userInfo!!.targetHh
        }
    }

    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        val couple = coupleBenefList!![position]
        val listIntent = Intent(activity, CoupleDetailActivity::class.java)
        listIntent.putExtra("ACTIVITY_PATH", activityPath)
        listIntent.putExtra("PAGE_STATE", "ACTIVED")
        try {
            // If the couple cannot be turned into JSON the error is printed and the detail screen
            // still opens, only without COUPLE_DATA.
            listIntent.putExtra("COUPLE_DATA", couple.toJson().toString())
        } catch (e: MhealthException) {
            e.printStackTrace()
        }
        startActivity(listIntent)
        // The host activity closes once the detail screen is started.
        requireActivity().finish()
    }


    /**
     * Builds a full-width picker of the household's beneficiaries; picking one closes the dialog
     * and starts the registration interview for that beneficiary.
     */
    private fun displayBeneficiaryListDialog(beneficiaryList: ArrayList<Beneficiary>, householdNumberStr: String) {

        var dialog = Dialog(requireActivity(), R.style.CustomDialog)

        // Removing the title has to come before setContentView, as Android rejects window feature
        // requests once content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = View.inflate(requireActivity(), R.layout.beneficiary_list_dialog_layout, null)

        dialog.setContentView(view)


        val tvDialogTitle = view.findViewById<TextView>(R.id.tv_dialog_number)

        if (householdNumberStr.length > 0) {
            // Only the last three characters go in the title, e.g. "AB7712" shows "712" and
            // "AB77005" shows "005".
            val hhNumberStr = householdNumberStr.takeLast(3)
            tvDialogTitle.text = resources.getString(R.string.household_confirmation) + "   (" + hhNumberStr + ")"
        }

        val rvBeneficiaryList = view.findViewById<RecyclerView>(R.id.rv_beneficiary_list)
        val tvNotFound = view.findViewById<TextView>(R.id.tv_not_found)


        // An empty list shows the not-found text, with the list staying empty.
        if (beneficiaryList.size > 0) {
            tvNotFound.visibility = View.GONE
        } else {
            tvNotFound.setVisibility(View.VISIBLE)
        }

        var beneficiaryAdapter : BasemHealthAdapter<Beneficiary, BeneficiaryRowDialogBinding>
                 = object : BasemHealthAdapter<Beneficiary, BeneficiaryRowDialogBinding>() {
            override fun onItemClick(view: View, beneficiary: Beneficiary, position: Int, dataBinding: BeneficiaryRowDialogBinding) {


                dialog.dismiss()
                // The second entryPrams value is the full code, fcmCode followed by benefCode, the
                // same value passed as BENEFICIARY_CODE.
                entryPrams.add(fcmCode + beneficiary.benefCode)


               startInterview(
                    questionnaireCoupleReg, fcmCode + beneficiary.benefCode, false
                )
            }

            override fun onBindData(model: Beneficiary, position: Int, dataBinding: BeneficiaryRowDialogBinding) {
                dataBinding.tvBeneficiaryName.setText("" + model.benefName)
                dataBinding.tvBeneficiaryCode.setText("" + model.benefCode)

                // Rows named GUEST (any case) leave out age and gender.
                if (model.benefName.equals("GUEST", ignoreCase = true)) {
                    dataBinding.tvYearGender.setText(" ")
                } else {
                    dataBinding.tvYearGender.setText(" " + model.age + " (" + model.gender + ")")
                }
                // A stored photo is decoded with 60 passed as its size argument; without one, F or
                // M gender selects a default drawable, and any other gender sets no image.
                if (FileOperaion.isExist(model.benefImagePath)) {
                    val bitmap = FileOperaion.decodeImageFile(model.benefImagePath, 60)
                    dataBinding.ivBeneficiary.setImageBitmap(bitmap)
                } else if (model.gender.equals("F", ignoreCase = true)) {
                    dataBinding.ivBeneficiary.setImageResource(R.drawable.ic_default_woman)
                } else if (model.gender.equals("M", ignoreCase = true)) {
                    dataBinding.ivBeneficiary.setImageResource(R.drawable.ic_default_man)
                }
            }

            override fun getLayoutResId(): Int {
                return R.layout.beneficiary_row_dialog
            }

            override fun onItemLongClick(view: View, model: Beneficiary, position: Int) {

            }
        }

        beneficiaryAdapter.addItems(beneficiaryList)


        val attrs = intArrayOf(android.R.attr.listDivider)
        val ta: TypedArray = requireActivity().obtainStyledAttributes(attrs)
        val divider: Drawable? = ta.getDrawable(0)
        // The theme's list divider is inset by 16 pixels on the left and right before it is used
        // as the row separator.
        val inset: InsetDrawable = InsetDrawable(divider, 16, 0, 16, 0)
        // The typed array is recycled only after the drawable has been taken out of it.
        ta.recycle()
        val dividerItemDecoration = DividerItemDecoration(requireActivity(), LinearLayoutManager.VERTICAL)
        dividerItemDecoration.setDrawable(inset)

        rvBeneficiaryList.addItemDecoration(dividerItemDecoration)


        rvBeneficiaryList.setHasFixedSize(true)
        rvBeneficiaryList.setLayoutManager(LinearLayoutManager(requireActivity()))
        rvBeneficiaryList.setItemAnimator(DefaultItemAnimator())
        rvBeneficiaryList.adapter = beneficiaryAdapter


        view.findViewById<View>(R.id.btn_cancel).setOnClickListener(View.OnClickListener { dialog.dismiss() })

        // Back and outside taps do not close the dialog; only Cancel or picking a beneficiary
        // does.
        dialog.setCancelable(false)
        dialog.show()

        val displayMetrics = DisplayMetrics()
        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics)
        // The size is set after show(), at 90% of the screen in each direction, e.g. 1080x2340
        // gives 972x2106 pixels.
        dialog.window!!.setLayout((displayMetrics.widthPixels * 0.9).toInt(), (displayMetrics.heightPixels * 0.9).toInt())
    }
    /**
     * Starts a new interview for the given questionnaire and beneficiary, adding entryPrams as
     * PARAMS and marking it as a new entry with household editing enabled.
     */
    internal fun startInterview(questionnaireInfo: QuestionnaireInfo, benefCode: String, isGust: Boolean) {
        val interview = Intent(requireActivity(), InterviewActivity::class.java)
        interview.putExtra("QUESTIONNAIRE_JSON", questionnaireInfo.getQuestionnaireJSON(requireActivity()))
        interview.putExtra("ACTIVITY_PATH", "")
        interview.putExtra("QUESTIONNAIRE_TITLE", questionnaireInfo.questionnaireTitle)
        interview.putExtra("QUESTIONNAIRE_ID", questionnaireInfo.id)
        interview.putExtra("QUESTIONNAIRE_NAME", questionnaireInfo.questionnaireName)
        interview.putExtra("BENEFICIARY_CODE", benefCode)
        interview.putExtra("PARAMS", entryPrams)
        interview.putExtra("IS_GUST", isGust)
        interview.putExtra("INTERVIEW_TYPE", "NEW")
        interview.putExtra("EDIT_HOUSEHOLD", true)

        startActivity(interview)
    }

    private fun updateBenef(questionnaireInfo: QuestionnaireInfo) {
    }

    companion object {
        /**
         * Both factories return a plain new fragment with no arguments set.
         */
        fun getInstance(): ActiveCoupleListFragment {
            return ActiveCoupleListFragment()
        }

        fun newInstance(fragmentTag: String?, param2: String?): ActiveCoupleListFragment {
            return  ActiveCoupleListFragment()
        }
    }
}
