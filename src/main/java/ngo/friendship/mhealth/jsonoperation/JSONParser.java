/*
 * Turns JSON text from the server, and stored questionnaire definitions, into the app's model
 * objects, and writes known values back into questionnaire JSON as pre-filled answers. Every
 * method is static. Apart from reads of the app-wide context (user info, database, image
 * directory) and one preference write of USER_KEY, results depend only on the arguments. The
 * envelope parsers read responseType, responseName, responseCode and execTime, then read either
 * errorCode and errorDesc (when the code is "00") or dataLength and data. parseMyDataJSON then
 * hands each requested section of the data object to the list parsers further down. Required keys
 * use throwing getters, so one missing key aborts the whole result with an MhealthException, while
 * optional keys are guarded by has(). The preapre* methods work the other way: they walk
 * QUESTIONNAIRE_DATA.questionnaire, set each matching question's uinput, and return the
 * re-serialized JSON.
 */
package ngo.friendship.mhealth.jsonoperation;

import android.content.Context;
import android.util.Log;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.communication.ResponseData;
import ngo.friendship.mhealth.constants.Constants;
import ngo.friendship.mhealth.constants.QUESTION_TYPE;
import ngo.friendship.mhealth.error.ErrorCode;
import ngo.friendship.mhealth.error.MhealthException;
import ngo.friendship.mhealth.model.AppVersionHistory;
import ngo.friendship.mhealth.model.Beneficiary;
import ngo.friendship.mhealth.model.BeneficiaryRegistrationState;
import ngo.friendship.mhealth.model.CCSStatus;
import ngo.friendship.mhealth.model.DataVersionInfo;
import ngo.friendship.mhealth.model.DiagnosisInfo;
import ngo.friendship.mhealth.model.EventInfo;
import ngo.friendship.mhealth.model.FollowupQuestionnaireInfo;
import ngo.friendship.mhealth.model.HealthCareReportInfo;
import ngo.friendship.mhealth.model.Household;
import ngo.friendship.mhealth.model.ImmunizableBeneficiary;
import ngo.friendship.mhealth.model.ImmunizationFollowup;
import ngo.friendship.mhealth.model.ImmunizationInfo;
import ngo.friendship.mhealth.model.ImmunizationService;
import ngo.friendship.mhealth.model.ImmunizationTarget;
import ngo.friendship.mhealth.model.IndividualSalesInfo;
import ngo.friendship.mhealth.model.InputValidation;
import ngo.friendship.mhealth.model.MedicineInfo;
import ngo.friendship.mhealth.model.MedicineRcvSaleInfo;
import ngo.friendship.mhealth.model.MyData;
import ngo.friendship.mhealth.model.NotificationItem;
import ngo.friendship.mhealth.model.PatientInterviewDetail;
import ngo.friendship.mhealth.model.PatientInterviewDoctorFeedback;
import ngo.friendship.mhealth.model.PatientInterviewMaster;
import ngo.friendship.mhealth.model.Question;
import ngo.friendship.mhealth.model.QuestionBranch;
import ngo.friendship.mhealth.model.QuestionList;
import ngo.friendship.mhealth.model.QuestionOption;
import ngo.friendship.mhealth.model.QuestionnaireCategoryInfo;
import ngo.friendship.mhealth.model.QuestionnaireDetail;
import ngo.friendship.mhealth.model.QuestionnaireInfo;
import ngo.friendship.mhealth.model.QuestionnaireList;
import ngo.friendship.mhealth.model.RequisitionInfo;
import ngo.friendship.mhealth.model.RequisitionMedicineInfo;
import ngo.friendship.mhealth.model.ScheduleInfo;
import ngo.friendship.mhealth.model.TextRef;
import ngo.friendship.mhealth.model.UserInfo;
import ngo.friendship.mhealth.model.UserScheduleInfo;
import ngo.friendship.mhealth.model.maternal.MaternalAbortion;
import ngo.friendship.mhealth.model.maternal.MaternalBabyInfo;
import ngo.friendship.mhealth.model.maternal.MaternalCareInfo;
import ngo.friendship.mhealth.model.maternal.MaternalDelivery;
import ngo.friendship.mhealth.model.maternal.MaternalInfo;
import ngo.friendship.mhealth.model.maternal.MaternalService;
import ngo.friendship.mhealth.utility.AppPreference;
import ngo.friendship.mhealth.utility.Utility;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps no fields, so each call depends only on its arguments plus the app-wide context that a few
 * methods read through App.getContext().
 */
public class JSONParser {
    /**
     * Unlike the envelope parsers below, which branch on "00", this one treats any responseCode
     * other than "01" (compared ignoring case) as an error: it fills isError, errorCode (read as
     * an int) and errorDesc, then returns without reading data. Example:
     * {"responseCode":"01","data":{"questionnaire":[{"id":3,"title":"T"}]}} yields one
     * QuestionnaireInfo with id 3 and title "T".
     */
    public static QuestionnaireList parseQuestionnaireJSON(String response) throws MhealthException {
        QuestionnaireList questionnaireList = new QuestionnaireList();

        try {
            JSONObject jsonObject = new JSONObject(response);
            // getString throws when responseCode is missing, so a response without it fails as a
            // JSON error rather than being treated as an error reply.
            if (!jsonObject.getString("responseCode").equalsIgnoreCase("01")) {

                questionnaireList.setIsError(true);
                // On the error branch errorCode must be numeric (getInt) and errorDesc must be
                // present; otherwise the whole call fails with JSON_EXCEPTION.
                questionnaireList.setErrorCode(jsonObject.getInt("errorCode"));
                questionnaireList.setErrorDesc(jsonObject.getString("errorDesc"));
                return questionnaireList;
            } else {
                questionnaireList.setIsError(false);
                JSONObject dataJsonObject = jsonObject.getJSONObject("data");
                // data.questionnaire must be an array of objects, each with both id and title; one
                // bad entry discards every entry already read.
                JSONArray questionnaireArray = dataJsonObject.getJSONArray("questionnaire");

                ArrayList<QuestionnaireInfo> allQuestionnaire = new ArrayList<>();
                for (int i = 0; i < questionnaireArray.length(); i++) {
                    JSONObject questionnaireObject = questionnaireArray.getJSONObject(i);
                    QuestionnaireInfo questionnaireInfo = new QuestionnaireInfo();
                    questionnaireInfo.setId(questionnaireObject.getInt("id"));
                    questionnaireInfo.setQuestionnaireTitle(questionnaireObject.getString("title"));
                    allQuestionnaire.add(questionnaireInfo);
                }
                questionnaireList.setAllQuestionnaire(allQuestionnaire);
            }
        } catch (JSONException e) {
            // The JSONException is wrapped with JSON_EXCEPTION and kept as the cause; the partly
            // built list is discarded.
            throw new MhealthException(ErrorCode.JSON_EXCEPTION, "JSON EXCEPTION", e);
        }

        return questionnaireList;
    }

    /**
     * Builds a QuestionList from one full questionnaire definition. QUESTIONNAIRE_ID, TITLE and
     * NAME are required at the top level, and QUESTIONNAIRE_DATA holds "parent" (the key of the
     * first question) and "questionnaire" (a map from question key to definition). Each map entry
     * becomes one Question in keys() iteration order. Flow between questions comes from the nextq
     * keys in branches, not from list position.
     */
    public static QuestionList parseQuestionListJSON(String response) throws MhealthException {
        QuestionList questionList = new QuestionList();

        try {

            JSONObject questionListObject = new JSONObject(response);

            // NAME must be set here, before the loop, because the hidden-flag default further down
            // compares getQuestionnaireName() against BENEFICIARY_REGISTRATION.
            questionList.setQuestionnaireId(questionListObject.getInt("QUESTIONNAIRE_ID"));
            questionList.setQuestionnaireTitle(questionListObject.getString("TITLE"));
            questionList.setQuestionnaireName(questionListObject.getString("NAME"));
            // INTERVIEW_FORM_TYPE is optional and must be a boolean when present; if it is absent,
            // the list keeps its own default.
            if (questionListObject.has("INTERVIEW_FORM_TYPE")) {
                questionList.setQuestionFormTypeIsSingle(questionListObject.getBoolean("INTERVIEW_FORM_TYPE"));
            }
            JSONObject questionnaireData = questionListObject.getJSONObject("QUESTIONNAIRE_DATA");

            // The starting key is stored as given and is not checked against the keys of the
            // questionnaire map.
            String firstQuestionKey = questionnaireData.getString("parent");


            questionList.setFirstQuestionKey(firstQuestionKey);

            JSONObject questionnaireObject = questionnaireData.getJSONObject("questionnaire");

            Iterator<String> iterator;
            // Every value in the map must itself be a JSON object, because getJSONObject(key)
            // throws for anything else.
            iterator = questionnaireObject.keys();

            ArrayList<Question> questionArrayList = new ArrayList<>();

            while (iterator.hasNext()) {

                String key = iterator.next();
                Question question = new Question();
                // The map key, not qname, becomes the question's key; branch targets (nextq) refer
                // to these keys.
                question.setKey(key);

                JSONObject questionJsonObject = questionnaireObject.getJSONObject(key);
                // qname, qtype, caption, hint, readonly and required are mandatory for every
                // question; if any one is missing, the whole questionnaire fails to parse.
                question.setName(questionJsonObject.getString("qname"));
                question.setType(questionJsonObject.getString("qtype"));
                question.setCaption(questionJsonObject.getString("caption"));
                question.setHint(questionJsonObject.getString("hint"));

                question.setReadonly(questionJsonObject.getBoolean("readonly"));
                question.setRequired(questionJsonObject.getBoolean("required"));

                if (questionJsonObject.has("expression")) {
                    question.setExpression(questionJsonObject.getString("expression"));
                }


                // An explicit hidden flag always wins. Without one, the HH_NO question of the
                // BENEFICIARY_REGISTRATION questionnaire is forced hidden, and every other
                // question keeps the Question's own default.
                if (questionJsonObject.has("hidden")) {
                    question.setHidden(questionJsonObject.getBoolean("hidden"));
                } else {
                    if (questionList.getQuestionnaireName().equals("BENEFICIARY_REGISTRATION")) {
                        if (question.getName().equals("HH_NO")) {
                            question.setHidden(true);
                        }
                    }
                }

                if (questionJsonObject.has("addMedicine")) {
                    question.setAddMedicine(questionJsonObject.getBoolean("addMedicine"));
                }

                if (questionJsonObject.has("multiLine")) {
                    question.setMultiLine(questionJsonObject.getBoolean("multiLine"));
                }

                if (questionJsonObject.has("suggestion")) {
                    question.setSuggestion(questionJsonObject.getBoolean("suggestion"));
                }

                if (questionJsonObject.has("suggestionType")) {
                    question.setSuggestionType(questionJsonObject.getString("suggestionType"));
                }

                if (questionJsonObject.has("savable")) {
                    question.setSavable(questionJsonObject.getBoolean("savable"));
                }

                // scale and quality are read as strings and converted with Utility.parseLong. An
                // absent scale gives 0 and an absent quality gives 100, so both always hold a
                // value after parsing.
                if (questionJsonObject.has("scale")) {
                    question.setScaleTo(Utility.parseLong(questionJsonObject.getString("scale")));
                } else {
                    question.setScaleTo(0);
                }
                if (questionJsonObject.has("quality")) {
                    question.setQuality(Utility.parseLong(questionJsonObject.getString("quality")));
                } else {
                    question.setQuality(100);
                }

                // fvisible, lvisible and mlvisible are each optional booleans; when absent, the
                // Question keeps its own defaults.
                if (questionJsonObject.has("fvisible")) {
                    question.setFirstVisible(questionJsonObject.getBoolean("fvisible"));
                }


                if (questionJsonObject.has("lvisible")) {
                    question.setLastVisible(questionJsonObject.getBoolean("lvisible"));
                }

                if (questionJsonObject.has("mlvisible")) {
                    question.setMaybeLastVisible(questionJsonObject.getBoolean("mlvisible"));
                }

                if (questionJsonObject.has("mediaType")) {
                    question.setMediaType(questionJsonObject.getString("mediaType"));
                }

                if (questionJsonObject.has("locationType")) {
                    question.setLocationType(questionJsonObject.getString("locationType"));
                }

                // accuracy, delay and locationReqInterval are also string-to-long conversions
                // through Utility.parseLong, but unlike scale and quality they stay unset when
                // absent.
                if (questionJsonObject.has("accuracy")) {
                    question.setAccuracy(Utility.parseLong(questionJsonObject.getString("accuracy")));
                }

                if (questionJsonObject.has("delay")) {
                    question.setDelay(Utility.parseLong(questionJsonObject.getString("delay")));
                }

                if (questionJsonObject.has("locationReqInterval")) {
                    question.setLocationReqInterval(Utility.parseLong(questionJsonObject.getString("locationReqInterval")));
                }


                // An empty defaultval leaves the default value unset. Log.e writes the qname and
                // raw default at error level for every question that carries one, including empty
                // ones.
                if (questionJsonObject.has("defaultval")) {
                    String defaultValueStr = questionJsonObject.getString("defaultval");
                    Log.e(questionJsonObject.getString("qname"), "Default Value: " + defaultValueStr);
                    if (!defaultValueStr.equalsIgnoreCase("")) {

                        ArrayList<String> defaultValue = new ArrayList<>();
                        // Multi-select defaults are split on single spaces, e.g. "2 5" becomes
                        // ["2","5"] and "2  5" becomes ["2","","5"]. Every other type keeps the
                        // whole string as one entry, so "2 5" becomes ["2 5"].
                        if (question.getType().equals(QUESTION_TYPE.MULTI_SELECT)) {
                            String[] strArray = defaultValueStr.split(" ");

                            for (int i = 0; i < strArray.length; i++) {
                                defaultValue.add(strArray[i]);
                            }
                        } else {
                            defaultValue.add(defaultValueStr);
                        }
                        question.setDefaultValue(defaultValue);
                    }
                }


                if (questionJsonObject.has("uinput")) {
                    String userInputStr = questionJsonObject.getString("uinput");
                    if (!userInputStr.equalsIgnoreCase("")) {
                        // uinput is split on a literal pipe; the backslashes are needed because
                        // split takes a regex. Java's split drops trailing empty pieces, so "a|b|"
                        // gives ["a","b"]. An empty uinput leaves userInput unset.
                        String[] strArray = userInputStr.split("\\|");
                        ArrayList<String> userInput = new ArrayList<>();

                        // For LIST questions the pieces are not copied, so setUserInput receives
                        // an empty list for that type.
                        if (!question.getType().equals(QUESTION_TYPE.LIST)) {
                            for (int i = 0; i < strArray.length; i++) {
                                userInput.add(strArray[i]);
                            }
                        }

                        question.setUserInput(userInput);
                    }
                }

                if (questionJsonObject.has("numType")) {
                    question.setNumType(questionJsonObject.getString("numType"));
                }

                if (questionJsonObject.has("timeFormat")) {
                    question.setTimeFormat(questionJsonObject.getString("timeFormat"));
                }

                // Each validation needs validationType and value, while baseDate is optional. A
                // present but empty array still sets an empty validation list.
                if (questionJsonObject.has("validations")) {
                    JSONArray validationArray = questionJsonObject.getJSONArray("validations");
                    ArrayList<InputValidation> validationList = new ArrayList<>();
                    for (int j = 0; j < validationArray.length(); j++) {
                        InputValidation validation = new InputValidation();
                        JSONObject validationObject = validationArray.getJSONObject(j);
                        validation.setValidationType(validationObject.getString("validationType"));
                        validation.setValue(validationObject.getString("value"));
                        if (validationObject.has("baseDate")) {
                            validation.setBaseDate(validationObject.getString("baseDate"));
                        }

                        validationList.add(validation);
                    }
                    question.setValidationList(validationList);
                }

                if (questionJsonObject.has("validationMsg")) {
                    question.setValidationMsg(questionJsonObject.getString("validationMsg"));
                }

                // Options on REFERRAL_CENTER questions are ignored, and neither optionList nor
                // prescription is set for them. For any other type with options, both lists are
                // set, possibly empty.
                if (questionJsonObject.has("options")) {
                    if (!question.getType().equals(QUESTION_TYPE.REFERRAL_CENTER)) {
                        JSONArray optionArray = questionJsonObject.getJSONArray("options");

                        ArrayList<QuestionOption> optionArrayList = new ArrayList<>();
                        ArrayList<MedicineInfo> prescriptionList = new ArrayList<>();
                        for (int j = 0; j < optionArray.length(); j++) {
                            JSONObject optionJsonObject = optionArray.getJSONObject(j);

                            String questionType = question.getType();
                            // For PRESCRIPTION questions, each option's value is itself JSON text
                            // describing one medicine. MED_ID arrives as a string and goes through
                            // Integer.parseInt. A non-numeric MED_ID throws NumberFormatException,
                            // which neither catch here handles, so it leaves this method
                            // unwrapped.
                            if (questionType.equals(QUESTION_TYPE.PRESCRIPTION)) {
                                try {
                                    MedicineInfo medicineInfo = new MedicineInfo();

                                    JSONObject jsonObjectForMedicine = new JSONObject(optionJsonObject.getString("value"));

                                    int medId = Integer.parseInt(jsonObjectForMedicine.getString("MED_ID"));
                                    medicineInfo.setMedId(medId);
                                    medicineInfo.setMedicineType(jsonObjectForMedicine.getString("MED_TYPE"));
                                    medicineInfo.setGenericName(jsonObjectForMedicine.getString("GEN_NAME"));
                                    medicineInfo.setBrandName(jsonObjectForMedicine.getString("MED_NAME"));
                                    medicineInfo.setRequiredQuantity(jsonObjectForMedicine.getString("MED_QTY"));
                                    medicineInfo.setSoldQuantity(jsonObjectForMedicine.getString("SALE_QTY"));

                                    // MED_DURATION, MTR, MTR_LBL, MTR_SF, AFM, AFM_SF and SF are
                                    // optional. MED_ID, MED_TYPE, GEN_NAME, MED_NAME, MED_QTY and
                                    // SALE_QTY are required, or the medicine is dropped.
                                    if (jsonObjectForMedicine.has("MED_DURATION")) {
                                        medicineInfo.setDoseDuration(jsonObjectForMedicine.getString("MED_DURATION"));
                                    }

                                    if (jsonObjectForMedicine.has("MTR")) {
                                        medicineInfo.setMedicineTakingRule(jsonObjectForMedicine.getString("MTR"));
                                    }

                                    if (jsonObjectForMedicine.has("MTR_LBL")) {
                                        medicineInfo.setMedicineTakingRuleLabel(jsonObjectForMedicine.getString("MTR_LBL"));
                                    }

                                    if (jsonObjectForMedicine.has("MTR_SF")) {
                                        medicineInfo.setSmsFormatmedicineTakingRule(jsonObjectForMedicine.getString("MTR_SF"));
                                    }

                                    if (jsonObjectForMedicine.has("AFM")) {
                                        medicineInfo.setAdviceForMedicine(jsonObjectForMedicine.getString("AFM"));
                                    }

                                    if (jsonObjectForMedicine.has("AFM_SF")) {
                                        medicineInfo.setSmsFormatadviceForMedicine(jsonObjectForMedicine.getString("AFM_SF"));
                                    }

                                    if (jsonObjectForMedicine.has("SF")) {
                                        medicineInfo.setSmsFormat(jsonObjectForMedicine.getString("SF"));
                                    }
                                    prescriptionList.add(medicineInfo);
                                } catch (JSONException e) {
                                    // A JSON failure in the medicine text drops only that
                                    // medicine, after printing the stack trace. The option is
                                    // still built below, so optionList can end up longer than
                                    // prescription.
                                    e.printStackTrace();
                                }

                            }


                            // Every option needs caption, id and value, with id parsed from its
                            // string form. optionName is "option" plus the id, so id 3 gives
                            // "option3".
                            QuestionOption option = new QuestionOption();
                            option.setCaption(optionJsonObject.getString("caption"));
                            option.setId(Integer.parseInt(optionJsonObject.getString("id")));
                            option.setValue(optionJsonObject.getString("value"));
                            option.setOptionName("option" + option.getId());
                            optionArrayList.add(option);
                        }
                        question.setOptionList(optionArrayList);
                        question.setPrescription(prescriptionList);
                    }
                }

                if (question.getType().equals(QUESTION_TYPE.REFERRAL_CENTER)) {
                    // Referral-center choices come from the local database through
                    // App.getContext().getDB() with the filter "STATE=1", so the database must be
                    // available whenever such a question is parsed.
                    question.setReferralCenterList(App.getContext().getDB().getReferralCenterList("STATE=1"));
                }

                if (questionJsonObject.has("branchItems")) {
                    // branchItems must be an array of integers; getInt throws on a non-numeric
                    // element and fails the questionnaire.
                    JSONArray branchItemArray = questionJsonObject.getJSONArray("branchItems");

                    ArrayList<Integer> branchItemList = new ArrayList<>();
                    for (int j = 0; j < branchItemArray.length(); j++) {
                        int branchItem = branchItemArray.getInt(j);
                        branchItemList.add(branchItem);
                    }
                    question.setBranchItemList(branchItemList);
                }


                if (questionJsonObject.has("branches")) {
                    // Each branch needs nextq and rule, while calcValue and value are optional.
                    // Branches are kept in array order.
                    JSONArray branchesArray = questionJsonObject.getJSONArray("branches");
                    ArrayList<QuestionBranch> questionBranchList = new ArrayList<>();
                    for (int j = 0; j < branchesArray.length(); j++) {
                        QuestionBranch questionBranch = new QuestionBranch();
                        JSONObject branchObject = branchesArray.getJSONObject(j);
                        if (branchObject.has("calcValue")) {
                            questionBranch.setCalcValue(branchObject.getString("calcValue"));
                        }
                        questionBranch.setNextQuestionKey(branchObject.getString("nextq"));
                        questionBranch.setRule(branchObject.getString("rule"));

                        if (branchObject.has("value")) {
                            questionBranch.setValue(branchObject.getString("value"));
                        }


                        questionBranchList.add(questionBranch);
                    }
                    question.setBranchList(questionBranchList);
                }

                questionArrayList.add(question);
            }
            questionList.setQuestionList(questionArrayList);
        } catch (JSONException e) {
            throw new MhealthException(ErrorCode.JSON_EXCEPTION, "JSON EXCEPTION", e);
        }

        return questionList;
    }

