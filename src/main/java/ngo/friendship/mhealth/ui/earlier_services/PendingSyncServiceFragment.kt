/*
 * Lists the services stored on the device for the logged-in user, newest first. The IS_PENDING
 * argument picks the not-yet-uploaded set or the sent set. loadRows reads interviews and doctor
 * feedback from the database once into rows. showRows narrows rows into shown using the search
 * text from the shared view model's selected value and the two date boxes, trims selection to what
 * is shown, and redraws. publishSelection repaints the highlights and pushes the selected rows'
 * InterviewInfoSyncUnsync objects to the view model. Create the fragment with newInstance, because
 * onCreateView reads its arguments with requireArguments.
 */
package ngo.friendship.mhealth.ui.earlier_services

import android.app.DatePickerDialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Calendar
import java.util.Date
import ngo.friendship.mhealth.App
import ngo.friendship.mhealth.R
import ngo.friendship.mhealth.adapter.BasemHealthAdapter
import ngo.friendship.mhealth.constants.Constants
import ngo.friendship.mhealth.databinding.FollowupServicesItemRowBinding
import ngo.friendship.mhealth.databinding.FragmentPendingSyncBinding
import ngo.friendship.mhealth.model.InterviewInfoSyncUnsync
import ngo.friendship.mhealth.utility.AppPreference

/**
 * The services saved on this device, pending upload (isPending) or already sent: interviews and
 * doctor feedback answered here. Pending rows are selected by a tap or all at once; the selection
 * goes to the activity's EarlierServiceViewModel, whose sync action uploads it. The list narrows to
 * a date range and to the activity's search text.
 */
class PendingSyncServiceFragment : Fragment() {

    /** One row: who, which service, when, and what to upload for it. */
    class ServiceRow(
        val benefCode: String,
        val benefName: String,
        val serviceName: String,
        val time: Long,
        val info: InterviewInfoSyncUnsync
    )

    private lateinit var binding: FragmentPendingSyncBinding
    private lateinit var viewModel: EarlierServiceViewModel
    private lateinit var adapter: BasemHealthAdapter<ServiceRow, FollowupServicesItemRowBinding>
    /**
     * Set from the argument in onCreateView. It chooses the query flags in loadRows ("N"/"Y" for
     * interviews, 0/1 for feedback) and whether rows can be selected at all.
     */
    private var isPending = true
    /**
     * Every row loaded, already sorted newest first; loadRows replaces it as a whole and showRows
     * only reads it.
     */
    private var rows = ArrayList<ServiceRow>()
    /**
     * The rows that pass the current filter: what the adapter shows and what select-all copies.
     */
    private var shown = ArrayList<ServiceRow>()
    /**
     * ServiceRow is a plain class, not a data class, so contains and remove here match by
     * reference, and a row stays selected only while that same object is in shown.
     */
    private val selection = ArrayList<ServiceRow>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPendingSyncBinding.inflate(inflater, container, false)
        // Without arguments requireArguments throws; when the key is missing the list defaults to
        // pending.
        isPending = requireArguments().getBoolean("IS_PENDING", true)
        // Scoped to the activity, so this fragment and the activity share one
        // EarlierServiceViewModel.
        viewModel = ViewModelProvider(requireActivity())[EarlierServiceViewModel::class.java]
        // Publishes an empty selection before any rows exist, so the shared selection starts from
        // nothing for this fragment.
        viewModel.selectInterviews(ArrayList())

        adapter = object : BasemHealthAdapter<ServiceRow, FollowupServicesItemRowBinding>() {
            override fun getLayoutResId(): Int = R.layout.followup_services_item_row

            override fun onBindData(item: ServiceRow, position: Int, dataBinding: FollowupServicesItemRowBinding) {
                // A time of zero or less shows a blank date instead of formatting the epoch.
                dataBinding.tvDate.text = if (item.time > 0) Constants.DATE_FORMAT_DD_MMM_YYYY.format(Date(item.time)) else ""
                dataBinding.tvBeneficiaryCode.text = item.benefCode
                dataBinding.tvBenefName.text = item.benefName
                dataBinding.tvServiceType.text = item.serviceName
                // This list uses only the date, code, name and service fields of the shared row
                // layout, so the other parts are hidden.
                dataBinding.btnUpload.visibility = View.GONE
                dataBinding.llFollowUp.visibility = View.GONE
                dataBinding.llEdd.visibility = View.GONE
                // The highlight is recomputed on every bind; publishSelection's
                // notifyDataSetChanged rebinds all rows after each change.
                dataBinding.clServiceBody.setBackgroundColor(
                    if (selection.contains(item)) Color.parseColor("#DCEFFB") else Color.TRANSPARENT
                )
            }

            override fun onItemClick(view: View, item: ServiceRow, position: Int, dataBinding: FollowupServicesItemRowBinding) {
                // Rows in the sent list cannot be selected.
                if (!isPending) return
                // remove returns false when the row was not selected, so one tap adds it and the
                // next tap removes it.
                if (!selection.remove(item)) selection.add(item)
                publishSelection()
            }

            override fun onItemLongClick(view: View, item: ServiceRow, position: Int) {
            }
        }
        binding.rvService.layoutManager = LinearLayoutManager(requireContext())
        binding.rvService.adapter = adapter

