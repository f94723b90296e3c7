/*
 * Shows doctor feedback entries for patient interviews as a vertical list of beneficiary names.
 * onCreateView inflates the binding and lets getItemAdapter build the adapter and attach it to the
 * RecyclerView. It then loads rows from the app database and hands them to that adapter. The
 * adapter and the list are fields shared by these two steps, so the adapter must exist before any
 * rows are added.
 */
package ngo.friendship.mhealth.ui.notification

import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import ngo.friendship.mhealth.App
import ngo.friendship.mhealth.R
import ngo.friendship.mhealth.adapter.BasemHealthAdapter
import ngo.friendship.mhealth.databinding.CommonServicesItemRowBinding
import ngo.friendship.mhealth.databinding.FragmentDoctorFeedbackBinding
import ngo.friendship.mhealth.model.PatientInterviewDoctorFeedback

class DoctorFeedbackFragment : Fragment() {
    private lateinit var binding: FragmentDoctorFeedbackBinding

    private lateinit var llRowContainer: LinearLayout
    /**
     * Holds the rows last read from the database; it starts empty and is replaced, not appended
     * to, each time onCreateView runs.
     */
    var patientInterviewDoctorFeedbackLists: ArrayList<PatientInterviewDoctorFeedback> = arrayListOf()
    private lateinit var mAdapter: BasemHealthAdapter<PatientInterviewDoctorFeedback, CommonServicesItemRowBinding>
    private var etHhNumber: EditText?= null

    /**
     * Passed as the filter argument of the database query; nothing shown assigns it again, so the
     * query always receives an empty string.
     */
    private var searchText: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDoctorFeedbackBinding.inflate(inflater)
        // Must run after inflate because it attaches the decoration, layout manager and adapter to
        // binding.rvReferralCenter, and before addItems below because mAdapter is lateinit and
        // unset until this call.
        getItemAdapter()
        patientInterviewDoctorFeedbackLists = App.context.db.getPatientInterviewDoctorFeedbackListForUpdate(
            1L,
            App.context.getAppSettings().language,
            searchText
        )
        mAdapter.addItems(patientInterviewDoctorFeedbackLists)

        return binding.root
    }

    companion object {
        /**
         * Stores the given string under the "IS_SAVED" argument key, so it stays with the fragment
         * when the framework re-creates it.
         */
        fun newInstance(isSaved: String): DoctorFeedbackFragment {
            val fragment = DoctorFeedbackFragment()
            val args: Bundle = Bundle()
            args.putString("IS_SAVED", isSaved)

            fragment.arguments = args
            return fragment
        }
    }

    private fun getItemAdapter() {
        mAdapter = object : BasemHealthAdapter<PatientInterviewDoctorFeedback, CommonServicesItemRowBinding>() {
            override fun getLayoutResId(): Int {
                return R.layout.common_services_item_row
            }

            override fun onBindData(
                model: PatientInterviewDoctorFeedback,
                position: Int,
                dataBinding: CommonServicesItemRowBinding
            ) {
                // Each row shows only the beneficiary name of its feedback entry.
                dataBinding.tvBenefName.text = model.benefName
            }

            override fun onItemClick(
                view: View,
                savedInterviewInfo: PatientInterviewDoctorFeedback,
                position: Int,
                dataBinding: CommonServicesItemRowBinding
            ) {

            }

            override fun onItemLongClick(view: View, model: PatientInterviewDoctorFeedback, position: Int) {

            }
        }
        val attrs = intArrayOf(android.R.attr.listDivider)
        val array: TypedArray? = this.context?.obtainStyledAttributes(attrs)
        val divider: Drawable? = array?.getDrawable(0)
        val insetLeft = 8
        val insetRight = 8
        val insetTop = 16
        val insetBottom = 16
        // Pads the divider by 8 px on the left and right and 16 px above and below, so each line
        // sits in from the row edges and has vertical space around it.
        val insetDivider = InsetDrawable(divider, insetLeft, insetTop, insetRight, insetBottom)
        // The drawable has already been read out, so the TypedArray can be recycled here.
        array?.recycle()
        val itemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(insetDivider)
        binding.rvReferralCenter.addItemDecoration(itemDecoration)
        binding.rvReferralCenter.setHasFixedSize(true) // For good performance

        val linearLayout = LinearLayoutManager(requireContext())
        binding.rvReferralCenter.layoutManager = linearLayout
        binding.rvReferralCenter.itemAnimator = DefaultItemAnimator()
        binding.rvReferralCenter.adapter = mAdapter

        mAdapter.addItems(patientInterviewDoctorFeedbackLists)
    }
}
