/*
 * A search bar overlay: an EditText in an app bar with back and clear buttons, over a tint view.
 * It opens from showSearch or a menu item, and closes from back, the tint, or a handled submit.
 * Text changes flow from a TextWatcher into onTextChanged, which toggles the clear button and
 * passes changed text to the OnQueryTextListener; editor actions go to onSubmitQuery. isOpen
 * guards showSearch and closeSearch so each acts only on a real state change, and the
 * SearchViewListener hears the open and close events.
 */
package rk.android.app.bigicons.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import rk.android.app.bigicons.R;
import rk.android.app.bigicons.views.search.AnimationUtil;

public class SearchView extends FrameLayout {

    private Context context;
    private View searchView;
    private RelativeLayout appBar;
    private EditText search;
    private ImageButton back, close;
    private View tintView;

    /**
     * oldQuery holds the last text passed to onTextChanged, so identical text is not reported
     * twice. clearFocus is true only while clearFocus() runs.
     */
    private CharSequence oldQuery, userQuery;
    private boolean clearFocus;

    private int animDuration;
    private boolean isOpen = false, submit = false, ellipsize = false;
    private MenuItem mMenuItem;

    private SearchViewListener mSearchViewListener;
    private OnQueryTextListener mOnQueryChangeListener;


    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * defStyle goes only to the attribute lookup, not to super. The views must be inflated before
     * initStyle runs, because its setters write into them.
     */
    public SearchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        this.context = context;
        initiateView();
        initStyle(attrs, defStyle);
    }

    private void initStyle(AttributeSet attrs, int defStyle) {

        // Attributes are read by fixed index in the SearchView styleable array. Each setter runs
        // only when its slot holds a value, so unset attributes keep the layout's defaults, and
        // the background lands on appBar because appBar already exists.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SearchView, defStyle, 0);
        if (a != null) {

            if (a.hasValue(25)) {
                setBackground(a.getDrawable(25));
            }

            if (a.hasValue(1)) {
                setTextColor(a.getColor(1, 0));
            }

            if (a.hasValue(2)) {
                setHintTextColor(a.getColor(2, 0));
            }

            if (a.hasValue(6)) {
                setHint(a.getString(6));
            }

            if (a.hasValue(26)) {
                setCloseIcon(a.getDrawable(26));
            }

            if (a.hasValue(24)) {
                setBackIcon(a.getDrawable(24));
            }

            if (a.hasValue(7)) {
                setInputType(a.getInt(7, 0));
            }
            a.recycle();
        }

    }

    private void initiateView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_search, this, true);

        searchView = findViewById(R.id.search_layout);
        appBar = findViewById(R.id.app_bar);
        search = findViewById(R.id.search_edit);
        back = findViewById(R.id.back);
        close = findViewById(R.id.close);
        tintView = findViewById(R.id.back_view);

        // All four views share one listener that branches on which view was clicked. A click on
        // searchView itself matches no branch and does nothing.
        searchView.setOnClickListener(mOnClickListener);
        back.setOnClickListener(mOnClickListener);
        close.setOnClickListener(mOnClickListener);
        tintView.setOnClickListener(mOnClickListener);

        initSearchView();
        setAnimationDuration(AnimationUtil.ANIMATION_DURATION_MEDIUM);
    }

    private final View.OnClickListener mOnClickListener = new OnClickListener() {

        public void onClick(View v) {
            if (v == back) {
                closeSearch();
            } else if (v == close) {
                // Clearing the text fires the TextWatcher, which hides this button and reports the
                // empty query if it differs from the last one.
                search.setText(null);
            } else if (v == tintView) {
                closeSearch();
            }
        }
    };

    private void initSearchView() {

        // Every editor action, whatever its actionId, triggers a submit attempt. Returning true
        // marks the action as handled, so the default handling does not run.
        search.setOnEditorActionListener((v, actionId, event) -> {
            onSubmitQuery();
            return true;
        });

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                userQuery = s;
                SearchView.this.onTextChanged(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Gaining focus brings up the soft keyboard.
        search.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                showKeyboard(search);
            }
        });

    }

    /**
     * newText and search.getText() hold the same content. Example: typing "a" into an empty field
     * shows the clear button and calls onQueryTextChange("a"). A change that leaves the same
     * string is not reported.
     */
    private void onTextChanged(CharSequence newText) {
        userQuery = search.getText();

        if (!TextUtils.isEmpty(userQuery)) {
            close.setVisibility(VISIBLE);

        } else {
            close.setVisibility(GONE);

        }
        if (mOnQueryChangeListener != null &&
                !TextUtils.equals(newText, oldQuery)) {
            mOnQueryChangeListener.onQueryTextChange(newText.toString());
        }
        oldQuery = newText.toString();
    }

    /**
     * Blank or whitespace-only queries are ignored. Otherwise the search closes and clears unless
     * a listener returns true from onQueryTextSubmit; with no listener set, it always closes.
     */
    private void onSubmitQuery() {
        CharSequence query = search.getText();
        if (query != null && TextUtils.getTrimmedLength(query) > 0) {

            if (mOnQueryChangeListener == null
                    || !mOnQueryChangeListener.onQueryTextSubmit(
                    query.toString())) {

                closeSearch();
                search.setText(null);
            }

        }
    }

    /**
     * Uses the given view's window token, so the view must be attached to a window for this to
     * take effect.
     */
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void showKeyboard(View view) {
        view.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(view, 0);
    }

    //Set Background To SearchBar
    public void setBackground(Drawable drawable) {
        // setBackground is overridden, so backgrounds go to appBar rather than this FrameLayout.
        // A background the layout gives this view reaches it from the View constructor, before
        // appBar is inflated, and stays on this FrameLayout.
        if (appBar == null) super.setBackground(drawable);
        else appBar.setBackground(drawable);
    }

    //Set Background To SearchBar
    public void setBackgroundColor(int color) {
        appBar.setBackgroundColor(color);
    }

    //Set Text Color
    public void setTextColor(int color) {
        search.setTextColor(color);
    }

    //Set Hint Text Color
    public void setHintTextColor(int color) {
        search.setHintTextColor(color);
    }

    //Set Hint Text
    public void setHint(CharSequence hint) {
        search.setHint(hint);
    }

    //Set Close Icon
    public void setCloseIcon(Drawable drawable) {
        close.setImageDrawable(drawable);
    }

    //Set Back Icon
    public void setBackIcon(Drawable drawable) {
        back.setImageDrawable(drawable);
    }

    //Set Input Type
    public void setInputType(int inputType) {
        search.setInputType(inputType);
    }

    public void setSubmitOnClick(boolean submit) {
        this.submit = submit;
    }

    /**
     * A click on the item opens the search with animation, and the click is consumed.
     */
    public void setMenuItem(MenuItem menuItem) {
        this.mMenuItem = menuItem;
        menuItem.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                showSearch();
                return true;
            }
        });
    }

    //Check if search is open
    public boolean isSearchOpen() {
        return isOpen;
    }

    public void setAnimationDuration(int duration) {
        this.animDuration = duration;
    }

    public void showSearch() {
        showSearch(true);
    }

    /**
     * The text is cleared before focus is requested. With animate, onSearchViewShown waits for the
     * reveal to finish; without it, the callback fires at once. Either way, isOpen is set here,
     * before any animation ends.
     */
    public void showSearch(boolean animate) {
        if (isSearchOpen()) {
            return;
        }

        // Request Focus
        search.setText(null);
        search.requestFocus();

        if (animate) {
            setVisibleWithAnimation();

        } else {
            searchView.setVisibility(View.VISIBLE);

            if (mSearchViewListener != null) {
                mSearchViewListener.onSearchViewShown();
            }
        }
        isOpen = true;
    }

    private void setVisibleWithAnimation() {

        AnimationUtil.AnimationListener mAnimationListener = new AnimationUtil.AnimationListener() {

            @Override
            public boolean onAnimationStart(View view) {
                return false;
            }

            @Override
            public boolean onAnimationEnd(View view) {
                if (mSearchViewListener != null) {
                    mSearchViewListener.onSearchViewShown();
                }
                return false;
            }

            @Override
            public boolean onAnimationCancel(View view) {
                return false;
            }
        };

        // searchView is made visible first, then appBar is revealed inside it. onSearchViewShown
        // is called only from onAnimationEnd.
        searchView.setVisibility(View.VISIBLE);

        AnimationUtil.reveal(appBar, mAnimationListener);
    }

    //Close Search
    public void closeSearch() {
        // The text is cleared first, while isOpen is still true, so the watcher reports the empty
        // query. Focus and keyboard go next, then the view hides and the listener hears the close.
        // isOpen flips last.
        if (!isSearchOpen()) {
            return;
        }
        // Clear Text
        search.setText(null);
        // Clear Focus
        clearFocus();
        // Change Visibility
        searchView.setVisibility(View.GONE);
        // Close Listener
        if (mSearchViewListener != null) {
            mSearchViewListener.onSearchViewClosed();
        }
        isOpen = false;
    }

    //Setters for callbacks
    public void setOnQueryTextListener(OnQueryTextListener listener) {
        mOnQueryChangeListener = listener;
    }

    public void setOnSearchViewListener(SearchViewListener listener) {
        mSearchViewListener = listener;
    }

    //Other Functions
    public void setEllipsize(boolean ellipsize) {
        this.ellipsize = ellipsize;
    }

    /**
     * Refuses focus while clearFocus() runs, so clearing cannot be undone by focus being handed
     * straight back here. At all other times, focus passes to the EditText.
     */
    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        if (clearFocus) {
            return false;
        }
        if (!isFocusable()) {
            return false;
        }
        return search.requestFocus(direction, previouslyFocusedRect);
    }

    @Override
    public void clearFocus() {
        // The flag is held only across the calls below and then reset. hideKeyboard uses this
        // view's window token.
        clearFocus = true;
        hideKeyboard(this);
        super.clearFocus();
        search.clearFocus();
        clearFocus = false;
    }

    //Listener
    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    public interface SearchViewListener {
        void onSearchViewShown();

        void onSearchViewClosed();
    }

}
