/*
 * Shows a list of maternal beneficiaries, lets the user filter it by household number, downloads
 * maternal data from the server and opens a report screen for a tapped row. A background
 * MHealthTask fills beneficiaryList and showData binds it to the ListView. The get-data action
 * asks for confirmation, then retrieveMaternalInfoFromServer fetches a batch, saves it with a
 * second task and repeats while the server sets NEED_SAME_REQ to 1. After the last batch the list
 * reloads unfiltered.
 */
package ngo.friendship.mhealth.ui.maternal;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.adapter.MaternalBeneficiaryListAdapter;
import ngo.friendship.mhealth.asynctask.CommiunicationTask;
import ngo.friendship.mhealth.asynctask.MHealthTask;
import ngo.friendship.mhealth.asynctask.Task;
import ngo.friendship.mhealth.base.BaseActivity;
import ngo.friendship.mhealth.communication.RequestData;
import ngo.friendship.mhealth.communication.ResponseData;
import ngo.friendship.mhealth.interfaces.OnDialogButtonClick;
import ngo.friendship.mhealth.jsonoperation.JSONParser;
import ngo.friendship.mhealth.model.UserScheduleInfo;
import ngo.friendship.mhealth.model.maternal.MaternalInfo;
import ngo.friendship.mhealth.utility.Utility;
import ngo.friendship.mhealth.views.DialogView;

public class MaternalBeneficiaryListActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener
{
    /**
     * Stays null until the first list task completes, and each completed load replaces it;
     * showData and onItemClick both read it.
     */
    ArrayList<MaternalInfo> beneficiaryList;
    EditText etHhNumber;
    ListView lv;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        App.loadApplicationData(this);
        setContentView(R.layout.beneficiary_list_layout);
        enableBackButton();
        // Makes the search panel visible; its button reloads the list using the household number
        // typed into etHhNumber.
        findViewById(R.id.ll_serach).setVisibility(View.VISIBLE);
        findViewById(R.id.btn_search).setOnClickListener(this);
        // The sync card's get-data action starts the download; its other actions are not used here.
        findViewById(R.id.ll_pendding_sync).setVisibility(View.GONE);
        findViewById(R.id.viewLine).setVisibility(View.GONE);
        findViewById(R.id.ll_all_sync).setVisibility(View.GONE);
        findViewById(R.id.viewLine2).setVisibility(View.GONE);
        // The open button and the close icon swap visibility, so only one of the sync card or its
        // open button shows at a time.
        findViewById(R.id.sync_layout_open).setOnClickListener(v -> {
            findViewById(R.id.cvSyncLayout).setVisibility(View.VISIBLE);
            v.setVisibility(View.GONE);
        });
        findViewById(R.id.iv_close_sync).setOnClickListener(v -> {
            findViewById(R.id.cvSyncLayout).setVisibility(View.GONE);
            findViewById(R.id.sync_layout_open).setVisibility(View.VISIBLE);
        });
        findViewById(R.id.llGetData).setOnClickListener(this);

