/*
 * Binds household records, read through the base class's getItem, into list rows that show GPS,
 * the head's name and photo, beneficiary/family counts and the last visit, and opens the household
 * profile when a row's body is tapped. The householdType mode decides whether rows carry a
 * checkbox: in "HOUSEHOLD_DEACTIVATE" mode, ticking a row writes a new state straight into that
 * Household object, so the caller reads the selection back from the models. A state of 2 marks a
 * deactivated household, which is drawn greyed out and never gets a checkbox. updateHouseholdType
 * switches the mode and redraws every row.
 */
package ngo.friendship.mhealth.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.io.Serializable
import java.util.Locale
import ngo.friendship.mhealth.R
import ngo.friendship.mhealth.constants.Constants
import ngo.friendship.mhealth.databinding.ActivityHouseholdListItemBinding
import ngo.friendship.mhealth.model.Household
import ngo.friendship.mhealth.ui.household.HouseholdProfileActivity
import ngo.friendship.mhealth.utility.Utility

class HouseholdPageListAdapter(
    var ctx: Context,
    var householdType: String
) : PaginatedAdapterData<Household, HouseholdPageListAdapter.ViewHolder>() {

    private var mFilteredDataSet = ArrayList<Household>()
    private var onSelectBenfClickListener: OnSelectBenfClickListener? = null
    private var houseHoldList = ArrayList<Household>()
    private var mFilterText = ""
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ActivityHouseholdListItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem can return null, and then the row is left as it was, with no field reset.
        val o = getItem(position)
        if (null != o) {
            holder.renderGenData(o)
        }
    }

    /**
     * Appends to houseHoldList without clearing it or notifying the adapter; rows are drawn from
     * getItem, not from this list.
     */
    fun setItems(newItems: ArrayList<Household>) {
        houseHoldList.addAll(newItems)
    }

    fun updateHouseholdType(newType: String) {
        this.householdType = newType
        // A full refresh is needed because the mode changes checkbox visibility on every row, not
        // on a single item.
        notifyDataSetChanged()
    }

    interface OnSelectBenfClickListener {
        fun onSelectBenfClick(item: Household?)
    }

    fun setOnSelectBenfClickListener(listener: OnSelectBenfClickListener?) {
        onSelectBenfClickListener = listener
    }

    inner class ViewHolder(dataBinding: ActivityHouseholdListItemBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {
        var dataBinding: ActivityHouseholdListItemBinding

        init {
            this.dataBinding = dataBinding
        }

        fun renderGenData(model: Household) {

            if (householdType == "HOUSEHOLD_DEACTIVATE") {
                dataBinding.cvCheck.visibility = View.VISIBLE
                // The old listener is cleared before isChecked is restored; otherwise restoring
                // the state on a recycled view would fire the listener of the household that used
                // the row before and change that model.
                dataBinding.cvCheck.setOnCheckedChangeListener(null)
                dataBinding.cvCheck.isChecked = model.isChecked
                // Deactivated households (state 2) can't be selected again, so their checkbox is
                // hidden and keeps the null listener set above.
                if (model.state == 2L) {
                    dataBinding.cvCheck.visibility = View.GONE
                } else {
                    // Ticking marks the household with state 10, and unticking sets it to 1; both
                    // clear updateHistory, so the change lives only on this model object until the
                    // caller saves it.
                    dataBinding.cvCheck.setOnCheckedChangeListener { _, click ->
                        model.isChecked = click
                        if (click) {
                            model.state = 10L
                            model.updateHistory = ""
                        } else {
                            model.state = 1L
                            model.updateHistory = ""
                        }

                    }
                }
            } else {
                dataBinding.cvCheck.visibility = View.GONE
            }
            // Locale.ENGLISH keeps a dot as the decimal separator whatever the device language;
            // for example, 23.8103 and 90.4125 become " 23.81030...90.41250...".
            dataBinding.tvGps.text =
                "${
                    String.format(
                        Locale.ENGLISH,
                        " %.5f...%.5f...",
                        model.latitude, model.longitude)
                }"

            dataBinding.tvHouseholdId.text = "" + model.hhNumber
            // A null name shows the "not added" text, but an empty name shows only a space; the
            // highlight check further down treats both cases as missing.
            if (model.householdHeadName == null)
                dataBinding.tvHeadName.text = ctx.resources.getString(R.string.household_not_added)
            else
                dataBinding.tvHeadName.text = " " + model.householdHeadName

            // Reset to the normal background and texts first, because a recycled view may still
            // carry the deactivated ones.
            dataBinding.clMain.setBackgroundResource(R.drawable.border_rounded_corner_circle_bottom)
            dataBinding.tvHouseholdId.setTextColor(ctx.resources.getColor(R.color.gray_600))
            dataBinding.tvHeadName.setTextColor(ctx.resources.getColor(R.color.black))
            dataBinding.tvBenefText.setTextColor(ctx.resources.getColor(R.color.gray_600))
            dataBinding.tvHeadName.setTypeface(null, Typeface.BOLD)

            // Only states 2 and 0 are styled here; any other state, including 10 and 1 from the
            // checkbox, keeps the default look set just above.
            if (model.state == 2L) {
                dataBinding.tvHouseholdId.setTextColor(Color.WHITE)
                dataBinding.tvHeadName.setTextColor(ctx.resources.getColor(R.color.text_ash))
                dataBinding.tvBenefText.setTextColor(ctx.resources.getColor(R.color.text_ash))
                dataBinding.tvHeadName.setTypeface(null, Typeface.NORMAL);
                dataBinding.clMain.setBackgroundResource(R.drawable.border_rounded_corner_circle_bottom_deactive)

            } else if (model.state == 0L) {
                dataBinding.clMain.setBackgroundResource(R.drawable.border_rounded_corner_circle_bottom)
            }


            // isHasLocation must be non-null, because !! throws a NullPointerException for a null
            // value; false highlights the GPS block.
            if (model.isHasLocation!!) {
                dataBinding.llGps.setBackgroundColor(
                    ContextCompat.getColor(
                        ctx,
                        R.color.white
                    )
                )
            } else {
                dataBinding.llGps.setBackgroundColor(
                    ContextCompat.getColor(
                        ctx,
                        R.color.hilight
                    )
                )
            }
            // The count block is highlighted whenever the two counts differ, for example 3/5 is
            // highlighted and 5/5 is white.
            if (model.numberOfBeneficiary != model.noOfFamilyMember) {
                dataBinding.llBenefCount.setBackgroundColor(
                    ContextCompat.getColor(
                        ctx,
                        R.color.hilight
                    )
                )
            } else {
                dataBinding.llBenefCount.setBackgroundColor(
                    ContextCompat.getColor(
                        ctx,
                        R.color.white
                    )
                )
            }

            if (model.householdHeadName.isNullOrEmpty()) {
                dataBinding.llHeadBody.setBackgroundColor(
                    ContextCompat.getColor(
                        ctx,
                        R.color.hilight
                    )
                )
            } else {
                dataBinding.llHeadBody.setBackgroundColor(
                    ContextCompat.getColor(
                        ctx,
                        R.color.white
                    )
                )
            }

            // Without a gender the house icon is shown instead of the head's photo or default
            // image.
            if (model.householdHeadGender != null) Utility.setDefaultImage(
                model.householdHeadGender,
                model.householdHeadImagePath,
                dataBinding.ivHead
            ) else dataBinding.ivHead.setImageResource(R.drawable.ic_house)

            dataBinding.tvBenefText.text =
                " " + model.numberOfBeneficiary + "/" + model.noOfFamilyMember + " "

            // interviewDate holds milliseconds as text, so it is parsed to a long before being
            // formatted as day-month-year.
            if (model.interviewDate != null) {
                dataBinding.tvLastVisited.text = ctx.resources
                    .getString(R.string.last_visited) + " " + Utility.getDateTimeFromMillisecond(
                    Utility.parseLong(model.interviewDate),
                    Constants.DATE_FORMAT_DD_MMM_YYYY
                )
                dataBinding.llVisited.visibility = View.VISIBLE
            } else {
                dataBinding.tvLastVisited.text = ctx.resources
                    .getString(R.string.last_visited) + " " + ctx.resources
                    .getString(R.string.household_last_visited)
            }

            // The listener captures this bind's model, so a recycled row opens the household it
            // currently shows.
            dataBinding.llBodyContent.setOnClickListener {
                val intent = Intent(ctx, HouseholdProfileActivity::class.java)
                // The cast needs Household to implement Serializable, and otherwise a
                // ClassCastException is thrown at tap time; the profile screen gets the whole
                // object, not an id.
                intent.putExtra("HOUSEHOLD_DATA", model as Serializable)
                intent.putExtra(
                    "HOUSEHOLD_PROFILE", "HOUSEHOLD_DATA"
                )
                ctx.startActivity(intent)
            }
        }
    }


}
