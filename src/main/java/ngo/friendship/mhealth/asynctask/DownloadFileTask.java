package ngo.friendship.mhealth.asynctask;

import android.app.Activity;
import android.app.ProgressDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import ngo.friendship.mhealth.R;
import ngo.friendship.mhealth.asynctask.async.AsyncTask;
import ngo.friendship.mhealth.constants.Constants;

/**
 * Downloads a file (the app update) into a directory under its own name, with a progress dialog,
 * then hands the saved path to the listener (null when the download failed).
 */
public class DownloadFileTask extends AsyncTask<Void, Void, String> {

    public interface OnDownloadFileCompleteListener {
        void onDownloadFileComplete(String filePath);
    }

    private final String url;
    private final String downloadDirectory;
    private final ProgressDialog dialog;
    private OnDownloadFileCompleteListener onDownloadFileCompleteListener;

    public DownloadFileTask(Activity activity, String url, String downloadDirectory) {
        this.url = url;
        this.downloadDirectory = downloadDirectory;
        dialog = new ProgressDialog(activity);
        dialog.setMessage(activity.getString(R.string.please_wait));
        dialog.setCancelable(false);
    }

    public void setOnDownloadFileCompleteListener(OnDownloadFileCompleteListener listener) {
        this.onDownloadFileCompleteListener = listener;
    }

    @Override
    protected void onPreExecute() {
        dialog.show();
    }

    @Override
    protected String doInBackground(Void input) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(Constants.CONNECTION_TIME_OUT);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new java.io.IOException("HTTP status " + connection.getResponseCode());
            }
            File dir = new File(downloadDirectory);
            dir.mkdirs();
            File file = new File(dir, new File(new URL(url).getPath()).getName());
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            }
            return file.getAbsolutePath();
        } finally {
            connection.disconnect();
        }
    }

    @Override
    protected void onPostExecute(String filePath) {
        finish(filePath);
    }

    @Override
    protected void onBackgroundError(Exception e) {
        e.printStackTrace();
        finish(null);
    }

    private void finish(String filePath) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        if (onDownloadFileCompleteListener != null) {
            onDownloadFileCompleteListener.onDownloadFileComplete(filePath);
        }
    }
}
