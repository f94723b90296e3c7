/*
 * Tests how ModelProvider parses server replies. envelope builds the reply text: responseType,
 * responseName, responseCode "01", a data object, and param1 with NEED_SAME_REQ and a beneficiary
 * version number. getResponseModel fills a ResponseData from that text, and getMyData maps the
 * data sections of a MY_DATA response into MyData's lists. The tests check the accepted fields,
 * the JSON_EXCEPTION code for malformed envelopes, and each section's mapping, including a section
 * that is left out.
 */
package ngo.friendship.mhealth.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.content.Context;

import ngo.friendship.mhealth.communication.ResponseData;
import ngo.friendship.mhealth.error.ErrorCode;
import ngo.friendship.mhealth.error.MhealthException;
import ngo.friendship.mhealth.model.MyData;
import ngo.friendship.mhealth.model.QuestionnaireInfo;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric supplies the Android Context that getMyData and getQuestionnaireJSON take.
 */
@RunWith(RobolectricTestRunner.class)
public class ModelProviderTest {

    /**
     * dataLength is data's number of keys, not the length of its text; one questionnaire_category
     * key gives 1. param1's VERSION_NO_BENEFICIARY 7 is read back by the tests.
     */
    private static JSONObject envelope(String name, JSONObject data) throws Exception {
        return new JSONObject().put("responseType", "USER_GATE").put("responseName", name)
                .put("responseCode", "01").put("execTime", "2024-01-01 10:00:00")
                .put("dataLength", data.length()).put("data", data)
                .put("param1", new JSONObject().put("NEED_SAME_REQ", 0).put("VERSION_NO_BENEFICIARY", 7));
    }

    @Test
    public void getResponseModelAcceptsAWellFormedEnvelope() throws Exception {
        // A fresh ResponseData is passed in to be filled, and the checks read the object that is
        // returned.
        ResponseData response = ModelProvider.getResponseModel(new ResponseData(),
                envelope("CATEGORIES", new JSONObject().put("questionnaire_category", new JSONArray())).toString());

        assertEquals("USER_GATE", response.getResponseType());
        assertEquals("CATEGORIES", response.getResponseName());
        assertEquals("01", response.getResponseCode());
        // An empty questionnaire_category array arrives as an empty array.
        assertEquals(0, response.getDataJson().getJSONArray("questionnaire_category").length());
        // param1 becomes the param JSON, with its numbers intact.
        assertEquals(7, response.getParamJson().getInt("VERSION_NO_BENEFICIARY"));
    }

    @Test
    public void getResponseModelRejectsAnEnvelopeWithoutResponseCodeOrWithNonObjectData() throws Exception {
        // Two bad envelopes: one without responseCode, and one whose data is an array instead of
        // an object.
        JSONObject noCode = envelope("MY_DATA", new JSONObject());
        noCode.remove("responseCode");
        JSONObject arrayData = envelope("MY_DATA", new JSONObject()).put("data", new JSONArray().put(1));
        for (JSONObject body : new JSONObject[]{noCode, arrayData}) {
            try {
                ModelProvider.getResponseModel(new ResponseData(), body.toString());
                // fail runs only if parsing returns normally. Its AssertionError is not a
                // MhealthException, so the catch below does not swallow it.
                fail("accepted " + body);
            } catch (MhealthException e) {
                // Both cases must report JSON_EXCEPTION, not some other error code.
                assertEquals(ErrorCode.JSON_EXCEPTION, e.getCode());
            }
        }
    }

