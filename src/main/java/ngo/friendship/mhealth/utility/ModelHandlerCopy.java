/*
 * Takes a server download held in a MyData object and writes each part of it into the app's local
 * database and settings through one shared instance. Callers get the instance with getInstance,
 * which stores the given Context, then call handleMydata. That method checks every section for
 * null and hands each present one to a save method on App's database or one of its DAOs, most of
 * them together with the version numbers. Beneficiary lists also start an image download, and the
 * FCM configuration is split here into single values that go both into AppPreference and into the
 * in-memory app settings.
 */
package ngo.friendship.mhealth.utility;

import android.content.Context;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.jsonoperation.JSONParser;
import ngo.friendship.mhealth.model.MyData;

import org.json.JSONArray;

public class ModelHandlerCopy {
    /**
     * The one shared object, created lazily on the first getInstance call and never reset in this
     * class.
     */
    private static ModelHandlerCopy instance;
    /**
     * Context from the most recent getInstance call; handleMydata uses it for loadCommonResource,
     * and the helpers use it for the image download and for AppPreference writes.
     */
    private Context context;


    /**
     * Private, so getInstance is the only way to obtain the object.
     */
    private ModelHandlerCopy() {
    }

    public static ModelHandlerCopy getInstance(Context context) {
        if (instance == null) {

            instance = new ModelHandlerCopy();
        }
        // Runs on every call, not only at creation, so a later caller's Context replaces the
        // earlier one for everyone holding the shared instance; two screens calling in turn leave
        // the second screen's Context in place.
        instance.context = context;
        return instance;
    }

