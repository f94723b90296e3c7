/*
 * Carries the content of one server data response as independent sections, and each section has
 * its own plain getter and setter. Some sections are already typed model lists, such as
 * beneficiaries, households, maternal and immunization records, and questionnaires. Others stay as
 * raw org.json arrays or objects, and the reader must walk these key by key. No method here reads,
 * merges or checks anything. A caller fills the sections it has, later readers pull them out, and
 * the holder only passes references between the two sides.
 */
package ngo.friendship.mhealth.model;

import java.util.ArrayList;

import ngo.friendship.mhealth.communication.ResponseData;
import ngo.friendship.mhealth.model.maternal.MaternalAbortion;
import ngo.friendship.mhealth.model.maternal.MaternalBabyInfo;
import ngo.friendship.mhealth.model.maternal.MaternalCareInfo;
import ngo.friendship.mhealth.model.maternal.MaternalDelivery;
import ngo.friendship.mhealth.model.maternal.MaternalInfo;
import ngo.friendship.mhealth.model.maternal.MaternalService;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Everything one MY_DATA / MY_DATA_SYNC response carries, section by section; a section the response lacks stays null.
 */
public class MyData {

    /**
     * Every object field starts as null and stays null until its setter runs, because nothing here
     * substitutes an empty list. Readers must null-check before iterating: for example,
     * getBeneficiaryList().size() on a section that was never set throws NullPointerException.
     */
    private ArrayList<Beneficiary> beneficiaryList;
    /**
     * The JsonArry fields hold org.json arrays exactly as they were passed in. Their entries are
     * not converted, so each consumer reads them with the org.json getters and handles missing
     * keys itself.
     */
    private JSONArray ccsEligibleJsonArry;
    /**
     * ccsStatusList is a typed list, while the two neighbouring ccs fields are raw arrays. The
     * holder neither relates nor synchronises them, so each holds whatever its own setter last
     * received.
     */
    private ArrayList<CCSStatus> ccsStatusList;
    private JSONArray ccsTreatmentJsonArry;
    /**
     * coupleRegistration, courtyardMeeting, courtyardMeetingTarget and the topic-month array are
     * raw JSONArray sections, and the holder attaches no schema to their entries.
     */
    private JSONArray coupleRegistration;
    private JSONArray courtyardMeeting;
    private JSONArray courtyardMeetingTarget;
    private JSONArray courtyardMeetingTopicMonthJsonArray;
    /**
     * deathRegistration is also raw JSON, so its row structure is known only to the code that
     * builds or reads it.
     */
    private JSONArray deathRegistration;
    private ArrayList<DiagnosisInfo> diagnosisInfos;
    private ArrayList<EventInfo> eventInfos;
    /**
     * fcmComfiguration is a single String, not a JSON value, so any structure inside it stays
     * unparsed here. Both of its accessors use the name exactly as spelled.
     */
    private String fcmComfiguration;
    /**
     * appVersionHistory is one object rather than a list, so this holder carries at most one such
     * record.
     */
    private AppVersionHistory appVersionHistory;
    private JSONArray growthMeasurementParams;
    /**
     * householdList and beneficiaryList are separate lists, and the holder does not link
     * beneficiaries to households. Any grouping needs a lookup by the reader.
     */
    private ArrayList<Household> householdList;
    private ArrayList<ImmunizableBeneficiary> immunizableBeneficiaries;
    private ArrayList<ImmunizationFollowup> immunizationFollowups;
    private ArrayList<ImmunizationInfo> immunizationList;
    private ArrayList<ImmunizationService> immunizationServices;
    private ArrayList<ImmunizationTarget> immunizationTargets;
    /**
     * The six maternal lists are independent fields. Nothing here links a delivery, abortion or
     * baby record to a MaternalInfo, so any matching between them is left to the reader.
     */
    private ArrayList<MaternalAbortion> maternalAbortions;
    private ArrayList<MaternalBabyInfo> maternalBabyInfos;
    private ArrayList<MaternalCareInfo> maternalCareInfos;
    private ArrayList<MaternalDelivery> maternalDeliveries;
    private ArrayList<MaternalInfo> maternalInfos;
    private ArrayList<MaternalService> maternalServices;
    private ArrayList<MedicineInfo> medicineList;
    /**
     * medicineStock is raw JSON, while medicineList is typed. The two are separate sections, and
     * nothing keeps their lengths or contents in step.
     */
    private JSONArray medicineStock;
    private ArrayList<NotificationItem> notificationMasters;
    /**
     * The two patient interview lists are separate. Each feedback entry carries its own
     * interviewId, and the holder does not check that it matches an entry in the
     * PatientInterviewMaster list.
     */
    private ArrayList<PatientInterviewDoctorFeedback> patientInterviewDoctorFeedbacks;
    private ArrayList<PatientInterviewMaster> patientInterviewMasters;
    /**
     * Questionnaire data is split between raw category arrays (broad and service) and typed
     * category and questionnaire lists. A reader that needs the full set must combine both kinds.
     */
    private JSONArray questionnaireBroadCategory;
    private ArrayList<QuestionnaireCategoryInfo> questionnaireCategoryList;
    private ArrayList<QuestionnaireInfo> questionnaireList;
    private JSONArray questionnaireServiceCategory;
    /**
     * referraCenterList and referralCenterCategory are raw arrays whose names are spelled
     * differently. Each accessor follows its field's spelling exactly, so any references to them
     * must use that spelling too.
     */
    private JSONArray referraCenterList;
    private JSONArray referralCenterCategory;
    /**
     * reportAsst, suggestionText and topicInfoJsonArray are also raw arrays, and their names are
     * used as written.
     */
    private JSONArray reportAsst;
    private ArrayList<ScheduleInfo> scheduleList;
    private JSONArray suggestionText;
    private ArrayList<TextRef> textRefList;
    private JSONArray topicInfoJsonArray;
    /**
     * userInfo is a single object. Until setUserInfo runs, getUserInfo returns null rather than an
     * empty UserInfo.
     */
    private UserInfo userInfo;
    /**
     * versionNos is the only JSONObject field, so it is read by key rather than by index.
     * versionList below is a separate typed list, and the holder does not derive one from the
     * other.
     */
    private JSONObject versionNos;
    private JSONArray hqiReportList;
    /**
     * responseInfo keeps a ResponseData alongside the sections. It is set independently, so a
     * holder can have sections without a responseInfo, or a responseInfo without sections.
     */
    private ResponseData responseInfo;
    /**
     * versionList holds typed DataVersionInfo entries. No sorting or de-duplication happens here,
     * so entries keep the order and any repeats they arrived with.
     */
    private ArrayList<DataVersionInfo> versionList;

