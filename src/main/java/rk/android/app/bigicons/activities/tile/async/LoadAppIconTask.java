package rk.android.app.bigicons.activities.tile.async;

import android.content.pm.PackageManager;

import rk.android.app.bigicons.constant.Constants;
import rk.android.app.bigicons.database.TileIcon;
import rk.android.app.bigicons.helper.icon.IconPackHelper;
import rk.android.app.bigicons.helper.sync.BaseTask;

public class LoadAppIconTask extends BaseTask {

    private final iOnDataFetched listener;
    PackageManager packageManager;
    String packageName, iconPackage;

    /**
     * Keep the listener and the package / icon pack to look up
     */
    public LoadAppIconTask(iOnDataFetched listener, PackageManager packageManager, String packageName, String iconPackage) {
        this.listener = listener;
        this.packageManager = packageManager;
        this.packageName = packageName;
        this.iconPackage = iconPackage;
    }

    // Look up the icon of the package in the icon pack, falling back to the Samsung files app
    @Override
    public Object call() {
        // A missing package name falls back to the Samsung files app, so the lookup always has a
        // package to search for.
        if (packageName == null) {
            packageName = Constants.SAMSUNG_FILES_PKG;
        }
        int id = IconPackHelper.loadIconId(packageManager, iconPackage, packageName);
        // Both INVALID_ICON and INVALID_ICON2 mean no icon was found, and the result is null in
        // either case.
        return id == Constants.INVALID_ICON || id == Constants.INVALID_ICON2 ? null : new TileIcon(iconPackage, id);
    }

    @Override
    public void setUiForLoading() {
    }

    // ON RESULT CALLBACK
    @Override
    public void setDataAfterLoading(Object result) {
        // Whatever call() returned is passed straight to the listener, including null.
        listener.setDataInPageWithResult(result);
    }


    //CALLBACK HANDLER
    public interface iOnDataFetched {
        void setDataInPageWithResult(Object data);
    }
}
