package ngo.friendship.mhealth.ui.beneficiary_filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import ngo.friendship.mhealth.databinding.ActivityCommonBeneficiaryBinding

/**
 * A fragment despite its name (Hilt injects it from the fragment component): the container of the
 * beneficiary filter, sharing CommonServiceViewModel with its host activity.
 */
@AndroidEntryPoint
class CommonBeneficiaryActivity : Hilt_CommonBeneficiaryActivity() {
    private lateinit var binding: ActivityCommonBeneficiaryBinding
    lateinit var viewModel: CommonServiceViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivityCommonBeneficiaryBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(requireActivity())[CommonServiceViewModel::class.java]
        return binding.root
    }
}