    /**
     * Returns the stored reference itself, not a copy, and every getter in this class works the
     * same way. Changes made through a returned list or JSON array are therefore visible to every
     * other holder of that reference.
     */
    public ArrayList<Beneficiary> getBeneficiaryList() {
        return beneficiaryList;
    }

    /**
     * Like every setter here, this assigns the argument as given, accepts null, and overwrites any
     * earlier value without merging.
     */
    public void setBeneficiaryList(ArrayList<Beneficiary> beneficiaryList) {
        this.beneficiaryList = beneficiaryList;
    }

    public JSONArray getCcsEligibleJsonArry() {
        return ccsEligibleJsonArry;
    }

    public void setCcsEligibleJsonArry(JSONArray ccsEligibleJsonArry) {
        this.ccsEligibleJsonArry = ccsEligibleJsonArry;
    }

    public ArrayList<CCSStatus> getCcsStatusList() {
        return ccsStatusList;
    }

    public void setCcsStatusList(ArrayList<CCSStatus> ccsStatusList) {
        this.ccsStatusList = ccsStatusList;
    }

    public JSONArray getCcsTreatmentJsonArry() {
        return ccsTreatmentJsonArry;
    }

    public void setCcsTreatmentJsonArry(JSONArray ccsTreatmentJsonArry) {
        this.ccsTreatmentJsonArry = ccsTreatmentJsonArry;
    }

    public JSONArray getCoupleRegistration() {
        return coupleRegistration;
    }

    public void setCoupleRegistration(JSONArray coupleRegistration) {
        this.coupleRegistration = coupleRegistration;
    }

    public JSONArray getCourtyardMeeting() {
        return courtyardMeeting;
    }

    public void setCourtyardMeeting(JSONArray courtyardMeeting) {
        this.courtyardMeeting = courtyardMeeting;
    }

    public JSONArray getCourtyardMeetingTarget() {
        return courtyardMeetingTarget;
    }

    public void setCourtyardMeetingTarget(JSONArray courtyardMeetingTarget) {
        this.courtyardMeetingTarget = courtyardMeetingTarget;
    }

    public JSONArray getCourtyardMeetingTopicMonthJsonArray() {
        return courtyardMeetingTopicMonthJsonArray;
    }

    public void setCourtyardMeetingTopicMonthJsonArray(JSONArray courtyardMeetingTopicMonthJsonArray) {
        this.courtyardMeetingTopicMonthJsonArray = courtyardMeetingTopicMonthJsonArray;
    }

    public JSONArray getDeathRegistration() {
        return deathRegistration;
    }

