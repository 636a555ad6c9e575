package rk.android.app.bigicons.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import rk.android.app.bigicons.R;
import rk.android.app.bigicons.constant.Constants;
import rk.android.app.bigicons.database.Tile;
import rk.android.app.bigicons.manager.PreferenceManager;

/**
 * Preview of a home-screen tile built from a Tile record and the chosen clock and calendar
 * packages.
 */
public class TileView extends RelativeLayout {

    Context context;
    AttributeSet attrs;
    int styleAttr;
    RelativeLayout background;
    ImageView icon_b, icon_f, icon_small;
    TextView name, notification;
    TextClock clock, calendar;
    boolean toggle = false;

    public TileView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public TileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attrs = attrs;
        initView();
    }

    public TileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.attrs = attrs;
        this.styleAttr = defStyleAttr;
        initView();
    }

    private void initView() {
        inflate(context, R.layout.widget_icon, this);
        background = findViewById(R.id.background);
        icon_b = findViewById(R.id.icon_b);
        icon_f = findViewById(R.id.icon_f);
        icon_small = findViewById(R.id.icon_small);
        name = findViewById(R.id.name);
        notification = findViewById(R.id.notification);
        clock = findViewById(R.id.clock);
        calendar = findViewById(R.id.calendar);
        notification.setText(context.getString(R.string.notification_sample));
    }

    public void setTile(Tile tile, PreferenceManager manager) {
        // Adaptive icons are split so the foreground is drawn over the tile and their own
        // background replaces the default one.
        Drawable icon = Icon.createWithResource(tile.iconPackage, tile.iconResourceId).loadDrawable(context);
        Drawable background = AppCompatResources.getDrawable(context, R.drawable.widget_background);
        if (icon instanceof AdaptiveIconDrawable) {
            AdaptiveIconDrawable adaptiveIcon = (AdaptiveIconDrawable) icon;
            icon = adaptiveIcon.getForeground();
            background = adaptiveIcon.getBackground();
        }
        // Clock and calendar tiles hide the icon so the TextClock shows in its place.
        if (tile.hideIcon || tile.packageName.equals(manager.getClock()) || tile.packageName.equals(manager.getCalendar())) {
            icon_small.setVisibility(GONE);
            notification.setVisibility(GONE);
            icon_f.setVisibility(GONE);
        } else {
            icon_f.setImageDrawable(icon);
            icon_small.setImageDrawable(icon);
            // The toggle state swaps between the large icon and the small icon with the sample
            // notification.
            if (toggle) {
                notification.setVisibility(VISIBLE);
                icon_small.setVisibility(VISIBLE);
                icon_f.setVisibility(GONE);
            } else {
                icon_f.setVisibility(VISIBLE);
                notification.setVisibility(GONE);
                icon_small.setVisibility(GONE);
            }
        }
        // Clock and calendar are only ever made visible here, never hidden again.
        if (tile.packageName.equals(manager.getClock())) {
            clock.setVisibility(VISIBLE);
        }
        if (tile.packageName.equals(manager.getCalendar())) {
            calendar.setVisibility(VISIBLE);
        }
        if (tile.background == null) {
            icon_b.setImageDrawable(background);
        } else {
            icon_b.setImageIcon(Icon.createWithData(tile.background, 0, tile.background.length));
        }
        // A color of INVALID_ICON2 means no tint, and a custom background image is never tinted.
        if (tile.color == Constants.INVALID_ICON2 || tile.background != null) {
            icon_b.setImageTintList(null);
        } else {
            icon_b.setImageTintList(ColorStateList.valueOf(tile.color));
        }
        if (!tile.hideTitle) {
            name.setText(tile.name);
            name.setVisibility(VISIBLE);
        } else {
            name.setVisibility(GONE);
        }
        // tile.alpha is a percentage; 50 gives an alpha of 0.5.
        icon_b.setAlpha((float) tile.alpha/100);
    }

    public void toggleTile(Tile tile, PreferenceManager manager) {
        // Flips the preview mode and redraws the whole tile from the record.
        toggle = !toggle;
        setTile(tile, manager);
    }
}
