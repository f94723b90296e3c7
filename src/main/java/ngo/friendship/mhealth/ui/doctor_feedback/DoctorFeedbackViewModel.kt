package ngo.friendship.mhealth.ui.doctor_feedback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

/**
 * Carries the search text from DoctorFeedbackActivity to the feedback lists in its scope.
 */
class DoctorFeedbackViewModel @Inject constructor() : ViewModel() {
    val selected = MutableLiveData<String>()

    fun selectedItem(item: String) {
        selected.value = item
    }
}
