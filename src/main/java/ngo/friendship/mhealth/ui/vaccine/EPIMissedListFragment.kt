/*
 * Shows a list of beneficiaries who missed an immunization in a RecyclerView and opens a new
 * interview for a beneficiary when their row is tapped. A caller first hands the list to
 * setMissedList, then calls showData once the view exists; showData builds an anonymous adapter
 * that fills each row, adds an inset divider and attaches everything to the list. Each row hides
 * its date label when it shares a date with the row above, so rows with the same date read as one
 * group only when they sit next to each other. The interview launch reads its category and
 * questionnaire details from EPIListTabActivity.
 */
package ngo.friendship.mhealth.ui.vaccine

import android.content.Intent
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import ngo.friendship.mhealth.R
import ngo.friendship.mhealth.adapter.BasemHealthAdapter
import ngo.friendship.mhealth.constants.Constants
import ngo.friendship.mhealth.databinding.EpiEligibleLayoutBinding
import ngo.friendship.mhealth.databinding.HouseholdListRowBinding
import ngo.friendship.mhealth.model.ImmunaizationBeneficiary
import ngo.friendship.mhealth.ui.InterviewActivity
import ngo.friendship.mhealth.utility.FileOperaion
import ngo.friendship.mhealth.utility.Utility

class EPIMissedListFragment : Fragment(), AdapterView.OnItemClickListener {
    private lateinit var binding: EpiEligibleLayoutBinding
    /**
     * Replaced, not copied, by setMissedList; showData reads whatever list is held here at the
     * time it runs.
     */
    var missedListData: ArrayList<ImmunaizationBeneficiary> = arrayListOf()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is lateinit, so showData must not run before this has inflated the layout.
        binding = EpiEligibleLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun showData() {
        var pDate = 0L
        // The same list is given to addItems below, so position is used to index it when looking
        // at the previous row.
        val rows = missedListData
        val adapter: BasemHealthAdapter<ImmunaizationBeneficiary, HouseholdListRowBinding> =
            object :
                BasemHealthAdapter<ImmunaizationBeneficiary, HouseholdListRowBinding>() {

                override fun onBindData(
                    model: ImmunaizationBeneficiary,
                    position: Int,
                    dataBinding: HouseholdListRowBinding
                ) {
                    // The deactivate checkbox in this shared row layout never applies to missed
                    // beneficiaries.
                    dataBinding.checkboxHouseholdDeactivate.setVisibility(View.GONE)
                    // Only the last three characters of the household number are shown, e.g.
                    // "HH01234" becomes "234"; shorter numbers are shown whole.
                    val hhNumber = if (model!!.hhNumber.length >= 3) model!!.hhNumber.substring(
                        model!!.hhNumber.length - 3
                    ) else model!!.hhNumber
                    dataBinding.tvHouseholdId.setText(hhNumber + " (" + model!!.age + ") ")
                    // Prefixing an empty string makes the dose count text rather than an Int,
                    // which setText would treat as a resource id.
                    dataBinding.tvHouseholdNumberOfMember.setText("" + model!!.countDose)
                    dataBinding.tvHouseholdName.setText(model!!.benefName)

                    if (model!!.immunizationMissReasonCaption != null) {
                        var caption = model!!.immunizationMissReasonCaption
                        // Long reasons are cut to 15 characters plus "...", so a 20-character
                        // caption shows its first 15 characters and then the dots.
                        if (caption.length > 15) caption = caption.substring(0, 15) + "..."
                        dataBinding.tvHouseholdGender.setText(caption)
                    } else {
                        dataBinding.tvHouseholdGender.setText("")
                    }


                    // A photo is decoded from the stored path only when that file exists;
                    // otherwise the placeholder drawable is shown.
                    if (FileOperaion.isExist(model!!.benefImagePath)) dataBinding.ivHousehold.setImageBitmap(
                        FileOperaion.decodeImageFile(
                            model!!.benefImagePath,
                            60
                        )
                    ) else dataBinding.ivHousehold.setImageResource(
                        R.drawable.benef_dummy
                    )

                    // The first row compares against 0L, so it shows its date unless that date is
                    // 0; a later row shows its date only when it differs from the row before, e.g.
                    // dates A, A, B give labels on rows 1 and 3.
                    pDate = if (position > 0) rows[position - 1].nextImmunizationDateInMillis else 0L
                    if (model!!.nextImmunizationDateInMillis != pDate) {
                        dataBinding.tvDate.visibility = View.VISIBLE
                        val date: String = Utility.getDateFromMillisecond(
                            model!!.nextImmunizationDateInMillis,
                            Constants.DATE_FORMAT_DD_MM_YY
                        )
                        dataBinding.tvDate.setText("" + date)
                    } else {
                        dataBinding.tvDate.visibility = View.GONE
                    }


                    // Taps are handled here on the row container; the adapter's own onItemClick
                    // and onItemLongClick below are empty.
                    dataBinding.llContainer.setOnClickListener(View.OnClickListener {
                        val intent = Intent(
                            activity,
                            InterviewActivity::class.java
                        )
                        intent.putExtra(
                            "ACTIVITY_PATH",
                            EPIListTabActivity.cateogryName
                        )
                        intent.putExtra(
                            "BENEFICIARY_CODE",
                            model!!.benefCode
                        )
                        intent.putExtra(
                            "EDIT_HOUSEHOLD",
                            true
                        )
                        intent.putExtra(
                            "INTERVIEW_TYPE",
                            "NEW"
                        )
                        // All four questionnaire extras come from the same shared object and are
                        // null if it has not been set.
                        intent.putExtra(
                            "QUESTIONNAIRE_JSON",
                            EPIListTabActivity.epiQuestionnaireInfo?.getQuestionnaireJSON(
                                activity
                            )
                        )
                        intent.putExtra(
                            "QUESTIONNAIRE_TITLE",
                            EPIListTabActivity.epiQuestionnaireInfo?.getQuestionnaireTitle()
                        )
                        intent.putExtra(
                            "QUESTIONNAIRE_ID",
                            EPIListTabActivity.epiQuestionnaireInfo?.getId()
                        )
                        intent.putExtra(
                            "QUESTIONNAIRE_NAME",
                            EPIListTabActivity.epiQuestionnaireInfo?.getQuestionnaireName()
                        )
                        startActivity(intent)
                    })
                }

                override fun getLayoutResId(): Int {
                    return R.layout.household_list_row
                }

                override fun onItemClick(
                    view: View,
                    model: ImmunaizationBeneficiary,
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
        adapter.addItems(missedListData)

        // Reads the theme's listDivider so the divider matches the current theme before it is
        // inset.
        val styledAttributes =
            requireActivity()?.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))
        val divider: Drawable? = styledAttributes?.getDrawable(0)
        // Insets the divider by 16 pixels on the left and right, leaving the vertical size as it
        // is.
        val inset: InsetDrawable = InsetDrawable(divider, 16, 0, 16, 0)
        styledAttributes?.recycle()
        val itemDecor = DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL)
        itemDecor.setDrawable(inset)
        // Clears earlier decorations so calling showData more than once does not stack extra
        // dividers.
        while (binding.rvBeneficiaryList.itemDecorationCount > 0) {
            binding.rvBeneficiaryList.removeItemDecorationAt(0)
        }
        binding.rvBeneficiaryList.addItemDecoration(itemDecor)


        binding.rvBeneficiaryList.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvBeneficiaryList.itemAnimator = DefaultItemAnimator()
        binding.rvBeneficiaryList.adapter = adapter
        // Turns off nested scrolling so a scrolling parent scrolls this list along with it.
        binding.rvBeneficiaryList.isNestedScrollingEnabled = false
    }

    /**
     * Only stores the list; nothing is drawn until showData is called.
     */
    fun setMissedList(missedList: ArrayList<ImmunaizationBeneficiary>) {
        missedListData = missedList

    }

    override fun onResume() {
        super.onResume()
    }

    override fun onItemClick(
        parent: AdapterView<*>?,
        view: View,
        position: Int,
        id: Long
    ) {

    }
}