    public void setDeathRegistration(JSONArray deathRegistration) {
        this.deathRegistration = deathRegistration;
    }

    public ArrayList<DiagnosisInfo> getDiagnosisInfos() {
        return diagnosisInfos;
    }

    public void setDiagnosisInfos(ArrayList<DiagnosisInfo> diagnosisInfos) {
        this.diagnosisInfos = diagnosisInfos;
    }

    public ArrayList<EventInfo> getEventInfos() {
        return eventInfos;
    }

    public void setEventInfos(ArrayList<EventInfo> eventInfos) {
        this.eventInfos = eventInfos;
    }

    public String getFcmComfiguration() {
        return fcmComfiguration;
    }

    public void setFcmComfiguration(String fcmComfiguration) {
        this.fcmComfiguration = fcmComfiguration;
    }

    public AppVersionHistory getAppVersionHistory() {
        return appVersionHistory;
    }

    public void setAppVersionHistory(AppVersionHistory appVersionHistory) {
        this.appVersionHistory = appVersionHistory;
    }

    public JSONArray getGrowthMeasurementParams() {
        return growthMeasurementParams;
    }

    public void setGrowthMeasurementParams(JSONArray growthMeasurementParams) {
        this.growthMeasurementParams = growthMeasurementParams;
    }

    public ArrayList<Household> getHouseholdList() {
        return householdList;
    }

    public void setHouseholdList(ArrayList<Household> householdList) {
        this.householdList = householdList;
    }

    public ArrayList<ImmunizableBeneficiary> getImmunizableBeneficiaries() {
        return immunizableBeneficiaries;
    }

    public void setImmunizableBeneficiaries(ArrayList<ImmunizableBeneficiary> immunizableBeneficiaries) {
        this.immunizableBeneficiaries = immunizableBeneficiaries;
    }

    public ArrayList<ImmunizationFollowup> getImmunizationFollowups() {
        return immunizationFollowups;
    }

    public void setImmunizationFollowups(ArrayList<ImmunizationFollowup> immunizationFollowups) {
        this.immunizationFollowups = immunizationFollowups;
    }

    public ArrayList<ImmunizationInfo> getImmunizationList() {
        return immunizationList;
    }

    public void setImmunizationList(ArrayList<ImmunizationInfo> immunizationList) {
        this.immunizationList = immunizationList;
    }

    public ArrayList<ImmunizationService> getImmunizationServices() {
        return immunizationServices;
    }

    public void setImmunizationServices(ArrayList<ImmunizationService> immunizationServices) {
        this.immunizationServices = immunizationServices;
    }

    public ArrayList<ImmunizationTarget> getImmunizationTargets() {
        return immunizationTargets;
    }

    public void setImmunizationTargets(ArrayList<ImmunizationTarget> immunizationTargets) {
        this.immunizationTargets = immunizationTargets;
    }

    public ArrayList<MaternalAbortion> getMaternalAbortions() {
        return maternalAbortions;
    }

    public void setMaternalAbortions(ArrayList<MaternalAbortion> maternalAbortions) {
        this.maternalAbortions = maternalAbortions;
    }

    public ArrayList<MaternalBabyInfo> getMaternalBabyInfos() {
        return maternalBabyInfos;
    }

    public void setMaternalBabyInfos(ArrayList<MaternalBabyInfo> maternalBabyInfos) {
        this.maternalBabyInfos = maternalBabyInfos;
    }

    public ArrayList<MaternalCareInfo> getMaternalCareInfos() {
        return maternalCareInfos;
    }

    public void setMaternalCareInfos(ArrayList<MaternalCareInfo> maternalCareInfos) {
        this.maternalCareInfos = maternalCareInfos;
    }

    public ArrayList<MaternalDelivery> getMaternalDeliveries() {
        return maternalDeliveries;
    }

    public void setMaternalDeliveries(ArrayList<MaternalDelivery> maternalDeliveries) {
        this.maternalDeliveries = maternalDeliveries;
    }

    public ArrayList<MaternalInfo> getMaternalInfos() {
        return maternalInfos;
    }

    public void setMaternalInfos(ArrayList<MaternalInfo> maternalInfos) {
        this.maternalInfos = maternalInfos;
    }

    public ArrayList<MaternalService> getMaternalServices() {
        return maternalServices;
    }

    public void setMaternalServices(ArrayList<MaternalService> maternalServices) {
        this.maternalServices = maternalServices;
    }

    public ArrayList<MedicineInfo> getMedicineList() {
        return medicineList;
    }

    public void setMedicineList(ArrayList<MedicineInfo> medicineList) {
        this.medicineList = medicineList;
    }

