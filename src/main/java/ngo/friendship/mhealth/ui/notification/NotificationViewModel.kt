/*
 * Holds the current search text as LiveData; the notification list filters titles on each change.
 */
package ngo.friendship.mhealth.ui.notification

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

class NotificationViewModel @Inject constructor() : ViewModel() {
    val selected = MutableLiveData<String>()

    fun selectedItem(item: String) {
        selected.value = item
    }
}
