/*
 * Loads beneficiaries page by page from DBRepository and runs a text search over them. Page
 * requests reset or advance a page counter, turn it into an offset and collect the repository flow
 * into a StateFlow, clearing isLoading when rows arrive. The search builds an SQL filter on a
 * background dispatcher and returns fresh LiveData per call.
 */
package ngo.friendship.mhealth.ui.beneficiary

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ngo.friendship.mhealth.App
import ngo.friendship.mhealth.model.Beneficiary
import ngo.friendship.mhealth.model.Resource
import ngo.friendship.mhealth.repository.DBRepository

class BeneficiaryViewModel @Inject constructor(
    val dbRepository: DBRepository,
    @ApplicationContext context: Context
) : ViewModel() {
    /**
     * Zero-based; getBeneficiariesList resets it, so call that before asking for later pages.
     */
    private var benefPageNumber = 0
    private val benefPageSize = 30 // items per page

    val isLoading = MutableLiveData(false)

    private val _beneficiaryData = MutableStateFlow(arrayListOf<Beneficiary>())
    val beneficiaryData get():StateFlow<ArrayList<Beneficiary>> = _beneficiaryData

    fun getBeneficiariesList(type: String, hhNumber: String, fcmCode : String) {
        // Initial load first page
         benefPageNumber = 0
         fetchBeneficiaryList(type, hhNumber, 0, benefPageSize, fcmCode)
    }

    /**
     * With 30 per page, the second call after a reset asks for offset 60.
     */
    fun loadBeneficiariesListNextPage(type: String, hhNumber: String, fcmCode: String) {
        // Load next page
        benefPageNumber++
        fetchBeneficiaryList(type, hhNumber, benefPageNumber * benefPageSize, benefPageSize, fcmCode)
    }

    private fun fetchBeneficiaryList(type: String, hhNumber: String, offset: Int, limit: Int, fcmCode: String) {

        // Set on the caller's thread before launching; it is cleared only when the flow emits.
        isLoading.value = true
        viewModelScope.launch {
            dbRepository.getBeneficiaryListWithPagination(type, hhNumber, offset, limit, fcmCode)
                .collect {
                    // Each emission replaces the list with that page's rows instead of appending
                    // to it.
                    _beneficiaryData.value = it
                    isLoading.value = false
                }
        }

    }

    fun getBeneficiaryFilter(item: String, type: String): LiveData<Resource<ArrayList<Beneficiary>>> {
        val callCountData: MutableLiveData<Resource<ArrayList<Beneficiary>>> =
            MutableLiveData<Resource<ArrayList<Beneficiary>>>()
        viewModelScope.launch(Dispatchers.IO) {
            val userCode: String = App.context.userInfo.getUserCode()
            // Quotes are doubled so the search text stays inside the SQL string literal
            val safeItem = item.replace("'", "''")
            // Keeps households whose number starts with the user code, and beneficiaries whose
            // last five code characters start with the text or whose upper-cased name contains it.
            val hhNumberFilter =
                "h.HH_NUMBER like '" + userCode + "%'" + " and  (substr(b.BENEF_CODE,-5,5) like '" + safeItem + "%'" + " or UPPER( b.BENEF_NAME) like '%" + safeItem + "%'  )"
            // postValue is used because this runs on the IO dispatcher.
            callCountData.postValue(dbRepository.getBeneficiaryFilter(hhNumberFilter, type))
        }
        return callCountData
    }
}
