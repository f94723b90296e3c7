/*
 * Shows one household's profile: a header with its number, head, mobile and occupation, and two
 * tabs that swap a beneficiary list fragment or a household info fragment into one container. The
 * household comes from the HOUSEHOLD_DATA extra, is reloaded from the database on every resume and
 * after an interview upload, and is then redrawn by updateHouseHoldUiData. The floating button and
 * the household-number dialog both fill entryPrams with the household number and then launch
 * InterviewActivity with the beneficiary registration questionnaire. The extras they send depend
 * on whether the household already exists in the database. The menu opens the update form, or
 * marks the household deactivated, saves it, uploads it and returns to the household list.
 */
package ngo.friendship.mhealth.ui.household

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.InsetDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.launch

import ngo.friendship.mhealth.App
import ngo.friendship.mhealth.R
import ngo.friendship.mhealth.adapter.BasemHealthAdapter
import ngo.friendship.mhealth.asynctask.CommiunicationTask
import ngo.friendship.mhealth.communication.RequestData
import ngo.friendship.mhealth.communication.ResponseData
import ngo.friendship.mhealth.databinding.ActivityHouseholdDetailsBinding
import ngo.friendship.mhealth.databinding.BeneficiaryRowDialogBinding
import ngo.friendship.mhealth.interfaces.HouseholdSaveCallback
import ngo.friendship.mhealth.interfaces.OnInterviewUploadListener
import ngo.friendship.mhealth.model.Beneficiary
import ngo.friendship.mhealth.model.Household
import ngo.friendship.mhealth.model.QuestionnaireInfo
import ngo.friendship.mhealth.storage.MHealthDatabaseManager
import ngo.friendship.mhealth.ui.InterviewActivity
import ngo.friendship.mhealth.ui.beneficiary.BeneficiaryListFragment
import ngo.friendship.mhealth.utility.AppPreference
import ngo.friendship.mhealth.utility.Utility
import ngo.friendship.mhealth.views.AppToast
import ngo.friendship.mhealth.views.DialogView

import org.json.JSONArray
import org.json.JSONException

/**
 * Registered as an OnInterviewUploadListener, so a finished upload re-reads the household by its
 * full number and repaints the header.
 */
@AndroidEntryPoint
class HouseholdProfileActivity : Hilt_HouseholdProfileActivity(), OnInterviewUploadListener {
    private lateinit var binding: ActivityHouseholdDetailsBinding
    /**
     * Sent to InterviewActivity as the PARAMS extra. The registration button sets it to the household
     * number on every press.
     */
    var entryPrams: ArrayList<String>? = null
    /**
     * Starts as an empty Household in onCreate and is later replaced from the intent, from
     * onResume's database lookup or from the upload callback; all header text and fragment
     * arguments read this field.
     */
    internal lateinit var household: Household
    /**
     * Filled only by the household-number dialog and handed to displayBeneficiaryListDialog.
     */
    var beneficiaryList: ArrayList<Beneficiary>? = null
    /**
     * Login id from preferences. It is prefixed to a typed household number to build the full
     * number and stripped off again before the number goes into entryPrams; for example "12345" +
     * "007" gives "12345007", and removePrefix gives back "007".
     */
    var fcmCode: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before any click can happen, because the button handlers dereference it with !!.
        entryPrams = ArrayList()
        binding = ActivityHouseholdDetailsBinding.inflate(layoutInflater)
        enableBackButton()
        // Defaults to "" when no login id is stored, in which case full numbers equal the typed
        // numbers.
        fcmCode = AppPreference.getString(this@HouseholdProfileActivity, "USER_LOGIN_ID","" )
        setTitle(getString(R.string.household_profile))
        setContentView(binding.root)

        household = Household()
        // The household is read from HOUSEHOLD_DATA only when a non-empty HOUSEHOLD_PROFILE extra
        // is present; otherwise the field stays an empty Household and the header keeps its layout
        // text.
        if (intent.getStringExtra("HOUSEHOLD_PROFILE") != null && intent.getStringExtra("HOUSEHOLD_PROFILE") != "") {
            household = getSerializable(this,"HOUSEHOLD_DATA", Household::class.java)
            updateHouseHoldUiData()
        }