        etHhNumber = (EditText) findViewById(R.id.et_hh_number);
        lv = (ListView) findViewById(R.id.lv_beneficiary_list);
        lv.setOnItemClickListener(this);
        // The first load passes an empty filter, so the list starts unfiltered.
        reterieveMaternalBeneficiaryList("");

    }

    private void showDataRetrieveConfirmationPrompt(String message)
    {
        // Keys 1 and 2 become the button ids that the click callback checks, so 1 must stay mapped
        // to Yes.
        HashMap<Integer, Object> btnMap = new HashMap<>();
        btnMap.put(1, R.string.btn_yes);
        btnMap.put(2, R.string.btn_no);
        DialogView dv = new DialogView(this, R.string.dialog_title, message,
                R.drawable.information, btnMap);
        dv.setOnDialogButtonClick(new OnDialogButtonClick() {
            @Override
            public void onDialogButtonClick(View v) {
                // Only the Yes button (id 1) starts the download; any other button starts nothing.
                if (v.getId() == 1) {
                    retrieveMaternalInfoFromServer();

                }
            }
        });
        dv.show();
    }

    @Override
    public void onClick(View view)
    {
        int id = view.getId();
        if (id == R.id.btn_retrieve_data || id == R.id.llGetData)
        {
            String msg = getResources().getString(R.string.retrieve_data_confirmation);
            showDataRetrieveConfirmationPrompt(msg);
        }
        else if (id == R.id.btn_search)
        {
            reterieveMaternalBeneficiaryList(etHhNumber.getText().toString());
        }
    }

    private void showData()
    {
        lv.setAdapter(new MaternalBeneficiaryListAdapter(beneficiaryList, this));
        // The title gets the row count in parentheses, so three rows show the label followed by
        // (3).
        setTitle(getResources().getString(R.string.beneficiary_list)+"(" + beneficiaryList.size() + ")");
    }

    private void reterieveMaternalBeneficiaryList(String param)
    {
        // A blank filter such as "  " clears the text box so it matches the unfiltered reload, but
        // the task still gets the original string; a null filter leaves the box unchanged.
        if(param!=null && param.trim().length()==0)
            etHhNumber.setText("");

        MHealthTask mHealthTask=new MHealthTask(this, Task.RETERIEVE_MATERNAL_BENEFICIARY_LIST,R.string.retrieving_data,R.string.please_wait);
        mHealthTask.setParam(param);
        // On error only the generic retrieve-error dialog is shown, and beneficiaryList and the
        // ListView keep their earlier contents.
        mHealthTask.setCompleteListener(msg->{
            if(msg.getData().containsKey("ERROR_MSG"))
            {
                String errorMsg=(String) msg.getData().getSerializable("ERROR_MSG");
                App.showMessageDisplayDialog(this,getResources().getString(R.string.retrive_error), R.drawable.error,Color.RED);

            }else
            {
                beneficiaryList = (ArrayList<MaternalInfo>) msg.getData().getSerializable("DATA0");
                showData();
            }
        });
        mHealthTask.execute();
    }

    private void retrieveMaternalInfoFromServer()
    {
        // The value from getTableRef is sent as the request's first parameter.
        org.json.JSONObject apiKey = Utility.getTableRef(null, this);
        RequestData requestData = new RequestData("USER_GATE", "MATERNAL_INFO", "data.get");
        requestData.setParam1(apiKey);
        CommiunicationTask task = new CommiunicationTask(this, requestData, R.string.retrieving_data, R.string.please_wait);
        task.setCompleteListener(msg -> {
            if (msg.getData().containsKey("ERROR_MSG")) {
                String errorMsg = (String) msg.getData().getSerializable("ERROR_MSG");

                App.showMessageDisplayDialog(this, getResources().getString(R.string.network_error), R.drawable.error, Color.RED);

            } else {
                ResponseData response = (ResponseData) msg.getData().getSerializable("DATA0");

                // A response code of "00", matched case-insensitively, shows the server's error
                // code and description, and nothing is saved.
                if (response.getResponseCode().equalsIgnoreCase("00")) {
                    App.showMessageDisplayDialog(this, response.getErrorCode() + "-" + response.getErrorDesc(), R.drawable.error, Color.RED);

                } else {
                    // The response is passed whole to the save task, which must finish before the
                    // batch flag is read.
                    MHealthTask mHealthTask = new MHealthTask(this, Task.MYDATA,R.string.saving_data,R.string.please_wait);
                    mHealthTask.setParam(response);
                    mHealthTask.setCompleteListener(msg1 -> {
                        if (msg1.getData().containsKey("ERROR_MSG")) {
                            String errorMsg = (String) msg1.getData().getSerializable("ERROR_MSG");
                            App.showMessageDisplayDialog(MaternalBeneficiaryListActivity.this, getResources().getString(R.string.saving_error), R.drawable.error, Color.RED);

                        } else {
                            long needSameReq = JSONParser.getLongNullAllow(response.getParamJson(), "NEED_SAME_REQ");
                            // A value of 1 starts another download round through this same method,
                            // so a large data set arrives over several request, save and check
                            // cycles. Any other value ends the loop, shows success and reloads the
                            // list unfiltered.
                            if (needSameReq == 1L) {
                                retrieveMaternalInfoFromServer();

                            } else {
                                App.showMessageDisplayDialog(MaternalBeneficiaryListActivity.this, getResources().getString(R.string.retrieve_successfull), R.drawable.information, Color.BLACK);
                                reterieveMaternalBeneficiaryList("");
                            }
                        }
                    });
                    mHealthTask.execute();
                }
            }
        });
        task.execute();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // The interview id comes from the first schedule entry, so each listed beneficiary needs
        // at least one entry, or get(0) throws.
        long parentInterviewId = ((UserScheduleInfo) beneficiaryList.get(position).getUserScheduleInfos().get(0)).getInterviewId();
        Intent intent=new Intent(MaternalBeneficiaryListActivity.this, MaternalBeneficiaryReportActivity.class);
        intent.putExtra("ACTIVITY_PATH",getResources().getString(R.string.mother_report)+">"+beneficiaryList.get(position).getBenefName());
        intent.putExtra("PARENT_INTERVIEW_ID", parentInterviewId);
        intent.putExtra("BENEFICIARY_NAME", beneficiaryList.get(position).getBenefName());
        intent.putExtra("MATERNAL_ID", beneficiaryList.get(position).getMaternalId());
        // The beneficiary code sent on is the current user's code combined with the row's own
        // beneficiary code.
        intent.putExtra("BENEFICIARY_CODE", App.getContext().getUserInfo().getUserCode()+beneficiaryList.get(position).getBenefCode());
        intent.putExtra("BENEFICIARY_ID", beneficiaryList.get(position).getBenefId());
        intent.putExtra("CREATE_DATE", beneficiaryList.get(position).getCreateDateMaternal());
        startActivity(intent);

    }
}
