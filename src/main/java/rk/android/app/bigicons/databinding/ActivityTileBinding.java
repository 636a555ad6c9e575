/*
 * Holds the seventeen child views of the activity_tile layout: six SettingsView rows, two
 * RecyclerView lists, two TextViews, the TileView and its MaterialCardView, a NestedScrollView, a
 * RelativeLayout, the bottom bar, the coordinator layout and an extended floating action button.
 * inflate creates the tree from activity_tile and passes its root to bind, which looks the
 * children up by id in alphabetical field order and passes them all to the private constructor in
 * that same order. Every field is public final and set once, so the binding reflects the tree as
 * it was at bind time; a missing id aborts with a NullPointerException naming it.
 */
package rk.android.app.bigicons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import rk.android.app.bigicons.R;
import rk.android.app.bigicons.views.SettingsView;
import rk.android.app.bigicons.views.TileView;

public final class ActivityTileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SettingsView alpha;

  @NonNull
  public final RecyclerView backList;

  /**
   * A RelativeLayout found under the id background, separate from backgrounds below, which is a
   * TextView under its own id.
   */
  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final TextView backgrounds;

  @NonNull
  public final BottomAppBar bottomBar;

  @NonNull
  public final MaterialCardView cardTile;

  @NonNull
  public final CoordinatorLayout coordinatorLy;

  /**
   * An ExtendedFloatingActionButton, unlike the plain FloatingActionButton in the other activity
   * bindings, so code shared with them cannot assume one fab type.
   */
  @NonNull
  public final ExtendedFloatingActionButton fab;

  @NonNull
  public final SettingsView hideIcon;

  @NonNull
  public final SettingsView hideLabel;

  @NonNull
  public final RecyclerView iconList;

  @NonNull
  public final TextView icons;

  @NonNull
  public final SettingsView lock;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SettingsView showNotification;

  @NonNull
  public final SettingsView themed;

  @NonNull
  public final TileView tile;

  /**
   * Parameters follow the alphabetical order in which bind finds the views, so adding a view to
   * this binding means a new field, a new parameter and a new lookup at matching positions.
   */
  private ActivityTileBinding(@NonNull RelativeLayout rootView, @NonNull SettingsView alpha,
      @NonNull RecyclerView backList, @NonNull RelativeLayout background,
      @NonNull TextView backgrounds, @NonNull BottomAppBar bottomBar,
      @NonNull MaterialCardView cardTile, @NonNull CoordinatorLayout coordinatorLy,
      @NonNull ExtendedFloatingActionButton fab, @NonNull SettingsView hideIcon,
      @NonNull SettingsView hideLabel, @NonNull RecyclerView iconList, @NonNull TextView icons,
      @NonNull SettingsView lock, @NonNull NestedScrollView scrollView,
      @NonNull SettingsView showNotification, @NonNull SettingsView themed,
      @NonNull TileView tile) {
    this.rootView = rootView;
    this.alpha = alpha;
    this.backList = backList;
    this.background = background;
    this.backgrounds = backgrounds;
    this.bottomBar = bottomBar;
    this.cardTile = cardTile;
    this.coordinatorLy = coordinatorLy;
    this.fab = fab;
    this.hideIcon = hideIcon;
    this.hideLabel = hideLabel;
    this.iconList = iconList;
    this.icons = icons;
    this.lock = lock;
    this.scrollView = scrollView;
    this.showNotification = showNotification;
    this.themed = themed;
    this.tile = tile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; the addView below does it when asked, and
    // needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With seventeen lookups the reported id is the first gap in this order: if alpha and
    // back_list resolve but background does not, the block is left with id at R.id.background and
    // none of the later fourteen views is searched.
    missingId: {
      id = R.id.alpha;
      SettingsView alpha = ViewBindings.findChildViewById(rootView, id);
      if (alpha == null) {
        break missingId;
      }

      id = R.id.back_list;
      RecyclerView backList = ViewBindings.findChildViewById(rootView, id);
      if (backList == null) {
        break missingId;
      }

      id = R.id.background;
      RelativeLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.backgrounds;
      TextView backgrounds = ViewBindings.findChildViewById(rootView, id);
      if (backgrounds == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      BottomAppBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.card_tile;
      MaterialCardView cardTile = ViewBindings.findChildViewById(rootView, id);
      if (cardTile == null) {
        break missingId;
      }

      id = R.id.coordinator_ly;
      CoordinatorLayout coordinatorLy = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLy == null) {
        break missingId;
      }

      id = R.id.fab;
      // The typed local adds a cast, so a view under fab that is not an
      // ExtendedFloatingActionButton throws ClassCastException instead of breaking to the
      // missing-id path.
      ExtendedFloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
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

      id = R.id.icon_list;
      RecyclerView iconList = ViewBindings.findChildViewById(rootView, id);
      if (iconList == null) {
        break missingId;
      }

      id = R.id.icons;
      TextView icons = ViewBindings.findChildViewById(rootView, id);
      if (icons == null) {
        break missingId;
      }

      id = R.id.lock;
      SettingsView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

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

      id = R.id.themed;
      SettingsView themed = ViewBindings.findChildViewById(rootView, id);
      if (themed == null) {
        break missingId;
      }

      id = R.id.tile;
      TileView tile = ViewBindings.findChildViewById(rootView, id);
      if (tile == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a non-RelativeLayout root still gets all
      // seventeen searches before failing with ClassCastException.
      return new ActivityTileBinding((RelativeLayout) rootView, alpha, backList, background,
          backgrounds, bottomBar, cardTile, coordinatorLy, fab, hideIcon, hideLabel, iconList, icons,
          lock, scrollView, showNotification, themed, tile);
    }
    // The message uses the full resource name of the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
