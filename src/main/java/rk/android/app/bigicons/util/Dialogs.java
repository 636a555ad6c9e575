/*
 * Builds the app's dialogs from inflated layouts: a release-notes dialog shown once per app
 * version, a theme picker, and an RGB color picker that reports its choice through the onColor
 * callback. Each dialog is shown first, and only then is its window background set to transparent.
 * Views are looked up and wired after show, so their listeners act on the live dialog.
 */
package rk.android.app.bigicons.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;

import rk.android.app.bigicons.R;
import rk.android.app.bigicons.manager.PreferenceManager;
import rk.android.app.bigicons.views.ColorView;

public class Dialogs {

    /**
     * Shows the dialog when the installed version code is greater than the stored one, or whenever
     * showAgain is true. The stored value is updated before the dialog appears, so with stored 0
     * and installed 5 it shows once, and the next call compares 5 > 5 and does nothing.
     */
    public static void showWhatsNewDialog(Context context, LayoutInflater layoutInflater, PreferenceManager preferenceManager,
                                          boolean showAgain) {
        int versionCode;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            System.out.println(e.toString());
            // If the package info can't be read, version 1 is used, which still counts as new
            // while the stored value is 0.
            versionCode = 1;
        }
        if (versionCode > preferenceManager.getVersionNumber() || showAgain) {
            preferenceManager.setVersionNumber(versionCode);
            View dialogView = layoutInflater.inflate(R.layout.dialog_release, null);
            AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                    .setView(dialogView)
                    .setCancelable(true)
                    .show();
            MaterialButton okButton = dialogView.findViewById(R.id.button_ok);
            okButton.setOnClickListener(view -> dialog.dismiss());
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * parent is the activity class relaunched once a theme is picked, and context must be that
     * Activity because Utils.setTheme casts it in order to finish it.
     */
    public static void showThemeDialog(Context context, LayoutInflater layoutInflater,
                                       PreferenceManager preferenceManager, Class<?> parent) {
        View dialogView = layoutInflater.inflate(R.layout.dialog_theme, null);
        AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                .setView(dialogView)
                .setCancelable(true)
                .show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RadioButton radioLight = dialogView.findViewById(R.id.radio_light);
        RadioButton radioDark = dialogView.findViewById(R.id.radio_dark);
        RadioButton radioSystem = dialogView.findViewById(R.id.radio_system);
        RadioButton radioBattery = dialogView.findViewById(R.id.radio_battery);
        // The current mode is checked before any listener is attached, so this preselection
        // doesn't trigger a theme change; MODE_NIGHT_FOLLOW_SYSTEM and any other value fall to the
        // system button.
        switch (AppCompatDelegate.getDefaultNightMode()) {
            case AppCompatDelegate.MODE_NIGHT_NO:
                radioLight.setChecked(true);
                break;
            case AppCompatDelegate.MODE_NIGHT_YES:
                radioDark.setChecked(true);
                break;
            case AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY:
                radioBattery.setChecked(true);
                break;
            default:
                radioSystem.setChecked(true);
        }

        // The listener fires on any check change, but only the button being checked applies its
        // mode; setTheme finishes and restarts the activity, so the dialog is dismissed straight
        // away.
        radioLight.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (!isChecked) return;
            Utils.setTheme(context, preferenceManager, AppCompatDelegate.MODE_NIGHT_NO,parent);
            dialog.dismiss();
        });
        radioDark.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (!isChecked) return;
            Utils.setTheme(context, preferenceManager, AppCompatDelegate.MODE_NIGHT_YES,parent);
            dialog.dismiss();
        });
        radioBattery.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (!isChecked) return;
            Utils.setTheme(context, preferenceManager, AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY,parent);
            dialog.dismiss();
        });
        radioSystem.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if (!isChecked) return;
            Utils.setTheme(context, preferenceManager, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM,parent);
            dialog.dismiss();
        });
    }

    /**
     * Callback that receives the confirmed color as the int produced by Color.parseColor.
     */
    public interface onColor {
        void OnColorSelected(int color);
    }

    /**
     * oldColor is shown as the reference swatch and seeds the three sliders; the value -999 is
     * replaced by the theme's colorPrimary first.
     */
    public static void selectColor(Context context, String title, LayoutInflater layoutInflater,
                                   int oldColor, onColor colorInterface) {
        View dialogView = layoutInflater.inflate(R.layout.dialog_color, null);
        AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                .setView(dialogView)
                .setCancelable(true)
                .show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView titleView = dialogView.findViewById(R.id.title);
        TextInputEditText editText = dialogView.findViewById(R.id.edit);
        ImageView colorIcon = dialogView.findViewById(R.id.color_icon);
        ImageView oldColorIcon = dialogView.findViewById(R.id.old_color_icon);
        ColorView redView = dialogView.findViewById(R.id.color_red);
        ColorView greenView = dialogView.findViewById(R.id.color_green);
        ColorView blueView = dialogView.findViewById(R.id.color_blue);

        MaterialButton noButton = dialogView.findViewById(R.id.button_no);
        MaterialButton yesButton = dialogView.findViewById(R.id.button_Yes);

        titleView.setText(title);
        if (oldColor == -999) {
            oldColor = Utils.getAttrColor(context, androidx.constraintlayout.widget.R.attr.colorPrimary);
        }
        // One-element arrays let the slider lambdas change the channels, since captured locals
        // must be effectively final.
        final int[] red = {Color.red(oldColor)};
        final int[] green = {Color.green(oldColor)};
        final int[] blue = {Color.blue(oldColor)};
        oldColorIcon.setImageTintList(ColorStateList.valueOf(oldColor));
        colorIcon.setImageTintList(ColorStateList.valueOf(oldColor));
        redView.setProgress(red[0]);
        greenView.setProgress(green[0]);
        blueView.setProgress(blue[0]);
        // The text field starts as six hex digits with no '#'; for example, channels 255, 136, 0
        // give FF8800.
        editText.setText(getHexString(red[0], green[0], blue[0]));


        // Each slider change stores its channel, re-tints the preview swatch from all three
        // channels, and rewrites the hex text so the text always matches the sliders.
        redView.setOnSliderListener((slider, value, fromUser) -> {
            red[0] = (int) value;
            redView.setValueText(red[0]);
            colorIcon.setImageTintList(ColorStateList.valueOf(Color.rgb(red[0], green[0], blue[0])));
            editText.setText(getHexString(red[0], green[0], blue[0]));
        });
        greenView.setOnSliderListener((slider, value, fromUser) -> {
            green[0] = (int) value;
            greenView.setValueText(green[0]);
            colorIcon.setImageTintList(ColorStateList.valueOf(Color.rgb(red[0], green[0], blue[0])));
            editText.setText(getHexString(red[0], green[0], blue[0]));
        });
        blueView.setOnSliderListener((slider, value, fromUser) -> {
            blue[0] = (int) value;
            blueView.setValueText(blue[0]);
            colorIcon.setImageTintList(ColorStateList.valueOf(Color.rgb(red[0], green[0], blue[0])));
            editText.setText(getHexString(red[0], green[0], blue[0]));
        });
        noButton.setOnClickListener(view -> {
            dialog.dismiss();
        });
        // The confirming button reports the chosen color to the callback.
        yesButton.setOnClickListener(view -> {
            // Typed text takes priority and is parsed with a leading '#', so it must be 6 or 8 hex
            // digits. If parsing throws, the slider values are reported instead. A null text
            // reports nothing, but the dialog still closes.
            try {
                if (editText.getText() != null) {
                    colorInterface.OnColorSelected(Color.parseColor("#" + editText.getText().toString()));
                }
            } catch (Exception e) {
                colorInterface.OnColorSelected(Color.parseColor("#" + getHexString(red[0], green[0], blue[0])));
            }

            dialog.dismiss();
        });


    }

    /**
     * Each channel is formatted as two-digit hex and then uppercased, so (255, 8, 0) gives FF0800;
     * channels within 0 to 255 always yield six characters.
     */
    public static String getHexString(int red, int green, int blue) {
        return String.format("%02x", red).toUpperCase()
                + String.format("%02x", green).toUpperCase()
                + String.format("%02x", blue).toUpperCase();
    }

}
