/*
 * Holds the three child views of the dialog_release layout: two TextViews under alertInfo and
 * alertTitle and a MaterialButton under button_ok. inflate builds the tree and hands the root to
 * bind, which finds all three by id before constructing the binding; the private constructor is
 * called from nowhere else, so each field is non-null.
 */
package rk.android.app.bigicons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import rk.android.app.bigicons.R;

public final class DialogReleaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alertInfo;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final MaterialButton buttonOk;

  private DialogReleaseBinding(@NonNull RelativeLayout rootView, @NonNull TextView alertInfo,
      @NonNull TextView alertTitle, @NonNull MaterialButton buttonOk) {
    this.rootView = rootView;
    this.alertInfo = alertInfo;
    this.alertTitle = alertTitle;
    this.buttonOk = buttonOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; the addView below attaches only on request and
    // needs a non-null parent then.
    View root = inflater.inflate(R.layout.dialog_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReleaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search order is alertInfo, alertTitle, button_ok: if alertInfo exists but alertTitle
    // does not, id holds R.id.alertTitle when the block is left, and button_ok is never searched.
    missingId: {
      id = R.id.alertInfo;
      TextView alertInfo = ViewBindings.findChildViewById(rootView, id);
      if (alertInfo == null) {
        break missingId;
      }

      id = R.id.alertTitle;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.button_ok;
      MaterialButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      // The cast runs last, so a root that is not a RelativeLayout throws ClassCastException only
      // after all three views are found.
      return new DialogReleaseBinding((RelativeLayout) rootView, alertInfo, alertTitle, buttonOk);
    }
    // The last id tried is the missing one, so its full resource name is what the exception
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
