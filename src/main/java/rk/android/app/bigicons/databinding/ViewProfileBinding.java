/*
 * Holds the views of the view_profile layout: two ImageButtons and a versionText TextView inside a
 * LinearLayout root. inflate builds the layout and passes its top view to bind. bind requires all
 * three ids to be present under that root and otherwise throws with the missing view's resource
 * name.
 */
package rk.android.app.bigicons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import rk.android.app.bigicons.R;

public final class ViewProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonTelegram;

  @NonNull
  public final ImageButton buttonTwitter;

  @NonNull
  public final TextView versionText;

  /**
   * Only bind calls this, after checking each button and the text view.
   */
  private ViewProfileBinding(@NonNull LinearLayout rootView, @NonNull ImageButton buttonTelegram,
      @NonNull ImageButton buttonTwitter, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.buttonTelegram = buttonTelegram;
    this.buttonTwitter = buttonTwitter;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false, so the returned view is the layout's LinearLayout.
   * When attachToParent is true, that view is then added to the parent, which must be non-null.
   */
  @NonNull
  public static ViewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProfileBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order button_telegram, button_twitter, versionText, and the first
    // absent id ends the block.
    missingId: {
      id = R.id.button_telegram;
      ImageButton buttonTelegram = ViewBindings.findChildViewById(rootView, id);
      if (buttonTelegram == null) {
        break missingId;
      }

      id = R.id.button_twitter;
      ImageButton buttonTwitter = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwitter == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, matching getRoot's type.
      return new ViewProfileBinding((LinearLayout) rootView, buttonTelegram, buttonTwitter,
          versionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
