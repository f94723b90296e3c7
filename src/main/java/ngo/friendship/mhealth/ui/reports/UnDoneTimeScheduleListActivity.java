/*
 * Shows schedule entries grouped under date headers, loaded through an MHealthTask
 * RETRIEVE_SCHEDULE_LIST query that text typed into the etHhNumber field can narrow. A get-data
 * button in the sync panel requests the undone schedule from the server with a CommiunicationTask,
 * but only when the device is online. Both kinds of task report to onComplete, which tells them
 * apart by the NAME entry of the message bundle. A server response is forwarded to a
 * REPORT_SCHEDULE_LIST MHealthTask, and an MHEALTH_TASK result carrying data is drawn by showData.
 */
package ngo.friendship.mhealth.ui.reports;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.asynctask.CommiunicationTask;
import ngo.friendship.mhealth.asynctask.MHealthTask;
import ngo.friendship.mhealth.asynctask.Task;
import ngo.friendship.mhealth.communication.RequestData;
import ngo.friendship.mhealth.communication.ResponseData;
import ngo.friendship.mhealth.databinding.ScheduleLayoutBinding;
import ngo.friendship.mhealth.interfaces.OnCompleteListener;
import ngo.friendship.mhealth.model.UserScheduleInfo;
import ngo.friendship.mhealth.utility.FileOperaion;
import ngo.friendship.mhealth.utility.SystemUtility;
import ngo.friendship.mhealth.views.DialogView;

public class   UnDoneTimeScheduleListActivity extends Hilt_UnDoneTimeScheduleListActivity implements View.OnClickListener, OnCompleteListener {

    /**
     * View binding for the schedule layout. It is set in onCreate before any listener or task can
     * touch the views.
     */
    ScheduleLayoutBinding binding;
    ArrayList<UserScheduleInfo> scheduleList;
    /**
     * Screen title, read from the undone_time_schedule string resource.
     */
    String activityPath;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.loadApplicationData(UnDoneTimeScheduleListActivity.this);
        binding = ScheduleLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        enableBackButton();

        activityPath = getResources().getString(R.string.undone_time_schedule);
        setTitle("" + activityPath);

        // Hide the pending-sync and all-sync entries of the sync panel, together with their
        // divider lines, on this screen.
        binding.layoutSync.llPenddingSync.setVisibility(View.GONE);
        binding.layoutSync.viewLine.setVisibility(View.GONE);
        binding.layoutSync.llAllSync.setVisibility(View.GONE);
        binding.layoutSync.viewLine2.setVisibility(View.GONE);

        // Opening the sync panel shows its card and hides the open button; the close icon below
        // reverses both.
        binding.layoutSync.syncLayoutOpen.setOnClickListener(view -> {
            binding.layoutSync.cvSyncLayout.setVisibility(View.VISIBLE);
            binding.layoutSync.syncLayoutOpen.setVisibility(View.GONE);
            binding.layoutSync.syncLayoutOpen.setVisibility(View.GONE);
        });
        binding.layoutSync.ivCloseSync.setOnClickListener(view -> {
            binding.layoutSync.cvSyncLayout.setVisibility(View.GONE);
            binding.layoutSync.syncLayoutOpen.setVisibility(View.VISIBLE);

        });

        // With a connection, the undone-schedule request runs with a progress message and reports
        // back to onComplete. Without one, no request is sent and the internet settings screen
        // opens instead.
        binding.layoutSync.llGetData.setOnClickListener(view -> {
            if (SystemUtility.isConnectedToInternet(UnDoneTimeScheduleListActivity.this)) {

                RequestData reqData = new RequestData("FCM_REPORT_SERVICE", "UNDONE_SCHEDULE", "data.get");
                CommiunicationTask task = new CommiunicationTask(UnDoneTimeScheduleListActivity.this, reqData, R.string.retrieving_data, R.string.please_wait);
                task.setCompleteListener(UnDoneTimeScheduleListActivity.this);
                task.execute();

            } else {
                SystemUtility.openInternetSettingsActivity(UnDoneTimeScheduleListActivity.this);
            }
        });


