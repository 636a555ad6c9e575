/*
 * An about panel inflated from view_profile. It writes a version line and sets the two link
 * buttons to open fixed profile links through Utils.openLink.
 */
package rk.android.app.bigicons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import rk.android.app.bigicons.R;
import rk.android.app.bigicons.util.Utils;

public class ProfileView extends LinearLayout {

    Context context;
    AttributeSet attrs;
    int defStyleAttr;

    ImageView telegram, twitter;
    TextView version;

    public ProfileView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public ProfileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attrs = attrs;
        initView();
    }

    public ProfileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.attrs = attrs;
        this.defStyleAttr = defStyleAttr;
        initView();
    }

    private void initView() {

        inflate(context, R.layout.view_profile, this);

        version = findViewById(R.id.versionText);
        twitter = findViewById(R.id.button_twitter);
        telegram = findViewById(R.id.button_telegram);

        // The version line is the localized profile_version string, then a space, then the literal
        // version text, all appended to the same TextView.
        version.setText(context.getString(R.string.profile_version));
        version.append(" ");
        version.append("1.0");


        // Each click opens its link with the view's context. Both listeners are set once, when the
        // view is built.
        telegram.setOnClickListener(click -> Utils.openLink(context, "https://t.me/sample_channel"));

        twitter.setOnClickListener(click -> Utils.openLink(context, "https://twitter.com/sample_profile"));

    }

}
