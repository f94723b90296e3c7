/*
 * Sends one request in the background and hands the outcome to a listener as a Message whose
 * Bundle carries "NAME", plus the response under "DATA0" or an error text under "ERROR_MSG". The
 * Activity constructor also builds a progress dialog that is shown before the work and dismissed
 * afterward, while the Context constructor runs without one. A connection-type failure makes one
 * more attempt on the alternative gateway when one is configured. The listener is read only when
 * the task finishes, so it must be set before then.
 */
package ngo.friendship.mhealth.asynctask;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;

import ngo.friendship.mhealth.App;
import ngo.friendship.mhealth.asynctask.async.AsyncTask;
import ngo.friendship.mhealth.communication.RequestData;
import ngo.friendship.mhealth.communication.ResponseData;
import ngo.friendship.mhealth.error.ErrorCode;
import ngo.friendship.mhealth.error.MhealthException;
import ngo.friendship.mhealth.interfaces.OnCompleteListener;
import ngo.friendship.mhealth.utility.Utility;

public class CommiunicationTask extends AsyncTask<Void, Void, String> {
    
    private Context context;
    private OnCompleteListener completeListener;
    private RequestData request;
    private ProgressDialog dialog;
    
    Message message = android.os.Message.obtain();
    Bundle bundle = new Bundle();
    
    public CommiunicationTask(Activity context, RequestData request, Object title, Object message) {
        
        this.context = context;
        this.request = request;
        this.request.setContext(context);
        
        this.message = android.os.Message.obtain();
        this.bundle = new Bundle();
        bundle.putString("NAME", "COMMUNICATION_TASK");
        dialog = new ProgressDialog(context);
        
        // The title may be a string resource id or plain text; any other type leaves the dialog
        // without a title.
        if (title instanceof Integer) {
            dialog.setTitle(((Integer) title).intValue());
        } else if (title instanceof String) {
            dialog.setTitle((String) title);
        }
        // A resource id is resolved to text through the context, while a String is used as it is.
        if (message instanceof Integer) {
            dialog.setMessage(context.getResources().getString(((Integer) message).intValue()));
        } else if (message instanceof String) {
            dialog.setMessage((String) message);
        }
    }
    
    private CommiunicationTask(Context context) {
    }
    
    public CommiunicationTask(Context context, RequestData request) {
        this.context = context;
        this.request = request;
        this.request.setContext(context);
        
        this.message = android.os.Message.obtain();
        this.bundle = new Bundle();
        bundle.putString("NAME", "COMMUNICATION_TASK");
        
    }
    
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (dialog != null) {
            dialog.show();
            // Back presses and outside touches cannot close the dialog, so it stays until endTask
            // dismisses it.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
        
    }
    
    @Override
    protected String doInBackground(Void params) throws Exception {
        
        // The URL is the gateway base plus the API path chosen by the request type.
        String path = App.getContext().getGateWayBasePath() + App.getContext().getApiPath(request.getRequestType());
        
        boolean isAlternateTried = false;
        
        // a switch to the alternative gateway repeats the attempt without counting it
        int retry = 1;
        // Trace: retry starts at 1, so one pass normally ends the loop. If the first pass fails
        // with CONNECT_EXCEPTION and an alternative gateway exists, the path changes and retry
        // stays 1. If the second pass then fails, isAlternateTried is true, the error text is
        // stored, retry becomes 2 and the loop exits.
        while (retry < 2) {
            try {
                
                ResponseData response = request.send(path, context);
                Utility.checkUserActive(context, response);
                bundle.putSerializable("DATA0", response);
                
            } catch (MhealthException e) {
                e.printStackTrace();
                
                if (!isAlternateTried && (e.getCode() == ErrorCode.HTTP_HOST_CONNECT_EXCEPTION
                                          || e.getCode() == ErrorCode.CLIENT_PROTOCOL_EXCEPTION
                                          || e.getCode() == ErrorCode.CONNECT_TIMEOUT_EXCEPTION
                                          || e.getCode() == ErrorCode.CONNECT_EXCEPTION
                                          || (e.getCode() == ErrorCode.HTTP_STATUS))) {
                    
                    // With no alternative gateway configured, the failure is reported at once as
                    // an error message.
                    if (App.getContext().getAlternativeGateWayBasePath() != null) {
                        path = App.getContext().getAlternativeGateWayBasePath()
                        + App.getContext().getApiPath(request.getRequestType());
                        isAlternateTried = true;
                        continue;
                    } else {
                        
                        String msg = e.getMessage();
                        bundle.putSerializable("ERROR_MSG", msg);
                        
                    }
                    
                } else {
                    String msg = e.getMessage();
                    bundle.putSerializable("ERROR_MSG", msg);
                    
                }
                
            }
            retry++;
        }
        
        // The result is always null; the outcome reaches the listener only through the bundle.
        return null;
    }
    
    @Override
    protected void onBackgroundError(Exception e) {
        endTask();
        bundle.putSerializable("ERROR_MSG", String.valueOf(e.getMessage()));
        message.setData(bundle);
        if (completeListener != null) {
            completeListener.onComplete(message);
        }
        
    }
    
    private void endTask() {
        // The dialog is dismissed only while it is showing and its window is still attached, so a
        // dialog whose window has gone, for example after its activity ended, is left untouched.
        if ((dialog != null) && dialog.isShowing()
            && (dialog.getWindow() != null && dialog.getWindow().getDecorView().isAttachedToWindow())) {
            
            dialog.dismiss();
        }
        
    }
    
    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        endTask();
        
        // The same Message and Bundle built in the constructor are delivered, so the listener
        // receives whatever doInBackground stored.
        message.setData(bundle);
        
        if (completeListener != null) {
            completeListener.onComplete(message);
        }
    }
    
    /**
     * The listener must be set before the task completes, or the result is dropped.
     */
    public void setCompleteListener(OnCompleteListener completeListener) {
        this.completeListener = completeListener;
    }
    
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }
    
}