    /**
     * Reads the common response envelope. responseType, responseName, responseCode and execTime
     * are always required. A code of "00" (ignoring case) then requires errorCode and errorDesc,
     * both kept as strings. Any other code requires dataLength as an int and data, which is kept
     * as text rather than parsed.
     */
    public static ResponseData parseLoginResponse(String response) throws MhealthException {
        ResponseData responseData = new ResponseData();

        try {
            JSONObject jsonObject = new JSONObject(response);

            responseData.setResponseType(jsonObject.getString("responseType"));
            responseData.setResponseName(jsonObject.getString("responseName"));
            responseData.setResponseCode(jsonObject.getString("responseCode"));
            responseData.setExecTime(jsonObject.getString("execTime"));

            if (responseData.getResponseCode().equalsIgnoreCase("00")) {
                responseData.setErrorCode(jsonObject.getString("errorCode"));
                responseData.setErrorDesc(jsonObject.getString("errorDesc"));
            } else {
                responseData.setDataLength(jsonObject.getInt("dataLength"));
                responseData.setData(jsonObject.getString("data"));
            }
        } catch (JSONException e) {
            throw new MhealthException(ErrorCode.JSON_EXCEPTION, "JSON EXCEPTION", e);
        }
        return responseData;
    }

    /**
     * Parses a sync response, and dataType chooses which sections of data are converted. "MY_DATA"
     * covers every section except APP_VERSION_HISTORY. A single type such as "MEDICINES" covers
     * only its own section, for example just medicines. Each chosen section is read with a
     * throwing getter, so a MY_DATA response lacking any one of its arrays or objects fails as a
     * whole.
     */
    public static MyData parseMyDataJSON(Context context, String response, String dataType) throws MhealthException {
        MyData myData = new MyData();

        try {
            ResponseData responseData = new ResponseData();
            JSONObject jsonObject = new JSONObject(response);

            responseData.setResponseType(jsonObject.getString("responseType"));
            responseData.setResponseName(jsonObject.getString("responseName"));
            responseData.setResponseCode(jsonObject.getString("responseCode"));
            responseData.setExecTime(jsonObject.getString("execTime"));

            // This branch repeats parseLoginResponse field by field and keeps the envelope on
            // myData, so callers can inspect the response code even when no section was parsed.
            if (responseData.getResponseCode().equalsIgnoreCase("00")) {
                responseData.setErrorCode(jsonObject.getString("errorCode"));
                responseData.setErrorDesc(jsonObject.getString("errorDesc"));
            } else {
                responseData.setDataLength(jsonObject.getInt("dataLength"));
                responseData.setData(jsonObject.getString("data"));
            }

            myData.setResponseInfo(responseData);

            // Sections are parsed only when a non-empty data string was captured. The "00" branch
            // never calls setData here, so on an error reply the result depends on ResponseData's
            // own default for data.
            if (responseData.getData() != null && !responseData.getData().equalsIgnoreCase("")) {
                // data was read as text above and is read again here as an object, so for a
                // non-empty reply it must be a JSON object.
                JSONObject dataJsonObject = jsonObject.getJSONObject("data");

                if (dataType.equals("MY_DATA") || dataType.equals("REFERRAL_CENTERS")) {
                    // Referral centers are stored as the raw JSONArray, not converted into models
                    // here.
                    myData.setReferraCenterList(dataJsonObject.getJSONArray("referralCenters"));
                }

                if (dataType.equals("MY_DATA") || dataType.equals("QUESTIONNAIRES")) {
                    // Reads the current user's key through
                    // App.getContext().getUserInfo().getKey(context), so user info must be loaded
                    // before questionnaires are synced.
                    myData.setQuestionnaireList(parseQuestionnaireListJSON(App.getContext().getUserInfo().getKey(context), dataJsonObject.getJSONArray("questionnaires")));
                }

                if (dataType.equals("MY_DATA") || dataType.equals("CATEGORIES")) {
                    myData.setQuestionnaireCategoryList(parseQuestionnaireCategoryListJSON(dataJsonObject.getJSONArray("categories")));
                }

                if (dataType.equals("MY_DATA") || dataType.equals("BENEFICIARIES")) {
                    // The context is passed on so each beneficiary's image path can be resolved
                    // against the app's beneficiary image directory.
                    myData.setBeneficiaryList(parseBeneficiaryListJSON(context, dataJsonObject.getJSONArray("beneficiaries")));
                }

                if (dataType.equals("MY_DATA")) {
                    // Maternal care definitions and diagnosis info come only with the full MY_DATA
                    // sync; no single dataType requests them alone.
                    myData.setMaternalCareInfos(parseMaternalCareList(dataJsonObject.getJSONArray("maternalCareList")));
                    myData.setDiagnosisInfos(parseDiagnosisInfoList(dataJsonObject.getJSONArray("diagnosisInfo")));
                }

                if (dataType.equals("MY_DATA") || dataType.equals("MEDICINES")) {
                    myData.setMedicineList(parseMedicineListJSON(dataJsonObject.getJSONArray("medicines")));
                }

                if (dataType.equals("MY_DATA") || dataType.equals("FCM_PROFILE")) {
                    // Parsing the profile also writes USER_KEY into preferences when it is
                    // present, so this sync has a side effect beyond the returned object.
                    myData.setUserInfo(parseFCMProfileJSON(dataJsonObject.getJSONObject("fcmProfile"), context));
                }

                if (dataType.equals("APP_VERSION_HISTORY")) {
                    // APP_VERSION_HISTORY is read only for that exact dataType and is not part of
                    // MY_DATA.
                    myData.setAppVersionHistory(parseAppVersionHistoryJSON(dataJsonObject.getJSONObject("APP_VERSION_HISTORY")));
                }

                if (dataType.equals("MY_DATA") || dataType.equals("UNDONE_SCHEDULE")) {
                    // The schedule section is the array schedList; parseScheduleListJSON prefixes
                    // each beneficiary code with the user code, which needs user info to be
                    // loaded.
                    myData.setScheduleList(parseScheduleListJSON(dataJsonObject.getJSONArray("schedList")));
                }

                if (dataType.equals("MY_DATA")) {
                    myData.setCcsStatusList(parseCCSStatusListJSON(dataJsonObject.getJSONArray("ccsStatuses")));
                    myData.setTextRefList(parseTextRefListJSON(dataJsonObject.getJSONArray("textRef")));
                    // fcmConfigurations is stored as JSON text rather than parsed, while
                    // growthMeasurementParams below is stored as a JSONArray.
                    myData.setFcmComfiguration(dataJsonObject.getJSONArray("fcmConfigurations").toString());
                    myData.setImmunizationList(parseImmunizationListJSON(dataJsonObject.getJSONArray("immunizationInfo")));
                }

                if (dataType.equals("MY_DATA")) {
                    myData.setGrowthMeasurementParams(dataJsonObject.getJSONArray("growthMeasurementParams"));
                }

                // param1 is read from the top-level response, not from data, and only when data
                // was non-empty. Each VERSION_NO_* key present adds one DataVersionInfo with a
                // fixed table name, and absent keys add nothing. Example:
                // {"VERSION_NO_MEDICINE":7} yields one entry ("medicine", 7). Values must be
                // numeric for getLong.
                if (jsonObject.has("param1")) {
                    JSONObject versionInfoObject = jsonObject.getJSONObject("param1");

                    ArrayList<DataVersionInfo> dataVersionInfoArrayList = new ArrayList<>();

                    if (versionInfoObject.has("VERSION_NO_BENEFICIARY")) {
                        DataVersionInfo dataVersionInfo = new DataVersionInfo();
                        dataVersionInfo.setTableName("beneficiary");
                        dataVersionInfo.setVersion(versionInfoObject.getLong("VERSION_NO_BENEFICIARY"));

                        dataVersionInfoArrayList.add(dataVersionInfo);
                    }

                    if (versionInfoObject.has("VERSION_NO_CATEGORIES")) {
                        DataVersionInfo dataVersionInfo = new DataVersionInfo();
                        dataVersionInfo.setTableName("questionnaire_category");
                        dataVersionInfo.setVersion(versionInfoObject.getLong("VERSION_NO_CATEGORIES"));

                        dataVersionInfoArrayList.add(dataVersionInfo);
                    }

                    if (versionInfoObject.has("VERSION_NO_QUESTIONNAIRE")) {
                        DataVersionInfo dataVersionInfo = new DataVersionInfo();
                        dataVersionInfo.setTableName("questionnaire");
                        dataVersionInfo.setVersion(versionInfoObject.getLong("VERSION_NO_QUESTIONNAIRE"));

                        dataVersionInfoArrayList.add(dataVersionInfo);
                    }

                    if (versionInfoObject.has("VERSION_NO_REFERRAL_CENTER")) {
                        DataVersionInfo dataVersionInfo = new DataVersionInfo();
                        dataVersionInfo.setTableName("referral_center");
                        dataVersionInfo.setVersion(versionInfoObject.getLong("VERSION_NO_REFERRAL_CENTER"));

                        dataVersionInfoArrayList.add(dataVersionInfo);
                    }

                    if (versionInfoObject.has("VERSION_NO_USER_SCHEDULE")) {
                        DataVersionInfo dataVersionInfo = new DataVersionInfo();
                        dataVersionInfo.setTableName("user_schedule");
                        dataVersionInfo.setVersion(versionInfoObject.getLong("VERSION_NO_USER_SCHEDULE"));

                        dataVersionInfoArrayList.add(dataVersionInfo);
                    }

                    if (versionInfoObject.has("VERSION_NO_USER_INFO")) {
                        DataVersionInfo dataVersionInfo = new DataVersionInfo();
                        dataVersionInfo.setTableName("user_info");
                        dataVersionInfo.setVersion(versionInfoObject.getLong("VERSION_NO_USER_INFO"));

                        dataVersionInfoArrayList.add(dataVersionInfo);
                    }

                    if (versionInfoObject.has("VERSION_NO_MEDICINE")) {
                        DataVersionInfo dataVersionInfo = new DataVersionInfo();
                        dataVersionInfo.setTableName("medicine");
                        dataVersionInfo.setVersion(versionInfoObject.getLong("VERSION_NO_MEDICINE"));

                        dataVersionInfoArrayList.add(dataVersionInfo);
                    }

                    if (versionInfoObject.has("VERSION_NO_DIAGNOSIS_INFO")) {
                        DataVersionInfo dataVersionInfo = new DataVersionInfo();
                        dataVersionInfo.setTableName("diagnosis_info");
                        dataVersionInfo.setVersion(versionInfoObject.getLong("VERSION_NO_DIAGNOSIS_INFO"));

                        dataVersionInfoArrayList.add(dataVersionInfo);
                    }

                    if (versionInfoObject.has("VERSION_NO_GROWTH_MEASUREMENT_PARAM")) {
                        DataVersionInfo dataVersionInfo = new DataVersionInfo();
                        dataVersionInfo.setTableName("growth_measurement_param");
                        dataVersionInfo.setVersion(versionInfoObject.getLong("VERSION_NO_GROWTH_MEASUREMENT_PARAM"));

                        dataVersionInfoArrayList.add(dataVersionInfo);
                    }

                    if (versionInfoObject.has("VERSION_NO_MATERNAL_CARE_INFO")) {
                        DataVersionInfo dataVersionInfo = new DataVersionInfo();
                        dataVersionInfo.setTableName("maternal_care_info");
                        dataVersionInfo.setVersion(versionInfoObject.getLong("VERSION_NO_MATERNAL_CARE_INFO"));

                        dataVersionInfoArrayList.add(dataVersionInfo);
                    }

                    // The version list is set only when param1 exists, even if it is empty;
                    // otherwise it stays as MyData's default.
                    myData.setVersionList(dataVersionInfoArrayList);
                }
            }


        } catch (JSONException e) {
            throw new MhealthException(ErrorCode.JSON_EXCEPTION, "JSON EXCEPTION", e);
        }

        return myData;
    }

    /**
     * Each CCS status requires STATUS_CAPTION, STATUS_ID (an int) and STATUS_NAME; any gap fails
     * the whole list.
     */
    public static ArrayList<CCSStatus> parseCCSStatusListJSON(JSONArray ccsStatusArray) throws MhealthException {
        ArrayList<CCSStatus> ccsStatusArrayList = new ArrayList<>();

        try {
            for (int i = 0; i < ccsStatusArray.length(); i++) {
                JSONObject ccsStatusObject = ccsStatusArray.getJSONObject(i);

                CCSStatus ccsStatus = new CCSStatus();
                ccsStatus.setStatusCaption(ccsStatusObject.getString("STATUS_CAPTION"));
                ccsStatus.setStatusId(ccsStatusObject.getInt("STATUS_ID"));
                ccsStatus.setStatusName(ccsStatusObject.getString("STATUS_NAME"));

                ccsStatusArrayList.add(ccsStatus);
            }


        } catch (JSONException e) {
            throw new MhealthException(ErrorCode.JSON_EXCEPTION, "JSON EXCEPTION", e);
        }
        return ccsStatusArrayList;
    }

