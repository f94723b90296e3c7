/*
 * Returns the activity's default ViewModelProvider.Factory, reading it on each invoke rather than
 * at construction.
 */
package ngo.friendship.mhealth.ui.household

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(private val activity: ComponentActivity): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
