/*
 * Gives typed access to the fragment_extras layout: two AppView entries, an info TextView, a
 * NestedScrollView and a title, all under a CoordinatorLayout root. inflate creates the layout
 * from its resource and calls bind on the result. bind must find all five views below the root or
 * it throws, and the private constructor only stores what bind has checked.
 */
package rk.android.app.bigicons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import rk.android.app.bigicons.R;
import rk.android.app.bigicons.views.AppView;

public final class FragmentExtrasBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppView calendar;

  @NonNull
  public final AppView clock;

  @NonNull
  public final TextView info;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView title;

  /**
   * Reachable only through bind, which guarantees that none of its arguments is null.
   */
  private FragmentExtrasBinding(@NonNull CoordinatorLayout rootView, @NonNull AppView calendar,
      @NonNull AppView clock, @NonNull TextView info, @NonNull NestedScrollView scrollView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.clock = clock;
    this.info = info;
    this.scrollView = scrollView;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtrasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation; addView runs afterwards, so bind
   * still receives the inflated CoordinatorLayout rather than the container.
   */
  @NonNull
  public static FragmentExtrasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_extras, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtrasBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in the order calendar, clock, info, scrollView, title, and the first missing one
    // is the one reported.
    missingId: {
      id = R.id.calendar;
      AppView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.clock;
      AppView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a CoordinatorLayout, as getRoot's return
      // type requires.
      return new FragmentExtrasBinding((CoordinatorLayout) rootView, calendar, clock, info,
          scrollView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
