/*
 * Serves the offline screens with data read through DBRepository, plus date-formatting helpers and
 * shared UI state. Most getters forward straight to the repository and return its LiveData. The
 * immunization and household lookups instead run on the IO dispatcher in viewModelScope and post
 * their Resource into a fresh MutableLiveData per call. Those two lookups raise the shared
 * isLoading flag before their work and clear it afterwards. The date helpers each parse one fixed
 * input pattern with English-locale formatters and return an empty string when parsing fails.
 */
package ngo.friendship.mhealth.viewmodels

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ngo.friendship.mhealth.App
import ngo.friendship.mhealth.model.Beneficiary
import ngo.friendship.mhealth.model.Household
import ngo.friendship.mhealth.model.ImmunaizationBeneficiary
import ngo.friendship.mhealth.model.PatientInterviewDoctorFeedback
import ngo.friendship.mhealth.model.RequisitionInfo
import ngo.friendship.mhealth.model.Resource
import ngo.friendship.mhealth.model.SavedInterviewInfo
import ngo.friendship.mhealth.repository.DBRepository

/**
 * The injected context is used only in init and is not kept as a property.
 */
class OfflineViewModel @Inject constructor(
    val dbRepository: DBRepository,

    @ApplicationContext context: Context
) :
    ViewModel() {

    /** Variables Declaration  */
    var isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    private val benefDataList =
        MutableLiveData<ArrayList<Beneficiary>>()

    private val benefPageSize = 30
    private var benefPageNumber = 0


    private val filterBenefDataList =
        MutableLiveData<ArrayList<Beneficiary>>()
    val selected = MutableLiveData<String>()


    init {
        // Runs on every construction, before any of the methods below can be called.
        App.loadApplicationData(context)

    }


    fun selectedIsLoading(item: Boolean) {
        // Uses setValue, so this must be called on the main thread; the background lookups below
        // use postValue on the same flag instead.
        isLoading.value = item
    }

    fun selectedItem(item: String) {
        selected.value = item
    }

    /**---------------- BENEFICIARY SECTION ---------------------**/

    fun getBeneficiaryList(
        type: String,
        hhNumber: String
    ): LiveData<ArrayList<Beneficiary>> {
        return dbRepository.getBeneficiaryList(type, hhNumber)
    }

    /** PatientInterviewDoctorFeedback section */


    fun getPatientInterviewDoctorFeedbackList(sendStatus: Long): LiveData<ArrayList<PatientInterviewDoctorFeedback>> {
        return dbRepository.getPatientInterviewDoctorFeedbackList(sendStatus)
    }


    fun getAllRequisition(limit: Int): LiveData<List<RequisitionInfo>> {
        return dbRepository.getAllRequisition(limit)
    }

    fun getSingleBenef(benefCode: String): LiveData<Beneficiary> {
        return dbRepository.getSingleBenef(benefCode)
    }

    fun getInterviewListByBenefCode(benefCode: String): LiveData<ArrayList<SavedInterviewInfo>> {
        return dbRepository.getInterviewListByBenefCode(benefCode)
    }


    /**
     * Keeps only the day, the short English month name and the year, dropping the time;
     * unparseable input prints the stack trace and yields an empty string.
     */
    fun formatInputDate(inputDate: String): String {
        val inputFormat = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.ENGLISH)
        val outputFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        var formattedDate = ""
        try {
            // SimpleDateFormat.parse(String) may stop before the end of the text, so anything
            // after the minutes is ignored rather than rejected.
            val date = inputFormat.parse(inputDate)
            formattedDate = outputFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return formattedDate
    }

    /**
     * Same conversion as formatInputDate, but the input uses dashes, a numeric month and no time
     * part.
     */
    fun formatInputDateNext(inputDate: String): String {
        val inputFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        val outputFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)
        var formattedDate = ""
        try {
            val date = inputFormat.parse(inputDate)
            formattedDate = outputFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return formattedDate
    }


    /**
     * Output uses a 12-hour clock with an AM/PM marker; input without seconds is rejected by the
     * check below and comes back as an empty string.
     */
    fun formatInputDateToString(inputDate: String): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        val inputFormattedAnother = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S", Locale.ENGLISH)
        val outputFormat = SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.ENGLISH)
        Log.e("datassss", inputDate + "")
        var formattedDate = ""
        try {
            // isValidDateTime uses the stricter java.time parser, which needs the whole string to
            // match, so a string that only starts with a valid date never reaches inputFormat.
            if (isValidDateTime(inputDate)) {
                val date = inputFormat.parse(inputDate)
                formattedDate = outputFormat.format(date)
                Log.e("datassss", inputDate + "")

            } else {
                Log.e("datassss88888888", inputDate + "")
            }

        } catch (e: Exception) {
            e.printStackTrace()

        }

        return formattedDate
    }

    /**
     * Accepts the minute-precision ISO form that formatInputDateToString rejects and produces the
     * same 12-hour output.
     */
    fun formatInputDateToStringAnother(inputDate: String): String {
        var formattedDate = ""
        var params = inputDate
        var dateTime = "2024-09-11T06:02"
        if (params.equals(dateTime, true)) {
            Log.e("dsdfdsfsdf", "dd")
        }
        val inputFormatAnother = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.ENGLISH)
        val outputFormat = SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.ENGLISH)
        try {
            val date = inputFormatAnother.parse(inputDate)
            formattedDate = outputFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return formattedDate
    }


    /**
     * True only when the entire string matches yyyy-MM-dd'T'HH:mm:ss; missing seconds, fractional
     * seconds or trailing text all make it false.
     */
    fun isValidDateTime(input: String): Boolean {
        return try {
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
            LocalDateTime.parse(input, formatter)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**---------------- Immunization SECTION ---------------------**/


    /** Immunization Beneficiary */


    fun getImmunizationBeneficiaryList(type: String): LiveData<Resource<ArrayList<ImmunaizationBeneficiary>>> {
        // Each call returns a new LiveData, so observers must subscribe to this returned object;
        // it stays empty until the IO coroutine posts the repository's Resource.
        val results = MutableLiveData<Resource<ArrayList<ImmunaizationBeneficiary>>>()
        // postValue is used because the flag is also cleared from the IO thread, and it is cleared
        // only after the result has been posted.
        isLoading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            val modellist = dbRepository.getImmunizationBeneficiaryList(type)
            results.postValue(modellist)
            isLoading.postValue(false)
        }
        return results
    }

    /** Household Section */
    fun getHouseholdListFilter(query: String): LiveData<Resource<ArrayList<Household>>> {
        isLoading.postValue(true)
        val results =
            MutableLiveData<Resource<ArrayList<Household>>>()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // single quotes are doubled so the value stays inside the SQL string literal
                val condition =
                    " substr( h.HH_NUMBER, -3, 3 ) like '" + query.replace("'", "''") + "%'  "
                val modellist =
                    dbRepository.getHouseholdListFilterNewQuery(condition)
                // The result is posted only after this 500 ms pause, so isLoading stays true for
                // at least that long.
                delay(500)
                results.postValue(modellist)
            } catch (e: Exception) {
                // Any failure, including one from the repository, is posted as SUCCESS with an
                // empty list, so observers see the same outcome as when nothing matches.
                val resource =
                    Resource(
                        Resource.Status.SUCCESS, ArrayList<Household>(), "success"
                    )

                results.postValue(resource)
            } finally {
                // Runs on both paths, so the flag is cleared even after an exception.
                isLoading.postValue(false)

            }
        }
        return results
    }


}
