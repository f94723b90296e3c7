/*
 * Supplies CreationExtras for view model creation. It uses the given producer when one is set and
 * otherwise falls back to the activity's defaults.
 */
package ngo.friendship.mhealth.ui.household

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(private val extrasProducer: (() -> CreationExtras)? = null, private val activity: ComponentActivity): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }

}
