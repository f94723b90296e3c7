/*
 * Shows a list of immunization beneficiaries, supplied from outside, in a RecyclerView. Each row
 * shows the last three characters of the household number with the age, the dose count, the name,
 * a shortened miss reason and a photo. A date label appears only on the first row of each run
 * sharing the same next immunization date. The caller must pass the list through setEligibleList
 * and then call showData after onCreateView, because showData uses the view binding. Tapping a row
 * opens InterviewActivity with questionnaire extras read through the TTListTabActivity class.
 */
package ngo.friendship.mhealth.ui.vaccine

import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import ngo.friendship.mhealth.R
import ngo.friendship.mhealth.adapter.BasemHealthAdapter
import ngo.friendship.mhealth.constants.Constants
import ngo.friendship.mhealth.databinding.EpiEligibleLayoutBinding
import ngo.friendship.mhealth.databinding.HouseholdListRowBinding
import ngo.friendship.mhealth.model.ImmunaizationBeneficiary
import ngo.friendship.mhealth.ui.InterviewActivity
import ngo.friendship.mhealth.utility.FileOperaion
import ngo.friendship.mhealth.utility.Utility
import ngo.friendship.mhealth.viewmodels.OfflineViewModel

@AndroidEntryPoint
class TTEligbleListFragment : Hilt_TTEligbleListFragment() {
    /**
     * Assigned only in onCreateView, so calling showData before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: EpiEligibleLayoutBinding
    val viewModel: OfflineViewModel by viewModels()
    /**
     * Starts empty and is replaced by reference in setEligibleList. showData reads it only when
     * called, so a new list shows only after showData runs again.
     */
    private var eligibleList = ArrayList<ImmunaizationBeneficiary>()

    override fun onCreateView(inflater: LayoutInflater, vg: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EpiEligibleLayoutBinding.inflate(inflater, vg, false)
        binding.tvMissedReason.setText(R.string.reason_for_epi_missed);
        return binding.root
    }

