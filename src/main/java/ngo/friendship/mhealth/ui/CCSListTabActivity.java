/*
 * Hosts three swipeable tabs of CCS beneficiaries: eligible, under treatment and hospital going.
 * Every resume runs a local MHealthTask of type RETRIEVE_CCSBENEFICIARY_LIST, optionally filtered
 * by the household number in the search box. Its completion fills the three lists, updates the tab
 * counts and rebuilds the pager. The get-data row asks for confirmation, then sends a server
 * request through CommiunicationTask, and the response is passed to the same MHealthTask type to
 * be stored. The server request is repeated while the response's NEED_SAME_REQ is 1. Both tasks
 * report to onComplete, which tells them apart by the NAME key.
 */
package ngo.friendship.mhealth.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.HashMap;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.LanguageContextWrapper;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.adapter.CcsPagerAdapter;
import ngo.friendship.mhealth.asynctask.CommiunicationTask;
import ngo.friendship.mhealth.asynctask.MHealthTask;
import ngo.friendship.mhealth.asynctask.Task;
import ngo.friendship.mhealth.base.BaseActivity;
import ngo.friendship.mhealth.communication.RequestData;
import ngo.friendship.mhealth.communication.ResponseData;
import ngo.friendship.mhealth.databinding.CcsListViewpagerLayoutBinding;
import ngo.friendship.mhealth.interfaces.OnCompleteListener;
import ngo.friendship.mhealth.interfaces.OnDialogButtonClick;
import ngo.friendship.mhealth.jsonoperation.JSONParser;
import ngo.friendship.mhealth.model.CCSBeneficiary;
import ngo.friendship.mhealth.model.QuestionnaireInfo;
import ngo.friendship.mhealth.utility.AppPreference;
import ngo.friendship.mhealth.utility.SystemUtility;
import ngo.friendship.mhealth.utility.Utility;
import ngo.friendship.mhealth.views.DialogView;

public class CCSListTabActivity extends BaseActivity implements View.OnClickListener, OnCompleteListener {
    ViewPager pager;
    ImageView sel1, sel2, sel3, nonSel1, nonSel2, nonSel3;
    String activityPath;
    CcsPagerAdapter adapterViewPager;
    Button btnEligibleList;
    Button btnUnderTreatment;
    Button btnHospitalGoing;
    ArrayList<CCSBeneficiary> ccsEligibleList;
    ArrayList<CCSBeneficiary> ccsUnderTreatmentList;
    ArrayList<CCSBeneficiary> ccsHospitalGoingList;
    /**
     * These public statics are read by CCSFragment when a row is tapped, to choose the
     * questionnaire and the activity path it sends to InterviewActivity.
     */
    public static QuestionnaireInfo ccsScreeningQuestionnaireInfo, ccsFollowupQuestionnaireInfo;
    public static String cateogryName;
    /**
     * Stays in the field across reloads, so showDataInPagerList can return to the same tab after
     * it replaces the pager adapter.
     */
    private int currentTabIndex = 0;
    CcsListViewpagerLayoutBinding binding;
    private EditText etHhNumber;
    /**
     * Holds the NEED_SAME_REQ value from the latest server response until its storage task
     * finishes. A value of 1 then triggers exactly one more server round, because the flag is
     * reset before retrieveCCS is called.
     */
    long needReq = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.loadApplicationData(this);
        binding = CcsListViewpagerLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        enableBackButton();
        setTitle(getResources().getString(R.string.ccs_eligible_list));
        // Of the sync panel rows, only the get-data row stays visible.
        binding.layoutSync.llPenddingSync.setVisibility(View.GONE);
        binding.layoutSync.viewLine.setVisibility(View.GONE);
        binding.layoutSync.llAllSync.setVisibility(View.GONE);
        binding.layoutSync.viewLine2.setVisibility(View.GONE);

