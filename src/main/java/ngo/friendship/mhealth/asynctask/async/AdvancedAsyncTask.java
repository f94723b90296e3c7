/*
 * Runs a subclass's doInBackground on AsyncWorker's executor service, and posts results, errors,
 * progress and cancellation callbacks to AsyncWorker's handler. execute calls onPreExecute on the
 * caller's thread, submits the work and keeps the returned Future, which get then blocks on.
 * Cancelling only sets a flag: doInBackground must poll isCancelled and call onCancelled itself
 * for the listener to be told.
 */
package ngo.friendship.mhealth.asynctask.async;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public abstract class AdvancedAsyncTask<INPUT, PROGRESS, OUTPUT> {
    /**
     * Volatile so that a cancel call from one thread is seen by doInBackground polling on a worker
     * thread.
     */
    private volatile boolean cancelled = false;
    private Future<OUTPUT> outputFuture;

    protected abstract OUTPUT doInBackground(INPUT result) throws Exception;

    protected abstract void onBackgroundError(Exception e);

    public AdvancedAsyncTask<INPUT, PROGRESS, OUTPUT> execute() {
        return execute(null);
    }

    public AdvancedAsyncTask<INPUT, PROGRESS, OUTPUT> execute(INPUT input) {
        onPreExecute();
        // Calling execute again replaces this Future, so get then waits only on the latest run.
        outputFuture = AsyncWorker.getInstance().getExecutorService().submit(() -> {
            try {
                OUTPUT result = doInBackground(input);
                AsyncWorker.getInstance().getHandler().post(() -> onPostExecute(result));
                return result;
            } catch (Exception e) {
                // The exception is both posted to onBackgroundError and rethrown, so get surfaces
                // it wrapped in an ExecutionException.
                AsyncWorker.getInstance().getHandler().post(() -> onBackgroundError(e));
                throw e;
            }
        });
        return this;
    }

    public OUTPUT get() throws Exception {
        if (outputFuture == null) {
            throw new TaskNotExecutedException();
        } else {
            return outputFuture.get();
        }
    }

    public OUTPUT get(long timeout, TimeUnit unit) throws Exception {
        if (outputFuture == null) {
            throw new TaskNotExecutedException();
        } else {
            return outputFuture.get(timeout, unit);
        }
    }

    protected void onPreExecute() {
    }

    protected void onPostExecute(OUTPUT output) {
    }

    protected void onProgress(PROGRESS progress) {
    }

    public interface OnProgressListener<PROGRESS> {
        void onProgress(PROGRESS progress);
    }

    public interface OnCancelledListener {
        void onCancelled();
    }

    protected void publishProgress(PROGRESS progress) {
        // Both the overridable hook and the listener run on the handler's thread, the hook first.
        AsyncWorker.getInstance().getHandler().post(() -> {
            onProgress(progress);
            if (onProgressListener != null) onProgressListener.onProgress(progress);
        });
    }

    public void cancel() {
        cancelled = true;
    }

    protected boolean isCancelled() {
        return cancelled;
    }

    protected void onCancelled() {
        AsyncWorker.getInstance().getHandler().post(() -> {
            if (onCancelledListener != null)
                onCancelledListener.onCancelled();
        });
    }

    private OnProgressListener<PROGRESS> onProgressListener;

    public void setOnProgressListener(OnProgressListener<PROGRESS> listener) {
        this.onProgressListener = listener;
    }

    private OnCancelledListener onCancelledListener;

    public void setOnCancelledListener(OnCancelledListener listener) {
        this.onCancelledListener = listener;
    }
}
