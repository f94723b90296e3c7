/*
 * Converts raw data into the app's model objects. Server JSON replies become ResponseData and
 * MyData, and questionnaire answers become beneficiary, household, maternal, immunization, couple,
 * meeting and feedback models or ContentValues rows. The answers arrive as a HashMap of
 * QuestionAnswer keyed by question. getResponseModel runs first on a reply, and getMyData or
 * getMyDataSync then read the data and param1 objects it stored, picking sections by response
 * name. Most answer-based methods join each answer list with "|" and branch on the trimmed
 * question name. Because HashMap iteration order is unspecified, when two questions write one
 * field the result can depend on that order.
 */
package ngo.friendship.mhealth.utility;

import android.content.ContentValues;
import android.content.Context;
import android.util.Log;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.communication.ResponseData;
import ngo.friendship.mhealth.constants.Constants;
import ngo.friendship.mhealth.error.ErrorCode;
import ngo.friendship.mhealth.error.MhealthException;
import ngo.friendship.mhealth.jsonoperation.JSONParser;
import ngo.friendship.mhealth.model.Beneficiary;
import ngo.friendship.mhealth.model.BeneficiaryMigration;
import ngo.friendship.mhealth.model.CCSBeneficiary;
import ngo.friendship.mhealth.model.Couple;
import ngo.friendship.mhealth.model.CourtyardMeeting;
import ngo.friendship.mhealth.model.EnglishMonthInfo;
import ngo.friendship.mhealth.model.Household;
import ngo.friendship.mhealth.model.ImmunaizationBeneficiary;
import ngo.friendship.mhealth.model.ImmunizationInfo;
import ngo.friendship.mhealth.model.MyData;
import ngo.friendship.mhealth.model.PatientInterviewDetail;
import ngo.friendship.mhealth.model.PatientInterviewDoctorFeedback;
import ngo.friendship.mhealth.model.Question;
import ngo.friendship.mhealth.model.QuestionAnswer;
import ngo.friendship.mhealth.model.QuestionList;
import ngo.friendship.mhealth.model.QuestionnaireDetail;
import ngo.friendship.mhealth.model.UserScheduleInfo;
import ngo.friendship.mhealth.model.maternal.MaternalAbortion;
import ngo.friendship.mhealth.model.maternal.MaternalBabyInfo;
import ngo.friendship.mhealth.model.maternal.MaternalDelivery;
import ngo.friendship.mhealth.model.maternal.MaternalInfo;
import ngo.friendship.mhealth.model.maternal.MaternalService;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static conversion methods and no fields. Each result depends on the arguments, and in
 * some methods also on the database and user info reached through App.getContext().
 */
public class ModelProvider {
    /**
     * Fills the ResponseData passed in and returns that same instance rather than a new one. The
     * four header keys are required in every reply. A missing key, or a body whose shape differs
     * from what the chosen branch expects, raises JSONException, which is rethrown as
     * MhealthException with JSON_EXCEPTION. Fields set before the failure stay on the passed
     * object.
     */
    public static ResponseData getResponseModel(ResponseData responseData, String JSONResponse) throws MhealthException {

        JSONObject json = null;
        ResponseData responseModel = responseData;
        try {
            // Text that is not a JSON object fails here, before any field of the model is set.
            json = new JSONObject(JSONResponse);
            responseModel.setResponseType(json.getString("responseType"));
            responseModel.setResponseName(json.getString("responseName"));
            responseModel.setResponseCode(json.getString("responseCode"));
            responseModel.setExecTime(json.getString("execTime"));

            // response code "00" carries an error description instead of data
            if (responseModel.getResponseCode().equalsIgnoreCase("00")) {
                // Error replies must carry errorCode and errorDesc. dataLength and data are not
                // read on this path, so the data fields keep whatever the passed object already
                // held.
                responseModel.setErrorCode(json.getString("errorCode"));
                responseModel.setErrorDesc(json.getString("errorDesc"));

                // param1 is optional. When present it is stored both as text and as a parsed
                // object, and getJSONObject fails when param1 is a JSON string or array, so the
                // whole reply then ends in MhealthException.
                if (json.has("param1")) {
                    responseModel.setParam(json.getString("param1"));
                    responseModel.setParamJson(json.getJSONObject("param1"));
                }
            } else {
                // Success replies need dataLength and a data value that is a JSON object. data is
                // kept both as raw text and as the parsed object that getMyData and getMyDataSync
                // later read section by section.
                responseModel.setDataLength(json.getInt("dataLength"));
                responseModel.setData(json.getString("data"));
                responseModel.setDataJson(json.getJSONObject("data"));

                // Same optional param1 handling as the error branch. The parsed object is what
                // getMyData and getMyDataSync later pass to setVersionNos.
                if (json.has("param1")) {
                    responseModel.setParam(json.getString("param1"));
                    responseModel.setParamJson(json.getJSONObject("param1"));
                }
            }

        } catch (JSONException e) {
            // Only the error code and a fixed message are carried. The JSONException itself is not
            // attached as a cause here, unlike the rethrow in getMyData.
            throw new MhealthException(ErrorCode.JSON_EXCEPTION, "JSON_EXCEPTION");
        }

        return responseModel;
    }

    /**
     * Copies registration answers onto the given Beneficiary and returns it, or returns null for
     * an empty map without touching the object. Each entry's answer list is joined with "|", so
     * ["A","B"] becomes "A|B", and one branch is picked by the trimmed question name, mostly
     * ignoring case. Names that match no branch are ignored, yet still count toward the state flag
     * set at the end of each pass.
     */
    public static Beneficiary getBeneficiaryModel(Beneficiary beneficiary, HashMap<String, QuestionAnswer> map) {
        Beneficiary beneficiaryModel = beneficiary;

        QuestionAnswer questionAnswer = null;

        if (map.size() == 0)
            return null;

        // Walks the keys with a raw Iterator and casts each value back to QuestionAnswer. Entries
        // whose value or answer list is null are skipped entirely, including for the state flag.
        for (Iterator iterator = map.keySet().iterator(); iterator.hasNext(); ) {
            String key = (String) iterator.next();
            questionAnswer = (QuestionAnswer) map.get(key);
            if (questionAnswer != null && questionAnswer.getAnswerList() != null) {
                StringBuilder answerBuilder = new StringBuilder();

                // A separator goes before every item except the first. A single answer therefore
                // stays unchanged, and an empty list yields the empty string.
                for (int index = 0; index < questionAnswer.getAnswerList().size(); index++) {
                    if (index > 0) {
                        answerBuilder.append("|");
                    }
                    answerBuilder.append((String) questionAnswer.getAnswerList().get(index));
                }

                String answer = answerBuilder.toString();
                String questionName = questionAnswer.getQuestionName();


                // Splits the name at "(": "Name (Local)" gives engName "Name" and localName
                // "Local", after every ")" is removed. Without "(" the local name is empty. Any
                // further pieces after a second "(" are dropped, because only parse[1] is kept.
                if (questionName != null && questionName.trim().equalsIgnoreCase("B_NAME")) {
                    String[] parse = answer.split("\\(");

                    String engName = parse[0].trim();
                    String localName = "";
                    if (parse.length > 1) {
                        localName = parse[1].replace(")", "");
                    }
                    beneficiaryModel.setBenefName(engName);
                    beneficiaryModel.setBenefLocalName(localName);
                } else if (questionName != null && questionName.trim().equalsIgnoreCase("B_IMG")) {
                    beneficiaryModel.setBenefImagePath(answer);
                } else if (questionName != null && questionName.trim().equalsIgnoreCase("B_MOB_COM")) {
                    beneficiaryModel.setMobileComm(answer);
                } else if (questionName != null && questionName.trim().equalsIgnoreCase("B_MOB")) {
                    beneficiaryModel.setMobileNumber(answer);
                } else if (questionName != null && questionName.trim().equalsIgnoreCase("B_SEX")) {
                    beneficiaryModel.setGender(answer);
                } else if (questionName != null && questionName.trim().equalsIgnoreCase("B_EDU")) {
                    // An empty joined answer, which is what an empty answer list produces, stores
                    // education level "0" rather than an empty string.
                    if (answer != null && !answer.equalsIgnoreCase("")) {
                        beneficiaryModel.setEduLevel(answer);
                    } else {
                        beneficiaryModel.setEduLevel("0");
                    }
                } else if (questionName != null && questionName.trim().equalsIgnoreCase("B_RELA")) {
                    // Only the relation "Self", ignoring case, marks the family head with 1. Every
                    // other relation, including an empty answer, stores 0.
                    if (answer.equalsIgnoreCase("Self")) {
                        beneficiaryModel.setFamilyHead(1);
                    } else {
                        beneficiaryModel.setFamilyHead(0);
                    }
                } else if (questionName != null && questionName.trim().equalsIgnoreCase("B_MARITAL_STATUS")) {
                    beneficiaryModel.setMaritalStatus(answer);
                } else if (questionName != null && questionName.trim().equalsIgnoreCase("B_OCCUPATION")) {
                    beneficiaryModel.setOccupation(answer);
                } else if (questionName != null && questionName.trim().equalsIgnoreCase("B_RELIGION")) {
                    beneficiaryModel.setReligion(answer);
                } else if (questionName != null && questionName.trim().equalsIgnoreCase("B_RELIGION_OTHER_SPECIFIC")) {
                    beneficiaryModel.setReligionOtherSpecofic(answer);
                } else if (questionName != null && questionName.trim().equalsIgnoreCase("B_DOB")) {
                    beneficiaryModel.setDob(answer);
                } else if (questionName != null && questionName.trim().equals("B_GUARDIAN")) {
                    beneficiaryModel.setRelationToGurdian(answer);
                } else if (questionName != null && questionName.trim().equalsIgnoreCase("B_NATIONAL_ID")) {
                    beneficiaryModel.setNationalIdNumber(answer);
                } else if (questionName != null && questionName.trim().equalsIgnoreCase("B_BIRTH_REG_ID")) {
                    beneficiaryModel.setBirthCertificateNumber(answer);
                } else if (questionName != null && questionName.trim().startsWith("B_GUARDIAN_NAME")) {
                    String[] parse = answer.split("\\(");

                    String engName = parse[0].trim();
                    String localName = "";
                    if (parse.length > 1) {
                        localName = parse[1].replace(")", "");
                    }
                    beneficiaryModel.setGuardianName(engName);
                    beneficiaryModel.setGuardianLocalName(localName);
                } else if (questionName != null && questionName.trim().equalsIgnoreCase("B_OCCUPATION_HER_HUSBAND")) {
                    beneficiaryModel.setOccupationHerHusband(answer);
                } else if (questionName != null && questionName.trim().equalsIgnoreCase("B_Monthly_family_expenditure")) {
                    beneficiaryModel.setMonthlyFamilyExpenditure(answer);
                } else if (questionName != null && questionName.trim().equalsIgnoreCase("MONTHLY_FAMILY_INCOME")) {
                    beneficiaryModel.setMonthlyFamilyIncome(answer);
                } else if (questionName != null && questionName.trim().equalsIgnoreCase("HH_ELECTRICITY")) {
                    beneficiaryModel.setHhElectricity(answer);
                } else if (questionName != null && questionName.trim().equalsIgnoreCase("HH_TUBEWELL")) {
                    beneficiaryModel.setHhTubewell(answer);
                } else if (questionName != null && questionName.trim().equalsIgnoreCase("HH_SANITARY_LATRINE")) {
                    beneficiaryModel.setHhSanitaryLatrine(answer);
                } else if (questionName != null && questionName.trim().equalsIgnoreCase("HH_FAMILY_MEMBERS")) {
                    // An empty answer and any parse failure both store 0, so "" and "abc" give the
                    // same result, while "5" gives 5.
                    try {
                        if (answer != null && !answer.equalsIgnoreCase("")) {
                            beneficiaryModel.setHhFamilyMembers(Integer.parseInt(answer));
                        } else {
                            beneficiaryModel.setHhFamilyMembers(0);
                        }
                    } catch (Exception e) {
                        beneficiaryModel.setHhFamilyMembers(0);
                    }
                } else if (questionName != null && questionName.trim().equalsIgnoreCase("AGREED_MOBILE_COMM")) {
                    beneficiaryModel.setAgreedMobileComm(answer);
                } else if (questionName != null && questionName.trim().equalsIgnoreCase("MOBILE_COMM_LANG")) {
                    beneficiaryModel.setMobileCommLang(answer);
                } else if (questionName != null && questionName.trim().equalsIgnoreCase("HH_CHARACTER")) {
                    beneficiaryModel.setHhCharacter(answer);
                } else if (questionName != null && questionName.trim().equalsIgnoreCase("HH_NAME")) {
                    beneficiaryModel.setHhName(answer);
                } else if (questionName != null && questionName.trim().equalsIgnoreCase("BENEF_EPI")) {
                    beneficiaryModel.setBenefEPI(answer);
                } else if (questionName != null && questionName.trim().equalsIgnoreCase("BENEF_TT")) {
                    beneficiaryModel.setBenefTT(answer);
                } else if (questionName != null && questionName.trim().equalsIgnoreCase("BENEF_MMR")) {
                    beneficiaryModel.setBenefMMR(answer);
                } else if (questionName != null && questionName.trim().equalsIgnoreCase("BENEF_COVID")) {
                    beneficiaryModel.setBenefCovid(answer);
                }else if (questionName != null && questionName.trim().equalsIgnoreCase("HH_ADULT_WOMEN")) {
                    // Same fallback rule as the family member count, but the value is stored as a
                    // long.
                    try {
                        if (answer != null && !answer.equalsIgnoreCase("")) {
                            beneficiaryModel.setHhAdultWomen(Long.parseLong(answer));
                        } else {
                            beneficiaryModel.setHhAdultWomen(0L);
                        }
                    } catch (Exception e) {
                        beneficiaryModel.setHhAdultWomen(0L);
                    }
                } else if (questionName != null && questionName.trim().equalsIgnoreCase("B_GPS")) {

                    // Split the answer using the separator '##'
                    String[] locationParts = answer.split("##");

                    // Exactly two pieces are required. "23.8##90.4" gives latitude 23.8 and
                    // longitude 90.4, while an answer with no "##" or with extra pieces leaves
                    // both coordinates as they were. The pieces go through Double.parseDouble,
                    // which throws NumberFormatException for non-numeric text, and that exception
                    // is not caught in this method.
                    if (locationParts.length == 2) {
                        // Parse the latitude and longitude
                        double latitude = Double.parseDouble(locationParts[0]);
                        double longitude = Double.parseDouble(locationParts[1]);

                        // Log the latitude and longitude for debugging
                        Log.d("Location", "Latitude: " + latitude + ", Longitude: " + longitude);

                        // Set the values in the beneficiaryModel
                        beneficiaryModel.setLatitude(latitude);
                        beneficiaryModel.setLongitude(longitude);
                    } else {
                        // Log if the location format is incorrect
                        Log.e("Location", "Invalid location format");
                    }
                }


                // Runs for every entry with a non-null answer list, whether or not its name
                // matched a branch. Any map holding at least one such entry therefore marks the
                // model with state 1.
                beneficiaryModel.setState(1);
            }
        }

        return beneficiaryModel;
    }

