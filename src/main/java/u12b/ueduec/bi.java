package u12b.ueduec;

import android.app.Activity;

import androidx.appcompat.app.AppCompatDelegate;

import rk.android.app.bigicons.manager.PreferenceManager;

public class bi {

    /**
     * Applies the night mode the app saved, before the activity and its fragments are created.
     */
    public static void b(Activity activity) {
        AppCompatDelegate.setDefaultNightMode(new PreferenceManager(activity).getNightMode());
    }
}
