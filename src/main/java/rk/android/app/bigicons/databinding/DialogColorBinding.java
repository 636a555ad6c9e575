/*
 * Holds the eleven child views of the dialog_color layout: two MaterialButtons, three ColorView
 * controls under color_red, color_green and color_blue, a TextInputLayout with its separate
 * TextInputEditText, two ImageViews, a MaterialCardView under color_icon_background and a title
 * TextView. inflate creates the tree from dialog_color and passes its root to bind, which looks
 * each child up by id in alphabetical field order and keeps it in a public final field. A caller
 * gets an instance only through inflate or bind; a missing child aborts with a
 * NullPointerException naming its id.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import rk.android.app.bigicons.R;
import rk.android.app.bigicons.views.ColorView;

public final class DialogColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonNo;

  @NonNull
  public final MaterialButton buttonYes;

  @NonNull
  public final ColorView colorBlue;

  @NonNull
  public final ColorView colorGreen;

  @NonNull
  public final ImageView colorIcon;

  @NonNull
  public final MaterialCardView colorIconBackground;

  /**
   * colorInput is the TextInputLayout under color_input; the editable field inside it is bound on
   * its own as edit.
   */
  @NonNull
  public final TextInputLayout colorInput;

  @NonNull
  public final ColorView colorRed;

  @NonNull
  public final TextInputEditText edit;

  /**
   * A second ImageView under old_color_icon, distinct from colorIcon; both are typed ImageView, so
   * either id pointing at another view type fails with ClassCastException in bind.
   */
  @NonNull
  public final ImageView oldColorIcon;

  @NonNull
  public final TextView title;

  private DialogColorBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton buttonNo,
      @NonNull MaterialButton buttonYes, @NonNull ColorView colorBlue,
      @NonNull ColorView colorGreen, @NonNull ImageView colorIcon,
      @NonNull MaterialCardView colorIconBackground, @NonNull TextInputLayout colorInput,
      @NonNull ColorView colorRed, @NonNull TextInputEditText edit,
      @NonNull ImageView oldColorIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
    this.colorBlue = colorBlue;
    this.colorGreen = colorGreen;
    this.colorIcon = colorIcon;
    this.colorIconBackground = colorIconBackground;
    this.colorInput = colorInput;
    this.colorRed = colorRed;
    this.edit = edit;
    this.oldColorIcon = oldColorIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params; attachment, if requested, is the addView
   * below, and a null parent then throws NullPointerException.
   */
  @NonNull
  public static DialogColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each search and a null result leaves the block with it unchanged: if
    // button_no and button_Yes resolve but color_blue does not, id stays R.id.color_blue, the
    // remaining eight views are skipped and the message names color_blue.
    missingId: {
      id = R.id.button_no;
      MaterialButton buttonNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
        break missingId;
      }

      // The id is button_Yes with a capital Y, unlike button_no; renaming it in the layout without
      // changing this reference stops R.id.button_Yes from resolving at compile time.
      id = R.id.button_Yes;
      MaterialButton buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      id = R.id.color_blue;
      ColorView colorBlue = ViewBindings.findChildViewById(rootView, id);
      if (colorBlue == null) {
        break missingId;
      }

      id = R.id.color_green;
      ColorView colorGreen = ViewBindings.findChildViewById(rootView, id);
      if (colorGreen == null) {
        break missingId;
      }

      id = R.id.color_icon;
      ImageView colorIcon = ViewBindings.findChildViewById(rootView, id);
      if (colorIcon == null) {
        break missingId;
      }

      id = R.id.color_icon_background;
      MaterialCardView colorIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (colorIconBackground == null) {
        break missingId;
      }

      id = R.id.color_input;
      TextInputLayout colorInput = ViewBindings.findChildViewById(rootView, id);
      if (colorInput == null) {
        break missingId;
      }

      id = R.id.color_red;
      ColorView colorRed = ViewBindings.findChildViewById(rootView, id);
      if (colorRed == null) {
        break missingId;
      }

      id = R.id.edit;
      TextInputEditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.old_color_icon;
      ImageView oldColorIcon = ViewBindings.findChildViewById(rootView, id);
      if (oldColorIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs after all eleven lookups and throws ClassCastException if
      // the dialog's root is another type.
      return new DialogColorBinding((RelativeLayout) rootView, buttonNo, buttonYes, colorBlue,
          colorGreen, colorIcon, colorIconBackground, colorInput, colorRed, edit, oldColorIcon,
          title);
    }
    // getResourceName turns the int id back into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
