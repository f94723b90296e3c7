/*
 * Shows one beneficiary's personal details. The fragment receives a Gson-serialized Beneficiary in
 * its arguments and uses that record's benefCodeFull to observe the full record from
 * OfflineViewModel. Each emitted record is bound to the layout, and its registration and birth
 * dates are reformatted for display. It also reads a religion caption list from the app database
 * and keeps the caption whose value matches the record's religion.
 */
package ngo.friendship.mhealth.ui.beneficiary

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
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
class BeneficiaryPersonalInfoFragment : Hilt_BeneficiaryPersonalInfoFragment() {

    private lateinit var binding: BeneficiaryPersonalInfoBinding

    private lateinit var beneficiary: Beneficiary
    val viewModel: OfflineViewModel by viewModels()
    var religion: String = ""

    companion object {
        /**
         * The JSON is stored under "key", the same key onCreateView reads back, so the string must
         * deserialize into a Beneficiary.
         */
        fun newInstance(data: String): BeneficiaryPersonalInfoFragment {
            val args = Bundle()
            args.putString("key", data)

            val fragment = BeneficiaryPersonalInfoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BeneficiaryPersonalInfoBinding.inflate(layoutInflater)

        val data = arguments?.getString("key")
        if (data != null) {
            beneficiary = Gson().fromJson(data, Beneficiary::class.java)
        }

        // The observer is tied to the view lifecycle, so it stops when the view is destroyed and
        // reruns all formatting on every new emission.
        viewModel.getSingleBenef(beneficiary.benefCodeFull).observe(viewLifecycleOwner){
            binding.model = it

            val curFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val postFormatter = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
            // For example, "2021-03-05" parses and prints as "05-Mar-2021". Both formatters use
            // Locale.ENGLISH, so month abbreviations do not change with the device language.
            var date = curFormatter.parse(it.createDate)
            var output = postFormatter!!.format(date)
            binding.tvReg.text = ""+output

            date = curFormatter.parse(it.dob)
            output = postFormatter!!.format(date)
            binding.tvDob.text = ""+output

            // The caption is parsed as a JSON array of objects, each with string fields "caption"
            // and "value".
            var caption = App.getContext().db.getTextCaption("B_RELIGION", "BENEF_REG")
            if (caption != "" && caption != null){

                val jarr = JSONArray(caption)
                var nCaption = ""
                var jobj = ""
                for (i in 0 until jarr.length()) {
                    jobj = jarr.getJSONObject(i).getString("caption")
                    var value = jarr.getJSONObject(i).getString("value")

                    try {
                        // Matching ignores case. If several entries match, the last one wins. If
                        // none match, religion keeps its earlier value, which starts as an empty
                        // string.
                        if (value.equals(it.religion,ignoreCase = true)){
                            nCaption = jobj
                            religion = if (nCaption == null) getString(R.string.head_of_household_occupation_not_found) else nCaption
                            Log.e("dddd", "")
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }

            }

        }

        return binding.root
    }

}
