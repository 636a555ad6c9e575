/*
 * Holds the views of the icon tile layout: a RelativeLayout root that also serves as the
 * background, two TextClock views, three ImageViews and two TextViews. bind casts the root first,
 * then finds the seven children in order and throws on the first one that is missing. The inflate
 * overloads only create the root and hand it to bind.
 */
package rk.android.app.bigicons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import rk.android.app.bigicons.R;

public final class WidgetIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * background and rootView point to the same view object, so a change made through either one
   * affects both.
   */
  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final TextClock calendar;

  @NonNull
  public final TextClock clock;

  @NonNull
  public final ImageView iconB;

  @NonNull
  public final ImageView iconF;

  @NonNull
  public final ImageView iconSmall;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView notification;

  private WidgetIconBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout background,
      @NonNull TextClock calendar, @NonNull TextClock clock, @NonNull ImageView iconB,
      @NonNull ImageView iconF, @NonNull ImageView iconSmall, @NonNull TextView name,
      @NonNull TextView notification) {
    this.rootView = rootView;
    this.background = background;
    this.calendar = calendar;
    this.clock = clock;
    this.iconB = iconB;
    this.iconF = iconF;
    this.iconSmall = iconSmall;
    this.name = name;
    this.notification = notification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here; with attachToParent true and parent null, addView
    // below throws a NullPointerException.
    View root = inflater.inflate(R.layout.widget_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetIconBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of the wrong class fails with a
    // ClassCastException even when every child id is present.
    RelativeLayout background = (RelativeLayout) rootView;

    int id;
    // id is overwritten before each lookup so that, on break, it names exactly the child that came
    // back null.
    missingId: {
      id = R.id.calendar;
      TextClock calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.clock;
      TextClock clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.icon_b;
      ImageView iconB = ViewBindings.findChildViewById(rootView, id);
      if (iconB == null) {
        break missingId;
      }

      id = R.id.icon_f;
      ImageView iconF = ViewBindings.findChildViewById(rootView, id);
      if (iconF == null) {
        break missingId;
      }

      id = R.id.icon_small;
      ImageView iconSmall = ViewBindings.findChildViewById(rootView, id);
      if (iconSmall == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.notification;
      TextView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it is the same object already stored in
      // background.
      return new WidgetIconBinding((RelativeLayout) rootView, background, calendar, clock, iconB,
          iconF, iconSmall, name, notification);
    }
    // Reached only by break; the id of the failed lookup is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
