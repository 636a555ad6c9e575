package rk.android.app.bigicons.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;

import rk.android.app.bigicons.R;
import rk.android.app.bigicons.util.Utils;
import rk.android.app.bigicons.views.helper.RepeatListener;

/**
 * Settings row view whose children are all inflated up front; the type attribute decides which
 * ones stay visible, so every branch must set the visibility of each optional child.
 */
public class SettingsView extends RelativeLayout {

    public static final int SETTINGS_TEXT = 0;
    public static final int SETTINGS_ICON = 1;
    public static final int SETTINGS_ICON_WITH_OPTION = 2;
    public static final int SETTINGS_SLIDER = 3;
    public static final int SETTINGS_TOGGLE = 4;
    public static final int SETTINGS_TOGGLE_WITH_ICON = 5;
    public static final int SETTINGS_CHECKBOX = 6;
    public static final int SETTINGS_CHECKBOX_WITH_ICON = 7;
    public static final int SETTINGS_SWITCH_COLORED = 8;
    public static final int SETTINGS_TEXT_WITH_OPTION = 9;

    public static final float SETTINGS_ENABLE_ALPHA = 1f;
    public static final float SETTINGS_DISABLE_ALPHA = 0.5f;

    public static final int SLIDER_FIX_VALUE = 250;

    public static final String SETTINGS_ALIAS = "#ALIAS#";

    Context context;
    AttributeSet attrs;
    int styleAttr;
    public View divider_top, divider_bottom, divider_right;
    public TextView title, info, text;
    public ImageView icon, slider_add, slider_remove, option;
    public Slider slider;
    public MaterialSwitch toggle;
    public RelativeLayout layout;
    public CheckBox checkBox;
    public boolean enabled = true;

