/*
 * Lists child beneficiaries in a list layout it shares with other beneficiary screens, and lets
 * the user pull child data from the server. The list is reloaded on every resume and search
 * through an MHealthTask; its result goes into beneficiaryList and is handed to
 * ChildBeneficiaryListAdapter. A server pull chains several steps: a CommiunicationTask, then an
 * MHealthTask given the response, then the same request again for as long as the server asks for
 * it, and finally a list reload. Tapping a row opens InterviewActivity with the static
 * childQuestionaire, which must be assigned elsewhere before taps have any effect.
 */
package ngo.friendship.mhealth.ui.beneficiary;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.LanguageContextWrapper;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.adapter.ChildBeneficiaryListAdapter;
import ngo.friendship.mhealth.asynctask.CommiunicationTask;
import ngo.friendship.mhealth.asynctask.MHealthTask;
import ngo.friendship.mhealth.asynctask.Task;
import ngo.friendship.mhealth.base.BaseActivity;
import ngo.friendship.mhealth.communication.RequestData;
import ngo.friendship.mhealth.communication.ResponseData;
import ngo.friendship.mhealth.databinding.BeneficiaryListLayoutBinding;
import ngo.friendship.mhealth.interfaces.OnCompleteListener;
import ngo.friendship.mhealth.interfaces.OnDialogButtonClick;
import ngo.friendship.mhealth.jsonoperation.JSONParser;
import ngo.friendship.mhealth.model.Beneficiary;
import ngo.friendship.mhealth.model.QuestionnaireInfo;
import ngo.friendship.mhealth.ui.InterviewActivity;
import ngo.friendship.mhealth.ui.vaccine.TTListTabActivity;
import ngo.friendship.mhealth.utility.AppPreference;
import ngo.friendship.mhealth.utility.SystemUtility;
import ngo.friendship.mhealth.utility.Utility;
import ngo.friendship.mhealth.views.DialogView;

/**
 * Screen that shows the list of child beneficiaries
 *
 */
public class ChildBeneficiaryListActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener {
    ListView lv;
    EditText etHhNumber;
    BeneficiaryListLayoutBinding binding;

    TextView tvPageTitle;


    ProgressDialog dlog;

    /**
     * Set only by the list-loading callback; onItemClick indexes it by row position, so it must
     * match the rows the current adapter shows.
     */
    ArrayList<Beneficiary> beneficiaryList;
    /**
     * Static and never assigned in this class; while it is null, row taps are ignored.
     */
    public static QuestionnaireInfo childQuestionaire;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.loadApplicationData(this);

        binding = BeneficiaryListLayoutBinding.inflate(getLayoutInflater());
        // set the container view
        setContentView(binding.getRoot());
        enableBackButton();
        setTitle(getResources().getString(R.string.child_beneficiary_list) + "");

