/*
 * Takes one parsed server payload and stores each part of it. For every non-null field it calls a
 * matching save on the application database, usually passing the payload's versionNos along. Null
 * fields are skipped, so a payload carrying only a few lists changes only those tables. FCM
 * settings are parsed from a JSON string into both preferences and the in-memory appSettings.
 * Beneficiary images are downloaded after the beneficiaries are saved. The single instance comes
 * from getInstance, which also sets the context these steps use.
 */
package ngo.friendship.mhealth.utility

import android.content.Context

import ngo.friendship.mhealth.App
import ngo.friendship.mhealth.jsonoperation.JSONParser
import ngo.friendship.mhealth.model.MyData

import org.json.JSONArray

/**
 * Only getInstance can create it, because its one constructor is private; the instance is kept in
 * the companion object and reused.
 */
class ModelHandler {

    /**
     * Set by getInstance before the instance is returned, so it is always initialised when a
     * method runs. It is replaced on each call, so the context from the latest getInstance call is
     * the one used.
     */
    private lateinit var context: Context

    /**
     * Saves run in a fixed order, one after another. Nothing in this method catches an exception,
     * so if any save throws, the saves after it do not run. An empty list is non-null and is still
     * passed to its save.
     */
    fun handleMydata(myData: MyData) {
        myData.userInfo?.let {
            App.getContext().db.saveUserInfo(it, myData.versionNos)
        }
        // Runs on every call, whether or not userInfo was present. It comes after that save and
        // before all the others, and it receives the context set by getInstance.
        App.getContext().loadCommonResource(context)
        // fcmConfigration data save...
        myData.fcmComfiguration?.let {
            // Passes the whole payload, because the helper stores the raw configuration string as
            // well as the values parsed from it.
            saveFcmConfigration(myData)
        }
        // beneficiary data and image save
        myData.beneficiaryList?.let {
            // Also hands over the whole payload, because the helper needs both beneficiaryList and
            // versionNos.
            saveBeneficiaryList(myData)
        }
        // household data save.
        myData.householdList?.let {
            App.getContext().db.saveHouseholds(it, myData.versionNos)
        }
        // questionnaire category data save.
        myData.questionnaireCategoryList?.let {
            App.getContext().db.saveQuestionnaireCategoryList(it, myData.versionNos)
        }
        // questionnaire list data save.
        myData.questionnaireList?.let {
            App.getContext().db.saveQuestionnaireList(it, myData.versionNos)
        }
        // text reference data save.
        myData.textRefList?.let {
            App.getContext().db.saveTextRef(it, myData.versionNos)
        }
        //GrowthMeasurementParam data save
        myData.growthMeasurementParams?.let {
            App.getContext().db.saveGrowthMeasurementParam(it, myData.versionNos)
        }
        //CourtyardMeetingTopicMonth data save
        myData.courtyardMeetingTopicMonthJsonArray?.let {
            App.getContext().db.saveCourtyardMeetingTopicMonth(it, myData.versionNos)
        }
        // Topic Info data save
        myData.topicInfoJsonArray?.let {
            App.getContext().db.saveTopicInfo(it, myData.versionNos)
        }
        // CourtyardMeetingTarget data save
        myData.courtyardMeetingTarget?.let {
            App.getContext().db.saveCourtyardMeetingTarget(it, myData.versionNos)
        }
        // CourtyardMeeting data save
        myData.courtyardMeeting?.let {
            // Some lists are saved without versionNos: courtyard meetings, medicine stock,
            // interview masters, maternal infos, abortions, baby infos, services, deliveries,
            // death registrations and HQI reports.
            App.getContext().db.saveCourtyardMeeting(it)
        }
        // Diagnosis Infos data save
        myData.diagnosisInfos?.let {
            App.getContext().db.saveDignosisInfo(it, myData.versionNos)
        }
        // Medicine list data save
        myData.medicineList?.let {
            App.getContext().db.saveMedicineList(it, myData.versionNos)
        }
        // medicineStock data save
        myData.medicineStock?.let {
            App.getContext().db.saveMedicineStock(it)
        }
        // Referral center category save
        myData.referralCenterCategory?.let {
            App.getContext().db.saveReferralCenterCategory(it, myData.versionNos)
        }
        // Referral center list save
        myData.referraCenterList?.let {
            App.getContext().db.saveReferralCenterList(it, myData.versionNos)
        }
        // Patient Interview Master list save
        myData.patientInterviewMasters?.let {
            App.getContext().db.savePatientInterviewMasterList(it)
        }
        // Event Info's list save
        myData.eventInfos?.let {
            App.getContext().db.saveEventInfoList(it, myData.versionNos)
        }
        // CCS Status list save
        myData.ccsStatusList?.let {
            // The CCS, immunization and maternal saves below go through DAO objects on the
            // database rather than through the database's own methods.
            App.getContext().db.ccsDao.saveCCSStatus(it, myData.versionNos)
        }
        // CCS eligible Status list save
        myData.ccsEligibleJsonArry?.let {
            App.getContext().db.ccsDao.saveCCSEligible(it, myData.versionNos)
        }
        // CCS Treatment Status list save
        myData.ccsTreatmentJsonArry?.let {
            App.getContext().db.ccsDao.saveCCSTreatment(it, myData.versionNos)
        }
        // immunizationList save
        myData.immunizationList?.let {
            App.getContext().db.immunizationDao.saveImmunizationList(it, myData.versionNos)
        }
        // ImmunizableBeneficiaryList save
        myData.immunizableBeneficiaries?.let {
            App.getContext().db.immunizationDao.saveImmunizableBeneficiaryList(it, myData.versionNos)
        }
        // immunizationTargetList save
        myData.immunizationTargets?.let {
            App.getContext().db.immunizationDao.saveImmunizationTargetList(it, myData.versionNos)
        }
        // immunizationServiceList save
        myData.immunizationServices?.let {
            App.getContext().db.immunizationDao.saveImmunizationServiceList(it, myData.versionNos)
        }
        // immunizationFollowupList save
        myData.immunizationFollowups?.let {
            App.getContext().db.immunizationDao.saveImmunizationFollowupList(it, myData.versionNos)
        }

        // MaternalCareInfoList save
        myData.maternalCareInfos?.let {
            App.getContext().db.maternalDao.saveMaternalCareInfoList(it, myData.versionNos)
        }
        // Maternal info save
        myData.maternalInfos?.let {
            App.getContext().db.maternalDao.saveMaternalInfos(it)
        }
        // MaternalAbortion list save
        myData.maternalAbortions?.let {
            App.getContext().db.maternalDao.saveMaternalAbortions(it)
        }
        // MaternalBabyInfo list save
        myData.maternalBabyInfos?.let {
            App.getContext().db.maternalDao.saveMaternalBabyInfos(it)
        }
        // MaternalService list save
        myData.maternalServices?.let {
            App.getContext().db.maternalDao.saveMaternalServices(it)
        }
        // MaternalDelivery list save
        myData.maternalDeliveries?.let {
            App.getContext().db.maternalDao.saveMaternalDeliveries(it)
        }
        // Save couple registration
        myData.coupleRegistration?.let {
            App.getContext().db.saveCoupleRegistrationList(it, myData.versionNos)
        }
        // save death Register
        myData.deathRegistration?.let {
            App.getContext().db.saveDeathRegistration(it)
        }
        // save questionnaire Broad Category
        myData.questionnaireBroadCategory?.let {
            App.getContext().db.saveQuestionnaireBroadCategory(it, myData.versionNos)
        }
        // save questionnaire Service Category
        myData.questionnaireServiceCategory?.let {
            App.getContext().db.saveQuestionnaireServiceCategory(it, myData.versionNos)
        }
        // save report asst
        myData.reportAsst?.let {
            App.getContext().db.saveReportAsst(it, myData.versionNos)
        }
        // save suggestion text
        myData.suggestionText?.let {
            App.getContext().db.saveSuggestionText(it, myData.versionNos)
        }
        // save patient interview doctor feedback
        myData.patientInterviewDoctorFeedbacks?.let {
            App.getContext().db.savePatientInterviewDoctorFeedbacks(it, myData.versionNos)
        }
        // save scheduleList
        myData.scheduleList?.let {
            App.getContext().db.saveScheduleList(it, myData.versionNos)
        }
        // save Notification Master list
        myData.notificationMasters?.let {
            App.getContext().db.saveNotification(it, myData.versionNos)
        }
        myData.hqiReportList?.let {
            // This is the last step; the HQI report list is handed to syncHQIReport without
            // versionNos.
            App.getContext().db.syncHQIReport(it)
        }

    }

