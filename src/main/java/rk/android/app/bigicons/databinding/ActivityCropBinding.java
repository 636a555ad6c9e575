/*
 * Holds the views of the activity_crop layout, including the project's CropImageView alongside the
 * bottom bar, coordinator layout and floating action button. inflate turns the layout into a view
 * tree and hands its root to bind, which resolves each child by id in the order bottom_bar,
 * coordinator_ly, cropImageView, fab and stores them in public final fields. The private
 * constructor is reached only from bind, after all four lookups succeed, so every field is
 * non-null.
 */
package rk.android.app.bigicons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import rk.android.app.bigicons.R;
import rk.android.app.bigicons.activities.tile.icon.crop.CropImageView;

public final class ActivityCropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomAppBar bottomBar;

  @NonNull
  public final CoordinatorLayout coordinatorLy;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final FloatingActionButton fab;

  private ActivityCropBinding(@NonNull RelativeLayout rootView, @NonNull BottomAppBar bottomBar,
      @NonNull CoordinatorLayout coordinatorLy, @NonNull CropImageView cropImageView,
      @NonNull FloatingActionButton fab) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.coordinatorLy = coordinatorLy;
    this.cropImageView = cropImageView;
    this.fab = fab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the parent's layout params apply to the root without adding it;
    // the add is done by hand next, so it happens once and only on request.
    View root = inflater.inflate(R.layout.activity_crop, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching: if cropImageView is absent, the first two lookups
    // pass, the break leaves id at R.id.cropImageView, fab is never searched, and cropImageView is
    // the name reported.
    missingId: {
      id = R.id.bottom_bar;
      BottomAppBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.coordinator_ly;
      CoordinatorLayout coordinatorLy = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLy == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      // The typed local forces a cast, so a view under this id that is not a CropImageView throws
      // ClassCastException rather than yielding null.
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      return new ActivityCropBinding((RelativeLayout) rootView, bottomBar, coordinatorLy,
          cropImageView, fab);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
