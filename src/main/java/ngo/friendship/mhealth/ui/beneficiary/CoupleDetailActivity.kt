/*
 * Shows one couple record, passed as JSON in the COUPLE_DATA extra, filling labels with both
 * partners' short codes, names, ages, children, TT info and a reformatted marriage date. The
 * options menu offers deactivate and update. Deactivate asks for confirmation, changes the
 * couple's status in the local database and returns to BeneficiaryActivity. Update builds a
 * couple-registration questionnaire prefilled from the beneficiary and couple data and opens
 * InterviewActivity. The menu handlers read coupleId, BENEF_CODE, coupleDetail and pageState,
 * which only onCreate sets, so it must run before any menu action.
 */
package ngo.friendship.mhealth.ui.beneficiary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import dagger.hilt.android.AndroidEntryPoint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ngo.friendship.mhealth.App
import ngo.friendship.mhealth.LanguageContextWrapper
import ngo.friendship.mhealth.R
import ngo.friendship.mhealth.databinding.CoupleDetailLayoutBinding
import ngo.friendship.mhealth.jsonoperation.JSONParser
import ngo.friendship.mhealth.model.Beneficiary
import ngo.friendship.mhealth.ui.InterviewActivity
import ngo.friendship.mhealth.utility.AppPreference
import ngo.friendship.mhealth.utility.SystemUtility
import ngo.friendship.mhealth.views.AppToast
import ngo.friendship.mhealth.views.DialogView
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class CoupleDetailActivity : Hilt_CoupleDetailActivity(){
    /**
     * STATE value read from the couple JSON; only onCreate assigns it.
     */
    var state: Long = 0
    var coupleDetail = JSONObject()

    /**
     * Code of the partner this screen was opened for; compared with the wife and husband codes to
     * choose which title gets the " ***" marker.
     */
    var BENEF_CODE: String = ""
    var WIFE_BENEF_CODE : String = ""
    var HUSBAND_BENEF_CODE : String = ""
    /**
     * Stays -1 until onCreate reads COUPLE_ID; the deactivate and update actions send this id on.
     */
    var coupleId : Long = -1
    var pageState: String? = ""
    var activityPath: String? = null

    var binding : CoupleDetailLayoutBinding? = null
    var beneficiary: Beneficiary? = null
    var entryPrams: ArrayList<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        App.loadApplicationData(this)
        binding = CoupleDetailLayoutBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        enableBackButton()
        this.title = resources.getString(R.string.couple_details)
        val extras = this.intent.extras

        // If COUPLE_DATA is not valid JSON, the trace is printed and coupleDetail stays an empty
        // object, so the reads below work on no data. extras!! throws when the activity was
        // started with no extras at all.
        try {
            coupleDetail = JSONObject(extras!!.getString("COUPLE_DATA"))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        pageState = extras!!.getString("PAGE_STATE")
        HUSBAND_BENEF_CODE = JSONParser.getString(coupleDetail, "HUSBAND_BENEF_CODE")
        BENEF_CODE = JSONParser.getString(coupleDetail, "BENEF_CODE")
        WIFE_BENEF_CODE = JSONParser.getString(coupleDetail, "WIFE_BENEF_CODE")
        coupleId = JSONParser.getLong(coupleDetail, "COUPLE_ID")
        state = JSONParser.getLong(coupleDetail, "STATE")

        var l_husbandName = JSONParser.getString(coupleDetail, "HUSBAND_BENEF_NAME")
        var l_wifeName = JSONParser.getString(coupleDetail, "WIFE_BENEF_NAME")
        var ttInfo = JSONParser.getString(coupleDetail, "TT_INFO")
        var firstPregency = JSONParser.getString(coupleDetail, "AGE_FIRST_PREGNANCY")
        var livingChildren = JSONParser.getString(coupleDetail, "LIVING_CHILDREN")
        var marriageDate = JSONParser.getString(coupleDetail, "MARRIAGE_DATE")
        var wifeAge = JSONParser.getString(coupleDetail, "WIFE_DOB")
        var husandAge = JSONParser.getString(coupleDetail, "HUSBAND_DOB")
        val hbCode: String = HUSBAND_BENEF_CODE
        // Only the last five characters of each code are shown, so "12345678" displays as "45678".
        // A code shorter than five characters makes substring throw.
        val husbandCode = hbCode.substring(hbCode.length - 5)
        val wCode: String = WIFE_BENEF_CODE
        val wifeCode = wCode.substring(wCode.length - 5)
        // Mark the section of the partner this couple was opened from
        if (BENEF_CODE == WIFE_BENEF_CODE) {
            binding!!.tvWifeTitle.text = resources.getString(R.string.wife_info) + " ***"
            binding!!.tvHBTitle.text = "" + resources.getString(R.string.husband_info)
        } else if (BENEF_CODE == HUSBAND_BENEF_CODE) {
            binding!!.tvHBTitle.text = resources.getString(R.string.husband_info) + " ***"
            binding!!.tvWifeTitle.text = "" + resources.getString(R.string.wife_info)
        }
        binding!!.tvWifeCode.text = "" + wifeCode
        binding!!.tvHouseholdName.text = "" + l_husbandName
        binding!!.tvWifiName.text = "" + l_wifeName
        binding!!.tvhusbandCode.text = "" + husbandCode
        binding!!.tvLivingChildren.text = "" + livingChildren
        // The literal text "null" is treated like a missing value, so the label is left blank
        // rather than printing that word.
        if (firstPregency != null && firstPregency != "null") {
            binding!!.tvFirstPregency.text = "" + firstPregency
        } else {
            binding!!.tvFirstPregency.text = ""
        }
        binding!!.tvTTInfo.text = "" + ttInfo
        binding!!.tvHBAge.text = "" + husandAge
        binding!!.tvWifeAge.text = "" + wifeAge
        // The stored marriage date is parsed with the first pattern and shown again with the day
        // first. If parsing fails, the trace is printed and tvmarriageDate keeps its layout text.
        val simpleDateFormat = SimpleDateFormat("yyyy-mm-dd", Locale.ENGLISH)
        try {
            val sdf = SimpleDateFormat("dd-mm-yyyy", Locale.ENGLISH)
            val convertedDate =
                simpleDateFormat.parse("" + marriageDate) as Date
            marriageDate = sdf.format(convertedDate)
            binding!!.tvmarriageDate.text = "" + marriageDate
        } catch (e: ParseException) {
            e.printStackTrace()
        }

    }

    override fun onResume() {
        super.onResume()
        // App settings are read again when they are absent, as after the process was restarted.
        if (App.getContext().appSettings == null)
            App.getContext().readAppSettings(this)
        // This check runs on every resume, so the date/time settings screen opens again each time
        // the user comes back with automatic time still off.
        if (!SystemUtility.isAutoTimeEnabled(this)) {
            SystemUtility.openDateTimeSettingsActivity(this)
        }
    }


    private fun showDataDeactivateConfirmationPrompt(msg: String) {
        // Button ids map to labels: 1 is yes and 2 is no. The click handler acts only on id 1.
        val map = HashMap<Int, Int>()
        map[1] = R.string.btn_yes
        map[2] = R.string.btn_no
        val promptDialogView =
            DialogView(
                this,
                R.string.dialog_title,
                msg,
                R.drawable.information,
                map
            )
        promptDialogView.setOnDialogButtonClick { buttonId ->
            if (buttonId.id == 1) {
                // After the couple row is updated, the beneficiary list is started and this screen
                // is finished, so back does not return to the changed couple.
                App.getContext().db
                    .updateCoupleSentStatus(coupleId, "N", 0)
                val intent1 = Intent(this, BeneficiaryActivity::class.java)
                intent1.putExtra("ACTIVITY_PATH", activityPath)
                startActivity(intent1)
                this@CoupleDetailActivity.finish()
            }
        }
        promptDialogView.show()
    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_couple_details, menu)
        return true
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId){
            R.id.menu_deactive -> {
                // pageState comes from PAGE_STATE. A null value does not equal "DEACTIVED", so the
                // confirmation is still shown.
                if (!pageState.equals("DEACTIVED", ignoreCase = true)) {
                    val msg =
                        this.resources.getString(R.string.deactivate_couple_confirmation)
                    showDataDeactivateConfirmationPrompt(msg)
                } else {
                    AppToast.showToastWarnaing(
                        this,
                        getString(R.string.already_couple_deactivated)
                    )
                }
            }
            R.id.menu_update -> {
                val questionnaire =
                    App.getContext().db.getQuestionnaire("COUPLE_REGISTRATION")
                // The list is rebuilt on each tap, so earlier update attempts leave nothing
                // behind.
                entryPrams = ArrayList<String>()
                // A default Beneficiary keeps the later !! reads from failing when no
                // COUPLE_REGISTRATION questionnaire exists. In that case an empty questionnaire
                // string and this default's code and id are sent.
                beneficiary = Beneficiary()
                var ddpn = ""
                var questionnaireStr = ""
                if (questionnaire != null) {
                    beneficiary = App.getContext().db
                        .getBeneficiaryInfo(BENEF_CODE, questionnaire.questionnaireName)
                    questionnaireStr = JSONParser.preapreCoupleQuestionear(
                        questionnaire.getQuestionnaireJSON(this),
                        beneficiary,
                        coupleDetail
                    )
                }
                // The household number is cut to its last three characters, so "0042" gives "042".
                // A number shorter than three characters is kept whole, and a null one gives "".
                if (beneficiary?.hhNumber != null) {
                    ddpn = beneficiary!!.hhNumber!!
                }
                if (ddpn.length >= 3) {
                    ddpn = ddpn.substring(ddpn.length - 3)
                }
                entryPrams!!.add(ddpn)
                // The second parameter joins the user code with those same three characters, e.g.
                // user "U01" and "042" give "U01042".
                entryPrams!!.add(App.getContext().userInfo.userCode + ddpn)
                val intent =
                    Intent(this, InterviewActivity::class.java)
                val benefCode =
                    beneficiary!!.benefCode
                intent.putExtra(
                    "QUESTIONNAIRE_JSON",
                    questionnaireStr
                )
                intent.putExtra("BENEFICIARY_CODE", benefCode)
                intent.putExtra("BENEFICIARY_ID", beneficiary!!.benefId)
                intent.putExtra("COUPLE_ID", coupleId)
                intent.putExtra("INTERVIEW_TYPE", "UPDATE_COUPLE")
                intent.putExtra("PARAMS", entryPrams)
                // INTERVIEW_TYPE marks this as a couple update, and EDIT_COUPLE is passed as
                // false.
                intent.putExtra("EDIT_COUPLE", false)
                this.startActivity(intent)
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun attachBaseContext(newBase: Context) {
        // The saved LANGUAGE preference, "bn" when unset, wraps the base context before the
        // activity uses it, so resources resolve in that language.
        val sharedPreferences: String =
            AppPreference.getString(newBase, "LANGUAGE", "bn")
        val context = LanguageContextWrapper.wrap(newBase, sharedPreferences)
        super.attachBaseContext(context)
    }

}
