/*
 * Shows a list of doctor feedback records for beneficiaries, read through OfflineViewModel and
 * filtered by a search text that arrives through an activity-scoped DoctorFeedbackViewModel.
 * onCreateView reads the FEEDBACK_TYPE argument and builds the adapter. It then loads the list,
 * which fills patientInterviewFeedbackList, and that list is the base for every later filter pass.
 * Tapping a row opens either a read-only details screen or InterviewActivity in update mode,
 * depending on whether the feedback was already updated. retrieveDoctorFeedbackFromServer
 * downloads feedback, saves it locally, reloads the list, and repeats while the server reports
 * more data pending.
 */
package ngo.friendship.mhealth.ui.doctor_feedback

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.Toast
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.util.Calendar
import ngo.friendship.mhealth.App
import ngo.friendship.mhealth.R
import ngo.friendship.mhealth.adapter.BasemHealthAdapter
import ngo.friendship.mhealth.asynctask.CommiunicationTask
import ngo.friendship.mhealth.asynctask.MHealthTask
import ngo.friendship.mhealth.asynctask.Task
import ngo.friendship.mhealth.communication.RequestData
import ngo.friendship.mhealth.communication.ResponseData
import ngo.friendship.mhealth.constants.Constants
import ngo.friendship.mhealth.databinding.CommonServiceActivityBinding
import ngo.friendship.mhealth.databinding.CommonServicesItemRowBinding
import ngo.friendship.mhealth.interfaces.FragmentCommunicator
import ngo.friendship.mhealth.interfaces.OnInterviewUploadListener
import ngo.friendship.mhealth.jsonoperation.JSONParser
import ngo.friendship.mhealth.model.PatientInterviewDoctorFeedback
import ngo.friendship.mhealth.model.SavedInterviewInfo
import ngo.friendship.mhealth.ui.InterviewActivity
import ngo.friendship.mhealth.utility.SystemUtility
import ngo.friendship.mhealth.utility.Utility
import ngo.friendship.mhealth.viewmodels.OfflineViewModel
import ngo.friendship.mhealth.views.DialogView
import org.json.JSONArray

/**
 * Hilt entry point built on the generated Hilt base class; of the listener methods it implements,
 * passData is the only one shown with a body.
 */