    public fun showData() {
        var pDate: Long = 0
        // Keeps the list reference taken when showData runs, so the binder can look up the
        // previous row. This assumes the adapter keeps the same order as this list.
        val items = eligibleList
        val adapter = object : BasemHealthAdapter<ImmunaizationBeneficiary, HouseholdListRowBinding>() {
            override fun getLayoutResId(): Int = R.layout.household_list_row

            override fun onBindData(beneficiary: ImmunaizationBeneficiary, position: Int, dataBinding: HouseholdListRowBinding) {
                dataBinding.checkboxHouseholdDeactivate.visibility = View.GONE
                // For example, hhNumber "10234" with age 30 gives "234 (30) ", while "12" gives
                // "12 (30) ".
                dataBinding.tvHouseholdId.text = (if (beneficiary.hhNumber.length >= 3) beneficiary.hhNumber.substring(beneficiary.hhNumber.length - 3) else beneficiary.hhNumber) + " (" + beneficiary.age + ") "
                dataBinding.tvHouseholdNumberOfMember.text = """${beneficiary.countDose}"""
                dataBinding.tvHouseholdName.text = beneficiary.benefName

                beneficiary.immunizationMissReasonCaption?.let {
                    var caption = it

                    // A 20-character reason becomes its first 15 characters plus "...", which is
                    // 18 characters in all. A null reason clears the field.
                    if (it.length > 15) {
                        caption = "${it.substring(0, 15)}..."
                    }
                    dataBinding.tvHouseholdGender.text = caption
                } ?: kotlin.run {
                    dataBinding.tvHouseholdGender.text = ""
                }

                if (FileOperaion.isExist(beneficiary.benefImagePath)) {
                    dataBinding.ivHousehold.setImageBitmap(FileOperaion.decodeImageFile(beneficiary.benefImagePath, 60))
                } else {
                    dataBinding.ivHousehold.setImageResource(R.drawable.benef_dummy)
                }

                // Show the date only on the first row of each group with the same next immunization date
                pDate = if (position > 0) items[position - 1].nextImmunizationDateInMillis else 0
                // For dates A, A, B the rows show A, nothing, then B. At position 0 pDate is 0, so
                // the first row's date is hidden only if its own value is 0.
                if (beneficiary.nextImmunizationDateInMillis != pDate) {
                    dataBinding.tvDate.visibility = View.VISIBLE
                    dataBinding.tvDate.text = "${Utility.getDateFromMillisecond(beneficiary.nextImmunizationDateInMillis, Constants.DATE_FORMAT_DD_MM_YY)}"
                } else {
                    dataBinding.tvDate.visibility = View.GONE
                }

                // The click is handled on the row container, and onItemClick below is empty. Every
                // bind sets a new listener for this row's beneficiary, so a recycled view opens
                // the right one.
                dataBinding.llContainer.setOnClickListener { view: View? ->
                    val intent = Intent(activity, InterviewActivity::class.java)
                    intent.putExtra("ACTIVITY_PATH", TTListTabActivity.cateogryName)
                    intent.putExtra("BENEFICIARY_CODE", beneficiary.benefCode)
                    intent.putExtra("EDIT_HOUSEHOLD", true)
                    intent.putExtra("INTERVIEW_TYPE", "NEW")
                    // If ttQuestionnaireInfo is null, these questionnaire extras are put as null.
                    intent.putExtra("QUESTIONNAIRE_JSON", TTListTabActivity.ttQuestionnaireInfo?.getQuestionnaireJSON(activity))
                    intent.putExtra("QUESTIONNAIRE_TITLE", TTListTabActivity.ttQuestionnaireInfo?.questionnaireTitle)
                    intent.putExtra("QUESTIONNAIRE_ID", TTListTabActivity.ttQuestionnaireInfo?.getId())
                    intent.putExtra("QUESTIONNAIRE_NAME", TTListTabActivity.ttQuestionnaireInfo?.questionnaireName)
                    startActivity(intent)
                }

            }

            override fun onItemClick(view: View, beneficiary: ImmunaizationBeneficiary, position: Int, dataBinding: HouseholdListRowBinding) {

            }

            override fun onItemLongClick(view: View, model: ImmunaizationBeneficiary, position: Int) {

            }
        }

        adapter.addItems(eligibleList)
        val attrs = intArrayOf(android.R.attr.listDivider)

// Obtain the theme's list divider drawable and inset it horizontally
        val typedArray = requireActivity().obtainStyledAttributes(attrs)
        val drawable: Drawable? = typedArray.getDrawable(0)
        // The insets of 16 on the left and right are in pixels, not dp.
        val insetDivider: Drawable = InsetDrawable(drawable, 16, 0, 16, 0)
        // The drawable has already been taken, so the typed array can be released here.
        typedArray.recycle()

// Create a divider with drawable from the internal attribute
        val divider = DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL)
        divider.setDrawable(insetDivider)

        // Removes old decorations so that repeated showData calls do not stack dividers.
        while (binding.rvBeneficiaryList.itemDecorationCount > 0) {
            binding.rvBeneficiaryList.removeItemDecorationAt(0)
        }
        binding.rvBeneficiaryList.addItemDecoration(divider)
        // Each call installs a new layout manager, animator and adapter, which replaces any
        // earlier list.
        binding.rvBeneficiaryList.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvBeneficiaryList.itemAnimator = DefaultItemAnimator()
        binding.rvBeneficiaryList.adapter = adapter
        binding.rvBeneficiaryList.setNestedScrollingEnabled(false);
    }


    /**
     * Only stores the list. showData must be called afterwards to display it.
     */
    public fun setEligibleList(eligibleList: ArrayList<ImmunaizationBeneficiary>) {
        this.eligibleList = eligibleList

    }

    /**
     * Does nothing beyond the superclass, so the list is not refreshed when the screen resumes.
     */
    override fun onResume() {
        super.onResume()
    }

}
