/*
 * Holds one selected Long value in LiveData for observers of this view model to watch.
 */
package ngo.friendship.mhealth.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class HomeViewModel @Inject constructor() : ViewModel() {

    val selected = MutableLiveData<Long>()
}
