/*
 * Copies each emitted household list into the activity's list and adapter, then sets the not-found
 * view and the toolbar title.
 */
package ngo.friendship.mhealth.ui.household

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import ngo.friendship.mhealth.model.Household

class HouseholdListCollector(private val activity: HouseholdListActivity) :
    FlowCollector<ArrayList<Household>> {

    override suspend fun emit(value: ArrayList<Household>) {
        // While search is expanded, the emission is dropped entirely and householdList keeps its
        // previous value.
        if (!activity.isSearchViewExpanded) {
            activity.householdList = value
            activity.adapter.submitItems(value)
            activity.adapter.updateHouseholdType(activity.householdType)
            activity.binding.serviceNotFound.visibility = if (activity.adapter.itemCount > 0) View.GONE else View.VISIBLE
            activity.getToolBarSupportTitle(activity.householdTitle)
        }
    }
 }
