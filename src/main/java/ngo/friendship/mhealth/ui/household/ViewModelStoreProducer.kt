package ngo.friendship.mhealth.ui.household

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Returns the activity's ViewModelStore, reading it when invoked rather than capturing it at
 * construction.
 */
class ViewModelStoreProducer(private val activity: ComponentActivity): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
