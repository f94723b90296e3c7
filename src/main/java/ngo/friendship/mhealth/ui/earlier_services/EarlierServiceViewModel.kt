package ngo.friendship.mhealth.ui.earlier_services

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ngo.friendship.mhealth.App
import ngo.friendship.mhealth.model.InterviewInfoSyncUnsync

/**
 * Shared by EarlierServicesActivity and its list: the counts of unsent and sent services, the
 * services selected for upload and the search text. MainActivity reads the unsent count too.
 */
class EarlierServiceViewModel @Inject constructor() : ViewModel() {
    val unsentInterviewCount = MutableLiveData<Int>()
    val sentInterviewCount = MutableLiveData<Int>()
    val selectedInterviewList = MutableLiveData<ArrayList<InterviewInfoSyncUnsync>>(ArrayList())
    val selected = MutableLiveData<String>()

    /** Counts the user's interviews and answered doctor feedback, unsent and sent. */
    fun fetchInterviewCounts(userCode: String, language: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val db = App.getContext().getDB()
            val unsentFeedback = db.getPatientInterviewDoctorFeedbackList(0, language).count { it.updateOn > 0 }
            val sentFeedback = db.getPatientInterviewDoctorFeedbackList(1, language).size
            unsentInterviewCount.postValue(db.getInterviewList("N", language, userCode).size + unsentFeedback)
            sentInterviewCount.postValue(db.getInterviewList("Y", language, userCode).size + sentFeedback)
        }
    }

    fun selectedItem(item: String) {
        selected.value = item
    }

    fun selectInterviews(list: ArrayList<InterviewInfoSyncUnsync>) {
        selectedInterviewList.value = list
    }
}
