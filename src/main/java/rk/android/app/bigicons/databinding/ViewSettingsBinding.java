/*
 * Holds the views of one settings row: checkbox, icon, texts, option image, slider with add and
 * remove buttons, switch and edge views, all found under a LinearLayout root. Callers use either
 * inflate overload or pass an existing root to bind. bind checks all sixteen children in a fixed
 * order and either returns a fully populated instance or throws for the first absent id, so every
 * public field is non-null once an instance exists.
 */
package rk.android.app.bigicons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;

import rk.android.app.bigicons.R;

/**
 * All fields are final and set only by the private constructor, which only bind calls; a different
 * root therefore needs a new instance.
 */
public final class ViewSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView info;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView option;

  @NonNull
  public final RelativeLayout rlOption;

  @NonNull
  public final RelativeLayout rlStart;

  @NonNull
  public final Slider slider;

  @NonNull
  public final ImageView sliderAdd;

  @NonNull
  public final ImageView sliderRemove;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialSwitch toggle;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewRight;

  @NonNull
  public final View viewTop;

  private ViewSettingsBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView icon, @NonNull TextView info, @NonNull RelativeLayout layout,
      @NonNull ImageView option, @NonNull RelativeLayout rlOption, @NonNull RelativeLayout rlStart,
      @NonNull Slider slider, @NonNull ImageView sliderAdd, @NonNull ImageView sliderRemove,
      @NonNull TextView text, @NonNull TextView title, @NonNull MaterialSwitch toggle,
      @NonNull View viewBottom, @NonNull View viewRight, @NonNull View viewTop) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.icon = icon;
    this.info = info;
    this.layout = layout;
    this.option = option;
    this.rlOption = rlOption;
    this.rlStart = rlStart;
    this.slider = slider;
    this.sliderAdd = sliderAdd;
    this.sliderRemove = sliderRemove;
    this.text = text;
    this.title = title;
    this.toggle = toggle;
    this.viewBottom = viewBottom;
    this.viewRight = viewRight;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that was handed to bind, whether it came from inflate or from
    // the caller.
    return rootView;
  }

  @NonNull
  public static ViewSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and nothing attached; the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params; when attachToParent is true the root is added to
    // parent afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.view_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below and stop at the first null; with two children absent, only
    // the earlier one is named in the exception, for example checkbox before icon.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.option;
      ImageView option = ViewBindings.findChildViewById(rootView, id);
      if (option == null) {
        break missingId;
      }

      id = R.id.rl_option;
      RelativeLayout rlOption = ViewBindings.findChildViewById(rootView, id);
      if (rlOption == null) {
        break missingId;
      }

      id = R.id.rl_start;
      RelativeLayout rlStart = ViewBindings.findChildViewById(rootView, id);
      if (rlStart == null) {
        break missingId;
      }

      id = R.id.slider;
      // findChildViewById is generic, so a view of another class at this id fails with a
      // ClassCastException here rather than returning null.
      Slider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.slider_add;
      ImageView sliderAdd = ViewBindings.findChildViewById(rootView, id);
      if (sliderAdd == null) {
        break missingId;
      }

      id = R.id.slider_remove;
      ImageView sliderRemove = ViewBindings.findChildViewById(rootView, id);
      if (sliderRemove == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toggle;
      MaterialSwitch toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all sixteen children were found; a root of any
      // other class fails at this cast.
      return new ViewSettingsBinding((LinearLayout) rootView, checkbox, icon, info, layout, option,
          rlOption, rlStart, slider, sliderAdd, sliderRemove, text, title, toggle, viewBottom,
          viewRight, viewTop);
    }
    // Reached only through break, with id set to the lookup that failed; getResourceName gives the
    // package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
