/*
 * Collects the views of the fragment_settings layout into final fields: seven SettingsView rows, a
 * defaults TextView, a NestedScrollView and a title, under a RelativeLayout root. inflate creates
 * the layout and calls bind, which searches the root for each id in turn. bind builds an instance
 * only when all ten are present; otherwise it throws, naming the first absent one.
 */
package rk.android.app.bigicons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import rk.android.app.bigicons.R;
import rk.android.app.bigicons.views.SettingsView;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SettingsView alpha;

  @NonNull
  public final TextView defaults;

  @NonNull
  public final SettingsView hideIcon;

  @NonNull
  public final SettingsView hideLabel;

  @NonNull
  public final SettingsView lock;

  @NonNull
  public final SettingsView refresh;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SettingsView showNotification;

  @NonNull
  public final SettingsView textSize;

  @NonNull
  public final TextView title;

  /**
   * Ten child views plus the root are passed in the same order bind looks them up.
   */
  private FragmentSettingsBinding(@NonNull RelativeLayout rootView, @NonNull SettingsView alpha,
      @NonNull TextView defaults, @NonNull SettingsView hideIcon,
      @NonNull SettingsView hideLabel, @NonNull SettingsView lock, @NonNull SettingsView refresh,
      @NonNull NestedScrollView scrollView, @NonNull SettingsView showNotification,
      @NonNull SettingsView textSize, @NonNull TextView title) {
    this.rootView = rootView;
    this.alpha = alpha;
    this.defaults = defaults;
    this.hideIcon = hideIcon;
    this.hideLabel = hideLabel;
    this.lock = lock;
    this.refresh = refresh;
    this.scrollView = scrollView;
    this.showNotification = showNotification;
    this.textSize = textSize;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Neither uses a parent nor attaches, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it directly.
   * Inflation always uses false so that the inflated RelativeLayout, not the parent, is what bind
   * receives.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is reassigned
    // before every search, so after a jump it holds the id that was not found.
    missingId: {
      id = R.id.alpha;
      SettingsView alpha = ViewBindings.findChildViewById(rootView, id);
      if (alpha == null) {
        break missingId;
      }

      id = R.id.defaults;
      TextView defaults = ViewBindings.findChildViewById(rootView, id);
      if (defaults == null) {
        break missingId;
      }

      id = R.id.hide_icon;
      SettingsView hideIcon = ViewBindings.findChildViewById(rootView, id);
      if (hideIcon == null) {
        break missingId;
      }

      id = R.id.hide_label;
      SettingsView hideLabel = ViewBindings.findChildViewById(rootView, id);
      if (hideLabel == null) {
        break missingId;
      }

      id = R.id.lock;
      SettingsView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.refresh;
      SettingsView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // Each lookup covers every descendant of the root, not only direct children, so a row nested
      // inside scrollView is still found.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.show_notification;
      SettingsView showNotification = ViewBindings.findChildViewById(rootView, id);
      if (showNotification == null) {
        break missingId;
      }

      id = R.id.text_size;
      SettingsView textSize = ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to RelativeLayout matches getRoot's declared type; a different root class throws
      // ClassCastException.
      return new FragmentSettingsBinding((RelativeLayout) rootView, alpha, defaults, hideIcon,
          hideLabel, lock, refresh, scrollView, showNotification, textSize, title);
    }
    // If text_size is absent but every earlier row was found, the message names text_size by its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
