package rk.android.app.bigicons.helper.icon;

import android.graphics.drawable.Icon;

/**
 * One drawable of an icon pack: its name in the pack and an Icon pointing at it.
 */
public class IconObject {
    /**
     * Both fields start null until something assigns them.
     */
    public String name;
    public Icon icon;
}
