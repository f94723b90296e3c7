/*
 * Shows a maternal beneficiary's profile. The beneficiary arrives as a JSON string under one
 * argument key, set by newInstance, and both onAttach and onCreateView decode it with Gson.
 * onAttach runs first and looks up the beneficiary's maternal record using the "MATERNAL_" key.
 * onCreateView then inflates the layout, reloads the beneficiary row by code from the app database
 * and passes it on for binding.
 */
package ngo.friendship.mhealth.ui.beneficiary

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import ngo.friendship.mhealth.App
import ngo.friendship.mhealth.databinding.BeneficiaryPersonalInfoBinding
import ngo.friendship.mhealth.model.Beneficiary
import ngo.friendship.mhealth.model.maternal.MaternalInfo
import ngo.friendship.mhealth.viewmodels.OfflineViewModel

@AndroidEntryPoint
class MaternalMotherProfileFragment : Hilt_MaternalMotherProfileFragment() {
    var maternalCreateDate: Long = 0
    var parentInterviewId: Long = -1
    private lateinit var beneficiary: Beneficiary
    lateinit var materInfo: MaternalInfo

    var maternalId: Long = -1
    private lateinit var binding: BeneficiaryPersonalInfoBinding
    private val MATERNAL_PROFILE = "MATERNAL_PROFILE"
    var tvPageTitle: TextView? = null
    val viewModel: OfflineViewModel by viewModels()
    
    companion object {
        private const val DATA_KEY = "key"
        // Fragment arguments survive the system re-creating the fragment. Callers must pass
        // Beneficiary JSON, because both lifecycle methods decode it.
        fun newInstance(data: String): MaternalMotherProfileFragment {
            val fragment = MaternalMotherProfileFragment()
            val bundle = Bundle()
            bundle.putString(DATA_KEY, data)
            fragment.arguments = bundle
            return fragment
        }
    }

    var benefName : String? = null
    var dlog: ProgressDialog? = null
    var benefId : Long = 0L

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        binding = BeneficiaryPersonalInfoBinding.inflate(inflater)


        // With no argument, nothing is decoded and beneficiary stays uninitialized, so the bare
        // layout is returned.
        arguments?.getString(DATA_KEY)?.let {
            beneficiary = Gson().fromJson(it,Beneficiary::class.java)
            // The database lookup runs only while the fragment has an activity.
            activity?.let { activity ->
                val singleBenef = App.getContext().db.getSingleBenef(beneficiary.benefCode)
                bindBeneficiaryData(singleBenef)
            }
        }

        return binding.root
    }

     override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.let { activity ->
            val data = arguments?.getString(DATA_KEY) ?: return@let
            val benefCode = Gson().fromJson(data, Beneficiary::class.java).benefCode
            // The cast throws ClassCastException if the lookup returns some other type for the
            // "MATERNAL_" key.
            val info =
                App.getContext().db.getBeneficiaryInfo(benefCode, "MATERNAL_") as MaternalInfo
            if (info.maternalId > 0) {
                Log.e("sdfdsfsdf","")

            }
        }
    }
    
    private fun bindBeneficiaryData(benefModel : Beneficiary){
        Log.e("dddd",""+benefModel)
    }
    
    /**
     * parse throws ParseException when dateStr does not match inputFormat, for example '-'
     * separators against a '/' pattern.
     */
    private fun formatDate(inputFormat: SimpleDateFormat, outputFormat: SimpleDateFormat, dateStr: String): String {
        val date: Date = inputFormat.parse(dateStr)
        return outputFormat.format(date)
    }
}