    public SettingsView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public SettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attrs = attrs;
        initView();
    }

    public SettingsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.attrs = attrs;
        this.styleAttr = defStyleAttr;
        initView();
    }

    private void initView() {
        inflate(context, R.layout.view_settings, this);
        // attrs is null for the one-argument constructor, so every attribute read falls back to
        // its default and the row renders as SETTINGS_ICON with no dividers.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SettingsView, styleAttr, 0);
        layout = findViewById(R.id.layout);
        title = findViewById(R.id.title);
        info = findViewById(R.id.info);
        text = findViewById(R.id.text);
        icon = findViewById(R.id.icon);
        option = findViewById(R.id.option);
        toggle = findViewById(R.id.toggle);
        checkBox = findViewById(R.id.checkbox);
        slider = findViewById(R.id.slider);
        slider_add = findViewById(R.id.slider_add);
        slider_remove = findViewById(R.id.slider_remove);
        divider_top = findViewById(R.id.view_top);
        divider_bottom = findViewById(R.id.view_bottom);
        divider_right = findViewById(R.id.view_right);
        // Must run after every findViewById above, because each branch touches several child
        // views.
        setAttrsToView(a);
        // The TypedArray is recycled here, so setAttrsToView must not keep it or read from it
        // later.
        a.recycle();
    }

    public void setAttrsToView(TypedArray a) {
        // settings_type picks the row type; a value outside 0 to 9 matches no case, leaving every
        // child at its layout default while the divider rules still apply.
        switch (a.getInt(R.styleable.SettingsView_settings_type, SETTINGS_ICON)) {
            case SETTINGS_SWITCH_COLORED:
                title.setText(a.getText(R.styleable.SettingsView_settings_title));
                // settings_color_enable gates tinting: with it false the title keeps its layout
                // color even if settings_title_color is given.
                if (a.getBoolean(R.styleable.SettingsView_settings_color_enable, false))
                    title.setTextColor(ColorStateList.valueOf(a.getColor(R.styleable.SettingsView_settings_title_color, Utils.getAttrColor(context, 2130903295))));
                // The title size is read as a plain float in sp, defaulting to 16sp.
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, a.getFloat(R.styleable.SettingsView_settings_title_size, 16));
                info.setVisibility(GONE);
                text.setVisibility(GONE);
                icon.setVisibility(GONE);
                slider.setVisibility(GONE);
                slider_add.setVisibility(GONE);
                slider_remove.setVisibility(GONE);
                option.setVisibility(GONE);
                toggle.setVisibility(VISIBLE);
                checkBox.setVisibility(GONE);
                break;
            case SETTINGS_TEXT:
                title.setText(a.getText(R.styleable.SettingsView_settings_title));
                info.setText(a.getText(R.styleable.SettingsView_settings_info));
                text.setVisibility(GONE);
                icon.setVisibility(GONE);
                slider.setVisibility(GONE);
                slider_add.setVisibility(GONE);
                slider_remove.setVisibility(GONE);
                option.setVisibility(GONE);
                toggle.setVisibility(GONE);
                checkBox.setVisibility(GONE);
                break;
            case SETTINGS_TEXT_WITH_OPTION:
                title.setText(a.getText(R.styleable.SettingsView_settings_title));
                info.setText(a.getText(R.styleable.SettingsView_settings_info));
                // Only this type switches info to the condensed face; other types keep the layout
                // typeface.
                info.setTypeface(Typeface.create("sans-serif-condensed", Typeface.NORMAL));
                text.setVisibility(GONE);
                icon.setVisibility(GONE);
                slider.setVisibility(GONE);
                slider_add.setVisibility(GONE);
                slider_remove.setVisibility(GONE);
                option.setImageDrawable(a.getDrawable(R.styleable.SettingsView_settings_option_icon));
                option.setImageTintList(ColorStateList.valueOf(a.getColor(R.styleable.SettingsView_settings_option_icon_color, Utils.getAttrColor(context, androidx.constraintlayout.widget.R.attr.colorPrimary))));
                option.setVisibility(VISIBLE);
                toggle.setVisibility(GONE);
                checkBox.setVisibility(GONE);
                break;
            case SETTINGS_ICON:
                title.setText(a.getText(R.styleable.SettingsView_settings_title));
                info.setText(a.getText(R.styleable.SettingsView_settings_info));
                text.setVisibility(GONE);
                icon.setVisibility(VISIBLE);
                icon.setImageDrawable(a.getDrawable(R.styleable.SettingsView_settings_icon));
                if (a.getBoolean(R.styleable.SettingsView_settings_color_enable, false))
                    icon.setImageTintList(ColorStateList.valueOf(a.getColor(R.styleable.SettingsView_settings_icon_color, Utils.getAttrColor(context, androidx.constraintlayout.widget.R.attr.colorPrimary))));
                slider.setVisibility(GONE);
                slider_add.setVisibility(GONE);
                slider_remove.setVisibility(GONE);
                option.setVisibility(GONE);
                toggle.setVisibility(GONE);
                checkBox.setVisibility(GONE);
                break;
            case SETTINGS_SLIDER:
                title.setText(a.getText(R.styleable.SettingsView_settings_title));
                info.setVisibility(GONE);
                text.setVisibility(VISIBLE);
                icon.setVisibility(GONE);
                slider.setVisibility(VISIBLE);
                // The plus and minus buttons default to shown unless settings_slider_options is
                // set false.
                if (a.getBoolean(R.styleable.SettingsView_settings_slider_options, true)) {
                    slider_add.setVisibility(VISIBLE);
                    slider_remove.setVisibility(VISIBLE);
                } else {
                    slider_add.setVisibility(GONE);
                    slider_remove.setVisibility(GONE);
                }
                // The range is set before the value because Slider rejects a value outside its
                // current bounds; with all defaults the range is 0 to 0 and the value 0.
                slider.setValueFrom(a.getFloat(R.styleable.SettingsView_settings_slider_min, 0));
                slider.setValueTo(a.getFloat(R.styleable.SettingsView_settings_slider_max, 0));
                slider.setValue(a.getFloat(R.styleable.SettingsView_settings_slider_value, 0));
                // A step of 0 makes the slider continuous, so the ±1 buttons then move off any
                // step grid only if a step is set that does not divide 1.
                slider.setStepSize(a.getFloat(R.styleable.SettingsView_settings_slider_step, 0));
                option.setVisibility(GONE);
                toggle.setVisibility(GONE);
                checkBox.setVisibility(GONE);
                // Listeners are attached only for the slider type, so slider_add and slider_remove
                // do nothing for other types.
                initSliderListeners();
                break;
            case SETTINGS_TOGGLE:
                title.setText(a.getText(R.styleable.SettingsView_settings_title));
                info.setText(a.getText(R.styleable.SettingsView_settings_info));
                text.setVisibility(GONE);
                icon.setVisibility(GONE);
                slider.setVisibility(GONE);
                slider_add.setVisibility(GONE);
                slider_remove.setVisibility(GONE);
                option.setVisibility(GONE);
                toggle.setVisibility(VISIBLE);
                checkBox.setVisibility(GONE);
                break;
            case SETTINGS_TOGGLE_WITH_ICON:
                title.setText(a.getText(R.styleable.SettingsView_settings_title));
                // Only this type hides info when no text is given; other types leave an empty info
                // line.
                if (a.getText(R.styleable.SettingsView_settings_info) != null) {
                    info.setVisibility(VISIBLE);
                    info.setText(a.getText(R.styleable.SettingsView_settings_info));
                } else {
                    info.setVisibility(GONE);
                }
                text.setVisibility(GONE);
                icon.setVisibility(VISIBLE);
                icon.setImageDrawable(a.getDrawable(R.styleable.SettingsView_settings_icon));
                if (a.getBoolean(R.styleable.SettingsView_settings_color_enable, false))
                    icon.setImageTintList(ColorStateList.valueOf(a.getColor(R.styleable.SettingsView_settings_icon_color, Utils.getAttrColor(context, androidx.constraintlayout.widget.R.attr.colorPrimary))));
                slider.setVisibility(GONE);
                slider_add.setVisibility(GONE);
                slider_remove.setVisibility(GONE);
                option.setVisibility(GONE);
                toggle.setVisibility(VISIBLE);
                checkBox.setVisibility(GONE);
                break;
            case SETTINGS_CHECKBOX:
                title.setText(a.getText(R.styleable.SettingsView_settings_title));
                info.setText(a.getText(R.styleable.SettingsView_settings_info));
                text.setVisibility(GONE);
                icon.setVisibility(GONE);
                slider.setVisibility(GONE);
                slider_add.setVisibility(GONE);
                slider_remove.setVisibility(GONE);
                option.setVisibility(GONE);
                toggle.setVisibility(GONE);
                checkBox.setVisibility(VISIBLE);
                break;
            case SETTINGS_CHECKBOX_WITH_ICON:
                title.setText(a.getText(R.styleable.SettingsView_settings_title));
                info.setText(a.getText(R.styleable.SettingsView_settings_info));
                text.setVisibility(GONE);
                icon.setVisibility(VISIBLE);
                icon.setImageDrawable(a.getDrawable(R.styleable.SettingsView_settings_icon));
                if (a.getBoolean(R.styleable.SettingsView_settings_color_enable, false))
                    icon.setImageTintList(ColorStateList.valueOf(a.getColor(R.styleable.SettingsView_settings_icon_color, Utils.getAttrColor(context, androidx.constraintlayout.widget.R.attr.colorPrimary))));
                slider.setVisibility(GONE);
                slider_add.setVisibility(GONE);
                slider_remove.setVisibility(GONE);
                option.setVisibility(GONE);
                toggle.setVisibility(GONE);
                checkBox.setVisibility(VISIBLE);
                break;
            case SETTINGS_ICON_WITH_OPTION:
                title.setText(a.getText(R.styleable.SettingsView_settings_title));
                info.setText(a.getText(R.styleable.SettingsView_settings_info));
                text.setVisibility(GONE);
                icon.setVisibility(VISIBLE);
                icon.setImageDrawable(a.getDrawable(R.styleable.SettingsView_settings_icon));
                if (a.getBoolean(R.styleable.SettingsView_settings_color_enable, false))
                    icon.setImageTintList(ColorStateList.valueOf(a.getColor(R.styleable.SettingsView_settings_icon_color, Utils.getAttrColor(context, androidx.constraintlayout.widget.R.attr.colorPrimary))));
                slider.setVisibility(GONE);
                slider_add.setVisibility(GONE);
                slider_remove.setVisibility(GONE);
                option.setImageDrawable(a.getDrawable(R.styleable.SettingsView_settings_option_icon));
                option.setImageTintList(ColorStateList.valueOf(a.getColor(R.styleable.SettingsView_settings_option_icon_color, Utils.getAttrColor(context, androidx.constraintlayout.widget.R.attr.colorPrimary))));
                option.setVisibility(VISIBLE);
                toggle.setVisibility(GONE);
                checkBox.setVisibility(GONE);
                break;
        }
        // Dividers default to hidden and are applied for every type, including an unmatched one.
        if (a.getBoolean(R.styleable.SettingsView_setting_top_divider, false))
            divider_top.setVisibility(VISIBLE);
        else
            divider_top.setVisibility(GONE);
        if (a.getBoolean(R.styleable.SettingsView_setting_bottom_divider, false))
            divider_bottom.setVisibility(VISIBLE);
        else
            divider_bottom.setVisibility(GONE);
        if (a.getBoolean(R.styleable.SettingsView_setting_right_divider, false))
            divider_right.setVisibility(VISIBLE);
        else
            divider_right.setVisibility(GONE);
    }

    private void initSliderListeners() {
        // Holding the button repeats after a 400 ms delay, then every 100 ms.
        slider_add.setOnTouchListener(new RepeatListener(400, 100, view -> {
            // A value within 1 of valueTo, off a whole number, stops at valueTo.
            if (slider.getValue() < slider.getValueTo()) {
                slider.setValue(Math.min(slider.getValue() + 1, slider.getValueTo()));
            }
        }));
        slider_remove.setOnTouchListener(new RepeatListener(400, 100, view -> {
            if (slider.getValue() > slider.getValueFrom()) {
                slider.setValue(Math.max(slider.getValue() - 1, slider.getValueFrom()));
            }
        }));
    }

    public void setTitle(String title) {
        this.title.setText(title);
    }

    public void setInfo(String info) {
        this.info.setText(info);
    }

    public void setImageIcon(Icon icon) {
        this.icon.setImageIcon(icon);
        // Every setImageIcon overload adds the same 5 dp padding on all sides, which the
        // attribute-driven icon does not get.
        int dp = Utils.getDP(context, 5);
        this.icon.setPadding(dp, dp, dp, dp);
    }

    public void setImageIcon(Bitmap icon) {
        this.icon.setImageBitmap(icon);
        int dp = Utils.getDP(context, 5);
        this.icon.setPadding(dp, dp, dp, dp);
    }

    public void setImageIcon(Drawable icon) {
        this.icon.setImageDrawable(icon);
        int dp = Utils.getDP(context, 5);
        this.icon.setPadding(dp, dp, dp, dp);
    }

    public void setImageIcon(int icon) {
        this.icon.setImageResource(icon);
        int dp = Utils.getDP(context, 5);
        this.icon.setPadding(dp, dp, dp, dp);
    }

    public void setImageTint(int color) {
        icon.setImageTintList(ColorStateList.valueOf(color));
    }

    public void clearImageTint() {
        icon.setImageTintList(null);
    }

    /**
     * Slider value and label are set together; the value must lie within the slider's range.
     */
    public void setProgress(int progress) {
        slider.setValue(progress);
        this.text.setText(String.valueOf(progress));
    }

    /**
     * prog is both the slider value and the index into text, so text must hold string resource ids
     * with at least prog + 1 entries.
     */
    public void setProgress(int prog, int[] text) {
        slider.setValue(prog);
        this.text.setText(text[prog]);
    }

    public void setOnSliderListener(Slider.OnChangeListener listener) {
        // Listeners are added, not replaced, so calling this twice fires both.
        slider.addOnChangeListener(listener);
    }

    public void setSwitchState(boolean state) {
        toggle.setChecked(state);
    }

    public void setOnSwitchListener(CompoundButton.OnCheckedChangeListener listener) {
        toggle.setOnCheckedChangeListener(listener);
    }

    public void setCheckBoxState(boolean state) {
        checkBox.setChecked(state);
    }

    public void setCheckBoxListener(CompoundButton.OnCheckedChangeListener listener) {
        checkBox.setOnCheckedChangeListener(listener);
    }

    /**
     * Clicks both controls; the one left hidden still flips its own checked state and fires its
     * listener if one is set.
     */
    public void performToggle() {
        if (enabled) {
            toggle.performClick();
            checkBox.performClick();
        }
    }

    /**
     * Also sets enabled, which performToggle checks; the slider and the buttons are dimmed but not
     * disabled.
     */
    public void disable() {
        layout.setAlpha(SETTINGS_DISABLE_ALPHA);
        layout.setEnabled(false);
        toggle.setEnabled(false);
        checkBox.setEnabled(false);
        enabled = false;
    }

    public void enable() {
        layout.setAlpha(SETTINGS_ENABLE_ALPHA);
        layout.setEnabled(true);
        toggle.setEnabled(true);
        checkBox.setEnabled(true);
        enabled = true;
    }

}
