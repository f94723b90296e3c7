/*
 * Robolectric tests of MHealthDatabaseManager that save data in the form a download delivers it,
 * then read it back through the paging, search, count and status-update calls the screens and sync
 * use. Each test gets a new manager on the Robolectric application, and deleteDb after each test
 * wipes what was saved. The helpers build JSON version objects, dates a given number of years back
 * and beneficiaries whose household and head flag come from their codes. The tests cover
 * households and beneficiaries, interviews with their answers, medicine sales against stock,
 * notification read state, and the per-table version numbers sent with the next sync request.
 */
package ngo.friendship.mhealth.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import ngo.friendship.mhealth.model.Beneficiary;
import ngo.friendship.mhealth.model.Household;
import ngo.friendship.mhealth.model.MedicineInfo;
import ngo.friendship.mhealth.model.NotificationItem;
import ngo.friendship.mhealth.model.PatientInterviewDetail;
import ngo.friendship.mhealth.model.PatientInterviewMaster;
import ngo.friendship.mhealth.model.QuestionnaireDetail;
import ngo.friendship.mhealth.model.QuestionnaireInfo;
import ngo.friendship.mhealth.model.Resource;
import ngo.friendship.mhealth.model.SavedInterviewInfo;
import ngo.friendship.mhealth.model.TextRef;

/**
 * The database as the screens and the sync use it: data saved from a download is read back with
 * the paging, search and status updates of the callers.
 */
@RunWith(RobolectricTestRunner.class)
public class MHealthDatabaseManagerTest {

    private MHealthDatabaseManager db;

    @Before
    public void open() {
        db = new MHealthDatabaseManager(RuntimeEnvironment.getApplication());
    }

    @After
    public void close() {
        // The last test shows deleteDb also empties the version list, so each test starts with
        // nothing stored.
        db.deleteDb();
    }

    private static JSONObject json(String text) throws Exception {
        return new JSONObject(text);
    }