    /**
     * Searches an array shaped like [{"name":..,"items":[{"key":..,"value":..}]}]. Names are
     * compared after trimming both sides, keys are compared exactly, and the first match wins.
     * Entries without name or key are skipped, but a matching name without items throws. Example:
     * propertyName " SMS " with valueKey "port" returns the value of the first item keyed "port"
     * under name "SMS".
     */
    public static String getFcmConfigValue(JSONArray fcmConfigArray, String propertyName, String valueKey) throws MhealthException {
        try {
            for (int i = 0; i < fcmConfigArray.length(); i++) {
                JSONObject fcmConfigObject = fcmConfigArray.getJSONObject(i);

                if (fcmConfigObject.has("name")) {
                    if (fcmConfigObject.getString("name").trim().equals(propertyName.trim())) {
                        JSONArray fcmChildObjectListArray = fcmConfigObject.getJSONArray("items");

                        for (int j = 0; j < fcmChildObjectListArray.length(); j++) {
                            JSONObject fcmChildObject = fcmChildObjectListArray.getJSONObject(j);

                            if (fcmChildObject.has("key")) {
                                if (fcmChildObject.getString("key").equals(valueKey)) {
                                    return fcmChildObject.getString("value");
                                }
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            throw new MhealthException(ErrorCode.JSON_EXCEPTION, "JSON EXCEPTION", e);
        }
        // A lookup that finds nothing also uses the JSON_EXCEPTION code, with the message "JSON
        // EXCEPTION KEY NOT FOUND", so the code alone does not tell a missing key from malformed
        // JSON.
        throw new MhealthException(ErrorCode.JSON_EXCEPTION, "JSON EXCEPTION KEY NOT FOUND");
    }


    /**
     * Runs the same search as getFcmConfigValue but never throws. Any exception, or no match,
     * returns "", so a stored empty value and a missing key look the same to the caller.
     */
    public static String getFcmConfigValueAnother(JSONArray fcmConfigArray, String propertyName, String valueKey) {
        try {
            for (int i = 0; i < fcmConfigArray.length(); i++) {
                JSONObject fcmConfigObject = fcmConfigArray.getJSONObject(i);

                if (fcmConfigObject.has("name")) {
                    if (fcmConfigObject.getString("name").trim().equals(propertyName.trim())) {
                        JSONArray fcmChildObjectListArray = fcmConfigObject.getJSONArray("items");

                        for (int j = 0; j < fcmChildObjectListArray.length(); j++) {
                            JSONObject fcmChildObject = fcmChildObjectListArray.getJSONObject(j);

                            if (fcmChildObject.has("key")) {
                                if (fcmChildObject.getString("key").equals(valueKey)) {
                                    return fcmChildObject.getString("value");
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Each immunization entry needs IMMU_NAME, IMMU_TYPE, START_INDEX, NO_OF_DOSE, IMMU_ID, STATE
     * and SORT_ORDER. The organisation and government card descriptions are optional.
     */
    public static ArrayList<ImmunizationInfo> parseImmunizationListJSON(JSONArray responseArray) throws MhealthException {
        ArrayList<ImmunizationInfo> immunizationInfoArrayList = new ArrayList<>();
        try {
            for (int i = 0; i < responseArray.length(); i++) {
                JSONObject jsonObject = responseArray.getJSONObject(i);
                ImmunizationInfo immunizationInfo = new ImmunizationInfo();

                immunizationInfo.setName(jsonObject.getString("IMMU_NAME"));
                immunizationInfo.setType(jsonObject.getString("IMMU_TYPE"));
                immunizationInfo.setStartIndex(jsonObject.getInt("START_INDEX"));
                immunizationInfo.setNumberOfDose(jsonObject.getInt("NO_OF_DOSE"));
                immunizationInfo.setId(jsonObject.getLong("IMMU_ID"));
                immunizationInfo.setState(jsonObject.getInt("STATE"));
                immunizationInfo.setSortOrder(jsonObject.getLong("SORT_ORDER"));

                if (jsonObject.has("DESC_ORG_CARD")) {
                    immunizationInfo.setDescFromOrg(jsonObject.getString("DESC_ORG_CARD"));
                }

                if (jsonObject.has("DESC_GOVT_CARD")) {
                    immunizationInfo.setDescFromGov(jsonObject.getString("DESC_GOVT_CARD"));
                }
                immunizationInfoArrayList.add(immunizationInfo);
            }
        } catch (JSONException e) {
            throw new MhealthException(ErrorCode.JSON_EXCEPTION, "JSON EXCEPTION", e);
        }

        return immunizationInfoArrayList;
    }

    /**
     * Each follow-up needs BENEF_ID, BENEF_CODE, FOLLOWUP_TYPE, CREATE_DATE, IMMU_FOLLOWUP_ID and
     * IMMU_TYPE. TRANS_REF, FOLLOWUP_DATE and REASON_ID are optional.
     */
    public static ArrayList<ImmunizationFollowup> parseImmunizationFollowUpList(JSONArray responseArray) throws MhealthException {
        ArrayList<ImmunizationFollowup> followupArrayList = new ArrayList<>();

        try {
            for (int i = 0; i < responseArray.length(); i++) {
                JSONObject jsonObject = responseArray.getJSONObject(i);

                ImmunizationFollowup immunizationFollowup = new ImmunizationFollowup();
                immunizationFollowup.setBenefId(jsonObject.getInt("BENEF_ID"));
                immunizationFollowup.setBenefCode(jsonObject.getString("BENEF_CODE"));
                immunizationFollowup.setFollowupType(jsonObject.getInt("FOLLOWUP_TYPE"));

                try {
                    // An unparseable CREATE_DATE only prints a stack trace; createDate stays unset
                    // and the rest of the record is still read.
                    immunizationFollowup.setCreateDate(Utility.getMillisecondFromDate(jsonObject.getString("CREATE_DATE"), Constants.DATE_FORMAT_YYYY_MM_DD));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (jsonObject.has("TRANS_REF")) {
                    immunizationFollowup.setTransRef(jsonObject.getLong("TRANS_REF"));
                }

                if (jsonObject.has("FOLLOWUP_DATE")) {
                    // FOLLOWUP_DATE is read as a plain int, not converted from a date string like
                    // CREATE_DATE.
                    immunizationFollowup.setFollowupDate(jsonObject.getInt("FOLLOWUP_DATE"));
                }
                immunizationFollowup.setImmuFollowupId(jsonObject.getInt("IMMU_FOLLOWUP_ID"));
                immunizationFollowup.setImmuType(jsonObject.getString("IMMU_TYPE"));

                if (jsonObject.has("REASON_ID")) {
                    immunizationFollowup.setReasonId(jsonObject.getInt("REASON_ID"));
                }

                followupArrayList.add(immunizationFollowup);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // The stack trace is printed before wrapping, so a JSON failure shows up both in the
            // log and as the thrown MhealthException.
            throw new MhealthException(ErrorCode.JSON_EXCEPTION, "JSON EXCEPTION", e);
        }

        return followupArrayList;
    }

    /**
     * CREATE_DATE is kept as a string, while IMMU_COMPLETE_DATE (optional) is converted to
     * milliseconds. A bad complete date fails the whole list with PARSE_EXCEPTION rather than
     * being skipped.
     */
    public static ArrayList<ImmunizableBeneficiary> parseImmunizableBeneficiaryList(JSONArray responseArray) throws MhealthException {
        ArrayList<ImmunizableBeneficiary> beneficiaryList = new ArrayList<>();

        try {
            for (int i = 0; i < responseArray.length(); i++) {
                JSONObject jsonObject = responseArray.getJSONObject(i);

                ImmunizableBeneficiary beneficiary = new ImmunizableBeneficiary();
                beneficiary.setBenefId(jsonObject.getLong("BENEF_ID"));
                beneficiary.setBenefCode(jsonObject.getString("BENEF_CODE"));
                beneficiary.setAgeDayWhenDetected(jsonObject.getLong("AGE_DAY_WHEN_DETECTED"));
                beneficiary.setCreateDate(jsonObject.getString("CREATE_DATE"));
                beneficiary.setImmuBenefId(jsonObject.getLong("IMMU_BENEF_ID"));
                beneficiary.setImmuType(jsonObject.getString("IMMU_TYPE"));

                if (jsonObject.has("IMMU_COMPLETE_DATE")) {
                    beneficiary.setImmuCompleteDate(Utility.getMillisecondFromDate(jsonObject.getString("IMMU_COMPLETE_DATE"), Constants.DATE_FORMAT_YYYY_MM_DD));
                }

                if (jsonObject.has("REASON_ID")) {
                    beneficiary.setReasonId(jsonObject.getLong("REASON_ID"));
                }
                beneficiaryList.add(beneficiary);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            throw new MhealthException(ErrorCode.JSON_EXCEPTION, "JSON EXCEPTION", e);
        } catch (ParseException e) {
            e.printStackTrace();
            throw new MhealthException(ErrorCode.PARSE_EXCEPTION, "PARSE EXCEPTION", e);
        }

        return beneficiaryList;
    }

    /**
     * SESSION_DATE is required and converted to milliseconds; EVENT_ID is optional. A date that
     * cannot be parsed fails the list with PARSE_EXCEPTION.
     */
    public static ArrayList<ImmunizationTarget> parseImmunizationTargetList(JSONArray responseArray) throws MhealthException {
        ArrayList<ImmunizationTarget> immunizationTargetList = new ArrayList<>();

        try {
            for (int i = 0; i < responseArray.length(); i++) {
                JSONObject jsonObject = responseArray.getJSONObject(i);

                ImmunizationTarget immunizationTarget = new ImmunizationTarget();
                immunizationTarget.setBenefId(jsonObject.getLong("BENEF_ID"));
                immunizationTarget.setBenefCode(jsonObject.getString("BENEF_CODE"));

                if (jsonObject.has("EVENT_ID")) {
                    immunizationTarget.setEventId(jsonObject.getLong("EVENT_ID"));
                }

                immunizationTarget.setImmuType(jsonObject.getString("IMMU_TYPE"));
                immunizationTarget.setSessionDate(Utility.getMillisecondFromDate(jsonObject.getString("SESSION_DATE"), Constants.DATE_FORMAT_YYYY_MM_DD));

                immunizationTargetList.add(immunizationTarget);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            throw new MhealthException(ErrorCode.JSON_EXCEPTION, "JSON EXCEPTION", e);
        } catch (ParseException e) {
            e.printStackTrace();
            throw new MhealthException(ErrorCode.PARSE_EXCEPTION, "PARSE EXCEPTION", e);
        }

        return immunizationTargetList;
    }

    /**
     * Only EVENT_ID is required. Both dates are optional but, when present, must parse as
     * year-month-day, or the list fails with PARSE_EXCEPTION.
     */
    public static ArrayList<EventInfo> parseEventInfoList(JSONArray responseArray) throws MhealthException {
        ArrayList<EventInfo> eventInfoArrayList = new ArrayList<>();

        try {
            for (int i = 0; i < responseArray.length(); i++) {
                JSONObject jsonObject = responseArray.getJSONObject(i);

                EventInfo eventInfo = new EventInfo();
                eventInfo.setEventId(jsonObject.getLong("EVENT_ID"));

                if (jsonObject.has("CREATED_BY")) {
                    eventInfo.setCreatedBy(jsonObject.getLong("CREATED_BY"));
                }

                if (jsonObject.has("EVENT_DATE")) {
                    eventInfo.setEventDate(Utility.getMillisecondFromDate(jsonObject.getString("EVENT_DATE"), Constants.DATE_FORMAT_YYYY_MM_DD));
                }

                if (jsonObject.has("EVENT_DESC")) {
                    eventInfo.setEventDesc(jsonObject.getString("EVENT_DESC"));
                }

                if (jsonObject.has("EVENT_NAME")) {
                    eventInfo.setEventName(jsonObject.getString("EVENT_NAME"));
                }

                if (jsonObject.has("LOCATION_ID")) {
                    eventInfo.setLocationId(jsonObject.getLong("LOCATION_ID"));
                }

                if (jsonObject.has("STATE")) {
                    eventInfo.setState(jsonObject.getLong("STATE"));
                }

                if (jsonObject.has("TYPE")) {
                    eventInfo.setType(jsonObject.getString("TYPE"));
                }

                if (jsonObject.has("CREATE_DATE")) {
                    eventInfo.setCreateDate(Utility.getMillisecondFromDate(jsonObject.getString("CREATE_DATE"), Constants.DATE_FORMAT_YYYY_MM_DD));
                }
                eventInfoArrayList.add(eventInfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            throw new MhealthException(ErrorCode.JSON_EXCEPTION, "JSON EXCEPTION", e);
        } catch (ParseException e) {
            e.printStackTrace();
            throw new MhealthException(ErrorCode.PARSE_EXCEPTION, "PARSE EXCEPTION", e);
        }

        return eventInfoArrayList;
    }

    /**
     * Every household field is optional, so an empty object still yields a Household with only its
     * defaults. Coordinates are kept as strings, and CREATE_DATE and REG_DATE are converted to
     * milliseconds when present.
     */
    public static ArrayList<Household> parseHouseholdList(JSONArray responseArray) throws MhealthException {
        ArrayList<Household> householdArrayList = new ArrayList<>();

        try {
            for (int i = 0; i < responseArray.length(); i++) {
                JSONObject jsonObject = responseArray.getJSONObject(i);

                Household household = new Household();

                if (jsonObject.has("HH_ID")) {
                    household.setHhId(jsonObject.getLong("HH_ID"));
                }

                if (jsonObject.has("HH_NUMBER")) {
                    household.setHhNumber(jsonObject.getString("HH_NUMBER"));
                }

                if (jsonObject.has("LOCATION_ID")) {
                    household.setLocationId(jsonObject.getLong("LOCATION_ID"));
                }

                if (jsonObject.has("HH_GRADE")) {
                    household.setHhGrade(jsonObject.getString("HH_GRADE"));
                }

                if (jsonObject.has("NO_OF_FAMILY_MEMBER")) {
                    household.setNoOfFamilyMember(jsonObject.getLong("NO_OF_FAMILY_MEMBER"));
                }

                if (jsonObject.has("MONTHLY_FAMILY_EXPENDITURE")) {
                    household.setMonthlyFamilyExpenditure(jsonObject.getString("MONTHLY_FAMILY_EXPENDITURE"));
                }

                if (jsonObject.has("HH_ADULT_WOMEN")) {
                    household.setHhAdultWomen(jsonObject.getLong("HH_ADULT_WOMEN"));
                }

                if (jsonObject.has("HH_CHARACTER")) {
                    household.setHhCharacter(jsonObject.getString("HH_CHARACTER"));
                }

                if (jsonObject.has("CREATE_DATE")) {
                    household.setCreateDate(Utility.getMillisecondFromDate(jsonObject.getString("CREATE_DATE"), Constants.DATE_FORMAT_YYYY_MM_DD));
                }

                if (jsonObject.has("REG_DATE")) {
                    household.setRegDate(Utility.getMillisecondFromDate(jsonObject.getString("REG_DATE"), Constants.DATE_FORMAT_YYYY_MM_DD));
                }

                if (jsonObject.has("LATITUDE")) {
                    household.setLatitudeStr(jsonObject.getString("LATITUDE"));
                }

                if (jsonObject.has("LONGITUDE")) {
                    household.setLongitudeStr(jsonObject.getString("LONGITUDE"));
                }

                if (jsonObject.has("REF_DATA_ID")) {
                    household.setRefDataId(jsonObject.getLong("REF_DATA_ID"));
                }

                if (jsonObject.has("STATE")) {
                    household.setState(jsonObject.getLong("STATE"));
                }

                if (jsonObject.has("UPDATE_HISTORY")) {
                    household.setUpdateHistory(jsonObject.getString("UPDATE_HISTORY"));
                }
                householdArrayList.add(household);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            throw new MhealthException(ErrorCode.JSON_EXCEPTION, "JSON EXCEPTION", e);
        } catch (ParseException e) {
            e.printStackTrace();
            throw new MhealthException(ErrorCode.PARSE_EXCEPTION, "PARSE EXCEPTION", e);
        }

        return householdArrayList;
    }

    /**
     * Every field except TRANS_REF is required. IMMU_DATE becomes milliseconds, and
     * AGE_DAY_WHEN_IMMUNIZED is taken as sent, not derived from dates.
     */
    public static ArrayList<ImmunizationService> parseImmunizationServiceList(JSONArray responseArray) throws MhealthException {
        ArrayList<ImmunizationService> immunizationServiceArrayList = new ArrayList<>();

        try {
            for (int i = 0; i < responseArray.length(); i++) {
                JSONObject jsonObject = responseArray.getJSONObject(i);

                ImmunizationService immunizationService = new ImmunizationService();
                immunizationService.setBenefId(jsonObject.getLong("BENEF_ID"));
                immunizationService.setBenefCode(jsonObject.getString("BENEF_CODE"));
                immunizationService.setAgeDayWhenImmunized(jsonObject.getLong("AGE_DAY_WHEN_IMMUNIZED"));
                immunizationService.setImmuDate(Utility.getMillisecondFromDate(jsonObject.getString("IMMU_DATE"), Constants.DATE_FORMAT_YYYY_MM_DD));
                immunizationService.setImmuId(jsonObject.getLong("IMMU_ID"));
                immunizationService.setImmuServId(jsonObject.getLong("IMMU_SERV_ID"));
                immunizationService.setImmuType(jsonObject.getString("IMMU_TYPE"));
                immunizationService.setInterviewId(jsonObject.getLong("INTERVIEW_ID"));

                if (jsonObject.has("TRANS_REF")) {
                    immunizationService.setTransRef(jsonObject.getLong("TRANS_REF"));
                }
                immunizationServiceArrayList.add(immunizationService);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            throw new MhealthException(ErrorCode.JSON_EXCEPTION, "JSON EXCEPTION", e);
        } catch (ParseException e) {
            e.printStackTrace();
            throw new MhealthException(ErrorCode.PARSE_EXCEPTION, "PARSE EXCEPTION", e);
        }

        return immunizationServiceArrayList;
    }

    /**
     * START_TIME is parsed with the date-time format rather than date-only, and
     * PARENT_INTERVIEW_ID is required. Nested patientInterviewDetails, when present, become the
     * master's detail list.
     */
    public static ArrayList<PatientInterviewMaster> parsePatientInterviewMasterList(JSONArray responseArray) throws MhealthException {
        ArrayList<PatientInterviewMaster> patientInterviewMasterArrayList = new ArrayList<>();

        try {
            for (int i = 0; i < responseArray.length(); i++) {
                JSONObject jsonObject = responseArray.getJSONObject(i);

                PatientInterviewMaster pim = new PatientInterviewMaster();
                pim.setInterviewId(jsonObject.getLong("INTERVIEW_ID"));
                pim.setUserId(jsonObject.getLong("USER_ID"));
                pim.setBenefCode(jsonObject.getString("BENEF_CODE"));
                pim.setQuestionnaireId(jsonObject.getLong("QUESTIONNAIRE_ID"));
                pim.setStartTime(Utility.getMillisecondFromDate(jsonObject.getString("START_TIME"), Constants.DATE_FORMAT_YYYY_MM_DD_HH_MM_SS));
                pim.setParentInterviewId(jsonObject.getLong("PARENT_INTERVIEW_ID"));

                if (jsonObject.has("FCM_INTERVIEW_ID")) {
                    pim.setFcmInterviewId(jsonObject.getLong("FCM_INTERVIEW_ID"));
                }

                if (jsonObject.has("QUESTION_ANSWER_JSON")) {
                    pim.setQuestionAnsJson(jsonObject.getString("QUESTION_ANSWER_JSON"));
                }

                if (jsonObject.has("TRANS_REF")) {
                    pim.setTransRef(jsonObject.getLong("TRANS_REF"));
                }

                if (jsonObject.has("PRIORITY")) {
                    pim.setPriority(jsonObject.getInt("PRIORITY"));
                }

                if (jsonObject.has("REF_CENTER_ID")) {
                    pim.setRefCenterId(jsonObject.getInt("REF_CENTER_ID"));
                }

                if (jsonObject.has("IS_FEEDBACK")) {
                    pim.setFeedBack(jsonObject.getInt("IS_FEEDBACK"));
                }

                if (jsonObject.has("BENEF_NAME")) {
                    pim.setBenefName(jsonObject.getString("BENEF_NAME"));
                }

                if (jsonObject.has("patientInterviewDetails")) {
                    JSONArray patientInterviewDetailArray = jsonObject.getJSONArray("patientInterviewDetails");


                    ArrayList<PatientInterviewDetail> patientInterviewDetailList = new ArrayList<>();
                    for (int j = 0; j < patientInterviewDetailArray.length(); j++) {
                        // Each detail needs INTERVIEW_DTL_ID, INTERVIEW_ID, Q_ID and ANSWER. Its
                        // INTERVIEW_ID is read from the detail itself, not copied from the
                        // enclosing master.
                        JSONObject patientInterviewDetailObject = patientInterviewDetailArray.getJSONObject(j);

                        PatientInterviewDetail patientInterviewDetail = new PatientInterviewDetail();
                        patientInterviewDetail.setInterviewDtlId(patientInterviewDetailObject.getLong("INTERVIEW_DTL_ID"));
                        patientInterviewDetail.setInterviewId(patientInterviewDetailObject.getLong("INTERVIEW_ID"));
                        patientInterviewDetail.setqId(patientInterviewDetailObject.getLong("Q_ID"));
                        patientInterviewDetail.setAnswer(patientInterviewDetailObject.getString("ANSWER"));

                        if (patientInterviewDetailObject.has("TRANS_REF")) {
                            patientInterviewDetail.setTransRef(patientInterviewDetailObject.getLong("TRANS_REF"));
                        }
                        patientInterviewDetailList.add(patientInterviewDetail);
                    }
                    pim.setDetails(patientInterviewDetailList);
                }
                patientInterviewMasterArrayList.add(pim);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            throw new MhealthException(ErrorCode.JSON_EXCEPTION, "JSON EXCEPTION", e);
        } catch (ParseException e) {
            e.printStackTrace();
            throw new MhealthException(ErrorCode.PARSE_EXCEPTION, "PARSE EXCEPTION", e);
        }

        return patientInterviewMasterArrayList;
    }

    /**
     * Only NOTIFICATION_ID is required; every other notification field is set only when present.
     */
    public static ArrayList<NotificationItem> parseNotificationMasterList(JSONArray responseArray) throws MhealthException {
        ArrayList<NotificationItem> notificationItemArrayList = new ArrayList<>();
        try {
            for (int i = 0; i < responseArray.length(); i++) {
                JSONObject jsonObject = responseArray.getJSONObject(i);

                NotificationItem notificationItem = new NotificationItem();

                notificationItem.setSNotificationId(jsonObject.getLong("NOTIFICATION_ID"));

                if (jsonObject.has("TITLE")) {
                    notificationItem.setTitle(jsonObject.getString("TITLE"));
                }

                if (jsonObject.has("CONTENT")) {
                    notificationItem.setContent(jsonObject.getString("CONTENT"));
                }

                if (jsonObject.has("NOTIFICATION_TYPE")) {
                    notificationItem.setNotificationType(jsonObject.getString("NOTIFICATION_TYPE"));
                }

                if (jsonObject.has("NOTIFICATION_STATUS")) {
                    notificationItem.setNotificationStatus(jsonObject.getLong("NOTIFICATION_STATUS"));
                }

                if (jsonObject.has("VIEW_TIME")) {
                    // VIEW_TIME goes through the getString helper with "" as fallback, so a read
                    // failure on a present key yields "" instead of failing the list.
                    notificationItem.setViewTime(JSONParser.getString(jsonObject, "VIEW_TIME", ""));
                }

                if (jsonObject.has("BENEF_CODE")) {
                    notificationItem.setBenefCode(jsonObject.getString("BENEF_CODE"));
                }

                if (jsonObject.has("ORG_ID")) {
                    notificationItem.setOrgId(jsonObject.getLong("ORG_ID"));
                }

                if (jsonObject.has("NOTIFICATION_TIME")) {
                    notificationItem.setNotificationTime(jsonObject.getString("NOTIFICATION_TIME"));
                }

                if (jsonObject.has("STATE")) {
                    notificationItem.setState(jsonObject.getInt("STATE"));
                }

                if (jsonObject.has("UPDATE_SOURCE")) {
                    notificationItem.setUpdateSource(jsonObject.getString("UPDATE_SOURCE"));
                }

                if (jsonObject.has("DESTINATION_PATH")) {
                    notificationItem.setDestinationPath(jsonObject.getString("DESTINATION_PATH"));
                }

                if (jsonObject.has("DESTINATION_KEY")) {
                    notificationItem.setDestinationKey(jsonObject.getString("DESTINATION_KEY"));
                }

                if (jsonObject.has("NOTIFICATION_ICON")) {
                    notificationItem.setNotificationIcon(jsonObject.getString("NOTIFICATION_ICON"));
                }
                if (jsonObject.has("VERSION_NO")) {
                    notificationItem.setVersionNo(jsonObject.getLong("VERSION_NO"));
                }
                notificationItemArrayList.add(notificationItem);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            throw new MhealthException(ErrorCode.JSON_EXCEPTION, "JSON EXCEPTION", e);
        }

        return notificationItemArrayList;
    }

    /**
     * TEXT_REF_ID, TEXT_NAME, TEXT_CAPTION and TEXT_CATEGORY are required, and SORT_ORDER is
     * optional.
     */
    public static ArrayList<TextRef> parseTextRefListJSON(JSONArray textRefArray) throws MhealthException {
        ArrayList<TextRef> textRefArrayList = new ArrayList<>();

        try {
            for (int i = 0; i < textRefArray.length(); i++) {
                JSONObject textRefObject = textRefArray.getJSONObject(i);

                TextRef textRef = new TextRef();
                textRef.setTextRefId(textRefObject.getInt("TEXT_REF_ID"));
                textRef.setTextName(textRefObject.getString("TEXT_NAME"));
                textRef.setTextCaption(textRefObject.getString("TEXT_CAPTION"));
                textRef.setTextCateogry(textRefObject.getString("TEXT_CATEGORY"));

                if (textRefObject.has("SORT_ORDER")) {
                    textRef.setSortOrder(textRefObject.getLong("SORT_ORDER"));
                }

                textRefArrayList.add(textRef);
            }


        } catch (JSONException e) {
            throw new MhealthException(ErrorCode.JSON_EXCEPTION, "JSON EXCEPTION", e);
        }
        return textRefArrayList;
    }

    /**
     * CATEGORY_CAPTION, CATEGORY_ID, STATE, CATEGORY_NAME and ICON are required, and SORT_ORDER is
     * optional.
     */
    public static ArrayList<QuestionnaireCategoryInfo> parseQuestionnaireCategoryListJSON(JSONArray categoriesArray) throws MhealthException {
        ArrayList<QuestionnaireCategoryInfo> questionnaireCategoryInfoArrayList = new ArrayList<>();

        try {
            for (int i = 0; i < categoriesArray.length(); i++) {
                JSONObject categoryObject = categoriesArray.getJSONObject(i);

                QuestionnaireCategoryInfo questionnaireCategoryInfo = new QuestionnaireCategoryInfo();
                questionnaireCategoryInfo.setCategoryCaption(categoryObject.getString("CATEGORY_CAPTION"));
                questionnaireCategoryInfo.setCategoryId(categoryObject.getInt("CATEGORY_ID"));
                questionnaireCategoryInfo.setState(categoryObject.getInt("STATE"));

                if (categoryObject.has("SORT_ORDER")) {
                    questionnaireCategoryInfo.setSortOrder(categoryObject.getLong("SORT_ORDER"));
                }

                questionnaireCategoryInfo.setCategoryName(categoryObject.getString("CATEGORY_NAME"));

                questionnaireCategoryInfo.setIcon(categoryObject.getString("ICON"));
                questionnaireCategoryInfoArrayList.add(questionnaireCategoryInfo);
            }
        } catch (JSONException e) {
            throw new MhealthException(ErrorCode.JSON_EXCEPTION, "JSON EXCEPTION", e);
        }

        return questionnaireCategoryInfoArrayList;
    }

    /**
     * Each array element is read as text and parsed again. That same text is stored through
     * setQuestionnaireJSON, so the full definition stays available, including any keys this method
     * does not read. Followup questionnaires and questionnaire details are attached when present.
     */
    public static ArrayList<QuestionnaireInfo> parseQuestionnaireListJSON(byte[] key, JSONArray questionnaireArray) throws MhealthException {
        ArrayList<QuestionnaireInfo> questionnaireInfoArrayList = new ArrayList<>();

        try {
            for (int i = 0; i < questionnaireArray.length(); i++) {

                String questionnaireJSON = questionnaireArray.getString(i);

                JSONObject questionnaireObject = new JSONObject(questionnaireJSON);

                QuestionnaireInfo questionnaireInfo = new QuestionnaireInfo();
                // CATEGORY_ID, QUESTIONNAIRE_ID, TITLE, P_F_B, HH_BASED_SERVICE,
                // BENEF_SELECTION_CRITERIA, NAME, STATE, SORT_ORDER, VISIBILE_IN_CATEGORY,
                // LANG_CODE and ICON are all required.
                questionnaireInfo.setCategoryId(questionnaireObject.getInt("CATEGORY_ID"));
                questionnaireInfo.setId(questionnaireObject.getInt("QUESTIONNAIRE_ID"));
                questionnaireInfo.setQuestionnaireTitle(questionnaireObject.getString("TITLE"));

                questionnaireInfo.setPromptForBeneficiary(questionnaireObject.getLong("P_F_B"));
                questionnaireInfo.setHhBasedService(questionnaireObject.getLong("HH_BASED_SERVICE"));
                questionnaireInfo.setBenefSelectionCriteria(questionnaireObject.getString("BENEF_SELECTION_CRITERIA"));
                questionnaireInfo.setQuestionnaireName(questionnaireObject.getString("NAME"));
                questionnaireInfo.setQuestionnaireJSON(questionnaireJSON);
                questionnaireInfo.setState(questionnaireObject.getInt("STATE"));
                questionnaireInfo.setSortOrder(questionnaireObject.getLong("SORT_ORDER"));
                questionnaireInfo.setVisibileInCategory(questionnaireObject.getInt("VISIBILE_IN_CATEGORY"));
                questionnaireInfo.setLangCode(questionnaireObject.getString("LANG_CODE"));
                questionnaireInfo.setIcon(questionnaireObject.getString("ICON"));

                if (questionnaireObject.has("SERVICE_CATEGORY_ID")) {
                    questionnaireInfo.setServiceCategoryId(questionnaireObject.getLong("SERVICE_CATEGORY_ID"));
                }

                // PARAM_1 and PARAM_2 are copied only when the key exists; otherwise the model
                // keeps its default.
                if (questionnaireObject.has("PARAM_1")) {
                    if (questionnaireObject.getString("PARAM_1") != null) {
                        questionnaireInfo.setParam1(questionnaireObject.getString("PARAM_1"));
                    }

                }

                if (questionnaireObject.has("PARAM_2")) {
                    if (questionnaireObject.getString("PARAM_2") != null) {
                        questionnaireInfo.setParam2(questionnaireObject.getString("PARAM_2"));
                    }

                }

                if (questionnaireObject.has("followupQuestionnaires")) {
                    JSONArray followupQuestionnaireArray = questionnaireObject.getJSONArray("followupQuestionnaires");
                    ArrayList<FollowupQuestionnaireInfo> followupQuestionnaireList = new ArrayList<>();
                    for (int j = 0; j < followupQuestionnaireArray.length(); j++) {
                        final JSONObject followupQuestionnaireObject = followupQuestionnaireArray.getJSONObject(j);

                        FollowupQuestionnaireInfo followupQuestionnaire = new FollowupQuestionnaireInfo();

                        // Each followup takes its parent ID from questionnaireInfo.getId(), which
                        // is why setId must run before this loop.
                        followupQuestionnaire.setParentQuestionnaireId(questionnaireInfo.getId());
                        followupQuestionnaire.setFollowupQuestionnaireId(followupQuestionnaireObject.getLong("FOLLOWUP_QUESTIONNAIRE_ID"));
                        followupQuestionnaire.setSortOrder(followupQuestionnaireObject.getInt("SORT_ORDER"));

                        followupQuestionnaireList.add(followupQuestionnaire);
                    }
                    questionnaireInfo.setFollowupQuestionnaireList(followupQuestionnaireList);
                }

                if (questionnaireObject.has("questionnaireDetails")) {
                    JSONArray questionnaireDetailArray = questionnaireObject.getJSONArray("questionnaireDetails");
                    ArrayList<QuestionnaireDetail> questionnaireDetailList = new ArrayList<>();
                    for (int j = 0; j < questionnaireDetailArray.length(); j++) {
                        final JSONObject questionnaireDetailObject = questionnaireDetailArray.getJSONObject(j);

                        QuestionnaireDetail questionnaireDetail = new QuestionnaireDetail();
                        questionnaireDetail.setQId(questionnaireDetailObject.getLong("Q_ID"));
                        // Details likewise take the questionnaire ID from the already-set parent
                        // rather than from the detail JSON.
                        questionnaireDetail.setQuestionnaireId(questionnaireInfo.getId());

                        questionnaireDetail.setQuestionId(questionnaireDetailObject.getLong("QUESTION_ID"));
                        questionnaireDetail.setqType(questionnaireDetailObject.getString("Q_TYPE"));
                        questionnaireDetail.setQName(questionnaireDetailObject.getString("Q_NAME"));
                        questionnaireDetail.setqTitle(questionnaireDetailObject.getString("Q_TITLE"));
                        questionnaireDetail.setqStatus(questionnaireDetailObject.getInt("Q_STATUS"));
                        questionnaireDetail.setShowableOutput(questionnaireDetailObject.getInt("SHOWABLE_OUTPUT"));

                        questionnaireDetailList.add(questionnaireDetail);
                    }
                    questionnaireInfo.setQuestionnaireDetails(questionnaireDetailList);
                }

                questionnaireInfoArrayList.add(questionnaireInfo);
            }
        } catch (JSONException e) {
            throw new MhealthException(ErrorCode.JSON_EXCEPTION, "JSON EXCEPTION", e);
        } catch (Exception e) {
            // Any non-JSON exception, runtime ones included, is reported with IO_EXCEPTION, so the
            // error code separates malformed JSON from other failures.
            throw new MhealthException(ErrorCode.IO_EXCEPTION, "IO EXCEPTION", e);
        }

        return questionnaireInfoArrayList;
    }

    /**
     * MEDICINE_ID, GENERIC_NAME, BRAND_NAME, MEASURE_UNIT, both unit prices, MIN_QTY, TYPE and
     * STATE are required. STRENGTH, BOX_SIZE, ACCESS_TYPE and UNIT_TYPE are optional.
     */
    public static ArrayList<MedicineInfo> parseMedicineListJSON(JSONArray medicineArray) throws MhealthException {
        ArrayList<MedicineInfo> medicineInfoList = new ArrayList<>();

        try {
            for (int i = 0; i < medicineArray.length(); i++) {
                JSONObject medicineObject = medicineArray.getJSONObject(i);

                MedicineInfo medicineInfo = new MedicineInfo();

                medicineInfo.setMedId(medicineObject.getInt("MEDICINE_ID"));
                medicineInfo.setGenericName(medicineObject.getString("GENERIC_NAME"));
                medicineInfo.setBrandName(medicineObject.getString("BRAND_NAME"));
                medicineInfo.setMeasureUnit(medicineObject.getString("MEASURE_UNIT"));
                medicineInfo.setUnitPurchasePrice(medicineObject.getDouble("UNIT_PURCHASE_PRICE"));
                medicineInfo.setUnitSalesPrice(medicineObject.getDouble("UNIT_SALES_PRICE"));
                medicineInfo.setMinimumStockQuantity(medicineObject.getInt("MIN_QTY"));

                medicineInfo.setMedicineType(medicineObject.getString("TYPE"));
                medicineInfo.setState(medicineObject.getLong("STATE"));

                if (medicineObject.has("STRENGTH")) {
                    // STRENGTH arrives as a double and is narrowed to float through the boxed
                    // Double, so a value like 0.1 is stored as the nearest float.
                    medicineInfo.setStrength(((Double) medicineObject.getDouble("STRENGTH")).floatValue());
                }

                if (medicineObject.has("BOX_SIZE")) {
                    medicineInfo.setBoxSize(medicineObject.getLong("BOX_SIZE"));
                }

                if (medicineObject.has("ACCESS_TYPE")) {
                    medicineInfo.setAccessType(medicineObject.getString("ACCESS_TYPE"));
                }

                if (medicineObject.has("UNIT_TYPE")) {
                    medicineInfo.setUnitType(medicineObject.getString("UNIT_TYPE"));
                }

                medicineInfoList.add(medicineInfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            throw new MhealthException(ErrorCode.JSON_EXCEPTION, "JSON EXCEPTION", e);
        }

        return medicineInfoList;
    }

    /**
     * An empty profile object returns a blank UserInfo without writing any preference.
     */
    public static UserInfo parseFCMProfileJSON(JSONObject userProfileObject, Context context) throws MhealthException {
        UserInfo userInfo = new UserInfo();

        try {
            if (userProfileObject.length() > 0) {
                // USER_ID, USER_NAME, USER_LOGIN_ID, ORG_ID, ORG_CODE and, further down,
                // LOCATION_NAME are required. USER_LOGIN_ID is stored as the user code.
                userInfo.setUserId(userProfileObject.getLong("USER_ID"));
                userInfo.setUserName(userProfileObject.getString("USER_NAME"));
                userInfo.setUserCode(userProfileObject.getString("USER_LOGIN_ID"));
                userInfo.setOrgId(userProfileObject.getLong("ORG_ID"));
                userInfo.setOrgCode(userProfileObject.getString("ORG_CODE"));

                // These optional strings use the helper that returns null for a missing key.
                // SERVICE_UPDATE_RANGE_DAY uses the int helper, which returns -1 when missing.
                userInfo.setOrgName(JSONParser.getString(userProfileObject, "ORG_NAME"));
                userInfo.setOrgDesc(JSONParser.getString(userProfileObject, "ORG_DESC"));
                userInfo.setOrgAddress(JSONParser.getString(userProfileObject, "ORG_ADDRESS"));
                userInfo.setOrgCountry(JSONParser.getString(userProfileObject, "ORG_COUNTRY"));
                userInfo.setHeaderSmallLogoPath(JSONParser.getString(userProfileObject, "HEADER_SMALL_LOGO_PATH"));

                userInfo.setLoginImagePathMobile(JSONParser.getString(userProfileObject, "LOGIN_IMAGE_PATH_MOBILE"));
                userInfo.setTitleLogoPathMobile(JSONParser.getString(userProfileObject, "TITLE_LOGO_PATH_MOBILE"));
                userInfo.setAppTitleMobile(JSONParser.getString(userProfileObject, "APP_TITLE_MOBILE"));
                userInfo.setMobileNo(JSONParser.getString(userProfileObject, "MOBILE_NO"));
                userInfo.setServiceUpdateRangeValidTill(JSONParser.getString(userProfileObject, "SERVICE_UPDATE_RANGE_VALID_TILL"));
                userInfo.setServiceUpdateRangeDay(JSONParser.getInt(userProfileObject, "SERVICE_UPDATE_RANGE_DAY"));

                if (userProfileObject.has("USER_KEY")) {
                    // USER_KEY is written to AppPreference, not onto UserInfo. The write happens
                    // before LOCATION_NAME is read, so it persists even if the profile then fails.
                    AppPreference.putString(context, "USER_KEY", userProfileObject.getString("USER_KEY"));
                }

                userInfo.setLocationName(userProfileObject.getString("LOCATION_NAME"));

                if (userProfileObject.has("OTHER_DETAILS")) {
                    userInfo.setOtherDetails(userProfileObject.getString("OTHER_DETAILS"));
                }

                if (userProfileObject.has("TARGET_HH")) {
                    userInfo.setTargetHh(userProfileObject.getLong("TARGET_HH"));
                }


                if (userProfileObject.has("PROFILE_IMAGE")) {
                    userInfo.setProfilePicInString(userProfileObject.getString("PROFILE_IMAGE"));
                }
            }
        } catch (JSONException e) {
            throw new MhealthException(ErrorCode.JSON_EXCEPTION, "JSON EXCEPTION", e);
        }
        return userInfo;
    }

    /**
     * An empty object returns a blank AppVersionHistory. Otherwise all ten fields are required,
     * and RELEASE_DATE must be numeric.
     */
    public static AppVersionHistory parseAppVersionHistoryJSON(JSONObject appVersionHistoryObject) throws MhealthException {
        AppVersionHistory appVersionHistory = new AppVersionHistory();

        try {
            if (appVersionHistoryObject.length() > 0) {
                appVersionHistory.setVersionId(appVersionHistoryObject.getLong("VERSION_ID"));
                appVersionHistory.setVersionDesc(appVersionHistoryObject.getString("VERSION_DESC"));
                appVersionHistory.setVersionNumber(appVersionHistoryObject.getLong("VERSION_NUMBER"));
                appVersionHistory.setVersionName(appVersionHistoryObject.getString("VERSION_NAME"));

                appVersionHistory.setAppName(appVersionHistoryObject.getString("APP_NAME"));
                appVersionHistory.setAppPath(appVersionHistoryObject.getString("APP_PATH"));
                appVersionHistory.setReleaseDate(appVersionHistoryObject.getLong("RELEASE_DATE"));
                appVersionHistory.setLangCode(appVersionHistoryObject.getString("LANG_CODE"));
                appVersionHistory.setUpdateDesc(appVersionHistoryObject.getString("UPDATE_DESC"));
                appVersionHistory.setUpdateNotification(appVersionHistoryObject.getString("UPDATE_NOTIFICATION"));
            }
        } catch (JSONException e) {
            throw new MhealthException(ErrorCode.JSON_EXCEPTION, "JSON EXCEPTION", e);
        }

        return appVersionHistory;
    }

    /**
     * CREATE_DATE and SCHED_DATE are required numeric timestamps. Every other key is optional, and
     * several get explicit fallbacks below.
     */
    public static ArrayList<ScheduleInfo> parseScheduleListJSON(JSONArray undoneSchedArray) throws MhealthException {
        ArrayList<ScheduleInfo> scheduleInfoArrayList = new ArrayList<>();

        try {
            for (int i = 0; i < undoneSchedArray.length(); i++) {
                JSONObject schedObject = undoneSchedArray.getJSONObject(i);
                ScheduleInfo scheduleInfo = new ScheduleInfo();
                scheduleInfo.setCreatedDate(schedObject.getLong("CREATE_DATE"));
                scheduleInfo.setScheduleDate(schedObject.getLong("SCHED_DATE"));

                if (schedObject.has("BENEF_CODE")) {
                    // BENEF_CODE is stored with the current user's code prepended, e.g. user code
                    // "U1" and "0005" become "U10005", so user info must be loaded.
                    scheduleInfo.setBeneficiaryCode(App.getContext().getUserInfo().getUserCode() + schedObject.getString("BENEF_CODE"));
                }

                // An absent SCHED_DESC or TYPE becomes "" rather than staying unset.
                if (schedObject.has("SCHED_DESC")) {
                    scheduleInfo.setScheduleDesc(schedObject.getString("SCHED_DESC"));
                } else {
                    scheduleInfo.setScheduleDesc("");
                }

                if (schedObject.has("REFERENCE_ID")) {
                    scheduleInfo.setReferenceId(schedObject.getLong("REFERENCE_ID"));
                }

                if (schedObject.has("INTERVIEW_ID")) {
                    scheduleInfo.setInterviewId(schedObject.getLong("INTERVIEW_ID"));
                }

                if (schedObject.has("FCM_INTERVIEW_ID")) {
                    scheduleInfo.setFcmInterviewId(schedObject.getLong("FCM_INTERVIEW_ID"));
                }

                if (schedObject.has("TRANS_REF")) {
                    scheduleInfo.setTransRef(schedObject.getLong("TRANS_REF"));
                }

                if (schedObject.has("TYPE")) {
                    scheduleInfo.setScheduleType(schedObject.getString("TYPE"));
                } else {
                    scheduleInfo.setScheduleType("");
                }

                // Missing values fall back to -1 for QUESTIONNAIRE_ID and to 0 for SCHED_STATUS,
                // ATTENDED_DATE and CHANGED_DATE.
                if (schedObject.has("QUESTIONNAIRE_ID")) {
                    scheduleInfo.setQuestionnaireId(schedObject.getLong("QUESTIONNAIRE_ID"));
                } else {
                    scheduleInfo.setQuestionnaireId(-1);
                }

                if (schedObject.has("SCHED_STATUS")) {
                    scheduleInfo.setSchedStatus(schedObject.getInt("SCHED_STATUS"));
                } else {
                    scheduleInfo.setSchedStatus(0);
                }

                if (schedObject.has("ATTENDED_DATE")) {
                    scheduleInfo.setAttendedDate(schedObject.getLong("ATTENDED_DATE"));
                } else {
                    scheduleInfo.setAttendedDate(0);
                }

                if (schedObject.has("CHANGED_DATE")) {
                    scheduleInfo.setSystemChangedDate(schedObject.getLong("CHANGED_DATE"));
                } else {
                    scheduleInfo.setSystemChangedDate(0);
                }

                if (schedObject.has("STATE")) {
                    scheduleInfo.setState(schedObject.getLong("STATE"));
                }

                if (schedObject.has("EVENT_ID")) {
                    scheduleInfo.setEventId(schedObject.getLong("EVENT_ID"));
                }

                scheduleInfoArrayList.add(scheduleInfo);
            }
        } catch (JSONException e) {
            throw new MhealthException(ErrorCode.JSON_EXCEPTION, "JSON EXCEPTION", e);
        }

        return scheduleInfoArrayList;
    }

    /**
     * DIAG_ID, DIAG_NAME, CODE_SNOMED, CODE_ICD10 and STATE are all required for every diagnosis.
     */
    public static ArrayList<DiagnosisInfo> parseDiagnosisInfoList(JSONArray diagnosisInfoArray) throws MhealthException {
        ArrayList<DiagnosisInfo> diagnosisInfosList = new ArrayList<>();

        try {
            for (int i = 0; i < diagnosisInfoArray.length(); i++) {
                JSONObject diagnosisInfoObject = diagnosisInfoArray.getJSONObject(i);

                DiagnosisInfo diagnosisInfo = new DiagnosisInfo();
                diagnosisInfo.setDiagId(diagnosisInfoObject.getLong("DIAG_ID"));
                diagnosisInfo.setDiagName(diagnosisInfoObject.getString("DIAG_NAME"));
                diagnosisInfo.setCodeSnomed(diagnosisInfoObject.getString("CODE_SNOMED"));
                diagnosisInfo.setCodeIcd10(diagnosisInfoObject.getString("CODE_ICD10"));
                diagnosisInfo.setState(diagnosisInfoObject.getLong("STATE"));

                diagnosisInfosList.add(diagnosisInfo);
            }
        } catch (JSONException e) {
            throw new MhealthException(ErrorCode.JSON_EXCEPTION, "JSON EXCEPTION", e);
        }

        return diagnosisInfosList;
    }

    /**
     * Each beneficiary needs name, local name, DOB, FAMILY_HEAD, HH_ID, BENEF_ID, guardian
     * relation, guardian name and local name, BENEF_CODE, HH_NUMBER and STATE. The remaining
     * fields are optional. One Log.e line is written per beneficiary with its index.
     */
    public static ArrayList<Beneficiary> parseBeneficiaryListJSON(Context context, JSONArray beneficiaryArray) throws MhealthException {
        ArrayList<Beneficiary> beneficiaryArrayList = new ArrayList<>();

        try {
            for (int i = 0; i < beneficiaryArray.length(); i++) {
                JSONObject beneficiaryObject = beneficiaryArray.getJSONObject(i);
                Log.e("BENEFICIARY", "Parsing beneficiary " + i);
                Beneficiary beneficiary = new Beneficiary();
                beneficiary.setBenefName(beneficiaryObject.getString("BENEF_NAME"));
                beneficiary.setBenefLocalName(beneficiaryObject.getString("BENEF_NAME_LOCAL"));
                // DOB is kept as the raw string and not converted to milliseconds.
                beneficiary.setDob(beneficiaryObject.getString("DOB"));
                // FAMILY_HEAD is an int; preapreRegirtrationQuestionear later maps 1 to "Self" and
                // anything else to "Member".
                beneficiary.setFamilyHead((beneficiaryObject.getInt("FAMILY_HEAD")));
                beneficiary.setHhId(beneficiaryObject.getInt("HH_ID"));
                beneficiary.setBenefId(beneficiaryObject.getInt("BENEF_ID"));
                beneficiary.setRelationToGurdian(beneficiaryObject.getString("RELATION_GUARDIAN"));
                beneficiary.setGuardianName(beneficiaryObject.getString("GUARDIAN_NAME"));
                beneficiary.setGuardianLocalName(beneficiaryObject.getString("GUARDIAN_NAME_LOCAL"));
                beneficiary.setBenefCode(beneficiaryObject.getString("BENEF_CODE"));
                beneficiary.setHhNumber(beneficiaryObject.getString("HH_NUMBER"));
                beneficiary.setState(beneficiaryObject.getInt("STATE"));

                if (beneficiaryObject.has("HH_NAME")) {
                    beneficiary.setHhName(beneficiaryObject.getString("HH_NAME"));
                }

                if (beneficiaryObject.has("GENDER")) {
                    beneficiary.setGender(beneficiaryObject.getString("GENDER"));
                }

                if (beneficiaryObject.has("EDU_LEVEL")) {
                    beneficiary.setEduLevel(beneficiaryObject.getString("EDU_LEVEL"));
                }

                if (beneficiaryObject.has("MOBILE_NUMBER")) {
                    beneficiary.setMobileNumber(beneficiaryObject.getString("MOBILE_NUMBER"));
                }

                if (beneficiaryObject.has("MOBILE_COMM")) {
                    beneficiary.setMobileComm(beneficiaryObject.getString("MOBILE_COMM"));
                }
                // A non-empty image file name is prefixed with the beneficiary image directory and
                // "/", e.g. "a.jpg" becomes "<dir>/a.jpg". An empty name is stored as-is.
                if (beneficiaryObject.has("BENEF_IMAGE_PATH")) {
                    String benefImagePath = beneficiaryObject.getString("BENEF_IMAGE_PATH");
                    if (benefImagePath != null && !benefImagePath.equalsIgnoreCase("")) {
                        benefImagePath = (App.getContext().getBeneficiaryImageDir(context) + "/") + benefImagePath;
                    }
                    beneficiary.setBenefImagePath(benefImagePath);
                }
                if (beneficiaryObject.has("OCCUPATION")) {
                    beneficiary.setOccupation(beneficiaryObject.getString("OCCUPATION"));
                }
                if (beneficiaryObject.has("OCCUPATION_HER_HUSBAND")) {
                    beneficiary.setOccupationHerHusband(beneficiaryObject.getString("OCCUPATION_HER_HUSBAND"));
                }
                if (beneficiaryObject.has("MONTHLY_FAMILY_EXPENDITURE")) {
                    beneficiary.setMonthlyFamilyExpenditure(beneficiaryObject.getString("MONTHLY_FAMILY_EXPENDITURE"));
                }
                if (beneficiaryObject.has("MONTHLY_FAMILY_INCOME")) {
                    beneficiary.setMonthlyFamilyIncome(beneficiaryObject.getString("MONTHLY_FAMILY_INCOME"));
                }
                if (beneficiaryObject.has("HH_TUBEWELL")) {
                    beneficiary.setHhTubewell(beneficiaryObject.getString("HH_TUBEWELL"));
                }
                if (beneficiaryObject.has("HH_SANITARY_LATRINE")) {
                    beneficiary.setHhSanitaryLatrine(beneficiaryObject.getString("HH_SANITARY_LATRINE"));
                }
                if (beneficiaryObject.has("HH_ELECTRICITY")) {
                    beneficiary.setHhElectricity(beneficiaryObject.getString("HH_ELECTRICITY"));
                }
                if (beneficiaryObject.has("RELIGION")) {
                    beneficiary.setReligion(beneficiaryObject.getString("RELIGION"));
                }
                if (beneficiaryObject.has("RELIGION_OTHER_SPECIFIC")) {
                    beneficiary.setReligionOtherSpecofic(beneficiaryObject.getString("RELIGION_OTHER_SPECIFIC"));
                }

                if (beneficiaryObject.has("AGREED_MOBILE_COMM")) {
                    beneficiary.setAgreedMobileComm(beneficiaryObject.getString("AGREED_MOBILE_COMM"));
                }
                if (beneficiaryObject.has("MOBILE_COMM_LANG")) {
                    beneficiary.setMobileCommLang(beneficiaryObject.getString("MOBILE_COMM_LANG"));
                }
                if (beneficiaryObject.has("BENEF_EPI")) {
                    beneficiary.setBenefEPI(beneficiaryObject.getString("BENEF_EPI"));
                }
                if (beneficiaryObject.has("BENEF_TT")) {
                    beneficiary.setBenefTT(beneficiaryObject.getString("BENEF_TT"));
                }
                if (beneficiaryObject.has("BENEF_MMR")) {
                    beneficiary.setBenefMMR(beneficiaryObject.getString("BENEF_MMR"));
                }
                if (beneficiaryObject.has("BENEF_COVID")) {
                    beneficiary.setBenefCovid(beneficiaryObject.getString("BENEF_COVID"));
                }
                if (beneficiaryObject.has("MARITAL_STATUS")) {
                    beneficiary.setMaritalStatus(beneficiaryObject.getString("MARITAL_STATUS"));
                }
                if (beneficiaryObject.has("NATIONAL_ID")) {
                    beneficiary.setNationalIdNumber(beneficiaryObject.getString("NATIONAL_ID"));
                }
                if (beneficiaryObject.has("BIRTH_REG_NUMBER")) {
                    beneficiary.setBirthCertificateNumber(beneficiaryObject.getString("BIRTH_REG_NUMBER"));
                }

                if (beneficiaryObject.has("BENEF_EPI")) {
                    beneficiary.setBenefEPI(beneficiaryObject.getString("BENEF_EPI"));
                }
                if (beneficiaryObject.has("BENEF_TT")) {
                    beneficiary.setBenefTT(beneficiaryObject.getString("BENEF_TT"));
                }
                if (beneficiaryObject.has("BENEF_MMR")) {
                    beneficiary.setBenefMMR(beneficiaryObject.getString("BENEF_MMR"));
                }
                if (beneficiaryObject.has("BENEF_COVID")) {
                    beneficiary.setBenefCovid(beneficiaryObject.getString("BENEF_COVID"));
                }

                // FILE_KEY, REG_FORM_PATH and CREATE_DATE are copied as strings when present, with
                // no conversion.
                if (beneficiaryObject.has("FILE_KEY")) {
                    beneficiary.setFileKey(beneficiaryObject.getString("FILE_KEY"));
                }
                if (beneficiaryObject.has("REG_FORM_PATH")) {
                    beneficiary.setRegFormPath(beneficiaryObject.getString("REG_FORM_PATH"));
                }
                if (beneficiaryObject.has("CREATE_DATE")) {
                    beneficiary.setCreateDate(beneficiaryObject.getString("CREATE_DATE"));
                }


                beneficiaryArrayList.add(beneficiary);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            throw new MhealthException(ErrorCode.JSON_EXCEPTION, "JSON EXCEPTION", e);
        }

        return beneficiaryArrayList;
    }

    /**
     * Reads the same envelope as parseLoginResponse and also keeps param1 as text when present.
     */
    public static ResponseData parseMultipartUploadResponse(String response) throws MhealthException {
        ResponseData responseData = new ResponseData();

        try {
            JSONObject jsonObject = new JSONObject(response);

            responseData.setResponseType(jsonObject.getString("responseType"));
            responseData.setResponseName(jsonObject.getString("responseName"));
            responseData.setResponseCode(jsonObject.getString("responseCode"));
            responseData.setExecTime(jsonObject.getString("execTime"));
            if (responseData.getResponseCode().equalsIgnoreCase("00")) {
                responseData.setErrorCode(jsonObject.getString("errorCode"));
                responseData.setErrorDesc(jsonObject.getString("errorDesc"));
            } else {
                responseData.setDataLength(jsonObject.getInt("dataLength"));
                responseData.setData(jsonObject.getString("data"));
            }

            if (jsonObject.has("param1")) {
                responseData.setParam(jsonObject.getString("param1"));
            }

        } catch (JSONException e) {
            throw new MhealthException(ErrorCode.JSON_EXCEPTION, "JSON EXCEPTION", e);
        }
        return responseData;
    }

    /**
     * Reads the top-level medicineList array. Every entry needs MEDICINE_ID, QTY and both unit
     * prices.
     */
    public static ArrayList<MedicineInfo> parseMedicineReceivedJSON(String response) throws MhealthException {
        ArrayList<MedicineInfo> medicineInfoArrayList = new ArrayList<>();

        try {
            JSONObject dataObject = new JSONObject(response);

            JSONArray medicineListArray = dataObject.getJSONArray("medicineList");

            for (int i = 0; i < medicineListArray.length(); i++) {

                MedicineInfo medicineInfo = new MedicineInfo();

                JSONObject jsonObject = medicineListArray.getJSONObject(i);

                medicineInfo.setMedId(jsonObject.getInt("MEDICINE_ID"));
                medicineInfo.setQtyReceived(jsonObject.getInt("QTY"));
                medicineInfo.setUnitPurchasePrice(jsonObject.getDouble("UNIT_PURCHASE_PRICE"));
                medicineInfo.setUnitSalesPrice(jsonObject.getDouble("UNIT_SALES_PRICE"));
                // The total uses the purchase price, not the sales price, e.g. 10 received at 2.5
                // gives 25.0.
                medicineInfo.setTotalPrice(medicineInfo.getQtyReceived() * medicineInfo.getUnitPurchasePrice());

                medicineInfoArrayList.add(medicineInfo);
            }
        } catch (JSONException e) {
            throw new MhealthException(ErrorCode.JSON_EXCEPTION, "JSON EXCEPTION", e);
        }
        return medicineInfoArrayList;
    }

    /**
     * A response without requisitionList returns an empty list instead of failing. Each
     * requisition that is present must carry its own medicineList array.
     */
    public static ArrayList<RequisitionInfo> pasreRequisitionListJSON(String response) throws MhealthException {
        ArrayList<RequisitionInfo> requisitionInfoArrayList = new ArrayList<>();

        try {
            JSONObject dataJSonObject = new JSONObject(response);

            if (dataJSonObject.has("requisitionList")) {

                JSONArray requisitionInfoArray = dataJSonObject.getJSONArray("requisitionList");

                for (int i = 0; i < requisitionInfoArray.length(); i++) {
                    RequisitionInfo requisitionInfo = new RequisitionInfo();
                    JSONObject requisitionInfoObject = requisitionInfoArray.getJSONObject(i);

                    // REQ_NO, REQ_DATE, REQ_STATUS and both total prices are required;
                    // COMPLETE_DATE and REC_DATE are optional strings.
                    requisitionInfo.setRequisitionNo(requisitionInfoObject.getLong("REQ_NO"));

                    if (requisitionInfoObject.has("COMPLETE_DATE")) {
                        requisitionInfo.setCompleteDate(requisitionInfoObject.getString("COMPLETE_DATE"));
                    }
                    requisitionInfo.setRequisitionDate(requisitionInfoObject.getString("REQ_DATE"));
                    requisitionInfo.setRequisitionStatus(requisitionInfoObject.getString("REQ_STATUS"));
                    requisitionInfo.setRequisitionMedicinePrice(requisitionInfoObject.getDouble("REQ_TOTAL_PRICE"));
                    requisitionInfo.setReceiveMedicinePrice(requisitionInfoObject.getDouble("REC_TOTAL_PRICE"));
                    if (requisitionInfoObject.has("REC_DATE")) {
                        requisitionInfo.setReceiveDate(requisitionInfoObject.getString("REC_DATE"));
                    }

                    JSONArray requisitionMedicineInfoArray = requisitionInfoObject.getJSONArray("medicineList");

                    ArrayList<RequisitionMedicineInfo> requisitionMedicineInfoArrayList = new ArrayList<>();
                    for (int j = 0; j < requisitionMedicineInfoArray.length(); j++) {
                        JSONObject requisitionMedicineInfoObject = requisitionMedicineInfoArray.getJSONObject(j);

                        RequisitionMedicineInfo requisitionMedicineInfo = new RequisitionMedicineInfo();
                        // Each requisition medicine needs MEDICINE_ID, both prices and both
                        // quantities; any missing key fails the entire list.
                        requisitionMedicineInfo.setMedId(requisitionMedicineInfoObject.getLong("MEDICINE_ID"));
                        requisitionMedicineInfo.setReceivePrice(requisitionMedicineInfoObject.getDouble("REC_PRICE"));
                        requisitionMedicineInfo.setRequisitionPrice(requisitionMedicineInfoObject.getDouble("REQ_PRICE"));
                        requisitionMedicineInfo.setReceiveQuantity(requisitionMedicineInfoObject.getInt("REC_QTY"));
                        requisitionMedicineInfo.setRequisitionQuantity(requisitionMedicineInfoObject.getInt("REQ_QTY"));

                        requisitionMedicineInfoArrayList.add(requisitionMedicineInfo);
                    }
                    requisitionInfo.setRequisitionMedicineList(requisitionMedicineInfoArrayList);
                    requisitionInfoArrayList.add(requisitionInfo);
                }
            }
        } catch (JSONException e) {
            throw new MhealthException(ErrorCode.JSON_EXCEPTION, "JSON EXCEPTION", e);
        }
        return requisitionInfoArrayList;
    }

    /**
     * Reads the REPORT array. Each row needs MEDICINE_NAME, TOTAL_QTY and TOTAL_PRICE.
     */
    public static ArrayList<MedicineInfo> parseTodaysSalesReportJson(String response) throws MhealthException {
        ArrayList<MedicineInfo> medicineInfoArrayList = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray reportArray = jsonObject.getJSONArray("REPORT");

            for (int i = 0; i < reportArray.length(); i++) {
                JSONObject reportObject = reportArray.getJSONObject(i);

                MedicineInfo medicineInfo = new MedicineInfo();
                medicineInfo.setBrandName(reportObject.getString("MEDICINE_NAME"));
                // The int quantity is turned into text by concatenating with "", e.g. 12 becomes
                // "12", because the sold-quantity setter takes a string.
                medicineInfo.setSoldQuantity(reportObject.getInt("TOTAL_QTY") + "");
                medicineInfo.setTotalPrice(reportObject.getDouble("TOTAL_PRICE"));

                medicineInfoArrayList.add(medicineInfo);
            }
        } catch (JSONException e) {
            throw new MhealthException(ErrorCode.JSON_EXCEPTION, "JSON EXCEPTION", e);
        }
        return medicineInfoArrayList;
    }

    /**
     * Each REPORT row needs CONSUMPTION_DATE, kept as a string, and TOTAL_PRICE as a double.
     */
    public static ArrayList<IndividualSalesInfo> parseLast30DaysSalesReportJson(String response) throws MhealthException {
        ArrayList<IndividualSalesInfo> individualSalesInfoArrayList = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray reportArray = jsonObject.getJSONArray("REPORT");

            for (int i = 0; i < reportArray.length(); i++) {
                JSONObject reportObject = reportArray.getJSONObject(i);

                IndividualSalesInfo individualSalesInfo = new IndividualSalesInfo();
                individualSalesInfo.setDate(reportObject.getString("CONSUMPTION_DATE"));
                individualSalesInfo.setSaleAmount(reportObject.getDouble("TOTAL_PRICE"));

                individualSalesInfoArrayList.add(individualSalesInfo);
            }
        } catch (JSONException e) {
            throw new MhealthException(ErrorCode.JSON_EXCEPTION, "JSON EXCEPTION", e);
        }
        return individualSalesInfoArrayList;
    }

    /**
     * All four fields are kept as strings, quantities and price included.
     */
    public static ArrayList<MedicineRcvSaleInfo> parseLast30DaysRcvSalesReportJson(String response) throws MhealthException {
        ArrayList<MedicineRcvSaleInfo> medicineRcvSaleInfoArrayList = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray reportArray = jsonObject.getJSONArray("REPORT");

            for (int i = 0; i < reportArray.length(); i++) {
                JSONObject reportObject = reportArray.getJSONObject(i);

                MedicineRcvSaleInfo medicineRcvSaleInfo = new MedicineRcvSaleInfo();
                medicineRcvSaleInfo.setMedicineName(reportObject.getString("MEDICINE_NAME"));
                medicineRcvSaleInfo.setReceiveQuantity(reportObject.getString("RECEIVE_QTY"));
                medicineRcvSaleInfo.setSaleQuantity(reportObject.getString("SALE_QTY"));
                medicineRcvSaleInfo.setTotalSalePrice(reportObject.getString("SALE_PRICE"));

                medicineRcvSaleInfoArrayList.add(medicineRcvSaleInfo);
            }
        } catch (JSONException e) {
            throw new MhealthException(ErrorCode.JSON_EXCEPTION, "JSON EXCEPTION", e);
        }
        return medicineRcvSaleInfoArrayList;
    }

    /**
     * Each REPORT row needs CURRENT_MONTH_QTY and LAST_MONTH_QTY as ints, plus HEALTH_CARE_TYPE as
     * the title.
     */
    public static ArrayList<HealthCareReportInfo> parseHealthCareReportJson(String response) throws MhealthException {
        ArrayList<HealthCareReportInfo> healthCareReportInfoArrayList = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray reportArray = jsonObject.getJSONArray("REPORT");

            for (int i = 0; i < reportArray.length(); i++) {
                JSONObject reportObject = reportArray.getJSONObject(i);

                HealthCareReportInfo healthCareReportInfo = new HealthCareReportInfo();
                healthCareReportInfo.setCurrentMonthQuantity(reportObject.getInt("CURRENT_MONTH_QTY"));
                healthCareReportInfo.setLastMonthQuantity(reportObject.getInt("LAST_MONTH_QTY"));
                healthCareReportInfo.setHealthCareTitle(reportObject.getString("HEALTH_CARE_TYPE"));

                healthCareReportInfoArrayList.add(healthCareReportInfo);
            }
        } catch (JSONException e) {
            throw new MhealthException(ErrorCode.JSON_EXCEPTION, "JSON EXCEPTION", e);
        }
        return healthCareReportInfoArrayList;
    }

    /**
     * Each REPORT row needs MONTH_NAME and REGISTRATION_QTY.
     */
    public static ArrayList<BeneficiaryRegistrationState> parseBenefRegReportJson(String response) throws MhealthException {
        ArrayList<BeneficiaryRegistrationState> beneficiaryRegistrationStateArrayList = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray reportArray = jsonObject.getJSONArray("REPORT");

            for (int i = 0; i < reportArray.length(); i++) {
                JSONObject reportObject = reportArray.getJSONObject(i);

                BeneficiaryRegistrationState beneficiaryRegistrationState = new BeneficiaryRegistrationState();
                beneficiaryRegistrationState.setMonth(reportObject.getString("MONTH_NAME"));
                beneficiaryRegistrationState.setQuantity(reportObject.getInt("REGISTRATION_QTY"));

                beneficiaryRegistrationStateArrayList.add(beneficiaryRegistrationState);
            }
        } catch (JSONException e) {
            throw new MhealthException(ErrorCode.JSON_EXCEPTION, "JSON EXCEPTION", e);
        }
        return beneficiaryRegistrationStateArrayList;
    }

    /**
     * Reads schedList with its own key set, including SCHED_TYPE rather than the TYPE that
     * parseScheduleListJSON uses. SCHED_ID, SCHED_NAME, SCHED_DATE, SCHED_DESC and SCHED_TYPE are
     * required.
     */
    public static ArrayList<ScheduleInfo> parseScheduleInfos(String response) throws MhealthException {
        ArrayList<ScheduleInfo> scheduleInfoArrayList = new ArrayList<>();

        try {
            JSONObject dataJsonObject = new JSONObject(response);

            JSONArray scheduleInfoArray = dataJsonObject.getJSONArray("schedList");

            for (int i = 0; i < scheduleInfoArray.length(); i++) {
                JSONObject scheduleInfoObject = scheduleInfoArray.getJSONObject(i);

                ScheduleInfo scheduleInfo = new ScheduleInfo();

                scheduleInfo.setScheduleId(scheduleInfoObject.getLong("SCHED_ID"));
                scheduleInfo.setScheduleName(scheduleInfoObject.getString("SCHED_NAME"));
                scheduleInfo.setScheduleDate(scheduleInfoObject.getLong("SCHED_DATE"));
                scheduleInfo.setScheduleDesc(scheduleInfoObject.getString("SCHED_DESC"));
                scheduleInfo.setScheduleType(scheduleInfoObject.getString("SCHED_TYPE"));

                if (scheduleInfoObject.has("REFERENCE_ID")) {
                    scheduleInfo.setReferenceId(scheduleInfoObject.getLong("REFERENCE_ID"));
                }

                if (scheduleInfoObject.has("DATE_INPUT_RULE")) {
                    scheduleInfo.setDateInputRule(scheduleInfoObject.getString("DATE_INPUT_RULE"));
                }

                scheduleInfoArrayList.add(scheduleInfo);
            }


        } catch (JSONException e) {
            throw new MhealthException(ErrorCode.JSON_EXCEPTION, "JSON EXCEPTION", e);
        }
        return scheduleInfoArrayList;
    }

    /**
     * The outer catch takes any Exception, so bad dates and runtime errors are all reported with
     * JSON_EXCEPTION here, not PARSE_EXCEPTION.
     */
    public static ArrayList<MaternalInfo> parseMaternalInfos(JSONArray responseArray) throws MhealthException {
        ArrayList<MaternalInfo> maternalInfoList = new ArrayList<>();

        try {
            for (int i = 0; i < responseArray.length(); i++) {
                JSONObject jsonObject = responseArray.getJSONObject(i);

                MaternalInfo info = new MaternalInfo();

                info.setMaternalId(jsonObject.getLong("MATERNAL_ID"));
                info.setBenefId(jsonObject.getLong("BENEF_ID"));
                // Each date uses its own format: LMP and EDD are date-only, CREATE_DATE is
                // date-time, and REG_DATE uses DATE_FORMAT_YYYY_MM_DD_T_HH_MM.
                info.setLmp(Utility.getMillisecondFromDate(jsonObject.getString("LMP"), Constants.DATE_FORMAT_YYYY_MM_DD));
                info.setEdd(Utility.getMillisecondFromDate(jsonObject.getString("EDD"), Constants.DATE_FORMAT_YYYY_MM_DD));
                info.setCreateDateMaternal(Utility.getMillisecondFromDate(jsonObject.getString("CREATE_DATE"), Constants.DATE_FORMAT_YYYY_MM_DD_HH_MM_SS));
                info.setRegDateMaternal(Utility.getMillisecondFromDate(jsonObject.getString("REG_DATE"), Constants.DATE_FORMAT_YYYY_MM_DD_T_HH_MM));
                info.setPara(jsonObject.getLong("PARA"));
                info.setGravida(jsonObject.getLong("GRAVIDA"));
                info.setBmiValue(jsonObject.getDouble("BMI_VALUE"));

                info.setBmi(jsonObject.getString("BMI"));
                info.setNoOfRiskItem(jsonObject.getLong("NO_OF_RISK_ITEM"));
                info.setRegInterviewId(jsonObject.getLong("REG_INTERVIEW_ID"));
                info.setHighRiskInterviewId(jsonObject.getLong("HIGH_RISK_INTERVIEW_ID"));

                info.setHeightInCm(jsonObject.getLong("HEIGHT_IN_CM"));
                info.setMaternalCanceled(jsonObject.getInt("MATERNAL_CANCELED"));
                info.setMaternalCancelReson(jsonObject.getString("MATERNAL_CANCEL_REASON"));
                info.setHeightInCm(jsonObject.getLong("HEIGHT_IN_CM"));

                if (jsonObject.has("TRANS_REF")) {
                    info.setTransRef(jsonObject.getLong("TRANS_REF"));
                }

                // MATERNAL_STATUS may arrive either as a number or as a boolean
                try {
                    // A numeric 1 maps to 1 and any other number to 0. If the value is not
                    // numeric, true maps to 1 and false to 0. Anything else throws from getBoolean
                    // and fails the whole list.
                    if (jsonObject.getInt("MATERNAL_STATUS") == 1) {
                        info.setMaternalStatus(1);
                    } else {
                        info.setMaternalStatus(0);
                    }
                } catch (Exception e) {
                    if (jsonObject.getBoolean("MATERNAL_STATUS")) {
                        info.setMaternalStatus(1);
                    } else {
                        info.setMaternalStatus(0);
                    }
                }

                if (jsonObject.has("MATERNAL_COMPLETE_DATE")) {
                    info.setCompleteDate(Utility.getMillisecondFromDate(jsonObject.getString("MATERNAL_COMPLETE_DATE"), Constants.DATE_FORMAT_YYYY_MM_DD));
                }
                // MATERNAL_COMPLETE_SOURCE is required even though MATERNAL_COMPLETE_DATE is
                // optional.
                info.setCompleteSource(jsonObject.getLong("MATERNAL_COMPLETE_SOURCE"));
                info.setBenefCode(jsonObject.getString("BENEF_CODE"));

                maternalInfoList.add(info);
            }

        } catch (Exception e) {
            e.printStackTrace();
            throw new MhealthException(ErrorCode.JSON_EXCEPTION, "JSON EXCEPTION", e);
        }
        return maternalInfoList;
    }

    /**
     * Every care definition needs its ID, name, description, type, the start and end of its
     * schedule range in days, and QUESTIONNAIRE_ID.
     */
    public static ArrayList<MaternalCareInfo> parseMaternalCareList(JSONArray maternalCareArray) throws MhealthException {
        ArrayList<MaternalCareInfo> maternalCareInfoList = new ArrayList<>();

        try {
            for (int i = 0; i < maternalCareArray.length(); i++) {
                JSONObject maternalCareObject = maternalCareArray.getJSONObject(i);

                MaternalCareInfo maternalCareInfo = new MaternalCareInfo();
                maternalCareInfo.setMaternalCareId(maternalCareObject.getLong("MATERNAL_CARE_ID"));
                maternalCareInfo.setCareName(maternalCareObject.getString("CARE_NAME"));
                maternalCareInfo.setCareDesc(maternalCareObject.getString("CARE_DESC"));
                maternalCareInfo.setCareType(maternalCareObject.getString("CARE_TYPE"));
                maternalCareInfo.setSchedRangeStartDay(maternalCareObject.getLong("SCHED_RANGE_START_DAY"));
                maternalCareInfo.setSchedRangeEndDay(maternalCareObject.getLong("SCHED_RANGE_END_DAY"));
                maternalCareInfo.setQuestionnaireId(maternalCareObject.getLong("QUESTIONNAIRE_ID"));

                maternalCareInfoList.add(maternalCareInfo);
            }
        } catch (JSONException e) {
            throw new MhealthException(ErrorCode.JSON_EXCEPTION, "JSON EXCEPTION", e);
        }
        return maternalCareInfoList;
    }

    /**
     * All fields except TRANS_REF are required. CREATE_DATE is parsed as date-time and LMP as
     * date-only, and any failure is reported with JSON_EXCEPTION.
     */
    public static ArrayList<MaternalService> parseMaternalServices(JSONArray responseArray) throws MhealthException {
        ArrayList<MaternalService> maternalServiceInfoList = new ArrayList<>();

        try {
            for (int i = 0; i < responseArray.length(); i++) {
                JSONObject jsonObject = responseArray.getJSONObject(i);

                MaternalService service = new MaternalService();

                service.setMaternalServiceId(jsonObject.getLong("MATERNAL_SERVICE_ID"));
                service.setMaternalId(jsonObject.getLong("MATERNAL_ID"));
                service.setBmiValue(jsonObject.getDouble("BMI_VALUE"));
                service.setBmi(jsonObject.getString("BMI"));
                service.setPulse(jsonObject.getLong("PULSE"));
                service.setPulseStatus(jsonObject.getString("PULSE_STATUS"));
                service.setBloodPressure(jsonObject.getString("BLOOD_PRESSURE"));
                service.setBloodPressureType(jsonObject.getString("BLOOD_PRESSURE_TYPE"));
                service.setTemperature(jsonObject.getDouble("TEMPERATURE"));
                service.setTemperatureType(jsonObject.getString("TEMPERATURE_TYPE"));
                service.setWeight(jsonObject.getDouble("WEIGHT"));
                service.setHeightInCm(jsonObject.getLong("HEIGHT_IN_CM"));
                service.setWeeklyWeightGain(jsonObject.getDouble("WEEKLY_WEIGHT_GAIN"));

                service.setAnaemia(jsonObject.getString("ANAEMIA"));
                service.setJaundice(jsonObject.getString("JAUNDICE"));
                service.setOedema(jsonObject.getString("OEDEMA"));
                service.setVomiting(jsonObject.getString("VOMITING"));
                service.setSugarOfUrine(jsonObject.getString("SUGAR_OF_URINE"));
                service.setProteinOfUrine(jsonObject.getString("PROTEIN_OF_URINE"));
                service.setHeightOfUterus(jsonObject.getString("HEIGHT_OF_UTERUS"));
                service.setFetalMovement(jsonObject.getString("FETAL_MOVEMENT"));
                service.setFetalHeartRate(jsonObject.getString("FETAL_HEART_RATE"));
                service.setFetalLie(jsonObject.getString("FETAL_LIE"));
                service.setFetalPresentation(jsonObject.getString("FETAL_PRESENTATION"));
                service.setBreastProblem(jsonObject.getString("BREAST_PROBLEM"));
                service.setVitaminA(jsonObject.getString("VITAMIN_A"));
                service.setRiskState(jsonObject.getString("RISK_STATE"));
                service.setRiskProp(jsonObject.getLong("RISK_PROP"));
                service.setMaternalCareId(jsonObject.getLong("MATERNAL_CARE_ID"));
                service.setInterviewId(jsonObject.getLong("INTERVIEW_ID"));
                service.setCreateDate(Utility.getMillisecondFromDate(jsonObject.getString("CREATE_DATE"), Constants.DATE_FORMAT_YYYY_MM_DD_HH_MM_SS));
                service.setUserId(jsonObject.getLong("USER_ID"));
                service.setBenefCode(jsonObject.getString("BENEF_CODE"));
                service.setLmp(Utility.getMillisecondFromDate(jsonObject.getString("LMP"), Constants.DATE_FORMAT_YYYY_MM_DD));

                if (jsonObject.has("TRANS_REF")) {
                    service.setTransRef(jsonObject.getLong("TRANS_REF"));
                }

                maternalServiceInfoList.add(service);
            }
        } catch (Exception e) {
            throw new MhealthException(ErrorCode.JSON_EXCEPTION, "JSON EXCEPTION", e);
        }
        return maternalServiceInfoList;
    }

    /**
     * Each baby needs its ID, state, gender, MATERNAL_ID, the child's and the mother's codes, and
     * an LMP that parses as a date.
     */
    public static ArrayList<MaternalBabyInfo> parseMaternalBabyInfos(JSONArray responseArray) throws MhealthException {
        ArrayList<MaternalBabyInfo> maternalBabyInfoList = new ArrayList<>();

        try {
            for (int i = 0; i < responseArray.length(); i++) {
                JSONObject jsonObject = responseArray.getJSONObject(i);
                MaternalBabyInfo baby = new MaternalBabyInfo();
                baby.setMaternalBabyId(jsonObject.getLong("MATERNAL_BABY_ID"));
                baby.setBabyState(jsonObject.getString("BABY_STATE"));
                baby.setGender(jsonObject.getString("GENDER"));
                baby.setMaternalId(jsonObject.getLong("MATERNAL_ID"));
                baby.setChildBenefCode(jsonObject.getString("CHILD_BENEF_CODE"));
                baby.setBenefCode(jsonObject.getString("BENEF_CODE"));

                if (jsonObject.has("TRANS_REF")) {
                    baby.setTransRef(jsonObject.getLong("TRANS_REF"));
                }
                baby.setLmp(Utility.getMillisecondFromDate(jsonObject.getString("LMP"), Constants.DATE_FORMAT_YYYY_MM_DD));

                maternalBabyInfoList.add(baby);
            }
        } catch (Exception e) {
            throw new MhealthException(ErrorCode.JSON_EXCEPTION, "JSON EXCEPTION", e);
        }
        return maternalBabyInfoList;
    }

    /**
     * MOTHER_CONDITION, DELIVERED_BY_CSBA, DELIVERY_TYPE, PERSON_DELIVERED, NO_OF_BABY,
     * DELIVERY_CARE_INTERVIEW_ID, LMP and BENEF_CODE are required. Date, time, place and TRANS_REF
     * are optional.
     */
    public static ArrayList<MaternalDelivery> parseMaternalDeliveries(JSONArray responseArray) throws MhealthException {
        ArrayList<MaternalDelivery> maternalDeliveryList = new ArrayList<>();

        try {
            for (int i = 0; i < responseArray.length(); i++) {
                JSONObject jsonObject = responseArray.getJSONObject(i);
                MaternalDelivery delivery = new MaternalDelivery();
                delivery.setMaternalDeliveryId(jsonObject.getLong("MATERNAL_DELIVERY_ID"));
                delivery.setMaternalId(jsonObject.getLong("MATERNAL_ID"));
                delivery.setMotherCondition(jsonObject.getString("MOTHER_CONDITION"));

                if (jsonObject.has("DELIVERY_DATE")) {

                    try {
                        // A DELIVERY_DATE that fails to parse is swallowed silently, and the date
                        // keeps its default.
                        delivery.setDeliveryDate(Utility.getMillisecondFromDate(jsonObject.getString("DELIVERY_DATE"), Constants.DATE_FORMAT_YYYY_MM_DD));
                    } catch (Exception e) {

                    }
                }
                if (jsonObject.has("DELIVERY_TIME")) {
                    delivery.setDeliveryTime(jsonObject.getString("DELIVERY_TIME"));
                }
                if (jsonObject.has("DELIVERY_PLACE")) {
                    delivery.setDeliveryPlace(jsonObject.getString("DELIVERY_PLACE"));
                }
                if (jsonObject.has("TRANS_REF")) {
                    delivery.setTransRef(jsonObject.getLong("TRANS_REF"));
                }
                delivery.setDeliveredByCsba(jsonObject.getString("DELIVERED_BY_CSBA"));
                delivery.setDeliveryType(jsonObject.getString("DELIVERY_TYPE"));
                delivery.setPersonDelivered(jsonObject.getString("PERSON_DELIVERED"));
                delivery.setNoOfBaby(jsonObject.getLong("NO_OF_BABY"));
                delivery.setDeliveryCareInterviewId(jsonObject.getLong("DELIVERY_CARE_INTERVIEW_ID"));

                delivery.setLmp(Utility.getMillisecondFromDate(jsonObject.getString("LMP"), Constants.DATE_FORMAT_YYYY_MM_DD));
                delivery.setBenefCode(jsonObject.getString("BENEF_CODE"));

                maternalDeliveryList.add(delivery);
            }

        } catch (Exception e) {
            throw new MhealthException(ErrorCode.JSON_EXCEPTION, "JSON EXCEPTION", e);
        }
        return maternalDeliveryList;
    }

    /**
     * Every abortion field except TRANS_REF is required, and ABORT_DATE must parse as
     * year-month-day.
     */
    public static ArrayList<MaternalAbortion> parseMaternalAbortions(JSONArray responseArray) throws MhealthException {
        ArrayList<MaternalAbortion> maternalAbortionList = new ArrayList<>();

        try {
            for (int i = 0; i < responseArray.length(); i++) {
                JSONObject jsonObject = responseArray.getJSONObject(i);
                MaternalAbortion abortion = new MaternalAbortion();
                abortion.setAbortId(jsonObject.getLong("ABORT_ID"));
                abortion.setAbortById(jsonObject.getLong("ABORT_BY_ID"));
                abortion.setAbortPlaceId(jsonObject.getLong("ABORT_PLACE_ID"));
                abortion.setBenefCode(jsonObject.getString("BENEF_CODE"));
                abortion.setBenefId(jsonObject.getLong("BENEF_ID"));
                abortion.setUnusalOutcomeType(jsonObject.getString("UNUSUAL_OUTCOME_TYPE"));
                abortion.setAbortDate(Utility.getMillisecondFromDate(jsonObject.getString("ABORT_DATE"), Constants.DATE_FORMAT_YYYY_MM_DD));
                abortion.setPregnancyWeek(jsonObject.getLong("PREGNANCY_WEEK"));
                abortion.setInterviewId(jsonObject.getLong("INTERVIEW_ID"));

                if (jsonObject.has("TRANS_REF")) {
                    abortion.setTransRef(jsonObject.getLong("TRANS_REF"));
                }

                maternalAbortionList.add(abortion);
            }
        } catch (Exception e) {
            throw new MhealthException(ErrorCode.JSON_EXCEPTION, "JSON EXCEPTION", e);
        }
        return maternalAbortionList;
    }

    /**
     * A null object, or one without SCHEDULE_INFO, returns an empty list. Every field of a row is
     * optional.
     */
    public static ArrayList<UserScheduleInfo> parseScheduleInfosReport(JSONObject jsonObject) throws MhealthException {
        ArrayList<UserScheduleInfo> userScheduleInfoArrayList = new ArrayList<>();

        if (jsonObject != null) {
            if (jsonObject.has("SCHEDULE_INFO")) {
                try {
                    JSONArray userScheduleInfoArray = jsonObject.getJSONArray("SCHEDULE_INFO");

                    for (int i = 0; i < userScheduleInfoArray.length(); i++) {
                        JSONObject userScheduleInfoObject = userScheduleInfoArray.getJSONObject(i);

                        UserScheduleInfo userScheduleInfo = new UserScheduleInfo();

                        if (userScheduleInfoObject.has("CODE")) {
                            // CODE and NAME are trimmed. TYPE fills both the schedule type and the
                            // description.
                            userScheduleInfo.setBeneficiaryCode(userScheduleInfoObject.getString("CODE").trim());
                        }
                        if (userScheduleInfoObject.has("NAME")) {
                            userScheduleInfo.setBeneficiaryName(userScheduleInfoObject.getString("NAME").trim());
                        }
                        if (userScheduleInfoObject.has("TYPE")) {
                            userScheduleInfo.setScheduleType(userScheduleInfoObject.getString("TYPE"));
                            userScheduleInfo.setDescription(userScheduleInfoObject.getString("TYPE"));
                        }
                        if (userScheduleInfoObject.has("SCHED_DATE")) {
                            userScheduleInfo.setScheduleDateStr(userScheduleInfoObject.getString("SCHED_DATE"));
                        }
                        userScheduleInfoArrayList.add(userScheduleInfo);
                    }
                } catch (JSONException e) {
                    throw new MhealthException(ErrorCode.JSON_EXCEPTION, "JSON EXCEPTION", e);
                }
            }
        }

        return userScheduleInfoArrayList;
    }

    /**
     * Pre-fills a registration questionnaire from an existing beneficiary by putting values into
     * each matching question's uinput. Each question takes at most one value, because the first
     * matching check writes and continues. Returns the whole re-serialized questionnaire, or ""
     * when the JSON cannot be read.
     */
    public static String preapreRegirtrationQuestionear(String questionnaireJson, Beneficiary beneficiary) {
        try {
            JSONObject questionnaireData = new JSONObject(questionnaireJson);

            // getJSONObject returns the nested objects themselves, so the puts below change
            // questionnaireData, and that is what gets serialized at the end.
            JSONObject questionnaireObject = questionnaireData.getJSONObject("QUESTIONNAIRE_DATA").getJSONObject("questionnaire");

            Iterator<String> iterator;
            iterator = questionnaireObject.keys();

            ArrayList<Question> questionArrayList = new ArrayList<>();
            while (iterator.hasNext()) {

                String key = iterator.next();


                JSONObject questionJsonObject = questionnaireObject.getJSONObject(key);

                if (beneficiary.getHhNumber()!=null) {
                    if ("HH_NO".equals(questionJsonObject.getString("qname"))) {
                        // Every occurrence of the current user's code is removed from the HH
                        // number and the rest is trimmed, e.g. user code "U1" and "U1 07" give
                        // "07".
                        questionJsonObject.put("uinput", beneficiary.getHhNumber().replace(App.getContext().getUserInfo().getUserCode(),"").trim());
                        continue;
                    }
                }

                if(beneficiary.getBenefName()!=null){
                    if("B_NAME".equals(questionJsonObject.getString("qname"))){
                        // Name fields are written as "name (local name)" when a local name exists;
                        // see getNameWithLocalName.
                        questionJsonObject.put("uinput",getNameWithLocalName(beneficiary.getBenefName(),beneficiary.getBenefLocalName()));
                        continue;
                    }
                }

                if(beneficiary.getRelationToGurdian()!=null){
                    if("B_GUARDIAN".equals(questionJsonObject.getString("qname"))){
                        questionJsonObject.put("uinput",beneficiary.getRelationToGurdian());
                        continue;
                    }
                }

                if(beneficiary.getGuardianName()!=null){
                    // Guardian name, mobile-communication, language, agreement and vaccination
                    // fields match by qname prefix. Other fields match by exact qname.
                    if(questionJsonObject.getString("qname").startsWith("B_GUARDIAN_NAME")){
                        questionJsonObject.put("uinput",getNameWithLocalName(beneficiary.getGuardianName(),beneficiary.getGuardianLocalName()));
                        continue;
                    }
                }

                if(beneficiary.getOccupation()!=null){
                    if("B_OCCUPATION".equals(questionJsonObject.getString("qname"))){
                        questionJsonObject.put("uinput",beneficiary.getOccupation());
                        continue;
                    }
                }

                if(beneficiary.getOccupationHerHusband()!=null){
                    if("B_OCCUPATION_HER_HUSBAND".equals(questionJsonObject.getString("qname"))){
                        questionJsonObject.put("uinput",beneficiary.getOccupationHerHusband());
                        continue;
                    }
                }

                if(beneficiary.getMonthlyFamilyExpenditure()!=null){
                    if("B_Monthly_family_expenditure".equals(questionJsonObject.getString("qname"))){
                        questionJsonObject.put("uinput",beneficiary.getMonthlyFamilyExpenditure());
                        continue;
                    }
                }

                if(beneficiary.getMaritalStatus()!=null){
                    if("B_MARITAL_STATUS".equals(questionJsonObject.getString("qname"))){
                        questionJsonObject.put("uinput",beneficiary.getMaritalStatus());
                        continue;
                    }
                }

                if(beneficiary.getGender()!=null){
                    if("B_SEX".equals(questionJsonObject.getString("qname"))){
                        questionJsonObject.put("uinput",beneficiary.getGender());
                        continue;
                    }
                }

                if(beneficiary.getDob()!=null){
                    if("B_DOB".equals(questionJsonObject.getString("qname"))){
                        questionJsonObject.put("uinput",beneficiary.getDob());
                        continue;
                    }
                }

                if(beneficiary.getBenefImagePath()!=null){
                    if("B_IMG".equals(questionJsonObject.getString("qname"))){
                        questionJsonObject.put("uinput",beneficiary.getBenefImagePath());
                        continue;
                    }
                }

                if(beneficiary.getReligion()!=null){
                    if("B_RELIGION".equals(questionJsonObject.getString("qname"))){
                        questionJsonObject.put("uinput",beneficiary.getReligion());
                        continue;
                    }
                }

                if(beneficiary.getNationalIdNumber()!=null){
                    if("B_NATIONAL_ID".equals(questionJsonObject.getString("qname"))){
                        questionJsonObject.put("uinput",beneficiary.getNationalIdNumber());
                        continue;
                    }
                }

                if(beneficiary.getBirthCertificateNumber()!=null){
                    if("B_BIRTH_REG_ID".equals(questionJsonObject.getString("qname"))){
                        questionJsonObject.put("uinput",beneficiary.getBirthCertificateNumber());
                        continue;
                    }
                }

                // B_RELA is filled even without a null check: FAMILY_HEAD 1 gives "Self", and any
                // other value gives "Member".
                if("B_RELA".equals(questionJsonObject.getString("qname"))){
                    questionJsonObject.put("uinput",beneficiary.getFamilyHead()==1?"Self":"Member");
                    continue;
                }

                if(beneficiary.getMobileComm()!=null){
                    if(questionJsonObject.getString("qname").startsWith("B_MOB_COM")){
                        questionJsonObject.put("uinput",beneficiary.getMobileComm());
                        continue;
                    }
                }

                if(beneficiary.getMobileNumber()!=null){
                    if("B_MOB".equals(questionJsonObject.getString("qname"))){
                        String mobile = beneficiary.getMobileNumber();
                        // Every occurrence of "+88" is removed from the number, e.g. "+88123"
                        // becomes "123".
                        questionJsonObject.put("uinput",mobile.replace("+88",""));
                        continue;
                    }
                }

                if("B_EDU".equals(questionJsonObject.getString("qname"))){
                    // The education level is written without a null check. JSONObject.put with a
                    // null value removes the key, so a null level clears any existing uinput.
                    questionJsonObject.put("uinput", beneficiary.getEduLevel());
                    continue;
                }

                if(beneficiary.getMobileCommLang()!=null){
                    if(questionJsonObject.getString("qname").startsWith("MOBILE_COMM_LANG")){
                        questionJsonObject.put("uinput",beneficiary.getMobileCommLang());
                        continue;
                    }
                }

                if(beneficiary.getAgreedMobileComm()!=null){
                    if(questionJsonObject.getString("qname").startsWith("AGREED_MOBILE_COMM")){
                        questionJsonObject.put("uinput",beneficiary.getAgreedMobileComm());
                        continue;
                    }
                }
                if(beneficiary.getBenefEPI()!=null){
                    if(questionJsonObject.getString("qname").startsWith("BENEF_EPI")){
                        questionJsonObject.put("uinput",beneficiary.getBenefEPI());
                        continue;
                    }
                }

                if(beneficiary.getBenefTT()!=null){
                    if(questionJsonObject.getString("qname").startsWith("BENEF_TT")){
                        questionJsonObject.put("uinput",beneficiary.getBenefTT());
                        continue;
                    }
                }

                if(beneficiary.getBenefMMR()!=null){
                    if(questionJsonObject.getString("qname").startsWith("BENEF_MMR")){
                        questionJsonObject.put("uinput",beneficiary.getBenefMMR());
                        continue;
                    }
                }
                if(beneficiary.getBenefCovid()!=null){
                    if(questionJsonObject.getString("qname").startsWith("BENEF_COVID")){
                        questionJsonObject.put("uinput",beneficiary.getBenefCovid());
                        continue;
                    }
                }

                if(beneficiary.getBenefCovid()!=null){
                    if(questionJsonObject.getString("qname").startsWith("BENEF_COVID")){
                        questionJsonObject.put("uinput",beneficiary.getBenefCovid());
                        continue;
                    }
                }
                // GPS is filled only when both coordinates are non-zero, as "latitude##longitude",
                // e.g. 1.5 and 2.25 give "1.5##2.25". There is no continue because this is the
                // last check.
                if(beneficiary.getLatitude()!=0 && beneficiary.getLongitude()!=0){
                    if(questionJsonObject.getString("qname").startsWith("B_GPS")){
                        questionJsonObject.put("uinput",beneficiary.getLatitude()+"##"+beneficiary.getLongitude());
                    }
                }

            }
            return questionnaireData.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On a JSON failure the stack trace is printed and "" is returned, never a partly filled
        // questionnaire.
        return "";
    }


    /**
     * Merges saved answers back into a questionnaire definition and returns the re-serialized
     * JSON. On any JSON failure it returns the original text unchanged, unlike the registration
     * variant, which returns "".
     */
    public static String preapreQuestionearWithAns(String questionnaireJson,String userInput) {
        try {
            Map<String,String> answerMap = new HashMap<>();
            JSONObject questionnaireData = new JSONObject(questionnaireJson);

            JSONObject questionnaireObject = questionnaireData.getJSONObject("QUESTIONNAIRE_DATA").getJSONObject("questionnaire");

            Iterator<String> iterator;
            iterator = questionnaireObject.keys();

            //parse user input
            JSONObject userInputJson = new JSONObject(userInput);
            // userInput must hold a questions array whose entries have qkey and answer. Map keys
            // are "question" plus qkey, e.g. qkey "7" becomes "question7", which must equal the
            // questionnaire's own key to match. A repeated qkey keeps the later answer.
            JSONArray answerList = userInputJson.getJSONArray("questions");
            for (int i=0;i<answerList.length();i++){
                answerMap.put("question"+answerList.getJSONObject(i).getString("qkey"),answerList.getJSONObject(i).getString("answer"));
            }
            while (iterator.hasNext()) {
                String key = iterator.next();

                JSONObject questionJsonObject = questionnaireObject.getJSONObject(key);
                if(answerMap.containsKey(key)){
                    // A prescription answer is split on "|" into generated options numbered from
                    // 1, with caption and value both set to the piece. "A|B" becomes options 1:"A"
                    // and 2:"B", replacing any options already defined.
                    if(questionJsonObject.getString("qtype").equals(QUESTION_TYPE.PRESCRIPTION)){
                        String[] answerList2 = answerMap.get(key).split("\\|");
                        JSONArray optionArray = new JSONArray();
                        int optionNo = 0;
                        for (String answer:answerList2){
                            JSONObject optionObj = new JSONObject();
                            optionNo+=1;
                            optionObj.put("id",optionNo);
                            optionObj.put("caption",answer);
                            optionObj.put("value",answer);
                            optionArray.put(optionObj);
                        }
                        if(optionArray.length()>0){
                            questionJsonObject.put("options",optionArray);
                        }

                    }
                    // uinput always gets the whole unsplit answer, prescription answers included.
                    questionJsonObject.put("uinput",answerMap.get(key));
                }

            }
            return questionnaireData.toString();
        } catch (JSONException e) {
        }
        // Reached only after a JSONException; the caller then gets the input back untouched.
        return questionnaireJson;
    }

    /**
     * Returns "first (second)" when the second argument is non-blank after trimming, e.g.
     * ("Name","Local") gives "Name (Local)". A null or blank second argument returns the first
     * unchanged.
     */
    public static String getNameWithLocalName(String benefName, String benefEnglishName) {

        return benefEnglishName!=null&&benefEnglishName.trim().length()>0?benefName+" ("+benefEnglishName+")":benefName;
    }

    /**
     * Returns null instead of throwing when the key is missing or unreadable, so callers can
     * null-check optional fields.
     */
    public static String getString(JSONObject jsonObject, String key) {
        try {
            return jsonObject.getString(key);
        }
        catch (JSONException e){
            return null;
        }
    }

    /**
     * Same as getString, but the caller chooses the fallback, e.g. "" for VIEW_TIME.
     */
    public static String getString(JSONObject jsonObject, String key,String alternativeValue){
        try {
            return jsonObject.getString(key);
        }
        catch (JSONException e){
            return alternativeValue;
        }
    }

    /**
     * Returns null on a JSON failure, so the boxed result must be null-checked before unboxing.
     */
    public static Long getLong(JSONObject jsonObject, String key){
        try {
            return jsonObject.getLong(key);
        }
        catch (JSONException e){
            return null;
        }
    }
    /**
     * Unlike getLong, this catches every exception and returns 0L, so a missing key and a stored 0
     * look the same.
     */
    public static Long getLongNullAllow(JSONObject jsonObject, String key){
        try {
            return jsonObject.getLong(key);
        }
        catch (Exception e){
            return 0L;
        }
    }

    /**
     * Returns -1 for a missing or non-numeric key, so a stored -1 cannot be told apart from
     * absence.
     */
    public static int getInt(JSONObject jsonObject, String key){
        try {
            return jsonObject.getInt(key);
        }
        catch (JSONException e){
            return -1;
        }
    }
    /**
     * Returns null instead of throwing, like getLong.
     */
    public static Double getDouble(JSONObject jsonObject, String key){
        try {
            return jsonObject.getDouble(key);
        }
        catch (JSONException e){
            return null;
        }
    }

    /**
     * Returns null for a missing key or a value that is not an array.
     */
    public static JSONArray getJsonArray(JSONObject jsonObject, String key){
        try {
            return jsonObject.getJSONArray(key);
        }
        catch (JSONException e){
            return null;
        }
    }

    /**
     * DOC_FOLLOWUP_ID, BENEF_CODE, INTERVIEW_ID, FCM_INTERVIEW_ID, USER_ID, FEEDBACK_DATE,
     * DOCTOR_FINDINGS, REF_CENTER_ID, PRESCRIBED_MEDICINE, NEXT_FOLLOWUP_DATE,
     * IS_FEEDBACK_ON_TIME, FEEDBACK_SOURCE, the three INVES fields, TRANS_REF, both answer JSON
     * fields, NOTIFICATION_STATUS and FEEDBACK_RECEIVE_TIME must exist. Several date and update
     * fields fall back to 0 instead of failing the list.
     */
    public static ArrayList<PatientInterviewDoctorFeedback> parsePatientInterviewDoctorFeedbackList(JSONArray responseArray) throws MhealthException {
        ArrayList<PatientInterviewDoctorFeedback> patientInterviewDoctorFeedbacks = new ArrayList<>();

        try {
            for (int i = 0; i < responseArray.length(); i++) {
                JSONObject jsonRecord = responseArray.getJSONObject(i);
                PatientInterviewDoctorFeedback patientInterviewDoctorFeedback = new PatientInterviewDoctorFeedback();
                patientInterviewDoctorFeedback.setDocFollowupId(jsonRecord.getLong("DOC_FOLLOWUP_ID"));
                patientInterviewDoctorFeedback.setBenefCode(jsonRecord.getString("BENEF_CODE"));
                patientInterviewDoctorFeedback.setInterviewId(jsonRecord.getLong("INTERVIEW_ID"));
                patientInterviewDoctorFeedback.setFcmInterviewId(jsonRecord.getLong("FCM_INTERVIEW_ID"));
                patientInterviewDoctorFeedback.setUserId(jsonRecord.getLong("USER_ID"));

                try {
                    // A FEEDBACK_DATE that cannot be parsed becomes 0, while a missing key still
                    // fails the list through JSONException.
                    patientInterviewDoctorFeedback.setFeedbackDate(Utility.getMillisecondFromDate(jsonRecord.getString("FEEDBACK_DATE"), Constants.DATE_FORMAT_YYYY_MM_DD));
                } catch (ParseException e) {
                    patientInterviewDoctorFeedback.setFeedbackDate(0);
                    e.printStackTrace();
                }


                patientInterviewDoctorFeedback.setDoctorFindings(jsonRecord.getString("DOCTOR_FINDINGS"));
                patientInterviewDoctorFeedback.setRefCenterId(jsonRecord.getLong("REF_CENTER_ID"));
                patientInterviewDoctorFeedback.setPrescribedMedicine(jsonRecord.getString("PRESCRIBED_MEDICINE"));

                try {
                    // An empty NEXT_FOLLOWUP_DATE and an unparseable one both become 0.
                    if (!jsonRecord.getString("NEXT_FOLLOWUP_DATE").isEmpty() && jsonRecord.getString("NEXT_FOLLOWUP_DATE") != null)
                        patientInterviewDoctorFeedback.setNextFollowupDate(Utility.getMillisecondFromDate(jsonRecord.getString("NEXT_FOLLOWUP_DATE"), Constants.DATE_FORMAT_YYYY_MM_DD));
                    else
                        patientInterviewDoctorFeedback.setNextFollowupDate(0);
                } catch (ParseException e) {
                    patientInterviewDoctorFeedback.setNextFollowupDate(0);
                    e.printStackTrace();
                }

                try {
                    // When MESSAGE_TO_FCM cannot be read, the exception's message text is stored
                    // in its place.
                    patientInterviewDoctorFeedback.setMessageToFCM(jsonRecord.getString("MESSAGE_TO_FCM"));
                } catch (Exception e) {
                    e.printStackTrace();
                    patientInterviewDoctorFeedback.setMessageToFCM(e.getMessage());
                }


                patientInterviewDoctorFeedback.setIsFeedbackOnTime(jsonRecord.getLong("IS_FEEDBACK_ON_TIME"));
                patientInterviewDoctorFeedback.setFeedbackSource(jsonRecord.getString("FEEDBACK_SOURCE"));
                patientInterviewDoctorFeedback.setInvesAdvice(jsonRecord.getString("INVES_ADVICE"));
                patientInterviewDoctorFeedback.setInvesResult(jsonRecord.getString("INVES_RESULT"));
                patientInterviewDoctorFeedback.setInvesStatus(jsonRecord.getString("INVES_STATUS"));
                // TRANS_REF is required here, unlike in the other parsers, where it is optional.
                patientInterviewDoctorFeedback.setTransRef(jsonRecord.getLong("TRANS_REF"));

                // Both answer JSON fields are required, because getString throws for an absent key
                // and fails the whole list.
                if (jsonRecord.getString("QUESTION_ANSWER_JSON") == null)
                    patientInterviewDoctorFeedback.setQuestionAnsJson("");
                else
                    patientInterviewDoctorFeedback.setQuestionAnsJson(jsonRecord.getString("QUESTION_ANSWER_JSON"));

                if (jsonRecord.getString("QUESTION_ANSWER_JSON2") == null)
                    patientInterviewDoctorFeedback.setQuestionAnsJson2("");
                else
                    patientInterviewDoctorFeedback.setQuestionAnsJson2(jsonRecord.getString("QUESTION_ANSWER_JSON2"));

                // Only a value of -1 is copied. Any other value leaves notificationStatus as the
                // model's initial value.
                if (jsonRecord.getInt("NOTIFICATION_STATUS") == -1)
                    patientInterviewDoctorFeedback.setNotificationStatus(-1);

                if (jsonRecord.getString("FEEDBACK_RECEIVE_TIME") == null)
                    patientInterviewDoctorFeedback.setFeedbackReceiveTime(0);
                else {
                    try {
                        // A FEEDBACK_RECEIVE_TIME that fails to parse only prints a stack trace
                        // and leaves the time at its default.
                        patientInterviewDoctorFeedback.setFeedbackReceiveTime(Utility.getMillisecondFromDate(jsonRecord.getString("FEEDBACK_RECEIVE_TIME"), Constants.DATE_FORMAT_YYYY_MM_DD_HH_MM_SS));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                try {
                    // UPDATE_BY and UPDATE_ON are optional in effect: any failure sets them to 0.
                    patientInterviewDoctorFeedback.setUpdateBy(jsonRecord.getLong("UPDATE_BY"));
                } catch (Exception e) {
                    patientInterviewDoctorFeedback.setUpdateBy(0);
                    e.printStackTrace();
                }
                try {
                    patientInterviewDoctorFeedback.setUpdateOn(jsonRecord.getLong("UPDATE_ON"));
                } catch (Exception e) {
                    patientInterviewDoctorFeedback.setUpdateOn(0);
                    e.printStackTrace();
                }
                patientInterviewDoctorFeedbacks.add(patientInterviewDoctorFeedback);
            }
        } catch (JSONException e) {
            throw new MhealthException(ErrorCode.JSON_EXCEPTION, "JSON EXCEPTION", e);
        }
        return patientInterviewDoctorFeedbacks;
    }


    /**
     * Pre-fills a couple questionnaire from coupleMap and the husband's record, with the same
     * one-value-per-question rule as the registration variant. Returns the re-serialized JSON, or
     * "" when the JSON cannot be read.
     */
    public static String preapreCoupleQuestionear(String questionnaireJson, Beneficiary husband, JSONObject coupleMap) {
        try {
            JSONObject questionnaireData = new JSONObject(questionnaireJson);
            JSONObject questionnaireObject = questionnaireData.getJSONObject("QUESTIONNAIRE_DATA").getJSONObject("questionnaire");
            Iterator<String> iterator;
            iterator = questionnaireObject.keys();

            ArrayList<Question> questionArrayList = new ArrayList<>();
            JSONObject questionJsonObject;

            while (iterator.hasNext()) {
                String key = iterator.next();
                questionJsonObject = questionnaireObject.getJSONObject(key);
                // coupleMap values come through the null-returning helper, so an absent key simply
                // skips its questions. They are re-read on every iteration. couple and couple_code
                // both come from COUPLE_CODE.
                String husbandCode = JSONParser.getString(coupleMap,"HUSBAND_BENEF_CODE");
                String wifeCode = JSONParser.getString(coupleMap,"WIFE_BENEF_CODE");
                String couple = JSONParser.getString(coupleMap,"COUPLE_CODE");
                String tt_info = JSONParser.getString(coupleMap,"TT_INFO");
                String age_first_pregnancy = JSONParser.getString(coupleMap,"AGE_FIRST_PREGNANCY");
                String living_children = JSONParser.getString(coupleMap,"LIVING_CHILDREN");
                String marriage_date = JSONParser.getString(coupleMap,"MARRIAGE_DATE");
                JSONParser.getString(coupleMap,"WIFE_DOB");
                JSONParser.getString(coupleMap,"HUSBAND_DOB");
                String couple_code = JSONParser.getString(coupleMap,"COUPLE_CODE");

                String questionName = questionJsonObject.getString("qname");


                // The husband code fills HUSBAND_BENEF_CODE and SYS_EXIST_HUSBAND_BY_BENEF_CODE.
                // The wife code fills WIFE_BENEF_CODE and SYS_BENEFICIARIES_OF_WIFE_LIST.
                if (husbandCode!=null) {
                    if ("HUSBAND_BENEF_CODE".equals(questionJsonObject.getString("qname"))) {
                        questionJsonObject.put("uinput", husbandCode);
                        continue;
                    }
                }
                if (wifeCode!=null) {
                    if ("WIFE_BENEF_CODE".equals(questionJsonObject.getString("qname"))) {
                        questionJsonObject.put("uinput", wifeCode);
                        continue;
                    }
                }
                if (husbandCode!=null) {
                    if ("SYS_EXIST_HUSBAND_BY_BENEF_CODE".equals(questionJsonObject.getString("qname"))) {
                        questionJsonObject.put("uinput", husbandCode);
                        continue;
                    }
                }
                if (wifeCode!=null) {
                    if ("SYS_BENEFICIARIES_OF_WIFE_LIST".equals(questionJsonObject.getString("qname"))) {
                        questionJsonObject.put("uinput", wifeCode);
                        continue;
                    }
                }
                if (couple_code!=null) {
                    if ("SYS_COUPLE_CODE".equals(questionJsonObject.getString("qname"))) {
                        questionJsonObject.put("uinput", couple_code);
                        continue;
                    }
                }


                // The husband's gender fills both B_SEX and SYS_GENDER.
                if (husband.getGender()!=null) {
                    if ("B_SEX".equals(questionJsonObject.getString("qname"))) {
                        questionJsonObject.put("uinput", husband.getGender());
                        continue;
                    }
                }
                if (husband.getGender()!=null) {
                    if ("SYS_GENDER".equals(questionJsonObject.getString("qname"))) {
                        questionJsonObject.put("uinput", husband.getGender());
                        continue;
                    }
                }

                if (marriage_date!=null) {
                    if ("MARRIAGE_DATE".equals(questionJsonObject.getString("qname"))) {
                        questionJsonObject.put("uinput", marriage_date);
                        continue;
                    }
                }

                if (age_first_pregnancy!=null) {
                    // The map key AGE_FIRST_PREGNANCY feeds the question named
                    // AGE_FIRST_PREGNENCY; both spellings must match exactly as written.
                    if ("AGE_FIRST_PREGNENCY".equals(questionJsonObject.getString("qname"))) {
                        questionJsonObject.put("uinput", age_first_pregnancy);
                        continue;
                    }
                }

                if (tt_info!=null) {
                    if ("TT_INFO".equals(questionJsonObject.getString("qname"))) {
                        questionJsonObject.put("uinput", tt_info);
                        continue;
                    }
                }
                if (couple!=null) {
                    if ("COUPLE_CODE".equals(questionJsonObject.getString("qname"))) {
                        questionJsonObject.put("uinput", couple);
                        continue;
                    }
                }

                if (living_children!=null) {
                    // The value of LIVING_CHILDREN goes into the question NO_OF_LIVING_CHILDREN.
                    if ("NO_OF_LIVING_CHILDREN".equals(questionJsonObject.getString("qname"))) {
                        questionJsonObject.put("uinput", living_children);
                        continue;
                    }
                }


                if(husband.getHhNumber()!=null){
                    // SYS_FCM_CODE receives the husband's HH number unchanged, without the
                    // user-code removal the registration variant applies. questionName, read once
                    // above, holds the same qname.
                    if("SYS_FCM_CODE".equals(questionName)){
                        questionJsonObject.put("uinput",husband.getHhNumber());
                    }
                }

            }
            // Returns the whole questionnaire with the filled uinput values, because the nested
            // objects were changed in place.
            return questionnaireData.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }


}
