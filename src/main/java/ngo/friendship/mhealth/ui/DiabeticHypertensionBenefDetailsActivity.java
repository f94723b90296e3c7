/*
 * Shows a beneficiary's diabetes or hypertension interview history as a list of cards, each with
 * the visible answers followed by every doctor feedback recorded for that interview. onCreate
 * reads the beneficiary and questionnaire name from the launching Intent, fills the header, picks
 * the family of questionnaire names to query and passes the resulting interview array to showData.
 * showData builds one inflated card per interview and resolves each answer's label and visibility
 * through the two questionnaire-details lookups at the end. It then loads feedback by the
 * interview's FCM id and appends the non-empty feedback fields. Feedback with parseable answers
 * and a prescription gets a button that rebuilds the feedback questionnaire with its saved answers
 * and opens InterviewActivity for editing.
 */
package ngo.friendship.mhealth.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.LanguageContextWrapper;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.constants.Constants;
import ngo.friendship.mhealth.jsonoperation.JSONParser;
import ngo.friendship.mhealth.model.PatientInterviewDoctorFeedback;
import ngo.friendship.mhealth.model.QuestionnaireInfo;
import ngo.friendship.mhealth.model.SavedInterviewInfo;
import ngo.friendship.mhealth.utility.AppPreference;
import ngo.friendship.mhealth.utility.FileOperaion;
import ngo.friendship.mhealth.utility.TextUtility;
import ngo.friendship.mhealth.utility.Utility;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so the header buttons route to onClick; the per-feedback rerun
 * buttons use their own anonymous listeners instead.
 */
public class DiabeticHypertensionBenefDetailsActivity extends Activity implements View.OnClickListener {

    /**
     * Copied from the launching Intent in onCreate; benegCodeFull is the key for both database
     * queries and is passed on to the rerun interview, while benefCode only decides whether
     * anything is loaded and appears in the header.
     */
    String householdNumber, benefCode, benegCodeFull, benefName, benefImagePath;
    /**
     * Questionnaire name from the Intent; it picks the diabetes or hypertension family both when
     * querying interviews and later, at tap time, when choosing the feedback questionnaire to
     * rerun.
     */
    String qName;


    ImageView ivHousehold;
    /**
     * Receives one card per interview; cleared in onCreate before showData fills it.
     */
    TableLayout dynamicTableLayout;
    TextView tvHouseHoldNumber, tvBenefName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // App.loadApplicationData runs before any view or database access in this method.
        App.loadApplicationData(this);
        setContentView(R.layout.activity_diabetic_hypertension_benef_details);
        findViewById(R.id.btn_close).setOnClickListener(this);

        findViewById(R.id.btn_complete_household).setOnClickListener(this);


        // A key absent from the extras leaves its field null.
        Bundle b = getIntent().getExtras();
        qName = b.getString("QUESTIONNAIRE_NAME");
        householdNumber = b.getString("HOUSEHOLD_NUMBER");
        benefCode = b.getString("BENEFICIARY_CODE");
        benegCodeFull = b.getString("BENEF_CODE_FULL");
        benefName = b.getString("BENEFICIARY_NAME");
        benefImagePath = b.getString("BENEF_IMAGE_PATH");

        dynamicTableLayout = (TableLayout) findViewById(R.id.dynamicTableLayout);
        // Emptied so the table holds only the cards that showData builds below.
        dynamicTableLayout.removeAllViews();


        ivHousehold = (ImageView) findViewById(R.id.iv_household);
        tvHouseHoldNumber = findViewById(R.id.tvHouseHoldNumber);
        tvBenefName = findViewById(R.id.tvBenefName);