    /**
     * Dates relative to today keep the ages fixed whatever day the test runs; yearsAgo(2) is
     * today's month and day two years back, in yyyy-MM-dd form.
     */
    private static String yearsAgo(int years) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.YEAR, -years);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(cal.getTime());
    }

    /**
     * The household number is the code minus its last two characters, so "demo00101" becomes
     * "demo001"; a code ending in "01" marks the family head.
     */
    private static Beneficiary member(String code, String name, String dob) {
        Beneficiary b = new Beneficiary();
        b.setBenefCode(code);
        b.setBenefName(name);
        b.setDob(dob);
        b.setHhNumber(code.substring(0, code.length() - 2));
        b.setGender("F");
        b.setState(1);
        b.setFamilyHead(code.endsWith("01") ? 1 : 0);
        return b;
    }

    @Test
    public void downloadedHouseholdsAndBeneficiariesAreReadBackPagedAndSearched() throws Exception {
        ArrayList<Household> households = new ArrayList<>();
        // Households demo001 to demo035, all with 3 members and a location; only number 35 gets
        // state 2.
        for (int i = 1; i <= 35; i++) {
            Household h = new Household();
            h.setHhId(i);
            h.setHhNumber(String.format(Locale.ENGLISH, "demo%03d", i));
            h.setNoOfFamilyMember(3);
            h.setLatitudeStr("25.3290");
            h.setLongitudeStr("89.5281");
            h.setState(i == 35 ? 2 : 1);
            households.add(h);
        }
        db.saveHouseholds(households, json("{\"VERSION_NO_HOUSEHOLD\":7}"));
        ArrayList<Beneficiary> members = new ArrayList<>();
        members.add(member("demo00101", "Abdul Karim", yearsAgo(45)));
        members.add(member("demo00102", "Rahima Begum", yearsAgo(38)));
        members.add(member("demo00103", "Mim", yearsAgo(2)));
        members.add(member("demo01201", "Fatema Bibi", yearsAgo(60)));
        db.saveBeneficiaryList(members, json("{\"VERSION_NO_BENEFICIARY\":3}"));

        // HOUSEHOLD_LIST pages of 30 by row offset; the deactivated household is left out
        ArrayList<Household> first = db.getHouseholdListNewQuery("demo", 0, 30);
        ArrayList<Household> second = db.getHouseholdListNewQuery("demo", 30, 30);
        assertEquals(30, first.size());
        assertEquals(4, second.size());
        assertEquals(34, db.countActiveHH());
        assertEquals(1, db.counDetActiveHH());
        Household one = first.get(0);
        // The short number keeps the last three characters; the full number keeps the prefix.
        assertEquals("001", one.getHhNumber());
        assertEquals("demo001", one.getFullHouseHoldNumber());
        // The head's name comes from the member whose code ends in "01".
        assertEquals("Abdul Karim", one.getHouseholdHeadName());
        assertEquals(3, one.getNumberOfBeneficiary());
        assertTrue(one.isHasLocation());

        // the household view models' search fragment on alias h
        Resource<ArrayList<Household>> found = db.getHouseholdListSearch(" substr( h.HH_NUMBER, -3, 3 ) like '01%'  ");
        assertEquals(10, found.getData().size());
        assertEquals("010", found.getData().get(0).getHhNumber());

        // beneficiaries of one household, of all households (user-code prefix) by page, and children only
        assertEquals(3, db.getBeneficiaryListWithPagination("demo", "demo001", "BENEFICIARY", 0, 30).size());
        // With the prefix "demo", all four members match; offset 2 skips the first two in code
        // order and returns demo00103 and demo01201.
        ArrayList<Beneficiary> page = db.getBeneficiaryListWithPagination("demo", "demo", "BENEFICIARY", 2, 30);
        assertEquals(2, page.size());
        assertEquals("demo00103", page.get(0).getBenefCode());
        // The short code is the last five characters of the full code.
        assertEquals("00103", page.get(0).getBenefCodeShort());
        // Only Mim, aged 2, counts as a child under five.
        ArrayList<Beneficiary> children = db.getBeneficiaryListWithPagination("demo", "demo", "CHILD_U_5", 0, 30);
        assertEquals(1, children.size());
        assertEquals("Mim", children.get(0).getBenefName());

        // the beneficiary view model's search fragment on aliases h and b
        Resource<ArrayList<Beneficiary>> byName = db.getBeneficiaryFilter("h.HH_NUMBER like 'demo%' and  (substr(b.BENEF_CODE,-5,5) like 'fat%'"
                + " or UPPER( b.BENEF_NAME) like '%fat%'  )", "BENEFICIARY");
        assertEquals(1, byName.getData().size());
        assertEquals("demo01201", byName.getData().get(0).getBenefCodeFull());
    }

    @Test
    public void downloadedInterviewIsListedByBeneficiaryWithItsAnswers() throws Exception {
        // Questionnaire 11 has a single question, qId 1106 named B_MARITAL_STATUS, which
        // getAnswers finds by name below.
        QuestionnaireInfo questionnaire = new QuestionnaireInfo();
        questionnaire.setId(11);
        questionnaire.setQuestionnaireName("BENEFICIARY_REGISTRATION");
        questionnaire.setQuestionnaireTitle("Registration");
        questionnaire.setLangCode("bn");
        questionnaire.setState(1);
        ArrayList<QuestionnaireDetail> details = new ArrayList<>();
        QuestionnaireDetail detail = new QuestionnaireDetail();
        detail.setQId(1106);
        detail.setQuestionId(6);
        detail.setQName("B_MARITAL_STATUS");
        details.add(detail);
        questionnaire.setQuestionnaireDetails(details);
        ArrayList<QuestionnaireInfo> questionnaires = new ArrayList<>();
        questionnaires.add(questionnaire);
        // Saved with no version object.
        db.saveQuestionnaireList(questionnaires, null);

        // The interview is saved for a beneficiary code that no saved beneficiary has, and is
        // still listed by that code.
        PatientInterviewMaster master = new PatientInterviewMaster();
        master.setInterviewId(5001);
        master.setBenefCode("demo00301");
        master.setQuestionnaireId(11);
        master.setStartTime(System.currentTimeMillis());
        master.setTransRef(1700000000000L);
        master.setQuestionAnsJson("{\"questions\":[{\"qkey\":\"1106\",\"answer\":\"WIDOWED\"}]}");
        PatientInterviewDetail answer = new PatientInterviewDetail();
        answer.setInterviewDtlId(5001001);
        answer.setqId(1106);
        // The answer holds two values joined by "|", which getAnswers returns as "WIDOWED" and
        // "HEAD".
        answer.setAnswer("WIDOWED|HEAD");
        ArrayList<PatientInterviewDetail> answers = new ArrayList<>();
        answers.add(answer);
        master.setDetails(answers);
        ArrayList<PatientInterviewMaster> masters = new ArrayList<>();
        masters.add(master);
        db.savePatientInterviewMasterList(masters);

        ArrayList<SavedInterviewInfo> services = db.getInterviewListByBenefCode("bn", "demo00301");
        assertEquals(1, services.size());
        assertEquals("Registration", services.get(0).getQuestionnarieTitle());
        assertEquals(1700000000000L, services.get(0).getTransRef());
        assertEquals(11, services.get(0).getQuestionnaireId());
        // Another code in the same household gets nothing.
        assertTrue(db.getInterviewListByBenefCode("bn", "demo00302").isEmpty());
        ArrayList<String> stored = db.getAnswers(5001, "B_MARITAL_STATUS");
        assertEquals(2, stored.size());
        assertEquals("HEAD", stored.get(1));
        // downloaded interviews count as sent
        assertTrue(db.getInterviewList("N", "bn", "demo").isEmpty());
    }

    @Test
    public void directSaleTakesStockAndIsUploadedUntilMarkedSent() throws Exception {
        ArrayList<MedicineInfo> medicines = new ArrayList<>();
        MedicineInfo paracetamol = new MedicineInfo();
        // Price 1.5 and stock 120 for user 101; selling 4 must leave 116 and a total price of 6.0.
        paracetamol.setMedId(1);
        paracetamol.setBrandName("Paracetamol 500");
        paracetamol.setUnitSalesPrice(1.5);
        paracetamol.setState(1);
        medicines.add(paracetamol);
        db.saveMedicineList(medicines, json("{\"VERSION_NO_MEDICINE\":2}"));
        db.saveMedicineStock(new JSONArray("[{\"MEDICINE_ID\":1,\"USER_ID\":101,\"CURRENT_STOCK_QTY\":120,\"LAST_UPDATE_ON\":1700000000000}]"));

        ArrayList<MedicineInfo> stock = db.getCurrentMedicineStock(101, false);
        assertEquals(1, stock.size());
        assertEquals(120, stock.get(0).getCurrentStockQuantity());

        // The sold quantity is given as text, as a form field would give it.
        stock.get(0).setSoldQuantity("4");
        long consumptionId = db.cosumeMedicineToSell(stock, 101);
        assertEquals(116, db.getCurrentMedicineStock(101, false).get(0).getCurrentStockQuantity());
        ArrayList<JSONObject> unsent = db.getMedicineConsumptionList();
        assertEquals(1, unsent.size());
        // 4 × 1.5 = 6.0, stored on the consumption record.
        assertEquals(6.0, unsent.get(0).getDouble("TOTAL_PRICE"), 0.001);
        assertEquals("4", unsent.get(0).getJSONArray("medicineList").getJSONObject(0).getString("QTY"));

        // Marking the consumption "Y" takes it off the unsent list.
        db.updateMedicineConsumptionStatus(-1L, consumptionId, "Y");
        assertTrue(db.getMedicineConsumptionList().isEmpty());
    }

    @Test
    public void notificationViewTimeClearsTheUnreadCountAndIsUploadedOnce() throws Exception {
        // Both items are dated now, in the yyyy-MM-dd'T'HH:mm:ss form.
        String now = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).format(new Date());
        ArrayList<NotificationItem> items = new ArrayList<>();
        for (long id = 1; id <= 2; id++) {
            NotificationItem n = new NotificationItem();
            n.setSNotificationId(id);
            n.setTitle("Notice " + id);
            n.setNotificationTime(now);
            n.setState(1);
            // Versions 11 and 12, so the table's highest VERSION_NO is 12.
            n.setVersionNo(10 + id);
            items.add(n);
        }
        db.saveNotification(items, null);
        assertEquals(2, db.unreadNotificationRowCount(30));
        assertEquals(2, db.getUnNotifyNotificationList().length());
        assertEquals(12, db.getMax("notification_master", "VERSION_NO"));

        // Marking notification 1 as notified takes it off the un-notified list but leaves the
        // unread count at 2, as the count of 1 after the view time below shows.
        db.updateNotificationStatus(1, 1);
        assertEquals(1, db.getUnNotifyNotificationList().length());

        // A view time both makes the notification read and queues its read status for upload.
        db.updateNotificationViewTimeUpdate(2, "2026-01-02 10:00:00");
        assertEquals(1, db.unreadNotificationRowCount(30));
        assertEquals(1, db.getUnseenNotification(30, 7).size());
        JSONArray toSend = db.getAllUnsendNotification();
        assertEquals(1, toSend.length());
        assertEquals(2, toSend.getJSONObject(0).getLong("S_NOTIFICATION_ID"));
        // Send status 1 removes it from what is still to upload.
        db.updateSendStatusNotification(2, 1);
        assertEquals(0, db.getAllUnsendNotification().length());

        // a later download keeps the local view time
        db.saveNotification(items, null);
        assertEquals(1, db.unreadNotificationRowCount(30));
    }

    @Test
    public void versionNumbersOfTheSyncComeBackForTheNextRequest() throws Exception {
        // Nothing is stored at first, and getMax on an empty table gives 0.
        assertTrue(db.getVersionList().isEmpty());
        assertEquals(0, db.getMax("patient_interview_master", "TRANS_REF"));

        ArrayList<TextRef> captions = new ArrayList<>();
        TextRef caption = new TextRef();
        caption.setTextRefId(1);
        caption.setTextName("B_OCCUPATION");
        caption.setTextCateogry("BENEF_REG");
        caption.setTextCaption("Farmer");
        captions.add(caption);
        // One version object carries keys for several sections; each save keeps only its own key,
        // and NEED_SAME_REQ is never listed as a version.
        JSONObject versionNos = json("{\"NEED_SAME_REQ\":0,\"VERSION_NO_TEXT_REF\":41,\"VERSION_NO_CATEGORIES\":5,\"VERSION_NO_REPORT_ASST\":9}");
        db.saveTextRef(captions, versionNos);
        // Empty lists still record their section's version.
        db.saveQuestionnaireCategoryList(new ArrayList<>(), versionNos);
        db.saveReportAsst(new JSONArray(), versionNos);
        // a section saved with no version key of its own keeps no version
        db.saveTopicInfo(new JSONArray("[{\"TOPIC_ID\":1,\"TOPIC_NAME\":\"Safe motherhood\"}]"), versionNos);

        Map<String, Long> versions = db.getVersionList();
        assertEquals(3, versions.size());
        assertEquals(41L, (long) versions.get("text_ref"));
        assertEquals(5L, (long) versions.get("questionnaire_category"));
        assertEquals(9L, (long) versions.get("report_asst"));
        assertFalse(versions.containsKey("topic_info"));
        assertEquals("Farmer", db.getTextCaption("B_OCCUPATION", "BENEF_REG"));

        // Here the highest VERSION_NO among the rows, 23, is what getMax returns.
        db.saveCoupleRegistrationList(new JSONArray("[{\"COUPLE_ID\":1,\"WIFE_BENEF_CODE\":\"demo00102\",\"VERSION_NO\":17},"
                + "{\"COUPLE_ID\":2,\"WIFE_BENEF_CODE\":\"demo00202\",\"VERSION_NO\":23}]"), versionNos);
        assertEquals(23, db.getMax("couple_registration", "VERSION_NO"));

        // a newer download raises the version; a new user's login wipes it all
        db.saveTextRef(captions, json("{\"VERSION_NO_TEXT_REF\":42}"));
        assertEquals(42L, (long) db.getVersionList().get("text_ref"));
        db.deleteDb();
        assertTrue(db.getVersionList().isEmpty());
    }
}