    /**
     * Each section is saved only when its getter returns non-null, so a partial download leaves
     * the other stored sections as they are, while an empty list is still passed on. Sections are
     * written one after another in this fixed order and nothing here catches exceptions, so a
     * failing save stops every section below it.
     */
    public void handleMydata(MyData myData) {
        if (myData.getUserInfo() != null) {
            // User info is written first, before the common resources are loaded on the next line.
            App.getContext().getDB().saveUserInfo(myData.getUserInfo(), myData.getVersionNos());
        }
        // Called on every run, even when the download carries no user info, and before any of the
        // sections below are saved.
        App.getContext().loadCommonResource(context);
        if (myData.getFcmComfiguration() != null) {
            // Parsing errors are caught inside the helper, so a bad configuration never stops the
            // saves that follow.
            saveFcmConfigration(myData);
        }
        if (myData.getBeneficiaryList() != null) {
            // Goes through the helper so the beneficiary images are requested after the rows are
            // stored.
            saveBeneficiaryList(myData);
        }
        if (myData.getHouseholdList() != null) {
            App.getContext().getDB().saveHouseholds(myData.getHouseholdList(), myData.getVersionNos());
        }
        if (myData.getQuestionnaireCategoryList() != null) {
            App.getContext().getDB().saveQuestionnaireCategoryList(myData.getQuestionnaireCategoryList(), myData.getVersionNos());
        }
        if (myData.getQuestionnaireList() != null) {
            App.getContext().getDB().saveQuestionnaireList(myData.getQuestionnaireList(), myData.getVersionNos());
        }

        if (myData.getTextRefList() != null) {
            App.getContext().getDB().saveTextRef(myData.getTextRefList(), myData.getVersionNos());
        }
        if (myData.getGrowthMeasurementParams() != null) {
            App.getContext().getDB().saveGrowthMeasurementParam(myData.getGrowthMeasurementParams(), myData.getVersionNos());
        }

        if (myData.getCourtyardMeetingTopicMonthJsonArray() != null) {
            App.getContext().getDB().saveCourtyardMeetingTopicMonth(myData.getCourtyardMeetingTopicMonthJsonArray(), myData.getVersionNos());
        }

        if (myData.getTopicInfoJsonArray() != null) {
            App.getContext().getDB().saveTopicInfo(myData.getTopicInfoJsonArray(), myData.getVersionNos());
        }

        if (myData.getCourtyardMeetingTarget() != null) {
            App.getContext().getDB().saveCourtyardMeetingTarget(myData.getCourtyardMeetingTarget(), myData.getVersionNos());
        }

        // Unlike most sections, courtyard meetings, medicine stock, patient interview masters, the
        // maternal record lists and death registrations are saved without the version numbers.
        if (myData.getCourtyardMeeting() != null) {
            App.getContext().getDB().saveCourtyardMeeting(myData.getCourtyardMeeting());
        }
        if (myData.getDiagnosisInfos() != null) {
            App.getContext().getDB().saveDignosisInfo(myData.getDiagnosisInfos(), myData.getVersionNos());
        }
        if (myData.getMedicineList() != null) {
            App.getContext().getDB().saveMedicineList(myData.getMedicineList(), myData.getVersionNos());
        }
        if (myData.getMedicineStock() != null) {
            App.getContext().getDB().saveMedicineStock(myData.getMedicineStock());
        }
        if (myData.getReferralCenterCategory() != null) {
            App.getContext().getDB().saveReferralCenterCategory(myData.getReferralCenterCategory(), myData.getVersionNos());
        }
        if (myData.getReferraCenterList() != null) {
            App.getContext().getDB().saveReferralCenterList(myData.getReferraCenterList(), myData.getVersionNos());
        }
        if (myData.getPatientInterviewMasters() != null) {
            App.getContext().getDB().savePatientInterviewMasterList(myData.getPatientInterviewMasters());
        }
        if (myData.getEventInfos() != null) {
            App.getContext().getDB().saveEventInfoList(myData.getEventInfos(), myData.getVersionNos());
        }

        if (myData.getCcsStatusList() != null) {
            // The CCS, immunization and maternal sections go through DAOs obtained from the
            // database object rather than through the database object itself.
            App.getContext().getDB().getCcsDao().saveCCSStatus(myData.getCcsStatusList(), myData.getVersionNos());
        }

        if (myData.getCcsEligibleJsonArry() != null) {
            App.getContext().getDB().getCcsDao().saveCCSEligible(myData.getCcsEligibleJsonArry(), myData.getVersionNos());
        }

        if (myData.getCcsTreatmentJsonArry() != null) {
            App.getContext().getDB().getCcsDao().saveCCSTreatment(myData.getCcsTreatmentJsonArry(), myData.getVersionNos());
        }

        if (myData.getImmunizationList() != null) {
            App.getContext().getDB().getImmunizationDao().saveImmunizationList(myData.getImmunizationList(), myData.getVersionNos());
        }

        if (myData.getImmunizableBeneficiaries() != null) {
            App.getContext().getDB().getImmunizationDao().saveImmunizableBeneficiaryList(myData.getImmunizableBeneficiaries(), myData.getVersionNos());
        }

        if (myData.getImmunizationTargets() != null) {
            App.getContext().getDB().getImmunizationDao().saveImmunizationTargetList(myData.getImmunizationTargets(), myData.getVersionNos());
        }

        if (myData.getImmunizationServices() != null) {
            App.getContext().getDB().getImmunizationDao().saveImmunizationServiceList(myData.getImmunizationServices(), myData.getVersionNos());
        }

        if (myData.getImmunizationFollowups() != null) {
            App.getContext().getDB().getImmunizationDao().saveImmunizationFollowupList(myData.getImmunizationFollowups(), myData.getVersionNos());
        }


        if (myData.getMaternalCareInfos() != null) {
            App.getContext().getDB().getMaternalDao().saveMaternalCareInfoList(myData.getMaternalCareInfos(), myData.getVersionNos());
        }
        if (myData.getMaternalInfos() != null) {
            App.getContext().getDB().getMaternalDao().saveMaternalInfos(myData.getMaternalInfos());
        }
        if (myData.getMaternalAbortions() != null) {
            App.getContext().getDB().getMaternalDao().saveMaternalAbortions(myData.getMaternalAbortions());
        }
        if (myData.getMaternalBabyInfos() != null) {
            App.getContext().getDB().getMaternalDao().saveMaternalBabyInfos(myData.getMaternalBabyInfos());
        }

        if (myData.getMaternalServices() != null) {
            App.getContext().getDB().getMaternalDao().saveMaternalServices(myData.getMaternalServices());
        }
        if (myData.getMaternalDeliveries() != null) {
            App.getContext().getDB().getMaternalDao().saveMaternalDeliveries(myData.getMaternalDeliveries());
        }

        if (myData.getCoupleRegistration() != null) {
            App.getContext().getDB().saveCoupleRegistrationList(myData.getCoupleRegistration(), myData.getVersionNos());
        }

        if (myData.getDeathRegistration() != null) {
            App.getContext().getDB().saveDeathRegistration(myData.getDeathRegistration());
        }

        if (myData.getQuestionnaireBroadCategory() != null) {
            App.getContext().getDB().saveQuestionnaireBroadCategory(myData.getQuestionnaireBroadCategory(), myData.getVersionNos());
        }
        if (myData.getQuestionnaireServiceCategory() != null) {
            App.getContext().getDB().saveQuestionnaireServiceCategory(myData.getQuestionnaireServiceCategory(), myData.getVersionNos());
        }

        if (myData.getReportAsst() != null) {
            App.getContext().getDB().saveReportAsst(myData.getReportAsst(), myData.getVersionNos());
        }

        if (myData.getSuggestionText() != null) {
            App.getContext().getDB().saveSuggestionText(myData.getSuggestionText(), myData.getVersionNos());
        }
        if (myData.getPatientInterviewDoctorFeedbacks() != null) {
            App.getContext().getDB().savePatientInterviewDoctorFeedbacks(myData.getPatientInterviewDoctorFeedbacks(), myData.getVersionNos());
        }
        if (myData.getScheduleList() != null) {
            App.getContext().getDB().saveScheduleList(myData.getScheduleList(), myData.getVersionNos());
        }
        if (myData.getNotificationMasters() != null) {
            App.getContext().getDB().saveNotification(myData.getNotificationMasters(), myData.getVersionNos());
        }

    }

