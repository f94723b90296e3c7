/*
 * Saves the activity's household list, then uploads basic household data only when that save
 * reports success.
 */
package ngo.friendship.mhealth.ui.household

suspend fun HouseholdListActivity.deactivateAllHouseholds() {
    val isUploaded = saveAllHouseholds(householdList, fcmCode)
    if (isUploaded) uploadHouseHoldBasicData()
}
