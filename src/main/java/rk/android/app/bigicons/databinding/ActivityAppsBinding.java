/*
 * Holds the views of the activity_apps layout: inflate builds the tree from that layout and passes
 * its root to bind, which finds the bottom bar, container, coordinator layout and floating action
 * button by id and keeps them in public final fields. A missing child stops bind with a
 * NullPointerException naming its id, so a returned binding holds no null view.
 */
package rk.android.app.bigicons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import rk.android.app.bigicons.R;

public final class ActivityAppsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomAppBar bottomBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout coordinatorLy;

  @NonNull
  public final FloatingActionButton fab;

  private ActivityAppsBinding(@NonNull RelativeLayout rootView, @NonNull BottomAppBar bottomBar,
      @NonNull FrameLayout container, @NonNull CoordinatorLayout coordinatorLy,
      @NonNull FloatingActionButton fab) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.container = container;
    this.coordinatorLy = coordinatorLy;
    this.fab = fab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because false is passed instead of
    // attachToParent; the root is added below, and only when the caller asks.
    View root = inflater.inflate(R.layout.activity_apps, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here; the
      // one-argument overload avoids this by passing false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup and a null result breaks out of this block, so id still names
    // the first missing view: if bottom_bar is found but container is not, the message names
    // container.
    missingId: {
      id = R.id.bottom_bar;
      BottomAppBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.coordinator_ly;
      CoordinatorLayout coordinatorLy = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLy == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // This cast runs only after all four lookups succeed, and throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityAppsBinding((RelativeLayout) rootView, bottomBar, container,
          coordinatorLy, fab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
