package rk.android.app.bigicons;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Looper;
import android.provider.Settings;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

/**
 * Sets up what a phone would have: installed launchable apps, an icon pack and notification
 * access; and waits for work handed to background threads.
 */
public class Device {

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Installs an app with a launcher activity pkg/pkg.Main whose icon is one of this app's drawables. */
    public static ComponentName installApp(String pkg, String label) {
        Application app = app();
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        ApplicationInfo info = new ApplicationInfo();
        info.packageName = pkg;
        info.nonLocalizedLabel = label;
        // Every app uses one of this app's drawables as its icon. Mapping pkg to this app's
        // resources below lets loadIcon resolve it.
        info.icon = R.drawable.icon_love;
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = pkg;
        activity.name = main.getClassName();
        activity.applicationInfo = info;
        activity.exported = true;
        PackageInfo packageInfo = new PackageInfo();
        packageInfo.packageName = pkg;
        packageInfo.applicationInfo = info;
        pm.installPackage(packageInfo);
        pm.addOrUpdateActivity(activity);
        // The MAIN and LAUNCHER filter puts the activity in launcher queries; a test replaces it
        // to leave one out.
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
        ShadowPackageManager.resources.put(pkg, app.getResources());
        return main;
    }

    /** Installs com.example.iconpack (src/test/iconpack, built into target/test-classes/iconpack.apk). */
    public static Resources installIconPack() {
        String pkg = "com.example.iconpack";
        installApp(pkg, "Icon pack");
        // A fresh AssetManager reads the built pack apk, so its drawables and resources resolve as
        // if the pack were installed.
        AssetManager assets = ReflectionHelpers.callConstructor(AssetManager.class);
        ReflectionHelpers.callInstanceMethod(assets, "addAssetPath",
                ReflectionHelpers.ClassParameter.from(String.class, "target/test-classes/iconpack.apk"));
        Resources resources = new Resources(assets, app().getResources().getDisplayMetrics(),
                app().getResources().getConfiguration());
        ShadowPackageManager.resources.put(pkg, resources);
        ResolveInfo theme = new ResolveInfo();
        theme.activityInfo = new ActivityInfo();
        theme.activityInfo.packageName = pkg;
        theme.activityInfo.name = pkg + ".Main";
        theme.activityInfo.nonLocalizedLabel = "Icon pack";
        // Answering org.adw.launcher.THEMES makes the pack turn up when icon packs are queried.
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(new Intent("org.adw.launcher.THEMES"), theme);
        return resources;
    }

    public static void grantNotificationAccess() {
        // Listing the notification service here counts as the user having granted it access.
        Settings.Secure.putString(app().getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app(), "rk.android.app.bigicons.service.NotificationService").flattenToString());
    }

    /** Runs the main looper until the condition holds, giving background threads time to post. */
    public static void idleUntil(BooleanSupplier condition) {
        // At most 500 rounds of 10 ms, about five seconds. It returns without failing when time
        // runs out.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // One last idle runs anything posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
