/*
 * Holds the views of the activity_home layout: a bottom app bar, a bottom navigation view, a
 * container frame, a coordinator layout and a floating action button, each kept in a public final
 * field. inflate builds the view tree and passes its root to bind; bind resolves the five children
 * by id one after another and builds the binding only when all are present, otherwise it throws a
 * NullPointerException that names the first absent id.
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
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import rk.android.app.bigicons.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomAppBar bottomBar;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final CoordinatorLayout coordinatorLy;

  @NonNull
  public final FloatingActionButton fab;

  private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull BottomAppBar bottomBar,
      @NonNull BottomNavigationView bottomNav, @NonNull FrameLayout container,
      @NonNull CoordinatorLayout coordinatorLy, @NonNull FloatingActionButton fab) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.bottomNav = bottomNav;
    this.container = container;
    this.coordinatorLy = coordinatorLy;
    this.fab = fab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows ViewBinding's View return type to RelativeLayout, the type bind cast the root to.
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays unattached, so the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; false here keeps the inflater from adding the
    // root, leaving the single addView below in control of attachment.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block sends every failed lookup to the same error path; since id is written
    // before each search, after bottom_bar and bottom_nav are found and container is not, id holds
    // R.id.container and the later two are never searched.
    missingId: {
      id = R.id.bottom_bar;
      BottomAppBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottom_nav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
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

      // The root cast happens last, so a wrong root type shows up as ClassCastException only once
      // all five children exist.
      return new ActivityHomeBinding((RelativeLayout) rootView, bottomBar, bottomNav, container,
          coordinatorLy, fab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
