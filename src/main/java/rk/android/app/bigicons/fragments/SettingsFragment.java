/*
 * Shows the global widget options (hide icon, hide label, notification badge, transparency and
 * text size), loads their current values from preferences and writes every change straight back.
 * Switch rows toggle both from their switch and from a click on the row. Sliders save their value
 * unless it reaches SettingsView.SLIDER_FIX_VALUE. Saved values reach existing widgets only when
 * refreshTiles copies them into each stored tile and updates that widget.
 */
package rk.android.app.bigicons.fragments;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import rk.android.app.bigicons.R;
import rk.android.app.bigicons.database.Serialization;
import rk.android.app.bigicons.database.Tile;
import rk.android.app.bigicons.databinding.FragmentSettingsBinding;
import rk.android.app.bigicons.manager.PreferenceManager;
import rk.android.app.bigicons.util.Utils;
import rk.android.app.bigicons.util.WidgetUtils;
import rk.android.app.bigicons.views.SettingsView;
import rk.android.app.bigicons.widget.TileWidget;

public class SettingsFragment extends Fragment {

    FragmentSettingsBinding binding;
    Context context;
    PreferenceManager preferenceManager;
    AppWidgetManager appWidgetManager;

    // Only the fragment manager calls this, when it restores a saved screen; the activity
    // removes that copy and adds one built with the constructor below.
    public SettingsFragment() {}

    public SettingsFragment(Context context) {
        this.context = context;
        // preferenceManager and appWidgetManager are both created here and reused by every handler
        // and by refreshTiles.
        preferenceManager = new PreferenceManager(context);
        appWidgetManager = AppWidgetManager.getInstance(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentSettingsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initValues loads the stored states before initOnClickListener attaches the handlers that
        // save changes.
        initValues();
        initOnClickListener();
    }

    private void initValues() {
        // The transparency slider is shown only from API level 31 on; below that it is set to
        // GONE, so it takes no space.
        if (Build.VERSION.SDK_INT >= 31) binding.alpha.setVisibility(View.VISIBLE);
        else binding.alpha.setVisibility(View.GONE);
        binding.hideIcon.setSwitchState(preferenceManager.isHideIcon());
        binding.hideLabel.setSwitchState(preferenceManager.isHideTitle());
        binding.showNotification.setSwitchState(preferenceManager.isNotification());
        binding.alpha.setProgress(preferenceManager.getAlpha());
        binding.textSize.setProgress(preferenceManager.getTextSize());
    }

    private void initOnClickListener() {
        binding.hideLabel.setOnSwitchListener((buttonView, isChecked) -> {
            preferenceManager.setHideTitle(isChecked);
        });
        // Clicking the row calls performToggle on the same view, so the row and its switch act as
        // one control.
        binding.hideLabel.setOnClickListener(v-> binding.hideLabel.performToggle());
        binding.hideIcon.setOnSwitchListener((buttonView, isChecked) -> {
            preferenceManager.setHideIcon(isChecked);
        });
        binding.hideIcon.setOnClickListener(v -> binding.hideIcon.performToggle());
        binding.showNotification.setOnSwitchListener((buttonView, isChecked) -> {
            // The choice is saved only when notification access is enabled. Otherwise the
            // preference stays as it was, a toast explains why, and the system notification
            // listener settings screen opens so access can be granted.
            if (Utils.isNotificationSettingEnabled(context)) {
                preferenceManager.setShowNotification(isChecked);
            } else {
                Toast.makeText(context, this.getString(R.string.badge_permission), Toast.LENGTH_SHORT).show();
                startActivity(new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"));
            }
        });
        binding.showNotification.setOnClickListener(v-> binding.showNotification.performToggle());
        binding.alpha.setOnSliderListener((slider1, value, fromUser) -> {
            // slider values of SLIDER_FIX_VALUE and above are ignored
            int progress = (int) value;
            // The float is truncated by the cast before the check, so 42.7 becomes 42; only values
            // below the threshold are saved and written back to the slider.
            if (progress < SettingsView.SLIDER_FIX_VALUE) {
                preferenceManager.setAlpha(progress);
                binding.alpha.setProgress(progress);
            } else
                System.out.println("Slider fix works");
        });
        binding.textSize.setOnSliderListener((slider1, value, fromUser) -> {
            // slider values of SLIDER_FIX_VALUE and above are ignored
            int progress = (int) value;
            // Same rule for text size: the value is truncated to int, then saved and echoed to the
            // slider only when it is below SLIDER_FIX_VALUE.
            if (progress < SettingsView.SLIDER_FIX_VALUE) {
                preferenceManager.setTextSize(progress);
                binding.textSize.setProgress(progress);
            } else
                System.out.println("Slider fix works");
        });
        binding.refresh.setOnClickListener(v-> refreshTiles());
    }

    public void refreshTiles() {
        // refresh all tiles to take modifications into effect immediately
        Toast.makeText(context, this.getString(R.string.message_refresh), Toast.LENGTH_SHORT).show();
        // Ids of every placed TileWidget instance; with none placed, the loop does nothing and
        // only the toast appears.
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, TileWidget.class));
        for (int appWidgetId : appWidgetIds) {
            // Tiles are looked up per widget id; an id with no stored tile gives null and is
            // skipped.
            Tile tile = Serialization.getTile(context, appWidgetId);

            if (tile != null) {
                // hideTitle, hideIcon, showNotification and alpha are copied from preferences onto
                // the stored tile.
                tile.hideTitle = preferenceManager.isHideTitle();
                tile.hideIcon = preferenceManager.isHideIcon();
                tile.showNotification = preferenceManager.isNotification();
                tile.alpha = preferenceManager.getAlpha();
                // The tile is saved before updateWidget is called for its id, so the update runs
                // after the new values are stored.
                Serialization.saveTile(context, tile);

                WidgetUtils.updateWidget(context, appWidgetManager, appWidgetId);

            }
        }

    }
}
