/*
 * Builds a menu screen whose tiles each open another activity, and runs an add-beneficiary flow
 * that ends in an interview. Clicking the add button opens a household-number dialog. A valid
 * number is prefixed with the login id kept in fcmCode and used to look up that household's
 * beneficiaries. The result is shown in a list dialog whose OK button launches InterviewActivity.
 * The entryPrams list is shared state: it is reset when the household dialog opens, filled from
 * the entered number, and sent as the PARAMS extra. onResume refreshes the household and
 * beneficiary counters each time the fragment returns to the foreground.
 */
package ngo.friendship.mhealth.ui.all_menu

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ngo.friendship.mhealth.App
import ngo.friendship.mhealth.R
import ngo.friendship.mhealth.adapter.BasemHealthAdapter
import ngo.friendship.mhealth.databinding.BeneficiaryRowDialogBinding
import ngo.friendship.mhealth.databinding.FragmentAllMenuBinding
import ngo.friendship.mhealth.model.Beneficiary
import ngo.friendship.mhealth.model.QuestionnaireInfo
import ngo.friendship.mhealth.model.UserInfo
import ngo.friendship.mhealth.ui.InterviewActivity
import ngo.friendship.mhealth.ui.beneficiary.BeneficiaryActivity
import ngo.friendship.mhealth.ui.doctor_feedback.DoctorFeedbackActivity
import ngo.friendship.mhealth.ui.earlier_services.EarlierServicesActivity
import ngo.friendship.mhealth.ui.household.HouseholdListActivity
import ngo.friendship.mhealth.ui.referral_center.ReferralCenterActivity
import ngo.friendship.mhealth.ui.reports.ReportListActivity
import ngo.friendship.mhealth.ui.service_category.ServiceCategoryActivity
import ngo.friendship.mhealth.ui.stock_manage.ProductsHomeActivity
import ngo.friendship.mhealth.utility.AppPreference
import ngo.friendship.mhealth.utility.Utility
import ngo.friendship.mhealth.views.AppToast
import ngo.friendship.mhealth.views.DialogView
import kotlin.text.equals
import kotlin.text.takeLast

/**
 * Fragment that owns the menu tiles, the household dialogs and the interview launch; its state
 * lives in the fields below.
 */
