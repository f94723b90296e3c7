/*
 * Shows one doctor feedback record for a beneficiary, received as a serialized
 * PatientInterviewDoctorFeedback in the launching Intent, and can open InterviewActivity to update
 * it. onCreate fills the header (name, code, photo, date and referral center, read from the
 * database by id in the app language) and decides whether the update button is shown. It then
 * calls showData, which adds one table row per filled-in feedback field with alternating shading.
 * While adding rows, showData also writes the same values into jsonObjectForFeedbackUpdate.
 * attachBaseContext applies the saved language before any of this runs.
 */
package ngo.friendship.mhealth.ui.doctor_feedback

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TableRow
import android.widget.TextView
import com.google.gson.JsonObject
import java.io.Serializable
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import ngo.friendship.mhealth.App
import ngo.friendship.mhealth.LanguageContextWrapper
import ngo.friendship.mhealth.R
import ngo.friendship.mhealth.base.BaseActivity
import ngo.friendship.mhealth.constants.Constants
import ngo.friendship.mhealth.databinding.ActivityFeedbackDetailsShowBinding
import ngo.friendship.mhealth.jsonoperation.JSONParser
import ngo.friendship.mhealth.model.PatientInterviewDoctorFeedback
import ngo.friendship.mhealth.model.SavedInterviewInfo
import ngo.friendship.mhealth.storage.MHealthDatabaseManager
import ngo.friendship.mhealth.ui.InterviewActivity
import ngo.friendship.mhealth.utility.AppPreference
import ngo.friendship.mhealth.utility.FileOperaion
import ngo.friendship.mhealth.utility.TextUtility
import ngo.friendship.mhealth.utility.Utility
import org.json.JSONArray

/**
 * Screen controller for a single feedback record; as a click listener it reacts only to btn_close.
 */
class FeedbackDetailsShowActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityFeedbackDetailsShowBinding
    var tvBenefName: TextView? = null
    var tvHouseHoldNumber: TextView? = null
    var ivHousehold: ImageView? = null
    var dlog: ProgressDialog? = null
    var activityPath: String? = null
    var interviewActivity: InterviewActivity? = null
    /**
     * Read once in onCreate from the "doctorFeedback" extra; while it is null the whole screen
     * setup is skipped.
     */
    var patientInterviewDoctorFeedback: PatientInterviewDoctorFeedback? = null
    /**
     * Built in showData from the record, then replaced by each Utility.modifyQuestionAnswerJson
     * call so that every patch builds on the previous result.
     */
    var jsonObjectForFeedbackUpdate: JsonObject? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the layout is inflated and before the database and settings lookups below.
        App.loadApplicationData(this)
        binding= ActivityFeedbackDetailsShowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTitle("" + resources.getString(R.string.txt_feedback))
        intent.extras
        enableBackButton()
        // The nullable cast gives null when the extra is absent, but an extra of another type
        // would throw ClassCastException here.
        patientInterviewDoctorFeedback = intent.getSerializableExtra("doctorFeedback") as PatientInterviewDoctorFeedback?
        if (patientInterviewDoctorFeedback != null) {
            binding.tvName.text = patientInterviewDoctorFeedback!!.benefName
            binding.tvBenefCode.text = patientInterviewDoctorFeedback!!.benefCodeShort
            binding.tvFeedBack.text = patientInterviewDoctorFeedback!!.interviewName
            // Shows the stored photo only if its file exists; otherwise the default drawable is
            // used.
            if (FileOperaion.isExist(patientInterviewDoctorFeedback!!.benefImagePath)) {
                binding.ivBeneficiary?.setImageBitmap(
                        FileOperaion.decodeImageFile(
                                patientInterviewDoctorFeedback!!.benefImagePath,
                                60
                        )
                )
            } else {
                binding.ivBeneficiary?.setImageResource(R.drawable.ic_default_man)
            }
            // An updateOn of 0 or less leaves the date view with its layout default text.
            if (patientInterviewDoctorFeedback!!.updateOn > 0L) {
                binding.tvDate?.text = "" + Utility.getDateTimeFromMillisecond(
                        patientInterviewDoctorFeedback!!.updateOn,
                        Constants.dd_MMM_HH_MM
                ).uppercase()
            }
            // Only a positive referral center id triggers the lookup; the fields come from the
            // returned JSON by column key.
            if (patientInterviewDoctorFeedback!!.refCenterId > 0L) {
                val db: MHealthDatabaseManager = App.getContext().db
                val JO = db.getRefcenterById(
                        patientInterviewDoctorFeedback!!.refCenterId,
                        App.getContext().appSettings.language
                )
                binding.tvHospitalName.text = "" + JSONParser.getString(JO, "REF_CENTER_NAME_CAPTION")
                binding.tvShortName.text = "" + JSONParser.getString(JO, "REF_CENTER_CODE")
                binding.tvAddress?.text = "" + JSONParser.getString(JO, "ADDRESS")
                Log.e("data", "")
            } else {
                // Without a referral center, both the center block and the divider above it are
                // hidden.
                binding.llCenterInfo.visibility = View.GONE
                binding.viewHorizontalLine2?.visibility = View.GONE
            }
            //check feedback is already taken or not
            if (patientInterviewDoctorFeedback!!.updateOn <= 0 || patientInterviewDoctorFeedback!!.updateBy <= 0) {
                // The button stays visible unless both updateOn and updateBy are positive; for
                // example updateOn 0 with updateBy 12 still shows it.
                binding.btnSale.visibility = View.VISIBLE
            } else {
                binding.btnSale.visibility = View.GONE
            }
            // The questionnaire is the first object of the stored questionAnsJson array; bad JSON
            // or an empty array lands in the catch block, and no activity is started.
            binding.btnSale?.setOnClickListener {
                try {
                    val questionAnswerJson = JSONArray(patientInterviewDoctorFeedback!!.questionAnsJson).getJSONObject(0)
                    SavedInterviewInfo()
                    val list: MutableList<Any?> = ArrayList()
                    // PARAMS carries a single element, the household number.
                    list.add(patientInterviewDoctorFeedback!!.houseHoldNumber)
                    val interviewIntent = Intent(this, InterviewActivity::class.java)
                    interviewIntent.putExtra("QUESTIONNAIRE_JSON", "" + questionAnswerJson)
                    interviewIntent.putExtra("BENEFICIARY_CODE", patientInterviewDoctorFeedback!!.benefCode)
                    interviewIntent.putExtra("BENEFICIARY_ID", patientInterviewDoctorFeedback!!.benefId)
                    interviewIntent.putExtra("PARENT_INTERVIEW_ID", patientInterviewDoctorFeedback!!.interviewId)
                    interviewIntent.putExtra("PARAMS", list as Serializable)
                    // The extra keys are plain strings, so any rename here must be matched
                    // wherever InterviewActivity reads them.
                    interviewIntent.putExtra("INTERVIEW_TYPE", "UPDATE")
                    // A later putExtra with the same key overwrites this value with a fresh
                    // timestamp.
                    interviewIntent.putExtra("TRANS_REF", Calendar.getInstance().timeInMillis)
                    interviewIntent.putExtra("isDoctorFeedback", true)
                    interviewIntent.putExtra("isDoctorFeedbackForUpdate", true)
                    interviewIntent.putExtra("flagForupdateFeedbackFromDetails", true)
                    // The whole record is passed on so the interview screen has the same data
                    // shown here.
                    interviewIntent.putExtra("patientInterviewDoctorFeedback", patientInterviewDoctorFeedback as Serializable?)
                    interviewIntent.putExtra("TRANS_REF", Calendar.getInstance().timeInMillis)
                    interviewIntent.putExtra("EDIT", true)
                    startActivity(interviewIntent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Runs after the header is filled, and only for a non-null record.
            showData(patientInterviewDoctorFeedback!!)
        }
    }

    /**
     * Builds all feedback rows into one inflated dynamic_fragment_row layout and attaches it once
     * to dynamicTableLayout. Rows appear in a fixed order: advice, follow-up date, result, status,
     * findings, medicine, message. Calling this twice would add a second block.
     */
    private fun showData(patientInterviewDoctorFeedback: PatientInterviewDoctorFeedback) {
        // 1-based position of the next row; rows at odd positions get a shaded background
        var sl: Int
        // The starting JSON comes from the record itself; the steps below only overwrite selected
        // questions in it.
        jsonObjectForFeedbackUpdate = Utility.getQuestionAnswerJsonForFeedbackUpdate(patientInterviewDoctorFeedback)
        var row: TableRow
        val dynaView: View = LayoutInflater.from(this).inflate(R.layout.dynamic_fragment_row, null)
        val ll: LinearLayout = dynaView as LinearLayout
        val llUpperRow = dynaView.findViewById<View>(R.id.ll_full_upper_row)
        // The header part of the reused row layout is hidden; only the added rows are shown.
        llUpperRow.visibility = View.GONE

        // If the advice is empty, no row is added and the next row is number 1. If it is present,
        // it becomes row 1 and the counter moves to 2.
        if (TextUtility.getEmptyStringFromNull(patientInterviewDoctorFeedback.invesAdvice).length == 0) {
            sl = 1
        } else {
            row = LayoutInflater.from(this).inflate(R.layout.row_table_layout_feedback, null) as TableRow
            val tvValue1 = row.findViewById<TextView>(R.id.tvValue1)
            val tvValue2 = row.findViewById<TextView>(R.id.tvValue2)
            tvValue1.visibility = View.VISIBLE
            tvValue2.visibility = View.VISIBLE
            tvValue1.text = getString(R.string.inves_name)
            tvValue2.text = patientInterviewDoctorFeedback.invesAdvice
            // The advice row is always row 1, so it is always shaded.
            tvValue1.setBackgroundColor(Color.parseColor("#e0e0e0"))
            tvValue2.setBackgroundColor(Color.parseColor("#e0e0e0"))
            ll.addView(row)
            sl = 2
        }

        // A follow-up date of 0 or less adds no row and leaves question10004 untouched.
        if (patientInterviewDoctorFeedback.nextFollowupDate > 0) {
            row = LayoutInflater.from(this).inflate(R.layout.row_table_layout_feedback, null) as TableRow
            val tvValue1 = row.findViewById<TextView>(R.id.tvValue1)
            val tvValue2 = row.findViewById<TextView>(R.id.tvValue2)
            tvValue1.visibility = View.VISIBLE
            tvValue2.visibility = View.VISIBLE
            tvValue1.text = getString(R.string.next_inves_date)
            tvValue2.text = Utility.getDateFromMillisecond(
                    patientInterviewDoctorFeedback.nextFollowupDate,
                    Constants.DATE_FORMAT_DD_MMM_YYYY
            )
            // Shading example: with no advice, the follow-up row is number 1 and shaded, result is
            // 2 and plain, status is 3 and shaded.
            if (sl % 2 != 0) {
                tvValue1.setBackgroundColor(Color.parseColor("#e0e0e0"))
                tvValue2.setBackgroundColor(Color.parseColor("#e0e0e0"))
            }
            ll.addView(row)
            sl++

            val nextFollowUpDate = Utility.getDateFromMillisecond(
                    patientInterviewDoctorFeedback.nextFollowupDate,
                    Constants.DATE_FORMAT_DD_MMM_YYYY
            )
            // Writes the same formatted date string shown in the row into question10004 under
            // "qname".
            jsonObjectForFeedbackUpdate = Utility.modifyQuestionAnswerJson(
                    jsonObjectForFeedbackUpdate,
                    "question10004",
                    "qname",
                    nextFollowUpDate,
                    null,
                    null,
                    null
            )
        }
        if (TextUtility.getEmptyStringFromNull(patientInterviewDoctorFeedback.invesResult).length != 0) {
            row = LayoutInflater.from(this).inflate(R.layout.row_table_layout_feedback, null) as TableRow
            val tvValue1 = row.findViewById<TextView>(R.id.tvValue1)
            val tvValue2 = row.findViewById<TextView>(R.id.tvValue2)
            tvValue1.visibility = View.VISIBLE
            tvValue2.visibility = View.VISIBLE
            tvValue1.text = getString(R.string.inves_result)
            tvValue2.text = patientInterviewDoctorFeedback.invesResult
            if (sl % 2 != 0) {
                tvValue1.setBackgroundColor(Color.parseColor("#e0e0e0"))
                tvValue2.setBackgroundColor(Color.parseColor("#e0e0e0"))
            }
            ll.addView(row)
            sl++
        }
        if (TextUtility.getEmptyStringFromNull(patientInterviewDoctorFeedback.invesStatus).length != 0) {
            row = LayoutInflater.from(this).inflate(R.layout.row_table_layout_feedback, null) as TableRow
            val tvValue1 = row.findViewById<TextView>(R.id.tvValue1)
            val tvValue2 = row.findViewById<TextView>(R.id.tvValue2)
            tvValue1.visibility = View.VISIBLE
            tvValue2.visibility = View.VISIBLE
            tvValue1.text = getString(R.string.inves_status)
            tvValue2.text = patientInterviewDoctorFeedback.invesStatus
            if (sl % 2 != 0) {
                tvValue1.setBackgroundColor(Color.parseColor("#e0e0e0"))
                tvValue2.setBackgroundColor(Color.parseColor("#e0e0e0"))
            }
            ll.addView(row)
            sl++
        }

        // When findings are present, besides the row, three calls patch question10001 in order.
        // The first sets hidden to "false" and the option caption to the findings. The second sets
        // the option id to "1". The third sets the option value to the findings.
        if (TextUtility.getEmptyStringFromNull(patientInterviewDoctorFeedback.doctorFindings).length != 0) {
            row = LayoutInflater.from(this).inflate(R.layout.row_table_layout_feedback, null) as TableRow
            val tvValue1 = row.findViewById<TextView>(R.id.tvValue1)
            val tvValue2 = row.findViewById<TextView>(R.id.tvValue2)
            tvValue1.visibility = View.VISIBLE
            tvValue2.visibility = View.VISIBLE
            tvValue1.text = getString(R.string.doctor_findings)
            tvValue2.text = patientInterviewDoctorFeedback.doctorFindings
            if (sl % 2 != 0) {
                tvValue1.setBackgroundColor(Color.parseColor("#e0e0e0"))
                tvValue2.setBackgroundColor(Color.parseColor("#e0e0e0"))
            }
            ll.addView(row)
            sl++

            jsonObjectForFeedbackUpdate = Utility.modifyQuestionAnswerJson(
                    jsonObjectForFeedbackUpdate,
                    "question10001",
                    "hidden",
                    "false",
                    "options",
                    "caption",
                    patientInterviewDoctorFeedback.doctorFindings
            )
            jsonObjectForFeedbackUpdate = Utility.modifyQuestionAnswerJson(
                    jsonObjectForFeedbackUpdate,
                    "question10001",
                    null,
                    null,
                    "options",
                    "id",
                    "1"
            )
            jsonObjectForFeedbackUpdate = Utility.modifyQuestionAnswerJson(
                    jsonObjectForFeedbackUpdate,
                    "question10001",
                    null,
                    null,
                    "options",
                    "value",
                    patientInterviewDoctorFeedback.doctorFindings
            )
        }
        // Items separated by "|" become ";" and are split on ";", so an existing ";" also splits.
        // For example, "A|B;C" gives three items. Trailing empty pieces are dropped, and each item
        // is made readable and followed by a newline.
        if (TextUtility.getEmptyStringFromNull(patientInterviewDoctorFeedback.prescribedMedicine).length != 0) {
            var prescribedmedicineset = ""
            if (patientInterviewDoctorFeedback.prescribedMedicine.contains("|")) {
                val prescribedmedicines =
                        patientInterviewDoctorFeedback.prescribedMedicine.replace("|", ";")
                        .split(";").dropLastWhile { it.isEmpty() }.toTypedArray()
                for (medicine in prescribedmedicines) {
                    prescribedmedicineset = prescribedmedicineset + """
                    ${Utility.humanReadablePrescription(medicine)}
                    
                    """.trimIndent()
                }
            } else {
                // Without "|", the whole string is formatted as one prescription with no newline
                // added.
                prescribedmedicineset = prescribedmedicineset + Utility.humanReadablePrescription(
                        patientInterviewDoctorFeedback.prescribedMedicine
                )
            }

            row = LayoutInflater.from(this).inflate(R.layout.row_table_layout_feedback, null) as TableRow
            val tvValue1 = row.findViewById<TextView>(R.id.tvValue1)
            val tvValue2 = row.findViewById<TextView>(R.id.tvValue2)
            tvValue1.visibility = View.VISIBLE
            tvValue2.visibility = View.VISIBLE
            tvValue1.text = getString(R.string.prescribed_medicine)
            tvValue2.text = prescribedmedicineset
            if (sl % 2 != 0) {
                tvValue1.setBackgroundColor(Color.parseColor("#e0e0e0"))
                tvValue2.setBackgroundColor(Color.parseColor("#e0e0e0"))
            }
            ll.addView(row)
            // After this row, question10002's option value gets the raw stored medicine string
            // with CR and LF turned into spaces, not the readable text shown in the row.
            sl++

            jsonObjectForFeedbackUpdate = Utility.modifyQuestionAnswerJson(
                    jsonObjectForFeedbackUpdate,
                    "question10002",
                    null,
                    null,
                    "options",
                    "value",
                    patientInterviewDoctorFeedback.prescribedMedicine.replace(Regex("(\\r|\\n)"), " ")
            )
        }
        // The message row is always last, so the counter is not advanced after it.
        if (TextUtility.getEmptyStringFromNull(patientInterviewDoctorFeedback.messageToFCM).length != 0) {
            row = LayoutInflater.from(this).inflate(R.layout.row_table_layout_feedback, null) as TableRow
            val tvValue1 = row.findViewById<TextView>(R.id.tvValue1)
            val tvValue2 = row.findViewById<TextView>(R.id.tvValue2)
            tvValue1.visibility = View.VISIBLE
            tvValue2.visibility = View.VISIBLE
            tvValue1.text = getString(R.string.doctor_advice)
            tvValue2.text = patientInterviewDoctorFeedback.messageToFCM

            if (sl % 2 != 0) {
                tvValue1.setBackgroundColor(Color.parseColor("#e0e0e0"))
                tvValue2.setBackgroundColor(Color.parseColor("#e0e0e0"))
            }
            ll.addView(row)
        }
        // A blank bold-italic spacer and a bordered empty view close the block below the rows.
        val vsp = TextView(this)
        vsp.text = ""
        vsp.setPadding(3, 3, 3, 3)
        vsp.setTypeface(vsp.typeface, Typeface.BOLD_ITALIC)
        ll.addView(vsp)
        val v = TextView(this)
        v.text = ""
        v.setPadding(1, 1, 1, 1)
        v.background = this.resources.getDrawable(R.drawable.bottom_border)
        ll.addView(v)
        // The finished block is attached in one step, after all rows and JSON patches are done.
        binding.dynamicTableLayout.addView(ll)
    }

    /**
     * Only btn_close is handled, which closes the screen; any other id is ignored.
     */
    override fun onClick(v: View) {
        val id = v.id
        when (id) {
            R.id.btn_close -> finish()
            else -> {}
        }
    }

    /**
     * Runs before onCreate, so the title and row labels load in the language stored under
     * "LANGUAGE", defaulting to "bn".
     */
    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(
                LanguageContextWrapper.wrap(
                        context,
                        AppPreference.getString(context, "LANGUAGE", "bn")
                )
        )
    }
}