        // The shared list layout carries columns not used for children; three are hidden (as
        // ChildBeneficiaryListAdapter hides them in the rows) and the tv_edd header is relabelled
        // as last care date.
        this.findViewById(R.id.tv_week).setVisibility(View.GONE);
        this.findViewById(R.id.tv_last_risk_factor).setVisibility(View.GONE);
        this.findViewById(R.id.tv_date).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tv_edd)).setText(R.string.last_care_date);


        // Survey sync section

        binding.layoutSync.llPenddingSync.setVisibility(View.GONE);
        binding.layoutSync.viewLine.setVisibility(View.GONE);
        binding.layoutSync.llAllSync.setVisibility(View.GONE);
        binding.layoutSync.viewLine2.setVisibility(View.GONE);
        // Opening the sync card hides its opener, and the close icon below reverses both changes.
        binding.layoutSync.syncLayoutOpen.setOnClickListener(view -> {
            binding.layoutSync.cvSyncLayout.setVisibility(View.VISIBLE);
            binding.layoutSync.syncLayoutOpen.setVisibility(View.GONE);
            binding.layoutSync.syncLayoutOpen.setVisibility(View.GONE);

        });
        binding.layoutSync.ivCloseSync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.layoutSync.cvSyncLayout.setVisibility(View.GONE);
                binding.layoutSync.syncLayoutOpen.setVisibility(View.VISIBLE);


            }
        });
        // A server pull always asks for confirmation first.
        binding.layoutSync.llGetData.setOnClickListener(view -> {
            showDataRetrieveConfirmationPrompt(getResources().getString(R.string.retrieve_data_confirmation));
        });

        // UI initialization
        this.findViewById(R.id.ll_serach).setVisibility(View.VISIBLE);
        this.findViewById(R.id.btn_search).setOnClickListener(this);
        etHhNumber = (EditText) this.findViewById(R.id.et_hh_number);
        lv = (ListView) this.findViewById(R.id.lv_beneficiary_list);
        lv.setOnItemClickListener(this);
        Bundle bundle = getIntent().getExtras();


    }

    @Override
    protected void onResume() {
        super.onResume();
        // When automatic time is off, the date-time settings screen is opened; the list reload
        // below runs either way.
        if (!SystemUtility.isAutoTimeEnabled(ChildBeneficiaryListActivity.this)) {
            SystemUtility.openDateTimeSettingsActivity(ChildBeneficiaryListActivity.this);
        }
        // An empty filter clears the search box, so each return to this screen shows the
        // unfiltered list.
        reterieveChildBeneficiaryList("");
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context in the saved language, "bn" when none is stored, so resources
        // resolve in that locale.
        final String lang = AppPreference.getString(newBase, "LANGUAGE", "bn");
        super.attachBaseContext(LanguageContextWrapper.wrap(newBase, lang));
    }

    private void showDataRetrieveConfirmationPrompt(String msg) {
        // Buttons are keyed 1 for yes and 2 for no; the handler compares the clicked view's id
        // with 1, so only yes starts the pull.
        HashMap<Integer, Object> buttonInfo = new HashMap<>();
        buttonInfo.put(1, R.string.btn_yes);
        buttonInfo.put(2, R.string.btn_no);
        DialogView dv = new DialogView(this, R.string.dialog_title, msg,
                R.drawable.information, buttonInfo);
        dv.setOnDialogButtonClick(new OnDialogButtonClick() {

            @Override
            public void onDialogButtonClick(View view) {
                if (view.getId() == 1) {
                    retrieveChildInfoFromServer();
                }
            }
        });
        dv.show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_retrieve_data) {
            showDataRetrieveConfirmationPrompt(getResources().getString(R.string.retrieve_data_confirmation));
        } else if (id == R.id.btn_search) {
            // The typed household number is passed as the filter without trimming.
            reterieveChildBeneficiaryList(etHhNumber.getText().toString());
        }
    }

    private void showData() {
        // Before the first load finishes the list stays empty; every successful load installs a
        // fresh adapter.
        if (beneficiaryList != null) {
            lv.setAdapter(new ChildBeneficiaryListAdapter(beneficiaryList, this));
        }
    }

    private void reterieveChildBeneficiaryList(String hh) {
        // A null or blank filter clears the search field, but the value itself is passed to the
        // task unchanged; e.g. "  " clears the field and still goes to the task as "  ".
        if (hh == null || hh.trim().length() == 0) {
            this.etHhNumber.setText("");
        }
        MHealthTask task = new MHealthTask(ChildBeneficiaryListActivity.this,
                Task.RETERIEVE_CHILD_BENEFICIARY_LIST,
                R.string.retrieving_data,
                R.string.please_wait);
        task.setParam(hh);
        task.setCompleteListener(new OnCompleteListener() {

            @Override
            public void onComplete(Message msg) {
                // Any ERROR_MSG key means failure, and the user sees the fixed retrieve-error
                // text.
                if ((msg.getData().containsKey("ERROR_MSG"))) {
                    String errorMsg =
                            (String) msg.getData().getSerializable("ERROR_MSG");
                    App.showMessageDisplayDialog(ChildBeneficiaryListActivity.this,
                            getResources().getString(R.string.retrive_error),
                            R.drawable.error,
                            Color.RED);
                } else {
                    // The task returns the list as a serializable under DATA0; the cast is
                    // unchecked.
                    beneficiaryList = (ArrayList<Beneficiary>) msg.getData().getSerializable("DATA0");
                    showData();
                }
            }
        });
        task.execute();
    }

    private void retrieveChildInfoFromServer() {
        // Requests beneficiary data, with the table reference from Utility.getTableRef as the
        // first parameter.
        RequestData req = new RequestData("USER_GATE", "BENEFICIARIES", "data.get");
        req.setParam1(Utility.getTableRef(null, this));
        CommiunicationTask ct;
        ct = new CommiunicationTask(ChildBeneficiaryListActivity.this, req, R.string.retrieving_data, R.string.please_wait);
        ct.setCompleteListener(new OnCompleteListener() {

            @Override
            public void onComplete(Message msg) {
                if ((msg.getData().containsKey("ERROR_MSG"))) {
                    String errorMsg = (String) msg.getData().getSerializable("ERROR_MSG");
                    App.showMessageDisplayDialog(ChildBeneficiaryListActivity.this,
                            getResources().getString(R.string.network_error),
                            R.drawable.error,
                            Color.RED);
                } else {
                    ResponseData res = (ResponseData) msg.getData().getSerializable("DATA0");
                    // A response code of "00", compared ignoring case, is handled as a server-side
                    // failure: its error code and description are shown joined by a dash. Any
                    // other code goes on to the saving step.
                    if (res.getResponseCode().equalsIgnoreCase("00")) {
                        App.showMessageDisplayDialog(ChildBeneficiaryListActivity.this,
                                res.getErrorCode() + "-" + res.getErrorDesc(),
                                R.drawable.error,
                                Color.RED);
                    } else {

                        MHealthTask mhTask = new MHealthTask(ChildBeneficiaryListActivity.this,
                                Task.MYDATA,
                                R.string.saving_data,
                                R.string.please_wait);
                        // The whole ResponseData object is the task's parameter; its param JSON is
                        // read again once the task finishes.
                        mhTask.setParam(res);
                        mhTask.setCompleteListener(new OnCompleteListener() {

                            @Override
                            public void onComplete(Message msg) {
                                if ((msg.getData().containsKey("ERROR_MSG"))) {
                                    String errorMsg =
                                            (String) msg.getData().getSerializable("ERROR_MSG");
                                    App.showMessageDisplayDialog(ChildBeneficiaryListActivity.this,
                                            getResources().getString(R.string.saving_error),
                                            R.drawable.error,
                                            Color.RED);
                                } else {
                                    // the server asks for another request when more data is pending
                                    long needNextReq = JSONParser.getLongNullAllow(res.getParamJson(), "NEED_SAME_REQ");
                                    // When NEED_SAME_REQ is 1 this method runs again with a new
                                    // CommiunicationTask, repeating the cycle; any other value
                                    // ends the loop with a success dialog.
                                    if (needNextReq == 1) {
                                        retrieveChildInfoFromServer();
                                    } else {
                                        App.showMessageDisplayDialog(ChildBeneficiaryListActivity.this,
                                                getResources().getString(R.string.retrieve_successfull),
                                                R.drawable.information,
                                                Color.BLACK);
                                        // After the last round the list is reloaded unfiltered, so
                                        // pulled records appear.
                                        reterieveChildBeneficiaryList("");
                                    }
                                }
                            }
                        });
                        mhTask.execute();
                    }
                }
            }
        });
        ct.execute();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, final View v, int position, long id) {
        if (childQuestionaire == null) {
            return;
        }
        // The row position picks the beneficiary, and the questionnaire's JSON, title, id and name
        // are all taken from the static childQuestionaire.
        final Intent intent = new Intent(ChildBeneficiaryListActivity.this, InterviewActivity.class);
        // The activity path comes from a static field of TTListTabActivity.
        intent.putExtra("ACTIVITY_PATH", TTListTabActivity.cateogryName);
        intent.putExtra("BENEFICIARY_CODE", beneficiaryList.get(position).getBenefCodeFull());
        intent.putExtra("EDIT_HOUSEHOLD", true);
        intent.putExtra("INTERVIEW_TYPE", "NEW");
        intent.putExtra("QUESTIONNAIRE_JSON", childQuestionaire.getQuestionnaireJSON(ChildBeneficiaryListActivity.this));
        intent.putExtra("QUESTIONNAIRE_TITLE", childQuestionaire.getQuestionnaireTitle());
        intent.putExtra("QUESTIONNAIRE_ID", childQuestionaire.getId());
        intent.putExtra("QUESTIONNAIRE_NAME", childQuestionaire.getQuestionnaireName());
        startActivity(intent);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports this activity to the application object each time it becomes visible.
        App.getContext().onStartActivity(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        App.getContext().onStartActivity(this);
    }
}
