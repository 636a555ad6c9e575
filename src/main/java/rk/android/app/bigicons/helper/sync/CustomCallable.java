/*
 * Declares a Callable with hooks run before loading and for delivering the result.
 */
package rk.android.app.bigicons.helper.sync;

import java.util.concurrent.Callable;

public interface CustomCallable<R> extends Callable<R> {
    void setUiForLoading();

    void setDataAfterLoading(R result);
}
