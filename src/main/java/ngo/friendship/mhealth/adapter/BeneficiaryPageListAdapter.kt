/*
 * Binds Beneficiary records to RecyclerView rows in a paged adapter, showing name, short code,
 * last service, last visit date and age or gender, plus pregnancy or delivery details when
 * benefType is MATERNAL. The full list is handed in through setItems and kept apart from the paged
 * data. filter() runs an Android Filter over that full list and replaces the paged contents with
 * the matches. Taps and the overflow menu open profile or new-service screens, passing the
 * beneficiary as Gson JSON or its short code in intent extras. Call setItems before filter, or
 * filtering scans an empty list and publishes nothing.
 */
package ngo.friendship.mhealth.adapter

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.PopupMenu

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Locale

import ngo.friendship.mhealth.App
import ngo.friendship.mhealth.R
import ngo.friendship.mhealth.constants.Constants
import ngo.friendship.mhealth.databinding.CommonServicesItemRowBinding
import ngo.friendship.mhealth.databinding.CustomDialogListProfileBinding
import ngo.friendship.mhealth.model.Beneficiary
import ngo.friendship.mhealth.ui.QuestionnaireListActivity
import ngo.friendship.mhealth.ui.beneficiary.BeneficiaryProfileActivity
import ngo.friendship.mhealth.ui.service_category.ServiceCategoryActivity
import ngo.friendship.mhealth.utility.Utility

/**
 * The type value is not used for layout; it is only forwarded as the "TYPE" extra when a profile
 * screen is opened.
 */
