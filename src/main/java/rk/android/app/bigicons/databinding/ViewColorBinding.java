/*
 * Provides typed references for the view_color layout: an ImageView, a Material Slider and a
 * TextView under a RelativeLayout root. inflate produces the layout and passes it to bind. bind
 * finds the three children by id in the order icon_color, slider, text_color, and throws naming
 * the first one that is absent.
 */
package rk.android.app.bigicons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;

import rk.android.app.bigicons.R;

public final class ViewColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconColor;

  @NonNull
  public final Slider slider;

  @NonNull
  public final TextView textColor;

  /**
   * All arguments come from bind after its null checks, so the fields are non-null.
   */
  private ViewColorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconColor,
      @NonNull Slider slider, @NonNull TextView textColor) {
    this.rootView = rootView;
    this.iconColor = iconColor;
    this.slider = slider;
    this.textColor = textColor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the parent only shapes the root's layout params and is not
   * modified.
   */
  @NonNull
  public static ViewColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_color;
      ImageView iconColor = ViewBindings.findChildViewById(rootView, id);
      if (iconColor == null) {
        break missingId;
      }

      id = R.id.slider;
      // The lookup result is assigned to Slider without an explicit cast, so a view with this id
      // of another class fails with ClassCastException at this point. Such a view is not reported
      // as missing.
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.text_color;
      TextView textColor = ViewBindings.findChildViewById(rootView, id);
      if (textColor == null) {
        break missingId;
      }

      return new ViewColorBinding((RelativeLayout) rootView, iconColor, slider, textColor);
    }
    // The message names the resource rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
