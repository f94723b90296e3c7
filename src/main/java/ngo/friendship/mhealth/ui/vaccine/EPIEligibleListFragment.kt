/*
 * Lists beneficiaries eligible for immunization and opens InterviewActivity when a row is tapped.
 * Each row shows a shortened household number with age, dose count, name, a clipped miss reason, a
 * photo and a date header. The list must be handed in through setEligibleList before the view is
 * created, because onCreateView calls showData, which binds whatever list the field holds at that
 * moment. Interview extras are read from static questionnaire data on EPIListTabActivity when a
 * row is tapped, not when it is bound.
 */
package ngo.friendship.mhealth.ui.vaccine

import android.content.Intent
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import java.io.Serializable
import ngo.friendship.mhealth.R
import ngo.friendship.mhealth.adapter.BasemHealthAdapter
import ngo.friendship.mhealth.constants.Constants
import ngo.friendship.mhealth.databinding.EpiEligibleLayoutBinding
import ngo.friendship.mhealth.databinding.HouseholdListRowBinding
import ngo.friendship.mhealth.model.ImmunaizationBeneficiary
import ngo.friendship.mhealth.ui.InterviewActivity
import ngo.friendship.mhealth.utility.FileOperaion
import ngo.friendship.mhealth.utility.Utility

class EPIEligibleListFragment : Fragment() {
    private lateinit var binding: EpiEligibleLayoutBinding
    /**
     * Starts empty, so if setEligibleList is never called the fragment shows an empty list rather
     * than failing.
     */
    private var eligibleList: ArrayList<ImmunaizationBeneficiary> = arrayListOf()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EpiEligibleLayoutBinding.inflate(inflater, container, false)
        binding.tvMissedReason.setText(R.string.reason_for_epi_missed)
        // Runs after binding is assigned, since showData reads the RecyclerView from it.
        showData()
        return binding.root
    }

    fun showData() {
        // Holds the date of the row just above the one being bound, so equal dates that follow in
        // sequence show the date header once. Starting at 0 means the first row always shows its date
        // unless its millis is also 0.
        var tempDate = 0L
        // Captures the list reference current at this call; the date comparison below reads
        // neighbours from this same reference the adapter is filled from.
        val rows = eligibleList
        val adapter = object :
            BasemHealthAdapter<ImmunaizationBeneficiary, HouseholdListRowBinding>() {
            override fun getLayoutResId(): Int = R.layout.household_list_row

            override fun onBindData(
                beneficiary: ImmunaizationBeneficiary,
                position: Int,
                dataBinding: HouseholdListRowBinding
            ) {
                dataBinding.checkboxHouseholdDeactivate.visibility = View.GONE
                // Keeps the last three characters, so "0012345" becomes "345"; numbers shorter
                // than three characters are shown whole.
                val hhNumber = if (beneficiary.hhNumber.length >= 3) {
                    beneficiary.hhNumber.substring(startIndex = beneficiary.hhNumber.length - 3)
                } else {
                    beneficiary.hhNumber
                }
                dataBinding.tvHouseholdId.text = "$hhNumber (${beneficiary.age}) "
                dataBinding.tvHouseholdNumberOfMember.text = "${beneficiary.countDose}"
                dataBinding.tvHouseholdName.text = beneficiary.benefName
                // A caption of 20 characters shows its first 15 plus "..."; a null caption clears
                // the text so a reused row doesn't keep a previous beneficiary's reason.
                beneficiary.immunizationMissReasonCaption?.let {
                    var missedReason = it
                    if (it.length > 15) {
                        missedReason = "${it.substring(0, 15)}..."
                    }
                    dataBinding.tvHouseholdGender.text = missedReason
                } ?: kotlin.run {
                    dataBinding.tvHouseholdGender.text = ""
                }

                if (FileOperaion.isExist(beneficiary.benefImagePath)) {
                    dataBinding.ivHousehold.setImageBitmap(
                        FileOperaion.decodeImageFile(
                            beneficiary.benefImagePath,
                            60
                        )
                    )
                } else {
                    // Falls back to a bundled placeholder when no image file exists at the stored
                    // path.
                    dataBinding.ivHousehold.setImageResource(R.drawable.benef_dummy)
                }

                // Dates only group while equal rows sit next to each other: for millis [1000,
                // 1000, 2000, 1000] headers show on rows 0, 2 and 3 and hide on row 1.
                tempDate = if (position > 0) rows[position - 1].nextImmunizationDateInMillis else 0L
                if (beneficiary.nextImmunizationDateInMillis != tempDate) {
                    dataBinding.tvDate.visibility = View.VISIBLE
                    val date = Utility.getDateFromMillisecond(
                        beneficiary.nextImmunizationDateInMillis,
                        Constants.DATE_FORMAT_DD_MM_YY
                    )
                    dataBinding.tvDate.text = "$date"
                } else {
                    dataBinding.tvDate.visibility = View.GONE
                }

                // Navigation is wired on the row container here, so the empty onItemClick below
                // isn't what opens the interview.
                dataBinding.llContainer.setOnClickListener {
                    val intent = Intent(activity, InterviewActivity::class.java)
                    intent.putExtra("ACTIVITY_PATH", EPIListTabActivity.cateogryName)
                    intent.putExtra("BENEFICIARY_CODE", beneficiary.benefCode)
                    intent.putExtra("EDIT_HOUSEHOLD", true)
                    intent.putExtra("INTERVIEW_TYPE", "NEW")
                    intent.putExtra(
                        "QUESTIONNAIRE_JSON",
                        EPIListTabActivity.epiQuestionnaireInfo?.getQuestionnaireJSON(
                            activity
                        )
                    )
                    intent.putExtra(
                        "QUESTIONNAIRE_TITLE",
                        EPIListTabActivity.epiQuestionnaireInfo?.questionnaireTitle
                    )
                    // The cast selects the Serializable putExtra overload; if no questionnaire is
                    // set, every questionnaire extra is null.
                    intent.putExtra(
                        "QUESTIONNAIRE_ID",
                        EPIListTabActivity.epiQuestionnaireInfo?.id as Serializable?
                    )
                    intent.putExtra(
                        "QUESTIONNAIRE_NAME",
                        EPIListTabActivity.epiQuestionnaireInfo?.questionnaireName
                    )
                    startActivity(intent)
                }
            }

            override fun onItemClick(
                view: View,
                beneficiary: ImmunaizationBeneficiary,
                position: Int,
                dataBinding: HouseholdListRowBinding
            ) {

            }

            override fun onItemLongClick(
                view: View,
                model: ImmunaizationBeneficiary,
                position: Int
            ) {

            }
        }
        // addItems gets the same list the date check reads, so adapter positions line up with
        // rows.
        adapter.addItems(eligibleList)

        // Reads the theme's list divider and wraps it with a 16-pixel inset on left and right; the
        // typed array is recycled only after the drawable is taken from it.
        val attrs = intArrayOf(android.R.attr.listDivider)
        val styledAttributes = requireActivity().obtainStyledAttributes(attrs)
        val divider = styledAttributes.getDrawable(0)
        val inset = InsetDrawable(divider, 16, 0, 16, 0)
        styledAttributes.recycle()

        val itemDecoration =
            DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL)
        itemDecoration.setDrawable(inset)
        // Clears earlier decorations so calling showData again doesn't stack a second divider on
        // each row.
        while (binding.rvBeneficiaryList.itemDecorationCount > 0) {
            binding.rvBeneficiaryList.removeItemDecorationAt(0)
        }
        binding.rvBeneficiaryList.addItemDecoration(itemDecoration)
        binding.rvBeneficiaryList.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvBeneficiaryList.itemAnimator = DefaultItemAnimator()
        binding.rvBeneficiaryList.adapter = adapter
        binding.rvBeneficiaryList.isNestedScrollingEnabled = false

    }

    /**
     * Only replaces the field; nothing already on screen changes until showData runs again.
     */
    fun setEligibleList(eligibleList: ArrayList<ImmunaizationBeneficiary>) {
        this.eligibleList = eligibleList
    }

    override fun onResume() {
        super.onResume()
    }
}
