package ngo.friendship.mhealth.ui.household

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Provides the activity's viewModelStore on demand through the function-type interface.
 */
class ViewModelStoreProducer2(private val activity: ComponentActivity): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
