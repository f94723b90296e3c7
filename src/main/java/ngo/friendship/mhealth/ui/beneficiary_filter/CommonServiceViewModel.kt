package ngo.friendship.mhealth.ui.beneficiary_filter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

/**
 * Carries the beneficiary filter text from the host activity to the fragments in its scope.
 */
class CommonServiceViewModel @Inject constructor() : ViewModel() {
    val selected = MutableLiveData<String>()

    fun selectedItem(item: String) {
        selected.value = item
    }
}
