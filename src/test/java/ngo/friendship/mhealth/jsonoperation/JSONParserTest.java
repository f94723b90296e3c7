/*
 * Tests JSONParser on questionnaire JSON built in the test. The first test parses a two-question
 * form with parseQuestionListJSON. It checks the first question key, the name, the questions with
 * their options, branches and branch items, and the scale, default values and validations. The
 * second test fills a registration form from a Beneficiary, matching questions by qname, and reads
 * the filled form back as JSON.
 */
package ngo.friendship.mhealth.jsonoperation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;

import ngo.friendship.mhealth.model.Beneficiary;
import ngo.friendship.mhealth.model.Question;
import ngo.friendship.mhealth.model.QuestionBranch;
import ngo.friendship.mhealth.model.QuestionList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JSONParserTest {

    @Test
    public void parseQuestionListJSONReadsAQuestionnaireWithOptionsBranchesAndValidations() throws Exception {
        // Option ids are mixed on purpose, one the string "1" and one the number 2, and the second
        // branch uses the default rule with no value.
        JSONObject gender = new JSONObject()
                .put("qname", "GENDER").put("qtype", "select1").put("caption", "Gender").put("hint", "")
                .put("readonly", false).put("required", true)
                .put("options", new JSONArray()
                        .put(new JSONObject().put("caption", "Female").put("id", "1").put("value", "F"))
                        .put(new JSONObject().put("caption", "Male").put("id", 2).put("value", "M")))
                .put("branches", new JSONArray()
                        .put(new JSONObject().put("nextq", "q2").put("rule", "==").put("value", "F"))
                        .put(new JSONObject().put("nextq", "q3").put("rule", "default")))
                .put("branchItems", new JSONArray().put(1).put(2));
        // readonly, required and scale are given as strings here, against real booleans in GENDER,
        // so both forms must parse.
        JSONObject age = new JSONObject()
                .put("qname", "AGE").put("qtype", "int").put("caption", "Age").put("hint", "years")
                .put("readonly", "false").put("required", "true").put("scale", "2")
                .put("defaultval", "30").put("validationMsg", "0 to 120")
                .put("validations", new JSONArray()
                        .put(new JSONObject().put("validationType", "MIN").put("value", "0"))
                        .put(new JSONObject().put("validationType", "MAX").put("value", "120").put("baseDate", "TODAY")));
        JSONObject form = new JSONObject()
                .put("QUESTIONNAIRE_ID", 12).put("TITLE", "Registration").put("NAME", "BENEFICIARY_REGISTRATION")
                .put("QUESTIONNAIRE_DATA", new JSONObject().put("parent", "q1")
                        .put("questionnaire", new JSONObject().put("q1", gender).put("q2", age)));

        // The parser takes the whole form as a string, with the questionnaire under
        // QUESTIONNAIRE_DATA.
        QuestionList list = JSONParser.parseQuestionListJSON(form.toString());

        // The first question key comes from QUESTIONNAIRE_DATA's parent, which here is q1.
        assertEquals("q1", list.getFirstQuestionKey());
        assertEquals("BENEFICIARY_REGISTRATION", list.getQuestionnaireName());
        assertEquals(2, list.getQuestionList().size());
        // The questions are looked up by key, so the test does not depend on the order of the
        // list.
        HashMap<String, Question> byKey = new HashMap<>();
        for (Question q : list.getQuestionList()) byKey.put(q.getKey(), q);

        Question q1 = byKey.get("q1");
        assertEquals("GENDER", q1.getName());
        assertTrue(q1.isRequired());
        assertEquals(2, q1.getOptionList().size());
        // The second option's name is expected to be option2, not its caption Male or its value M.
        assertEquals("option2", q1.getOptionList().get(1).getOptionName());
        assertEquals("F", q1.getOptionList().get(0).getValue());
        assertEquals(2, q1.getBranchList().size());
        QuestionBranch first = q1.getBranchList().get(0);
        // The first branch keeps its nextq q2 and its value F.
        assertEquals("q2", first.getNextQuestionKey());
        assertEquals("F", first.getValue());
        // The default branch had no value in the JSON and is read as null.
        assertEquals(null, q1.getBranchList().get(1).getValue());
        assertEquals(2, (int) q1.getBranchItemList().get(1));
        // No quality key is given, so 100 is the value the parser sets.
        assertEquals(100, q1.getQuality());

        Question q2 = byKey.get("q2");
        assertFalse(q2.isReadonly());
        // The string scale "2" comes back as the integer 2.
        assertEquals(2, q2.getScaleTo());
        // defaultval is held as a list, and its single entry is "30".
        assertEquals("30", q2.getDefaultValue().get(0));
        assertEquals(2, q2.getValidationList().size());
        assertEquals("MAX", q2.getValidationList().get(1).getValidationType());
        assertEquals("TODAY", q2.getValidationList().get(1).getBaseDate());
        // The MIN validation had no baseDate and is read as null, while the MAX one keeps TODAY.
        assertEquals(null, q2.getValidationList().get(0).getBaseDate());
        assertEquals("0 to 120", q2.getValidationMsg());
    }

    /** A beneficiary's registration form comes back with the GPS question holding its coordinates. */
    @Test
    public void registrationFormTakesTheBeneficiarysPosition() throws Exception {
        // The beneficiary supplies the values to fill: a BENEF_COVID answer of "2" and a position
        // of 23.8, 90.4.
        Beneficiary beneficiary = new Beneficiary();
        beneficiary.setBenefCovid("2");
        beneficiary.setLatitude(23.8);
        beneficiary.setLongitude(90.4);
        JSONObject form = new JSONObject().put("QUESTIONNAIRE_DATA", new JSONObject().put("questionnaire", new JSONObject()
                .put("q1", new JSONObject().put("qname", "BENEF_COVID")).put("q2", new JSONObject().put("qname", "B_GPS"))));

        // The method returns the filled form as a string, which is parsed back to reach the
        // questionnaire.
        JSONObject filled = new JSONObject(JSONParser.preapreRegirtrationQuestionear(form.toString(), beneficiary))
                .getJSONObject("QUESTIONNAIRE_DATA").getJSONObject("questionnaire");

        // The question named BENEF_COVID gets the beneficiary's value as its uinput.
        assertEquals("2", filled.getJSONObject("q1").getString("uinput"));
        // The GPS answer joins latitude and longitude with "##": 23.8 and 90.4 give "23.8##90.4".
        assertEquals("23.8##90.4", filled.getJSONObject("q2").getString("uinput"));
    }
}
