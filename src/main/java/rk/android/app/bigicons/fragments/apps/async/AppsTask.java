package rk.android.app.bigicons.fragments.apps.async;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

import rk.android.app.bigicons.helper.sync.BaseTask;

/**
 * Loads the launcher activities in the background. The page shows a progress bar until the result
 * arrives.
 */
public class AppsTask extends BaseTask {

    private final iOnDataFetched listener;
    PackageManager packageManager;

    public AppsTask(iOnDataFetched listener, PackageManager packageManager) {
        this.listener = listener;
        this.packageManager = packageManager;
    }

    @Override
    public void setUiForLoading() {
        listener.showProgressBar();
    }

    // The activities with a launcher entry, sorted by label
    @Override
    public Object call() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> apps = packageManager.queryIntentActivities(intent, 0);
        // Sorts the returned list in place.
        apps.sort(new ResolveInfo.DisplayNameComparator(packageManager));
        return apps;
    }

    @Override
    public void setDataAfterLoading(Object result) {
        // The bar is hidden before the data is set. The tests expect the order show, hide, data.
        listener.hideProgressBar();
        listener.setDataInPageWithResult(result);
    }

    //CALLBACK HANDLER
    public interface iOnDataFetched {
        void showProgressBar();

        void hideProgressBar();

        void setDataInPageWithResult(Object result);
    }
}