        // onResume runs right after onCreate and loads the same fragment again, so this instance
        // is replaced almost at once.
        loadFragment(BeneficiaryListFragment.newInstance("BENEFICIARY", household.hhNumber))
        binding.llTabBeneficiaries.setOnClickListener {
            // The first three views get the active look (white) and the last three the inactive
            // look (black); the argument order decides which tab is highlighted.
            isTabActiveDeactive(
                binding.llTabBeneficiaries, binding.tvTabDashboard, binding.mdiTabDashboard,
                binding.llTabHouseholdInfo, binding.tvSyncdServiceList, binding.mdiServiceList
            )
            loadFragment(BeneficiaryListFragment.newInstance("BENEFICIARY", household.hhNumber))
        }

        binding.llTabHouseholdInfo.setOnClickListener {
            isTabActiveDeactive(
                binding.llTabHouseholdInfo, binding.tvSyncdServiceList, binding.mdiServiceList,
                binding.llTabBeneficiaries, binding.tvTabDashboard, binding.mdiTabDashboard
            )
            val gson = Gson()
            // Serialized at click time, so the info fragment shows the household as it stands
            // after the latest reload.
            loadFragment(HouseholdInfoFragment.newInstance(gson.toJson(household).toString()))
        }
        binding.fabBenefReg.setOnClickListener { view ->
            entryPrams!!.clear()
            entryPrams!!.add("" + household.hhNumber)
            // Looked up by name and the app's language setting; the !! below throws if no such
            // questionnaire is stored.
            var questionnaireInfo = App.getContext().db.getQuestionnaireCallByName("BENEFICIARY_REGISTRATION", App.getContext().appSettings.language)

            // This local Boolean shadows the household field. A household missing from the
            // database takes the auto-create registration extras, and an existing one takes the
            // edit-household extras.
            val household = App.getContext().db.isHouseholdExist(household.fullHouseHoldNumber)
            if (!household) {
                startAutoHouseHoldWithBeneficiaryRegInterview(questionnaireInfo!!, null, false)
            }else{
                startInterview(questionnaireInfo!!, null, false)
            }
        }
    }

    /**
     * Asks for a household number, checks it, then lists that household's beneficiaries in a
     * second dialog whose OK button starts the registration interview.
     */
    fun showHouseHoldNumberInputDialogFormHealth(){
        var questionnaireInfo = App.getContext().db.getQuestionnaireCallByName("BENEFICIARY_REGISTRATION", App.getContext().appSettings.language)

        // A single button with id 1 labelled Enter; the click handler acts only on that id.
        val dialogBtn = HashMap<Int, Int>()
        dialogBtn[1] = R.string.btn_enter
        val helper = DialogView(this@HouseholdProfileActivity, dialogBtn)
        // A fresh list on every dialog opening; the OK button of the beneficiary dialog later
        // appends the typed number to it.
        entryPrams = ArrayList()
        helper.setOnDialogButtonClick { button: View ->
            if (button.id == 1) {
                // The typed text arrives as the button's tag.
                val householdNumber = (button.tag as String)
                val householdNoLenght = householdNumber.length
                if (householdNumber.equals("", ignoreCase = true)) {
                    AppToast.showToast(
                        this@HouseholdProfileActivity,
                        R.string.empty_household_no
                    )
                }else if(householdNoLenght<3){
                    AppToast.showToast(
                        this@HouseholdProfileActivity,
                        R.string.household_not_zero
                    )
                }else if(householdNumber=="000"){
                    AppToast.showToast(
                        this@HouseholdProfileActivity,
                        R.string.household_not_zero
                    )
                }else {
                    // For example, login id "12345" and typed "007" give "12345007", which is then
                    // used for the beneficiary lookup and the existence checks.
                    var hhNumber = fcmCode+householdNumber
                    // Beneficiaries of the full number are filtered by the questionnaire's
                    // selection criteria.
                    beneficiaryList = Utility.getBeneficiaryList(
                        hhNumber,
                        questionnaireInfo.benefSelectionCriteria,
                        false
                    )
                    // The questionnaire was fetched by the name BENEFICIARY_REGISTRATION, so this
                    // branch runs only if the stored name differs; in that case an empty list
                    // stops the flow with a toast.
                    if (questionnaireInfo.questionnaireName != "BENEFICIARY_REGISTRATION"){
                        if (beneficiaryList == null || beneficiaryList!!.size == 0){
                            AppToast.showToast(this@HouseholdProfileActivity,"${householdNumber.toString()}"+" "+resources.getString(R.string.beneficiaries_not_found))
                            return@setOnDialogButtonClick
                        }
                    }

                    // Otherwise the list dialog opens even when no beneficiaries were found, and
                    // it then shows the not-found text.
                    displayBeneficiaryListDialog(beneficiaryList,questionnaireInfo!! , hhNumber)
                }
            }
        }
        helper.showHouseholdNumberInputDialog()
    }
    /**
     * Shows the household's beneficiaries in a non-cancelable dialog sized to 90% of the screen.
     * OK appends the typed number to entryPrams and starts the interview.
     */
    private fun displayBeneficiaryListDialog(
        beneficiaryList: ArrayList<Beneficiary>?,
        questionnaireInfo: QuestionnaireInfo,
        householdNumberStr: String
    ) {
        val dataCollectionFormDialog = Dialog(this@HouseholdProfileActivity, R.style.CustomDialog)
        dataCollectionFormDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogView = View.inflate(
            this@HouseholdProfileActivity,
            R.layout.beneficiary_list_dialog_layout,
            null
        )
        dataCollectionFormDialog.setContentView(dialogView)
        val rvBeneficiaryList: RecyclerView = dialogView.findViewById(R.id.rv_beneficiary_list)
        val tvDialogNumber: TextView = dialogView.findViewById(R.id.tv_dialog_number)
        if (householdNumberStr.isNotEmpty()) {
            // Shows only the last three characters of the full number: "12345007" shows "007", but
            // a typed "1234" shows "234".
            val fcmCodeLastThree = householdNumberStr.takeLast(3)
            tvDialogNumber.text =
                resources.getString(R.string.household_confirmation) + " (" + fcmCodeLastThree + ")"
        }
        val tvNotFound: TextView = dialogView.findViewById(R.id.tv_not_found)

        // beneficiaryList must be non-null here. The not-found label is visible only when the list
        // is empty.
        if (beneficiaryList!!.isNotEmpty()) {
            tvNotFound.visibility = View.GONE
        } else {
            tvNotFound.visibility = View.VISIBLE
        }
        // The label text is chosen by whether the full number is already stored, and is set even
        // when the label is hidden: an existing household gets "beneficiary not found", and an
        // unknown one gets the auto-create message.
        if(App.getContext().db.isHouseholdNumberExist(householdNumberStr)){
            tvNotFound.text = resources.getString(R.string.beneficiary_not_found)
        }else{
            tvNotFound.text = resources.getString(R.string.automatically_household_create)
        }

        // Both click handlers are empty, so rows are display-only and selecting one does nothing.
        val adapter = object :
            BasemHealthAdapter<Beneficiary, BeneficiaryRowDialogBinding>() {
            override fun onItemClick(
                view: View,
                beneficiary: Beneficiary,
                position: Int,
                dataBinding: BeneficiaryRowDialogBinding
            ) {
            }

            override fun getLayoutResId(): Int {
                return R.layout.beneficiary_row_dialog
            }

            override fun onItemLongClick(view: View, model: Beneficiary, position: Int) {
            }

            override fun onBindData(
                model: Beneficiary,
                position: Int,
                dataBinding: BeneficiaryRowDialogBinding
            ) {
                dataBinding.tvBeneficiaryName.text = model.benefName
                dataBinding.tvBeneficiaryCode.text = model.benefCode
                // Rows whose code is "00000" get a blank gender/age line instead of a gender
                // label.
                if (model.benefCode.equals("00000", ignoreCase = true)) {
                    dataBinding.tvYearGender.text = " "
                } else {
                    try {
                        // Gender is matched case-insensitively: F maps to female, M to male, and
                        // any other value, including null, falls to the others label.
                        dataBinding.tvYearGender.text =
                            if (model.gender.equals("F", ignoreCase = true)) {
                                resources.getString(R.string.female) + " (" + model.age.toString() + ")"
                            } else if (model.gender.equals("M", ignoreCase = true)) {
                                resources.getString(R.string.male) + " (" + model.age.toString() + ")"
                            } else {
                                resources.getString(R.string.others) + "(" + model.age.toString() + ")"
                            }

                    } catch (e: Exception) {
                        // On an exception the gender/age text keeps whatever the row view already
                        // held.
                        e.printStackTrace()
                    }
                }
                // The image is chosen from gender and path by Utility.
                Utility.setDefaultImage(model.gender, model.benefImagePath , dataBinding.ivBeneficiary)
            }
        }
        adapter.addItems(beneficiaryList)

        val attrs = intArrayOf(android.R.attr.listDivider)
        // Reads the theme's listDivider drawable and wraps it with 16-pixel left and right insets.
        // The typed array is recycled once the drawable has been taken out.
        val a = obtainStyledAttributes(attrs)
        val divider = a.getDrawable(0)
        val inset = InsetDrawable(divider, 16, 0, 16, 0)
        a.recycle()
        val itemDecoration =
            DividerItemDecoration(this@HouseholdProfileActivity, DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(inset)
        rvBeneficiaryList.addItemDecoration(itemDecoration)
        rvBeneficiaryList.setHasFixedSize(true)
        rvBeneficiaryList.layoutManager = LinearLayoutManager(this@HouseholdProfileActivity)
        rvBeneficiaryList.itemAnimator = DefaultItemAnimator()
        rvBeneficiaryList.adapter = adapter

        dialogView.findViewById<View>(R.id.btn_cancel).setOnClickListener { dataCollectionFormDialog.dismiss() }
        val btnOk: View = dialogView.findViewById(R.id.btn_ok)
        // Forced visible so the layout's default visibility cannot hide the only way to continue.
        btnOk.visibility = View.VISIBLE
        btnOk.setOnClickListener {
            // The dialog is dismissed before launching, so returning from the interview does not
            // show it again.
            dataCollectionFormDialog.dismiss()
            // Only the typed part of the number goes into PARAMS, matching what the floating
            // button puts there for this profile.
            entryPrams!!.add("" + householdNumberStr.removePrefix(fcmCode))

            // The existence check here uses the full number, while the label above used
            // isHouseholdNumberExist on the same string.
            val household = App.getContext().db.isHouseholdExist(householdNumberStr)
            if(!household){
                startAutoHouseHoldWithBeneficiaryRegInterview(questionnaireInfo, null, false)
            }else{
                startInterview(questionnaireInfo, null, false)
            }
        }
        // Back and outside touches do nothing; only Cancel or OK closes it.
        dataCollectionFormDialog.setCancelable(false)
        dataCollectionFormDialog.show()

        // Get the default display metrics to determine the screen size
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Set the dialog width to 90% of the screen width
        val dialogWidth = (displayMetrics.widthPixels * 0.90).toInt()
        // Set the dialog height to 90% of the screen height
        val dialogHeight = (displayMetrics.heightPixels * 0.90).toInt()
        // Set the dialog window to the new dimensions
        dataCollectionFormDialog.window!!.setLayout(dialogWidth, dialogHeight)
    }
    /**
     * Launches the interview with the marker extra NEW_HOUSEHOLD_BENEFICIARY_REG, while
     * startInterview sends EDIT_HOUSEHOLD=true instead. PARAMS is read from entryPrams when the
     * method is called, so the list must be filled first.
     */
    private fun startAutoHouseHoldWithBeneficiaryRegInterview(
        questionnaireInfo: QuestionnaireInfo,
        benefCode: String?,
        isGust: Boolean
    ) {
        val intent = Intent(this@HouseholdProfileActivity, InterviewActivity::class.java)
        // The questionnaire JSON is loaded through the QuestionnaireInfo using this activity as
        // the context.
        intent.putExtra("QUESTIONNAIRE_JSON", questionnaireInfo.getQuestionnaireJSON(this@HouseholdProfileActivity))
        intent.putExtra("QUESTIONNAIRE_TITLE", questionnaireInfo.questionnaireTitle)
        intent.putExtra("QUESTIONNAIRE_ID", questionnaireInfo.id)
        intent.putExtra("QUESTIONNAIRE_NAME", questionnaireInfo.questionnaireName)
        intent.putExtra("BENEFICIARY_CODE", benefCode)
        intent.putExtra("PARAMS", entryPrams)
        intent.putExtra("IS_GUST", isGust)
        intent.putExtra("INTERVIEW_TYPE","NEW")
        intent.putExtra("NEW_HOUSEHOLD_BENEFICIARY_REG", "HOUSEHOLD_BENEFICIARY_REG")
        startActivity(intent)
    }
    /**
     * Sends the same extras as the auto-create launch, with EDIT_HOUSEHOLD=true in place of the
     * new-household marker.
     */
    private fun startInterview(
        questionnaireInfo: QuestionnaireInfo,
        benefCode: String?,
        isGust: Boolean
    ) {
        val intent = Intent(this@HouseholdProfileActivity, InterviewActivity::class.java)
        intent.putExtra(
            "QUESTIONNAIRE_JSON",
            questionnaireInfo.getQuestionnaireJSON(this@HouseholdProfileActivity)
        )
        intent.putExtra("QUESTIONNAIRE_TITLE", questionnaireInfo.questionnaireTitle)
        intent.putExtra("QUESTIONNAIRE_ID", questionnaireInfo.id)
        intent.putExtra("QUESTIONNAIRE_NAME", questionnaireInfo.questionnaireName)
        intent.putExtra("BENEFICIARY_CODE", benefCode)
        intent.putExtra("PARAMS", entryPrams)
        intent.putExtra("IS_GUST", isGust)
        intent.putExtra("INTERVIEW_TYPE", "NEW")
        intent.putExtra("EDIT_HOUSEHOLD", true)
        startActivity(intent)
    }
    /**
     * Repaints the header and tab label from the household field. It runs after the intent data is
     * read, on every resume and after an upload finishes.
     */
    private fun updateHouseHoldUiData() {
        binding.tvHouseholdId.text = "" + household.hhNumber

        val hhNum = household.householdHeadName
        // A null or empty head name is shown as the household_not_added text.
        if (hhNum == null || hhNum.isEmpty()) {
            binding.tvBenefName.text = this@HouseholdProfileActivity.getString(R.string.household_not_added)
        }else{
            binding.tvBenefName.text = household.householdHeadName
        }

        if (household.householdHeadMobile == null || household.householdHeadMobile.isEmpty()) {
            binding.tvMobileNo.text = "" + resources.getString(R.string.houselod_mobile_number_not_found)
        } else {
            binding.tvMobileNo.text = "" + household.householdHeadMobile
        }

        // Starts empty. If anything in the block throws, the label shows whatever value hhProfile
        // held when the exception occurred.
        var hhProfile = ""
        try {
            if (household.householdHeadOccupation == null || household.householdHeadOccupation.isEmpty()) {
                hhProfile = this@HouseholdProfileActivity.getString(R.string.head_of_household_occupation_not_found)
            }else{
                // The caption list is a JSON array of objects with caption and value keys. For
                // example, [{"caption":"Teacher","value":"t"}] with occupation "T" matches
                // case-insensitively and shows the prefix followed by "Teacher".
                val occupationText = App.getContext().db.getTextCaption("B_OCCUPATION", "BENEF_REG")
                if(occupationText!=null && occupationText.isNotEmpty()) {
                    val captionList = JSONArray(occupationText)
                    var size = captionList.length()

                    // The loop never breaks, so the last matching entry wins. With no match
                    // hhProfile stays "" and only the prefix is shown.
                    for (i in 0..size - 1) {
                        // getString throws JSONException when a key is missing, which skips to the
                        // outer catch.
                        var caption = captionList.getJSONObject(i).getString("caption")
                        var value = captionList.getJSONObject(i).getString("value")
                        try {
                            if (value.equals(household.householdHeadOccupation, ignoreCase = true)) {
                                if( caption == null) caption =this@HouseholdProfileActivity.getString(R.string.head_of_household_occupation_not_found)
                                hhProfile = caption
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }else{
                    // With no stored caption list, the raw occupation value is shown as it is.
                    hhProfile =  "" + household.householdHeadOccupation
                }
                hhProfile = resources.getString(R.string.head_of_household_occupation) + " " + hhProfile
            }

        }catch (e:Exception){
            e.printStackTrace()
        }
        binding.tvHhProfile.text = hhProfile


        // State 2 is the value the deactivate flow sets. Such households get the deactive header
        // drawable and a white ID.
        if (household.state == 2L) {
            binding.tvHouseholdId.setTextColor(Color.WHITE)
            binding.llHH.setBackgroundResource(R.drawable.border_rounded_corner_circle_bottom_deactive)
        }
        // Builds the tab label as "<label> (numberOfBeneficiary/noOfFamilyMember) ", for example
        // "… (3/5) ".
        binding.tvTabDashboard.text = this@HouseholdProfileActivity.resources.getString(R.string.beneficiaries_list) +" ("+household.numberOfBeneficiary+"/"+household.noOfFamilyMember+")"+" "

        // Puts the tab backgrounds back to the beneficiaries-active look. Only the backgrounds
        // change here; text and icon colours are set by isTabActiveDeactive.
        binding.llTabBeneficiaries.setBackground(
            ContextCompat.getDrawable(this@HouseholdProfileActivity,
                R.drawable.border_rounded_corner
            )
        )
        binding.llTabHouseholdInfo.setBackground(
            ContextCompat.getDrawable(this@HouseholdProfileActivity,
                R.drawable.border_rounded_corner_white
            )
        )
    }

    /**
     * Gives the first layout, text and icon the active style (rounded background, white tint) and
     * the second set the inactive style (white background, black tint).
     */
    private fun isTabActiveDeactive(
        llTabactvieName: LinearLayout,
        tvTabActiveName: TextView,
        mdiActive: ImageView,
        llTabDeactvieName: LinearLayout,
        tvTabDeactvieName: TextView,
        mdiDeactive: ImageView
    ) {
        llTabactvieName.setBackground(ContextCompat.getDrawable(this,R.drawable.border_rounded_corner))
        tvTabActiveName.setTextColor(ContextCompat.getColor(this,R.color.white))
        // SRC_IN recolours only the icon's opaque pixels.
        mdiActive.setColorFilter(ContextCompat.getColor(this,R.color.white), PorterDuff.Mode.SRC_IN)

        llTabDeactvieName.setBackground(ContextCompat.getDrawable(this,R.drawable.border_rounded_corner_white))
        tvTabDeactvieName.setTextColor(ContextCompat.getColor(this,R.color.black))
        mdiDeactive.setColorFilter(ContextCompat.getColor(this,R.color.black), PorterDuff.Mode.SRC_IN)

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_household_list, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Opens the form prefilled from the current household field.
            R.id.action_update_household -> {
                updateHousehold(household)
                return true
            }
            R.id.action_deactivate_household -> {
                val msg: String = resources.getString(R.string.deactivate_household_confirmation)
                // Deactivation happens only after the user confirms in the prompt.
                showDataDeactivateConfirmationPrompt(msg);
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }


    /**
     * replace leaves a single fragment in the container, and commit applies the change
     * asynchronously.
     */
    private fun loadFragment(fragment: Fragment) {
        val fm = supportFragmentManager
        val ft = fm.beginTransaction()
        ft.replace(R.id.fragmentContainer, fragment)
        ft.commit()
    }
    /**
     * Passes each household field as its own extra rather than the whole object. TYPE=UPDATE tells
     * the form to edit instead of create.
     */
    private fun updateHousehold(hinfo: Household) {
        val intent = Intent(this@HouseholdProfileActivity, HouseholdDataCollectionFormActivity::class.java)
        intent.putExtra("HOUSEHOLD_MEMBER", hinfo.noOfFamilyMember)
        intent.putExtra("HOUSEHOLD_NUMBER", hinfo.hhNumber)
        intent.putExtra("HH_CHARACTER", hinfo.hhCharacter)
        intent.putExtra("MONTHLY_FAMILY_EXPENDITURE", hinfo.monthlyFamilyExpenditure)
        intent.putExtra("MONTHLY_FAMILY_INCOME", hinfo.monthlyFamilyIncome)
        intent.putExtra("HH_ADULT_WOMEN", hinfo.hhAdultWomen)
        intent.putExtra("HH_LATITUDE", hinfo.latitude)
        intent.putExtra("HH_LONGITUDE", hinfo.longitude)
        intent.putExtra("HH_ELECTRICITY", hinfo.hhElectricity)
        intent.putExtra("HH_TUBEWELL", hinfo.hhTubewell)
        intent.putExtra("HH_SANITARY_LATRINE", hinfo.hhSanitaryLatrine)
        intent.putExtra("TYPE", "UPDATE")
        this@HouseholdProfileActivity.startActivity(intent)
    }
    /**
     * On API 33 and above it uses the typed getSerializableExtra and throws through !! when the
     * extra is missing; on older versions it falls back to the deprecated untyped call with an
     * unchecked cast.
     */
    fun <T : Serializable> getSerializable(activity: Activity, name: String, clazz: Class<T>): T =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            activity.intent.getSerializableExtra(name, clazz)!!
        else
            @Suppress("DEPRECATION", "UNCHECKED_CAST") (activity.intent.getSerializableExtra(name) as T)
    @Throws(JSONException::class)
    private fun getSelectedCaption(captionListData: String, selectedValue: String):String {
        val captionList = JSONArray(captionListData)
        val size = captionList.length()

        for (i in 0..size - 1) {
            val caption: String = captionList.getJSONObject(i).getString("caption")
            val value: String = captionList.getJSONObject(i).getString("value")
            if (value.equals(selectedValue, ignoreCase = true)) return caption
        }
        return ""
    }

    override fun onInterviewUploadFinished(message: String?) {
        // Re-reads by fullHouseHoldNumber so the header shows what the upload stored.
        val databaseHandler: MHealthDatabaseManager = App.getContext().db
        household = databaseHandler.getHousehold(household.fullHouseHoldNumber)
        updateHouseHoldUiData()
    }
    override fun onResume() {
        // Runs on first start and on every return from the interview or update screens, resetting
        // the tab to beneficiaries and reloading the list.
        super.onResume()
        isTabActiveDeactive(
            binding.llTabBeneficiaries, binding.tvTabDashboard, binding.mdiTabDashboard,
            binding.llTabHouseholdInfo, binding.tvSyncdServiceList, binding.mdiServiceList
        )
        loadFragment(BeneficiaryListFragment.newInstance("BENEFICIARY", household.hhNumber))
        // The reload is skipped when the household has no full number, for example when no
        // HOUSEHOLD_DATA was given.
        if (household.fullHouseHoldNumber != null && household.fullHouseHoldNumber!!.length > 0) {
            try {
                val databaseHandler: MHealthDatabaseManager =
                    App.getContext().db
                val houseHoldList =
                    databaseHandler.getHouseholdByHHNumber(household.fullHouseHoldNumber)
                // Takes the first match. An empty result throws, and the catch then keeps the old
                // household and header.
                household = houseHoldList[0] as Household
                updateHouseHoldUiData()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    /**
     * Asks Yes/No; only Yes (id 1) sets state 2, saves the household and uploads it.
     */
    private fun showDataDeactivateConfirmationPrompt(msg: String){
        val btns = HashMap<Int,Int>()
        btns[1] = R.string.btn_yes
        btns[2] = R.string.btn_no
        val view = DialogView(this, R.string.dialog_title , msg, R.drawable.information,btns)
        view.setOnDialogButtonClick { button ->
            if (button.id==1) {
                lifecycleScope.launch {
                    // The state is set on the in-memory object before saving, so it stays 2 even
                    // if the save reports an error.
                    household.state = 2L
                    val databaseHandler = App.getContext().db
                    databaseHandler.saveHousehold(household, object : HouseholdSaveCallback {
                        override fun onSuccess(message: String?) {
                            Log.e("SaveHousehold", "Success: $message")

                            // The upload starts only after the save succeeds, so the server is
                            // sent the stored deactivated record.
                            uploadHouseHoldBasicData(household)

                        }
                        override fun onError(error: String?) {
                            // Handle the error here
                            Log.d("SaveHousehold", "Error: $error")
                        }
                    })
                }
            }
        }
        view.show()
    }

    /**
     * Sends one household as a TRANSACTION/HOUSEHOLD_DATA_ENTRY request with a one-element
     * householdList. On success the household is marked as sent and the screen returns to the
     * household list.
     */
    internal fun uploadHouseHoldBasicData(households: Household) {
        val requestData = RequestData("TRANSACTION", "HOUSEHOLD_DATA_ENTRY", "auto.sync")
        val jsonArray = JSONArray()
        // If toJson or put throws, the exception is printed and the request is still sent.
        try {
            jsonArray.put(households.toJson())
            requestData.data.put("householdList", jsonArray)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The result comes back through the complete listener once execute runs.
        val task = CommiunicationTask(this, requestData)
        task.setCompleteListener { message ->
            App.hideProgressBar()
            // When the task reports ERROR_MSG, the error is shown, and once it is closed the screen
            // switches to the household list and finishes.
            if (message.data.containsKey("ERROR_MSG")) {
                val errorMessage = message.data.getString("ERROR_MSG")
                val errorDialog = DialogView(
                    this, R.string.dialog_title, errorMessage, Color.RED, R.drawable.error,
                    hashMapOf(1 to R.string.btn_close)
                )
                errorDialog.setOnDialogButtonClick {
                    startActivity(
                        Intent(
                            this@HouseholdProfileActivity,
                            HouseholdListActivity::class.java
                        ).putExtra("HOUSEHOLD_TYPE", "HOUSEHOLD_LIST")
                    )
                    overridePendingTransition(0, 0)
                    finish()
                }
                errorDialog.show()
            } else {
                // The server response is read from the DATA0 extra; the !! throws if it is
                // missing.
                var responseData = BundleCompat.getSerializable(
                    message.data,
                    "DATA0",
                    ResponseData::class.java
                )!!
                // A response code of "00" takes the dialog branch showing errorCode and errorDesc;
                // any other code marks the household as sent and leaves the screen.
                if (responseData.responseCode.equals("00", ignoreCase = true)) {
                    val errorMessage = "" + responseData.errorCode + " " + responseData.errorDesc
                    App.showMessageDisplayDialog(this, errorMessage, R.drawable.error, Color.RED)
                } else {
                    val databaseHandler = App.getContext().db
                    // Marks the household field, which is the same object the deactivate flow
                    // passed in.
                    databaseHandler.updateHouseholdBasicDataSent(household)

                    startActivity(
                        Intent(
                            this@HouseholdProfileActivity,
                            HouseholdListActivity::class.java
                        ).putExtra("HOUSEHOLD_TYPE", "HOUSEHOLD_LIST")
                    )
                    // Zero animations make the switch to the list screen instant.
                    overridePendingTransition(0, 0)
                    finish()
                }
            }
        }
        // Starts the request; nothing after this line waits for its result.
        task.execute()
    }
}