        // Without a beneficiary code the image is hidden and no interviews are queried, so the
        // table stays empty and the header texts keep their layout defaults.
        if (benefCode == null) {
            ivHousehold.setVisibility(View.GONE);

        } else {


            tvHouseHoldNumber.setText(householdNumber);
            // Header line joins the short code and the name with one space, e.g. code "12" and
            // name "Rina" give "12 Rina".
            String benefInfo = benefCode + " " + benefName;
            tvBenefName.setText(benefInfo);

            // Uses the stored photo when its file exists and falls back to a bundled card icon
            // otherwise.
            if (FileOperaion.isExist(benefImagePath)) {

                Bitmap bm = FileOperaion.decodeImageFile(benefImagePath, 50);
                ivHousehold.setImageBitmap(bm);

            } else {
                ivHousehold.setImageResource(R.drawable.account_card_details);
            }


            // Collects every questionnaire name in the same family as qName, so screening, visit
            // and doctor-feedback interviews appear together; e.g. qName
            // "HYPERTENSION_DOCTOR_FFEDBACK" yields the two hypertension names. A name in neither
            // group leaves the list empty.
            ArrayList<String> qusName = new ArrayList<>();

            if (qName.equals("DIABETES_SCREENING") || qName.equals("Visit date collection") || qName.equals("DIABETES_DOCTOR_FFEDBACK")) {
                qusName.add("DIABETES_SCREENING");
                qusName.add("Visit date collection");
                qusName.add("DIABETES_DOCTOR_FFEDBACK");
            }else if (qName.equals("HYPERTENSION_SCREENING") || qName.equals("HYPERTENSION_DOCTOR_FFEDBACK")) {
                qusName.add("HYPERTENSION_SCREENING");
                qusName.add("HYPERTENSION_DOCTOR_FFEDBACK");
            }

            // Fetches interview rows for the trimmed full code, limited to the names above;
            // showData reads each element's title, start time, interview ids, questionnaire JSON
            // and answers JSON.
            JSONArray dataMasterInterview = App.getContext().getDB().getPatientInterviewbyBenefCode(benegCodeFull.trim(), qusName);

            showData(dataMasterInterview);
        }

    }

    /**
     * Builds one card per interview object: the answers whose question is marked showable, then
     * the doctor feedback stored for that interview. A null or empty array adds nothing.
     * Everything from parsing the questionnaire onward sits in one try block, so an exception
     * there drops that interview's card and the loop moves on to the next interview.
     */
    private void showData(JSONArray dataMasterInterview) {

        if (dataMasterInterview != null && dataMasterInterview.length() > 0) {

            for (int masterIndex = 0; masterIndex < dataMasterInterview.length(); masterIndex++) {

                // Starts from an empty object so a failed read still leaves a non-null object for
                // the lookups that follow.
                JSONObject jsonMasterInterview = new JSONObject();

                try {
                    jsonMasterInterview = dataMasterInterview.getJSONObject(masterIndex);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Each interview becomes one inflated LinearLayout; answer rows, dividers,
                // feedback rows and buttons are all appended to it in order, and it is added to
                // the table only at the end.
                LinearLayout tableRow = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dynamic_fragment_row, null);

                View ll_full_upper_row = tableRow.findViewById(R.id.ll_full_upper_row);
                // The upper part of the shared row layout is hidden; this card uses only the title
                // line.
                ll_full_upper_row.setVisibility(View.GONE);

                TextView tvRowTitle = (TextView) tableRow.findViewById(R.id.tvRowTitle);
                tvRowTitle.setVisibility(View.VISIBLE);

                tvRowTitle.setTextSize(15);

                String title = JSONParser.getString(jsonMasterInterview, "QUESTIONNAIRE_TITLE");

                // START_TIME is read as epoch milliseconds and formatted with the full date-time
                // constant, giving a title like "Title (Interview Time: <formatted start>)".
                long milisecond = JSONParser.getLong(jsonMasterInterview, "START_TIME");
                String intrviewTime = Utility.getDateTimeFromMillisecond(milisecond, Constants.DATE_FORMAT_YYYY_MM_DD_HH_MM_SS);

                tvRowTitle.setText(title + " (Interview Time: " + intrviewTime + ")");


                String interviewId = JSONParser.getString(jsonMasterInterview, "INTERVIEW_ID");
                long interId = Long.parseLong(interviewId);


                // Answers are stored as a JSON string whose "questions" array holds objects with a
                // numeric "qkey" and an "answer"; it is parsed inside the try below.
                String dataQuesAns = JSONParser.getString(jsonMasterInterview, "MASTER_INTERVIEW_QUESTION_ANSWER_JSON");


                try {
                    // The questionnaire definition arrives with the interview row, so labels and
                    // visibility follow the definition the interview was recorded against; its
                    // "questionnaireDetails" array is what the two lookup methods scan.
                    String qnnaire = jsonMasterInterview.getString("QUESTIONNAIRE_JSON");
                    JSONObject masterQuestionnaire = new JSONObject(qnnaire);
                    JSONArray questionnaireDetails = JSONParser.getJsonArray(masterQuestionnaire, "questionnaireDetails");
                    JSONArray quesAnsJsonArray = JSONParser.getJsonArray(new JSONObject(dataQuesAns), "questions");

                    // Counts only rows that are actually shown, so hidden questions do not break
                    // the striping: shown rows 1, 3 and 5 get a grey background, rows 2 and 4 keep
                    // the default.
                    int counter = 1;
                    for (int index = 0; index < quesAnsJsonArray.length(); index++) {

                        JSONObject quesAns = quesAnsJsonArray.getJSONObject(index);

                        // qkey must parse as an int; a non-numeric key throws here and the outer
                        // catch drops this interview's card.
                        int qusID = Integer.parseInt(JSONParser.getString(quesAns, "qkey"));
                        // Each answer triggers two linear scans of questionnaireDetails, so the
                        // cost grows with answers times questions.
                        long showable_output = getQusShowAbleOutputbyQusId(questionnaireDetails, qusID);
                        String qsName = getQusNamebyQusId(questionnaireDetails, qusID);
                        String answer = JSONParser.getString(quesAns, "answer");


                        // A row appears only when the question has SHOWABLE_OUTPUT 1, is not
                        // SYS_SOURCE_INTERVIEW and has a non-empty answer. A qkey absent from the
                        // definition gets 0 from the lookup and so is always hidden.
                        if (showable_output == 1 && (!qsName.equals("SYS_SOURCE_INTERVIEW") && (answer != null && !answer.isEmpty()))) {

                            String strAns = "";
                            // Prescription answers hold one or more encoded items, each turned
                            // into text by Utility.humanReadablePrescription. When a "|" is
                            // present, "|" and ";" both separate items: "a|b;c" gives a, b and c,
                            // each followed by a newline. Without "|", the whole answer is
                            // converted as one item even if it contains ";".
                            if (qsName.equals("Prescription") || qsName.equals("PRESCRIPTION_DOCTORCENTER")) {

                                if (answer.contains("|")) {
                                    String afterPreapre = answer.replace("|", ";");
                                    String[] foodItems = afterPreapre.split(";");

                                    for (String prescribedItem : foodItems) {
                                        String name = Utility.humanReadablePrescription(prescribedItem);
                                        strAns += name + "\n";
                                    }
                                    answer = strAns;

                                } else {
                                    String name = Utility.humanReadablePrescription(answer);
                                    answer = strAns + name;
                                }
                            } else {
                                // Other answers only have underscores swapped for spaces, e.g.
                                // "NOT_KNOWN" shows as "NOT KNOWN".
                                strAns = answer.replace("_", " ");
                                answer = strAns;
                            }

                            // row_table_layout supplies a two-column row: tvValue1 takes the label
                            // and tvValue2 the value.
                            TableRow row = (TableRow) LayoutInflater.from(this).inflate(R.layout.row_table_layout, null);

                            TextView tvLeft = (TextView) row.findViewById(R.id.tvValue1);
                            TextView tvRight = (TextView) row.findViewById(R.id.tvValue2);

                            tvLeft.setVisibility(View.VISIBLE);
                            tvRight.setVisibility(View.VISIBLE);

                            // The label is the question's Q_NAME with underscores turned into
                            // spaces, not a localized string.
                            String qsNameOur = qsName.replace("_", " ");
                            tvLeft.setText(qsNameOur);

                            // Referral-center answers hold a numeric id that is resolved to a name
                            // through the database, always with "en". The id is parsed from the
                            // text after underscore replacement; a non-numeric value throws and
                            // the outer catch drops this card.
                            if (qsName.equalsIgnoreCase("REFERRAL_CENTER")) {
                                int refID = Integer.parseInt(answer);
                                String refCenter = App.getContext().getDB().getRefcenterNameById(refID, "en");
                                tvRight.setText(refCenter);

                            } else {
                                tvRight.setText(answer);
                            }


                            if (counter % 2 != 0) {

                                tvLeft.setBackgroundColor(Color.parseColor("#e0e0e0"));
                                tvRight.setBackgroundColor(Color.parseColor("#e0e0e0"));
                            }

                            // Rows go into the interview card, not directly into
                            // dynamicTableLayout.
                            tableRow.addView(row);

                            ++counter;
                        }
                    }

                    /**
                     * ------------- Start Dynamic interview Feedback data Collection-------
                     */


                    long fcmInterviewId =Long.parseLong( JSONParser.getString(jsonMasterInterview,"FCM_INTERVIEW_ID"));


                    // Divider between the interview's answers and its feedback list. The feedback
                    // query uses FCM_INTERVIEW_ID read just above, which must parse as a long or
                    // the card is dropped.
                    TextView divider = new TextView(this);
                    divider.setText("");
                    divider.setPadding(1, 1, 1, 1);
                    divider.setBackground(getResources().getDrawable(R.drawable.bottom_border));
                    tableRow.addView(divider);


                    // Feedback is looked up by that FCM interview id and the full beneficiary
                    // code; a null result skips the whole feedback section, while an empty array
                    // adds nothing.
                    JSONArray dataInterviewFeedback = App.getContext().getDB().getInterviewDoctorFeedbackbyInterviewIdBenefCode(fcmInterviewId, benegCodeFull);

                    if (dataInterviewFeedback != null) {
                        for (int index = 0; index < dataInterviewFeedback.length(); index++) {
                            JSONObject object = dataInterviewFeedback.getJSONObject(index);


                            // Numbers feedback entries from 1 in array order, e.g. the third entry
                            // is labelled "Feedback:3".
                            TextView feedbackSerialId = new TextView(this);
                            feedbackSerialId.setText("Feedback:" + (index + 1));
                            feedbackSerialId.setPadding(3, 3, 3, 3);
                            feedbackSerialId.setTypeface(feedbackSerialId.getTypeface(), Typeface.BOLD_ITALIC);
                            tableRow.addView(feedbackSerialId);

                            // The model object gathers this feedback's fields; it supplies the
                            // display rows below and is also the extra handed to the rerun
                            // interview, which the click listener captures per feedback.
                            PatientInterviewDoctorFeedback patientInterviewDoctorFeedback = new PatientInterviewDoctorFeedback();
                            patientInterviewDoctorFeedback.setDocFollowupId(JSONParser.getLong(object, "DOC_FOLLOWUP_ID"));
                            patientInterviewDoctorFeedback.setInterviewId(JSONParser.getLong(object, "PARENT_INTERVIEW_ID"));
                            patientInterviewDoctorFeedback.setTransRef(JSONParser.getLong(object, "TRANS_REF"));

                            // If reading REF_CENTER_ID throws, the id falls back to 0 so the
                            // remaining fields are still shown.
                            try {
                                patientInterviewDoctorFeedback.setRefCenterId(JSONParser.getLong(object, "REF_CENTER_ID"));
                            } catch (Exception e) {
                                patientInterviewDoctorFeedback.setRefCenterId(0L);
                            }

                            patientInterviewDoctorFeedback.setNotificationStatus(1);
                            patientInterviewDoctorFeedback.setInvesAdvice(JSONParser.getString(object, "INVES_ADVICE"));

                            // Striping restarts for each feedback. The investigation-advice row,
                            // when present, is always shaded because it can only come first; the
                            // later rows alternate from counter 2.
                            counter = 1;

                            if (!TextUtility.getEmptyStringFromNull(patientInterviewDoctorFeedback.getInvesAdvice()).isEmpty()) {
                                TableRow row = (TableRow) LayoutInflater.from(this).inflate(R.layout.row_table_layout, null);

                                TextView tvLeft = (TextView) row.findViewById(R.id.tvValue1);
                                TextView tvRight = (TextView) row.findViewById(R.id.tvValue2);

                                tvLeft.setVisibility(View.VISIBLE);
                                tvRight.setVisibility(View.VISIBLE);

                                String qsNameOur = getString(R.string.inves_name);
                                tvLeft.setText(qsNameOur);

                                tvRight.setText(patientInterviewDoctorFeedback.getInvesAdvice());

                                tvLeft.setBackgroundColor(Color.parseColor("#e0e0e0"));
                                tvRight.setBackgroundColor(Color.parseColor("#e0e0e0"));

                                tableRow.addView(row);

                                ++counter;
                            }


                            // NEXT_FOLLOWUP_DATE is epoch milliseconds; 0 or less means no date
                            // and hides the row.
                            patientInterviewDoctorFeedback.setNextFollowupDate(JSONParser.getLong(object, "NEXT_FOLLOWUP_DATE"));


                            if (patientInterviewDoctorFeedback.getNextFollowupDate() > 0) {
                                TableRow row = (TableRow) LayoutInflater.from(this).inflate(R.layout.row_table_layout, null);

                                TextView tvLeft = (TextView) row.findViewById(R.id.tvValue1);
                                TextView tvRight = (TextView) row.findViewById(R.id.tvValue2);

                                tvLeft.setVisibility(View.VISIBLE);
                                tvRight.setVisibility(View.VISIBLE);

                                String qsNameOur = getString(R.string.next_inves_date);
                                tvLeft.setText(qsNameOur);

                                // Shown as a date only, using the day-month-year format constant.
                                tvRight.setText(Utility.getDateFromMillisecond(patientInterviewDoctorFeedback.getNextFollowupDate(), Constants.DATE_FORMAT_DD_MM_YY));

                                if (counter % 2 != 0) {
                                    tvLeft.setBackgroundColor(Color.parseColor("#e0e0e0"));
                                    tvRight.setBackgroundColor(Color.parseColor("#e0e0e0"));
                                }

                                tableRow.addView(row);

                                ++counter;
                            }

                            // Result, status, findings and the message to FCM each add a labelled
                            // row only when the text, with null treated as empty, is non-empty;
                            // their labels are string resources, so they follow the locale set in
                            // attachBaseContext.
                            patientInterviewDoctorFeedback.setInvesResult(JSONParser.getString(object, "INVES_RESULT"));

                            if (!TextUtility.getEmptyStringFromNull(patientInterviewDoctorFeedback.getInvesResult()).isEmpty()) {
                                TableRow row = (TableRow) LayoutInflater.from(this).inflate(R.layout.row_table_layout, null);

                                TextView tvLeft = (TextView) row.findViewById(R.id.tvValue1);
                                TextView tvRight = (TextView) row.findViewById(R.id.tvValue2);

                                tvLeft.setVisibility(View.VISIBLE);
                                tvRight.setVisibility(View.VISIBLE);

                                String qsNameOur = getString(R.string.inves_result);
                                tvLeft.setText(qsNameOur);

                                tvRight.setText(patientInterviewDoctorFeedback.getInvesResult());


                                if (counter % 2 != 0) {
                                    tvLeft.setBackgroundColor(Color.parseColor("#e0e0e0"));
                                    tvRight.setBackgroundColor(Color.parseColor("#e0e0e0"));
                                }

                                tableRow.addView(row);

                                ++counter;
                            }

                            patientInterviewDoctorFeedback.setInvesStatus(JSONParser.getString(object, "INVES_STATUS"));

                            if (!TextUtility.getEmptyStringFromNull(patientInterviewDoctorFeedback.getInvesStatus()).isEmpty()) {
                                TableRow row = (TableRow) LayoutInflater.from(this).inflate(R.layout.row_table_layout, null);

                                TextView tvLeft = (TextView) row.findViewById(R.id.tvValue1);
                                TextView tvRight = (TextView) row.findViewById(R.id.tvValue2);

                                tvLeft.setVisibility(View.VISIBLE);
                                tvRight.setVisibility(View.VISIBLE);

                                String qsNameOur = getString(R.string.inves_status);
                                tvLeft.setText(qsNameOur);

                                tvRight.setText(patientInterviewDoctorFeedback.getInvesStatus());

                                if (counter % 2 != 0) {
                                    tvLeft.setBackgroundColor(Color.parseColor("#e0e0e0"));
                                    tvRight.setBackgroundColor(Color.parseColor("#e0e0e0"));
                                }

                                tableRow.addView(row);
                                ++counter;
                            }

                            patientInterviewDoctorFeedback.setDoctorFindings(JSONParser.getString(object, "DOCTOR_FINDINGS"));

                            if (!TextUtility.getEmptyStringFromNull(patientInterviewDoctorFeedback.getDoctorFindings()).isEmpty()) {
                                TableRow row = (TableRow) LayoutInflater.from(this).inflate(R.layout.row_table_layout, null);

                                TextView tvLeft = (TextView) row.findViewById(R.id.tvValue1);
                                TextView tvRight = (TextView) row.findViewById(R.id.tvValue2);

                                tvLeft.setVisibility(View.VISIBLE);
                                tvRight.setVisibility(View.VISIBLE);

                                String qsNameOur = getString(R.string.doctor_findings);
                                tvLeft.setText(qsNameOur);

                                tvRight.setText(patientInterviewDoctorFeedback.getDoctorFindings());

                                if (counter % 2 != 0) {
                                    tvLeft.setBackgroundColor(Color.parseColor("#e0e0e0"));
                                    tvRight.setBackgroundColor(Color.parseColor("#e0e0e0"));
                                }

                                tableRow.addView(row);
                                ++counter;
                            }

                            // Prescribed medicine uses the same splitting and conversion as
                            // prescription answers above, accumulating in strAns so one row lists
                            // every item on its own line.
                            patientInterviewDoctorFeedback.setPrescribedMedicine(JSONParser.getString(object, "PRESCRIBED_MEDICINE"));

                            if (!TextUtility.getEmptyStringFromNull(patientInterviewDoctorFeedback.getPrescribedMedicine()).isEmpty()) {
                                String strAns = "";

                                if (patientInterviewDoctorFeedback.getPrescribedMedicine().contains("|")) {
                                    String afterPreapre = patientInterviewDoctorFeedback.getPrescribedMedicine().replace("|", ";");
                                    String[] foodItems = afterPreapre.split(";");

                                    for (String prescribedItem : foodItems) {
                                        String name = Utility.humanReadablePrescription(prescribedItem);
                                        strAns += name + "\n";
                                    }

                                } else {
                                    String name = Utility.humanReadablePrescription(patientInterviewDoctorFeedback.getPrescribedMedicine());
                                    strAns = strAns + name;
                                }

                                TableRow row = (TableRow) LayoutInflater.from(this).inflate(R.layout.row_table_layout, null);

                                TextView tvLeft = (TextView) row.findViewById(R.id.tvValue1);
                                TextView tvRight = (TextView) row.findViewById(R.id.tvValue2);

                                tvLeft.setVisibility(View.VISIBLE);
                                tvRight.setVisibility(View.VISIBLE);

                                String qsNameOur = getString(R.string.prescribed_medicine);
                                tvLeft.setText(qsNameOur);

                                tvRight.setText(strAns);


                                if (counter % 2 != 0) {
                                    tvLeft.setBackgroundColor(Color.parseColor("#e0e0e0"));
                                    tvRight.setBackgroundColor(Color.parseColor("#e0e0e0"));
                                }

                                tableRow.addView(row);
                                ++counter;
                            }


                            patientInterviewDoctorFeedback.setMessageToFCM(JSONParser.getString(object, "MESSAGE_TO_FCM"));

                            if (!TextUtility.getEmptyStringFromNull(patientInterviewDoctorFeedback.getMessageToFCM()).isEmpty()) {
                                TableRow row = (TableRow) LayoutInflater.from(this).inflate(R.layout.row_table_layout, null);

                                TextView tvLeft = (TextView) row.findViewById(R.id.tvValue1);
                                TextView tvRight = (TextView) row.findViewById(R.id.tvValue2);

                                tvLeft.setVisibility(View.VISIBLE);
                                tvRight.setVisibility(View.VISIBLE);

                                String qsNameOur = getString(R.string.doctor_advice);
                                tvLeft.setText(qsNameOur);

                                tvRight.setText(patientInterviewDoctorFeedback.getMessageToFCM());


                                if (counter % 2 != 0) {
                                    tvLeft.setBackgroundColor(Color.parseColor("#e0e0e0"));
                                    tvRight.setBackgroundColor(Color.parseColor("#e0e0e0"));
                                }

                                tableRow.addView(row);
                                ++counter;
                            }

                            // Blank padded spacer between the feedback rows and the rerun hint or
                            // the closing border.
                            TextView methodSpaecer = new TextView(this);
                            methodSpaecer.setText("");
                            methodSpaecer.setPadding(3, 3, 3, 3);
                            methodSpaecer.setTypeface(methodSpaecer.getTypeface(), Typeface.BOLD_ITALIC);
                            tableRow.addView(methodSpaecer);


                            // QUESTION_ANSWER_JSON must parse as a JSON array; if it is missing or
                            // malformed the variable stays null and no rerun controls are added.
                            JSONArray finalQuesAnsJsonArrayFromFeedback = null;
                            try {
                                String ansInterviewJson = JSONParser.getString(object, "QUESTION_ANSWER_JSON");
                                finalQuesAnsJsonArrayFromFeedback = new JSONArray(ansInterviewJson);
                            } catch (Exception e) {
                                // no rerun button without parseable answers
                            }


                            // The rerun hint and button appear only when the answers parsed and
                            // the feedback has a non-empty prescribed medicine.
                            if (finalQuesAnsJsonArrayFromFeedback!=null && patientInterviewDoctorFeedback.getPrescribedMedicine() != null && !patientInterviewDoctorFeedback.getPrescribedMedicine().isEmpty() && !finalQuesAnsJsonArrayFromFeedback.equals("0")) {

                                final TextView doctorPrescriptionLabel = new TextView(this);
                                doctorPrescriptionLabel.setText(getString(R.string.txt__hint_rerun_feedback));
                                doctorPrescriptionLabel.setPadding(3, 3, 3, 3);
                                tableRow.addView(doctorPrescriptionLabel);

                                Button btnViewPrescription = new Button(this);
                                btnViewPrescription.setText(getString(R.string.txt_rerun_feedback));

                                btnViewPrescription.setTextColor(Color.WHITE);

                                // The button spans the card width with a small margin and uses the
                                // app colour as its background.
                                LinearLayout.LayoutParams llBtn = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                llBtn.setMargins(3, 3, 3, 3);
                                llBtn.gravity = Gravity.CENTER;
                                btnViewPrescription.setLayoutParams(llBtn);

                                btnViewPrescription.setBackgroundColor(getResources().getColor(R.color.app_color));


                                tableRow.addView(btnViewPrescription);

                                // An anonymous listener can capture only effectively final locals;
                                // finalQuesAnsJsonArrayFromFeedback is reassigned above, so this
                                // unassigned copy is captured instead. object and
                                // patientInterviewDoctorFeedback are captured the same way, so
                                // each button keeps its own feedback.
                                JSONArray finalQuesAnsJsonArrayFromFeedback2 = finalQuesAnsJsonArrayFromFeedback;
                                btnViewPrescription.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {


                                        // Any failure while rebuilding the questionnaire, such as
                                        // an empty answers array at getJSONObject(0), is printed
                                        // and no interview is started.
                                        try {
                                            QuestionnaireInfo questionnaireInfo = new QuestionnaireInfo();


                                            // qName is read when the button is tapped and picks
                                            // the feedback questionnaire of the screen's family,
                                            // e.g. "Visit date collection" maps to
                                            // DIABETES_DOCTOR_FFEDBACK.
                                            if (qName.equals("DIABETES_SCREENING") || qName.equals("Visit date collection") || qName.equals("DIABETES_DOCTOR_FFEDBACK")) {

                                                questionnaireInfo = App.getContext().getDB().getQuestionnaire("DIABETES_DOCTOR_FFEDBACK");

                                            } else if (qName.equals("HYPERTENSION_SCREENING") || qName.equals("HYPERTENSION_DOCTOR_FFEDBACK")) {
                                                questionnaireInfo = App.getContext().getDB().getQuestionnaire("HYPERTENSION_DOCTOR_FFEDBACK");
                                            }

                                            JSONObject jsonObject = finalQuesAnsJsonArrayFromFeedback2.getJSONObject(0);


                                            // When the first saved answer object carries its own
                                            // QUESTIONNAIRE_DATA, that parsed object replaces
                                            // QUESTIONNAIRE_DATA in a fresh copy of the stored
                                            // questionnaire JSON, and the result becomes the
                                            // questionnaire to rerun; otherwise the stored JSON is
                                            // used unchanged.
                                            if (jsonObject.has("QUESTIONNAIRE_DATA")) {

                                                String qDataJsonStr = JSONParser.getString(jsonObject, "QUESTIONNAIRE_DATA");
                                                JSONObject qDataJson = new JSONObject(qDataJsonStr);
                                                JSONObject quenniure_ = new JSONObject(questionnaireInfo.getQuestionnaireJSON(DiabeticHypertensionBenefDetailsActivity.this));
                                                quenniure_.remove("QUESTIONNAIRE_DATA");
                                                JSONObject questionnairJsonObject = new JSONObject(questionnaireInfo.getQuestionnaireJSON(DiabeticHypertensionBenefDetailsActivity.this));
                                                questionnairJsonObject.put("QUESTIONNAIRE_DATA", qDataJson);

                                                questionnaireInfo.setQuestionnaireJSON(questionnairJsonObject.toString());

                                            }


                                            // Read after any replacement above, so the prefilled
                                            // form uses the saved structure when one was stored.
                                            String qnnaiJsonRerun = questionnaireInfo.getQuestionnaireJSON(DiabeticHypertensionBenefDetailsActivity.this);

                                            SavedInterviewInfo savedInterviewInfo = new SavedInterviewInfo();
                                            // Prefill answers come from QUESTION_ANSWER_JSON2, not
                                            // from the array parsed for the button check;
                                            // preapreQuestionearWithAns merges them into the
                                            // questionnaire JSON.
                                            savedInterviewInfo.setQuestionAnswerJson(JSONParser.getString(object, "QUESTION_ANSWER_JSON2"));
                                            String questionnaireJSONString = JSONParser.preapreQuestionearWithAns(qnnaiJsonRerun, savedInterviewInfo.getQuestionAnswerJson());

                                            ArrayList<String> objects = new ArrayList<>();
                                            objects.add(householdNumber); // household number is passed at index 0

                                            // Starts a new, editable doctor-feedback update tied
                                            // to the original parent interview and beneficiary;
                                            // TRANS_REF is set to the current time in milliseconds
                                            // on each tap. Passing the feedback object as an extra
                                            // requires its class to be Serializable or Parcelable.
                                            Intent qActivityIntent = new Intent(DiabeticHypertensionBenefDetailsActivity.this, InterviewActivity.class);


                                            qActivityIntent.putExtra("QUESTIONNAIRE_JSON", questionnaireJSONString + "");
                                            qActivityIntent.putExtra("BENEFICIARY_CODE", benegCodeFull);
                                            qActivityIntent.putExtra("BENEFICIARY_ID", JSONParser.getLong(object, "BENEF_ID"));
                                            qActivityIntent.putExtra("PARENT_INTERVIEW_ID", JSONParser.getLong(object, "PARENT_INTERVIEW_ID"));
                                            qActivityIntent.putExtra("PARAMS", objects);
                                            qActivityIntent.putExtra("INTERVIEW_TYPE", "NEW");
                                            qActivityIntent.putExtra("isDoctorFeedback", true);
                                            qActivityIntent.putExtra("isDoctorFeedbackForUpdate", true);
                                            qActivityIntent.putExtra("patientInterviewDoctorFeedback", patientInterviewDoctorFeedback);
                                            qActivityIntent.putExtra("TRANS_REF", Calendar.getInstance().getTimeInMillis());
                                            qActivityIntent.putExtra("EDIT", true);
                                            startActivity(qActivityIntent);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });

                            }

                            // Bottom border closing each feedback entry, added whether or not the
                            // rerun button was.
                            TextView feedbackBellowSplitter = new TextView(this);
                            feedbackBellowSplitter.setText("");
                            feedbackBellowSplitter.setPadding(1, 1, 1, 1);
                            feedbackBellowSplitter.setBackground(getResources().getDrawable(R.drawable.bottom_border));
                            tableRow.addView(feedbackBellowSplitter);

                        }
                    }


                    /**
                     * ------------- End Dynamic interview Feedback data Collection-------
                     */


                    tableRow.setTag(jsonMasterInterview);

                    // The card is added only after all its rows; an exception earlier in the try
                    // skips this line, so that interview does not appear at all.
                    dynamicTableLayout.addView(tableRow);

                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

        }
    }


    @Override
    public void onBackPressed() {
        // back navigation is disabled; the close button finishes the screen
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the language saved under "LANGUAGE" in AppPreference, "bn"
        // by default, before any resource is resolved, so every getString label on this screen
        // follows that language.
        super.attachBaseContext(LanguageContextWrapper.wrap(newBase, AppPreference.getString(newBase, "LANGUAGE", "bn")));
    }

    @Override
    public void onClick(View v) {

        // Only btn_close has an action here; finishing is the only way out of the screen because
        // back presses are ignored.
        if (v.getId() == R.id.btn_close) {

            finish();
        }
    }

    /**
     * Linear search of questionnaireDetails for the entry whose QUESTION_ID equals qusId,
     * returning its Q_NAME from the first match. Returns an empty string when nothing matches; an
     * element that fails to read as an object is logged and skipped. The local qName shadows the
     * field of the same name.
     */
    public String getQusNamebyQusId(JSONArray questionnaireDetails, int qusId) {
        String qName = "";

        for (int index = 0; index < questionnaireDetails.length(); index++) {
            try {
                JSONObject jsonObject = questionnaireDetails.getJSONObject(index);
                int id = JSONParser.getInt(jsonObject, "QUESTION_ID");
                if (id == qusId) {

                    qName = JSONParser.getString(jsonObject, "Q_NAME");
                    break;
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return qName;
    }

    /**
     * Same scan as getQusNamebyQusId but returns SHOWABLE_OUTPUT from the first matching entry, or
     * 0 when none matches, which showData treats as hidden.
     */
    public int getQusShowAbleOutputbyQusId(JSONArray questionnaireDetails, int qusId) {
        int outputQus = 0;

        for (int index = 0; index < questionnaireDetails.length(); index++) {
            try {
                JSONObject jsonObject = questionnaireDetails.getJSONObject(index);
                int id = JSONParser.getInt(jsonObject, "QUESTION_ID");
                if (id == qusId) {

                    outputQus = JSONParser.getInt(jsonObject, "SHOWABLE_OUTPUT");
                    break;
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return outputQus;
    }
}
