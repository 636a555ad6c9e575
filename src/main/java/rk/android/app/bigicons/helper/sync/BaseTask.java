package rk.android.app.bigicons.helper.sync;

/**
 * Default no-op implementation; subclasses override only the stages they need, and call() yields
 * null unless overridden.
 */
public abstract class BaseTask<R> implements CustomCallable<R> {
    @Override
    public void setUiForLoading() {
        //For ui work while the value is loading
    }

    @Override
    public R call() {

        //For generating a value in background (worker) thread
        return null;
    }

    @Override
    public void setDataAfterLoading(R result) {
        //For post execute data work inside ui thread
    }
}
