/*
 * A placeholder panel that switches between an empty state, with an image and message, and a
 * loading state, with a progress bar and text. Callers fill the image and texts with setup, then
 * change state with the show and hide methods. Each show method also hides the other panel, while
 * the hide methods touch only their own panel.
 */
package rk.android.app.bigicons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import rk.android.app.bigicons.R;

public class EmptyView extends RelativeLayout {

    Context context;
    AttributeSet attrs;
    int defStyleAttr;

    LinearLayout empty;
    TextView text_empty;
    ImageView image_empty;
    LinearLayout loading;
    LinearProgressIndicator progress_loading;
    TextView text_loading;

    public EmptyView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attrs = attrs;
        initView();
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.attrs = attrs;
        this.defStyleAttr = defStyleAttr;
        initView();
    }

    /**
     * No styled attributes are read here, so the image and texts stay as the layout defines them
     * until setup is called.
     */
    private void initView() {
        inflate(context, R.layout.view_empty_loading, this);

        empty = findViewById(R.id.layout_empty);
        text_empty = findViewById(R.id.text_empty);
        image_empty = findViewById(R.id.image_empty);
        loading = findViewById(R.id.layout_loading);
        progress_loading = findViewById(R.id.progress_loading);
        text_loading = findViewById(R.id.text_loading);
    }

    /**
     * icon is a drawable resource id. The two strings fill the empty-state and loading texts.
     */
    public void setup(int icon, String empty, String loading) {
        image_empty.setImageResource(icon);
        text_empty.setText(empty);
        text_loading.setText(loading);
    }

    public void hideEmptyView() {
        empty.setVisibility(GONE);
    }

    public void showEmptyView() {
        empty.setVisibility(VISIBLE);
        loading.setVisibility(GONE);
    }

    public void hideLoadingView() {
        loading.setVisibility(GONE);
    }

    public void showLoadingView() {
        loading.setVisibility(VISIBLE);
        empty.setVisibility(GONE);
    }


}
