/*
 * Wraps a lambda as a LiveData Observer whose equality and hash come from the wrapped function.
 */
package ngo.friendship.mhealth.ui.household

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class HouseholdObserver(private val function: (Any) -> Unit) : Observer<Any>, FunctionAdapter {
    override fun onChanged(value: Any) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Equal to any Observer that is also a FunctionAdapter with the same delegate, including
        // instances of other classes.
        return (other is Observer<*> && other is FunctionAdapter) && functionDelegate == (other as FunctionAdapter).functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
