/*
 * Shows a list of immunization beneficiaries as a RecyclerView, with a date header above each run
 * of rows that share a next immunization date, and opens InterviewActivity when a row is tapped. A
 * caller first hands over the list with setMissedList and then calls showData, which needs
 * onCreateView to have run because it uses the lateinit binding. The questionnaire details and
 * category name passed to the interview come from static members of TTListTabActivity.
 */
package ngo.friendship.mhealth.ui.vaccine

import android.content.Intent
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
class TTMissedListFragment :Hilt_TTMissedListFragment(){

    /**
     * Starts empty and is replaced, not filled, by setMissedList; showData reads whichever list is
     * held when it is called.
     */
    private var missedList:ArrayList<ImmunaizationBeneficiary> = ArrayList()
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: EpiEligibleLayoutBinding
    val viewModel: OfflineViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, vg: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with attachToParent false, because the fragment attaches the returned root
        // itself.
        binding = EpiEligibleLayoutBinding.inflate(inflater, vg, false)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Builds a new adapter and divider on each call, so calling it again after a new list is set
     * redraws the whole list.
     */
    fun showData() {
        // Shared by every row bind. Holds the date of the item before the row being bound.
        val items = missedList
        var pDate: Long = 0
        val adapter: BasemHealthAdapter<ImmunaizationBeneficiary, HouseholdListRowBinding> = object : BasemHealthAdapter<ImmunaizationBeneficiary, HouseholdListRowBinding>() {

            override fun getLayoutResId(): Int = R.layout.household_list_row

            override fun onBindData(beneficiary: ImmunaizationBeneficiary, position: Int, dataBinding: HouseholdListRowBinding) {
                dataBinding.checkboxHouseholdDeactivate.visibility = View.GONE
                // Keeps only the last three characters of the household number, e.g. "00123"
                // becomes "123"; shorter numbers are shown whole.
                var hhNo = beneficiary.hhNumber;
                if (beneficiary.hhNumber.length >= 3) {
                    hhNo = beneficiary.hhNumber.substring(beneficiary.hhNumber.length - 3)
                }
                // With hhNo "123" and age 25 this reads "123 (25) ".
                dataBinding.tvHouseholdId.text = "$hhNo" + " (" + beneficiary.age + ") "
                dataBinding.tvHouseholdNumberOfMember.text = beneficiary.countDose.toString() + ""
                dataBinding.tvHouseholdName.text = beneficiary.benefName
                // A caption longer than 15 characters is cut to its first 15 plus "...". The else
                // branch clears the text so a recycled row does not keep the previous
                // beneficiary's reason.
                if(!beneficiary.immunizationMissReasonCaption.isNullOrEmpty()) {
                    var reason = beneficiary.immunizationMissReasonCaption
                    if (reason.length > 15) {
                        reason = beneficiary.immunizationMissReasonCaption.substring(0, 15) + "..."
                    }
                    dataBinding.tvHouseholdGender.text = reason
                }else {
                    dataBinding.tvHouseholdGender.text = ""
                }
                // Falls back to the placeholder image when the file is absent, so a recycled row
                // never shows an earlier beneficiary's photo.
                if (FileOperaion.isExist(beneficiary.benefImagePath)) {
                    dataBinding.ivHousehold.setImageBitmap(FileOperaion.decodeImageFile(beneficiary.benefImagePath, 60))
                } else {
                    dataBinding.ivHousehold.setImageResource(R.drawable.benef_dummy)
                }

                // The date header shows only when this row's date differs from the previous
                // item's. For example, dates A, A, B show headers on rows 1 and 3, so rows
                // should arrive grouped by next date.
                pDate = if (position > 0) items[position - 1].nextImmunizationDateInMillis else 0L
                if (beneficiary.nextImmunizationDateInMillis != pDate) {
                    dataBinding.tvDate.visibility = View.VISIBLE
                    val strDate: Any? = Utility.getDateFromMillisecond(beneficiary.nextImmunizationDateInMillis, Constants.DATE_FORMAT_DD_MM_YY)
                    dataBinding.tvDate.text = strDate.toString()
                } else {
                    dataBinding.tvDate.visibility = View.GONE
                }

                // The listener is set again on each bind and captures this row's beneficiary. The
                // questionnaire extras are null when ttQuestionnaireInfo is null.
                dataBinding.llContainer.setOnClickListener(View.OnClickListener {
                    val intent = Intent(activity, InterviewActivity::class.java)
                    intent.putExtra("ACTIVITY_PATH", TTListTabActivity.cateogryName)
                    intent.putExtra("BENEFICIARY_CODE", beneficiary.benefCode)
                    intent.putExtra("EDIT_HOUSEHOLD", true)
                    intent.putExtra("INTERVIEW_TYPE", "NEW")
                    intent.putExtra("QUESTIONNAIRE_JSON", TTListTabActivity.ttQuestionnaireInfo?.getQuestionnaireJSON(activity))
                    intent.putExtra("QUESTIONNAIRE_TITLE", TTListTabActivity.ttQuestionnaireInfo?.getQuestionnaireTitle())
                    intent.putExtra("QUESTIONNAIRE_ID", TTListTabActivity.ttQuestionnaireInfo?.getId())
                    intent.putExtra("QUESTIONNAIRE_NAME", TTListTabActivity.ttQuestionnaireInfo?.getQuestionnaireName())
                    startActivity(intent)
                })
            }

            // Left empty because row taps are handled by the container listener set in onBindData.
            override fun onItemClick(view: View, beneficiary: ImmunaizationBeneficiary, position: Int,dataBinding: HouseholdListRowBinding) {}
            override fun onItemLongClick(view: View, model: ImmunaizationBeneficiary, position: Int) {}
        }
        // The header check reads items, not the adapter, so both must hold the same rows in the
        // same order.
        adapter.addItems(missedList)
        // row divider
        val attrs = intArrayOf(android.R.attr.listDivider)
        // Reads the theme's list divider; the typed array is recycled once the drawable has been
        // taken.
        val ta = requireActivity().obtainStyledAttributes(attrs)
        val divider = ta.getDrawable(0)
        // Insets the divider by 16 raw pixels on the left and right, not by dp.
        val inset = InsetDrawable(divider, 16, 0, 16, 0)
        ta.recycle()
        val itemDecoration =
            DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(inset)
        // Removes earlier decorations so repeated showData calls do not stack one divider on
        // another.
        while (binding.rvBeneficiaryList.itemDecorationCount > 0) {
            binding.rvBeneficiaryList.removeItemDecorationAt(0)
        }
        binding.rvBeneficiaryList.addItemDecoration(itemDecoration)
        binding.rvBeneficiaryList.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvBeneficiaryList.itemAnimator = DefaultItemAnimator()
        binding.rvBeneficiaryList.adapter = adapter
        // Turns nested scrolling off so the list moves together with its scrolling parent.
        binding.rvBeneficiaryList.isNestedScrollingEnabled = false
    }

    /**
     * Stores the caller's list without copying it, so later changes to that list appear on the
     * next bind.
     */
    fun setMissedList(missedList: ArrayList<ImmunaizationBeneficiary>) {
        this.missedList = missedList
    }
}