class AllMenuFragment : Fragment() {
    private lateinit var binding: FragmentAllMenuBinding
    /**
     * Values passed to the interview as PARAMS; rebuilt by
     * showHouseHoldNumberInputDialogFormHealth and appended to by data().
     */
    var entryPrams: ArrayList<String>? = null
    /**
     * Result of the latest household lookup; null or empty when nothing matched.
     */
    var beneficiaryList: ArrayList<Beneficiary>? = null
    /**
     * Set in onAttach and used by startInterview to load the questionnaire JSON.
     */
    lateinit var ctx: Context
    lateinit var userInfo: UserInfo
    /**
     * Target household count, loaded from userInfo in onResume and shown as "/target".
     */
    var teargetHh: Long = 0
    /**
     * Stays empty until onCreateView reads the USER_LOGIN_ID preference; household numbers are
     * built by prefixing input with it.
     */
    var fcmCode: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts empty so the !! uses in data() can append before any household dialog has run.
        entryPrams = ArrayList()
    }

    override fun onAttach(mContext: Context) {
        super.onAttach(mContext)
        ctx = mContext
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAllMenuBinding.inflate(inflater, container, false)

        binding.llHealthService.setOnClickListener {
            startActivity(Intent(activity, ServiceCategoryActivity::class.java))
        }

        // Read while the view is created, so it is set before any tile or button below can be
        // clicked.
        fcmCode = AppPreference.getString(requireActivity(), "USER_LOGIN_ID", "")
        binding.llDoctorFeedback.setOnClickListener {
            startActivity(Intent(activity, DoctorFeedbackActivity::class.java))
        }

        binding.llEarlierService.setOnClickListener {
            val intent = Intent(activity, EarlierServicesActivity::class.java)
            // PAGE_TYPE tells EarlierServicesActivity which list to open.
            intent.putExtra("PAGE_TYPE", "SERVER_TO_SENT")
            startActivity(intent)
        }

        binding.llReferralsCenter.setOnClickListener {
            startActivity(Intent(activity, ReferralCenterActivity::class.java))
        }

        binding.llMyProducts.setOnClickListener {
            startActivity(Intent(activity, ProductsHomeActivity::class.java))
        }

        binding.clHousehold.setOnClickListener {
            val intent = Intent(activity, HouseholdListActivity::class.java)
            // HOUSEHOLD_TYPE selects the plain household list mode of HouseholdListActivity.
            intent.putExtra("HOUSEHOLD_TYPE", "HOUSEHOLD_LIST")
            startActivity(intent)
        }

        binding.clBeneficiary.setOnClickListener {
            startActivity(Intent(activity, BeneficiaryActivity::class.java))
        }

        binding.llReport.setOnClickListener {
            startActivity(Intent(activity, ReportListActivity::class.java))
        }

        binding.btnAddBenf.setOnClickListener {
            showHouseHoldNumberInputDialogFormHealth()
        }

        return binding.root
    }

    /**
     * Shows the guest beneficiary data dialog; pressing button 1 appends two entries to
     * entryPrams: fcmCode followed by "00000", then the text held in the clicked view's tag.
     */
    fun data() {
        val buttonData: MutableMap<Int, Int?> = HashMap()
        buttonData[1] = R.string.btn_ok
        buttonData[2] = R.string.btn_cancel
        val dialogView =
            DialogView(activity, R.string.dialog_title, "", R.drawable.information, buttonData)
        dialogView.setOnDialogButtonClick { view ->

            if (view.id == 1) {
                val data = view.tag as String
                Log.e("ENTITY PRAM", entryPrams.toString())
                // Example: with fcmCode "45" the first added entry is "4500000".
                entryPrams!!.add(fcmCode + "00000")
                entryPrams!!.add(data)
                Log.e("ENTITY PRAM", entryPrams.toString())
            }
        }

        dialogView.showGustBeneficiaryDataRetrievalDialog()
    }

    /**
     * Shows the household number input dialog; on enter, looks up the
     * household's beneficiaries and shows them in the beneficiary list dialog.
     */
    fun showHouseHoldNumberInputDialogFormHealth() {
        // The questionnaire is looked up by name and current app language once, when the dialog
        // opens, and is reused by every Enter press.
        val questionnaire = App.getContext().getDB()
            .getQuestionnaireCallByName(
                "BENEFICIARY_REGISTRATION",
                App.getContext().appSettings.language
            )
        val buttonData: MutableMap<Int, Int?> = HashMap()
        buttonData[1] = R.string.btn_enter
        val dialogView = DialogView(activity, buttonData)
        // A fresh list each time the dialog opens keeps entries from an earlier household out of
        // the next interview.
        entryPrams = ArrayList()
        dialogView.setOnDialogButtonClick { view ->
            if (view.id == 1) {
                val inputNumber = view.tag as String
                val strSize = inputNumber.length
                // An ignore-case comparison with "" amounts to an emptiness check.
                if (inputNumber.equals("", ignoreCase = true)) {
                    AppToast.showToast(activity, R.string.empty_household_no)
                } else if (strSize < 3) {
                    AppToast.showToast(activity, R.string.household_not_zero)
                } else if (inputNumber == "000") {
                    AppToast.showToast(activity, R.string.household_not_zero)
                } else {
                    /* Prefix the household number with the user's login id */
                    val householdNumberStr = fcmCode + inputNumber
                    beneficiaryList = Utility.getBeneficiaryList(
                        householdNumberStr,
                        questionnaire.benefSelectionCriteria,
                        false
                    )
                    // Questionnaires other than beneficiary registration need existing beneficiaries
                    if (questionnaire.questionnaireName != "BENEFICIARY_REGISTRATION") {
                        if (beneficiaryList == null || beneficiaryList!!.size == 0) {
                            AppToast.showToast(
                                activity, inputNumber + " "
                                        + resources.getString(R.string.beneficiaries_not_found)
                            )
                            // Returning from the lambda leaves the input dialog open so another
                            // number can be typed.
                            return@setOnDialogButtonClick
                        }
                    }
                    // The unprefixed input, for example "007", becomes the first PARAMS entry.
                    entryPrams!!.add(view.tag as String)

                    displayBeneficiaryListDialog(beneficiaryList, questionnaire!!, householdNumberStr)
                }
            }
        }
        dialogView.showHouseholdNumberInputDialog()
    }

    /**
     * This method is used to show beneficiary list in dialog
     */
    private fun displayBeneficiaryListDialog(
        beneficiaryList: ArrayList<Beneficiary>?,
        questionnaireInfo: QuestionnaireInfo,
        householdNumberStr: String
    ) {
        // Builds a full custom dialog listing the household's beneficiaries; its OK button picks
        // which interview to start.
        val dialog = Dialog(requireActivity(), R.style.CustomDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val view = View.inflate(activity, R.layout.beneficiary_list_dialog_layout, null)
        dialog.setContentView(view)
        val rvBeneficiary = view.findViewById<RecyclerView>(R.id.rv_beneficiary_list)
        val tvHeader = view.findViewById<TextView>(R.id.tv_dialog_number)
        if (householdNumberStr.isNotEmpty()) {
            // The header shows only the last three characters, so input "1234" with login "45"
            // shows "234".
            val householdNum: String = householdNumberStr.takeLast(3)
            tvHeader.text =
                resources.getString(R.string.household_confirmation) + " (" + householdNum + ")"
        }
        val tvNotFound = view.findViewById<TextView>(R.id.tv_not_found)
        // The not-found text is visible only when the list has no rows.
        if (beneficiaryList!!.size > 0) {
            tvNotFound.visibility = View.GONE
        } else {
            tvNotFound.visibility = View.VISIBLE
        }
        // The text depends on whether the number is already stored: an existing household reports
        // no beneficiaries, a new one says the household will be created automatically.
        val isHHExist = App.getContext().getDB().isHouseholdNumberExist(householdNumberStr)
        if (isHHExist) {
            tvNotFound.text = resources.getString(R.string.beneficiary_not_found)
        } else {
            tvNotFound.text = resources.getString(R.string.automatically_household_create)
        }
        // Anonymous adapter: clicks and long clicks do nothing, and rows only display data.
        val beneficiaryAdapter: BasemHealthAdapter<Beneficiary, BeneficiaryRowDialogBinding> =
            object : BasemHealthAdapter<Beneficiary, BeneficiaryRowDialogBinding>() {
                override fun getLayoutResId(): Int {
                    return R.layout.beneficiary_row_dialog
                }

                override fun onItemClick(
                    v: View,
                    obj: Beneficiary,
                    position: Int,
                    binding: BeneficiaryRowDialogBinding
                ) {
                }

                override fun onBindData(
                    model: Beneficiary,
                    position: Int,
                    binding: BeneficiaryRowDialogBinding
                ) {
                    binding.tvBeneficiaryName.text = model.benefName
                    binding.tvBeneficiaryCode.text = model.benefCode
                    // A beneficiary code of "00000" gets a blank gender/age line instead of a
                    // gender label.
                    if (model.benefCode
                            .equals("00000", ignoreCase = true)
                    ) {
                        binding.tvYearGender.text = " "
                    } else {
                        try {
                            // "F" and "M" in any case map to the female and male labels with the
                            // age in parentheses; any other value, including null, gets the others
                            // label.
                            binding.tvYearGender.text = if (model.gender
                                    .equals("F", ignoreCase = true)
                            ) {
                                resources.getString(R.string.female) + " " + "(" + model.age + ")"
                            } else if (model.gender
                                    .equals("M", ignoreCase = true)
                            ) {
                                resources.getString(R.string.male) + " " + "(" + model.age + ")"
                            } else {
                                resources.getString(R.string.others) + "(" + model.age + ")"
                            }
                        } catch (exp: Exception) {
                            exp.printStackTrace()
                        }
                    }
                    // The row image is chosen from the gender and the stored image path.
                    Utility.setDefaultImage(model.gender, model.benefImagePath, binding.ivBeneficiary)
                }

                override fun onItemLongClick(v: View, obj: Beneficiary, position: Int) {}
            }

        beneficiaryAdapter.addItems(beneficiaryList)
        // The theme's listDivider drawable is read, inset by 16 pixels on the left and right, and
        // the TypedArray is recycled once the drawable has been taken.
        val attrs = intArrayOf(android.R.attr.listDivider)
        val obtainStyledAttrs = requireActivity().obtainStyledAttributes(attrs)
        val drawable = obtainStyledAttrs.getDrawable(0)
        val insetDrawable = InsetDrawable(drawable, 16, 0, 16, 0)
        obtainStyledAttrs.recycle()
        val dividerItemDecoration = DividerItemDecoration(activity, LinearLayoutManager.VERTICAL)
        dividerItemDecoration.setDrawable(insetDrawable)
        rvBeneficiary.addItemDecoration(dividerItemDecoration)
        rvBeneficiary.setHasFixedSize(true)
        rvBeneficiary.layoutManager = LinearLayoutManager(activity)
        rvBeneficiary.itemAnimator = DefaultItemAnimator()
        rvBeneficiary.adapter = beneficiaryAdapter

        val btnCancel = view.findViewById<View>(R.id.btn_cancel)
        btnCancel.setOnClickListener { dialog.dismiss() }

        val btnOK = view.findViewById<View>(R.id.btn_ok)
        btnOK.visibility = View.VISIBLE
        // The dialog closes first, then the branch decides which interview to launch; both
        // branches send a null beneficiary code and isGust false.
        btnOK.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
            // If HouseHold is not exist
            if (!App.getContext().getDB().isHouseholdExist(householdNumberStr)) {
                startAutoHouseHoldWithBeneficiaryRegInterview(questionnaireInfo, null, false)
            } else {
                startInterview(questionnaireInfo, null, false)
            }
        })

        // With cancel off, only the Cancel and OK buttons close the dialog.
        dialog.setCancelable(false)
        dialog.show()
        val deviceDisplay = DisplayMetrics()
        requireActivity().windowManager.getDefaultDisplay().getMetrics(deviceDisplay)

        // The size is set after show() to 90% of the screen in each direction, e.g. 1080x2340
        // gives 972x2106.
        dialog.window!!.setLayout(
            (deviceDisplay.widthPixels * .9).toInt(),
            (deviceDisplay.heightPixels * .9).toInt()
        )
    }

    /**
     * Starts a new interview that also creates the household; the NEW_HOUSEHOLD_BENEFICIARY_REG
     * extra marks that mode, and the questionnaire JSON is loaded with the host activity as
     * context.
     */
    private fun startAutoHouseHoldWithBeneficiaryRegInterview(
        questionnaireInfo: QuestionnaireInfo, benefCode: String?,
        isGust: Boolean
    ) {
        val intent = Intent(activity, InterviewActivity::class.java)
        intent.putExtra("QUESTIONNAIRE_JSON", questionnaireInfo.getQuestionnaireJSON(activity))
        intent.putExtra("QUESTIONNAIRE_TITLE", questionnaireInfo.questionnaireTitle)
        intent.putExtra("QUESTIONNAIRE_ID", questionnaireInfo.id)
        intent.putExtra("QUESTIONNAIRE_NAME", questionnaireInfo.questionnaireName)
        intent.putExtra("BENEFICIARY_CODE", benefCode)
        // entryPrams is sent as it stands at click time, holding the entered household number.
        intent.putExtra("PARAMS", entryPrams)
        intent.putExtra("IS_GUST", isGust)
        intent.putExtra("INTERVIEW_TYPE", "NEW")
        intent.putExtra("NEW_HOUSEHOLD_BENEFICIARY_REG", "HOUSEHOLD_BENEFICIARY_REG")
        startActivity(intent)
    }

    /**
     * This method is used to start Interview
     */
    private fun startInterview(
        questionnaireInfo: QuestionnaireInfo, beneficiaryCode: String?,
        isGust: Boolean
    ) {
        val intent = Intent(activity, InterviewActivity::class.java)
        intent.putExtra("QUESTIONNAIRE_JSON", questionnaireInfo.getQuestionnaireJSON(ctx))
        intent.putExtra("QUESTIONNAIRE_TITLE", questionnaireInfo.questionnaireTitle)
        intent.putExtra("QUESTIONNAIRE_ID", questionnaireInfo.id)
        intent.putExtra("QUESTIONNAIRE_NAME", questionnaireInfo.questionnaireName)
        intent.putExtra("BENEFICIARY_CODE", beneficiaryCode)
        intent.putExtra("PARAMS", entryPrams)
        intent.putExtra("IS_GUST", isGust)
        intent.putExtra("INTERVIEW_TYPE", "NEW")
        intent.putExtra("EDIT_HOUSEHOLD", true)
        startActivity(intent)
    }

    /**
     * Runs on every resume, so counts reflect interviews completed in launched activities; any
     * exception is printed and the counters keep their previous text.
     */
    override fun onResume() {
        super.onResume()
        try {
            userInfo = App.getContext().userInfo
            teargetHh = userInfo.targetHh
            // Each pair reads as active over target, e.g. "12" and "/40" for households.
            binding.tvActiveHH.setText("" + App.getContext().getDB().countActiveHH())
            binding.tvTragetHH.setText("/" + teargetHh)
            binding.tvActiveBeneficiary.setText("" + App.getContext().getDB().countActiveBenef())
            binding.tvTotalBeneficiaries.setText(
                ("/" +
                        App.getContext().getDB().countActiveHHNoOFBenef())
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Factory with no arguments, so the fragment reads all its data from App and preferences.
     */
    companion object {
        @JvmStatic
        fun newInstance(): AllMenuFragment {
            return AllMenuFragment()
        }
    }

}