    /**
     * Sets only the household number, from the HH_NO answer, and returns the same Household. Every
     * other answer is ignored. An empty map returns null, and a map without HH_NO returns the
     * household unchanged.
     */
    public static Household getHouseholdModel(Household household, HashMap<String, QuestionAnswer> map) {
        Household householdModel = household;

        QuestionAnswer questionAnswer = null;

        // This empty check comes before the loop, so an empty map yields null even though a
        // Household was passed in.
        if (map.size() == 0)
            return null;

        for (Iterator iterator = map.keySet().iterator(); iterator.hasNext(); ) {
            String key = (String) iterator.next();
            questionAnswer = (QuestionAnswer) map.get(key);
            if (questionAnswer != null && questionAnswer.getAnswerList() != null) {
                String questionName = questionAnswer.getQuestionName();
                if (questionName != null && questionName.trim().equalsIgnoreCase("HH_NO")) {
                    // Reading the name again does not change it. The joined answer built below is
                    // the value that gets stored.
                    questionName = questionAnswer.getQuestionName();
                    StringBuilder answerBuilder = new StringBuilder();

                    for (int index = 0; index < questionAnswer.getAnswerList().size(); index++) {
                        if (index > 0) {
                            answerBuilder.append("|");
                        }
                        answerBuilder.append((String) questionAnswer.getAnswerList().get(index));
                    }

                    householdModel.setHhNumber(answerBuilder.toString());
                    // Stops at the first HH_NO found. If several names trim to HH_NO, the winner
                    // depends on HashMap iteration order.
                    break;
                }
            }
        }
        return householdModel;
    }