    /**
     * Stores the rows first and only then hands the same list and the stored Context to the image
     * download.
     */
    private void saveBeneficiaryList(MyData myData) {
        App.getContext().getDB().saveBeneficiaryList(myData.getBeneficiaryList(), myData.getVersionNos());
        Utility.downloadBeneficiaryImage(context, myData.getBeneficiaryList());
    }

    private void saveQuestionnaireList(MyData myData) {

        App.getContext().getDB().saveQuestionnaireList(myData.getQuestionnaireList(), myData.getVersionNos());

        if (myData.getQuestionnaireList().size() > 0) {
            myData.getQuestionnaireList().contains("___IMG_VIEW");
        }
    }

    /**
     * save FcmConfigration data
     *
     * @param myData
     */
    private void saveFcmConfigration(MyData myData) {
        // Each value is read by group and key, converted where needed, then written to
        // AppPreference and to the in-memory settings, so the two stay in step. Any exception,
        // such as a value Integer.parseInt cannot read, jumps to the catch and skips every later
        // value; values already written stay, and the raw configuration string at the end is not
        // saved.
        try {
            JSONArray jsonArray = new JSONArray(myData.getFcmComfiguration());
            // An empty array ends here without touching preferences or settings, so the earlier
            // configuration, including the stored raw string, remains.
            if (jsonArray.length() < 1) {
                return;
            }
            // For example, an automatic_followup_interval of "7" under CCS is stored as 7 under
            // both the preference key and the settings field.
            int ccsFollowupInterval = Integer.parseInt(JSONParser.getFcmConfigValue(jsonArray, "CCS", "automatic_followup_interval"));
            AppPreference.putInt(context, "CCS_AUTOMETIC_FCM_FOLLOWUP_INTERVAL_VALUE", ccsFollowupInterval);
            App.getContext().getAppSettings().setCcsAutometicFCMFollowupInterval(ccsFollowupInterval);


            int maximum_followup = Integer.parseInt(JSONParser.getFcmConfigValue(jsonArray, "CCS", "number_of_maximum_followup"));
            AppPreference.putInt(context, "CCS_NUMBER_OF_MAXIMUM_FOLLOWUP_VALUE", maximum_followup);
            App.getContext().getAppSettings().setCcsNumberOfMaximumFCMFollowup(maximum_followup);

            int epiMinAge = Integer.parseInt(JSONParser.getFcmConfigValue(jsonArray, "EPI", "min_age"));
            AppPreference.putInt(context, "EPI_MIN_AGE", epiMinAge);
            App.getContext().getAppSettings().setEpiMinAge(epiMinAge);
            int epiMaxAge = Integer.parseInt(JSONParser.getFcmConfigValue(jsonArray, "EPI", "max_age"));
            AppPreference.putInt(context, "EPI_MAX_AGE", epiMaxAge);
            App.getContext().getAppSettings().setEpiMaxAge(epiMaxAge);

            int ttMinAge = Integer.parseInt(JSONParser.getFcmConfigValue(jsonArray, "TT", "min_age"));
            AppPreference.putInt(context, "TT_MIN_AGE", ttMinAge);
            App.getContext().getAppSettings().setTtMinAge(ttMinAge);
            int ttMaxAge = Integer.parseInt(JSONParser.getFcmConfigValue(jsonArray, "TT", "max_age"));
            AppPreference.putInt(context, "TT_MAX_AGE", ttMaxAge);
            App.getContext().getAppSettings().setTtMaxAge(ttMaxAge);


            int beforeDayToday = Integer.parseInt(JSONParser.getFcmConfigValue(jsonArray, "SCHEDULE", "before_day"));
            AppPreference.putInt(context, "SCHEDULE_DAY_BEFORE_TODAY", beforeDayToday);
            App.getContext().getAppSettings().setScheduleDayBeforToday(beforeDayToday);


            int afterDayToday = Integer.parseInt(JSONParser.getFcmConfigValue(jsonArray, "SCHEDULE", "after_day"));
            AppPreference.putInt(context, "SCHEDULE_DAY_AFTER_TODAY", afterDayToday);
            App.getContext().getAppSettings().setScheduleDayAfterToday(afterDayToday);

            int followUpDayAfterToday = Integer.parseInt(JSONParser.getFcmConfigValue(jsonArray, "FOLLOWUP", "after_day"));
            AppPreference.putInt(context, "FOLLOWUP_DAY_AFTER_TODAY", followUpDayAfterToday);
            App.getContext().getAppSettings().setFollowUpDayAfterToday(followUpDayAfterToday);

            int followUpDayBeforToday = Integer.parseInt(JSONParser.getFcmConfigValue(jsonArray, "FOLLOWUP", "before_day"));
            AppPreference.putInt(context, "FOLLOWUP_DAY_BEFORE_TODAY", followUpDayBeforToday);
            App.getContext().getAppSettings().setFollowUpDayBeforToday(followUpDayBeforToday);

            // The follow-up type and the image flag are stored as the strings returned, with no
            // numeric parsing.
            String followUpDateType = JSONParser.getFcmConfigValue(jsonArray, "FOLLOWUP", "type");
            AppPreference.putString(context, "FOLLOWUP_TYPE", followUpDateType);
            App.getContext().getAppSettings().setFollowUpType(followUpDateType);


            String isImageShow = JSONParser.getFcmConfigValue(jsonArray, "IMAGE", "is_image_show");
            AppPreference.putString(context, "IS_IMAGE_SHOW", isImageShow);
            App.getContext().getAppSettings().setIsImageShow(isImageShow);

            // Read through Utility.parseInt rather than Integer.parseInt, unlike the values above.
            int delay_date = Utility.parseInt(JSONParser.getFcmConfigValue(jsonArray, "Immunization_list_date_gap", "delay_day"));

            AppPreference.putInt(context, "IMMUNIZATION_MISSING_GAP_DATE", delay_date);
            App.getContext().getAppSettings().setImmunizationMissGapDate(delay_date);


            // The raw string is stored last, so it is saved only when every value above was read
            // without an exception.
            AppPreference.putString(context, "FCM_CONFIGURATION", myData.getFcmComfiguration());
            App.getContext().getAppSettings().setFcmConfigration(myData.getFcmComfiguration());

        } catch (Exception e) {
            // The error is only printed: the caller is not told, and handleMydata goes on with the
            // next section.
            e.printStackTrace();
        }
    }
}
