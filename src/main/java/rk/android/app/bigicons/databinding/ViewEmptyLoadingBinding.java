/*
 * Binds the view_empty_loading layout: a RelativeLayout root with six descendants, imageEmpty,
 * layoutEmpty, layoutLoading, progressLoading, textEmpty and textLoading. inflate creates the
 * layout and hands its root to bind. bind looks up all six by id and builds the binding only when
 * every one is found, so each field is usable without null checks.
 */
package rk.android.app.bigicons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import rk.android.app.bigicons.R;

public final class ViewEmptyLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final LinearProgressIndicator progressLoading;

  @NonNull
  public final TextView textEmpty;

  @NonNull
  public final TextView textLoading;

  /**
   * Parameters follow bind's lookup order, which is alphabetical by id.
   */
  private ViewEmptyLoadingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageEmpty,
      @NonNull LinearLayout layoutEmpty, @NonNull LinearLayout layoutLoading,
      @NonNull LinearProgressIndicator progressLoading, @NonNull TextView textEmpty,
      @NonNull TextView textLoading) {
    this.rootView = rootView;
    this.imageEmpty = imageEmpty;
    this.layoutEmpty = layoutEmpty;
    this.layoutLoading = layoutLoading;
    this.progressLoading = progressLoading;
    this.textEmpty = textEmpty;
    this.textLoading = textLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached root, so the caller must add getRoot() to a container to display it.
   */
  @NonNull
  public static ViewEmptyLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses the parent for layout params only and attaches afterwards, which keeps root as the
   * RelativeLayout bind expects. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ViewEmptyLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_empty_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyLoadingBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of the block with id set to that view's id, skipping
    // every later lookup and the constructor.
    missingId: {
      id = R.id.image_empty;
      ImageView imageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imageEmpty == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      LinearLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      // The generic lookup is typed by the variable, so a view with this id that is not a
      // LinearProgressIndicator throws ClassCastException here instead of being reported as
      // missing.
      LinearProgressIndicator progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.text_empty;
      TextView textEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textEmpty == null) {
        break missingId;
      }

      id = R.id.text_loading;
      TextView textLoading = ViewBindings.findChildViewById(rootView, id);
      if (textLoading == null) {
        break missingId;
      }

      return new ViewEmptyLoadingBinding((RelativeLayout) rootView, imageEmpty, layoutEmpty,
          layoutLoading, progressLoading, textEmpty, textLoading);
    }
    // If only text_loading is absent, the first five lookups succeed and the message names the
    // text_loading resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