        binding.llSelectAll.visibility = if (isPending) View.VISIBLE else View.GONE
        binding.cvCheckAll.setOnClickListener {
            // Select-all rebuilds the selection: checked takes every row in shown (rows hidden by
            // the filter are left out), unchecked leaves it empty.
            selection.clear()
            if (binding.cvCheckAll.isChecked) selection.addAll(shown)
            publishSelection()
        }
        binding.etFromDate.setOnClickListener { pickDate(binding.etFromDate) }
        binding.etToDate.setOnClickListener { pickDate(binding.etToDate) }
        // The button re-applies the date boxes; changes to the search text arrive through the
        // observer below instead.
        binding.btnSearch.setOnClickListener { showRows() }
        // Each new search text in the shared view model refilters the rows; tying the observer to
        // viewLifecycleOwner stops updates once the view is destroyed.
        viewModel.selected.observe(viewLifecycleOwner) { showRows() }

        // Runs last because it ends in showRows, which needs the adapter and binding set up above.
        loadRows()
        return binding.root
    }

    private fun loadRows() {
        val db = App.getContext().getDB()
        val language = App.getContext().getAppSettings().language
        val userCode = AppPreference.getString(requireContext(), "USER_LOGIN_ID", "")
        val list = ArrayList<ServiceRow>()
        // Interviews are queried with "N" for the pending list and "Y" for the sent list, in the
        // app language, for the stored USER_LOGIN_ID.
        for (interview in db.getInterviewList(if (isPending) "N" else "Y", language, userCode)) {
            // An interview row uploads by interviewId only; feedback rows below also carry
            // docFollowupId.
            val info = InterviewInfoSyncUnsync()
            info.interviewId = interview.interviewId
            // When no beneficiary is found, the row falls back to the interview's own
            // beneficiaryCode and an empty name.
            val beneficiary = db.getSingleBenef(interview.beneficiaryCode)
            list.add(
                ServiceRow(
                    beneficiary?.benefCodeShort ?: interview.beneficiaryCode,
                    beneficiary?.benefName ?: "",
                    interview.questionnarieTitle ?: "",
                    interview.transRef,
                    info
                )
            )
        }
        for (feedback in db.getPatientInterviewDoctorFeedbackList(if (isPending) 0 else 1, language)) {
            // In the pending list, feedback with no positive updateOn is skipped, so every pending
            // feedback row is timed by updateOn.
            if (isPending && feedback.updateOn <= 0) continue
            val info = InterviewInfoSyncUnsync()
            info.docFollowupId = feedback.docFollowupId
            info.interviewId = feedback.interviewId
            list.add(
                ServiceRow(
                    feedback.benefCodeShort ?: "",
                    feedback.benefName ?: "",
                    feedback.interviewName ?: getString(R.string.doctor_feedback),
                    if (feedback.updateOn > 0) feedback.updateOn else feedback.feedbackDate,
                    info
                )
            )
        }
        // Rows with time 0 sort to the end.
        list.sortByDescending { it.time }
        rows = list
        showRows()
    }

    private fun showRows() {
        // A null search value becomes empty, which disables the text test; matching is
        // case-insensitive substring on code, name or service.
        val text = (viewModel.selected.value ?: "").lowercase()
        val from = parseDate(binding.etFromDate.text.toString(), 0)
        // The upper bound is the start of the day after the To date and is exclusive. Picking the
        // same day in both boxes keeps rows from that midnight up to, but not including, the next
        // midnight.
        val to = parseDate(binding.etToDate.text.toString(), 1)
        shown = ArrayList(rows.filter {
            (text.isEmpty() || it.benefCode.lowercase().contains(text) || it.benefName.lowercase().contains(text)
                    || it.serviceName.lowercase().contains(text))
                    && (from == null || it.time >= from) && (to == null || it.time < to)
        })
        // Selected rows that the filter now hides are dropped, so the view model never holds rows
        // the user cannot see.
        selection.retainAll(shown.toSet())
        adapter.addItems(shown)
        binding.serviceItemNotFound.root.visibility = if (shown.isEmpty()) View.VISIBLE else View.GONE
        // Republished after every filter change so the view model matches the trimmed selection.
        publishSelection()
    }

    /** The start of the typed day plus dayOffset days, or null when the box holds no date. */
    private fun parseDate(text: String, dayOffset: Int): Long? {
        // Any exception from parsing, or a null result, makes the bound null, and the filter then
        // ignores that box.
        val date = try {
            Constants.DATE_FORMAT_DD_MM_YYYY.parse(text)
        } catch (e: Exception) {
            null
        } ?: return null
        val calendar = Calendar.getInstance()
        calendar.time = date
        // Calendar.add rolls across month and year ends: from uses 0, to uses 1.
        calendar.add(Calendar.DATE, dayOffset)
        return calendar.timeInMillis
    }

    private fun pickDate(target: EditText) {
        val now = Calendar.getInstance()
        // The dialog opens on today's date.
        DatePickerDialog(requireContext(), { _, year, month, day ->
            val picked = Calendar.getInstance()
            // DatePickerDialog and Calendar both count months from 0, so month passes straight
            // through; only the date part is written back, so parseDate later yields midnight.
            picked.set(year, month, day)
            // Setting the text does not refilter; the filter runs when Search is pressed.
            target.setText(Constants.DATE_FORMAT_DD_MM_YYYY.format(picked.time))
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show()
    }

    private fun publishSelection() {
        adapter.notifyDataSetChanged()
        // Sends a new list of the selected rows' info objects, in selection order, rather than the
        // fragment's own list.
        viewModel.selectInterviews(ArrayList(selection.map { it.info }))
    }

    companion object {
        /**
         * Puts IS_PENDING in the arguments that onCreateView requires.
         */
        fun newInstance(isPending: Boolean): PendingSyncServiceFragment {
            val fragment = PendingSyncServiceFragment()
            fragment.arguments = Bundle().apply { putBoolean("IS_PENDING", isPending) }
            return fragment
        }
    }
}
