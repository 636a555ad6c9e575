package rk.android.app.bigicons.constant;

public class Constants {

    // Invalid values
    public static final int INVALID_ICON = -1;
    /**
     * Marks that no colour is set. Tile and TileIcon take it as their default colour.
     */
    public static final int INVALID_ICON2 = 12345;

    //Placeholder id
    public static final int PLACEHOLDER_ID = -9999;

    // All related intent
    public static final String EXTRA_ICON_PHOTO = "icon.photo";

    // Data related constants
    public static final int BACK_IMAGE = -99;
    /**
     * The negative values are reserved for picker entries, so they cannot be mistaken for stored
     * image data.
     */
    public static final int BACK_COLOR = -9;
    public static final String ACTION_WIDGET_CALLBACK = "action.widget.callback";
    public static final String ICON_PACK_DEFAULT = "icon.pack.default";
    public static final String SHARED_PREFERENCE_NAME = "PREFERENCES_CUSTOMISATIONS";

    public static final String SAMSUNG_FILES_PKG = "com.sec.android.app.myfiles";

    public static final String[] MATERIAL_YOU_ICON_PACKS = {"com.example.iconpack.material.you.dark"};

    // Social links
    public static final String LINK_APP = "https://play.google.com/store/apps/details?id=rk.android.app.bigicons";
    public static final String LINK_TELEGRAM = "https://t.me/example_channel";
    public static final String LINK_TWITTER = "https://twitter.com/ExampleDesigner";
}