        binding.layoutSync.syncLayoutOpen.setOnClickListener(v -> {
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
        // Unlike btn_retrieve_data in onClick, this path shows the confirmation without checking
        // the internet connection first.
        binding.layoutSync.llGetData.setOnClickListener(v -> showDataRetrieveConfirmationPrompt(getResources().
                getString(R.string.retrieve_data_confirmation)));

        btnEligibleList = (Button) findViewById(R.id.btn_tab_1);
        // Each tab label shows a count of 0 until the first load replaces it through
        // showDataInPagerList.
        btnEligibleList.setText(getResources().getString(R.string.ccs_eligible_list) + "(" + 0 + ")");
        btnEligibleList.setOnClickListener(this);

        btnUnderTreatment = (Button) findViewById(R.id.btn_tab_2);
        btnUnderTreatment.setText(getResources().getString(R.string.ccs_under_treatment) + "(" + 0 + ")");
        btnUnderTreatment.setOnClickListener(this);

        btnHospitalGoing = (Button) findViewById(R.id.btn_tab_3);
        btnHospitalGoing.setText(getResources().getString(R.string.ccs_hospital_going) + "(" + 0 + ")");
        btnHospitalGoing.setOnClickListener(this);

        pager = (ViewPager) findViewById(R.id.viewpager);
        // A swipe changes the page without touching the tab buttons, so onPageSelected calls
        // selectedTab to keep the underline and currentTabIndex in step with the visible page.
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                selectedTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        findViewById(R.id.ll_serach).setVisibility(View.VISIBLE);
        findViewById(R.id.btn_search).setOnClickListener(this);
        etHhNumber = findViewById(R.id.et_hh_number);
    }

    /**
     * Records the position and underlines the matching tab. A position outside 0 to 2 still
     * updates currentTabIndex but changes no underline.
     */
    private void selectedTab(int position) {
        currentTabIndex = position;
        switch (currentTabIndex) {
            case 0:
                findViewById(R.id.iv_tab_1).setBackgroundResource(R.drawable.tab_underline_selected);
                findViewById(R.id.iv_tab_2).setBackgroundResource(R.drawable.tab_underline_nonselected);
                findViewById(R.id.iv_tab_3).setBackgroundResource(R.drawable.tab_underline_nonselected);
                break;
            case 1:
                findViewById(R.id.iv_tab_1).setBackgroundResource(R.drawable.tab_underline_nonselected);
                findViewById(R.id.iv_tab_2).setBackgroundResource(R.drawable.tab_underline_selected);
                findViewById(R.id.iv_tab_3).setBackgroundResource(R.drawable.tab_underline_nonselected);
                break;
            case 2:
                findViewById(R.id.iv_tab_1).setBackgroundResource(R.drawable.tab_underline_nonselected);
                findViewById(R.id.iv_tab_2).setBackgroundResource(R.drawable.tab_underline_nonselected);
                findViewById(R.id.iv_tab_3).setBackgroundResource(R.drawable.tab_underline_selected);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (App.getContext().getAppSettings() == null) {
            App.getContext().readAppSettings(this);
        }
        // The settings screen is opened when automatic time is off, yet the list load below still
        // runs.
        if (!SystemUtility.isAutoTimeEnabled(this)) {
            SystemUtility.openDateTimeSettingsActivity(this);
        }
        // Runs on every resume, so returning from an interview reloads the lists. Passing null
        // clears the search box and loads the unfiltered lists.
        retrieveAndShow(null);
    }

    private void retrieveAndShow(String hhId) {
        // A blank or whitespace-only value empties the search box, but the value itself is still
        // handed to the task unchanged. For example, "  " clears the field and passes "  ".
        if (hhId == null || hhId.trim().length() == 0) {
            etHhNumber.setText("");
        }
        MHealthTask task = new MHealthTask(this, Task.RETRIEVE_CCSBENEFICIARY_LIST,
                R.string.retrieving_data, R.string.please_wait);
        // The same task type receives a ResponseData instead of a String in onComplete when server
        // data is to be stored.
        task.setParam(hhId);
        task.setCompleteListener(this);
        task.execute();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The saved LANGUAGE preference, "bn" if none is saved, is applied before the base context
        // is attached, so every resource read in onCreate is already in that language.
        super.attachBaseContext(LanguageContextWrapper.wrap(newBase,
                AppPreference.getString(newBase, "LANGUAGE", "bn")));
    }

    /**
     * Called only after a local task has filled all three lists. With 5 eligible entries, for
     * example, the first tab reads "<eligible label>(5)". A new adapter is built on each call.
     */
    private void showDataInPagerList() {
        btnEligibleList.setText(
                getResources().getString(R.string.ccs_eligible_list) + "(" + ccsEligibleList.size() + ")");
        btnUnderTreatment.setText(
                getResources().getString(R.string.ccs_under_treatment) + "(" + ccsUnderTreatmentList.size() + ")");
        btnHospitalGoing.setText(
                getResources().getString(R.string.ccs_hospital_going) + "(" + ccsHospitalGoingList.size() + ")");
        adapterViewPager = new CcsPagerAdapter(getSupportFragmentManager(),
                ccsEligibleList, ccsUnderTreatmentList, ccsHospitalGoingList);
        pager.setAdapter(adapterViewPager);
        adapterViewPager.notifyDataSetChanged();
        // selectedTab is called as well, because ViewPager fires onPageSelected only when the page
        // actually changes, and after a reload the index is usually the same.
        pager.setCurrentItem(currentTabIndex, true);
        selectedTab(currentTabIndex);
    }

    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    private void showDataRetrieveConfirmationPrompt(String msg) {
        // The map keys become the button ids that onDialogButtonClick compares against, so key 1
        // (yes) starts the server retrieval and key 2 (no) just closes.
        HashMap<Integer, Object> buttons = new HashMap<>();
        buttons.put(1, R.string.btn_yes);
        buttons.put(2, R.string.btn_no);
        DialogView dialogView = new DialogView(this, R.string.dialog_title,
                msg, R.drawable.information, buttons);
        dialogView.setOnDialogButtonClick(new OnDialogButtonClick() {
            @Override
            public void onDialogButtonClick(View dialog) {
                switch (dialog.getId()) {
                    case 1:
                        retrieveCCS();
                        break;
                }
            }
        });
        dialogView.show();
    }

    private void retrieveCCS() {
        RequestData requestData = new RequestData("USER_GATE",
                "CCS", "data.get");
        // Each entry pairs a preference key with a table name, and Utility.getTableRef turns the
        // map into the request's first parameter.
        HashMap<String, String> refKeys = new HashMap<>();
        refKeys.put("VERSION_NO_CCS_STATUS", "ccs_status");
        refKeys.put("VERSION_NO_CCS_TREATMENT", "ccs_treatment");
        requestData.setParam1(Utility.getTableRef(refKeys, this));
        CommiunicationTask commiunicationTask = new CommiunicationTask
                (this, requestData, R.string.retrieving_data, R.string.please_wait);
        commiunicationTask.setCompleteListener(this);
        commiunicationTask.execute();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_close:
                finish();
                break;
            case R.id.btn_retrieve_data:
                if (SystemUtility.isConnectedToInternet(this)) {
                    showDataRetrieveConfirmationPrompt(getResources().
                            getString(R.string.retrieve_data_confirmation));
                } else {
                    SystemUtility.openInternetSettingsActivity(this);
                }
                break;
            case R.id.btn_search:
                retrieveAndShow(etHhNumber.getText().toString());
                break;
            // Each tab button underlines its tab and then moves the pager. The move also fires
            // onPageSelected, which repeats the same selectedTab call without harm.
            case R.id.btn_tab_1:
                selectedTab(0);
                pager.setCurrentItem(0, true);
                break;

            case R.id.btn_tab_2:
                selectedTab(1);
                pager.setCurrentItem(1, true);
                break;

            case R.id.btn_tab_3:
                selectedTab(2);
                pager.setCurrentItem(2, true);
                break;
        }
    }

    @Override
    public void onComplete(Message message) {
        // COMMUNICATION_TASK marks the server round trip, and MHEALTH_TASK marks the local
        // retrieve or store step.
        if (message.getData().getString("NAME").equals("COMMUNICATION_TASK")) {
            if (message.getData().containsKey("ERROR_MSG")) {
                String errorMsg = (String) message.getData().getSerializable("ERROR_MSG");
                // The dialog shows a generic network error text, not the task's own error message.
                App.showMessageDisplayDialog(this, getResources().getString(R.string.network_error), R.drawable.error, Color.RED);
            } else {
                ResponseData responseData = (ResponseData) message.getData().getSerializable("DATA0");
                // A response code of "00" shows the response's error code and description, and
                // nothing is stored. Any other code proceeds to storage.
                if (responseData.getResponseCode().equalsIgnoreCase("00")) {
                    App.showMessageDisplayDialog(this, responseData.getErrorCode() + "-" + responseData.getErrorDesc(), R.drawable.error, Color.RED);
                } else {
                    // The flag is read before storage starts, because the follow-up decision is
                    // made only when this storage task reports back.
                    needReq = JSONParser.getLongNullAllow(responseData.getParamJson(), "NEED_SAME_REQ");
                    // The search box is cleared so that the lists shown after storage are not
                    // mistaken for a filtered search result.
                    etHhNumber.setText("");
                    MHealthTask task = new MHealthTask(this, Task.RETRIEVE_CCSBENEFICIARY_LIST,
                            R.string.saving_data, R.string.please_wait);
                    task.setParam(responseData);
                    task.setCompleteListener(this);
                    task.execute();
                }
            }
        } else if (message.getData().getString("NAME").equals("MHEALTH_TASK")) {
            if (message.getData().containsKey("ERROR_MSG")) {
                String errorMsg = (String) message.getData().getSerializable("ERROR_MSG");
                App.showMessageDisplayDialog(this, getResources().getString(R.string.saving_error), R.drawable.error, Color.RED);
            } else {
                // This check comes before the success dialog and the list update, so intermediate
                // rounds neither announce success nor redraw the tabs; only the last stored
                // response does.
                if (needReq == 1) {
                    needReq = 0;
                    retrieveCCS();
                    return;
                }
                // The success dialog appears only when the task's DATA3 equals "RT".
                if (message.getData().getString("DATA3").equals("RT")) {
                    App.showMessageDisplayDialog(this, getResources().getString(R.string.retrieve_successfull), R.drawable.information, Color.BLACK);
                }
                // DATA0, DATA1 and DATA2 map to the eligible, under-treatment and hospital-going
                // lists, the same order in which they are passed to CcsPagerAdapter.
                ccsEligibleList = (ArrayList<CCSBeneficiary>) message.getData().getSerializable("DATA0");
                ccsUnderTreatmentList = (ArrayList<CCSBeneficiary>) message.getData().getSerializable("DATA1");
                ccsHospitalGoingList = (ArrayList<CCSBeneficiary>) message.getData().getSerializable("DATA2");
                showDataInPagerList();
            }
        }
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
