/*
 * Holds one process-wide pair: a cached thread pool for background work and a Handler on the main
 * looper for posting results back to the UI thread.
 */
package ngo.friendship.mhealth.asynctask.async;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The background executor and the main-thread handler that AdvancedAsyncTask runs on.
 */
public class AsyncWorker {
    private static AsyncWorker instance;

    private final ExecutorService executorService = Executors.newCachedThreadPool();
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Synchronized so concurrent first calls still create only one instance.
     */
    public static synchronized AsyncWorker getInstance() {
        if (instance == null) {
            instance = new AsyncWorker();
        }
        return instance;
    }

    public ExecutorService getExecutorService() {
        return executorService;
    }

    public Handler getHandler() {
        return handler;
    }
}
