/*
 * Lists one beneficiary's saved interviews by date. newInstance stores the beneficiary JSON in the
 * fragment arguments. onCreateView decodes that JSON with Gson and asks this fragment's
 * OfflineViewModel for the interviews of its beneficiary code. Each emitted list goes to a row
 * adapter on the RecyclerView; rows show only a formatted date and ignore taps.
 */
package ngo.friendship.mhealth.ui.beneficiary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import ngo.friendship.mhealth.R
import ngo.friendship.mhealth.adapter.BasemHealthAdapter
import ngo.friendship.mhealth.constants.Constants
import ngo.friendship.mhealth.databinding.PreviousServiceFragmentBinding
import ngo.friendship.mhealth.databinding.PreviousServiceFragmentRowBinding
import ngo.friendship.mhealth.model.Beneficiary
import ngo.friendship.mhealth.model.SavedInterviewInfo
import ngo.friendship.mhealth.viewmodels.OfflineViewModel

/**
 * The services tab of the beneficiary profile: the beneficiary's interviews, newest first.
 */
@AndroidEntryPoint
class PreviousServiceFragment : Hilt_PreviousServiceFragment() {
    private lateinit var binding: PreviousServiceFragmentBinding
    /**
     * Scoped to this fragment by viewModels(), so each instance gets its own OfflineViewModel
     * rather than one owned by the host activity.
     */
    val viewModel: OfflineViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PreviousServiceFragmentBinding.inflate(inflater, container, false)
        val adapter = object : BasemHealthAdapter<SavedInterviewInfo, PreviousServiceFragmentRowBinding>() {
            override fun getLayoutResId(): Int = R.layout.previous_service_fragment_row

            override fun onBindData(item: SavedInterviewInfo, position: Int, dataBinding: PreviousServiceFragmentRowBinding) {
                // transRef is read as epoch milliseconds. Zero or negative values leave the date
                // blank, so 0 shows an empty text rather than the 1970 date.
                dataBinding.tvDate.text = if (item.transRef > 0) Constants.DATE_FORMAT_DD_MMM_YYYY.format(Date(item.transRef)) else ""
            }

            override fun onItemClick(view: View, item: SavedInterviewInfo, position: Int, dataBinding: PreviousServiceFragmentRowBinding) {
            }

            override fun onItemLongClick(view: View, item: SavedInterviewInfo, position: Int) {
            }
        }
        binding.rvService.layoutManager = LinearLayoutManager(requireContext())
        binding.rvService.adapter = adapter

        // Without the argument no query is made and the list stays empty.
        val data = arguments?.getString(DATA_KEY)
        if (data != null) {
            val beneficiary = Gson().fromJson(data, Beneficiary::class.java)
            // Observed with viewLifecycleOwner, so the observer is dropped with the view and
            // registered again when a new view is created.
            viewModel.getInterviewListByBenefCode(beneficiary.benefCode).observe(viewLifecycleOwner) { list ->
                adapter.addItems(list)
            }
        }
        return binding.root
    }

    companion object {
        private const val DATA_KEY = "key"

        /** data is the beneficiary's JSON, as the profile passes it to its tabs. */
        fun newInstance(data: String): PreviousServiceFragment {
            // The framework keeps fragment arguments, so the beneficiary JSON survives the
            // fragment being recreated.
            return PreviousServiceFragment().apply {
                arguments = Bundle().apply { putString(DATA_KEY, data) }
            }
        }
    }
}