        try {
            // Each non-empty edit reruns the lookup with the full current text. Clearing the field
            // does not reload the unfiltered list, because empty text is ignored.
            binding.etHhNumber.addTextChangedListener(new TextWatcher() {

                public void afterTextChanged(Editable s) {
                }

                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {

                    if (!s.toString().isEmpty()) {
                        retriveAndShow(s.toString());
                    }

                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Initial load with no filter. retriveAndShow clears the field, and the watcher ignores
        // the resulting empty text change, so only one load runs.
        retriveAndShow("");
    }

    /**
     * Starts a RETRIEVE_SCHEDULE_LIST task whose result arrives in onComplete. A blank or
     * whitespace-only id, such as "  ", clears the field and is passed as "". Any other id is
     * passed untrimmed.
     */
    private void retriveAndShow(String beneficiaryId) {
        if (beneficiaryId == null || beneficiaryId.trim().length() == 0) {
            binding.etHhNumber.setText("");
        }
        MHealthTask task = new MHealthTask(UnDoneTimeScheduleListActivity.this, Task.RETRIEVE_SCHEDULE_LIST, R.string.retrieving_data, R.string.please_wait);
        // -30: schedule mode parameter key
        if (beneficiaryId != null && beneficiaryId.trim().length() > 0)
            task.setParam(-30, beneficiaryId);
        else
            task.setParam(-30, "");
        task.setCompleteListener(UnDoneTimeScheduleListActivity.this);
        task.execute();

    }

    /**
     * Shows a dialog with the given message, icon and colour and a single close button, keyed 1 in
     * the button map.
     */
    private void showOneButtonDialog(String message, int msgIcon, int msgColor) {
        HashMap<Integer, Object> displayName = new HashMap<>();
        displayName.put(1, R.string.btn_close);

        DialogView dialogView = new DialogView(UnDoneTimeScheduleListActivity.this, R.string.dialog_title, message, msgColor, msgIcon, displayName);
        dialogView.show();
    }

    /**
     * Display Data
     *
     * @param scheduleList
     */

    private void showData(ArrayList<UserScheduleInfo> scheduleList) {
        // Clear old rows first, so repeated searches replace the list rather than append to it.
        binding.llScheduleRowContainer.removeAllViews();
        // A null or empty result leaves the container empty and shows a data-not-available dialog.
        if (scheduleList == null || scheduleList.size() == 0) {
            showOneButtonDialog(getResources().getString(R.string.data_not_available), R.drawable.information, Color.BLACK);
        } else {
            // A red date header is added whenever an entry's date string differs, ignoring case,
            // from the previous entry's. Grouping therefore depends on list order: dates A, A, B,
            // A give headers A, B, A.
            String oldDay = null;
            for (UserScheduleInfo aScheduleInfo : scheduleList) {
                if (oldDay == null || !oldDay.equalsIgnoreCase(aScheduleInfo.getScheduleDateStr())) {
                    oldDay = aScheduleInfo.getScheduleDateStr();
                    TextView tv = new TextView(UnDoneTimeScheduleListActivity.this);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    tv.setPadding(5, 5, 5, 5);
                    tv.setLayoutParams(lp);
                    tv.setBackgroundColor(Color.RED);
                    tv.setTextColor(Color.WHITE);
                    tv.setTextSize(18);
                    tv.setText(aScheduleInfo.getScheduleDateStr());
                    binding.llScheduleRowContainer.addView(tv);
                }
                View eachRow = null;
                // Entries with a beneficiary code use the follow-up row with photo, name, code and
                // description. All others use the event row with description and schedule type
                // only.
                if (aScheduleInfo.getBeneficiaryCode() != null) {
                    eachRow = View.inflate(UnDoneTimeScheduleListActivity.this, R.layout.patient_followup_row, null);
                    ImageView beneficiaryImage=eachRow.findViewById(R.id.iv_beneficiary);
                    // A positive system-changed date highlights the row in yellow.
                    if(aScheduleInfo.getSystemChangedDate()>0)
                        eachRow.setBackgroundColor(Color.YELLOW);
                    // When the photo file exists it is decoded with argument 50; otherwise a
                    // default icon is shown.
                    if(FileOperaion.isExist(aScheduleInfo.getBeneficiaryImagePath()))
                        beneficiaryImage.setImageBitmap(FileOperaion.decodeImageFile(aScheduleInfo.getBeneficiaryImagePath(),50));
                    else
                        beneficiaryImage.setImageResource(R.drawable.ic_default_man);

                    ((TextView) eachRow.findViewById(R.id.tv_beneficiary_name)).setText(aScheduleInfo.getBeneficiaryName());
                    ((TextView) eachRow.findViewById(R.id.tv_beneficiary_code)).setText(aScheduleInfo.getBeneficiaryCode());
                    ((TextView) eachRow.findViewById(R.id.tv_followup_desc)).setText(aScheduleInfo.getDescription());
                } else {
                    eachRow = View.inflate(UnDoneTimeScheduleListActivity.this, R.layout.fcm_event_row, null);
                    ((TextView) eachRow.findViewById(R.id.tv_schedule_desc)).setText(aScheduleInfo.getDescription());
                    ((TextView) eachRow.findViewById(R.id.tv_schedule_type)).setText(aScheduleInfo.getScheduleType());
                }
                binding.llScheduleRowContainer.addView(eachRow);
            }
        }
    }
    // Back navigation is disabled on this screen
    @Override
    public void onBackPressed()
    {

    }
    @Override
    public void onClick(View view) {
        // The search button reruns the lookup with the field's current text.
        if (view.getId() == R.id.btn_search) {
            retriveAndShow(binding.etHhNumber.getText().toString());
        }
    }

    @Override
    public void onComplete(Message message) {
        // Results are routed by the NAME value in the bundle: COMMUNICATION_TASK for the server
        // request, MHEALTH_TASK for results of the MHealthTask runs.
        if (message.getData().getString("NAME").equals("COMMUNICATION_TASK")) {
            // A failed request shows a generic network error message; the error text itself is not
            // displayed.
            if (message.getData().containsKey("ERROR_MSG")) {
                String eMsg = (String) message.getData().getSerializable("ERROR_MSG");
                App.showMessageDisplayDialog(UnDoneTimeScheduleListActivity.this, getResources().getString(R.string.network_error), R.drawable.error, Color.RED);

            } else {
                ResponseData aResponseData = (ResponseData) message.getData().getSerializable("DATA0");
                // A "00" response code shows the error code and description. Any other code clears
                // the filter field and forwards the response to a REPORT_SCHEDULE_LIST task under
                // key -30, whose result also returns to this method.
                if (aResponseData.getResponseCode().equalsIgnoreCase("00")) {
                    App.showMessageDisplayDialog(UnDoneTimeScheduleListActivity.this, aResponseData.getErrorCode() + "-" + aResponseData.getErrorDesc(), R.drawable.error, Color.RED);
                } else {
                    binding.etHhNumber.setText("");
                    MHealthTask task = new MHealthTask(UnDoneTimeScheduleListActivity.this, Task.REPORT_SCHEDULE_LIST, R.string.retrieving_data, R.string.please_wait);
                    task.setParam(aResponseData,-30);
                    task.setCompleteListener(UnDoneTimeScheduleListActivity.this);
                    task.execute();

                }
            }


        } else if (message.getData().getString("NAME").equals("MHEALTH_TASK")) {
            // An error from either the retrieval task or the report task shows the saving-error
            // message.
            if (message.getData().containsKey("ERROR_MSG")) {
                String eMsg = (String) message.getData().getSerializable("ERROR_MSG");
                App.showMessageDisplayDialog(UnDoneTimeScheduleListActivity.this, getResources().getString(R.string.saving_error), R.drawable.error, Color.RED);


            } else {
                // The DATA0 entry is cast to a schedule list without a type check; showData
                // handles both null and empty lists.
                showData((ArrayList<UserScheduleInfo>) message.getData().getSerializable("DATA0"));

            }

        }
    }

}
