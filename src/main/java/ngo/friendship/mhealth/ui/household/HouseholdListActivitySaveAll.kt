/*
 * Marks every household in state 10 as deactivation-applied and saves each one in its own async
 * coroutine within the caller's scope. Outcomes are tallied in the two shared Ref.IntRef counters
 * that the caller owns. The caller should read those counters, not the returned list.
 */
package ngo.friendship.mhealth.ui.household

import java.util.Calendar
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import ngo.friendship.mhealth.model.Household
import org.json.JSONArray
import org.json.JSONObject

suspend fun CoroutineScope.saveHouseholdsConcurrently(
    householdList: List<Household>,
    activity: HouseholdListActivity,
    successCount: Ref.IntRef,
    failureCount: Ref.IntRef,
    fcmCode: String?,
): List<Int> {
    val deferreds = householdList.mapNotNull { household ->
        if (household.state == 10L) {
            async {
                try {
                    household.state = 2 // Update state
                    // Any earlier history is overwritten. The new history is a one-entry array
                    // holding the current time, the deactivation_applied status and fcmCode.
                    val jarray = JSONArray()
                    val historyObject = JSONObject()
                    historyObject.put("datetime", Calendar.getInstance().time)
                    historyObject.put("status", "deactivation_applied")
                    historyObject.put("user", fcmCode)
                    jarray.put(historyObject)
                    household.updateHistory = jarray.toString()

                    val isSaved = activity.saveHouseholdSuspend(household)
                    if (isSaved) successCount.element++ else failureCount.element++
                } catch (e: Exception) {
                    // On an exception the household goes back to state 1 with empty history and
                    // counts as a failure. The exception is not rethrown.
                    household.state = 1
                    household.updateHistory = ""
                    failureCount.element++
                }
            }
        } else null
    }

    // Suspends until every started save finishes. If no household is in state 10, this returns an
    // empty list at once.
    return deferreds.awaitAll()
}
