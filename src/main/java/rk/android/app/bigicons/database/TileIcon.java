/*
 * Describes one choice in the icon and background lists: a drawable resource from some package,
 * optionally with a colour code, or raw image bytes.
 */
package rk.android.app.bigicons.database;

import android.graphics.drawable.Icon;

import rk.android.app.bigicons.constant.Constants;

public class TileIcon {
    public String packageName = "rk.android.app.bigicons";
    public int id = Constants.INVALID_ICON, color = Constants.INVALID_ICON2;
    public Icon icon;
    public byte[] background;

    public TileIcon(String iconPackage, int id) {
        this.packageName = iconPackage;
        this.id = id;
        // The Icon only refers to the resource by package and id; the adapters load the actual
        // drawable later with loadDrawable.
        this.icon = Icon.createWithResource(iconPackage, id);
    }

    public TileIcon(String iconPackage, int id, int color) {
        this.packageName = iconPackage;
        this.id = id;
        this.icon = Icon.createWithResource(iconPackage, id);
        // The colour can be a real colour or BACK_COLOR / BACK_IMAGE, which BackAdapter draws as
        // picker entries.
        this.color = color;
    }

    /**
     * This entry has only image bytes. The package keeps the app's own name, and id stays
     * INVALID_ICON.
     */
    public TileIcon(byte[] background) {
        this.background = background;
    }
}
