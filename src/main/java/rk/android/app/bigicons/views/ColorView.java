/*
 * A labelled colour-channel control made of a Slider, a tinted icon and a text that shows the
 * value in hex. Layout attributes set the slider's range, step and icon tint when the view is
 * built. Callers then push values with setProgress or setValueText and listen for slider changes
 * through setOnSliderListener.
 */
package rk.android.app.bigicons.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.slider.Slider;

import rk.android.app.bigicons.R;
import rk.android.app.bigicons.util.Utils;

public class ColorView extends RelativeLayout {

    Context context;
    AttributeSet attrs;
    int defStyleAttr;

    TextView colorText;
    ImageView colorIcon;
    Slider slider;

    public ColorView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public ColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attrs = attrs;
        initView();
    }

    public ColorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.attrs = attrs;
        this.defStyleAttr = defStyleAttr;
        initView();
    }

    private void initView(){

        inflate(context, R.layout.view_color, this);

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ColorView, defStyleAttr, 0);

        colorText = findViewById(R.id.text_color);
        colorIcon = findViewById(R.id.icon_color);
        slider = findViewById(R.id.slider);

        setAttrsToView(attributes);

        attributes.recycle();

    }

    public void setAttrsToView(TypedArray attributes) {
        // Range and step all default to 0. Layouts must set them, because Material Slider rejects
        // a range whose start is not below its end.
        slider.setValueFrom(attributes.getFloat(R.styleable.ColorView_color_slider_min , 0));
        slider.setValueTo(attributes.getFloat(R.styleable.ColorView_color_slider_max , 0));
        slider.setStepSize(attributes.getFloat(R.styleable.ColorView_color_slider_step , 0));

        // Without a color_icon attribute, the icon takes the theme's colorPrimary as its tint.
        colorIcon.setImageTintList(ColorStateList.valueOf(attributes.getColor(R.styleable.ColorView_color_icon , Utils.getAttrColor(context , androidx.constraintlayout.widget.R.attr.colorPrimary))));
    }

    /**
     * Moves the slider and updates the label together. The label is lower-case hex padded to two
     * digits: 5 shows 05 and 255 shows ff, while values above 255 show more digits.
     */
    public void setProgress(int progress){
        slider.setValue(progress);
        colorText.setText(String.format("%02x" , progress));
    }

    /**
     * Changes only the label and leaves the slider alone, so the label can follow a value the
     * slider already holds.
     */
    public void setValueText(int progress){
        colorText.setText(String.format("%02x" , progress));
    }

    /**
     * Listeners are added, not replaced, so each call registers one more.
     */
    public void setOnSliderListener(Slider.OnChangeListener onChangeListener){
        slider.addOnChangeListener(onChangeListener);
    }
}