    /**
     * Saves the beneficiaries first and only then starts their image download, so the download
     * runs after the records are written; both calls use the same list.
     */
    private fun saveBeneficiaryList(myData: MyData) {
        App.getContext().db.saveBeneficiaryList(myData.beneficiaryList, myData.versionNos)
        // Uses the context field, which is the one given to the latest getInstance call.
        Utility.downloadBeneficiaryImage(context, myData.beneficiaryList)
    }

    /**
     * save fcm configration to shareadpreference and also hold in memory.
     * @param myData
     */
    private fun saveFcmConfigration(myData: MyData) {
        // Every exception in the body is caught and only printed, so a bad configuration never
        // reaches handleMydata, and the saves there still run.
        try {
            // The configuration arrives as a JSON array string. Text that is not a valid array
            // makes this constructor throw a JSONException, which is caught below, and nothing is
            // stored.
            val configurationArray = JSONArray(myData.fcmComfiguration)
            // An empty array such as "[]" returns here with nothing stored, not even the raw
            // string, so the values saved earlier stay in force.
            if (configurationArray.length() < 1) {
                return
            }
            // Each setting is looked up by a group name and a key. It is then written both to
            // preferences, so it persists, and to appSettings, so running code sees it at once.
            var obj = JSONParser.getFcmConfigValue(configurationArray, "CCS", "automatic_followup_interval")
            // If the value is not numeric text, toInt throws NumberFormatException and the catch
            // ends the method. The settings stored before that point stay in place, and all later
            // ones, including the raw string, are not saved. For example, a bad max_age under EPI
            // keeps both CCS values and EPI min_age, but stores nothing from EPI max_age onward.
            val automaticFollowupInterval = obj.toInt()
            AppPreference.putInt(context,
                    "CCS_AUTOMETIC_FCM_FOLLOWUP_INTERVAL_VALUE", automaticFollowupInterval)
            App.getContext().appSettings.ccsAutometicFCMFollowupInterval = automaticFollowupInterval

            obj = JSONParser.getFcmConfigValue(configurationArray, "CCS", "number_of_maximum_followup")

            val maxnumberOfFollowup = obj.toInt()
            AppPreference.putInt(context, "CCS_NUMBER_OF_MAXIMUM_FOLLOWUP_VALUE", maxnumberOfFollowup)
            App.getContext().appSettings.ccsNumberOfMaximumFCMFollowup = maxnumberOfFollowup

            obj = JSONParser.getFcmConfigValue(configurationArray, "EPI", "min_age")

            val epiMinAge = obj.toInt()
            AppPreference.putInt(context, "EPI_MIN_AGE", epiMinAge)
            App.getContext().appSettings.epiMinAge = epiMinAge

            obj = JSONParser.getFcmConfigValue(configurationArray, "EPI", "max_age")

            val epiMaxAge = obj.toInt()
            AppPreference.putInt(context, "EPI_MAX_AGE", epiMaxAge)
            App.getContext().appSettings.epiMaxAge = epiMaxAge

            obj = JSONParser.getFcmConfigValue(configurationArray, "TT", "min_age")

            val ttMinAge = obj.toInt()
            AppPreference.putInt(context, "TT_MIN_AGE", ttMinAge)
            App.getContext().appSettings.ttMinAge = ttMinAge

            obj = JSONParser.getFcmConfigValue(configurationArray, "TT", "max_age")

            val ttMaxAge = obj.toInt()
            AppPreference.putInt(context, "TT_MAX_AGE", ttMaxAge)
            App.getContext().appSettings.ttMaxAge = ttMaxAge

            obj = JSONParser.getFcmConfigValue(configurationArray, "SCHEDULE", "before_day")

            val scheduleDayBeforToday = obj.toInt()
            AppPreference.putInt(context, "SCHEDULE_DAY_BEFORE_TODAY", scheduleDayBeforToday)
            App.getContext().appSettings.scheduleDayBeforToday = scheduleDayBeforToday

            obj = JSONParser.getFcmConfigValue(configurationArray, "SCHEDULE", "after_day")

            val scheduleDayAfterToday = obj.toInt()
            AppPreference.putInt(context, "SCHEDULE_DAY_AFTER_TODAY", scheduleDayAfterToday)
            App.getContext().appSettings.scheduleDayAfterToday = scheduleDayAfterToday

            obj = JSONParser.getFcmConfigValue(configurationArray, "FOLLOWUP", "after_day")
            val fcmFollowupAfterDay = obj.toInt()
            AppPreference.putInt(context, "FOLLOWUP_DAY_AFTER_TODAY", fcmFollowupAfterDay)
            App.getContext().appSettings.followUpDayAfterToday = fcmFollowupAfterDay

            obj = JSONParser.getFcmConfigValue(configurationArray, "FOLLOWUP", "before_day")
            val fcmFollowupBeforeDay = obj.toInt()
            AppPreference.putInt(context, "FOLLOWUP_DAY_BEFORE_TODAY", fcmFollowupBeforeDay)
            App.getContext().appSettings.followUpDayBeforToday = fcmFollowupBeforeDay

            obj = JSONParser.getFcmConfigValue(configurationArray, "FOLLOWUP", "type")
            // The follow-up type and the image flag below are stored as text, so no number
            // conversion applies to them.
            val followUpType = obj
            AppPreference.putString(context, "FOLLOWUP_TYPE", followUpType)
            App.getContext().appSettings.followUpType = followUpType

            obj = JSONParser.getFcmConfigValue(configurationArray, "IMAGE", "is_image_show")
            val isImageShow = obj
            AppPreference.putString(context, "IS_IMAGE_SHOW", isImageShow)
            App.getContext().appSettings.isImageShow = isImageShow

            obj = JSONParser.getFcmConfigValue(configurationArray, "Immunization_list_date_gap", "delay_day")
            // This value goes through Utility.parseInt instead of toInt, unlike the integer
            // settings above.
            val immunizationMissingGapDay: Int = Utility.parseInt(obj)
            AppPreference.putInt(context, "IMMUNIZATION_MISSING_GAP_DATE", immunizationMissingGapDay)
            App.getContext().appSettings.immunizationMissGapDate = immunizationMissingGapDay


            // The raw configuration string is saved last, so it is stored only when every setting
            // above was parsed and stored without an exception.
            AppPreference.putString(context, "FCM_CONFIGURATION", myData.fcmComfiguration)
            App.getContext().appSettings.fcmConfigration = myData.fcmComfiguration
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /* private constructor */
    private constructor() {
        // do nothing
    }

    companion object {
        /**
         * Holds the one shared ModelHandler; it is created on first use and never cleared.
         */
        private var instance: ModelHandler? = null

        @JvmStatic
        fun getInstance(context: Context): ModelHandler {
            // Creates the instance on the first call only; later calls reuse it.
            if (instance == null) instance = ModelHandler()
            // The context is replaced on every call. A caller that passes an activity context
            // therefore changes the context used by all later work on the shared instance.
            instance!!.context = context
            return instance!!
        }
    }
}
