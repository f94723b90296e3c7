package ngo.friendship.mhealth.interfaces;

import ngo.friendship.mhealth.communication.ResponseData;

/**
 * Receives the server's answer to an upload task.
 */
public interface OnDataSentListener {
    void onDataSendingFinished(ResponseData response);
}
