/*
 * Callback that receives the result string of an interview upload.
 */
package ngo.friendship.mhealth.interfaces;

public interface OnInterviewUploadListener {
    void onInterviewUploadFinished(String result);
}