    public JSONArray getMedicineStock() {
        return medicineStock;
    }

    public void setMedicineStock(JSONArray medicineStock) {
        this.medicineStock = medicineStock;
    }

    public ArrayList<NotificationItem> getNotificationMasters() {
        return notificationMasters;
    }

    public void setNotificationMasters(ArrayList<NotificationItem> notificationMasters) {
        this.notificationMasters = notificationMasters;
    }

    public ArrayList<PatientInterviewDoctorFeedback> getPatientInterviewDoctorFeedbacks() {
        return patientInterviewDoctorFeedbacks;
    }

    public void setPatientInterviewDoctorFeedbacks(ArrayList<PatientInterviewDoctorFeedback> patientInterviewDoctorFeedbacks) {
        this.patientInterviewDoctorFeedbacks = patientInterviewDoctorFeedbacks;
    }

    public ArrayList<PatientInterviewMaster> getPatientInterviewMasters() {
        return patientInterviewMasters;
    }

    public void setPatientInterviewMasters(ArrayList<PatientInterviewMaster> patientInterviewMasters) {
        this.patientInterviewMasters = patientInterviewMasters;
    }

    public JSONArray getQuestionnaireBroadCategory() {
        return questionnaireBroadCategory;
    }

    public void setQuestionnaireBroadCategory(JSONArray questionnaireBroadCategory) {
        this.questionnaireBroadCategory = questionnaireBroadCategory;
    }

    public ArrayList<QuestionnaireCategoryInfo> getQuestionnaireCategoryList() {
        return questionnaireCategoryList;
    }

    public void setQuestionnaireCategoryList(ArrayList<QuestionnaireCategoryInfo> questionnaireCategoryList) {
        this.questionnaireCategoryList = questionnaireCategoryList;
    }

    public ArrayList<QuestionnaireInfo> getQuestionnaireList() {
        return questionnaireList;
    }

    public void setQuestionnaireList(ArrayList<QuestionnaireInfo> questionnaireList) {
        this.questionnaireList = questionnaireList;
    }

    public JSONArray getQuestionnaireServiceCategory() {
        return questionnaireServiceCategory;
    }

    public void setQuestionnaireServiceCategory(JSONArray questionnaireServiceCategory) {
        this.questionnaireServiceCategory = questionnaireServiceCategory;
    }

    public JSONArray getReferraCenterList() {
        return referraCenterList;
    }

    public void setReferraCenterList(JSONArray referraCenterList) {
        this.referraCenterList = referraCenterList;
    }

    public JSONArray getReferralCenterCategory() {
        return referralCenterCategory;
    }

    public void setReferralCenterCategory(JSONArray referralCenterCategory) {
        this.referralCenterCategory = referralCenterCategory;
    }

    public JSONArray getReportAsst() {
        return reportAsst;
    }

    public void setReportAsst(JSONArray reportAsst) {
        this.reportAsst = reportAsst;
    }

    public ArrayList<ScheduleInfo> getScheduleList() {
        return scheduleList;
    }

    public void setScheduleList(ArrayList<ScheduleInfo> scheduleList) {
        this.scheduleList = scheduleList;
    }

    public JSONArray getSuggestionText() {
        return suggestionText;
    }

    public void setSuggestionText(JSONArray suggestionText) {
        this.suggestionText = suggestionText;
    }

    public ArrayList<TextRef> getTextRefList() {
        return textRefList;
    }

    public void setTextRefList(ArrayList<TextRef> textRefList) {
        this.textRefList = textRefList;
    }

    public JSONArray getTopicInfoJsonArray() {
        return topicInfoJsonArray;
    }

    public void setTopicInfoJsonArray(JSONArray topicInfoJsonArray) {
        this.topicInfoJsonArray = topicInfoJsonArray;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Reads from the returned JSONObject act directly on the stored object. In org.json, the get
     * methods throw JSONException for an absent key, while the opt methods return a default.
     */
    public JSONObject getVersionNos() {
        return versionNos;
    }

    public void setVersionNos(JSONObject versionNos) {
        this.versionNos = versionNos;
    }

    public JSONArray getHqiReportList() {
        return hqiReportList;
    }

    public void setHqiReportList(JSONArray hqiReportList) {
        this.hqiReportList = hqiReportList;
    }

    public ResponseData getResponseInfo() {
        return responseInfo;
    }

    public void setResponseInfo(ResponseData responseInfo) {
        this.responseInfo = responseInfo;
    }

    public ArrayList<DataVersionInfo> getVersionList() {
        return versionList;
    }

    public void setVersionList(ArrayList<DataVersionInfo> versionList) {
        this.versionList = versionList;
    }
}
