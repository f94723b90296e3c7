/*
 * Shows one household's registration details, read from a JSON string passed in the fragment
 * arguments. newInstance stores that JSON. onAttach parses it with Gson and, when it has a full
 * household number, replaces it with the first matching database record. onCreateView then
 * inflates the binding and renders that household, turning coded answers into display captions
 * using caption lists fetched from the database. Missing values show as empty text or "---".
 */
package ngo.friendship.mhealth.ui.household

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import java.util.Date
import java.util.Locale
import ngo.friendship.mhealth.App
import ngo.friendship.mhealth.R
import ngo.friendship.mhealth.databinding.HouseholdPersonalInfoBinding
import ngo.friendship.mhealth.model.Household
import org.json.JSONArray

class HouseholdInfoFragment : Fragment() {

    private lateinit var binding: HouseholdPersonalInfoBinding
    /**
     * Null until onAttach fills it, and stays null when the argument is missing or empty or when
     * the database lookup finds no row.
     */
    private var houseHoldInfo: Household? = null

    companion object {
        fun newInstance(houseHoldData: String): HouseholdInfoFragment {
            val fragment = HouseholdInfoFragment()
            val bundle = Bundle()
            // This key must match the one onAttach reads back.
            bundle.putString("HOUSEHOLD_INFO", houseHoldData)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Not attached to the container here because the fragment returns the root view itself.
        binding = HouseholdPersonalInfoBinding.inflate(inflater, container, false)
        // houseHoldInfo was already set in onAttach, which runs before onCreateView.
        randerHhInfo(houseHoldInfo)
        return binding.root
    }

    private fun randerHhInfo(houseHoldInfo: Household?) {
        binding.model = houseHoldInfo

        Log.e("data",houseHoldInfo?.hhNumber.toString())

        try {
            val simpleDate = java.text.SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
            // regDate is taken as epoch milliseconds; a null household gives null and so an empty
            // label.
            val date = houseHoldInfo?.let { simpleDate.format(Date(it.regDate)) }

            binding.tvRegDate.text = date?:""

            // Each lookup yields a JSON array string of caption/value pairs; a null list makes the
            // !! below throw, which the catch absorbs.
            val electricityList = App.getContext().db.getTextCaption("HH_ELECTRICITY", "BENEF_REG")
            val aboutFamilyList =
                App.getContext().db.getTextCaption("HH_CHARACTER_OPTIONS", "BENEF_REG")
            val monthlyFamilyExpensiture =
                App.getContext().db.getTextCaption("B_Monthly_family_expenditure", "BENEF_REG")
            val monthlyFamilyIncome =
                App.getContext().db.getTextCaption("HH_MONTHLY_FAMILY_INCOME", "BENEF_REG")


            // Empty when the field is null or when no entry's value matches it.
            binding.tvElectricity.text =
                houseHoldInfo?.hhElectricity?.let { getSelectedCaption(electricityList!!, it) }?:""
            binding.tvMonthlyFamilyIncome.text =
                houseHoldInfo?.monthlyFamilyIncome?.let { getSelectedCaption(monthlyFamilyIncome!!, it) }?:""
            binding.tvMonthlyFamilyExpenditure.text = houseHoldInfo?.monthlyFamilyExpenditure?.let {
                getSelectedCaption(monthlyFamilyExpensiture!!, it)
            }?:""
            binding.tvHhCharacter.text = houseHoldInfo?.hhCharacter?.let { getSelectedCaption(aboutFamilyList!!, it) }?:""

            if (houseHoldInfo?.hhTubewell.isNullOrEmpty()) {
                binding.tvHhTubewell.text = "---"
            } else if (houseHoldInfo?.hhTubewell.equals("1", true)) {
                binding.tvHhTubewell.text = getString(R.string.tubewell_yes)
            } else {
                binding.tvHhTubewell.text = getString(R.string.tubewell_no)
            }

            if (houseHoldInfo?.hhTubewell.isNullOrEmpty()) {
                binding.tvHhTubewell.text = "---"
            } else if (houseHoldInfo?.hhTubewell.equals("1", true)) {
                binding.tvHhTubewell.text = getString(R.string.tubewell_yes)
            } else {
                binding.tvHhTubewell.text = getString(R.string.tubewell_no)
            }

            // Null or empty shows "---", "1" in any case shows yes, and any other value shows no.
            if (houseHoldInfo?.hhSanitaryLatrine.isNullOrEmpty()) {
                binding.tvHhSanitaryLatrine.text = "---"
            } else if (houseHoldInfo?.hhSanitaryLatrine.equals("1", true)) {
                binding.tvHhSanitaryLatrine.text = getString(R.string.tubewell_yes)
            } else {
                binding.tvHhSanitaryLatrine.text = getString(R.string.tubewell_no)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    // Returns the caption whose "value" matches the given value in a JSON array of caption/value entries
    private fun getSelectedCaption(captionValueList: String, value: String): String {
        var captionString = ""
        val jsonArr = JSONArray(captionValueList)
        // Matching ignores case and the first match wins. For example, with
        // [{"caption":"Yes","value":"1"},{"caption":"No","value":"2"}] and value "2", the second
        // entry matches and "No" is returned. An entry lacking either key makes getString throw.
        for (j in 0 until jsonArr.length()) {
            val caption = jsonArr.getJSONObject(j).getString("caption")
            val valueInner = jsonArr.getJSONObject(j).getString("value")
            if (valueInner.equals(value, true)) {
                return caption
            }

        }

        return captionString
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            val houseHoldData = it.getString("HOUSEHOLD_INFO", "")
            // A missing key returns the "" default, which skips parsing and leaves houseHoldInfo
            // null.
            if (!houseHoldData.isNullOrEmpty()) {
                houseHoldInfo = Gson().fromJson(houseHoldData, Household::class.java)
                if (!houseHoldInfo?.fullHouseHoldNumber.isNullOrEmpty()) {
                    var hhNo =
                        houseHoldInfo?.fullHouseHoldNumber ?: ""
                    // The database row replaces the parsed object. firstOrNull gives null when no
                    // household has that number, so the view then shows empty fields.
                    houseHoldInfo =
                        App.getContext().db.getHouseholdByHHNumber(hhNo).firstOrNull()
                }
            }
        }
    }
}
