/*
 * Holds one tile's settings as a serializable record; setColor and setBackground keep its colour
 * and its background image mutually exclusive.
 */
package rk.android.app.bigicons.database;

import androidx.annotation.NonNull;

import java.io.Serializable;

import rk.android.app.bigicons.constant.Constants;

public class Tile implements Serializable {

    /**
     * Kept fixed so that files written by Serialization stay readable after compatible changes to
     * this class.
     */
    private static final long serialVersionUID = -5756550607828089608L;

    public String name, packageName, URI, notification;
    public boolean hideTitle = false, auth = false;
    public int alpha = 100;
    public boolean showNotification= false;
    public String iconPackage;
    /**
     * INVALID_ICON2 means no colour is set.
     */
    public int iconResourceId, color = Constants.INVALID_ICON2, uid;
    public byte[] background = null;
    public boolean hideIcon = false;

    public Tile(@NonNull String packageName) {
        // Every new tile starts with uid 0. Serialization names the file by uid, so tiles need
        // distinct uids before saving, or they overwrite each other.
        uid = 0;
        this.packageName = packageName;
    }

    public void setColor(int color){
        this.background = null;
        this.color = color;
    }

    public void setBackground(byte[] background) {
        this.color = Constants.INVALID_ICON2;
        this.background = background;
    }
}
