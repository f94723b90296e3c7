/*
 * Runs an MHealthTask for the day range given by days(), then fills one row per schedule with its
 * date, description, beneficiary name, code and photo. Subclasses change only days() and title().
 * The task is started once, in onCreate, and reports back to onComplete.
 */
package ngo.friendship.mhealth.ui.reports;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import java.util.ArrayList;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.asynctask.MHealthTask;
import ngo.friendship.mhealth.asynctask.Task;
import ngo.friendship.mhealth.databinding.TodaysScheduleBenefRowBinding;
import ngo.friendship.mhealth.databinding.TodaysTimeScheduleLayoutBinding;
import ngo.friendship.mhealth.interfaces.OnCompleteListener;
import ngo.friendship.mhealth.model.UserScheduleInfo;
import ngo.friendship.mhealth.utility.FileOperaion;

/**
 * Lists today's schedules (follow-ups and events) from the local database. Tomorrow's and the next
 * days' schedules are the same list for another day range.
 */
public class TodaysScheduleListActivity extends Hilt_TodaysScheduleListActivity implements OnCompleteListener {

    TodaysTimeScheduleLayoutBinding binding;

    /**
     * The RETRIEVE_SCHEDULE_LIST day parameter: 0 today, 1 tomorrow, more than 1 the days after today up to that many.
     */
    protected int days() {
        return 0;
    }

    protected int title() {
        return R.string.todays_schedule;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.loadApplicationData(this);
        binding = TodaysTimeScheduleLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        enableBackButton();
        setTitle(title());
        // The sync card is hidden, so this screen offers no refetch.
        binding.layoutSync.getRoot().setVisibility(View.GONE);

        MHealthTask task = new MHealthTask(this, Task.RETRIEVE_SCHEDULE_LIST, R.string.retrieving_data, R.string.please_wait);
        // The day range is the task's first parameter, and the second is passed empty.
        task.setParam(days(), "");
        task.setCompleteListener(this);
        task.execute();
    }

    @Override
    public void onComplete(Message message) {
        // Any task error shows the retrieve error and leaves the container as it was.
        if (message.getData().containsKey("ERROR_MSG")) {
            App.showMessageDisplayDialog(this, getString(R.string.retrive_error), R.drawable.error, Color.RED);
            return;
        }
        ArrayList<UserScheduleInfo> scheduleList = (ArrayList<UserScheduleInfo>) message.getData().getSerializable("DATA0");
        // The rows are cleared before the empty check, so a null or empty result leaves the list
        // blank under the data-not-available message.
        binding.llScheduleRowContainer.removeAllViews();
        if (scheduleList == null || scheduleList.isEmpty()) {
            App.showMessageDisplayDialog(this, getString(R.string.data_not_available), R.drawable.information, Color.BLACK);
            return;
        }
        for (UserScheduleInfo schedule : scheduleList) {
            TodaysScheduleBenefRowBinding row = TodaysScheduleBenefRowBinding.inflate(getLayoutInflater(), binding.llScheduleRowContainer, true);
            // The row's checkbox is hidden because this list offers no selection.
            row.cbBenefSchedule.setVisibility(View.GONE);
            row.tvSchedDate.setText(schedule.getScheduleDateStr());
            row.tvSchedTitle.setText(schedule.getDescription());
            row.tvBeneficiaryName.setText(schedule.getBeneficiaryName());
            row.tvBeneficiaryCode.setText(schedule.getBeneficiaryCode());
            // A photo is decoded only when its file exists; otherwise the default picture is
            // shown.
            if (FileOperaion.isExist(schedule.getBeneficiaryImagePath())) {
                row.ivBeneficiary.setImageBitmap(FileOperaion.decodeImageFile(schedule.getBeneficiaryImagePath(), 50));
            } else {
                row.ivBeneficiary.setImageResource(R.drawable.ic_default_man);
            }
        }
    }
}