    @Test
    public void getMyDataTurnsAMyDataResponseIntoMyData() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The single detail row has no QUESTIONNAIRE_ID of its own, yet the test later expects 12
        // on it, so the parser must copy it from the parent questionnaire.
        JSONObject questionnaire = new JSONObject().put("CATEGORY_ID", 3).put("QUESTIONNAIRE_ID", 12)
                .put("TITLE", "Registration").put("P_F_B", 1).put("HH_BASED_SERVICE", 0)
                .put("BENEF_SELECTION_CRITERIA", "{}").put("NAME", "BENEFICIARY_REGISTRATION").put("STATE", 1)
                .put("SORT_ORDER", 1).put("VISIBILE_IN_CATEGORY", 1).put("LANG_CODE", "bn").put("ICON", "reg")
                .put("questionnaireDetails", new JSONArray().put(new JSONObject().put("Q_ID", 5).put("QUESTION_ID", 50)
                        .put("Q_TYPE", "string").put("Q_NAME", "B_NAME").put("Q_TITLE", "Name").put("Q_STATUS", 1)
                        .put("SHOWABLE_OUTPUT", 1)));
        // data holds a profile, categories, questionnaires, households and beneficiaries, but no
        // medicine section; the last assertion depends on that gap.
        JSONObject data = new JSONObject()
                .put("fcmProfile", new JSONObject().put("USER_ID", 41).put("USER_NAME", "Rahima").put("USER_LOGIN_ID", "10201")
                        .put("ORG_ID", 1).put("ORG_CODE", "FR").put("LOCATION_NAME", "Gaibandha").put("TARGET_HH", 150))
                .put("questionnaire_category", new JSONArray().put(new JSONObject().put("CATEGORY_CAPTION", "Registration")
                        .put("CATEGORY_ID", 3).put("STATE", 1).put("CATEGORY_NAME", "REGISTRATION").put("ICON", "reg")))
                .put("questionnaire", new JSONArray().put(questionnaire))
                .put("household", new JSONArray().put(new JSONObject().put("HH_ID", 9).put("HH_NUMBER", "10201001")
                        .put("NO_OF_FAMILY_MEMBER", 4).put("REG_DATE", "2024-01-15").put("STATE", 1)))
                .put("beneficiary", new JSONArray().put(new JSONObject().put("BENEF_NAME", "Amina").put("BENEF_NAME_LOCAL", "Amina")
                        .put("DOB", "1990-05-01").put("FAMILY_HEAD", 1).put("HH_ID", 9).put("BENEF_ID", 77)
                        .put("RELATION_GUARDIAN", "Self").put("GUARDIAN_NAME", "Karim").put("GUARDIAN_NAME_LOCAL", "Karim")
                        .put("BENEF_CODE", "00101").put("HH_NUMBER", "10201001").put("STATE", 1).put("GENDER", "F")));
        // The reply first goes through getResponseModel, as a server reply would, so getMyData
        // works on parsed data and param JSON.
        ResponseData response = ModelProvider.getResponseModel(new ResponseData(), envelope("MY_DATA", data).toString());

        MyData myData = ModelProvider.getMyData(context, new MyData(), response);

        // USER_LOGIN_ID 10201, not USER_ID 41, becomes the user code.
        assertEquals("10201", myData.getUserInfo().getUserCode());
        assertEquals(150, myData.getUserInfo().getTargetHh());
        assertEquals("REGISTRATION", myData.getQuestionnaireCategoryList().get(0).getCategoryName());
        QuestionnaireInfo info = myData.getQuestionnaireList().get(0);
        assertEquals(12, info.getId());
        // The questionnaire's text must equal the object as sent, with its detail array included.
        assertEquals(questionnaire.toString(), info.getQuestionnaireJSON(context));
        assertEquals(12, info.getQuestionnaireDetails().get(0).getQuestionnaireId());
        assertEquals("10201001", myData.getHouseholdList().get(0).getHhNumber());
        assertEquals(4, myData.getHouseholdList().get(0).getNoOfFamilyMember());
        assertEquals("00101", myData.getBeneficiaryList().get(0).getBenefCode());
        assertEquals(77, myData.getBeneficiaryList().get(0).getBenefId());
        // The version numbers come from param1, not from data.
        assertEquals(7, myData.getVersionNos().getInt("VERSION_NO_BENEFICIARY"));
        // With no medicine section in data, the medicine list stays null instead of becoming
        // empty.
        assertNull(myData.getMedicineList());
    }
}
