/*
 * Shows one app row made of an icon and a title. Both are first set from the view's XML attributes
 * and can later be replaced with an installed app's label and icon through setApp. Every
 * constructor stores the context and attributes, then runs initView, which inflates item_app and
 * reads the AppView styleable.
 */
package rk.android.app.bigicons.views;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Icon;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import rk.android.app.bigicons.R;
import rk.android.app.bigicons.util.Utils;

/**
 * Compound view inflated from item_app, with an icon, its tint and a title from the AppView
 * attributes.
 */
public class AppView extends RelativeLayout{
    Context context;
    AttributeSet attrs;
    int defStyleAttr;
    ImageView icon;
    TextView name;

    public AppView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public AppView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attrs = attrs;
        initView();
    }

    public AppView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.attrs = attrs;
        this.defStyleAttr = defStyleAttr;
        initView();
    }

    private void initView(){

        inflate(context, R.layout.item_app, this);

        // attrs is null for the one-argument constructor, so the defaults apply: the circle
        // background drawable as icon, the theme's colorPrimary as tint, and a null title.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.AppView, defStyleAttr, 0);

        icon = findViewById(R.id.icon);
        name = findViewById(R.id.title);

        setAttrsToView(attributes);

        // setAttrsToView must read the array before this recycle, which is why the order of these
        // steps matters.
        attributes.recycle();

    }

    public void setAttrsToView(TypedArray attributes) {
        //Set Icon
        icon.setImageResource(attributes.getResourceId(R.styleable.AppView_app_icon, R.drawable._background_circle));
        icon.setImageTintList(ColorStateList.valueOf(attributes.getColor(R.styleable.AppView_app_icon_tint , Utils.getAttrColor(context , androidx.constraintlayout.widget.R.attr.colorPrimary))));

        //Set Tile Name
        name.setText(attributes.getText(R.styleable.AppView_app_name));
    }

    //Set App Name and Icon

    public void setApp(String app) {
        try {

            // A package that is not installed leaves the row's default name and icon.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(app , 0);

            // Appending an empty string turns the CharSequence label into a String.
            name.setText(context.getPackageManager().getApplicationLabel(info)+"");

            Icon appIcon = Icon.createWithResource(info.packageName , info.icon);

            // The app icon is drawn as the background, not the image. The image is cleared, and
            // the circle shape shows until the async load replaces it.
            icon.setBackgroundResource(R.drawable._shape_circle);
            icon.setImageDrawable(null);

            // The new Handler binds to the calling thread's looper, so the callback that sets the
            // background runs on that thread.
            appIcon.loadDrawableAsync(context, drawable -> icon.setBackground(drawable), new Handler());

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
