package rk.android.app.bigicons.util;

import android.app.Activity;

import androidx.appcompat.app.AppCompatDelegate;

import rk.android.app.bigicons.manager.PreferenceManager;

public class ThemeUtils {

    /**
     * Applies the night mode the app saved, before the activity and its fragments are created.
     */
    public static void applyNightMode(Activity activity) {
        // This sets the process-wide default, so it applies to every activity created afterwards,
        // not only this one.
        AppCompatDelegate.setDefaultNightMode(new PreferenceManager(activity).getNightMode());
    }
}
