/*
 * Lists the follow-up questionnaires for one beneficiary and starts an interview for the one
 * tapped. onCreate reads ids from the intent extras. Each onResume shows a progress dialog and
 * runs a background task that fills questionnaireList from the database. onPostExecute then shows
 * the list, or shows a toast and closes if the list is empty. A tap passes the chosen
 * questionnaire and the stored ids to InterviewActivity.
 */
package ngo.friendship.mhealth.ui.followup;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.adapter.QuestionnaireAdapter;
import ngo.friendship.mhealth.model.QuestionnaireInfo;
import ngo.friendship.mhealth.ui.InterviewActivity;
import ngo.friendship.mhealth.utility.SystemUtility;
import ngo.friendship.mhealth.views.AppToast;

public class PatientFollowupQuestionnaireListActivity extends Hilt_PatientFollowupQuestionnaireListActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    ListView lvQuestionnaire;
    ArrayList<QuestionnaireInfo> questionnaireList;
    long benefId;
    /**
     * These defaults hold until the intent supplies values. maternalId stays -1 when MATERNAL_ID
     * is absent, which sends the task to the plain follow-up query.
     */
    long parentInterviewId=-1,maternalId=-1,maternalCreateDate=0;
    ProgressDialog dlog;
    String activityPath;
    String beneficiaryCode;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        App.loadApplicationData(this);
        setContentView(R.layout.questionnaire_list_layout);

        enableBackButton();
        setTitle(getString(R.string.followup));

        lvQuestionnaire=findViewById(R.id.lv_questionnaire_list);
        lvQuestionnaire.setOnItemClickListener(this);

        findViewById(R.id.btn_close).setOnClickListener(this);
        findViewById(R.id.btn_retrieve_data).setVisibility(View.GONE);

        Bundle bundle=getIntent().getExtras();
        // Expects an intent with extras. Bundle.getLong returns 0 for a missing key, so an absent
        // PARENT_INTERVIEW_ID becomes 0, not -1.
        parentInterviewId=bundle.getLong("PARENT_INTERVIEW_ID");
        beneficiaryCode=bundle.getString("BENEFICIARY_CODE");
        benefId=bundle.getLong("BENEFICIARY_ID");
        if(bundle.containsKey("MATERNAL_ID")){
            maternalId=bundle.getLong("MATERNAL_ID");
            maternalCreateDate=bundle.getLong("CREATE_DATE");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Loads the settings here if they are missing, because the background task reads the
        // language from them.
        if(App.getContext().getAppSettings()==null)App.getContext().readAppSettings(this);
        if(!SystemUtility.isAutoTimeEnabled(this)){
            SystemUtility.openDateTimeSettingsActivity(this);
        }

        // Reloads the list on every resume, including returns from other screens. The dialog stays
        // up until onPostExecute dismisses it.
        dlog = ProgressDialog.show(this, getResources().getString(R.string.retrieving_data),
                getResources().getString(R.string.please_wait));
        new RetrieveFollowupQuestionnaireListTask().execute();

    }



    private void dismissProgressDialog(){
        // Skips the dismiss when no dialog was shown or it is already gone. If dismiss throws, the
        // error is only printed.
        if (dlog != null && dlog.isShowing()) {
            try{
                dlog.dismiss();
            }catch(Exception ex){
                ex.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.btn_close){
            finish();
        }
    }



    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        QuestionnaireInfo info=questionnaireList.get(position);
        openInterView(info);
    }


    private void openInterView(QuestionnaireInfo info){
        Intent interview = new Intent(this, InterviewActivity.class);
        interview.putExtra("QUESTIONNAIRE_JSON",info.getQuestionnaireJSON(this));
        interview.putExtra("QUESTIONNAIRE_TITLE",info.getQuestionnaireTitle());
        interview.putExtra("QUESTIONNAIRE_ID",info.getId());
        interview.putExtra("QUESTIONNAIRE_NAME",info.getQuestionnaireName());
        interview.putExtra("PARENT_INTERVIEW_ID",parentInterviewId);
        interview.putExtra("BENEFICIARY_CODE",beneficiaryCode);
        interview.putExtra("INTERVIEW_TYPE","FOLLOW_UP");
        interview.putExtra("BENEFICIARY_ID",benefId);
        // INTERVIEW_TYPE is fixed to FOLLOW_UP. Calling finish after startActivity takes this list
        // off the back stack, so going back from the interview skips it.
        interview.putExtra("MATERNAL_SERVICE_ID",info.getMaternalServiceId());

        startActivity(interview);
        finish();
    }

    class RetrieveFollowupQuestionnaireListTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            // Example: MATERNAL_ID 5 uses the maternal care query with the beneficiary code and
            // create date. A MATERNAL_ID that is absent or 0 uses the query keyed by
            // parentInterviewId.
            if(maternalId>0){
                questionnaireList=App.getContext().getDB().getMaternalDao()
                        .getMaternalCareQuestionnaireList(beneficiaryCode,maternalId,maternalCreateDate,App.getContext().getAppSettings().getLanguage());
            }else {
                questionnaireList=App.getContext().getDB().getFollowupQuestionnaireList(parentInterviewId,App.getContext().getAppSettings().getLanguage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            dismissProgressDialog();
            // An empty result from doInBackground closes the screen right after the toast.
            if(questionnaireList.size()>0){
                QuestionnaireAdapter adapter=new QuestionnaireAdapter(questionnaireList,PatientFollowupQuestionnaireListActivity.this);
                lvQuestionnaire.setAdapter(adapter);
            }else{
                AppToast.showToast(PatientFollowupQuestionnaireListActivity.this,R.string.data_not_available);
                finish();
            }
        }

        /**
         * Runs on the thread pool executor, so the load does not queue behind other AsyncTasks on
         * the default serial executor.
         */
        public void execute() {
            executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }
}
