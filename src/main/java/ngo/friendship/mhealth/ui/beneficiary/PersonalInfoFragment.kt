/*
 * Shows one beneficiary's personal details from the local database. newInstance stores a JSON
 * string in the fragment arguments. onCreateView reads that string with Gson to get a benefCode,
 * loads the stored record for that code and hands it to bindBeneficiaryData. That method binds the
 * model, reformats the registration and birth dates, and turns the occupation, marital status and
 * religion codes into captions using JSON lists from getTextCaption. Failures are caught and
 * printed, so a field may be left blank rather than the screen failing.
 */
package ngo.friendship.mhealth.ui.beneficiary

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale
import ngo.friendship.mhealth.App
import ngo.friendship.mhealth.R
import ngo.friendship.mhealth.databinding.BeneficiaryPersonalInfoBinding
import ngo.friendship.mhealth.model.Beneficiary
import ngo.friendship.mhealth.viewmodels.OfflineViewModel
import org.json.JSONArray

@AndroidEntryPoint
class PersonalInfoFragment : Hilt_PersonalInfoFragment() {

    /**
     * Set only when a marital-status entry matches and not reset on each bind, so it keeps its
     * earlier value when a later bind finds no match; religitonSatatus below works the same way.
     */
    var maritalStatus = ""
    var religitonSatatus = ""
    private lateinit var binding: BeneficiaryPersonalInfoBinding
    private lateinit var beneficiary: Beneficiary
    val viewModel: OfflineViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = BeneficiaryPersonalInfoBinding.inflate(inflater)
       // The string is null when the fragment was made without newInstance; then nothing is bound
       // and the bare layout is returned.
       with(arguments?.getString(DATA_KEY)){
           if (this != null) {
               // Only benefCode is read from this parsed copy; the fields shown come from the
               // record loaded below.
               beneficiary = Gson().fromJson(this, Beneficiary::class.java)
               // Binding happens only while the fragment has an activity.
               activity?.let {
                   try {
                       beneficiary.benefCode?.let {
                           // An empty code skips the database lookup and leaves the layout
                           // unbound.
                           if (it.isNotEmpty()) {
                               // Load the stored record for this beneficiary code
                               val localDataSet =
                                   App.getContext().db.getSingleBenef(beneficiary.benefCode)
                               bindBeneficiaryData(localDataSet)
                           }
                       }
                   } catch (ex: Exception) {
                       // A failure here stops the rest of the binding, but the view is still
                       // returned.
                       ex.printStackTrace()
                   }
               }
           }
       }

