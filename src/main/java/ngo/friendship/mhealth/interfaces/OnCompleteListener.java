package ngo.friendship.mhealth.interfaces;

import android.os.Message;

/**
 * Receives the result of a background task; the message's data bundle carries it.
 */
public interface OnCompleteListener {
    void onComplete(Message msg);
}