class BeneficiaryPageListAdapter(
    var ctx: Context, val type: String
) : PaginatedAdapterData<Beneficiary, BeneficiaryPageListAdapter.ViewHolder>(), Filterable {

    // all list
    private var allBenefList = ArrayList<Beneficiary>()
    /**
     * Replaced as a whole by every publishResults call and never merged with earlier results.
     */
    private var mFilteredDataSet = ArrayList<Beneficiary>()
    private var mFilterText = ""

    /**
     * Stays null until setOnSelectBenfClickListener is called, and may be reset to null through
     * that setter.
     */
    private var onSelectBenfClickListener: OnSelectBenfClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = CommonServicesItemRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem can return null, and then nothing is bound, so a recycled holder keeps the text
        // and views of the row it last showed.
        val item = getItem(position)
        item?.let {
            holder.renderGenData(item)
        }
    }

    /**
     * Inner so that its listeners can read the adapter's ctx, type and onSelectBenfClickListener.
     */
    inner class ViewHolder(var dataBinding: CommonServicesItemRowBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {

        fun render(model: Beneficiary) {
            dataBinding.tvBenefName.text = "" + model.benefName
            dataBinding.tvBeneficiaryCode.text = "" + model.benefCode
            dataBinding.tvServiceType.visibility = View.VISIBLE
            dataBinding.tvServiceType.text = "FCM : " + model.fcmName + " ( "+model.locationName+" )"

            if (model.userId == App.getContext().userInfo.userId)
                dataBinding.tvServiceType.text = "Self"

            if (model.benefName.equals("GUEST", ignoreCase = true))
                dataBinding.tvAgeGender.text = " "

            Utility.setDefaultImage(model.gender, model.benefImagePath, dataBinding.ivBeneficiary)
            Utility.setGenter(model.gender, model.dob, dataBinding.tvAgeGender, ctx)

            dataBinding.clServiceBody.setOnClickListener {

                if (onSelectBenfClickListener != null) {
                    onSelectBenfClickListener?.onSelectBenfClick(model)
                } else {
                    val singleBenef = Gson().toJson(model).toString()
                    val intent = Intent(ctx, QuestionnaireListActivity::class.java)
                    intent.putExtra("INTENT_BENEF_PROFILE", singleBenef)
                    ctx.startActivity(intent)
                }
            }

            dataBinding.clServiceBody.setOnLongClickListener {
                // custom dialog
                val dialog = Dialog(ctx)
                val bindingMain = CustomDialogListProfileBinding.inflate(LayoutInflater.from(ctx))
                dialog.setContentView(bindingMain.root)

                val displayMetrics = ctx.resources.displayMetrics
                val width = (displayMetrics.widthPixels * 0.98).toInt()
                val height = (displayMetrics.heightPixels * 0.2).toInt()

                dialog.window?.setLayout(width, height)

                bindingMain.ivRevisit.imageTintList =
                    ColorStateList.valueOf(ctx.resources.getColor(R.color.bottom_navigation_color_deactive));
                bindingMain.ivFollowup.imageTintList =
                    ColorStateList.valueOf(ctx.resources.getColor(R.color.bottom_navigation_color_deactive));
                bindingMain.ivService.imageTintList =
                    ColorStateList.valueOf(ctx.resources.getColor(R.color.bottom_navigation_color_deactive));

                bindingMain.llCheckProfile.setOnClickListener {
                    val singleBenef = App.getContext().db.getSingleBenef(model.benefCode)
                    val beneficiaryJson = Gson().toJson(singleBenef).toString()
                    val intent = Intent(ctx, BeneficiaryProfileActivity::class.java)
                    intent.putExtra("BENEF_PROFILE", beneficiaryJson)
                    ctx.startActivity(intent)
                }

                dialog.show()
                true
            }

        }

        /**
         * Binds a row in four steps: it sets the service text, applies the layout for the
         * beneficiary type, sets the last-visit text, then sets the age, image and click handlers.
         */
        fun renderGenData(model: Beneficiary) {
            dataBinding.tvBenefName.text = model.benefName
            dataBinding.tvVisited.visibility = View.VISIBLE
            dataBinding.tvServiceType.visibility = View.VISIBLE
            try {
                // The elvis operator picks the "previous service not provided" string only when
                // lastServiceName is null. An empty name still shows as an empty label.
                dataBinding.tvServiceType.text =
                    "" + (model.lastServiceName ?: ctx.resources.getString(R.string.previous_service_not_provided))
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The when has no else branch, so any other benefType leaves the code and maternal
            // widgets as the recycled holder last set them.
            when (model.benefType) {
                "BENEFICIARY", "F", "M" -> {
                    beneficiaryView(model)
                }
                "MATERNAL" -> {
                    beneficiaryMaternalView(model)
                }
                "CHILD_U_5" -> {
                    beneficiaryChildView(model)
                }
            }
            try {
                // A null or empty date shows "not visited yet". Any other value is converted from
                // dd-MM-yyyy to dd-MMM-yyyy. A value in another pattern throws, is caught below,
                // and leaves the previous text in place.
                if (model.lastServiceDate.isNullOrEmpty()) {
                    dataBinding.tvVisited.text =
                        ctx.resources.getString(R.string.last_visited) + " " + ctx.resources.getString(R.string.not_visited_yet)

                } else {
                    var lastServiceDate = "" + model.lastServiceDate
                    var convertedPastServiceDate = convertDateFormat(lastServiceDate)
                    dataBinding.tvVisited.text =
                        ctx.resources.getString(R.string.last_visited) + " " + convertedPastServiceDate
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Passes model.age here, not the date of birth.
            Utility.setGenter(model.gender, model.age, dataBinding.tvAgeGender, ctx)
            Utility.setDefaultImage(model.gender, model.benefImagePath, dataBinding.ivBeneficiary)

            // A tap anywhere on the row body opens the profile with the whole beneficiary
            // serialised to JSON.
            dataBinding.llBody.setOnClickListener {
                val singleBenef = Gson().toJson(model).toString()
                val intent = Intent(ctx, BeneficiaryProfileActivity::class.java)
                intent.putExtra("INTENT_BENEF_PROFILE", singleBenef)
                intent.putExtra("TYPE", type)
                ctx.startActivity(intent)
            }

            // The menu is built on every tap. It is not cached per row.
            dataBinding.btnMoreVertical.setOnClickListener {
                val popupMenu = PopupMenu(ctx, it, 0, 0, R.style.MyPopupMenuStyle)
                popupMenu.inflate(R.menu.menu_benef_new_service)
                popupMenu.setOnMenuItemClickListener { menuItem ->
                    when (menuItem?.itemId) {
                        R.id.actionNewService -> {
                            val intent = Intent(ctx, ServiceCategoryActivity::class.java)
                            // The new-service screen gets only the short code, not the JSON.
                            intent.putExtra("BENEFICIARY_CODE", model?.benefCodeShort)
                            ctx.startActivity(intent)
                            true
                        }
                        R.id.actionShowProfile -> {
                            val singleBenef = Gson().toJson(model).toString()
                            val intent = Intent(ctx, BeneficiaryProfileActivity::class.java)
                            intent.putExtra("INTENT_BENEF_PROFILE", singleBenef)
                            intent.putExtra("TYPE", type)
                            ctx.startActivity(intent)
                            true
                        }
                        else -> {
                            // Returning false reports that the click was not handled for items
                            // other than the two above.
                            false
                        }
                    }
                }
                // Must run before show() so that the menu item icons are displayed.
                Utility.setForceShowIcon(popupMenu)
                popupMenu.show()
            }
        }

        /**
         * Hides every maternal widget because a holder recycled from a maternal row would
         * otherwise still show them.
         */
        fun beneficiaryView(model: Beneficiary) {
            dataBinding.flMaternal.visibility = View.GONE
            dataBinding.tvPregnant.visibility = View.GONE
            dataBinding.llEdd.visibility = View.GONE
            dataBinding.llFollowUp.visibility = View.GONE
            dataBinding.tvBeneficiaryCode.text = model.benefCodeShort.toString()
        }

        /**
         * Identical to beneficiaryView, so under-five rows look the same as general beneficiary
         * rows.
         */
        fun beneficiaryChildView(model: Beneficiary) {
            dataBinding.flMaternal.visibility = View.GONE
            dataBinding.tvPregnant.visibility = View.GONE
            dataBinding.llEdd.visibility = View.GONE
            dataBinding.llFollowUp.visibility = View.GONE
            dataBinding.tvBeneficiaryCode.text = model.benefCodeShort.toString()
        }

        /**
         * Shows the maternal block. Whether deliveryDate is set decides both the date label and
         * the status text.
         */
        fun beneficiaryMaternalView(model: Beneficiary) {
            dataBinding.tvBenefName.text = model.benefName
            dataBinding.tvBeneficiaryCode.text = model.benefCodeShort.toString()
            dataBinding.flMaternal.visibility = View.VISIBLE
            dataBinding.llEdd.visibility = View.VISIBLE
            dataBinding.llFollowUp.visibility = View.GONE
            dataBinding.tvPregnant.visibility = View.VISIBLE
            // edd holds milliseconds and is formatted first. It stays on screen only when there is
            // no delivery date.
            var edd = Utility.getDateFromMillisecond(model.edd, Constants.DATE_FORMAT_DD_MMM_YYYY)
            dataBinding.tvEdd.text = edd
            if (!model.deliveryDate.isNullOrEmpty()) {
                dataBinding.tvEddLavel.text = ctx.resources.getString(R.string.maternity_baby_birth)
                // The isNullOrEmpty check just above guarantees the value is non-null here.
                var deliveryDate = convertDateFormat(model.deliveryDate!!)
                dataBinding.tvEdd.text = " $deliveryDate"
            } else {
                dataBinding.tvEddLavel.text = ctx.resources.getString(R.string.edd)
                dataBinding.tvEdd.text = " $edd"
            }
            // "#00.###" pads to at least two integer digits and keeps up to three decimals.
            // English symbols make the separator a dot. For example, 7.5 becomes "07.5w" and 12.0
            // becomes "12w".
            val pregnantWeek =
                DecimalFormat("#00.###", DecimalFormatSymbols(Locale.ENGLISH)).apply {
                    isDecimalSeparatorAlwaysShown = false
                }.format(model.pregnancyDurationInWeek) + "w"
            dataBinding.tvPregnant.text = ctx.resources.getString(R.string.pregnant) + "(" + pregnantWeek + ")"
            // The badge shows the risk count even for delivered mothers.
            dataBinding.cartBadge.text = "" + model.noOfRisk

            // Overwrites the status set above. A delivered mother shows her baby count, and
            // otherwise the pregnancy week is shown.
            if (!model.deliveryDate.isNullOrEmpty()) {
                val numOfBaby = model.noOfBaby
                dataBinding.tvPregnant.text = ctx.resources.getString(
                    R.string.maternity_mother
                ) + " (" + "$numOfBaby" + ctx.resources.getString(R.string.maternity_baby) + " )"
            } else {
                dataBinding.tvPregnant.text =
                    ctx.resources.getString(R.string.pregnant) + " (" + pregnantWeek + ")"
            }
        }

        /**
         * Parses with dd-MM-yyyy and reformats with an English month abbreviation.
         * SimpleDateFormat parses leniently by default, and input that cannot be parsed throws
         * ParseException.
         */
        fun convertDateFormat(inputDate: String): String {
            return SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(
                SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).parse(
                    inputDate
                )
            )
        }
    }

    /**
     * A new Filter object is created on each call. Filter runs performFiltering off the main
     * thread and publishResults on it.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Collects every beneficiary from the full list whose name or code contains the
             * constraint, ignoring case. An empty constraint matches everyone, because every
             * string contains "".
             */
            override fun performFiltering(constraint: CharSequence): Filter.FilterResults {
                val filterResults = Filter.FilterResults()

                val tempList: ArrayList<Beneficiary?> = ArrayList()

                // match name or code in all list
                for (beneficiary in allBenefList) {
                    // The name is lowercased with the default locale, while the code test below
                    // uses Locale.ROOT. The else-if adds a beneficiary only once even when both
                    // match.
                    if (beneficiary.benefName.lowercase().contains(
                            constraint.toString().lowercase()
                        )
                    ) {
                        tempList.add(beneficiary)
                    } else if (beneficiary.benefCode.toString()
                            .lowercase(Locale.ROOT).contains(
                                constraint.toString().lowercase(Locale.ROOT)
                            )
                    ) {
                        tempList.add(beneficiary)
                    }
                }

                filterResults.values = tempList
                filterResults.count = tempList.size

                return filterResults
            }

            /**
             * Clears the paged data before submitting so that the matches replace what was shown
             * instead of being appended to it.
             */
            override fun publishResults(constraint: CharSequence, results: Filter.FilterResults?) {
                clear()
                // The unchecked cast relies on performFiltering always storing an ArrayList of
                // Beneficiary in values.
                mFilteredDataSet = results?.values as ArrayList<Beneficiary>
                submitItemAll(mFilteredDataSet)
            }
        }
    }

    /**
     * Keeps the caller's list reference, so later changes to that list are seen by the next filter
     * run.
     */
    fun setItems(items: ArrayList<Beneficiary>) {
        this.allBenefList = items
    }

    /**
     * Records the text, then starts asynchronous filtering. Results arrive later through
     * publishResults.
     */
    fun filter(text: String) {
        mFilterText = text
        filter.filter(text)
    }

    /**
     * When set, only tapping the clServiceBody view calls the listener.
     */
    fun setOnSelectBenfClickListener(listener: OnSelectBenfClickListener?) {
        this.onSelectBenfClickListener = listener
    }

    /**
     * Lets a host screen take a chosen beneficiary for itself.
     */
    interface OnSelectBenfClickListener {
        fun onSelectBenfClick(item: Beneficiary)
    }
}