        return binding.root
    }

    /**
     * Fills every view from the stored record; each section has its own try, so one failing
     * section does not stop the ones after it.
     */
    private fun bindBeneficiaryData(benefModel: Beneficiary) {
        binding.setModel(benefModel)
        val dateFormatFromAPI = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        // Locale.ENGLISH keeps the month abbreviation in English whatever the device language is.
        val dateFormatToShow = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        // A date that is missing or not in yyyy-MM-dd form is shown as stored, and the rest of
        // this method still runs.
        val reg = try {
            formatDate(
                dateFormatFromAPI,
                dateFormatToShow,
                benefModel.createDate
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
            benefModel.createDate ?: ""
        }
        val dob = try {
            formatDate(
                dateFormatFromAPI,
                dateFormatToShow,
                benefModel.dob
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
            benefModel.dob ?: ""
        }
        binding.tvReg.text = reg
        binding.tvDob.text = dob
        // Stays empty when a caption list exists but no entry's value matches the occupation code.
        var occupation = ""

        try {
            // The result is read as a JSON array of objects with "caption" and "value" keys for
            // this field of the registration form.
            val textCaption = App.getContext().db.getTextCaption(
                "B_OCCUPATION",
                "BENEF_REG"
            )

            //Occupation
            if (textCaption.isNullOrEmpty()) {
                // Without a caption list, the raw occupation code is shown, or the not-found text
                // when the code is null.
                occupation = benefModel.occupation ?: getString(R.string.occupation_not_found)
            } else {
                try {
                    val jsonArray = JSONArray(textCaption)

                    // Every entry is checked, so if several values match, the last one's caption
                    // is used.
                    for (loop in 0 until jsonArray.length()) {
                        try {
                            val caption = jsonArray.getJSONObject(loop).getString("caption")
                            val value = jsonArray.getJSONObject(loop).getString("value")
                            try {
                                if (value.equals(
                                        benefModel.occupation,
                                        ignoreCase = true
                                    )
                                ) {
                                    occupation =
                                        caption ?: getString(R.string.occupation_not_found)
                                }
                            } catch (ex: java.lang.Exception) {
                                ex.printStackTrace()
                            }
                        } catch (exception: java.lang.Exception) {
                            exception.printStackTrace()
                            // A malformed entry ends the scan, but a caption matched before it is
                            // kept.
                            break
                        }
                    }

                } catch (ex: java.lang.Exception) {
                    ex.printStackTrace()
                }
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }

        binding.tvOccupation.text = occupation

        //Marital status
        try {
            val textCaption = App.getContext().db.getTextCaption(
                "B_MARITAL_STATUS",
                "BENEF_REG"
            )

            // Unlike occupation, a missing caption list leaves maritalStatus as it was rather than
            // showing the raw code.
            if (!textCaption.isNullOrEmpty()) {
                val jsonArray = JSONArray(textCaption)
                // Here a malformed entry throws out of the loop to the outer catch, which skips
                // setting tvMaritalStatus below.
                for (i in 0 until jsonArray.length()) {
                    val caption = jsonArray.getJSONObject(i).getString("caption")
                    val value = jsonArray.getJSONObject(i).getString("value")
                    try {
                        if (value.equals(benefModel.maritalStatus, ignoreCase = true)) {
                            maritalStatus =
                                caption ?: getString(R.string.head_of_household_occupation_not_found)
                            Log.e("dddd","")
                        }
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                    }
                }
            }
            binding.tvMaritalStatus.text = maritalStatus
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }

        //Religion
        try {
            val textCaption = App.getContext().db.getTextCaption(
                "B_RELIGION",
                "BENEF_REG"
            )

            if (!textCaption.isNullOrEmpty()) {
                val jsonArray = JSONArray(textCaption)
                // Same matching as marital status; a malformed entry skips setting tvReligion.
                for (i in 0 until jsonArray.length()) {
                    val caption = jsonArray.getJSONObject(i).getString("caption")
                    val value = jsonArray.getJSONObject(i).getString("value")
                    try {
                        if (value.equals(benefModel.religion, ignoreCase = true)) {
                            religitonSatatus =
                                caption ?: getString(R.string.head_of_household_occupation_not_found)
                            Log.e("dddd","")
                        }
                    } catch (ex: java.lang.Exception) {
                        ex.printStackTrace()
                    }
                }
            }
            binding.tvReligion.text = religitonSatatus
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Throws a ParseException when the input does not begin with a yyyy-MM-dd date; both callers
     * catch it and show the stored text instead.
     */
    private fun formatDate(
        dateFormatFromAPI: SimpleDateFormat,
        dateFormatToShow: SimpleDateFormat,
        input: String
    ): String {
        val date = dateFormatFromAPI.parse(input)
        return dateFormatToShow.format(date);

    }

    companion object {
        private const val DATA_KEY = "key"
        /**
         * The JSON travels in the arguments Bundle, which Android keeps when it recreates the
         * fragment; it must be Gson JSON of a Beneficiary with a benefCode for anything to be
         * shown.
         */
        fun newInstance(data: String): PersonalInfoFragment {
            return PersonalInfoFragment().apply {
                arguments = Bundle().apply {
                    putString(DATA_KEY, data)
                }
            }
        }
    }
}
