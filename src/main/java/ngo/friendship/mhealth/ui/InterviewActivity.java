/*
 * The answers live in one map keyed by question key, and the path list records each key visited,
 * in order. enter walks forward through hidden questions, next validates and stores the answer on
 * screen, and previous trims the path back to an earlier shown question. Branch rules and
 * expressions are evaluated against answerMap, which holds only answered questions still on the
 * path, so answers left off the route after going back stop feeding rules. Saving runs in one
 * database transaction covering the master row, the detail rows and the questionnaire's own
 * records, so an exception in any step rolls all of them back.
 */
package ngo.friendship.mhealth.ui;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.asynctask.UploadInterviewTask;
import ngo.friendship.mhealth.constants.Constants;
import ngo.friendship.mhealth.constants.INPUT_TYPE;
import ngo.friendship.mhealth.constants.QUESTION_TYPE;
import ngo.friendship.mhealth.constants.QuestionnaireName;
import ngo.friendship.mhealth.databinding.InterviewActivityBinding;
import ngo.friendship.mhealth.databinding.SaveInterviewLayoutBinding;
import ngo.friendship.mhealth.jsonoperation.JSONParser;
import ngo.friendship.mhealth.model.Beneficiary;
import ngo.friendship.mhealth.model.BeneficiaryMigration;
import ngo.friendship.mhealth.model.CCSBeneficiary;
import ngo.friendship.mhealth.model.Couple;
import ngo.friendship.mhealth.model.CourtyardMeeting;
import ngo.friendship.mhealth.model.Household;
import ngo.friendship.mhealth.model.ImmunaizationBeneficiary;
import ngo.friendship.mhealth.model.ImmunizationInfo;
import ngo.friendship.mhealth.model.InputValidation;
import ngo.friendship.mhealth.model.PatientInterviewDetail;
import ngo.friendship.mhealth.model.PatientInterviewDoctorFeedback;
import ngo.friendship.mhealth.model.Question;
import ngo.friendship.mhealth.model.QuestionAnswer;
import ngo.friendship.mhealth.model.QuestionBranch;
import ngo.friendship.mhealth.model.QuestionList;
import ngo.friendship.mhealth.model.QuestionOption;
import ngo.friendship.mhealth.model.ReferralCenterInfo;
import ngo.friendship.mhealth.model.SavedInterviewInfo;
import ngo.friendship.mhealth.model.UserScheduleInfo;
import ngo.friendship.mhealth.model.maternal.MaternalAbortion;
import ngo.friendship.mhealth.model.maternal.MaternalBabyInfo;
import ngo.friendship.mhealth.model.maternal.MaternalDelivery;
import ngo.friendship.mhealth.model.maternal.MaternalInfo;
import ngo.friendship.mhealth.model.maternal.MaternalService;
import ngo.friendship.mhealth.utility.ModelProvider;
import ngo.friendship.mhealth.utility.Utility;
import ngo.friendship.mhealth.views.AppToast;

/**
 * Fills in one questionnaire (the QUESTIONNAIRE_JSON extra, in the form
 * JSONParser.parseQuestionListJSON reads), one question at a time: branches pick the next
 * question, hidden questions take their value (expression, default, given input) without being
 * shown. At the end it shows the answers and saves the interview (master and detail rows, unsent)
 * with the records its questionnaire stands for, and can upload it at once.
 */
public class InterviewActivity extends Hilt_InterviewActivity {

