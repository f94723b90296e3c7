package ngo.friendship.mhealth.asynctask;

import android.content.Context;

import ngo.friendship.mhealth.communication.RequestData;

/**
 * CommiunicationTask's dialog-less form under the name background workers use.
 */
public class CommiunicationTaskWithoutProgressBar extends CommiunicationTask {

    public CommiunicationTaskWithoutProgressBar(Context context, RequestData request) {
        super(context, request);
    }
}
