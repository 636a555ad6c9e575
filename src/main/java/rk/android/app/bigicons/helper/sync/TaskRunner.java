package rk.android.app.bigicons.helper.sync;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs a CustomCallable: setUiForLoading on the caller's thread, call() on a background thread,
 * then setDataAfterLoading with its result on the main thread.
 */
public class TaskRunner {

    /**
     * This pool is shared by every TaskRunner. A cached pool starts a thread when none is idle, so
     * tasks never queue behind each other.
     */
    private static final Executor executor = Executors.newCachedThreadPool();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public <R> void executeAsync(CustomCallable<R> callable) {
        callable.setUiForLoading();
        executor.execute(() -> {
            try {
                R result = callable.call();
                handler.post(() -> callable.setDataAfterLoading(result));
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