@AndroidEntryPoint
class DoctorFeedbackListFragment : Hilt_DoctorFeedbackListFragment(), View.OnClickListener,
    CompoundButton.OnCheckedChangeListener, OnInterviewUploadListener, FragmentCommunicator {


    private lateinit var binding: CommonServiceActivityBinding
    lateinit var mAdapter: BasemHealthAdapter<PatientInterviewDoctorFeedback, CommonServicesItemRowBinding>
    lateinit var ctx: Context
    /**
     * "SENT_DOCTOR_FEEDBACKS" (case ignored) selects sent feedback; any other value, including the
     * empty default, selects the received list.
     */
    private var feedbackType: String = ""
    /**
     * Holds the full, unfiltered result of the last load; the search filter always reads from
     * here, never from the adapter.
     */
    private var patientInterviewFeedbackList = ArrayList<PatientInterviewDoctorFeedback>()
    /**
     * Taken from the activity's ViewModelProvider, so search text set by the hosting activity or
     * sibling fragments reaches this fragment through selected.
     */
    private lateinit var dfViewModel: DoctorFeedbackViewModel
    /**
     * Scoped to this fragment, unlike dfViewModel.
     */
    private val viewModel: OfflineViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CommonServiceActivityBinding.inflate(inflater, container, false)
        if (arguments != null) {
            // Bundle.getString with a default also returns "" when newInstance stored a null type.
            feedbackType = requireArguments().getString("FEEDBACK_TYPE", "")
        }
        ctx = requireActivity()
        dfViewModel = ViewModelProvider(requireActivity())[DoctorFeedbackViewModel::class.java]

        // Must run before getDoctorFeedbackList and the selected observer below, since both touch
        // the lateinit mAdapter.
        setupAdapter()

        try {
            // Any exception from hiding the global progress bar is swallowed so the screen still
            // builds.
            App.hideProgressBar()
        } catch (e: java.lang.Exception) {
        }

        if (activity != null) getDoctorFeedbackList()

        // Filters the list by beneficiary code or name
        dfViewModel.selected.observe(viewLifecycleOwner) { msg ->
            val filteredList = ArrayList<PatientInterviewDoctorFeedback>()
            // A non-empty text keeps rows whose short code or name contains it, ignoring case;
            // e.g. "ra" keeps a beneficiary named "Rahim"; an empty text restores the full list.
            if (msg.isNotEmpty()) {
                patientInterviewFeedbackList.forEach {
                    if (it.benefCodeShort.lowercase().contains(msg.lowercase(),true) ||
                        it.benefName.lowercase().contains(msg.lowercase(),true)
                    ) {
                        filteredList.add(it)
                    }
                }
                // The filter always runs over patientInterviewFeedbackList, which is replaced
                // whenever a list loads.
                mAdapter.addItems(filteredList)
            } else {
                mAdapter.addItems(patientInterviewFeedbackList)
            }
            // Full refresh so every row redraws after the item set is swapped.
            mAdapter.notifyDataSetChanged()
        }
        return binding.root
    }


    private fun setupAdapter() {

        mAdapter =
            object : BasemHealthAdapter<PatientInterviewDoctorFeedback, CommonServicesItemRowBinding>() {
                override fun getLayoutResId(): Int {
                    return R.layout.common_services_item_row
                }

                override fun onItemClick(
                    view: View,
                    savedInterviewInfo: PatientInterviewDoctorFeedback,
                    position: Int,
                    dataBinding: CommonServicesItemRowBinding
                ) {

                }

                override fun onItemLongClick(
                    view: View,
                    model: PatientInterviewDoctorFeedback,
                    position: Int
                ) {

                }

                override fun onBindData(
                    model: PatientInterviewDoctorFeedback,
                    position: Int,
                    dataBinding: CommonServicesItemRowBinding
                ) {


                    // The date header appears only on rows flagged as starting a new date, so rows
                    // are expected to arrive grouped by feedback date.
                    if (model.isNewDate) {
                        dataBinding.tvDate.visibility = View.VISIBLE
                        dataBinding.tvDate.text =
                            "" + Constants.DATE_FORMAT_DD_MMM_YYYY.format(model.feedbackDate)
                    } else {
                        dataBinding.tvDate.visibility = View.GONE
                    }
                    // The shared row layout is reused here with its menu button and follow-up
                    // block hidden, and the visit time shown instead.
                    dataBinding.btnMoreVertical.visibility = View.GONE
                    dataBinding.llFollowUp.visibility = View.GONE
                    dataBinding.tvVisited.visibility = View.VISIBLE
                    dataBinding.tvVisited.text = "" + model.interviewTime

                    dataBinding.tvFollowUpKey.setTypeface(null, Typeface.BOLD_ITALIC)

                    dataBinding.tvBeneficiaryCode.text = model.benefCodeShort
                    dataBinding.tvBenefName.text = model.benefName
                    dataBinding.tvServiceType.text = "" + model.interviewName
                    Utility.setGenter(
                        model.gender,
                        model.dob,
                        dataBinding.tvAgeGender,
                        requireContext()
                    )

                    Utility.setDefaultImage(
                        model.gender,
                        model.benefImagePath,
                        dataBinding.ivBeneficiary
                    )

                    // An updated feedback opens its details, otherwise the interview opens for update
                    dataBinding.clServiceBody.setOnClickListener {
                        // Both updateOn and updateBy must be positive to count as updated; e.g.
                        // updateOn = 0 with updateBy = 5 still opens the interview for update.
                        if (model.updateOn > 0L && model.updateBy > 0L) {

                            startActivity(
                                Intent(context, FeedbackDetailsShowActivity::class.java).apply {
                                    this.putExtra("doctorFeedback", model as Serializable)
                                })


                        } else {
                            try {

                                // Only the first object of the stored answers array is passed on;
                                // an empty or malformed array throws and the catch below leaves
                                // the tap with no visible effect.
                                val questionnaireObject =
                                    JSONArray(model.questionAnsJson).getJSONObject(0)


                                val mInterviewParams = ArrayList<Any>()
                                val interviewInfo = SavedInterviewInfo()
                                // PARAMS carries the household number as its only element,
                                // matching what editInterView sends.
                                mInterviewParams.add(model.houseHoldNumber)

                                val intent = Intent(context, InterviewActivity::class.java)
                                intent.putExtra("QUESTIONNAIRE_JSON", "" + questionnaireObject)
                                intent.putExtra("BENEFICIARY_CODE", model.benefCode)
                                intent.putExtra("BENEFICIARY_ID", model.benefId)
                                intent.putExtra("PARENT_INTERVIEW_ID", model.interviewId)
                                intent.putExtra("PARAMS", mInterviewParams as Serializable)
                                intent.putExtra("INTERVIEW_TYPE", "UPDATE")
                                // The transaction reference is the current time in milliseconds,
                                // so each opening of the update gets a new value.
                                intent.putExtra("TRANS_REF", Calendar.getInstance().timeInMillis)
                                intent.putExtra("isDoctorFeedback", true)
                                intent.putExtra("isDoctorFeedbackForUpdate", true)
                                intent.putExtra("flagForupdateFeedbackFromDetails", true)
                                intent.putExtra(
                                    "patientInterviewDoctorFeedback",
                                    model as Serializable
                                )
                                intent.putExtra("TRANS_REF", Calendar.getInstance().timeInMillis)
                                // Concatenation sends the follow-up id as a String extra rather
                                // than a number.
                                intent.putExtra("FOLLOW_UP_ID", "" + model.docFollowupId)
                                intent.putExtra("EDIT", true)
                                startActivity(intent)


                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                    }

                }
            }

        // Takes the theme's list divider and insets it 8 px left and right and 16 px top and
        // bottom; the typed array is recycled once the drawable is read.
        val attrs = intArrayOf(android.R.attr.listDivider)
        val ta = requireActivity().obtainStyledAttributes(attrs)
        val divider = ta.getDrawable(0)
        val inset = InsetDrawable(divider, 8, 16, 8, 16)
        ta.recycle()
        val itemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(inset)
        binding.rvService.addItemDecoration(itemDecoration)


        // The list's own size does not change with its content, so item changes need not remeasure
        // the RecyclerView.
        binding.rvService.setHasFixedSize(true)
        binding.rvService.layoutManager = LinearLayoutManager(requireContext())
        binding.rvService.itemAnimator = DefaultItemAnimator()
        binding.rvService.adapter = mAdapter

    }

    override fun onClick(v: View) {
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {


    }

    /**
     * Rebuilds a saved interview for editing: loads its questionnaire from the local database by
     * id and merges in the saved answers. It then opens InterviewActivity in UPDATE mode, reusing
     * the saved transaction reference; if the questionnaire is not found, nothing happens.
     */
    fun editInterView(info: SavedInterviewInfo) {
        val saveQuestionnaire =
            App.getContext().db.getQuestionnaire(info.questionnaireId)
        if (saveQuestionnaire != null) {
            val questionairStr = JSONParser.preapreQuestionearWithAns(
                saveQuestionnaire.getQuestionnaireJSON(activity), info.questionAnswerJson
            )
            val mInterviewParams = ArrayList<Any>()
            mInterviewParams.add(info.householdNumber)
            val intent = Intent(
                activity,
                InterviewActivity::class.java
            )
            intent.putExtra("QUESTIONNAIRE_JSON", questionairStr)
            intent.putExtra(
                "BENEFICIARY_CODE",
                info.beneficiaryCode
            )
            intent.putExtra(
                "BENEFICIARY_ID",
                info.beneficiaryId
            )
            intent.putExtra(
                "PARENT_INTERVIEW_ID",
                info.parentInterviewId
            )
            intent.putExtra("PARAMS", mInterviewParams as Serializable)
            intent.putExtra(
                "INTERVIEW_TYPE",
                "UPDATE"
            )
            intent.putExtra("TRANS_REF", info.transRef)
            intent.putExtra("EDIT", true)
            startActivity(intent)
        }
    }

    /**
     * ctx is set here on attach and set again from requireActivity in onCreateView.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ctx = context

    }

    override fun onResume() {
        super.onResume()
        // App settings are read only when they have not been loaded yet.
        if (App.getContext().appSettings == null) App.getContext()
            .readAppSettings(activity)
        // With automatic time turned off, the user is sent to the system date and time settings
        // before continuing.
        if (!SystemUtility.isAutoTimeEnabled(activity)) {
            SystemUtility.openDateTimeSettingsActivity(activity)
            return
        }
    }

    override fun onInterviewUploadFinished(message: String) {


    }

    /**
     * Shows the passed text as a short toast.
     */
    override fun passData(name: String) {

        Toast.makeText(ctx, "" + name, Toast.LENGTH_SHORT).show()

    }

    /**
     * Two-stage download: a communication task fetches feedback newer than the local table
     * reference, then an MHealthTask saves the response. Each stage shows its own progress message
     * and reports failure in a red dialog.
     */
    fun retrieveDoctorFeedbackFromServer() {
        val request = RequestData("USER_GATE", "GET_DOCTOR_FEEDBACK", "data.get")
        val ref = Utility.getTableRef(null, activity)
        request.setParam1(ref)
        val commiunicationTask =
            CommiunicationTask(
                activity,
                request,
                R.string.retrieving_data,
                R.string.please_wait
            )
        commiunicationTask.setCompleteListener { message: Message ->
            if (message.data.containsKey("ERROR_MSG")) {
                BundleCompat.getSerializable(
                    message.data, "ERROR_MSG", String::class.java
                )
                App.showMessageDisplayDialog(
                    activity,
                    resources.getString(R.string.network_error),
                    R.drawable.error,
                    Color.RED
                )
            } else {
                // A response without a DATA0 payload ends the flow without any dialog.
                val data =
                    BundleCompat.getSerializable(message.data, "DATA0", ResponseData::class.java)
                        ?: return@setCompleteListener
                // A response code of "00" (case ignored) shows the server's error code and
                // description; any other code moves on to saving the payload.
                if (data.responseCode.equals("00", ignoreCase = true)) {
                    App.showMessageDisplayDialog(
                        activity,
                        data.errorCode + "-" + data.errorDesc,
                        R.drawable.error,
                        Color.RED
                    )
                } else {
                    // The MYDATA task receives the whole response and saves it locally.
                    val task =
                        MHealthTask(
                            activity,
                            Task.MYDATA,
                            R.string.saving_data,
                            R.string.please_wait
                        )
                    task.setParam(data)
                    task.setCompleteListener { message1: Message ->
                        if (message1.data.containsKey("ERROR_MSG")) {
                            BundleCompat.getSerializable(
                                message1.data, "ERROR_MSG", String::class.java
                            )
                            App.showMessageDisplayDialog(
                                activity,
                                resources.getString(R.string.saving_error),
                                R.drawable.error,
                                Color.RED
                            )
                        } else {
                            // Reloads the list right after a successful save so new rows show even
                            // while more rounds follow.
                            getDoctorFeedbackList()
                            // NEED_SAME_REQ is read from the response parameters and may be
                            // absent.
                            val returnCode = JSONParser.getLongNullAllow(
                                data.paramJson,
                                "NEED_SAME_REQ"
                            )
                            // The server asks for the same request again while more data is pending
                            if (returnCode == null || returnCode != 1L) {
                                // Absent or any value other than 1 ends the loop with a success
                                // dialog; e.g. 0 stops here, while 1 triggers another round.
                                App.showMessageDisplayDialog(
                                    activity,
                                    resources.getString(R.string.retrieve_successfull),
                                    R.drawable.information,
                                    Color.BLACK
                                )
                                getDoctorFeedbackList()
                            } else {
                                // Each repeat builds a new request with a fresh table reference,
                                // so it continues from what was just saved; the loop ends only
                                // when the server stops returning 1.
                                retrieveDoctorFeedbackFromServer()
                            }
                        }
                    }
                    task.execute()
                }
            }
        }
        commiunicationTask.execute()
    }


    private fun getDoctorFeedbackList() {

        // Maps the fragment's type to the flag the view model expects: 1 for sent feedback, 0
        // otherwise.
        val patientInterviewDoctorFeedbackList =
            viewModel.getPatientInterviewDoctorFeedbackList(if (feedbackType.equals("SENT_DOCTOR_FEEDBACKS", true)) 1L else if (feedbackType.equals("DOCTOR_FEEDBACKS", true)) 0L else 0L)
        // The observer is bound to the view lifecycle, so updates stop when the view is destroyed.
        patientInterviewDoctorFeedbackList.observe(viewLifecycleOwner) { list ->
            if (list.isNotEmpty()) {
                // The stored list is replaced before the adapter so a later search filters the
                // fresh data.
                patientInterviewFeedbackList = list
                mAdapter.addItems(list)
                binding.serviceItemNotFound.serviceNotFound.visibility = View.GONE
            } else {
                patientInterviewFeedbackList = list
                mAdapter.addItems(list)
                // An empty result still clears the adapter and shows the not-found panel instead.
                binding.serviceItemNotFound.serviceNotFound.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Asks for confirmation with Yes (id 1) and No (id 2); only Yes starts the server download,
     * and No just closes the dialog.
     */
    fun showDataRetrieveConfirmationPrompt(msg: String) {
        val button: MutableMap<Int, Int> = HashMap()
        button[1] = R.string.btn_yes
        button[2] = R.string.btn_no
        val confirm_diag = DialogView(
            activity,
            R.string.dialog_title,
            msg,
            R.drawable.information,
            button
        )
        confirm_diag.setOnDialogButtonClick { which ->
            if (which.id == 1) {
                retrieveDoctorFeedbackFromServer()
            }
        }
        confirm_diag.show()
    }

    companion object {
        /**
         * Stores the type under FEEDBACK_TYPE, the key onCreateView reads back.
         */
        fun newInstance(isSaved: String?): DoctorFeedbackListFragment {
            val bundle = Bundle()
            bundle.putString("FEEDBACK_TYPE", isSaved)
            val fragment = DoctorFeedbackListFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
