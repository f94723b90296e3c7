package ngo.friendship.mhealth.asynctask.async;

/**
 * The base of the app's tasks: doInBackground on AsyncWorker's executor, callbacks on the main
 * thread.
 */
public abstract class AsyncTask<INPUT, PROGRESS, OUTPUT> extends AdvancedAsyncTask<INPUT, PROGRESS, OUTPUT> {
}
