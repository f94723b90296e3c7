package ngo.friendship.mhealth.ui.household

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Lazily provides the activity's defaultViewModelProviderFactory whenever a factory is requested
 * through this function type.
 */
class ViewModelFactoryProducer2(private val activity: ComponentActivity): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
