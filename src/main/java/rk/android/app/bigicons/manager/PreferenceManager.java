/*
 * Wraps one private SharedPreferences file that holds app-wide theme and display settings, with a
 * typed getter and setter for each key. Every setter opens its own editor and calls apply, so
 * later reads see the new value at once while the disk write happens in the background. Getters
 * return a fixed default when a key was never written.
 */
package rk.android.app.bigicons.manager;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

import rk.android.app.bigicons.constant.Constants;

public class PreferenceManager {

    /**
     * Opened once in the constructor, and every accessor reads or writes this same named file, so
     * instances built from different Contexts see the same stored values.
     */
    SharedPreferences sharedPreferences;

    public PreferenceManager(Context context) {
        sharedPreferences = context.getSharedPreferences(Constants.SHARED_PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Removes every key in this file, so afterwards each getter returns its default again; for
     * example getTextSize gives 12.
     */
    public void clearPreferences() {
        sharedPreferences.edit().clear().apply();
    }

    public void setNightMode(int mode) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(PREF_CONSTANTS.NIGHT_MODE, mode);
        editor.apply();
    }

    /**
     * When no mode has been saved, this returns AppCompatDelegate's current default night mode
     * rather than a fixed constant.
     */
    public int getNightMode() {
        return sharedPreferences.getInt(PREF_CONSTANTS.NIGHT_MODE, AppCompatDelegate.getDefaultNightMode());
    }

    public void setVersionNumber(int version) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(PREF_CONSTANTS.VERSION_NUMBER, version);
        editor.apply();
    }

    /**
     * Defaults to 0, so on a fresh install any positive installed version code compares as newer
     * and the release dialog is shown once.
     */
    public int getVersionNumber() {
        return sharedPreferences.getInt(PREF_CONSTANTS.VERSION_NUMBER, 0);
    }

    public void setIconPack(String iconPack) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_CONSTANTS.APP_ICON_PACK, iconPack);
        editor.apply();
    }

    public String getIconPack() {
        // Falls back to Constants.ICON_PACK_DEFAULT when no pack has been chosen.
        return sharedPreferences.getString(PREF_CONSTANTS.APP_ICON_PACK, Constants.ICON_PACK_DEFAULT);
    }

    public void setHideIcon(boolean hide) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_CONSTANTS.SETTINGS_HIDE_ICON, hide);
        editor.apply();
    }

    public boolean isHideIcon() {
        return sharedPreferences.getBoolean(PREF_CONSTANTS.SETTINGS_HIDE_ICON, false);
    }

    public void setHideTitle(boolean hide) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_CONSTANTS.SETTINGS_HIDE_TITLE, hide);
        editor.apply();
    }

    public boolean isHideTitle() {
        return sharedPreferences.getBoolean(PREF_CONSTANTS.SETTINGS_HIDE_TITLE, false);
    }

    public void setShowNotification(boolean isEnabled) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PREF_CONSTANTS.SETTINGS_SHOW_NOTIFICATION, isEnabled);
        editor.apply();
    }

    /**
     * TilesUtils.getTile copies this value into each new tile, so changing it later leaves tiles
     * that were already built unchanged.
     */
    public boolean isNotification() {
        return sharedPreferences.getBoolean(PREF_CONSTANTS.SETTINGS_SHOW_NOTIFICATION, false);
    }

    public void setAlpha(int alpha) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(PREF_CONSTANTS.SETTINGS_ALPHA, alpha);
        editor.apply();
    }

    /**
     * TilesUtils divides a tile's copy of this by 100, so the default 100 becomes an alpha of 1.0
     * and 40 becomes 0.4.
     */
    public int getAlpha() {
        return sharedPreferences.getInt(PREF_CONSTANTS.SETTINGS_ALPHA, 100);
    }

    public void setTextSize(int textSize) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(PREF_CONSTANTS.SETTINGS_TEXT_SIZE, textSize);
        editor.apply();
    }

    /**
     * Used as the tile title size in sp, with a default of 12.
     */
    public int getTextSize() {
        return sharedPreferences.getInt(PREF_CONSTANTS.SETTINGS_TEXT_SIZE, 12);
    }

    public void setClock(String clock) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_CONSTANTS.APP_CLOCK, clock);
        editor.apply();
    }

    public String getClock() {
        // Defaults to this app's own package name; TilesUtils hides the icon of any tile whose
        // package equals the stored clock or calendar package.
        return sharedPreferences.getString(PREF_CONSTANTS.APP_CLOCK, "rk.android.app.bigicons");
    }

    public void setCalendar(String calendar) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(PREF_CONSTANTS.APP_CALENDAR, calendar);
        editor.apply();
    }

    public String getCalendar() {
        // Uses the same default and the same icon-hiding check as getClock.
        return sharedPreferences.getString(PREF_CONSTANTS.APP_CALENDAR, "rk.android.app.bigicons");
    }

    /**
     * These are the key strings written to the file; renaming one leaves its old value
     * unreachable, so the getter falls back to its default.
     */
    private static class PREF_CONSTANTS {

        public static final String NIGHT_MODE = "night.mode";
        public static final String VERSION_NUMBER = "version.number";
        public static final String APP_ICON_PACK = "app.icon.pack";
        public static final String SETTINGS_HIDE_ICON = "hide.icon";
        public static final String SETTINGS_HIDE_TITLE = "hide.title";
        public static final String SETTINGS_SHOW_NOTIFICATION = "show.notification";
        public static final String SETTINGS_ALPHA = "alpha";
        public static final String SETTINGS_TEXT_SIZE = "text.size";
        public static final String APP_CLOCK = "app.clock";
        public static final String APP_CALENDAR = "app.calendar";

    }
}
