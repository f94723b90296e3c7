/*
 * Backs the household screens: on creation it loads app data and, on an IO coroutine, posts four
 * household counts for the current user's code into LiveData. List requests choose a repository
 * flow by a type string and collect it on the main dispatcher into one StateFlow, switching
 * isLoading around the results. A separate filter call builds an SQL match on the last three
 * characters of the household number and posts the repository's Resource result to a new LiveData.
 */
package ngo.friendship.mhealth.ui.household

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ngo.friendship.mhealth.App
import ngo.friendship.mhealth.model.Household
import ngo.friendship.mhealth.model.Resource
import ngo.friendship.mhealth.repository.DBRepository

class HouseholdViewModel @Inject constructor(
    private val dbRepository: DBRepository,
    @ApplicationContext context: Context
) : ViewModel() {
    /**
     * Public and mutable: set true when a list request starts, and set false again on every
     * emission of the flow that request collects.
     */
    val isLoading = MutableLiveData(false)

    init {
        App.loadApplicationData(context)
    }

    private var benefPageNumber = 0
    private val _dataNotFound = MutableLiveData<Boolean>()
    private val benefPageSize = 30
    private val _householdListData = MutableStateFlow(arrayListOf<Household>())
    val householdList: StateFlow<ArrayList<Household>> = _householdListData

    val householdDataList = MutableLiveData<ArrayList<Household>>()
    val selected = MutableLiveData<String>()

    private val _countTotalHouseholdVisited = MutableLiveData<Long>()
    private val _countTotalHouseholdMoreVisit = MutableLiveData<Long>()
    private val _countLastMonthlyVisitPending = MutableLiveData<Long>()
    private val _countActiveHH = MutableLiveData<Long>()

    val countTotalHouseholdVisited: LiveData<Long> = _countTotalHouseholdVisited
    val countTotalHouseholdMoreVisit: LiveData<Long> = _countTotalHouseholdMoreVisit
    val countLastMonthlyVisitPending: LiveData<Long> = _countLastMonthlyVisitPending
    val countActiveHH: LiveData<Long> = _countActiveHH

    /**
     * Placed after the counter fields on purpose: Kotlin runs init blocks and property
     * initialisers in source order, so only here are the counter LiveData fields already created
     * when fetchHouseholdData posts to them.
     */
    init {
        App.loadApplicationData(context)
        fetchHouseholdData()
    }

    val dataNotFound: LiveData<Boolean>
        get() = _dataNotFound


    fun selectedItem(item: String) {
        // Uses setValue, so it must be called on the main thread.
        selected.value = item
    }


    private fun fetchHouseholdData() {
        viewModelScope.launch(Dispatchers.IO) {
            // If the user has no code, the !! below throws, which ends this coroutine before any
            // count is posted.
            val currentCHWCode = App.getContext().userInfo.userCode

            // The counts are read one after another on the IO dispatcher and delivered with
            // postValue, because setValue is only allowed on the main thread.
            _countTotalHouseholdVisited.postValue(countTotalHouseholdVisited(currentCHWCode!!))
            _countTotalHouseholdMoreVisit.postValue(countTotalHouseholdMoreVisit(currentCHWCode))
            _countLastMonthlyVisitPending.postValue(countLastMonthlyVisitPending(currentCHWCode))
            _countActiveHH.postValue(countActiveHouseholds())
        }
    }

    private fun countTotalHouseholdVisited(currentCHWCode: String): Long {
        return App.getContext().db.countIsvisitedHousehold(currentCHWCode, true)
    }

    private fun countTotalHouseholdMoreVisit(currentCHWCode: String): Long {
        return App.getContext().db.countIsvisitedHousehold(currentCHWCode, false)
    }

    private fun countLastMonthlyVisitPending(currentCHWCode: String): Long {
        return App.getContext().db.countIsvisitPendingHousehold(currentCHWCode, false)
    }

    private fun countActiveHouseholds(): Long {
        return App.getContext().db.countActiveHH()
    }

    fun getHouseholdList(type: String, offset: Int, pageSize: Int): MutableLiveData<ArrayList<Household>> {
        getHouseholdListWithPagination(type, offset, pageSize)
        return householdDataList
    }

    fun getHouseholdListWithPagination(type: String, offset: Int, pageSize: Int) {
        // Uses setValue, so callers must be on the main thread. Each call launches another
        // collector in viewModelScope, and every collector writes to the same _householdListData
        // until the ViewModel is cleared, so householdList shows whichever flow emitted last. A
        // type that matches no branch launches nothing and leaves isLoading true.
        isLoading.value = true
        // Types are compared ignoring case, so "household_visited" selects the isVisited = true
        // query.
        when {
            type.equals("HOUSEHOLD_LIST", true) -> {
                viewModelScope.launch {
                    dbRepository.getHouseholdListNewQueryWithPagination(offset = offset, limit = pageSize)
                        .collect { response ->
                            _householdListData.value = response
                            isLoading.value = false

                        }
                }
            }
            type.equals("HOUSEHOLD_VISITED", true) -> {
                viewModelScope.launch {
                    dbRepository.getHouseholdListVisitNewQueryWithPagination(isVisited = true, offset = offset, limit = pageSize)
                        .collect { response ->
                            _householdListData.value = response
                            isLoading.value = false

                        }
                }
            }
            type.equals("HOUSEHOLD_MORE_VISITED", true) -> {
                viewModelScope.launch {
                    dbRepository.getHouseholdListVisitNewQueryWithPagination(isVisited = false, offset = offset, limit = pageSize)
                        .collect { response ->
                            _householdListData.value = response
                            isLoading.value = false

                        }
                }
            }
            // Both deactivate branches forward only the offset; pageSize is not passed to the
            // repository.
            type.equals("HOUSEHOLD_DEACTIVATE_LIST", true) -> {
                viewModelScope.launch {
                    dbRepository.getDeactivatedHouseholdList(offset = offset)
                        .collect { response ->
                            _householdListData.value = response
                            isLoading.value = false
                        }

                }
            }
            type.equals("HOUSEHOLD_DEACTIVATE", true) -> {
                viewModelScope.launch {
                    dbRepository.getHouseholdList(offset = offset)
                        .collect { response ->
                            _householdListData.value = response
                            isLoading.value = false
                        }
                }
            }
            type.equals("HOUSEHOLD_VISIT_FOR_PREVIOUS_MONTH", true) -> {
                viewModelScope.launch {
                    dbRepository.getHouseholdPreviousListVisitNewQueryWithPagination(isVisited = false, offset = offset, limit = pageSize)
                        .collect { response ->
                            _householdListData.value = response
                            isLoading.value = false
                        }
                }
            }
        }
    }

    fun getHouseholdListFilter(query: String): LiveData<Resource<ArrayList<Household>>> {
        val data = MutableLiveData<Resource<ArrayList<Household>>>()
        viewModelScope.launch (Dispatchers.IO){
            // For example, the query 12 builds substr( h.HH_NUMBER, -3, 3 ) like '12%', which
            // matches a number ending in 123, and the query O'B becomes 'O''B%'.
            val currentCHWCode = App.getContext().userInfo.userCode
            // Matches households whose number ends with the given digits; quotes are escaped for the SQL literal
            val sb = StringBuilder(
                "substr( h.HH_NUMBER, -3, 3 ) like '" + query.replace("'", "''") + "%'  "
            )
            // Only the clause fragment is handed over; the repository call runs on the IO thread.
            // The returned LiveData stays empty until this post arrives, and each call gets its
            // own instance.
            data.postValue(dbRepository.getHouseholdListFilterNewQuery(sb.toString()))
        }
        return data
    }
}
