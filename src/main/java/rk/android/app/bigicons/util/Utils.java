/*
 * Holds stateless helpers used across the app: opening links, switching night mode and restarting
 * an activity, reading app labels, converting dp to pixels, resolving theme colors, compressing
 * bitmaps to PNG bytes, checking notification access and reading a reference color from a
 * drawable. No method keeps state between calls.
 */
package rk.android.app.bigicons.util;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.TypedValue;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;

import rk.android.app.bigicons.R;
import rk.android.app.bigicons.manager.PreferenceManager;

public class Utils {

    public static void openLink(Context context, String link) {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(link));
        // startActivity throws ActivityNotFoundException when no installed app handles the link.
        context.startActivity(i);
    }

    /**
     * Saves the mode, applies it process-wide, then finishes the current activity and starts
     * parent with a fade; context must be an Activity because of the cast.
     */
    public static void setTheme(Context context, PreferenceManager preferenceManager, int mode, Class<?> parent) {
        preferenceManager.setNightMode(mode);
        AppCompatDelegate.setDefaultNightMode(mode);

        Bundle bundle = ActivityOptions.makeCustomAnimation(context, android.R.anim.fade_in, android.R.anim.fade_out).toBundle();
        Intent intent = new Intent(context, parent);
        ((Activity) context).finish();
        context.startActivity(intent, bundle);
    }

    public static String getNameFromPackageName(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = packageManager.getApplicationInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // Returns "(unknown)" when the package isn't installed.
        return (String) (applicationInfo != null ? packageManager.getApplicationLabel(applicationInfo) : "(unknown)");
    }

    public static int getDP(Context context, int dp) {
        // The result is truncated toward zero, so 10 dp at density 2.75 gives 27 px.
        return (int) (dp * getDensity(context));
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * Resolves the attribute to its color resource and then reads that color, so the attribute
     * must point to a resource rather than a literal color.
     */
    public static int getAttrColor(Context context, int id) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(id, typedValue, true);
        return ContextCompat.getColor(context, typedValue.resourceId);
    }

    public static byte[] getIcon(Bitmap bitmap) {
        // Scales to a fixed 400 by 400 regardless of aspect ratio and without filtering; PNG is
        // lossless, so the quality value 90 is ignored.
        Bitmap smallBitmap = Bitmap.createScaledBitmap(bitmap, 400, 400, false);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        smallBitmap.compress(Bitmap.CompressFormat.PNG, 90, bos);
        return bos.toByteArray();
    }

    public static boolean isNotificationSettingEnabled(Context context) {
        // Reads the secure setting that lists enabled notification listeners and checks whether
        // this package name appears anywhere in it; a missing setting counts as not enabled.
        String str_flat = Settings.Secure.getString(context.getContentResolver(), "enabled_notification_listeners");
        if (str_flat != null)
            return str_flat.contains(context.getPackageName());
        else return false;
    }

    public static int getRefColor(Context context) {
        // Returns the solid color of the _ref_color shape, or -1 when either the drawable or its
        // color is missing.
        GradientDrawable monochromeColor = (GradientDrawable) AppCompatResources.getDrawable(context, R.drawable._ref_color);
        if (monochromeColor != null) {
            ColorStateList colorStateList = monochromeColor.getColor();
            if (colorStateList != null)
                return colorStateList.getDefaultColor();
        }
        return -1;
    }
}