    /**
     * Milliseconds in one day, used in valid to shift a date limit by a number of days.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    private InterviewActivityBinding binding;
    private QuestionList questionList;
    /**
     * Every question of the questionnaire by its key, filled once in onCreate.
     */
    private final HashMap<String, Question> questions = new HashMap<>();
    /** Answers by question key ("q" + question id), kept when the user goes back. */
    private final HashMap<String, ArrayList<String>> answers = new HashMap<>();
    /** The keys passed so far, hidden ones included; the last one is on screen unless atEnd. */
    private final ArrayList<String> path = new ArrayList<>();
    /**
     * The input view currently shown: a radio group, a checkbox column, a date picker or an edit
     * text. readAnswer tells them apart by class.
     */
    private View answerView;
    /**
     * True while the end screen is shown. previousVisible then counts the last path entry as a
     * candidate, since no question is on screen.
     */
    private boolean atEnd;
    /**
     * Taken before the questionnaire is parsed and saved as the interview's START_TIME.
     */
    private long startTime;
    private String interviewType;
    private String benefCode;
    /**
     * Extra values from the caller. The first one serves as the household number when HH_NO has no
     * given value and no answer.
     */
    private ArrayList<?> params;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = InterviewActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        interviewType = intent.getStringExtra("INTERVIEW_TYPE");
        benefCode = intent.getStringExtra("BENEFICIARY_CODE");
        params = (ArrayList<?>) intent.getSerializableExtra("PARAMS");
        startTime = System.currentTimeMillis();
        try {
            // A parse failure closes the screen at once, so nothing below runs without a question
            // list.
            questionList = JSONParser.parseQuestionListJSON(intent.getStringExtra("QUESTIONNAIRE_JSON"));
        } catch (Exception e) {
            AppToast.showToast(this, R.string.error_retrieving_questionnaire);
            finish();
            return;
        }
        Utility.setActivityPath(this, questionList.getQuestionnaireTitle());
        // Preloads answers, with user input winning over the default value. For example, a
        // question with default ["1"] and no user input starts with "1" selected. The copy keeps
        // later edits out of the question's own list.
        for (Question question : questionList.getQuestionList()) {
            questions.put(question.getKey(), question);
            ArrayList<String> given = question.getUserInput() != null ? question.getUserInput() : question.getDefaultValue();
            // An HH_NO question with neither input nor default takes params[0] as written; params
            // ["12"] gives the answer "12".
            if (given == null && "HH_NO".equals(question.getName()) && params != null && !params.isEmpty()) {
                given = list(String.valueOf(params.get(0)));
            }
            if (given != null) {
                answers.put(question.getKey(), new ArrayList<>(given));
            }
        }
        binding.btnNext.setOnClickListener(v -> next());
        binding.btnPrev.setOnClickListener(v -> previous());
        // Starts the walk. If the first key is null or unknown, the end screen appears
        // immediately.
        enter(questionList.getFirstQuestionKey());
    }

    // ------------------------------------------------------------------ moving through the questions

    /** Goes on to the question with this key, passing over hidden ones; an unknown or null key is the end. */
    private void enter(String key) {
        // Each pass records the key first, so hidden questions are on the path too and previous
        // can step over them.
        while (key != null && questions.containsKey(key)) {
            Question question = questions.get(key);
            path.add(key);
            String expression = question.getExpression();
            // Only a trimmed expression starting with "<" is computed. Its result replaces any
            // earlier answer each time the question is entered, and number turns a result of 7.0
            // into "7".
            if (expression != null && expression.trim().startsWith("<")) {
                answers.put(key, list(number(Utility.evaluate(expression, answerMap()))));
            }
            if (!question.isHidden()) {
                show(question);
                return;
            }
            // Hidden questions are left through their branches at once. The loop ends when a
            // branch names nothing, or names a key not in the questionnaire.
            key = nextKey(question);
        }
        showEnd();
    }

    /** Takes the answer on screen if it is given where required and passes its validations. */
    private void next() {
        // The last path entry is the question on screen. This button is hidden on the end screen,
        // so a question is always shown here.
        Question question = questions.get(path.get(path.size() - 1));
        ArrayList<String> answer = readAnswer();
        // An empty answer on an optional question skips validation and is stored as an empty list,
        // which answerMap then leaves out.
        if (answer.isEmpty() && question.isRequired()) {
            AppToast.showToast(this, R.string.input_required);
            return;
        }
        // Only the first value is validated; for a checkbox question that is the first ticked
        // option.
        if (!answer.isEmpty() && !valid(question, answer.get(0))) {
            String message = question.getValidationMsg();
            if (message != null && !message.isEmpty()) {
                AppToast.showToast(this, message);
            } else {
                AppToast.showToast(this, R.string.input_invalid);
            }
            return;
        }
        // Stored before moving on, so nextKey and any later expression see this answer.
        answers.put(question.getKey(), answer);
        enter(nextKey(question));
    }

    private void previous() {
        // Nothing happens on the first shown question; show also disables the button there.
        int index = previousVisible();
        if (index < 0) {
            return;
        }
        // Entries after the target are dropped, hidden ones included, so they are computed again
        // on the way forward. Their answers stay in the map and come back as preset values.
        while (path.size() > index + 1) {
            path.remove(path.size() - 1);
        }
        // Leaving the end screen restores both buttons that showEnd hid.
        atEnd = false;
        binding.btnNext.setVisibility(View.VISIBLE);
        binding.btnPrev.setVisibility(View.VISIBLE);
        show(questions.get(path.get(index)));
    }

    /** Position in path of the last shown question before the current one (or before the end), -1 if none. */
    private int previousVisible() {
        // While a question is shown, the search starts one entry before the last, because the last
        // entry is on screen; at the end it starts at the last entry. With path [q1, q2 hidden,
        // q3] and q3 shown, it starts at q2, skips it and returns 0.
        for (int i = (atEnd ? path.size() : path.size() - 1) - 1; i >= 0; i--) {
            if (!questions.get(path.get(i)).isHidden()) {
                return i;
            }
        }
        return -1;
    }

    /** The first branch whose rule holds names the next question; no branch ends the interview. */
    private String nextKey(Question question) {
        // A question without branches ends the interview.
        if (question.getBranchList() == null) {
            return null;
        }
        HashMap<String, QuestionAnswer> map = answerMap();
        // A question with no stored answer compares as an empty list, so only a default branch or
        // a calcValue branch can match.
        ArrayList<String> answer = answers.containsKey(question.getKey()) ? answers.get(question.getKey()) : new ArrayList<>();
        for (QuestionBranch branch : question.getBranchList()) {
            // Branches are tried in list order, so a "default" branch placed first wins over every
            // rule after it.
            String rule = branch.getRule().trim();
            if (rule.equalsIgnoreCase("default")) {
                return branch.getNextQuestionKey();
            }
            // With a calcValue, the left side is that single computed or literal value. Without
            // one, every stored answer is tried, so a multi-choice answer matches if any one
            // choice does.
            ArrayList<String> left = branch.getCalcValue() != null ? list(operand(branch.getCalcValue(), map)) : answer;
            String right = operand(branch.getValue(), map);
            for (String value : left) {
                // For answer ["2","5"], rule ">" and value "4", "2" fails and "5" passes, so this
                // branch's next key is returned.
                if (holds(value, rule, right)) {
                    return branch.getNextQuestionKey();
                }
            }
        }
        return null;
    }

    /** A value of the form "<q3+q4>" is worked out (exp4j) from the answers; anything else is taken as written. */
    private static String operand(String value, HashMap<String, QuestionAnswer> map) {
        // A missing value compares as the empty string.
        if (value == null) {
            return "";
        }
        return value.trim().startsWith("<") ? number(Utility.evaluate(value, map)) : value;
    }

    /** Compares as numbers when both sides are numbers, else as text. */
    private static boolean holds(String left, String rule, String right) {
        // Both sides are compared as numbers only when both parse: "10" > "9" holds. As text, "10"
        // sorts before "9", so one non-numeric side changes the order.
        int order = Utility.isNumaric(left) && Utility.isNumaric(right)
                ? Double.compare(Double.parseDouble(left), Double.parseDouble(right))
                : left.compareTo(right);
        switch (rule) {
            case "==":
            case "=":
                return order == 0;
            case "!=":
                return order != 0;
            case ">":
                return order > 0;
            case ">=":
                return order >= 0;
            case "<":
                return order < 0;
            case "<=":
                return order <= 0;
            // An unknown rule never matches, so its branch is passed over.
            default:
                return false;
        }
    }

    /** LENGTH: exact length; MIN / MAX: a number, or with baseDate a date, at most value days before / after it. */
    private boolean valid(Question question, String value) {
        // With no validations, any non-empty answer passes.
        if (question.getValidationList() == null) {
            return true;
        }
        for (InputValidation validation : question.getValidationList()) {
            String type = validation.getValidationType();
            if ("LENGTH".equalsIgnoreCase(type)) {
                // LENGTH counts the characters of the trimmed answer; a value of 10 accepts only
                // 10-character answers.
                if (value.length() != Utility.parseInt(validation.getValue())) {
                    return false;
                }
            } else if ("MIN".equalsIgnoreCase(type) || "MAX".equalsIgnoreCase(type)) {
                // Without a base date both sides are plain numbers, so MAX 120 rejects "150".
                double given = Utility.parseDouble(value);
                double limit = Utility.parseDouble(validation.getValue());
                if (validation.getBaseDate() != null) {
                    // The base is TODAY, or the first answer of the question whose key it names;
                    // if neither applies, the text is taken as a literal date.
                    String base = validation.getBaseDate();
                    if (base.equalsIgnoreCase("TODAY")) {
                        base = Utility.getDateFromMillisecond(System.currentTimeMillis(), Constants.DATE_FORMAT_YYYY_MM_DD);
                    } else if (answers.containsKey(base) && !answers.get(base).isEmpty()) {
                        base = answers.get(base).get(0);
                    }
                    try {
                        // Both sides become milliseconds. For example, MIN with value -30 and base
                        // TODAY accepts dates from 30 days ago onward.
                        given = Utility.getMillisecondFromDate(value, Constants.DATE_FORMAT_YYYY_MM_DD);
                        limit = Utility.getMillisecondFromDate(base, Constants.DATE_FORMAT_YYYY_MM_DD) + limit * DAY;
                    } catch (ParseException e) {
                        return false;
                    }
                }
                // MIN fails below the limit and MAX above it; the limit itself passes.
                if ("MIN".equalsIgnoreCase(type) ? given < limit : given > limit) {
                    return false;
                }
            }
        }
        return true;
    }

    // ------------------------------------------------------------------ the question on screen

    private void show(Question question) {
        // The answer view is rebuilt on each call. Its kind is chosen in order: single choice for
        // SELECT or referral center, checkboxes for any other question with options, a date picker
        // for DATE, and a text field otherwise.
        LinearLayout box = binding.llQuestionView;
        box.removeAllViews();
        TextView caption = new TextView(this);
        caption.setText(question.isRequired() ? question.getCaption() + " *" : question.getCaption());
        box.addView(caption);
        // Stored answers preselect the inputs, so going back shows what was entered.
        ArrayList<String> given = answers.containsKey(question.getKey()) ? answers.get(question.getKey()) : new ArrayList<>();
        String first = given.isEmpty() ? "" : given.get(0);
        ArrayList<String[]> options = options(question);
        if (QUESTION_TYPE.SELECT.equals(question.getType()) || QUESTION_TYPE.REFERRAL_CENTER.equals(question.getType())) {
            RadioGroup group = new RadioGroup(this);
            for (String[] option : options) {
                RadioButton button = new RadioButton(this);
                // Generated ids let the group check a button now and find the checked one later.
                button.setId(View.generateViewId());
                button.setText(option[1]);
                // The tag carries the option value and the text its caption; readAnswer returns
                // tags.
                button.setTag(option[0]);
                button.setEnabled(!question.isReadonly());
                group.addView(button);
                if (option[0].equals(first)) {
                    group.check(button.getId());
                }
            }
            answerView = group;
        } else if (!options.isEmpty()) {
            LinearLayout group = new LinearLayout(this);
            group.setOrientation(LinearLayout.VERTICAL);
            for (String[] option : options) {
                CheckBox box1 = new CheckBox(this);
                box1.setText(option[1]);
                box1.setTag(option[0]);
                // Every stored value is ticked, so multiple choices come back intact.
                box1.setChecked(given.contains(option[0]));
                box1.setEnabled(!question.isReadonly());
                group.addView(box1);
            }
            answerView = group;
        } else if (QUESTION_TYPE.DATE.equals(question.getType())) {
            DatePicker picker = new DatePicker(this);
            Calendar date = Calendar.getInstance();
            try {
                date.setTimeInMillis(Utility.getMillisecondFromDate(first, Constants.DATE_FORMAT_YYYY_MM_DD));
            } catch (ParseException e) {
                // no date given yet: today
            }
            // Calendar months are 0-based, as DatePicker expects, so they pass straight through.
            picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
            picker.setEnabled(!question.isReadonly());
            answerView = picker;
        } else {
            EditText edit = new EditText(this);
            edit.setHint(question.getHint());
            edit.setInputType(inputType(question));
            edit.setText(first);
            edit.setEnabled(!question.isReadonly());
            answerView = edit;
        }
        box.addView(answerView);
        // Disabled when no earlier shown question exists on the path.
        binding.btnPrev.setEnabled(previousVisible() >= 0);
    }

    /** The choices of a question as {value, caption}; a referral center question offers the centers. */
    private static ArrayList<String[]> options(Question question) {
        ArrayList<String[]> options = new ArrayList<>();
        // Referral centers are offered with their numeric id as value and their caption name as
        // label.
        if (QUESTION_TYPE.REFERRAL_CENTER.equals(question.getType())) {
            if (question.getReferralCenterList() != null) {
                for (ReferralCenterInfo center : question.getReferralCenterList()) {
                    options.add(new String[]{String.valueOf(center.getRefCenterId()), center.getCaptionName()});
                }
            }
        } else if (question.getOptionList() != null) {
            for (QuestionOption option : question.getOptionList()) {
                options.add(new String[]{option.getValue(), option.getCaption()});
            }
        }
        return options;
    }

    private static int inputType(Question question) {
        // numType is checked before the question type, so a NUMBER question with DECIMAL numType
        // accepts decimals, and one with no recognised numType takes digits only.
        String numType = question.getNumType();
        if (INPUT_TYPE.DECIMAL.equals(numType)) {
            return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
        } else if (INPUT_TYPE.PHONE.equals(numType)) {
            return InputType.TYPE_CLASS_PHONE;
        } else if (INPUT_TYPE.INTEGER.equals(numType) || QUESTION_TYPE.NUMBER.equals(question.getType())) {
            return InputType.TYPE_CLASS_NUMBER;
        } else if (INPUT_TYPE.EMAIL.equals(numType)) {
            return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
        }
        // Any remaining question is text, multi-line only when the question asks for it.
        return InputType.TYPE_CLASS_TEXT | (question.isMultiLine() ? InputType.TYPE_TEXT_FLAG_MULTI_LINE : 0);
    }

    private ArrayList<String> readAnswer() {
        ArrayList<String> answer = new ArrayList<>();
        if (answerView instanceof RadioGroup) {
            RadioGroup group = (RadioGroup) answerView;
            // With nothing checked the id is View.NO_ID, findViewById returns null and the answer
            // stays empty.
            View checked = group.findViewById(group.getCheckedRadioButtonId());
            if (checked != null) {
                answer.add((String) checked.getTag());
            }
        } else if (answerView instanceof LinearLayout) {
            LinearLayout group = (LinearLayout) answerView;
            for (int i = 0; i < group.getChildCount(); i++) {
                CheckBox box = (CheckBox) group.getChildAt(i);
                if (box.isChecked()) {
                    answer.add((String) box.getTag());
                }
            }
        } else if (answerView instanceof DatePicker) {
            DatePicker picker = (DatePicker) answerView;
            Calendar date = Calendar.getInstance();
            // A date picker always yields a date, so a date question is never empty. The time of
            // day stays at now, but the format keeps only the date.
            date.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            answer.add(Utility.getDateFromMillisecond(date.getTimeInMillis(), Constants.DATE_FORMAT_YYYY_MM_DD));
        } else {
            // Blank text gives no answer, so the required check in next catches it.
            String text = ((EditText) answerView).getText().toString().trim();
            if (!text.isEmpty()) {
                answer.add(text);
            }
        }
        return answer;
    }

    // ------------------------------------------------------------------ the end: answers, save, upload

    private void showEnd() {
        // From here previousVisible also counts the last path entry, since that entry may be a
        // shown question to go back to.
        atEnd = true;
        binding.btnNext.setVisibility(View.GONE);
        binding.btnPrev.setVisibility(View.GONE);
        binding.llQuestionView.removeAllViews();
        // The end layout is attached inside the question box, replacing the last question view.
        SaveInterviewLayoutBinding end = SaveInterviewLayoutBinding.inflate(getLayoutInflater(), binding.llQuestionView, true);
        end.btnSaveQuestionAndCall.setVisibility(View.GONE);
        end.btnBack.setOnClickListener(v -> previous());
        end.btnCancelQuestion.setOnClickListener(v -> finish());
        end.btnShowAnswer.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setTitle(R.string.filled_answer)
                .setMessage(summary())
                .setPositiveButton(R.string.btn_ok, null)
                .show());
        // Saves and closes without uploading; the interview stays marked unsent.
        end.btnSendData.setOnClickListener(v -> {
            save();
            AppToast.showToast(this, R.string.data_saved_successfully);
            finish();
        });
        end.btnUploadQuestion.setOnClickListener(v -> {
            SavedInterviewInfo saved = new SavedInterviewInfo();
            // The interview is saved first, and its returned id is the only field set on the entry
            // given to the upload task.
            saved.setInterviewId(save());
            ArrayList<SavedInterviewInfo> list = new ArrayList<>();
            list.add(saved);
            UploadInterviewTask task = new UploadInterviewTask(this, list, "interview.uploader");
            task.setOnInterviewUploadListener(report -> {
                // The task reports in HTML, which is shown as plain text before the screen closes.
                AppToast.showToast(this, Html.fromHtml(report, Html.FROM_HTML_MODE_LEGACY).toString().trim());
                finish();
            });
            task.execute();
        });
    }

    /** One line a shown question: caption and answer (the captions of the chosen options). */
    private String summary() {
        // Walks the path, so only questions reached on the current route are listed, in the order
        // they were visited.
        StringBuilder text = new StringBuilder();
        for (String key : path) {
            Question question = questions.get(key);
            ArrayList<String> answer = answers.get(key);
            if (question.isHidden() || answer == null || answer.isEmpty()) {
                continue;
            }
            ArrayList<String> shown = new ArrayList<>();
            for (String value : answer) {
                String caption = value;
                // Each value is replaced by its option caption. A value with no matching option,
                // such as typed text or a date, is shown as it is.
                for (String[] option : options(question)) {
                    if (option[0].equals(value)) {
                        caption = option[1];
                    }
                }
                shown.add(caption);
            }
            text.append(question.getCaption()).append(": ").append(String.join(", ", shown)).append('\n');
        }
        return text.toString();
    }

    /** The answered questions on the path, keyed like the questions ("q" + question id). */
    private HashMap<String, QuestionAnswer> answerMap() {
        HashMap<String, QuestionAnswer> map = new HashMap<>();
        // The path position becomes the answer's order; an answer reached third gets order 2.
        for (int i = 0; i < path.size(); i++) {
            String key = path.get(i);
            ArrayList<String> answer = answers.get(key);
            // Unanswered or empty questions are left out, so rules and expressions see them as
            // absent.
            if (answer == null || answer.isEmpty()) {
                continue;
            }
            Question question = questions.get(key);
            QuestionAnswer questionAnswer = new QuestionAnswer();
            questionAnswer.setQuestionName(question.getName());
            questionAnswer.setAnswerList(answer);
            questionAnswer.setOrder(i);
            questionAnswer.setHidden(question.isHidden());
            questionAnswer.setSavable(question.isSavable());
            map.put(key, questionAnswer);
        }
        return map;
    }

    /**
     * Writes the interview (unsent) and, by questionnaire name, what it records; an edit (EDIT with
     * the TRANS_REF of an unsent interview) replaces that interview. Returns the interview id.
     */
    private long save() {
        Intent intent = getIntent();
        HashMap<String, QuestionAnswer> map = answerMap();
        long now = System.currentTimeMillis();
        // A new interview uses the current time as its id; an edit replaces it with the id found
        // below.
        long interviewId = now;
        // Without a TRANS_REF extra, the transaction reference equals the new id.
        long transRef = intent.getLongExtra("TRANS_REF", now);
        String name = questionList.getQuestionnaireName();
        String userCode = App.getContext().getUserInfo().getUserCode();
        Beneficiary subject = new Beneficiary();
        subject.setBenefCode(benefCode);
        subject.setBenefId(intent.getLongExtra("BENEFICIARY_ID", 0));
        SQLiteDatabase db = App.getContext().getDB().getWritableDatabase();
        db.beginTransaction();
        try {
            // The old rows are deleted inside the same transaction, so a failed save brings the
            // earlier interview back.
            if (intent.getBooleanExtra("EDIT", false)) {
                // Only an unsent interview with this reference is replaced. If none is found, the
                // save adds a new interview under a new id.
                try (Cursor c = db.rawQuery("SELECT INTERVIEW_ID FROM patient_interview_master WHERE TRANS_REF = ? AND SEND_STATUS = 'N'",
                        new String[]{String.valueOf(transRef)})) {
                    if (c.moveToFirst()) {
                        interviewId = c.getLong(0);
                        db.delete("patient_interview_detail", "INTERVIEW_ID = ?", new String[]{String.valueOf(interviewId)});
                        db.delete("patient_interview_master", "INTERVIEW_ID = ?", new String[]{String.valueOf(interviewId)});
                        // Each related table is cleared by the column that held the interview id
                        // when it was written; maternal rows use that id as their own.
                        for (String[] related : new String[][]{{"maternal_info", "MATERNAL_ID"}, {"maternal_service", "INTERVIEW_ID"},
                                {"maternal_delivery", "MATERNAL_DELIVERY_ID"}, {"maternal_abortion", "INTERVIEW_ID"},
                                {"courtyard_meeting", "INTERVIEW_ID"}, {"immunization_service", "INTERVIEW_ID"}}) {
                            db.delete(related[0], related[1] + " = ?", new String[]{String.valueOf(interviewId)});
                        }
                        // Baby rows use ids of interviewId * 10 + serial, so this range covers
                        // serials 0 to 9; id 1700 clears 17000 to 17009.
                        db.delete("maternal_baby_info", "MATERNAL_BABY_ID BETWEEN ? AND ?",
                                new String[]{String.valueOf(interviewId * 10), String.valueOf(interviewId * 10 + 9)});
                    }
                }
            }
            // Registration runs before the master row so that the new beneficiary code is stored
            // with it.
            if (QuestionnaireName.BENEFICIARY_REGISTRATION.equals(name)) {
                subject = saveBeneficiary(db, map, userCode, now);
                benefCode = subject.getBenefCode();
            }

            ContentValues master = new ContentValues();
            master.put("INTERVIEW_ID", interviewId);
            master.put("FCM_INTERVIEW_ID", interviewId);
            master.put("USER_ID", App.getContext().getUserInfo().getUserId());
            master.put("BENEF_CODE", benefCode);
            master.put("BENEF_NAME", subject.getBenefName());
            master.put("QUESTIONNAIRE_ID", questionList.getQuestionnaireId());
            master.put("START_TIME", startTime);
            master.put("END_TIME", now);
            // 0 when the interview has no parent.
            master.put("PARENT_INTERVIEW_ID", intent.getLongExtra("PARENT_INTERVIEW_ID", 0));
            master.put("QUESTION_ANSWER_JSON", answerJson(map));
            master.put("TRANS_REF", transRef);
            master.put("SEND_STATUS", "N");
            db.insertOrThrow("patient_interview_master", null, master);
            // Detail rows come from the answer map, so only answered questions on the path are
            // written.
            for (PatientInterviewDetail detail : ModelProvider.getPatientInterviewDetail(interviewId, questionList.getQuestionnaireId(), map)) {
                ContentValues row = new ContentValues();
                row.put("INTERVIEW_ID", interviewId);
                row.put("Q_ID", detail.getqId());
                row.put("ANSWER", detail.getAnswer());
                row.put("TRANS_REF", transRef);
                db.insertOrThrow("patient_interview_detail", null, row);
            }

            // The questionnaire's own records follow the interview rows inside the same
            // transaction.
            saveRecords(db, name, subject, map, interviewId, now, userCode);
            if (intent.getBooleanExtra("isDoctorFeedback", false)) {
                saveDoctorFeedback(db, map, now);
            }
            // Without this call endTransaction rolls everything back, which is what happens when
            // any step above throws.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return interviewId;
    }

    /** {"questions":[{"qkey": question id, "answer": "a|b"}]} */
    private static String answerJson(HashMap<String, QuestionAnswer> map) {
        JSONArray list = new JSONArray();
        try {
            // Keys lose every "q", so "q12" becomes "12", and multiple answers are joined with
            // "|", so ["1","3"] becomes "1|3". Entries follow the hash map's order, not the path.
            for (String key : map.keySet()) {
                list.put(new JSONObject().put("qkey", key.replace("q", ""))
                        .put("answer", String.join("|", map.get(key).getAnswerList())));
            }
            return new JSONObject().put("questions", list).toString();
        } catch (JSONException e) {
            return "";
        }
    }

    /**
     * Registers a new beneficiary (code: household number + 2-digit serial), creating the household
     * when it is not there yet, or (UPDATE_BENEF) updates the one given.
     */
    private Beneficiary saveBeneficiary(SQLiteDatabase db, HashMap<String, QuestionAnswer> map, String userCode, long now) {
        // An update rewrites the whole beneficiary row from the stored beneficiary with the
        // answers applied.
        if ("UPDATE_BENEF".equals(interviewType)) {
            Beneficiary beneficiary = ModelProvider.getBeneficiaryModel(App.getContext().getDB().getSingleBenef(benefCode), map);
            db.update("beneficiary", beneficiaryValues(beneficiary), "BENEF_CODE = ?", new String[]{benefCode});
            return beneficiary;
        }
        Household household = ModelProvider.getHouseholdModel(new Household(), map);
        // The household number is the user code followed by the HH number answer, or params[0]
        // when there is no such answer; user code "77" and answer "045" give "77045".
        String hhNumber = userCode + (household.getHhNumber() != null ? household.getHhNumber() : String.valueOf(params.get(0)));
        Beneficiary beneficiary = ModelProvider.getBeneficiaryModel(new Beneficiary(), map);
        ContentValues hh = householdValues(beneficiary);
        if (!App.getContext().getDB().isHouseholdExist(hhNumber)) {
            hh.put("HH_NUMBER", hhNumber);
            hh.put("STATE", 1);
            hh.put("CREATE_DATE", now);
            hh.put("REG_DATE", now);
            db.insertOrThrow("household", null, hh);
        } else if (getIntent().getBooleanExtra("EDIT_HOUSEHOLD", false) && hh.size() > 1) {
            db.update("household", hh, "HH_NUMBER = ?", new String[]{hhNumber});
        }
        long serial = 1;
        // The next serial is one above the largest last-two-digit value in the household. With no
        // beneficiaries, MAX is null, getLong reads 0 and the first serial is 1; codes ending 01
        // and 03 give 04.
        try (Cursor c = db.rawQuery("SELECT MAX(CAST(substr(BENEF_CODE, -2) AS INTEGER)) FROM beneficiary WHERE HH_NUMBER = ?",
                new String[]{hhNumber})) {
            if (c.moveToFirst()) {
                serial = c.getLong(0) + 1;
            }
        }
        // %02d pads the serial to two digits, so serial 4 gives "04".
        beneficiary.setBenefCode(hhNumber + String.format("%02d", serial));
        beneficiary.setHhNumber(hhNumber);
        beneficiary.setState(1);
        beneficiary.setCreateDate(Utility.getDateTimeFromMillisecond(now, Constants.DATE_FORMAT_YYYY_MM_DD_HH_MM_SS));
        db.insertOrThrow("beneficiary", null, beneficiaryValues(beneficiary));
        return beneficiary;
    }

    /**
     * Column values for a full beneficiary row, also used for live babies in saveMaternal.
     */
    private static ContentValues beneficiaryValues(Beneficiary b) {
        ContentValues cv = new ContentValues();
        cv.put("BENEF_CODE", b.getBenefCode());
        cv.put("BENEF_NAME", b.getBenefName());
        cv.put("BENEF_NAME_LOCAL", b.getBenefLocalName());
        cv.put("DOB", b.getDob());
        cv.put("FAMILY_HEAD", b.getFamilyHead());
        cv.put("HH_NUMBER", b.getHhNumber());
        cv.put("HH_NAME", b.getHhName());
        cv.put("RELATION_GUARDIAN", b.getRelationToGurdian());
        cv.put("GUARDIAN_NAME", b.getGuardianName());
        cv.put("GUARDIAN_NAME_LOCAL", b.getGuardianLocalName());
        cv.put("STATE", b.getState());
        cv.put("GENDER", b.getGender());
        cv.put("EDU_LEVEL", b.getEduLevel());
        cv.put("MOBILE_NUMBER", b.getMobileNumber());
        cv.put("MOBILE_COMM", b.getMobileComm());
        cv.put("MOBILE_COMM_LANG", b.getMobileCommLang());
        cv.put("BENEF_IMAGE_PATH", b.getBenefImagePath());
        cv.put("OCCUPATION", b.getOccupation());
        cv.put("OCCUPATION_HER_HUSBAND", b.getOccupationHerHusband());
        cv.put("MONTHLY_FAMILY_EXPENDITURE", b.getMonthlyFamilyExpenditure());
        cv.put("MONTHLY_FAMILY_INCOME", b.getMonthlyFamilyIncome());
        cv.put("RELIGION", b.getReligion());
        cv.put("RELIGION_OTHER_SPECIFIC", b.getReligionOtherSpecofic());
        cv.put("AGREED_MOBILE_COMM", b.getAgreedMobileComm());
        cv.put("BENEF_EPI", b.getBenefEPI());
        cv.put("BENEF_TT", b.getBenefTT());
        cv.put("BENEF_MMR", b.getBenefMMR());
        cv.put("BENEF_COVID", b.getBenefCovid());
        cv.put("MARITAL_STATUS", b.getMaritalStatus());
        cv.put("NATIONAL_ID", b.getNationalIdNumber());
        cv.put("BIRTH_REG_NUMBER", b.getBirthCertificateNumber());
        cv.put("CREATE_DATE", b.getCreateDate());
        cv.put("LATITUDE", b.getLatitude());
        cv.put("LONGITUDE", b.getLongitude());
        return cv;
    }

    /** The household answers of a registration (HH_*), not yet uploaded. */
    private static ContentValues householdValues(Beneficiary b) {
        // DATA_SENT is always present, which is why an update needs more than one value.
        ContentValues cv = new ContentValues();
        cv.put("DATA_SENT", 0);
        if (b.getHhName() != null) cv.put("HH_NAME", b.getHhName());
        // Zero counts are treated as not given and left out.
        if (b.getHhFamilyMembers() > 0) cv.put("NO_OF_FAMILY_MEMBER", b.getHhFamilyMembers());
        if (b.getHhAdultWomen() > 0) cv.put("HH_ADULT_WOMEN", b.getHhAdultWomen());
        if (b.getHhCharacter() != null) cv.put("HH_CHARACTER", b.getHhCharacter());
        if (b.getHhElectricity() != null) cv.put("HH_ELECTRICITY", b.getHhElectricity());
        if (b.getHhTubewell() != null) cv.put("HH_TUBEWELL", b.getHhTubewell());
        if (b.getHhSanitaryLatrine() != null) cv.put("HH_SANITARY_LATRINE", b.getHhSanitaryLatrine());
        if (b.getMonthlyFamilyIncome() != null) cv.put("MONTHLY_FAMILY_INCOME", b.getMonthlyFamilyIncome());
        if (b.getMonthlyFamilyExpenditure() != null) cv.put("MONTHLY_FAMILY_EXPENDITURE", b.getMonthlyFamilyExpenditure());
        return cv;
    }

    /** The records a questionnaire stands for besides the interview itself. */
    private void saveRecords(SQLiteDatabase db, String name, Beneficiary subject, HashMap<String, QuestionAnswer> map,
                             long interviewId, long now, String userCode) {
        // Every case below filters on the current beneficiary code.
        String[] code = {benefCode};
        switch (name) {
            case QuestionnaireName.BENEFICIARY_MIGRATION: {
                BeneficiaryMigration migration = ModelProvider.getBeneficiaryMigration(map);
                if (migration == null) {
                    break;
                }
                ContentValues cv = new ContentValues();
                String newCode = migration.getNewBenefCode();
                // A different code longer than two characters moves the beneficiary to the
                // household in that code without its last two digits, so "1234503" moves to
                // "12345". Any other answer sets STATE to 0.
                if (newCode != null && newCode.length() > 2 && !newCode.equals(benefCode)) {
                    cv.put("BENEF_CODE", newCode);
                    cv.put("HH_NUMBER", newCode.substring(0, newCode.length() - 2));
                } else {
                    cv.put("STATE", 0);
                }
                db.update("beneficiary", cv, "BENEF_CODE = ?", code);
                break;
            }
            case QuestionnaireName.DEATH_REGISTRATION: {
                // Replace on conflict lets a repeated death registration overwrite the earlier
                // row.
                db.insertWithOnConflict("death_registration", null,
                        ModelProvider.getDeathRegistration(subject, map, interviewId, now), SQLiteDatabase.CONFLICT_REPLACE);
                ContentValues cv = new ContentValues();
                cv.put("STATE", 0);
                db.update("beneficiary", cv, "BENEF_CODE = ?", code);
                break;
            }
            case QuestionnaireName.COUPLE_REGISTRATION: {
                long coupleId = getIntent().getLongExtra("COUPLE_ID", 0);
                ContentValues cv;
                if ("UPDATE_COUPLE".equals(interviewType)) {
                    Couple couple = ModelProvider.prepareCoupleRegistrationModel(subject, map, null, interviewType);
                    cv = new ContentValues();
                    cv.put("WIFE_BENEF_CODE", couple.getWifeBenefCode());
                    cv.put("HUSBAND_BENEF_CODE", couple.getHusbandBenefCode());
                    cv.put("MARRIAGE_DATE", couple.getMarriageDate());
                    cv.put("AGE_FIRST_PREGNANCY", couple.getAgeFirstPregnacy());
                    cv.put("LIVING_CHILDREN", couple.getLivingChildren());
                    cv.put("TT_INFO", couple.getTtInfo());
                    cv.put("SENT", 0);
                    db.update("couple_registration", cv, "COUPLE_ID = ?", new String[]{String.valueOf(coupleId)});
                } else {
                    // The household number is the beneficiary code without its two-digit serial.
                    String hhNumber = benefCode.substring(0, benefCode.length() - 2);
                    long count = 0;
                    // Couple codes are the household number, "C" and a running count; with two
                    // couples already there, the next code ends in "C3".
                    try (Cursor c = db.rawQuery("SELECT COUNT(*) FROM couple_registration WHERE COUPLE_CODE LIKE ? || 'C%'",
                            new String[]{hhNumber})) {
                        if (c.moveToFirst()) count = c.getLong(0);
                    }
                    cv = ModelProvider.getCoupleRegistration(subject, map, interviewId, now, hhNumber + "C" + (count + 1));
                    cv.put("SENT", 0);
                    db.insertOrThrow("couple_registration", null, cv);
                }
                break;
            }
            case QuestionnaireName.EPI:
            case QuestionnaireName.TT:
            case QuestionnaireName.EPI_FOLLOWUP:
            case QuestionnaireName.TT_FOLLOWUP: {
                // A questionnaire whose name starts with the EPI name is recorded as EPI; every
                // other one here is recorded as TT.
                String immuType = name.startsWith(QuestionnaireName.EPI) ? QuestionnaireName.EPI : QuestionnaireName.TT;
                ImmunaizationBeneficiary immunization = ModelProvider.getImmueneficiaryModel(new ImmunaizationBeneficiary(), map);
                if (immunization == null) {
                    break;
                }
                if (immunization.getImmunizationlist() != null) {
                    for (ImmunizationInfo dose : immunization.getImmunizationlist()) {
                        ContentValues cv = new ContentValues();
                        cv.put("BENEF_ID", subject.getBenefId());
                        cv.put("BENEF_CODE", benefCode);
                        cv.put("IMMU_ID", dose.getId());
                        cv.put("IMMU_DATE", dose.getTakenDateInMillis());
                        cv.put("IMMU_TYPE", immuType);
                        cv.put("INTERVIEW_ID", interviewId);
                        // TRANS_REF here is the save time.
                        cv.put("TRANS_REF", now);
                        db.insertOrThrow("immunization_service", null, cv);
                    }
                }
                // Completion stamps the beneficiary's immunizable row for this type with the save
                // time.
                if (immunization.isComplete()) {
                    ContentValues cv = new ContentValues();
                    cv.put("IMMU_COMPLETE_DATE", now);
                    db.update("immunizable_beneficiary", cv, "BENEF_CODE = ? AND IMMU_TYPE = ?", new String[]{benefCode, immuType});
                }
                break;
            }
            case QuestionnaireName.CERVICAL_CANCER_SCREENING:
            case QuestionnaireName.CERVICAL_CANCER_FOLLOWUP: {
                CCSBeneficiary ccs = ModelProvider.getCCSBeneficiaryModel(new CCSBeneficiary(), map);
                if (ccs == null) {
                    break;
                }
                ContentValues cv = new ContentValues();
                cv.put("BENEF_CODE", benefCode);
                cv.put("BENEF_ID", subject.getBenefId());
                cv.put("CCS_STATUS_ID", ccs.getCcsStatusId());
                cv.put("NEXT_FOLLOWUP_DATE", ccs.getNextFollowupDate());
                cv.put("ACTIVITY_START_DATE", ccs.getActivityStartDate());
                cv.put("RE_ELIGIBLE_DATE", ccs.getReEligibleDate());
                cv.put("REASON_FOR_NOT_TO_GO", ccs.getReasonForNotToDoTest());
                cv.put("COMMITED_DATE_TO_GO", ccs.getComittedDateToGoHospital());
                cv.put("REF_CENTER_ID", ccs.getReferralCenterId());
                cv.put("PREGNANT", ccs.isPregnant() ? 1 : 0);
                cv.put("FOLLOWUP_VISIT", ccs.getFollowUpVisit());
                cv.put("TREATMENT_PROGRESS", ccs.getTreatmentProgress());
                cv.put("STATE", 1);
                // Update first; when the beneficiary has no eligible row, one is inserted with its
                // creation date.
                if (db.update("ccs_eligible", cv, "BENEF_CODE = ?", code) == 0) {
                    cv.put("CREATE_DATE", now);
                    db.insertOrThrow("ccs_eligible", null, cv);
                }
                break;
            }
            case QuestionnaireName.COURT_YARD: {
                CourtyardMeeting meeting = ModelProvider.getCourtYardMeeting(map, interviewId);
                if (meeting == null) {
                    break;
                }
                ContentValues cv = new ContentValues();
                cv.put("INTERVIEW_ID", interviewId);
                cv.put("TOPIC_ID", meeting.getTopicId());
                cv.put("HH_NUMBER", meeting.getHhNumber());
                cv.put("MEETING_DURATION", meeting.getMeetingDuration());
                cv.put("MEETING_DATE", meeting.getMeetingDate());
                cv.put("TOTAL_ATTENDENT", meeting.getTotalAttendent());
                cv.put("TOTAL_MALE_ATTENDENT", meeting.getTotalMaleAttendent());
                cv.put("TOTAL_FEMALE_ATTENDENT", meeting.getTotalFemaleAttendent());
                cv.put("USER_ID", App.getContext().getUserInfo().getUserId());
                cv.put("TRANS_REF", now);
                db.insertOrThrow("courtyard_meeting", null, cv);
                break;
            }
            default:
                // Any other questionnaire is saved as maternal only when its name starts with
                // MATERNAL_ or a maternal service id was passed; otherwise only the interview rows
                // are kept.
                if (name.startsWith("MATERNAL_") || getIntent().getLongExtra("MATERNAL_SERVICE_ID", 0) > 0) {
                    saveMaternal(db, name, map, interviewId, now);
                }
        }
    }

    /** Pregnancy registration, high risk, delivery, mother and baby registration, end of pregnancy, or a care visit. */
    private void saveMaternal(SQLiteDatabase db, String name, HashMap<String, QuestionAnswer> map, long interviewId, long now) {
        String[] code = {benefCode};
        MaternalInfo maternal;
        // Registration opens a new pregnancy whose maternal id is this interview id, with status
        // 0, and stores any schedules it produced.
        if (QuestionnaireName.MATERNAL_PREGNANT_MOTHER_REGISTRATION.equals(name)) {
            maternal = new MaternalInfo();
            maternal.setBenefCode(benefCode);
            ModelProvider.getMaternalInfo(maternal, map);
            ContentValues cv = new ContentValues();
            cv.put("MATERNAL_ID", interviewId);
            cv.put("BENEF_ID", getIntent().getLongExtra("BENEFICIARY_ID", 0));
            cv.put("BENEF_CODE", benefCode);
            cv.put("LMP", maternal.getLmp());
            cv.put("EDD", maternal.getEdd());
            cv.put("PARA", maternal.getPara());
            cv.put("GRAVIDA", maternal.getGravida());
            cv.put("CREATE_DATE", now);
            cv.put("REG_DATE", now);
            cv.put("REG_INTERVIEW_ID", interviewId);
            cv.put("MATERNAL_STATUS", 0);
            cv.put("TRANS_REF", now);
            db.insertOrThrow("maternal_info", null, cv);
            saveSchedules(db, maternal.getUserScheduleInfos(), now);
            return;
        }
        // Every other maternal questionnaire works on the beneficiary's maternal record as read
        // from the database.
        maternal = (MaternalInfo) App.getContext().getDB().getBeneficiaryInfo(benefCode, name);
        String[] maternalId = {String.valueOf(maternal.getMaternalId())};
        ContentValues cv = new ContentValues();
        switch (name) {
            case QuestionnaireName.MATERNAL_HIGH_RISK_MOTHER_IDENTIFICATION:
                // High risk only updates the risk count and the interview that found it.
                cv.put("NO_OF_RISK_ITEM", ModelProvider.getMaternalHighRiskCount(map));
                cv.put("HIGH_RISK_INTERVIEW_ID", interviewId);
                db.update("maternal_info", cv, "MATERNAL_ID = ?", maternalId);
                break;
            case QuestionnaireName.MATERNAL_DELIVERY_CARE:
            case QuestionnaireName.MATERNAL_MOTHER_AND_BABY_REGISTRATION: {
                MaternalDelivery delivery = QuestionnaireName.MATERNAL_DELIVERY_CARE.equals(name)
                        ? ModelProvider.getMaternalDeliveryFromMotherDelivery(maternal, map, interviewId)
                        : ModelProvider.getMaternalDeliveryFromMotherAndChildRegistration(maternal, map, interviewId);
                cv.put("MATERNAL_DELIVERY_ID", interviewId);
                cv.put("MATERNAL_ID", delivery.getMaternalId());
                cv.put("BENEF_CODE", benefCode);
                cv.put("LMP", delivery.getLmp());
                cv.put("MOTHER_CONDITION", delivery.getMotherCondition());
                cv.put("DELIVERY_DATE", delivery.getDeliveryDate());
                cv.put("DELIVERY_TIME", delivery.getDeliveryTime());
                cv.put("DELIVERY_PLACE", delivery.getDeliveryPlace());
                cv.put("DELIVERED_BY_CSBA", delivery.getDeliveredByCsba());
                cv.put("DELIVERY_TYPE", delivery.getDeliveryType());
                cv.put("PERSON_DELIVERED", delivery.getPersonDelivered());
                cv.put("NO_OF_BABY", delivery.getNoOfBaby());
                cv.put("DELIVERY_CARE_INTERVIEW_ID", delivery.getDeliveryCareInterviewId());
                cv.put("TRANS_REF", now);
                db.insertOrThrow("maternal_delivery", null, cv);
                if (delivery.getBabyInfos() != null) {
                    // Baby ids are interviewId * 10 + serial; interview 1700 with serial 2 gives
                    // 17002, inside the range the edit path clears.
                    for (Object item : delivery.getBabyInfos().values()) {
                        MaternalBabyInfo baby = (MaternalBabyInfo) item;
                        ContentValues row = new ContentValues();
                        row.put("MATERNAL_BABY_ID", interviewId * 10 + baby.getSerial());
                        row.put("MATERNAL_ID", delivery.getMaternalId());
                        row.put("BABY_STATE", baby.getBabyState());
                        row.put("GENDER", baby.getGender());
                        row.put("CHILD_BENEF_CODE", baby.getBenefCode());
                        row.put("BENEF_CODE", benefCode);
                        row.put("LMP", delivery.getLmp());
                        row.put("TRANS_REF", now);
                        db.insertOrThrow("maternal_baby_info", null, row);
                        // Live babies also become beneficiaries; an existing code is left as it
                        // is.
                        if (baby.isAlive()) {
                            db.insertWithOnConflict("beneficiary", null, beneficiaryValues(baby), SQLiteDatabase.CONFLICT_IGNORE);
                        }
                    }
                    // Recorded babies close the pregnancy: status 1 and the completion time.
                    ContentValues done = new ContentValues();
                    done.put("MATERNAL_STATUS", 1);
                    done.put("MATERNAL_COMPLETE_DATE", now);
                    db.update("maternal_info", done, "MATERNAL_ID = ?", maternalId);
                }
                saveSchedules(db, delivery.getUserScheduleInfos(), now);
                break;
            }
            case QuestionnaireName.MATERNAL_DISCONTINUATION_OF_PREGNANCY: {
                MaternalAbortion abortion = ModelProvider.getMaternalAbortion(maternal, map, interviewId);
                cv.put("ABORT_ID", interviewId);
                cv.put("ABORT_BY_ID", abortion.getAbortById());
                cv.put("ABORT_PLACE_ID", abortion.getAbortPlaceId());
                cv.put("BENEF_CODE", benefCode);
                cv.put("BENEF_ID", abortion.getBenefId());
                cv.put("UNUSUAL_OUTCOME_TYPE", abortion.getUnusalOutcomeType());
                cv.put("ABORT_DATE", abortion.getAbortDate());
                cv.put("PREGNANCY_WEEK", abortion.getPregnancyWeek());
                cv.put("INTERVIEW_ID", interviewId);
                cv.put("TRANS_REF", now);
                db.insertOrThrow("maternal_abortion", null, cv);
                // An end of pregnancy closes the pregnancy the same way.
                ContentValues done = new ContentValues();
                done.put("MATERNAL_STATUS", 1);
                done.put("MATERNAL_COMPLETE_DATE", now);
                db.update("maternal_info", done, "MATERNAL_ID = ?", maternalId);
                break;
            }
            default: {
                // Any other maternal questionnaire is a care visit. MATERNAL_CARE_ID links it to
                // the service id given by the caller, or 0 if none was given.
                MaternalService service = ModelProvider.getMaternalService(new MaternalService(), map);
                cv.put("MATERNAL_SERVICE_ID", interviewId);
                cv.put("MATERNAL_ID", maternal.getMaternalId());
                cv.put("MATERNAL_CARE_ID", getIntent().getLongExtra("MATERNAL_SERVICE_ID", 0));
                cv.put("INTERVIEW_ID", interviewId);
                cv.put("BENEF_CODE", benefCode);
                cv.put("LMP", maternal.getLmp());
                cv.put("USER_ID", App.getContext().getUserInfo().getUserId());
                cv.put("CREATE_DATE", now);
                cv.put("TRANS_REF", now);
                cv.put("PULSE", service.getPulse());
                cv.put("PULSE_STATUS", service.getPulseStatus());
                cv.put("BLOOD_PRESSURE", service.getBloodPressure());
                cv.put("TEMPERATURE", service.getTemperature());
                cv.put("TEMPERATURE_TYPE", service.getTemperatureType());
                cv.put("WEIGHT", service.getWeight());
                cv.put("HEIGHT_IN_CM", service.getHeightInCm());
                cv.put("WEEKLY_WEIGHT_GAIN", service.getWeeklyWeightGain());
                cv.put("BMI_VALUE", service.getBmiValue());
                cv.put("BMI", service.getBmi());
                cv.put("ANAEMIA", service.getAnaemia());
                cv.put("JAUNDICE", service.getJaundice());
                cv.put("OEDEMA", service.getOedema());
                cv.put("VOMITING", service.getVomiting());
                cv.put("SUGAR_OF_URINE", service.getSugarOfUrine());
                cv.put("PROTEIN_OF_URINE", service.getProteinOfUrine());
                cv.put("HEIGHT_OF_UTERUS", service.getHeightOfUterus());
                cv.put("FETAL_MOVEMENT", service.getFetalMovement());
                cv.put("FETAL_HEART_RATE", service.getFetalHeartRate());
                cv.put("FETAL_LIE", service.getFetalLie());
                cv.put("FETAL_PRESENTATION", service.getFetalPresentation());
                cv.put("BREAST_PROBLEM", service.getBreastProblem());
                cv.put("VITAMIN_A", service.getVitaminA());
                cv.put("RISK_STATE", service.getRiskState());
                cv.put("RISK_PROP", service.getRiskProp());
                db.insertOrThrow("maternal_service", null, cv);
            }
        }
    }

    private void saveSchedules(SQLiteDatabase db, ArrayList<UserScheduleInfo> schedules, long now) {
        if (schedules == null) {
            return;
        }
        for (UserScheduleInfo schedule : schedules) {
            ContentValues cv = new ContentValues();
            cv.put("USER_ID", schedule.getUserId());
            cv.put("BENEF_CODE", schedule.getBeneficiaryCode());
            cv.put("SCHED_DATE", schedule.getScheduleDate());
            cv.put("SCHED_DESC", schedule.getDescription());
            cv.put("TYPE", schedule.getScheduleType());
            cv.put("REFERENCE_ID", schedule.getReferenceId());
            cv.put("INTERVIEW_ID", schedule.getInterviewId());
            cv.put("SCHED_STATUS", schedule.getScheduleStatus());
            cv.put("STATE", 1);
            cv.put("CREATE_DATE", now);
            cv.put("TRANS_REF", now);
            // A conflicting schedule row is replaced rather than duplicated.
            db.insertWithOnConflict("user_schedule", null, cv, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    /** The worker's update of a doctor's feedback (the patientInterviewDoctorFeedback extra), to be uploaded. */
    private void saveDoctorFeedback(SQLiteDatabase db, HashMap<String, QuestionAnswer> map, long now) {
        PatientInterviewDoctorFeedback feedback = (PatientInterviewDoctorFeedback) getIntent().getSerializableExtra("patientInterviewDoctorFeedback");
        // Nothing is written without the feedback extra or with no answers.
        if (feedback == null || map.isEmpty()) {
            return;
        }
        ModelProvider.getPatientInterviewDoctorFeedback(feedback, map);
        ContentValues cv = new ContentValues();
        cv.put("DOC_FOLLOWUP_ID", feedback.getDocFollowupId());
        cv.put("BENEF_CODE", benefCode);
        cv.put("INTERVIEW_ID", feedback.getInterviewId());
        cv.put("NEXT_FOLLOWUP_DATE", feedback.getNextFollowupDate());
        cv.put("REF_CENTER_ID", feedback.getRefCenterId());
        cv.put("PRESCRIBED_MEDICINE", feedback.getPrescribedMedicine());
        cv.put("MESSAGE_TO_FCM", feedback.getMessageToFCM());
        cv.put("DOCTOR_FINDINGS", feedback.getDoctorFindings());
        cv.put("QUESTION_ANSWER_JSON2", answerJson(map));
        cv.put("UPDATE_BY", App.getContext().getUserInfo().getUserId());
        cv.put("UPDATE_ON", now);
        cv.put("SEND_STATUS", 0);
        // Update by follow-up id first, and insert when no row has that id.
        if (db.update("patient_interview_doctor_feedback", cv, "DOC_FOLLOWUP_ID = ?",
                new String[]{String.valueOf(feedback.getDocFollowupId())}) == 0) {
            db.insertOrThrow("patient_interview_doctor_feedback", null, cv);
        }
    }

    private static ArrayList<String> list(String value) {
        ArrayList<String> list = new ArrayList<>();
        list.add(value);
        return list;
    }

    /** A whole number without ".0". */
    private static String number(double value) {
        // Whole values drop the fraction, so 7.0 gives "7" while 7.5 stays "7.5".
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }
}
