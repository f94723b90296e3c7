/*
 * Builds an UploadInterviewTask from selected interview records, passing context and action up and
 * keeping only each record's interview ID in the inherited interviewIds.
 */
package ngo.friendship.mhealth.asynctask;

import android.content.Context;

import java.util.ArrayList;

import ngo.friendship.mhealth.model.InterviewInfoSyncUnsync;

/**
 * UploadInterviewTask for the interviews picked in the earlier-services list.
 */
public class UploadInterviewTaskNew extends UploadInterviewTask {

    public UploadInterviewTaskNew(Context context, ArrayList<InterviewInfoSyncUnsync> interviews, String action) {
        super(context, action);
        // An empty list adds no IDs.
        for (InterviewInfoSyncUnsync interview : interviews) {
            interviewIds.add(interview.getInterviewId());
        }
    }
}
