/*
 * Turns the callback-based household save into a suspending Boolean. Success resumes with true; an
 * error is logged and resumes with false, so a failed save does not throw.
 */
package ngo.friendship.mhealth.ui.household

import android.util.Log
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import ngo.friendship.mhealth.interfaces.HouseholdSaveCallback

class SaveHouseholdCallback(private val cont: CancellableContinuation<Boolean>) : HouseholdSaveCallback {

    override fun onSuccess(message: String) {
        Log.d("SaveHousehold", "Success: $message")
        // A continuation can be resumed only once, so each instance must receive a single
        // callback.
        cont.resume(true)
    }

    override fun onError(error: String) {
        Log.e("SaveHousehold", "Error: $error")
        cont.resume(false)
    }
}
