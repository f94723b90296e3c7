/*
 * Lists the user's follow-up schedules and lets a due one be carried into a new follow-up
 * interview. onCreateView binds each row and observes the repository's schedules. It filters them
 * by the list type stored in the fragment arguments. Tapping a row that has not been attended runs
 * showFollowupQuestionnaires, which loads the follow-up questionnaires for that schedule's
 * interview into a dialog. Picking one runs startFollowup, which opens InterviewActivity with the
 * questionnaire and the parent interview in its extras.
 */
package ngo.friendship.mhealth.ui.my_service

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ngo.friendship.mhealth.App
import ngo.friendship.mhealth.R
import ngo.friendship.mhealth.adapter.BasemHealthAdapter
import ngo.friendship.mhealth.databinding.FollowUpDialogBinding
import ngo.friendship.mhealth.databinding.FollowUpDialogItemBinding
import ngo.friendship.mhealth.databinding.FollowupServicesItemRowBinding
import ngo.friendship.mhealth.databinding.FragmentMyServiceBinding
import ngo.friendship.mhealth.model.QuestionnaireInfo
import ngo.friendship.mhealth.model.UserScheduleInfo
import ngo.friendship.mhealth.repository.DBRepository
import ngo.friendship.mhealth.ui.InterviewActivity

/**
 * The user's scheduled follow-ups (LIST_TYPE "ALL"), those still due ("FOLLOW_UP") or those
 * attended ("COMPLETE"). A due follow-up opens the list of follow-up questionnaires of its
 * interview; the one picked opens in InterviewActivity.
 */
@AndroidEntryPoint
class FollowUpListFragment : Hilt_FollowUpListFragment() {
    /**
     * Filled by inject() in the base class's onAttach, which runs before onCreateView, the first
     * place it is read.
     */
    @Inject
    lateinit var dbRepository: DBRepository

    private lateinit var binding: FragmentMyServiceBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMyServiceBinding.inflate(inflater, container, false)
        // A missing argument falls back to "ALL". newInstance always stores a value, so this
        // default matters only for a fragment created some other way.
        val listType = requireArguments().getString(LIST_TYPE, "ALL")
        val adapter = object : BasemHealthAdapter<UserScheduleInfo, FollowupServicesItemRowBinding>() {
            override fun getLayoutResId(): Int = R.layout.followup_services_item_row

            override fun onBindData(item: UserScheduleInfo, position: Int, dataBinding: FollowupServicesItemRowBinding) {
                dataBinding.tvDate.text = item.scheduleDateStr
                dataBinding.tvBeneficiaryCode.text = item.beneficiaryCode
                dataBinding.tvBenefName.text = item.beneficiaryName
                dataBinding.tvServiceType.text = item.description
                dataBinding.tvFollowUp.text = item.scheduleType
                // These rows never show the upload button or the EDD section, so both are hidden
                // on every bind, which also resets a recycled row.
                dataBinding.btnUpload.visibility = View.GONE
                dataBinding.llEdd.visibility = View.GONE
            }

            override fun onItemClick(view: View, item: UserScheduleInfo, position: Int, dataBinding: FollowupServicesItemRowBinding) {
                // Only a schedule with no attended date (attendedDate 0 or less) opens the
                // questionnaire picker; tapping a completed one does nothing.
                if (item.attendedDate <= 0) showFollowupQuestionnaires(item)
            }

            override fun onItemLongClick(view: View, item: UserScheduleInfo, position: Int) {
            }
        }
        binding.rvService.layoutManager = LinearLayoutManager(requireContext())
        binding.rvService.adapter = adapter

        // Observed with the view's lifecycle, so updates stop when the view is destroyed. Each
        // emission is filtered again by listType. For example, an item with attendedDate 0 is kept
        // under "ALL" and "FOLLOW_UP" but dropped under "COMPLETE", and one with a positive
        // attendedDate is kept under "ALL" and "COMPLETE". Any other list type keeps every item.
        dbRepository.retrievePatientFollowup(null, 0).observe(viewLifecycleOwner) { list ->
            adapter.addItems(list.filter {
                when (listType) {
                    "FOLLOW_UP" -> it.attendedDate <= 0
                    "COMPLETE" -> it.attendedDate > 0
                    else -> true
                }
            })
        }
        return binding.root
    }

    private fun showFollowupQuestionnaires(schedule: UserScheduleInfo) {
        // Read from the app's database rather than the injected repository, for the schedule's
        // parent interview in the current app language. The dialog is still shown if this list is
        // empty.
        val questionnaires = App.getContext().getDB().getFollowupQuestionnaireList(
            schedule.interviewId, App.getContext().getAppSettings().language
        )
        val dialog = Dialog(requireContext())
        val dialogBinding = FollowUpDialogBinding.inflate(layoutInflater)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.ivBack.setOnClickListener { dialog.dismiss() }
        val adapter = object : BasemHealthAdapter<QuestionnaireInfo, FollowUpDialogItemBinding>() {
            override fun getLayoutResId(): Int = R.layout.follow_up_dialog_item

            override fun onBindData(item: QuestionnaireInfo, position: Int, dataBinding: FollowUpDialogItemBinding) {
                dataBinding.tvName.text = item.questionnaireTitle
            }

            override fun onItemClick(view: View, item: QuestionnaireInfo, position: Int, dataBinding: FollowUpDialogItemBinding) {
                // Dismissed first so the dialog does not remain over the fragment once the
                // interview screen has been opened.
                dialog.dismiss()
                startFollowup(schedule, item)
            }

            override fun onItemLongClick(view: View, item: QuestionnaireInfo, position: Int) {
            }
        }
        dialogBinding.rvFollowUp.layoutManager = LinearLayoutManager(requireContext())
        dialogBinding.rvFollowUp.adapter = adapter
        // Items are added before show(), so the dialog opens already filled.
        adapter.addItems(questionnaires)
        dialog.show()
    }

    private fun startFollowup(schedule: UserScheduleInfo, info: QuestionnaireInfo) {
        // Null when no beneficiary matches the code; in that case BENEFICIARY_ID is sent as 0.
        val beneficiary = App.getContext().getDB().getSingleBenef(schedule.beneficiaryCode)
        val interview = Intent(requireContext(), InterviewActivity::class.java)
        interview.putExtra("QUESTIONNAIRE_JSON", info.getQuestionnaireJSON(requireContext()))
        interview.putExtra("QUESTIONNAIRE_TITLE", info.questionnaireTitle)
        interview.putExtra("QUESTIONNAIRE_ID", info.id)
        interview.putExtra("QUESTIONNAIRE_NAME", info.questionnaireName)
        // Ties the new follow-up interview to the interview the schedule came from.
        interview.putExtra("PARENT_INTERVIEW_ID", schedule.interviewId)
        interview.putExtra("BENEFICIARY_CODE", schedule.beneficiaryCode)
        interview.putExtra("INTERVIEW_TYPE", "FOLLOW_UP")
        interview.putExtra("BENEFICIARY_ID", beneficiary?.benefId ?: 0L)
        startActivity(interview)
    }

    companion object {
        private const val LIST_TYPE = "LIST_TYPE"

        /**
         * Keeps the list type in the arguments, so a fragment the system recreates reads the same
         * filter in onCreateView.
         */
        fun newInstance(listType: String): FollowUpListFragment {
            return FollowUpListFragment().apply {
                arguments = Bundle().apply { putString(LIST_TYPE, listType) }
            }
        }
    }
}