    /**
     * Fills the given CCSBeneficiary from screening answers and returns it; beneficiaryModel and
     * ccsBeneficiary refer to the same object. Unlike most methods here, question names are
     * compared without trimming. The CCS status id is looked up in the database through the CCS
     * DAO.
     */
    public static CCSBeneficiary getCCSBeneficiaryModel(CCSBeneficiary ccsBeneficiary, HashMap<String, QuestionAnswer> map) {
        CCSBeneficiary beneficiaryModel = ccsBeneficiary;

        QuestionAnswer questionAnswer = null;

        if (map.size() == 0)
            return null;

        // Defaults are set after the empty-map check and before the loop: status id 1, next
        // follow-up -1 and treatment progress 0. Answers may overwrite them, so a form without
        // NEXT_FOLLOWUP_DATE, or with an unparsable date, keeps -1.
        ccsBeneficiary.setCcsStatusId(1L);
        ccsBeneficiary.setNextFollowupDate(-1L);
        ccsBeneficiary.setTreatmentProgress(0);

        for (Iterator iterator = map.keySet().iterator(); iterator.hasNext(); ) {
            String key = (String) iterator.next();
            questionAnswer = (QuestionAnswer) map.get(key);
            if (questionAnswer != null && questionAnswer.getAnswerList() != null) {
                StringBuilder answerBuilder = new StringBuilder();

                for (int index = 0; index < questionAnswer.getAnswerList().size(); index++) {
                    if (index > 0) {
                        answerBuilder.append("|");
                    }
                    answerBuilder.append((String) questionAnswer.getAnswerList().get(index));
                }

                String answer = answerBuilder.toString();
                String questionName = questionAnswer.getQuestionName();

                if (questionName.equalsIgnoreCase("NEXT_FOLLOWUP_DATE")) {
                    try {
                        // Dates are expected in Constants.DATE_FORMAT_YYYY_MM_DD and stored as
                        // milliseconds. On ParseException the trace is printed and the earlier
                        // value is kept.
                        ccsBeneficiary.setNextFollowupDate(Utility.getMillisecondFromDate(answer,
                                Constants.DATE_FORMAT_YYYY_MM_DD));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else if (questionName.equalsIgnoreCase("ACTIVITY_START_DATE")) {
                    try {
                        ccsBeneficiary.setActivityStartDate(Utility.getMillisecondFromDate(answer,
                                Constants.DATE_FORMAT_YYYY_MM_DD));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else if (questionName.equalsIgnoreCase("RE_ELIGIBLE_DATE")) {
                    ccsBeneficiary.setReEligibleDate(answer);
                } else if (questionName.equalsIgnoreCase("SYS_REASON_FOR_NOT_TO_GO")) {
                    // Multi-part reasons joined with "##" are stored comma-separated, so "a##b"
                    // becomes "a,b". replaceAll reads "##" as a regex, but it holds no special
                    // characters.
                    ccsBeneficiary.setReasonForNotToDoTest(answer.replaceAll("##", ","));
                } else if (questionName.equalsIgnoreCase("commited_date_to_go")) {
                    ccsBeneficiary.setComittedDateToGoHospital(answer);
                } else if (questionName.equalsIgnoreCase("REFERRAL_CENTER")) {
                    // The referral center is stored as the numeric id that Utility.parseLong
                    // derives from the answer text.
                    ccsBeneficiary.setReferralCenterId(Utility.parseLong(answer));
                } else if (questionName.equalsIgnoreCase("CCS_STATUS")) {
                    // The status name given in the answer is turned into an id through the CCS
                    // DAO. This replaces the default 1 with whatever the lookup returns.
                    ccsBeneficiary.setCcsStatusId(App.getContext().getDB().getCcsDao().getCCSStatusID(answer));
                } else if (questionName.equalsIgnoreCase("Pregnancy_Status")) {
                    // Only an answer of "Pregnant", trimmed and ignoring case, changes the flag,
                    // and only to true. Any other answer leaves the flag as it came in.
                    if (answer.trim().equalsIgnoreCase("Pregnant")) {
                        ccsBeneficiary.setPregnant(true);
                    }
                } else if (questionName.equalsIgnoreCase("FOLLOWUP_VISIT")) {
                    try {
                        // A non-numeric visit count is silently ignored, and the previous value is
                        // kept.
                        ccsBeneficiary.setFollowUpVisit(Long.parseLong(answer));
                    } catch (Exception e) {

                    }
                }
            }
        }

        return beneficiaryModel;
    }

    /**
     * Updates the given ImmunaizationBeneficiary from immunization answers and returns it, or
     * returns null for an empty map. Names are matched with startsWith and case-sensitively, so
     * suffixed copies such as NEXT_IMMUNIZATION_DATE___2 enter the same branch, and among several
     * such entries the one iterated last wins.
     */
    public static ImmunaizationBeneficiary getImmueneficiaryModel
            (ImmunaizationBeneficiary immunaizationBeneficiary, HashMap<String,
                    QuestionAnswer> map) {

        if (map.size() == 0) {
            return null;
        }

        for (Iterator iterator = map.keySet().iterator(); iterator.hasNext(); ) {
            String key = (String) iterator.next();
            QuestionAnswer questionAnswer = (QuestionAnswer) map.get(key);
            if (questionAnswer != null && questionAnswer.getAnswerList() != null) {
                StringBuilder answerBuilder = new StringBuilder();

                for (int index = 0; index < questionAnswer.getAnswerList().size(); index++) {

                    if (index > 0) {
                        answerBuilder.append("|");
                    }
                    answerBuilder.append((String) questionAnswer.getAnswerList().get(index));
                }

                String answer = answerBuilder.toString();
                String questionName = questionAnswer.getQuestionName();

                // The next immunization date is kept as the raw answer string, without parsing.
                if (questionName.startsWith("NEXT_IMMUNIZATION_DATE")) {
                    immunaizationBeneficiary.setNextImmunizationDateStr(answer);
                } else if (questionName.startsWith("COMPLETE_SCHEDULE")) {
                    // Completion is set to true when COMPLETE_SCHEDULE is exactly "YES" or when
                    // the TT status branch below matches. Nothing in this method resets it to
                    // false.
                    if (answer.equals("YES")) {
                        immunaizationBeneficiary.setComplete(true);
                    }
                } else if (questionName.trim().startsWith("SCHEDULE_CARD")) {
                    // Reads the raw answer list rather than the joined answer. Each record is
                    // split on "#": field 0 becomes the id and field 3 the taken date in
                    // milliseconds, so "7#a#b#123" gives id 7 and date 123. A record with fewer
                    // than four fields throws ArrayIndexOutOfBoundsException.
                    ArrayList<ImmunizationInfo> infoArrayList = new ArrayList<>();
                    for (String record : questionAnswer.getAnswerList()) {
                        ImmunizationInfo immunizationInfo = new ImmunizationInfo();
                        immunizationInfo.setId(Utility.parseLong(record.split("#")[0]));
                        immunizationInfo.setTakenDateInMillis(Utility.parseLong(record.split("#")[3]));
                        infoArrayList.add(immunizationInfo);
                    }
                    // The new list replaces any list already on the model; the two are never
                    // merged.
                    immunaizationBeneficiary.setImmunizationlist(infoArrayList);
                } else if (questionName.startsWith("REASON_OF_MISSING_IMMUNIZATION")) {
                    immunaizationBeneficiary.setImmunizationMissReasonName(answer);
                } else if (questionName.startsWith("TT_VACCINE_CURRENT_STATUS")) {
                    immunaizationBeneficiary.setImmunizationCurrentStatus(answer);
                    // Only this exact, case-sensitive status value marks the course complete.
                    if(answer.equals("Complete_all_doses_of_tt")){
                        immunaizationBeneficiary.setComplete(true);
                    }
                }
            }
        }

        return immunaizationBeneficiary;
    }

    /**
     * Reads doctor feedback from a QuestionList's default values instead of an answer map, and
     * fills and returns the given object. Every question is tested against all four names with
     * separate ifs, using exact, case-sensitive comparison after trimming. Three of the names use
     * only the first default value, cast to String. The message to the FCM comes from the
     * question's hint rather than its value.
     */
    public static PatientInterviewDoctorFeedback getPatientInterviewDoctorFeedback(PatientInterviewDoctorFeedback patientInterviewDoctorFeedback, QuestionList questionList) {
        for (Iterator iterator = questionList.getQuestionList().iterator(); iterator.hasNext(); ) {
            Question q = (Question) iterator.next();

            if (q.getName().trim().equals("NEXT_FOLLOWUP_DATE")) {
                try {
                    // The first default value must be a date in DATE_FORMAT_YYYY_MM_DD. On
                    // ParseException the follow-up date is left as it was.
                    Long followupMilisecond = Utility.getMillisecondFromDate((String) q.getDefaultValue().get(0),
                            Constants.DATE_FORMAT_YYYY_MM_DD);
                    patientInterviewDoctorFeedback.setNextFollowupDate(followupMilisecond);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            if (q.getName().trim().equals("REFERRAL_CENTER_FROM_DOCTORCENTER")) {
                patientInterviewDoctorFeedback.setRefCenterId(Utility.parseLong((String) q.getDefaultValue().get(0)));
            }

            if (q.getName().trim().equals("PRESCRIPTION_DOCTORCENTER")) {
                patientInterviewDoctorFeedback.setPrescribedMedicine((String) q.getDefaultValue().get(0));
            }

            if (q.getName().trim().equals("MESSAGE_TO_FCM")) {
                patientInterviewDoctorFeedback.setMessageToFCM(q.getHint());
            }
        }

        return patientInterviewDoctorFeedback;
    }

    /**
     * Map-based counterpart of the QuestionList version, returning null for an empty map. It
     * accepts both the plain and the SYS_ referral question names and takes the message from
     * SYS_MESSAGE_TO_FCM. It also unpacks a FULL_DOCTOR_FEEDBACK JSON answer. Entries are used
     * without a null check, and single-value fields read only the first answer.
     */
    public static PatientInterviewDoctorFeedback getPatientInterviewDoctorFeedback(PatientInterviewDoctorFeedback patientInterviewDoctorFeedback, HashMap<String, QuestionAnswer> map) {
        if (map.size() == 0)
            return null;

        for (Iterator iterator = map.keySet().iterator(); iterator.hasNext(); ) {
            String key = (String) iterator.next();
            QuestionAnswer questionAnswer = (QuestionAnswer) map.get(key);

            // The answer must be a date in DATE_FORMAT_YYYY_MM_DD. A ParseException leaves the
            // follow-up date unchanged.
            if (questionAnswer.getQuestionName().trim().equals("NEXT_FOLLOWUP_DATE")) {
                try {
                    Long followupMilisecond = Utility.getMillisecondFromDate((String) questionAnswer.getAnswerList().get(0),
                            Constants.DATE_FORMAT_YYYY_MM_DD);
                    patientInterviewDoctorFeedback.setNextFollowupDate(followupMilisecond);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            // Both question names write the same referral field. If both are present, the one
            // iterated last wins.
            if (questionAnswer.getQuestionName().trim().equals("REFERRAL_CENTER_FROM_DOCTORCENTER") ||
                    questionAnswer.getQuestionName().trim().equals("SYS_REFERRAL_CENTER_FROM_DOCTORCENTER")) {
                patientInterviewDoctorFeedback.setRefCenterId(Utility.parseLong((String) questionAnswer.getAnswerList().get(0)));
            }

            if (questionAnswer.getQuestionName().trim().equals("SYS_MESSAGE_TO_FCM")) {
                patientInterviewDoctorFeedback.setMessageToFCM((String) questionAnswer.getAnswerList().get(0));
            }

            if (questionAnswer.getQuestionName().trim().equals("PRESCRIPTION_DOCTORCENTER")) {
                // Joins every prescribed medicine with "|" by string concatenation, giving the
                // same shape as the StringBuilder joins elsewhere: ["a","b","c"] becomes "a|b|c".
                String status = "";
                for (int i = 0; i < questionAnswer.getAnswerList().size(); i++) {
                    if (i == (questionAnswer.getAnswerList().size() - 1)) {
                        status += questionAnswer.getAnswerList().get(i);
                    } else
                        status += questionAnswer.getAnswerList().get(i) + "|";
                }
                patientInterviewDoctorFeedback.setPrescribedMedicine(status);
            }

            if (questionAnswer.getQuestionName().trim().equals("FULL_DOCTOR_FEEDBACK")) {
                try {
                    // The first answer must be a JSON object holding all nine keys, which are read
                    // in this order. A missing or mistyped key stops the reads at that point, so
                    // earlier fields stay set and later ones are unchanged, and the exception is
                    // only printed.
                    JSONObject object = new JSONObject((String) questionAnswer.getAnswerList().get(0));
                    patientInterviewDoctorFeedback.setDocFollowupId(object.getLong("DOC_FOLLOWUP_ID"));
                    patientInterviewDoctorFeedback.setDoctorFindings(object.getString("DOCTOR_FINDINGS"));
                    patientInterviewDoctorFeedback.setUserId(object.getLong("USER_ID"));
                    patientInterviewDoctorFeedback.setIsFeedbackOnTime(object.getLong("IS_FEEDBACK_ON_TIME"));
                    patientInterviewDoctorFeedback.setFeedbackSource(object.getString("FEEDBACK_SOURCE"));
                    patientInterviewDoctorFeedback.setInvesAdvice(object.getString("INVES_ADVICE"));
                    patientInterviewDoctorFeedback.setInvesResult(object.getString("INVES_RESULT"));
                    patientInterviewDoctorFeedback.setInvesStatus(object.getString("INVES_STATUS"));
                    patientInterviewDoctorFeedback.setTransRef(object.getLong("TRANS_REF"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return patientInterviewDoctorFeedback;
    }

    /**
     * Copies vital-sign and examination answers onto the given MaternalService and returns it, or
     * returns null for an empty map. Entries with a blank question name are skipped. Numeric
     * fields go through Long.parseLong, Utility.parseLong or Utility.parseDouble, and the rest are
     * stored as the joined text.
     */
    public static MaternalService getMaternalService(MaternalService maternalService, HashMap<String, QuestionAnswer> map) {
        MaternalService service = maternalService;

        QuestionAnswer questionAnswer = null;

        if (map.size() == 0)
            return null;

        for (Iterator iterator = map.keySet().iterator(); iterator.hasNext(); ) {
            String key = (String) iterator.next();

            questionAnswer = (QuestionAnswer) map.get(key);
            if (questionAnswer != null && questionAnswer.getAnswerList() != null) {
                StringBuilder answerBuilder = new StringBuilder();

                for (int index = 0; index < questionAnswer.getAnswerList().size(); index++) {
                    if (index > 0) {
                        answerBuilder.append("|");
                    }
                    answerBuilder.append((String) questionAnswer.getAnswerList().get(index));
                }

                String answer = answerBuilder.toString();
                String questionName = questionAnswer.getQuestionName();

                if (questionName != null && !questionName.trim().equalsIgnoreCase("")) {

                    if (questionName.trim().equalsIgnoreCase("SYS_MATERNAL_STATUS")) {
                        try {
                            // Uses Long.parseLong directly. A non-numeric status is swallowed by
                            // the empty catch, so the existing status is kept.
                            long status = Long.parseLong(answer);
                            service.setStatus(status);
                        } catch (Exception e) {

                        }

                    } else if (questionName.trim().equalsIgnoreCase("PULSE")) {
                        service.setPulse(Utility.parseLong(answer));
                    } else if (questionName.trim().equalsIgnoreCase("pulse_status")) {
                        service.setPulseStatus(answer);
                    } else if (questionName.trim().equalsIgnoreCase("TYPE_OF_BLOOD_PRESSURE___FINAL")) {
                        service.setBloodPressure(answer);
                    } else if (questionName.trim().equalsIgnoreCase("TEMPERATURE")) {
                        service.setTemperature(Utility.parseDouble(answer));
                    } else if (questionName.trim().equalsIgnoreCase("SYS_temperature_type")) {
                        service.setTemperatureType(answer);
                    } else if (questionName.trim().equalsIgnoreCase("BLOOD_PRESSURE_AFTER_2_MINUTES")) {
                        service.setBloodPressure(answer);
                    } else if (questionName.trim().equalsIgnoreCase("BLOOD_PRESSURE")) {
                        if (service.getBloodPressure() == null) {
                            service.setBloodPressure(answer);
                        }

                    } else if (questionName.trim().equalsIgnoreCase("WEIGHT")) {
                        service.setWeight(Utility.parseDouble(answer));
                    } else if (questionName.trim().equalsIgnoreCase("WEEKLY_WEIGHT_GAIN")) {
                        service.setWeeklyWeightGain(Utility.parseDouble(answer));
                    } else if (questionName.trim().equalsIgnoreCase("ANAEMIA")) {
                        service.setAnaemia(answer);
                    } else if (questionName.trim().equalsIgnoreCase("OEDEMA")) {
                        service.setOedema(answer);
                    } else if (questionName.trim().equalsIgnoreCase("HEIGHT_OF_THE_UTERUS")) {
                        service.setHeightOfUterus(answer);
                    } else if (questionName.trim().equalsIgnoreCase("SUGAR_IN_URINE")) {
                        service.setSugarOfUrine(answer);
                    } else if (questionName.trim().equalsIgnoreCase("PROTEIN_IN_URINE")) {
                        service.setProteinOfUrine(answer);
                    } else if (questionName.trim().equalsIgnoreCase("VOMITING")) {
                        service.setVomiting(answer);
                    } else if (questionName.trim().equalsIgnoreCase("JAUNDICE")) {
                        service.setJaundice(answer);
                    } else if (questionName.trim().equalsIgnoreCase("BMI_VALUE")) {
                        // The numeric BMI value and its text category come from separate questions
                        // and go to separate fields.
                        service.setBmiValue(Utility.parseDouble(answer));
                    } else if (questionName.trim().equalsIgnoreCase("BMI")) {
                        service.setBmi(answer);
                    } else if (questionName.trim().equalsIgnoreCase("HEIGHT")) {
                        service.setHeightInCm(Utility.parseLong(answer));
                    } else if (questionName.trim().equalsIgnoreCase("FETAL_MOVEMENT")) {
                        service.setFetalMovement(answer);

                    } else if (questionName.trim().equalsIgnoreCase("FETAL_HEART_RATE")) {
                        service.setFetalHeartRate(answer);

                    } else if (questionName.trim().equalsIgnoreCase("FETAL_LIE")) {
                        service.setFetalLie(answer);

                    } else if (questionName.trim().equalsIgnoreCase("FETAL_PRESENTATION")) {
                        service.setFetalPresentation(answer);
                    } else if (questionName.trim().equalsIgnoreCase("RISK_STATE")) {
                        service.setRiskState(answer);
                    } else if (questionName.trim().equalsIgnoreCase("BREAST_PROBLEM")) {
                        service.setBreastProblem(answer);
                    } else if (questionName.trim().equalsIgnoreCase("VITAMIN_A_CAPSULE")) {
                        service.setVitaminA(answer);
                    }else if (questionName.trim().equalsIgnoreCase("SYS_COUNT_RISK")) {
                        // SYS_COUNT_RISK is stored through Utility.parseLong.
                        // getMaternalHighRiskCount reads a different question name for its count.
                        service.setRiskProp(Utility.parseLong(answer));
                    }


                }
            }
        }

        return service;
    }

    /**
     * Updates the given MaternalInfo from registration answers and returns it, or returns null for
     * an empty map. Blank question names and blank joined answers are both skipped, so an
     * unanswered question never clears a value already on the model.
     */
    public static MaternalInfo getMaternalInfo(
            MaternalInfo maternalInfo,
            HashMap<String, QuestionAnswer> map) {

        MaternalInfo maternal = maternalInfo;

        QuestionAnswer questionAnswer = null;

        if (map.size() == 0)
            return null;

        for (Iterator iterator = map.keySet().iterator(); iterator.hasNext(); ) {
            String key = (String) iterator.next();

            questionAnswer = (QuestionAnswer) map.get(key);
            if (questionAnswer != null && questionAnswer.getAnswerList() != null) {
                StringBuilder answerBuilder = new StringBuilder();

                for (int index = 0; index < questionAnswer.getAnswerList().size(); index++) {
                    if (index > 0) {
                        answerBuilder.append("|");
                    }
                    answerBuilder.append((String) questionAnswer.getAnswerList().get(index));
                }

                String answer = answerBuilder.toString();
                String questionName = questionAnswer.getQuestionName();

                if (questionName != null && !questionName.trim().equalsIgnoreCase("")) {

                    // Whitespace-only answers count as blank too, so an answer of " " is skipped.
                    if (answer == null || answer.trim().equalsIgnoreCase("")) {
                        continue;
                    }

                    if (questionName.trim().equalsIgnoreCase("PARA")) {
                        maternal.setPara(Utility.parseLong(answer));
                    } else if (questionName.trim().equalsIgnoreCase("GRAVIDA")) {
                        maternal.setGravida(Utility.parseLong(answer));
                    } else if (questionName.trim().equalsIgnoreCase("LMP")) {
                        // LMP and EDD are parsed from DATE_FORMAT_YYYY_MM_DD into milliseconds. A
                        // ParseException is swallowed and the previous value stays.
                        try {

                            long milisecond = Utility.getMillisecondFromDate(answer,
                                    Constants.DATE_FORMAT_YYYY_MM_DD);
                            maternal.setLmp(milisecond);
                        } catch (ParseException e) {
                        }
                    } else if (questionName.trim().equalsIgnoreCase("EDD")) {
                        try {
                            long milisecond = Utility.getMillisecondFromDate(answer,
                                    Constants.DATE_FORMAT_YYYY_MM_DD);
                            maternal.setEdd(milisecond);
                        } catch (ParseException e) {

                        }
                    } else if (questionName.trim().equalsIgnoreCase("MATERNAL_CANCELED")) {
                        // The cancellation flag is stored as the int that Utility.parseInt gives
                        // for the answer.
                        maternal.setMaternalCanceled(Utility.parseInt(answer));
                    } else if (questionName.trim().equalsIgnoreCase("MATERNAL_CANCEL_REASON")) {
                        maternal.setMaternalCancelReson(answer);
                    } else if (questionName.trim().equalsIgnoreCase("SCHEDULE_CARD_ANC_VISIT")) {
                        // Each raw answer is one visit record split on "#". Field 1 is the
                        // description, 2 the schedule type, 3 the date and 4 the reference id, and
                        // status is 0. "x#Visit#T#123#4" gives description "Visit", type "T", date
                        // 123 and reference 4. A record needs at least five fields.
                        ArrayList<UserScheduleInfo> list = new ArrayList<>();

                        for (String ss : questionAnswer.getAnswerList()) {
                            String[] parse = ss.split("#");

                            UserScheduleInfo scheduleFollowup = new UserScheduleInfo();
                            // The beneficiary code comes from the incoming model, which this
                            // method never changes, so the caller must set it beforehand.
                            scheduleFollowup.setBeneficiaryCode(maternal.getBenefCode());
                            scheduleFollowup.setDescription(parse[1]);
                            scheduleFollowup.setScheduleDate(Utility.parseLong(parse[3]));
                            scheduleFollowup.setScheduleStatus(0);
                            scheduleFollowup.setScheduleType(parse[2]);
                            scheduleFollowup.setReferenceId(Utility.parseLong(parse[4]));
                            // The logged-in user's id is narrowed from long to int with a plain
                            // cast.
                            scheduleFollowup.setUserId((int) App.getContext().getUserInfo().getUserId());
                            list.add(scheduleFollowup);
                        }

                        // The schedule list replaces any list already on the model.
                        maternal.setUserScheduleInfos(list);
                    }
                }
            }
        }

        return maternal;
    }

    /**
     * Builds a new MaternalDelivery from a mother-and-child registration form, copying the
     * maternal id, beneficiary code and LMP from maternalInfo. Delivery fields are read directly,
     * while per-baby questions are grouped into MaternalBabyInfo objects keyed by baby serial.
     * Returns null for an empty map.
     */
    public static MaternalDelivery getMaternalDeliveryFromMotherAndChildRegistration(MaternalInfo maternalInfo, HashMap<String, QuestionAnswer> map, long interviewId) {

        QuestionAnswer questionAnswer;

        if (map.size() == 0)
            return null;

        MaternalDelivery maternalDelivery = new MaternalDelivery();
        maternalDelivery.setMaternalId(maternalInfo.getMaternalId());
        maternalDelivery.setBenefCode(maternalInfo.getBenefCode());

        maternalDelivery.setLmp(maternalInfo.getLmp());
        // The baby map starts empty and is keyed by the serial written as a string, with "1" used
        // for unsuffixed names.
        maternalDelivery.setBabyInfos(new HashMap<>());

        // dob holds the delivery date text once DELIVERY_DATE parses. It stays empty if that
        // question is missing or unparsable.
        String dob = "";
        MaternalBabyInfo maternalBabyInfo = null;

        for (Iterator iterator = map.keySet().iterator(); iterator.hasNext(); ) {
            String key = (String) iterator.next();

            questionAnswer = (QuestionAnswer) map.get(key);
            if (questionAnswer != null && questionAnswer.getAnswerList() != null) {
                StringBuilder answerBuilder = new StringBuilder();

                for (int index = 0; index < questionAnswer.getAnswerList().size(); index++) {
                    if (index > 0) {
                        answerBuilder.append("|");
                    }
                    answerBuilder.append((String) questionAnswer.getAnswerList().get(index));
                }

                String answer = answerBuilder.toString();
                String questionName = questionAnswer.getQuestionName();

                if (questionName != null && !questionName.trim().equalsIgnoreCase("")) {
                    if (questionName.trim().equalsIgnoreCase("DELIVERY_DATE")) {

                        try {
                            // The date must parse before dob is set, so an unparsable date leaves
                            // both the delivery date and dob unset.
                            long millisecond = Utility.getMillisecondFromDate(answer, Constants.DATE_FORMAT_YYYY_MM_DD);
                            maternalDelivery.setDeliveryDate(millisecond);
                            dob = answer;
                        } catch (ParseException e) {

                        }

                    } else if (questionName.trim().equalsIgnoreCase("MOTHER_CONDITION")) {
                        maternalDelivery.setMotherCondition(answer);
                    } else if (questionName.trim().equalsIgnoreCase("DELIVERY_TIME")) {
                        maternalDelivery.setDeliveryTime(answer);
                    } else if (questionName.trim().equalsIgnoreCase("PLACE_OF_DELIVERY")) {
                        maternalDelivery.setDeliveryPlace(answer);
                    } else if (questionName.trim().equalsIgnoreCase("TYPE_OF_DELIVERY")) {
                        maternalDelivery.setDeliveryType(answer);
                    } else if (questionName.trim().equalsIgnoreCase("PERSON_DELIVERED")) {
                        maternalDelivery.setPersonDelivered(answer);
                    } else if (questionName.trim().equalsIgnoreCase("NO_OF_BABY")) {
                        // The number of babies is stored from the answer only; it does not limit
                        // how many baby entries the map collects.
                        maternalDelivery.setNoOfBaby(Utility.parseLong(answer));
                    } else if (questionName.trim().startsWith("BABY_STATE") ||
                            questionName.trim().startsWith("GENDER") ||
                            questionName.trim().startsWith("SYS_BABY_BENEF_CODE")
                            ) {

                        // question names of further babies carry a "___<serial>" suffix
                        int mapKey = 1;
                        // For "GENDER___2" the split gives ["GENDER","2"], so mapKey is 2 and
                        // serialPrefix is "___2". A plain "GENDER" gives key 1 with no prefix. A
                        // suffix that is not an integer throws NumberFormatException from
                        // Integer.parseInt.
                        String serialPrefix = "";
                        String[] serialParsequestionName = questionName.trim().split("___");
                        if (serialParsequestionName.length == 2) {
                            mapKey = Integer.parseInt(serialParsequestionName[1]);
                            serialPrefix = "___" + mapKey;
                        }
                        // One baby object collects state, gender and code from separate questions.
                        // It is created the first time its serial is seen and reused after that.
                        maternalBabyInfo = (MaternalBabyInfo) maternalDelivery.getBabyInfos().get("" +
                                mapKey);
                        if (maternalBabyInfo == null) {
                            maternalBabyInfo = new MaternalBabyInfo();
                            maternalDelivery.getBabyInfos().put("" + mapKey, maternalBabyInfo);
                        }

                        maternalBabyInfo.setMaternalId(maternalDelivery.getMaternalId());
                        // Only the baby-state question writes the serial onto the object.
                        if (questionName.trim().startsWith("BABY_STATE")) {
                            if (maternalBabyInfo != null) {
                                maternalBabyInfo.setSerial(mapKey);
                                maternalBabyInfo.setBabyState(answer);
                            }

                        } else if (questionName.trim().startsWith("GENDER")) {
                            maternalBabyInfo.setGender(answer);
                        } else if (questionName.trim().startsWith("SYS_BABY_BENEF_CODE")) {
                            // A baby code answer registers the baby as a beneficiary. The baby is
                            // marked alive and receives household, guardian, religion and default
                            // profile values taken from the mother. With a suffix, the second
                            // baby's name becomes "Baby of " plus the mother's name plus "___2".
                            maternalBabyInfo.setAlive(true);
                            maternalBabyInfo.setHhNumber(maternalInfo.getHhNumber());
                            maternalBabyInfo.setHhId(maternalInfo.getHhId());
                            maternalBabyInfo.setBenefCode(answer);
                            maternalBabyInfo.setBenefName("Baby of " + maternalInfo.getBenefName() +
                                    serialPrefix);
                            maternalBabyInfo.setFamilyHead(0);
                            // dob may still be empty here if DELIVERY_DATE is iterated later. The
                            // loop after the main loop sets it again for every baby.
                            maternalBabyInfo.setDob(dob);


                            maternalBabyInfo.setRelationToGurdian("Mother");

                            maternalBabyInfo.setGuardianName(maternalInfo.getBenefName());
                            maternalBabyInfo.setGuardianLocalName(maternalInfo.getBenefLocalName());
                            maternalBabyInfo.setEduLevel("0");

                            maternalBabyInfo.setState(1);
                            maternalBabyInfo.setOccupation("Not_Applicable");
                            maternalBabyInfo.setMobileComm("family head");
                            maternalBabyInfo.setReligion(maternalInfo.getReligion());
                            maternalBabyInfo.setMaritalStatus("Single");
                            maternalBabyInfo.setOccupation("");

                        }

                    } else if (questionName.trim().equalsIgnoreCase("SCHEDULE_CARD_PNC_VISIT")) {
                        // PNC visit records use the same "#" field layout as the schedule in
                        // getMaternalInfo. They also carry the interview id passed to this method.
                        ArrayList<UserScheduleInfo> list = new ArrayList<>();
                        for (String ss : questionAnswer.getAnswerList()) {
                            String[] parse = ss.split("#");
                            UserScheduleInfo scheduleFollowup = new UserScheduleInfo();
                            scheduleFollowup.setBeneficiaryCode(maternalDelivery.getBenefCode());
                            scheduleFollowup.setDescription(parse[1]);
                            scheduleFollowup.setScheduleDate(Utility.parseLong(parse[3]));
                            scheduleFollowup.setScheduleStatus(0);
                            scheduleFollowup.setScheduleType(parse[2]);
                            scheduleFollowup.setReferenceId(Utility.parseLong(parse[4]));
                            scheduleFollowup.setUserId((int) App.getContext().getUserInfo().getUserId());
                            scheduleFollowup.setInterviewId(interviewId);
                            list.add(scheduleFollowup);
                        }

                        maternalDelivery.setUserScheduleInfos(list);
                    }

                }

            }

        }

        // Needed because HashMap order can visit baby questions before DELIVERY_DATE. Every baby,
        // including those without a code answer, gets the final dob, which is empty when no
        // delivery date parsed.
        for (String key : maternalDelivery.getBabyInfos().keySet()) {
            MaternalBabyInfo babyInfo = (MaternalBabyInfo) maternalDelivery.getBabyInfos().get(key);
            babyInfo.setDob(dob);
        }

        return maternalDelivery;
    }

    /**
     * Builds a new MaternalDelivery from a delivery-care form. It keeps only the delivery place
     * and the CSBA answer, plus the ids and LMP copied from maternalInfo and the form's interview
     * id. Returns null for an empty map.
     */
    public static MaternalDelivery getMaternalDeliveryFromMotherDelivery(MaternalInfo maternalInfo, HashMap<String, QuestionAnswer> map, long deliveryCareInterviewId) {

        if (map.size() == 0)
            return null;

        MaternalDelivery maternalDelivery = new MaternalDelivery();
        maternalDelivery.setDeliveryCareInterviewId(deliveryCareInterviewId);
        maternalDelivery.setMaternalId(maternalInfo.getMaternalId());
        maternalDelivery.setBenefCode(maternalInfo.getBenefCode());
        maternalDelivery.setLmp(maternalInfo.getLmp());

        QuestionAnswer questionAnswer = null;

        for (Iterator iterator = map.keySet().iterator(); iterator.hasNext(); ) {
            String key = (String) iterator.next();

            questionAnswer = (QuestionAnswer) map.get(key);
            if (questionAnswer != null && questionAnswer.getAnswerList() != null) {
                StringBuilder answerBuilder = new StringBuilder();

                for (int index = 0; index < questionAnswer.getAnswerList().size(); index++) {
                    if (index > 0) {
                        answerBuilder.append("|");
                    }
                    answerBuilder.append((String) questionAnswer.getAnswerList().get(index));
                }

                String answer = answerBuilder.toString();
                String questionName = questionAnswer.getQuestionName();

                if (questionName != null && !questionName.trim().equalsIgnoreCase("")) {

                    // Only these two question names are read; every other answer is ignored, and
                    // no baby or schedule data is built.
                    if (questionName.trim().equalsIgnoreCase("DELIVERY_PLACE")) {
                        maternalDelivery.setDeliveryPlace(answer);
                    } else if (questionName.trim().equalsIgnoreCase("DELIVERED_BY_CSBA")) {
                        maternalDelivery.setDeliveredByCsba(answer);
                    }
                }

            }

        }

        return maternalDelivery;

    }

    /**
     * Builds a ContentValues row for a death record rather than a model object. Beneficiary code,
     * registration date and interview id are always set, and TRANS_REF reuses the registration
     * date. Answers add AGE_IN_DAY, DEATH_REASON_ID and AGE as text and DATE_OF_DEATH as
     * milliseconds. Returns null for an empty map.
     */
    public static ContentValues getDeathRegistration(Beneficiary beneficiary, HashMap<String, QuestionAnswer> map, long interviewId, long registrationDate) {
        QuestionAnswer questionAnswer = null;

        if (map.size() == 0)
            return null;

        ContentValues contentValues = new ContentValues();

        contentValues.put("BENEF_CODE", beneficiary.getBenefCode());
        contentValues.put("REG_DATE", registrationDate);
        contentValues.put("INTERVIEW_ID", interviewId);

        contentValues.put("TRANS_REF", registrationDate);

        for (Iterator iterator = map.keySet().iterator(); iterator.hasNext(); ) {
            String key = (String) iterator.next();

            questionAnswer = (QuestionAnswer) map.get(key);
            if (questionAnswer != null && questionAnswer.getAnswerList() != null) {
                StringBuilder answerBuilder = new StringBuilder();

                for (int index = 0; index < questionAnswer.getAnswerList().size(); index++) {
                    if (index > 0) {
                        answerBuilder.append("|");
                    }
                    answerBuilder.append((String) questionAnswer.getAnswerList().get(index));
                }

                String answer = answerBuilder.toString();
                String questionName = questionAnswer.getQuestionName();

                if (questionName != null && !questionName.trim().equalsIgnoreCase("")) {

                    if (questionName.trim().equalsIgnoreCase("SYS_AGE_IN_DAY")) {
                        contentValues.put("AGE_IN_DAY", answer);
                    } else if (questionName.trim().equalsIgnoreCase("SYS_CAUSE_OF_DEATH")) {
                        contentValues.put("DEATH_REASON_ID", answer);
                    } else if (questionName.trim().equalsIgnoreCase("DATE_OF_DEATH")) {
                        try {
                            // Any failure while parsing the date, not only ParseException, is
                            // printed, and the DATE_OF_DEATH column is left out of the row.
                            long date = Utility.getMillisecondFromDate(answer, Constants.DATE_FORMAT_YYYY_MM_DD);
                            contentValues.put("DATE_OF_DEATH", date);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (questionName.trim().equalsIgnoreCase("BENEFICIARY_AGE")) {
                        contentValues.put("AGE", answer);
                    }

                }
            }
        }

        return contentValues;
    }

    /**
     * Returns the value of SYS_NUMBER_OF_RISK_SYMPTOMS_PRESENT as a long, or 0 for an empty map or
     * when the question is absent. The result is whatever Utility.parseLong gives for the joined
     * answer; any exception it throws is swallowed, and the count keeps its previous value.
     */
    public static long getMaternalHighRiskCount(HashMap<String, QuestionAnswer> map) {

        if (map.size() == 0)
            return 0;

        long status = 0;
        QuestionAnswer questionAnswer = null;

        for (Iterator iterator = map.keySet().iterator(); iterator.hasNext(); ) {
            String key = (String) iterator.next();

            questionAnswer = (QuestionAnswer) map.get(key);
            if (questionAnswer != null && questionAnswer.getAnswerList() != null) {
                StringBuilder answerBuilder = new StringBuilder();

                for (int index = 0; index < questionAnswer.getAnswerList().size(); index++) {
                    if (index > 0) {
                        answerBuilder.append("|");
                    }
                    answerBuilder.append((String) questionAnswer.getAnswerList().get(index));
                }

                String answer = answerBuilder.toString();
                String questionName = questionAnswer.getQuestionName();

                if (questionName != null && !questionName.trim().equalsIgnoreCase("")) {
                    if (questionName.trim().equalsIgnoreCase("SYS_NUMBER_OF_RISK_SYMPTOMS_PRESENT")) {
                        try {
                            status = Utility.parseLong(answer);
                        } catch (Exception e) {

                        }
                    }
                }

            }

        }
        return status;
    }

    /**
     * Builds a new MaternalAbortion that carries the beneficiary and maternal ids from
     * maternalInfo plus the interview id, then fills it from the form. The object is built before
     * the empty-map check, but an empty map still returns null. Blank answers are skipped.
     */
    public static MaternalAbortion getMaternalAbortion(
            MaternalInfo maternalInfo,
            HashMap<String, QuestionAnswer> map,
            long interviewId) {

        QuestionAnswer questionAnswer = null;
        MaternalAbortion abortion = new MaternalAbortion();
        abortion.setBenefId(maternalInfo.getBenefId());
        abortion.setBenefCode(maternalInfo.getBenefCode());
        abortion.setInterviewId(interviewId);
        abortion.setMaternalId(maternalInfo.getMaternalId());

        if (map.size() == 0)
            return null;

        for (Iterator iterator = map.keySet().iterator(); iterator.hasNext(); ) {
            String key = (String) iterator.next();

            questionAnswer = (QuestionAnswer) map.get(key);
            if (questionAnswer != null && questionAnswer.getAnswerList() != null) {
                StringBuilder answerBuilder = new StringBuilder();

                for (int index = 0; index < questionAnswer.getAnswerList().size(); index++) {
                    if (index > 0) {
                        answerBuilder.append("|");
                    }
                    answerBuilder.append((String) questionAnswer.getAnswerList().get(index));
                }

                String answer = answerBuilder.toString();
                String questionName = questionAnswer.getQuestionName();

                if (questionName != null && !questionName.trim().equalsIgnoreCase("")) {

                    if (answer == null || answer.trim().equalsIgnoreCase("")) {
                        continue;
                    }

                    if (questionName.trim().equalsIgnoreCase("DATE_OF_ABORATION")) {
                        try {
                            // The abortion date is parsed from DATE_FORMAT_YYYY_MM_DD into
                            // milliseconds. A ParseException leaves it unset.
                            long millisecond = Utility.getMillisecondFromDate(answer,
                                    Constants.DATE_FORMAT_YYYY_MM_DD);
                            abortion.setAbortDate(millisecond);
                        } catch (ParseException e) {

                        }
                    } else if (questionName.trim().equalsIgnoreCase("SYS_DURATION_OF_PREGNANCY")) {

                        abortion.setPregnancyWeek(Utility.parseLong(answer));
                    } else if (questionName.trim().equalsIgnoreCase("PLACE_OF_EXPULSION_ABORTION")) {
                        // The free-text place is mapped to a text reference id in the ABORT_PLACE
                        // group. A lookup result of 0 or less leaves the id unset.
                        long referenceId = App.getContext().getDB().getTextRefId(answer, "ABORT_PLACE");
                        if (referenceId > 0) {
                            abortion.setAbortPlaceId(referenceId);
                        }
                    } else if (questionName.trim().equalsIgnoreCase("EXPULSION_ABORTION_ASSISTED_BY_WHOM")) {
                        // Same lookup as the place, using the ABORT_BY group for who assisted.
                        long referenceId = App.getContext().getDB().getTextRefId(answer, "ABORT_BY");
                        if (referenceId > 0) {
                            abortion.setAbortById(referenceId);
                        }
                    } else if (questionName.trim().equalsIgnoreCase("UNUSUAL_OUTCOME_TYPE")) {
                        abortion.setUnusalOutcomeType(answer);
                    } else if (questionName.trim().equalsIgnoreCase("SYS_MATERNAL_STATUS")) {
                        try {
                            // A non-numeric status is ignored and the status stays as it was.
                            long status = Long.parseLong(answer);
                            abortion.setStatus(status);
                        } catch (Exception e) {

                        }
                    }
                }
            }
        }

        return abortion;

    }

    /**
     * Copies sections of a parsed server reply into the given MyData and returns it. MY_DATA fills
     * every block, while names such as REFERRAL_CENTERS, QUESTIONNAIRES, BENEFICIARIES, CCS,
     * COURT_YARD or IMMUNIZATION fill only their own block. Missing keys are skipped through has
     * checks. Some arrays are parsed by JSONParser and others stored raw. A reply without data
     * JSON leaves the model untouched.
     */
    public static MyData getMyData(Context context, MyData myData, ResponseData myDataRes) throws MhealthException {

        MyData myDataModel = myData;

        try {
            if (myDataRes.getDataJson() != null) {
                // The full response is attached first, so even a reply whose name matches no
                // section still carries its header fields.
                myDataModel.setResponseInfo(myDataRes);

                JSONObject myJson = myDataRes.getDataJson();

                if (myDataRes.getResponseName().equals("MY_DATA") ||
                        myDataRes.getResponseName().equals("REFERRAL_CENTERS")) {

                    // Referral arrays are stored as raw JSONArrays rather than parsed into objects
                    // here.
                    if (myJson.has("referral_center_category")) {
                        myDataModel.setReferralCenterCategory(myJson.getJSONArray("referral_center_category"));
                    }

                    if (myJson.has("referral_center")) {
                        myDataModel.setReferraCenterList(myJson.getJSONArray("referral_center"));
                    }
                }

                if (myDataRes.getResponseName().equals("MY_DATA") ||
                        myDataRes.getResponseName().equals("QUESTIONNAIRES")) {
                    if (myJson.has("questionnaire")) {
                        // Questionnaires are parsed with a key taken from the current user info
                        // for this context.
                        myDataModel.setQuestionnaireList(JSONParser.parseQuestionnaireListJSON(App.getContext().getUserInfo()
                                .getKey(context), myJson.getJSONArray("questionnaire")));
                    }
                }

                if (myDataRes.getResponseName().equals("MY_DATA") ||
                        myDataRes.getResponseName().equals("CATEGORIES")) {
                    if (myJson.has("questionnaire_category")) {
                        myDataModel.setQuestionnaireCategoryList(JSONParser.parseQuestionnaireCategoryListJSON(myJson
                                .getJSONArray("questionnaire_category")));
                    }
                }

                if (myDataRes.getResponseName().equals("MY_DATA") ||
                        myDataRes.getResponseName().equals("BENEFICIARIES")) {
                    if (myJson.has("beneficiary")) {
                        // Beneficiaries are parsed with the context, unlike most other lists in
                        // this method.
                        myDataModel.setBeneficiaryList(JSONParser.parseBeneficiaryListJSON(context, myJson.getJSONArray("beneficiary")));
                    }
                }

                if (myDataRes.getResponseName().equals("MY_DATA") ||
                        myDataRes.getResponseName().equals("HOUSEHOLDS")) {
                    if (myJson.has("household")) {
                        // For MY_DATA the household list is set here and again, from the same
                        // array, in the MY_DATA-only block below. The HOUSEHOLDS name uses only
                        // this one.
                        myDataModel.setHouseholdList(JSONParser.parseHouseholdList(myJson.getJSONArray("household")));
                    }
                }

                if (myDataRes.getResponseName().equals("MY_DATA") ||
                        myDataRes.getResponseName().equals("MEDICINES")) {
                    if (myJson.has("medicine")) {
                        myDataModel.setMedicineList(JSONParser.parseMedicineListJSON(myJson.getJSONArray("medicine")));
                    }

                    // The stock array is stored raw next to the parsed medicine list, and only
                    // when its own key is present.
                    if (myJson.has("medicines_stock")) {
                        myDataModel.setMedicineStock(myJson.getJSONArray("medicines_stock"));
                    }
                }

                if (myDataRes.getResponseName().equals("MY_DATA") ||
                        myDataRes.getResponseName().equals("FCM_PROFILE")) {
                    if (myJson.has("fcmProfile")) {
                        // The FCM profile is read as a JSON object, not an array, and replaces the
                        // user info on the model.
                        myDataModel.setUserInfo(JSONParser.parseFCMProfileJSON(myJson.getJSONObject("fcmProfile"), context));
                    }
                }

                // This branch has no has check, so a reply lacking app_version_history throws
                // JSONException, which surfaces as MhealthException.
                if (myDataRes.getResponseName().equals("APP_VERSION_HISTORY")) {
                    myDataModel.setAppVersionHistory(JSONParser.parseAppVersionHistoryJSON(myJson.getJSONObject("app_version_history")));
                }

                // USER_SCHEDULE and UNDONE_SCHEDULE both fill the same schedule list from the
                // user_schedule key.
                if (myDataRes.getResponseName().equals("MY_DATA") ||
                        myDataRes.getResponseName().equals("USER_SCHEDULE") ||
                        myDataRes.getResponseName().equals("UNDONE_SCHEDULE")
                ) {
                    if (myJson.has("user_schedule")) {
                        myDataModel.setScheduleList(JSONParser.parseScheduleListJSON(myJson
                                .getJSONArray("user_schedule")));
                    }
                }

                if (myDataRes.getResponseName().equals("MY_DATA") ||
                        myDataRes.getResponseName().equals("CCS")) {
                    // CCS status rows are parsed, while eligible and treatment rows are kept as
                    // raw arrays.
                    if (myJson.has("ccs_status")) {
                        myDataModel.setCcsStatusList(JSONParser.parseCCSStatusListJSON(myJson.getJSONArray("ccs_status")));
                    }
                    if (myJson.has("ccs_eligible")) {
                        myDataModel.setCcsEligibleJsonArry(myJson.getJSONArray("ccs_eligible"));
                    }

                    if (myJson.has("ccs_treatment")) {
                        myDataModel.setCcsTreatmentJsonArry(myJson.getJSONArray("ccs_treatment"));
                    }
                }

                if (myDataRes.getResponseName().equals("COURT_YARD") ||
                        myDataRes.getResponseName().equals("MY_DATA")) {

                    if (myJson.has("courtyard_meeting_topic_month")) {
                        myDataModel.setCourtyardMeetingTopicMonthJsonArray(myJson.getJSONArray("courtyard_meeting_topic_month"));
                    }

                    if (myJson.has("topic_info")) {
                        myDataModel.setTopicInfoJsonArray(myJson.getJSONArray("topic_info"));
                    }

                    if (myJson.has("courtyard_meeting_target")) {
                        myDataModel.setCourtyardMeetingTarget(myJson.getJSONArray("courtyard_meeting_target"));
                    }
                    if (myJson.has("courtyard_meeting")) {
                        myDataModel.setCourtyardMeeting(myJson.getJSONArray("courtyard_meeting"));
                    }
                }

                // The sections in this block are filled only for a full MY_DATA reply; no narrower
                // response name reaches them.
                if (myDataRes.getResponseName().equals("MY_DATA")) {
                    if (myJson.has("text_ref")) {
                        myDataModel.setTextRefList(JSONParser.parseTextRefListJSON(myJson.getJSONArray("text_ref")));
                    }

                    if (myJson.has("diagnosis_info")) {
                        myDataModel.setDiagnosisInfos(JSONParser.parseDiagnosisInfoList(myJson.getJSONArray("diagnosis_info")));
                    }

                    if (myJson.has("fcmConfigurations")) {
                        // FCM configurations are kept as the array's JSON text rather than as a
                        // JSONArray.
                        myDataModel.setFcmComfiguration(myJson.getJSONArray("fcmConfigurations").toString());
                    }

                    if (myJson.has("event_info")) {
                        myDataModel.setEventInfos(JSONParser.parseEventInfoList(myJson.getJSONArray("event_info")));
                    }

                    if (myJson.has("patient_interview_master")) {
                        myDataModel.setPatientInterviewMasters(JSONParser.parsePatientInterviewMasterList(myJson.getJSONArray("patient_interview_master")));
                    }

                    if (myJson.has("notification_master")) {
                        myDataModel.setNotificationMasters(JSONParser.parseNotificationMasterList(myJson.getJSONArray("notification_master")));
                    }

                    if (myJson.has("household")) {
                        myDataModel.setHouseholdList(JSONParser.parseHouseholdList(myJson.getJSONArray("household")));
                    }

                    if (myJson.has("maternal_care_info")) {
                        myDataModel.setMaternalCareInfos(JSONParser.parseMaternalCareList(myJson.getJSONArray("maternal_care_info")));
                    }

                    if (myJson.has("maternal_info")) {
                        myDataModel.setMaternalInfos(JSONParser.parseMaternalInfos(myJson.getJSONArray("maternal_info")));
                    }

                    if (myJson.has("maternal_service")) {
                        myDataModel.setMaternalServices(JSONParser.parseMaternalServices(myJson.getJSONArray("maternal_service")));
                    }

                    if (myJson.has("maternal_baby_info")) {
                        myDataModel.setMaternalBabyInfos(JSONParser.parseMaternalBabyInfos(myJson.getJSONArray("maternal_baby_info")));
                    }

                    if (myJson.has("maternal_delivery")) {
                        myDataModel.setMaternalDeliveries(JSONParser.parseMaternalDeliveries(myJson.getJSONArray("maternal_delivery")));
                    }

                    if (myJson.has("maternal_abortion")) {
                        myDataModel.setMaternalAbortions(JSONParser.parseMaternalAbortions(myJson.getJSONArray("maternal_abortion")));
                    }

                    if (myJson.has("death_registration")) {
                        myDataModel.setDeathRegistration(myJson.getJSONArray("death_registration"));
                    }

                    if (myJson.has("questionnaire_broad_category")) {
                        myDataModel.setQuestionnaireBroadCategory(myJson.getJSONArray("questionnaire_broad_category"));
                    }

                    if (myJson.has("questionnaire_service_category")) {
                        myDataModel.setQuestionnaireServiceCategory(myJson.getJSONArray("questionnaire_service_category"));
                    }

                    if (myJson.has("report_asst")) {
                        myDataModel.setReportAsst(myJson.getJSONArray("report_asst"));
                    }

                    if (myJson.has("suggestion_text")) {
                        myDataModel.setSuggestionText(myJson.getJSONArray("suggestion_text"));
                    }
                    if (myJson.has("patient_interview_doctor_feedback")) {
                        myDataModel.setPatientInterviewDoctorFeedbacks(
                                JSONParser.parsePatientInterviewDoctorFeedbackList(myJson
                                        .getJSONArray("patient_interview_doctor_feedback")));
                    }

                    if (myJson.has("couple_registration")) {
                        myDataModel.setCoupleRegistration(myJson.getJSONArray("couple_registration"));
                    }
                    // The HQI report list is read only in this MY_DATA path; getMyDataSync has no
                    // matching step.
                    if(myJson.has("HQI_REPORT_LIST"))
                        myDataModel.setHqiReportList(myJson.getJSONArray("HQI_REPORT_LIST"));
                }

                // A doctor-feedback reply fills only the feedback list, with the same parser used
                // for MY_DATA.
                if (myDataRes.getResponseName().equals("GET_DOCTOR_FEEDBACK")) {
                    if (myJson.has("patient_interview_doctor_feedback")) {
                        myDataModel.setPatientInterviewDoctorFeedbacks(
                                JSONParser.parsePatientInterviewDoctorFeedbackList(myJson
                                        .getJSONArray("patient_interview_doctor_feedback")));
                    }
                }

                // Each immunization key has its own parser, and each is applied only when that key
                // is present.
                if (myDataRes.getResponseName().equals("MY_DATA") ||
                        myDataRes.getResponseName().equals("IMMUNIZATION")) {
                    if (myJson.has("immunization_info")) {
                        myDataModel.setImmunizationList(
                                JSONParser.parseImmunizationListJSON(
                                        myJson.getJSONArray("immunization_info")
                                )
                        );
                    }

                    if (myJson.has("immunizable_beneficiary")) {
                        myDataModel.setImmunizableBeneficiaries(
                                JSONParser.parseImmunizableBeneficiaryList(
                                        myJson.getJSONArray("immunizable_beneficiary")
                                )
                        );
                    }

                    if (myJson.has("immunization_followup")) {
                        myDataModel.setImmunizationFollowups(
                                JSONParser.parseImmunizationFollowUpList(
                                        myJson.getJSONArray("immunization_followup")
                                )
                        );
                    }

                    if (myJson.has("immunization_service")) {
                        myDataModel.setImmunizationServices(
                                JSONParser.parseImmunizationServiceList(
                                        myJson.getJSONArray("immunization_service")
                                )
                        );
                    }

                    if (myJson.has("immunization_target")) {
                        myDataModel.setImmunizationTargets(
                                JSONParser.parseImmunizationTargetList(
                                        myJson.getJSONArray("immunization_target")
                                )
                        );
                    }
                }

                if (myDataRes.getResponseName().equals("MY_DATA")) {
                    if (myJson.has("growth_measurement_param")) {
                        myDataModel.setGrowthMeasurementParams(myJson.getJSONArray("growth_measurement_param"));
                    }
                }


                // Version numbers come from the param1 object stored by getResponseModel. When the
                // reply had no param1, this passes whatever getParamJson returns.
                myDataModel.setVersionNos(myDataRes.getParamJson());
            }

        } catch (JSONException e) {
            // Any JSON failure aborts the whole conversion, whether from getJSONArray on a key
            // that is not an array or from a JSONParser call. Sections set before the failure stay
            // on the model, and the cause is attached to the MhealthException.
            e.printStackTrace();
            throw new MhealthException(ErrorCode.JSON_EXCEPTION, "JSON EXCEPTION", e);
        }

        return myDataModel;
    }

    /**
     * Mirror of getMyData keyed on MY_DATA_SYNC instead of MY_DATA, with the same narrower
     * response names. It skips HQI_REPORT_LIST and has no GET_DOCTOR_FEEDBACK branch; the other
     * blocks match one for one, reading the same keys into the same setters.
     */
    public static MyData getMyDataSync(Context context, MyData myData, ResponseData myDataRes) throws MhealthException {

        MyData myDataModel = myData;

        try {
            if (myDataRes.getDataJson() != null) {
                // As in getMyData, the response is attached before any section is read.
                myDataModel.setResponseInfo(myDataRes);

                JSONObject myJson = myDataRes.getDataJson();

                if (myDataRes.getResponseName().equals("MY_DATA_SYNC") ||
                        myDataRes.getResponseName().equals("REFERRAL_CENTERS")) {

                    if (myJson.has("referral_center_category")) {
                        myDataModel.setReferralCenterCategory(myJson.getJSONArray("referral_center_category"));
                    }

                    if (myJson.has("referral_center")) {
                        myDataModel.setReferraCenterList(myJson.getJSONArray("referral_center"));
                    }
                }

                if (myDataRes.getResponseName().equals("MY_DATA_SYNC") ||
                        myDataRes.getResponseName().equals("QUESTIONNAIRES")) {
                    if (myJson.has("questionnaire")) {
                        myDataModel.setQuestionnaireList(JSONParser.parseQuestionnaireListJSON(App.getContext().getUserInfo()
                                .getKey(context), myJson.getJSONArray("questionnaire")));
                    }
                }

                if (myDataRes.getResponseName().equals("MY_DATA_SYNC") ||
                        myDataRes.getResponseName().equals("CATEGORIES")) {
                    if (myJson.has("questionnaire_category")) {
                        myDataModel.setQuestionnaireCategoryList(JSONParser.parseQuestionnaireCategoryListJSON(myJson
                                .getJSONArray("questionnaire_category")));
                    }
                }

                if (myDataRes.getResponseName().equals("MY_DATA_SYNC") ||
                        myDataRes.getResponseName().equals("BENEFICIARIES")) {
                    if (myJson.has("beneficiary")) {
                        myDataModel.setBeneficiaryList(JSONParser.parseBeneficiaryListJSON(context, myJson.getJSONArray("beneficiary")));
                    }
                }

                if (myDataRes.getResponseName().equals("MY_DATA_SYNC") ||
                        myDataRes.getResponseName().equals("HOUSEHOLDS")) {
                    if (myJson.has("household")) {
                        // For MY_DATA_SYNC the household list is set here and again in the
                        // MY_DATA_SYNC block below.
                        myDataModel.setHouseholdList(JSONParser.parseHouseholdList(myJson.getJSONArray("household")));
                    }
                }

                if (myDataRes.getResponseName().equals("MY_DATA_SYNC") ||
                        myDataRes.getResponseName().equals("MEDICINES")) {
                    if (myJson.has("medicine")) {
                        myDataModel.setMedicineList(JSONParser.parseMedicineListJSON(myJson.getJSONArray("medicine")));
                    }

                    if (myJson.has("medicines_stock")) {
                        myDataModel.setMedicineStock(myJson.getJSONArray("medicines_stock"));
                    }
                }

                if (myDataRes.getResponseName().equals("MY_DATA_SYNC") ||
                        myDataRes.getResponseName().equals("FCM_PROFILE")) {
                    if (myJson.has("fcmProfile")) {
                        myDataModel.setUserInfo(JSONParser.parseFCMProfileJSON(myJson.getJSONObject("fcmProfile"), context));
                    }
                }

                if (myDataRes.getResponseName().equals("APP_VERSION_HISTORY")) {
                    // No has check here either, so a missing app_version_history key ends in
                    // MhealthException.
                    myDataModel.setAppVersionHistory(JSONParser.parseAppVersionHistoryJSON(myJson.getJSONObject("app_version_history")));
                }

                if (myDataRes.getResponseName().equals("MY_DATA_SYNC") ||
                        myDataRes.getResponseName().equals("USER_SCHEDULE") ||
                        myDataRes.getResponseName().equals("UNDONE_SCHEDULE")
                ) {
                    if (myJson.has("user_schedule")) {
                        myDataModel.setScheduleList(JSONParser.parseScheduleListJSON(myJson
                                .getJSONArray("user_schedule")));
                    }
                }

                if (myDataRes.getResponseName().equals("MY_DATA_SYNC") ||
                        myDataRes.getResponseName().equals("CCS")) {
                    if (myJson.has("ccs_status")) {
                        myDataModel.setCcsStatusList(JSONParser.parseCCSStatusListJSON(myJson.getJSONArray("ccs_status")));
                    }
                    if (myJson.has("ccs_eligible")) {
                        myDataModel.setCcsEligibleJsonArry(myJson.getJSONArray("ccs_eligible"));
                    }

                    if (myJson.has("ccs_treatment")) {
                        myDataModel.setCcsTreatmentJsonArry(myJson.getJSONArray("ccs_treatment"));
                    }
                }

                if (myDataRes.getResponseName().equals("COURT_YARD") ||
                        myDataRes.getResponseName().equals("MY_DATA_SYNC")) {

                    if (myJson.has("courtyard_meeting_topic_month")) {
                        myDataModel.setCourtyardMeetingTopicMonthJsonArray(myJson.getJSONArray("courtyard_meeting_topic_month"));
                    }

                    if (myJson.has("topic_info")) {
                        myDataModel.setTopicInfoJsonArray(myJson.getJSONArray("topic_info"));
                    }

                    if (myJson.has("courtyard_meeting_target")) {
                        myDataModel.setCourtyardMeetingTarget(myJson.getJSONArray("courtyard_meeting_target"));
                    }
                    if (myJson.has("courtyard_meeting")) {
                        myDataModel.setCourtyardMeeting(myJson.getJSONArray("courtyard_meeting"));
                    }
                }

                // Filled only for a full MY_DATA_SYNC reply. Unlike getMyData, this block ends
                // after the couple registration array.
                if (myDataRes.getResponseName().equals("MY_DATA_SYNC")) {
                    if (myJson.has("text_ref")) {
                        myDataModel.setTextRefList(JSONParser.parseTextRefListJSON(myJson.getJSONArray("text_ref")));
                    }

                    if (myJson.has("diagnosis_info")) {
                        myDataModel.setDiagnosisInfos(JSONParser.parseDiagnosisInfoList(myJson.getJSONArray("diagnosis_info")));
                    }

                    if (myJson.has("fcmConfigurations")) {
                        myDataModel.setFcmComfiguration(myJson.getJSONArray("fcmConfigurations").toString());
                    }

                    if (myJson.has("event_info")) {
                        myDataModel.setEventInfos(JSONParser.parseEventInfoList(myJson.getJSONArray("event_info")));
                    }

                    if (myJson.has("patient_interview_master")) {
                        myDataModel.setPatientInterviewMasters(JSONParser.parsePatientInterviewMasterList(myJson.getJSONArray("patient_interview_master")));
                    }

                    if (myJson.has("notification_master")) {
                        myDataModel.setNotificationMasters(JSONParser.parseNotificationMasterList(myJson.getJSONArray("notification_master")));
                    }

                    if (myJson.has("household")) {
                        myDataModel.setHouseholdList(JSONParser.parseHouseholdList(myJson.getJSONArray("household")));
                    }

                    if (myJson.has("maternal_care_info")) {
                        myDataModel.setMaternalCareInfos(JSONParser.parseMaternalCareList(myJson.getJSONArray("maternal_care_info")));
                    }

                    if (myJson.has("maternal_info")) {
                        myDataModel.setMaternalInfos(JSONParser.parseMaternalInfos(myJson.getJSONArray("maternal_info")));
                    }

                    if (myJson.has("maternal_service")) {
                        myDataModel.setMaternalServices(JSONParser.parseMaternalServices(myJson.getJSONArray("maternal_service")));
                    }

                    if (myJson.has("maternal_baby_info")) {
                        myDataModel.setMaternalBabyInfos(JSONParser.parseMaternalBabyInfos(myJson.getJSONArray("maternal_baby_info")));
                    }

                    if (myJson.has("maternal_delivery")) {
                        myDataModel.setMaternalDeliveries(JSONParser.parseMaternalDeliveries(myJson.getJSONArray("maternal_delivery")));
                    }

                    if (myJson.has("maternal_abortion")) {
                        myDataModel.setMaternalAbortions(JSONParser.parseMaternalAbortions(myJson.getJSONArray("maternal_abortion")));
                    }

                    if (myJson.has("death_registration")) {
                        myDataModel.setDeathRegistration(myJson.getJSONArray("death_registration"));
                    }

                    if (myJson.has("questionnaire_broad_category")) {
                        myDataModel.setQuestionnaireBroadCategory(myJson.getJSONArray("questionnaire_broad_category"));
                    }

                    if (myJson.has("questionnaire_service_category")) {
                        myDataModel.setQuestionnaireServiceCategory(myJson.getJSONArray("questionnaire_service_category"));
                    }

                    if (myJson.has("report_asst")) {
                        myDataModel.setReportAsst(myJson.getJSONArray("report_asst"));
                    }

                    if (myJson.has("suggestion_text")) {
                        myDataModel.setSuggestionText(myJson.getJSONArray("suggestion_text"));
                    }
                    if (myJson.has("patient_interview_doctor_feedback")) {
                        myDataModel.setPatientInterviewDoctorFeedbacks(
                                JSONParser.parsePatientInterviewDoctorFeedbackList(myJson
                                        .getJSONArray("patient_interview_doctor_feedback")));
                    }

                    if (myJson.has("couple_registration")) {
                        myDataModel.setCoupleRegistration(myJson.getJSONArray("couple_registration"));
                    }
                }

                if (myDataRes.getResponseName().equals("MY_DATA_SYNC") ||
                        myDataRes.getResponseName().equals("IMMUNIZATION")) {
                    if (myJson.has("immunization_info")) {
                        myDataModel.setImmunizationList(
                                JSONParser.parseImmunizationListJSON(
                                        myJson.getJSONArray("immunization_info")
                                )
                        );
                    }

                    if (myJson.has("immunizable_beneficiary")) {
                        myDataModel.setImmunizableBeneficiaries(
                                JSONParser.parseImmunizableBeneficiaryList(
                                        myJson.getJSONArray("immunizable_beneficiary")
                                )
                        );
                    }

                    if (myJson.has("immunization_followup")) {
                        myDataModel.setImmunizationFollowups(
                                JSONParser.parseImmunizationFollowUpList(
                                        myJson.getJSONArray("immunization_followup")
                                )
                        );
                    }

                    if (myJson.has("immunization_service")) {
                        myDataModel.setImmunizationServices(
                                JSONParser.parseImmunizationServiceList(
                                        myJson.getJSONArray("immunization_service")
                                )
                        );
                    }

                    if (myJson.has("immunization_target")) {
                        myDataModel.setImmunizationTargets(
                                JSONParser.parseImmunizationTargetList(
                                        myJson.getJSONArray("immunization_target")
                                )
                        );
                    }
                }

                if (myDataRes.getResponseName().equals("MY_DATA_SYNC")) {
                    if (myJson.has("growth_measurement_param")) {
                        myDataModel.setGrowthMeasurementParams(myJson.getJSONArray("growth_measurement_param"));
                    }
                }

                // Version numbers come from param1, exactly as in getMyData.
                myDataModel.setVersionNos(myDataRes.getParamJson());
            }

        } catch (JSONException e) {
            // Same failure handling as getMyData: the JSONException is printed and rethrown as
            // MhealthException with its cause.
            e.printStackTrace();
            throw new MhealthException(ErrorCode.JSON_EXCEPTION, "JSON EXCEPTION", e);
        }

        return myDataModel;
    }

    /**
     * Turns the savable answers of an interview into PatientInterviewDetail rows, one for each
     * questionnaire detail the database returns that has a matching answer. It also records the
     * ADVICE_FLAG answer on the interview master. Map keys are expected as "q" followed by the
     * question id. If the lookup returns null, an empty list comes back and the master is not
     * updated.
     */
    public static ArrayList<PatientInterviewDetail> getPatientInterviewDetail(long interviewId, long questionnaireVersion, HashMap<String, QuestionAnswer> map) {

        QuestionAnswer questionAnswer = null;

        ArrayList<PatientInterviewDetail> patientInterviewDetailsList = new ArrayList<>();

        ArrayList<String> qListSeparateByComma = new ArrayList<>();
        for (Iterator iterator = map.keySet().iterator(); iterator.hasNext(); ) {
            String key = (String) iterator.next();
            questionAnswer = (QuestionAnswer) map.get(key);
            // Only savable answers are sent to the lookup, and "q42" becomes "42". replace removes
            // every "q" in the key, not only the leading one.
            if (questionAnswer.isSavable()) {
                qListSeparateByComma.add(key.replace("q", ""));

            }
        }

        // The database returns detail rows for this questionnaire version and these question ids.
        // Their order sets the order of the result list.
        ArrayList<QuestionnaireDetail> questionnaireDetailArrayList = App.getContext().getDB().getQuestionnaireDetail(questionnaireVersion, qListSeparateByComma);

        if (questionnaireDetailArrayList != null) {

            String adviceFlagAnswer = "";
            boolean isAdviceFlag = false;
            for (QuestionnaireDetail questionnaireDetail : questionnaireDetailArrayList) {
                {
                    // Rows are matched back to answers by rebuilding the "q" key. A row without a
                    // savable, non-empty answer produces no detail.
                    questionAnswer = (QuestionAnswer) map.get("q" + questionnaireDetail.getQuestionId());
                    if (questionAnswer != null && questionAnswer.isSavable() && questionAnswer.getAnswerList() != null && !questionAnswer.getAnswerList().isEmpty()) {

                        StringBuilder answerBuilder = new StringBuilder();

                        for (int index = 0; index < questionAnswer.getAnswerList().size(); index++) {
                            if (index > 0) {
                                answerBuilder.append("|");
                            }
                            answerBuilder.append((String) questionAnswer.getAnswerList().get(index));
                        }

                        // Any "___" suffix is dropped for this check, so SYS_DIAG_DECISION___2 is
                        // converted as well.
                        String questionName = questionAnswer.getQuestionName().split("___")[0];
                        if (questionName.equals("SYS_DIAG_DECISION")) {
                            // diagnosis names are stored as their ids
                            String answers = App.getContext().getDB().getDignosisIds(answerBuilder.toString());
                            answerBuilder = new StringBuilder();
                            answerBuilder.append(answers);
                        }

                        PatientInterviewDetail patientInterviewDetail = new PatientInterviewDetail();
                        patientInterviewDetail.setInterviewId(interviewId);
                        // The detail stores the questionnaire detail's own QId, not the question
                        // id used to build the map key.
                        patientInterviewDetail.setqId(questionnaireDetail.getQId());
                        patientInterviewDetail.setAnswer(answerBuilder.toString());
                        patientInterviewDetailsList.add(patientInterviewDetail);


                        // Uses the full question name, so a suffixed ADVICE_FLAG is saved as a
                        // detail but does not set the flag. If several rows match, the last in row
                        // order wins.
                        if (questionAnswer.getQuestionName().equals("ADVICE_FLAG")) {
                            isAdviceFlag = true;
                            adviceFlagAnswer = answerBuilder.toString();
                        }
                    }
                }
            }

            if (isAdviceFlag) {
                // The flag is written as the decimal text of Utility.parseLong applied to the
                // answer.
                App.getContext().getDB().updatePatientInterviewMaster("ADVICE_FLAG", "" + Utility.parseLong(adviceFlagAnswer), interviewId);

            } else {
                // With no ADVICE_FLAG answer, "0" is written, replacing any earlier flag stored
                // for this interview.
                App.getContext().getDB().updatePatientInterviewMaster("ADVICE_FLAG", "0", interviewId);

            }
        }
        return patientInterviewDetailsList;

    }

    /**
     * Builds a BeneficiaryMigration from the previous code, new code and action answers. There is
     * no empty-map check, so an empty map yields a new object with nothing set. When
     * SYS_MIGRATION_SRC is anything other than "OWN", ignoring case, the method returns null at
     * once, discarding fields already read.
     */
    public static BeneficiaryMigration getBeneficiaryMigration(HashMap<String, QuestionAnswer> map) {
        QuestionAnswer questionAnswer = null;
        BeneficiaryMigration beneficiaryMigration = new BeneficiaryMigration();


        for (Iterator iterator = map.keySet().iterator(); iterator.hasNext(); ) {
            String key = (String) iterator.next();

            questionAnswer = (QuestionAnswer) map.get(key);
            if (questionAnswer != null && questionAnswer.getAnswerList() != null) {
                StringBuilder answerBuilder = new StringBuilder();

                for (int index = 0; index < questionAnswer.getAnswerList().size(); index++) {
                    if (index > 0) {
                        answerBuilder.append("|");
                    }
                    answerBuilder.append((String) questionAnswer.getAnswerList().get(index));
                }

                String answer = answerBuilder.toString();
                String questionName = questionAnswer.getQuestionName();

                if (questionName != null && !questionName.trim().equalsIgnoreCase("")) {

                    if (questionName.trim().equalsIgnoreCase("SYS_EXISTING_BENEF_CODE")) {
                        beneficiaryMigration.setPrevBenefCode(answer);
                    } else if (questionName.trim().equalsIgnoreCase("SYS_NEW_BENEF_CODE")) {
                        beneficiaryMigration.setNewBenefCode(answer);
                    } else if (questionName.trim().equalsIgnoreCase("MIGRATION_ACTION")) {
                        beneficiaryMigration.setMigrationAction(answer);
                    } else if (questionName.trim().equalsIgnoreCase("SYS_MIGRATION_SRC")) {
                        // only migrations from the own source are handled
                        if (!answer.equalsIgnoreCase("OWN")) {
                            // Returning here ends the loop, so answers that would be iterated
                            // later are never read.
                            beneficiaryMigration = null;
                            return beneficiaryMigration;
                        }
                    }
                }
            }

        }

        return beneficiaryMigration;
    }

    /**
     * Builds a new CourtyardMeeting for the interview from topic, household number, duration, date
     * and attendance answers, or returns null for an empty map. The total is parsed as a long
     * while the male and female counts use Utility.parseInt, and the total is not derived from
     * them.
     */
    public static CourtyardMeeting getCourtYardMeeting(HashMap<String, QuestionAnswer> map, long interviewId) {
        QuestionAnswer questionAnswer = null;
        if (map.size() == 0)
            return null;

        CourtyardMeeting courtyardMeeting = new CourtyardMeeting();
        courtyardMeeting.setInterviewId(interviewId);

        for (Iterator iterator = map.keySet().iterator(); iterator.hasNext(); ) {
            String key = (String) iterator.next();

            questionAnswer = (QuestionAnswer) map.get(key);
            if (questionAnswer != null && questionAnswer.getAnswerList() != null) {
                StringBuilder answerBuilder = new StringBuilder();

                for (int index = 0; index < questionAnswer.getAnswerList().size(); index++) {
                    if (index > 0) {
                        answerBuilder.append("|");
                    }
                    answerBuilder.append((String) questionAnswer.getAnswerList().get(index));
                }

                String answer = answerBuilder.toString();
                String questionName = questionAnswer.getQuestionName();

                if (questionName != null && !questionName.trim().equalsIgnoreCase("")) {

                    if (questionName.trim().equalsIgnoreCase("COURT_YARD_TOPIC_ID")) {
                        courtyardMeeting.setTopicId(Utility.parseLong(answer));
                    } else if (questionName.trim().equalsIgnoreCase("SYS_HH_NUMBER")) {
                        courtyardMeeting.setHhNumber(answer);
                    } else if (questionName.trim().equalsIgnoreCase("SESSION_DURATION")) {
                        courtyardMeeting.setMeetingDuration(answer);
                    } else if (questionName.trim().equalsIgnoreCase("SYS_COURT_YARD_DATE")) {
                        try {
                            // Any parse failure is printed and the meeting date is left unset.
                            long meetingDate = Utility.getMillisecondFromDate(answer, Constants.DATE_FORMAT_YYYY_MM_DD);
                            courtyardMeeting.setMeetingDate(meetingDate);
                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    } else if (questionName.trim().equalsIgnoreCase("TOTAL_NO_OF_PEOPLE")) {
                        courtyardMeeting.setTotalAttendent(Utility.parseLong(answer));
                    } else if (questionName.trim().equalsIgnoreCase("TOTAL_NO_OF_MALE_PARTICIPANTS")) {
                        courtyardMeeting.setTotalMaleAttendent(Utility.parseInt(answer));
                    } else if (questionName.trim().equalsIgnoreCase("TOTAL_NO_OF_FEMALE_PARTICIPANTS")) {
                        courtyardMeeting.setTotalFemaleAttendent(Utility.parseInt(answer));
                    }
                }
            }
        }

        return courtyardMeeting;

    }

    /**
     * Returns the "|"-joined answer of the question whose trimmed name equals targetQuestionName,
     * ignoring case; answers ["a","b"] give "a|b". Returns null for an empty map or when no name
     * matches. The target itself is not trimmed, and with several matches the first in HashMap
     * order is returned.
     */
    public static String getAnswer(HashMap<String, QuestionAnswer> map, String targetQuestionName) {
        QuestionAnswer questionAnswer = null;

        if (map.size() == 0)
            return null;

        for (Iterator iterator = map.keySet().iterator(); iterator.hasNext(); ) {
            String key = (String) iterator.next();

            questionAnswer = (QuestionAnswer) map.get(key);
            if (questionAnswer != null && questionAnswer.getAnswerList() != null) {
                StringBuilder answerBuilder = new StringBuilder();

                for (int index = 0; index < questionAnswer.getAnswerList().size(); index++) {
                    if (index > 0) {
                        answerBuilder.append("|");
                    }
                    answerBuilder.append((String) questionAnswer.getAnswerList().get(index));
                }

                String answer = answerBuilder.toString();
                String questionName = questionAnswer.getQuestionName();

                if (questionName != null && !questionName.trim().equalsIgnoreCase("")) {

                    if (questionName.trim().equalsIgnoreCase(targetQuestionName)) {
                        return answer;
                    }
                }
            }
        }

        return null;

    }

    /**
     * Looks up the day count for a zero-based month position in the fixed table: 0 gives 31, 1
     * gives 28 for every year, and 11 gives 31. Positions outside 0 to 11 throw
     * IndexOutOfBoundsException. The whole list is rebuilt on every call.
     */
    public static int getNumberDayInMonth(int monthPosition){
        return getMonthList().get(monthPosition).getNumberOfDay();
    }

    /**
     * Builds a fresh twelve-entry list in calendar order, each entry holding a display name and a
     * fixed day count. Because each call builds a new list, a caller may change the result without
     * affecting later calls.
     */
    public static ArrayList<EnglishMonthInfo> getMonthList(){
        ArrayList<EnglishMonthInfo> monthList = new ArrayList<>();

        EnglishMonthInfo january = new EnglishMonthInfo();
        january.setName("January");
        january.setNumberOfDay(31);
        monthList.add(january);

        EnglishMonthInfo fabruary = new EnglishMonthInfo();
        fabruary.setName("Fabruary");
        fabruary.setNumberOfDay(28);
        monthList.add(fabruary);

        EnglishMonthInfo march = new EnglishMonthInfo();
        march.setName("March");
        march.setNumberOfDay(31);
        monthList.add(march);

        EnglishMonthInfo april = new EnglishMonthInfo();
        april.setName("April");
        april.setNumberOfDay(30);
        monthList.add(april);

        EnglishMonthInfo may = new EnglishMonthInfo();
        may.setName("May");
        may.setNumberOfDay(31);
        monthList.add(may);

        EnglishMonthInfo june = new EnglishMonthInfo();
        june.setName("June");
        june.setNumberOfDay(30);
        monthList.add(june);

        EnglishMonthInfo july = new EnglishMonthInfo();
        july.setName("July");
        july.setNumberOfDay(31);
        monthList.add(july);

        EnglishMonthInfo august = new EnglishMonthInfo();
        august.setName("August");
        august.setNumberOfDay(31);
        monthList.add(august);

        EnglishMonthInfo september = new EnglishMonthInfo();
        september.setName("September");
        september.setNumberOfDay(30);
        monthList.add(september);

        EnglishMonthInfo october = new EnglishMonthInfo();
        october.setName("October");
        october.setNumberOfDay(31);
        monthList.add(october);

        EnglishMonthInfo november = new EnglishMonthInfo();
        november.setName("November");
        november.setNumberOfDay(30);
        monthList.add(november);

        EnglishMonthInfo december = new EnglishMonthInfo();
        december.setName("December");
        december.setNumberOfDay(31);
        monthList.add(december);

        return monthList;

    }

    /**
     * Builds a Couple for the beneficiary from couple registration answers, or returns null for an
     * empty map. For any action other than UPDATE_COUPLE, compared ignoring case, the couple code
     * comes from the coupleCode argument. For UPDATE_COUPLE the argument is ignored and the code
     * comes from the SYS_COUPLE_CODE answer, staying unset if that question is absent.
     */
    public static Couple prepareCoupleRegistrationModel(Beneficiary beneficiary, HashMap<String, QuestionAnswer> map, String coupleCode,String action) {
        QuestionAnswer questionAnswer = null;
        if (map.size() == 0)
            return null;

        Couple couple = new Couple();
        // The beneficiary id and code come from the registering beneficiary. The wife and husband
        // codes are read separately from the answers.
        couple.setBenefId(beneficiary.getBenefId());
        couple.setBenefCode(beneficiary.getBenefCode());
        if(!action.equalsIgnoreCase("UPDATE_COUPLE")){
            couple.setCoupleCode(coupleCode);
        }

        for (Iterator iterator = map.keySet().iterator(); iterator.hasNext(); ) {
            String key = (String) iterator.next();

            questionAnswer = (QuestionAnswer) map.get(key);
            if (questionAnswer != null && questionAnswer.getAnswerList() != null) {
                StringBuilder answerBuilder = new StringBuilder();

                for (int index = 0; index < questionAnswer.getAnswerList().size(); index++) {
                    if (index > 0) {
                        answerBuilder.append("|");
                    }
                    answerBuilder.append((String) questionAnswer.getAnswerList().get(index));
                }

                String answer = answerBuilder.toString();
                String questionName = questionAnswer.getQuestionName();
                // Checked before the blank-name filter below, so the update path tests the name on
                // every entry with an answer list.
                if(action.equalsIgnoreCase("UPDATE_COUPLE")){
                    if(questionName.trim().equalsIgnoreCase("SYS_COUPLE_CODE")){
                        couple.setCoupleCode(answer);
                    }
                }

                if (questionName != null && !questionName.trim().equalsIgnoreCase("")) {

                    if (questionName.trim().equalsIgnoreCase("WIFE_BENEF_CODE")) {
                        couple.setWifeBenefCode(answer);
                    } else if (questionName.trim().equalsIgnoreCase("HUSBAND_BENEF_CODE")) {
                        couple.setHusbandBenefCode(answer);
                    } else if (questionName.trim().equalsIgnoreCase("MARRIAGE_DATE")) {
                        try {
                            // The marriage date is stored as the answer text and is not converted
                            // to milliseconds.
                            couple.setMarriageDate(answer);
                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    } else if (questionName.trim().equalsIgnoreCase("AGE_FIRST_PREGNENCY")) {
                        couple.setAgeFirstPregnacy(answer);
                    } else if (questionName.trim().equalsIgnoreCase("NO_OF_LIVING_CHILDREN")) {
                        couple.setLivingChildren(answer);
                    } else if (questionName.trim().equalsIgnoreCase("TT_INFO")) {
                        couple.setTtInfo(answer);
                    }
                }
            }
        }
        return couple;
    }
    /**
     * ContentValues counterpart of prepareCoupleRegistrationModel for direct table insertion. It
     * always uses the coupleCode argument and sets BENEF_ID, BENEF_CODE, REG_DATE, and TRANS_REF
     * equal to the registration date. It then maps answers to columns and returns null for an
     * empty map.
     */
    public static ContentValues getCoupleRegistration(
            Beneficiary beneficiary,
            HashMap<String, QuestionAnswer> map, long interviewId, long registrationDate, String coupleCode) {
        QuestionAnswer questionAnswer = null;

        if (map.size() == 0)
            return null;

        ContentValues contentValues = new ContentValues();

        contentValues.put("BENEF_ID", beneficiary.getBenefId());
        contentValues.put("BENEF_CODE", beneficiary.getBenefCode());
        contentValues.put("REG_DATE", registrationDate);
        contentValues.put("COUPLE_CODE", coupleCode);

        contentValues.put("TRANS_REF", registrationDate);

        for (Iterator iterator = map.keySet().iterator(); iterator.hasNext(); ) {
            String key = (String) iterator.next();

            questionAnswer = (QuestionAnswer) map.get(key);
            if (questionAnswer != null && questionAnswer.getAnswerList() != null) {
                StringBuilder answerBuilder = new StringBuilder();

                for (int index = 0; index < questionAnswer.getAnswerList().size(); index++) {
                    if (index > 0) {
                        answerBuilder.append("|");
                    }
                    answerBuilder.append((String) questionAnswer.getAnswerList().get(index));
                }

                String answer = answerBuilder.toString();
                String questionName = questionAnswer.getQuestionName();

                if (questionName != null && !questionName.trim().equalsIgnoreCase("")) {
                    if (questionName.trim().equalsIgnoreCase("WIFE_BENEF_CODE")) {
                        contentValues.put("WIFE_BENEF_CODE", answer);
                    } else if (questionName.trim().equalsIgnoreCase("HUSBAND_BENEF_CODE")) {
                        contentValues.put("HUSBAND_BENEF_CODE", answer);
                    } else if (questionName.trim().equalsIgnoreCase("MARRIAGE_DATE")) {
                        try {
                            // Stored as the answer text, matching the model version.
                            contentValues.put("MARRIAGE_DATE", answer);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (questionName.trim().equalsIgnoreCase("AGE_FIRST_PREGNENCY")) {
                        // The question names and column names differ here: AGE_FIRST_PREGNENCY
                        // goes to AGE_FIRST_PREGNANCY, and NO_OF_LIVING_CHILDREN goes to
                        // LIVING_CHILDREN.
                        contentValues.put("AGE_FIRST_PREGNANCY", answer);
                    } else if (questionName.trim().equalsIgnoreCase("NO_OF_LIVING_CHILDREN")) {
                        contentValues.put("LIVING_CHILDREN", answer);
                    } else if (questionName.trim().equalsIgnoreCase("TT_INFO")) {
                        contentValues.put("TT_INFO", answer);
                    }
                }
            }
        }

        return contentValues;
    }

}
