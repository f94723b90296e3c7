/*
 * Serves as a singleton gateway between callers and the local database, returning beneficiary,
 * household, follow-up, doctor-feedback, requisition and interview data wrapped in LiveData,
 * StateFlow or Resource. The login id is read once from preferences into userCode and is either
 * passed to queries as is or joined with a household number or code to form the key they filter
 * on. Plain functions query on the calling thread and set LiveData values there, so they must run
 * on the main thread. Suspend functions move the query to Dispatchers.IO and return a new
 * StateFlow that already holds the result.
 */
package ngo.friendship.mhealth.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ngo.friendship.mhealth.App
import ngo.friendship.mhealth.model.Beneficiary
import ngo.friendship.mhealth.model.Household
import ngo.friendship.mhealth.model.ImmunaizationBeneficiary
import ngo.friendship.mhealth.model.PatientInterviewDoctorFeedback
import ngo.friendship.mhealth.model.RequisitionInfo
import ngo.friendship.mhealth.model.Resource
import ngo.friendship.mhealth.model.SavedInterviewInfo
import ngo.friendship.mhealth.model.UserScheduleInfo
import ngo.friendship.mhealth.storage.MHealthDatabaseManager
import ngo.friendship.mhealth.utility.AppPreference

@Singleton
class DBRepository @Inject constructor(
    @ApplicationContext ctx: Context,
    private val db: MHealthDatabaseManager
) {
    /**
     * Set once in init from the USER_LOGIN_ID preference, falling back to an empty string, so
     * every user-scoped query below uses the id stored when this singleton was built.
     */
    var userCode = ""

    init {
        userCode = AppPreference.getString(ctx, "USER_LOGIN_ID", "")
    }

    fun getBeneficiaryList(
        type: String,
        hhNumber: String
    ): LiveData<ArrayList<Beneficiary>> {
        // Only this method queries through the injected db; the rest go through
        // App.getContext().getDB().
        val beneficiaryListMutableLiveData = MutableLiveData<ArrayList<Beneficiary>>()
        beneficiaryListMutableLiveData.value = ArrayList()
        // The household key is userCode followed by hhNumber, so user "U7" and household "012"
        // give "U7012". Both assignments run synchronously, so by return the LiveData holds only
        // the query result.
        beneficiaryListMutableLiveData.value = db.getBeneficiaryListNew(
            userCode,
            userCode + hhNumber,
            type
        )
        return beneficiaryListMutableLiveData
    }

    fun retrievePatientFollowup(
        code: String?,
        type: Int
    ): LiveData<ArrayList<UserScheduleInfo>> {
        val liveData = MutableLiveData<ArrayList<UserScheduleInfo>>()
        liveData.value = ArrayList()
        var dhis2Code = userCode
        // A code counts as present only if it still has characters after trimming those at or
        // below a space; otherwise the key is userCode alone.
        if (code != null && code.trim { it <= ' ' }.isNotEmpty()) {
            dhis2Code = "$dhis2Code$code"
        }
        var patientFollowupList = ArrayList<UserScheduleInfo>()
        // Type 0 returns every follow-up for the key, type 1 keeps only those with an attendedDate
        // above zero, type 3 returns everything again, and any other type leaves the list empty.
        when (type) {
            0 -> {
                patientFollowupList = App.getContext().getDB().getPatientFollowupList(dhis2Code)
            }
            1 -> {
                for (patientFollowup: UserScheduleInfo in App.getContext().getDB().getPatientFollowupList(dhis2Code)) {
                    if (patientFollowup.attendedDate > 0)
                        patientFollowupList.add(patientFollowup)
                }
            }
        }
        if (type == 3) {
            patientFollowupList = App.getContext().getDB().getPatientFollowupList(dhis2Code)
        }
        // postValue delivers asynchronously, so the returned LiveData first holds the empty list
        // set above and gets the result later on the main thread.
        liveData.postValue(patientFollowupList)
        return liveData
    }

    fun getPatientInterviewDoctorFeedbackList(
        sendStatus: Long
    ): LiveData<ArrayList<PatientInterviewDoctorFeedback>> {

        val prescriptionListMutableLiveData =
            MutableLiveData<ArrayList<PatientInterviewDoctorFeedback>>()
        prescriptionListMutableLiveData.value = ArrayList()

        // The query runs in a new standalone IO scope and the function returns at once with an
        // empty list; the result is set on Main when the query finishes.
        CoroutineScope(Dispatchers.IO).launch {
            val language = App.getContext().getAppSettings().language
            val patientInterviewDoctorFeedbackList = App.getContext().getDB()
                .getPatientInterviewDoctorFeedbackList(sendStatus, language)
            withContext(Dispatchers.Main) {
                prescriptionListMutableLiveData.value = patientInterviewDoctorFeedbackList
            }
        }

        return prescriptionListMutableLiveData
    }

    /**
     * Queries synchronously on the calling thread, passing limit straight to the database.
     */
    fun getAllRequisition(limit: Int): LiveData<List<RequisitionInfo>> {
        val requisitionLiveData = MutableLiveData<List<RequisitionInfo>>()
        val allRequisition = App.getContext().getDB().getAllRequisition(limit)
        requisitionLiveData.value = allRequisition
        return requisitionLiveData
    }

    fun getSingleBenef(benefCode: String): LiveData<Beneficiary> {
        val beneficiaryLiveData = MutableLiveData<Beneficiary>()
        // Whatever getSingleBenef returns, null included, becomes the LiveData value.
        val singleBenef = App.getContext().getDB().getSingleBenef(benefCode)
        beneficiaryLiveData.value = singleBenef
        return beneficiaryLiveData
    }

    fun getInterviewListByBenefCode(benefCode: String): LiveData<ArrayList<SavedInterviewInfo>> {
        val beneficiaryLiveData = MutableLiveData<ArrayList<SavedInterviewInfo>>()
        // The current app language goes into the query with the beneficiary code.
        val language = App.getContext().getAppSettings().language
        val singleBenef =
            App.getContext().getDB().getInterviewListByBenefCode(language, benefCode)
        beneficiaryLiveData.value = singleBenef
        return beneficiaryLiveData
    }

    /**
     * Unlike the other user-scoped lookups, this keys on fcmCode rather than userCode, giving
     * fcmCode plus hhNumber as the household key.
     */
    suspend fun getBeneficiaryListWithPagination(
        type: String?,
        hhNumber: String?,
        offset: Int,
        limit: Int,
        fcmCode: String?
    ): StateFlow<ArrayList<Beneficiary>> {
        val _beneficiaryLiveDataWithPagination = MutableStateFlow(ArrayList<Beneficiary>())
        // withContext suspends until the IO block finishes, so the returned StateFlow already
        // holds the page; for example offset 20 and limit 10 are passed unchanged to fetch that
        // page.
        withContext(Dispatchers.IO) {
            val beneficiaryLiveData =
                App.getContext().getDB().getBeneficiaryListWithPagination(
                    fcmCode,
                    fcmCode + hhNumber,
                    type,
                    offset,
                    limit
                )
            _beneficiaryLiveDataWithPagination.value = beneficiaryLiveData
        }

        return _beneficiaryLiveDataWithPagination
    }

    /**
     * Returns the database Resource directly, with no thread switch and no userCode scoping.
     */
    fun getBeneficiaryFilter(
        filter: String,
        type: String
    ): Resource<ArrayList<Beneficiary>> {
        return App.getContext().getDB().getBeneficiaryFilter(filter, type)
    }

    fun getImmunizationBeneficiaryList(type: String): Resource<ArrayList<ImmunaizationBeneficiary>> {
        // Scoped to the logged-in user through userCode; the type and the false flag are passed
        // through unchanged.
        return App.getContext().getDB().immunizationDao.getImmunizationBeneficiaryListMVVM(
            type,
            false,
            userCode
        )
    }

    fun getHouseholdListFilterNewQuery(
        filter: String,
    ): Resource<ArrayList<Household>> {
        // The search filter is passed as is and is not combined with userCode.
        val householdListSearch = App.getContext().getDB().getHouseholdListSearch(filter)
        return householdListSearch
    }

    suspend fun getHouseholdListVisitNewQueryPagination(
        isVisited: Boolean, offset: Int, limit: Int
    ): StateFlow<ArrayList<Household>> {

        val _visitHouseholdListMutableLiveData =
            MutableStateFlow(ArrayList<Household>())

        // Runs the visited/unvisited household query on IO for this user, with the offset and
        // limit given.
        withContext(Dispatchers.IO) {
            val filter1 = App.getContext().getDB().getHouseholdListVisitNewQuery(
                userCode,
                isVisited,
                offset,
                limit
            )
            _visitHouseholdListMutableLiveData.value = filter1
        }

        return _visitHouseholdListMutableLiveData
    }

    suspend fun getHouseholdListNewQueryWithPagination(
        offset: Int,
        limit: Int
    ): StateFlow<java.util.ArrayList<Household>> {

        val _householdListMutableLiveData = MutableStateFlow(ArrayList<Household>())

        // Loads one page of this user's households on IO.
        withContext(Dispatchers.IO) {
            val filter1 = App.getContext().getDB().getHouseholdListNewQuery(
                userCode,
                offset,
                limit
            )
            _householdListMutableLiveData.value = filter1
        }

        return _householdListMutableLiveData
    }

    suspend fun getHouseholdListVisitNewQueryWithPagination(
        isVisited: Boolean, offset: Int, limit: Int
    ): StateFlow<java.util.ArrayList<Household>> {

        val _householdListMutableLiveData = MutableStateFlow(ArrayList<Household>())

        // Runs the same query with the same arguments as getHouseholdListVisitNewQueryPagination
        // above.
        withContext(Dispatchers.IO) {
            val filter1 = App.getContext().getDB().getHouseholdListVisitNewQuery(
                userCode,
                isVisited,
                offset,
                limit
            )
            _householdListMutableLiveData.value = filter1
        }

        return _householdListMutableLiveData
    }

    suspend fun getDeactivatedHouseholdList(offset: Int): StateFlow<java.util.ArrayList<Household>> {
        val _householdListMutableLiveData = MutableStateFlow(ArrayList<Household>())
        // Only the first page loads data; any nonzero offset returns an empty flow, so a paging
        // caller gets the whole list once and then nothing.
        if (offset == 0) {
            withContext(Dispatchers.IO) {
                val filter1 = App.getContext().getDB().getDeactivatedHouseholdList("")
                _householdListMutableLiveData.value = filter1
            }
        }
        return _householdListMutableLiveData
    }

    suspend fun getHouseholdList(offset: Int): StateFlow<java.util.ArrayList<Household>> {
        val _householdListMutableLiveData = MutableStateFlow(ArrayList<Household>())
        // Same offset rule as above: offset 0 loads every household for userCode in one query, and
        // later offsets yield an empty list.
        if (offset == 0) {
            withContext(Dispatchers.IO) {
                val filter1 = App.getContext().getDB().getHouseholdList(userCode)
                _householdListMutableLiveData.value = filter1
            }
        }
        return _householdListMutableLiveData
    }

    suspend fun getHouseholdPreviousListVisitNewQueryWithPagination(
        isVisited: Boolean,
        offset: Int,
        limit: Int
    ): StateFlow<java.util.ArrayList<Household>> {
        val _visitHouseholdListMutableLiveData = MutableStateFlow(ArrayList<Household>())

        // Same pattern as the visit pagination query, but it calls the previous-visit query with
        // userCode, isVisited, offset and limit.
        withContext(Dispatchers.IO) {
            val filter1 = App.getContext().getDB().getHouseholdPreviousListVisitNewQuery(
                userCode,
                isVisited,
                offset,
                limit
            )
            _visitHouseholdListMutableLiveData.value = filter1
        }
        return _visitHouseholdListMutableLiveData
    }


}
