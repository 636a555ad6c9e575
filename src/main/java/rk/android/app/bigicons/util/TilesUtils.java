/*
 * Turns saved Tile records into widget RemoteViews and builds new Tiles from installed packages.
 * getTile creates a tile under PLACEHOLDER_ID with options copied from the preferences. getPreview
 * later claims that pending tile for a real widget id and renders its icon, background, title,
 * tint and alpha. appIntent stores a launch intent as a URI string, and getTitle pulls
 * notification text for NotificationService.
 */
package rk.android.app.bigicons.util;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.util.TypedValue;
import android.widget.RemoteViews;

import androidx.appcompat.content.res.AppCompatResources;

import java.util.Arrays;

import rk.android.app.bigicons.R;
import rk.android.app.bigicons.constant.Constants;
import rk.android.app.bigicons.database.Serialization;
import rk.android.app.bigicons.database.Tile;
import rk.android.app.bigicons.manager.PreferenceManager;

public class TilesUtils {

    /**
     * Builds the widget views for a tile; a null tile means the pending tile saved under uid
     * PLACEHOLDER_ID is taken and moved to this widget id. Returns null if there is none.
     */
    public static RemoteViews getPreview(Context context, Tile tile, int appWidgetID) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_icon);
        Drawable background, icon;
        PreferenceManager preferenceManager = new PreferenceManager(context);
        // This is recorded before tile is replaced, so the claim below only runs for calls that
        // passed null.
        boolean previewNeedsCleaning = tile == null;

        if (previewNeedsCleaning)
            tile = Serialization.getTile(context, Constants.PLACEHOLDER_ID);

        if (previewNeedsCleaning && tile != null) {
            tile.uid = appWidgetID;
            // The pending tile is resaved under the real widget id before the PLACEHOLDER_ID copy
            // is deleted, and that copy stays if the save fails, so it is not lost.
            if (Serialization.saveTile(context, tile)) Serialization.deleteTile(context, Constants.PLACEHOLDER_ID);
        }
        if (tile != null) {
            // The icon is loaded from the resource id inside tile.iconPackage, which getTile sets
            // to the tile's own package.
            Icon tileIcon = Icon.createWithResource(tile.iconPackage, tile.iconResourceId);
            icon = tileIcon.loadDrawable(context);
            background = AppCompatResources.getDrawable(context, R.drawable.widget_background);
            // Adaptive icons are split: the foreground becomes the icon, and the icon's own
            // background replaces the default widget background.
            if (icon instanceof AdaptiveIconDrawable) {
                AdaptiveIconDrawable adaptiveIconDrawable = (AdaptiveIconDrawable) icon;
                icon = adaptiveIconDrawable.getForeground();
                background = adaptiveIconDrawable.getBackground();

            }

            // The icon is hidden when the tile asks for that, or when its package is the one
            // chosen as the clock or calendar app; with the defaults, a tile for this app's own
            // package hides its icon.
            if (!tile.hideIcon && !preferenceManager.getClock().equals(tile.packageName) &&
                    !preferenceManager.getCalendar().equals(tile.packageName)) {
                Bitmap i_bitmap = IconsUtils.drawableToBitmap(icon);
                views.setImageViewBitmap(R.id.icon_f, i_bitmap);
                views.setImageViewBitmap(R.id.icon_small, i_bitmap);
                views.setViewVisibility(R.id.icon_f, VISIBLE);
                views.setViewVisibility(R.id.icon_small, VISIBLE);
                // Icons from packs listed in MATERIAL_YOU_ICON_PACKS are tinted with
                // Utils.getRefColor on both the large and the small image view.
                if (Arrays.asList(Constants.MATERIAL_YOU_ICON_PACKS).contains(tile.iconPackage)) {
                    views.setInt(R.id.icon_f, "setColorFilter", Utils.getRefColor(context));
                    views.setInt(R.id.icon_small, "setColorFilter", Utils.getRefColor(context));
                }
            } else {
                views.setViewVisibility(R.id.icon_f, GONE);
                views.setViewVisibility(R.id.icon_small, GONE);
            }
            // A null background uses the default or adaptive background drawable; otherwise the
            // stored bytes, the whole array from offset 0, are decoded as the background image.
            if (tile.background == null) {
                Bitmap i_bitmap = IconsUtils.drawableToBitmap(background);
                views.setImageViewBitmap(R.id.icon_b, i_bitmap);
            } else {
                views.setImageViewIcon(R.id.icon_b, Icon.createWithData(tile.background, 0, tile.background.length));
            }

            if (!tile.hideTitle) {
                views.setTextViewText(R.id.name, tile.name);
                // The title size comes from the global preference, in sp, and not from the tile.
                views.setTextViewTextSize(R.id.name, TypedValue.COMPLEX_UNIT_SP, preferenceManager.getTextSize());
                views.setViewVisibility(R.id.name, VISIBLE);
            } else {
                views.setViewVisibility(R.id.name, GONE);
            }


            // INVALID_ICON2 means "no custom color"; a custom color tints only the default
            // background, and filter 0 clears any tint.
            if (tile.color != Constants.INVALID_ICON2 && tile.background == null) {
                views.setInt(R.id.icon_b, "setColorFilter", tile.color);
            } else
                views.setInt(R.id.icon_b, "setColorFilter", 0);
            // Alpha is applied only on API 31 and later; tile.alpha 100 gives 1.0 and 40 gives
            // 0.4.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                views.setFloat(R.id.icon_b, "setAlpha", tile.alpha / 100f);
            }

            return views;
        } else return null;
    }

    /**
     * New tiles get the pending uid PLACEHOLDER_ID so getPreview can claim them for a widget;
     * per-tile options are copied from the current preferences.
     */
    public static Tile getTile(Context context, String packageName) {
        Tile tile = new Tile(packageName);
        PreferenceManager preferenceManager = new PreferenceManager(context);
        PackageManager pm = context.getPackageManager();
        tile.uid = Constants.PLACEHOLDER_ID;
        tile.name = Utils.getNameFromPackageName(context, packageName);
        tile.URI = appIntent(pm, packageName);
        tile.iconPackage = packageName;

        try {
            // If the package isn't installed, the exception is printed and iconResourceId keeps
            // whatever value Tile gave it.
            tile.iconResourceId = pm.getApplicationInfo(packageName, 0).icon;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // These options are copied now, so later preference changes don't affect this tile.
        tile.hideTitle = preferenceManager.isHideTitle();
        tile.hideIcon = preferenceManager.isHideIcon();
        tile.showNotification = preferenceManager.isNotification();
        tile.alpha = preferenceManager.getAlpha();

        return tile;
    }

    /**
     * Falls back to this app's own launch intent when the package has none. The action is set to
     * MAIN and the launcher category removed before serializing with toUri(0); if neither intent
     * exists, it returns null.
     */
    public static String appIntent(PackageManager pm, String packageName) {
        Intent launchIntent = pm.getLaunchIntentForPackage(packageName);
        if (launchIntent == null) {
            launchIntent = pm.getLaunchIntentForPackage("rk.android.app.bigicons");
        }
        if (launchIntent != null) {
            launchIntent.setAction(Intent.ACTION_MAIN);
            launchIntent.removeCategory(Intent.CATEGORY_LAUNCHER);
            return launchIntent.toUri(0);
        }
        return null;
    }

    /**
     * Joins title and text with a newline, so "Meeting" and "Room 4" become "Meeting" then "Room
     * 4" on the next line; it returns null if there are no extras or either part is missing.
     */
    public static String getTitle(StatusBarNotification sbn) {
        Bundle extras = sbn.getNotification().extras;
        if (extras != null) {
            CharSequence title = extras.getCharSequence(Notification.EXTRA_TITLE);
            CharSequence text = extras.getCharSequence(Notification.EXTRA_TEXT);
            if (title != null && text != null) {
                return title + "\n" + text;
            }
        }
        return null;
    }
}
