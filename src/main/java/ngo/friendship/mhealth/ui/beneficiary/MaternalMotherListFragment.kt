/*
 * Fills a RecyclerView with the maternal beneficiaries fetched by a background MHealthTask,
 * reusing the shared service-row layout with its date, menu and follow-up parts hidden. Each time
 * the view is created, a new adapter is built and the load starts again. The task's completion
 * listener either shows an error dialog or hands the list found under DATA0 to the adapter and
 * toggles the empty-state view. Tapping a row packs the mother's identifiers into an intent for
 * the report screen.
 */
package ngo.friendship.mhealth.ui.beneficiary

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Date
import ngo.friendship.mhealth.App
import ngo.friendship.mhealth.R
import ngo.friendship.mhealth.adapter.BasemHealthAdapter
import ngo.friendship.mhealth.asynctask.MHealthTask
import ngo.friendship.mhealth.asynctask.Task
import ngo.friendship.mhealth.constants.Constants
import ngo.friendship.mhealth.databinding.CommonServicesItemRowBinding
import ngo.friendship.mhealth.databinding.MaternalMotherListActivityBinding
import ngo.friendship.mhealth.model.maternal.MaternalInfo
import ngo.friendship.mhealth.ui.maternal.MaternalBeneficiaryReportActivity
import ngo.friendship.mhealth.utility.Utility

/**
 * The maternal tab of the beneficiary screen: the registered mothers with their expected delivery
 * date; a row opens the mother's report.
 */
class MaternalMotherListFragment : Fragment() {
    private lateinit var binding: MaternalMotherListActivityBinding
    private lateinit var adapter: BasemHealthAdapter<MaternalInfo, CommonServicesItemRowBinding>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MaternalMotherListActivityBinding.inflate(inflater, container, false)
        // The shared layout's floating button is hidden, so this tab offers no add action.
        binding.fabMaternal.visibility = View.GONE
        adapter = object : BasemHealthAdapter<MaternalInfo, CommonServicesItemRowBinding>() {
            override fun getLayoutResId(): Int = R.layout.common_services_item_row

            override fun onBindData(item: MaternalInfo, position: Int, dataBinding: CommonServicesItemRowBinding) {
                dataBinding.tvDate.visibility = View.GONE
                dataBinding.btnMoreVertical.visibility = View.GONE
                dataBinding.llFollowUp.visibility = View.GONE
                dataBinding.tvBeneficiaryCode.text = item.benefCode
                dataBinding.tvBenefName.text = item.benefName
                Utility.setGenter(item.gender, item.dob, dataBinding.tvAgeGender, requireContext())
                Utility.setDefaultImage(item.gender, item.benefImagePath, dataBinding.ivBeneficiary)
                // Visibility is set on every bind, so a recycled row never keeps the previous
                // mother's date on show. An edd of 0 or less means no date; otherwise the value is
                // epoch milliseconds, formatted as day, month and year.
                dataBinding.llEdd.visibility = if (item.edd > 0) View.VISIBLE else View.GONE
                if (item.edd > 0) dataBinding.tvEdd.text = Constants.DATE_FORMAT_DD_MMM_YYYY.format(Date(item.edd))
            }

            override fun onItemClick(view: View, item: MaternalInfo, position: Int, dataBinding: CommonServicesItemRowBinding) {
                openReport(item)
            }

            override fun onItemLongClick(view: View, item: MaternalInfo, position: Int) {
            }
        }
        binding.rvService.layoutManager = LinearLayoutManager(requireContext())
        binding.rvService.adapter = adapter
        loadMothers()
        return binding.root
    }

    private fun loadMothers() {
        val task = MHealthTask(requireActivity(), Task.RETERIEVE_MATERNAL_BENEFICIARY_LIST, R.string.retrieving_data, R.string.please_wait)
        task.setParam("")
        // The task can finish after the fragment is removed; without this check, requireActivity()
        // would throw and the binding would be touched on a detached fragment.
        task.setCompleteListener { msg ->
            if (!isAdded) return@setCompleteListener
            // An error result leaves the list as it is and only shows the retrieve-error dialog.
            if (msg.data.containsKey("ERROR_MSG")) {
                App.showMessageDisplayDialog(requireActivity(), getString(R.string.retrive_error), R.drawable.error, Color.RED)
            } else {
                @Suppress("UNCHECKED_CAST")
                val mothers = BundleCompat.getSerializable(msg.data, "DATA0", ArrayList::class.java) as ArrayList<MaternalInfo>
                // The adapter is new for each view, so this fills an empty list rather than adding
                // duplicates.
                adapter.addItems(mothers)
                binding.serviceItemNotFound.root.visibility = if (mothers.isEmpty()) View.VISIBLE else View.GONE
            }
        }
        task.execute()
    }

    /** As the maternal list does: the parent interview is the mother's first schedule's. */
    private fun openReport(mother: MaternalInfo) {
        val intent = Intent(requireContext(), MaternalBeneficiaryReportActivity::class.java)
        // Breadcrumb text: the mother-report label, a ">" and the mother's name.
        intent.putExtra("ACTIVITY_PATH", getString(R.string.mother_report) + ">" + mother.benefName)
        intent.putExtra("PARENT_INTERVIEW_ID", mother.userScheduleInfos[0].interviewId)
        intent.putExtra("BENEFICIARY_NAME", mother.benefName)
        intent.putExtra("MATERNAL_ID", mother.maternalId)
        // The report gets the signed-in user's code with the mother's code appended, e.g. user
        // code "AB" and beneficiary code "12" give "AB12".
        intent.putExtra("BENEFICIARY_CODE", App.getContext().getUserInfo().userCode + mother.benefCode)
        intent.putExtra("BENEFICIARY_ID", mother.benefId)
        intent.putExtra("CREATE_DATE", mother.createDateMaternal)
        startActivity(intent)
    }

    companion object {
        fun newInstance(motherTypeId: Int): MaternalMotherListFragment {
            return MaternalMotherListFragment().apply {
                // The type id is kept in the arguments, so it survives the fragment being
                // recreated.
                arguments = Bundle().apply { putInt("MOTHER_TYPE_ID", motherTypeId) }
            }
        }
    }
}
