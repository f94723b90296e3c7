package ngo.friendship.mhealth.ui.household

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Resolves CreationExtras at call time: the supplied lambda's result, or the activity's default
 * extras when no lambda was given.
 */
class ViewModelExtrasProducer2(private val extrasProducer: (() -> CreationExtras)? = null, private val activity: ComponentActivity): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
