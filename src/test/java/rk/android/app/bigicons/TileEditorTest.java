package rk.android.app.bigicons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import rk.android.app.bigicons.activities.tile.TileActivity;
import rk.android.app.bigicons.activities.tile.icon.BackAdapter;
import rk.android.app.bigicons.activities.tile.icon.IconAdapter;
import rk.android.app.bigicons.database.Serialization;
import rk.android.app.bigicons.database.Tile;
import rk.android.app.bigicons.helper.icon.IconPackHelper;
import rk.android.app.bigicons.util.Dialogs;
import rk.android.app.bigicons.util.TilesUtils;
import rk.android.app.bigicons.views.SettingsView;

@RunWith(RobolectricTestRunner.class)
public class TileEditorTest {

    /** Saves the Mail tile under -9999 as HomeActivity does and opens the editor on it. */
    static TileActivity openEditor() {
        // The editor, started without extras, opens this pending tile.
        Device.installApp("com.example.mail", "Mail");
        Serialization.saveTile(Device.app(), TilesUtils.getTile(Device.app(), "com.example.mail"));
        TileActivity activity = Robolectric.buildActivity(TileActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static Tile tile(TileActivity activity) {
        // Reads the private field "tile", so renaming that field breaks these tests.
        return ReflectionHelpers.getField(activity, "tile");
    }

    static void click(RecyclerView list, int position) {
        // The position must already be laid out, or the view holder is null.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tileEditor() {
        // The pack is installed before the editor opens, so its icon is listed.
        Resources pack = Device.installIconPack();
        TileActivity activity = openEditor();
        View preview = activity.findViewById(R.id.tile);
        TextView name = preview.findViewById(R.id.name);
        assertEquals("Mail", name.getText().toString());
        assertTrue(preview.findViewById(R.id.icon_f).isShown());

        IconAdapter icons = (IconAdapter) ((RecyclerView) activity.findViewById(R.id.icon_list)).getAdapter();
        // Icons load asynchronously. Two are expected: the built-in one and the pack's Mail
        // drawable.
        Device.idleUntil(() -> icons.getItemCount() == 2);
        assertEquals(2, icons.getItemCount());
        assertEquals(R.drawable.icon_love, icons.getItem(0).icon.getResId());
        assertEquals("com.example.iconpack", icons.getItem(1).icon.getResPackage());
        assertEquals(pack.getIdentifier("pack_mail", "drawable", "com.example.iconpack"), icons.getItem(1).icon.getResId());
        BackAdapter backs = (BackAdapter) ((RecyclerView) activity.findViewById(R.id.back_list)).getAdapter();
        assertEquals(3, backs.getItemCount());

        // Tapping the preview shows the badge and the small icon.
        preview.performClick();
        assertTrue(preview.findViewById(R.id.notification).isShown());
        assertTrue(preview.findViewById(R.id.icon_small).isShown());

        activity.findViewById(R.id.hide_label).performClick();
        activity.findViewById(R.id.hide_icon).performClick();
        activity.findViewById(R.id.lock).performClick();
        ((SettingsView) activity.findViewById(R.id.alpha)).slider.setValue(40);
        Tile tile = tile(activity);
        assertTrue(tile.hideTitle && tile.hideIcon && tile.auth);
        assertEquals(40, tile.alpha);
        assertFalse(name.isShown());
        assertFalse(preview.findViewById(R.id.icon_small).isShown());
        assertFalse(preview.findViewById(R.id.icon_f).isShown());
        assertEquals(0.4f, preview.findViewById(R.id.icon_b).getAlpha(), 0.001f);
        // Toggling options does not change the background choices.
        assertEquals(3, backs.getItemCount());

        // Without notification-listener access the switch stays off, a toast explains why and the
        // listener settings open.
        activity.findViewById(R.id.show_notification).performClick();
        assertFalse(tile.showNotification);
        assertEquals(activity.getString(R.string.badge_permission), ShadowToast.getTextOfLatestToast());
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS",
                shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void colour() {
        TileActivity activity = openEditor();
        RecyclerView backList = activity.findViewById(R.id.back_list);
        BackAdapter backs = (BackAdapter) backList.getAdapter();
        // Confirming hex FF8800 stores it fully opaque as 0xFFFF8800, clears any image background
        // and updates both that entry and the preview tint.
        click(backList, 1);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.edit)).setText("FF8800");
        dialog.findViewById(R.id.button_Yes).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        Tile tile = tile(activity);
        assertEquals(0xFFFF8800, tile.color);
        assertNull(tile.background);
        assertEquals(0xFFFF8800, backs.getItem(1).color);
        ImageView back = activity.findViewById(R.id.tile).findViewById(R.id.icon_b);
        assertEquals(0xFFFF8800, back.getImageTintList().getDefaultColor());
    }

    @Test
    public void colourDialogFallsBackToSlidersAndOnlyConfirmReports() {
        TileActivity activity = openEditor();
        List<Integer> reported = new ArrayList<>();
        // Cancel closes the dialog without calling the callback.
        Dialogs.selectColor(activity, "Colour", activity.getLayoutInflater(), Color.WHITE, reported::add);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.button_no).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(reported.isEmpty());

        Dialogs.selectColor(activity, "Colour", activity.getLayoutInflater(), Color.WHITE, reported::add);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((Slider) dialog.findViewById(R.id.color_red).findViewById(R.id.slider)).setValue(16);
        ((TextView) dialog.findViewById(R.id.edit)).setText("not a colour");
        dialog.findViewById(R.id.button_Yes).performClick();
        assertEquals(List.of(Color.rgb(16, 255, 255)), reported);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void iconPackLookupGivesPackDrawableOrMinusOne() {
        Resources pack = Device.installIconPack();
        Device.installApp("com.example.mail", "Mail");
        Device.installApp("com.example.music", "Music");
        android.content.pm.PackageManager pm = Device.app().getPackageManager();
        // The pack resource id for a mapped app, -1 for an unmapped or uninstalled one, and null
        // from loadIcon when unmapped.
        assertEquals(pack.getIdentifier("pack_mail", "drawable", "com.example.iconpack"),
                IconPackHelper.loadIconId(pm, "com.example.iconpack", "com.example.mail"));
        assertEquals(-1, IconPackHelper.loadIconId(pm, "com.example.iconpack", "com.example.music"));
        assertNull(IconPackHelper.loadIcon(pm, "com.example.iconpack", "com.example.music"));
        assertEquals(-1, IconPackHelper.loadIconId(pm, "com.example.iconpack", "com.example.missing"));
    }

    @Test
    public void sliderButtonsStepOnceThenRepeatWhileHeldWithinRange() {
        // Range 0..10, step 1, starting at 10. Add at the maximum stays at 10.
        SettingsView row = new SettingsView(new ContextThemeWrapper(Device.app(), R.style.AppTheme),
                Robolectric.buildAttributeSet().addAttribute(R.attr.settings_type, "3")
                        .addAttribute(R.attr.settings_slider_min, "0").addAttribute(R.attr.settings_slider_max, "10")
                        .addAttribute(R.attr.settings_slider_step, "1").addAttribute(R.attr.settings_slider_value, "10")
                        .build());
        touch(row.slider_add, MotionEvent.ACTION_DOWN);
        touch(row.slider_add, MotionEvent.ACTION_UP);
        assertEquals(10, row.slider.getValue(), 0);

        // Down steps once at once (9). Nothing more happens for 399 ms, the repeat starts at 400
        // ms (8), then it steps every 100 ms: 200 ms more gives 6. It stops on up.
        touch(row.slider_remove, MotionEvent.ACTION_DOWN);
        assertEquals(9, row.slider.getValue(), 0);
        later(399);
        assertEquals(9, row.slider.getValue(), 0);
        later(1);
        assertEquals(8, row.slider.getValue(), 0);
        later(200);
        assertEquals(6, row.slider.getValue(), 0);
        touch(row.slider_remove, MotionEvent.ACTION_UP);
        later(1000);
        assertEquals(6, row.slider.getValue(), 0);

        // Held for 2 s, the value stops at the minimum, 0. Cancel ends the repeat like up does,
        // and the single step on down still counts (0 to 1).
        touch(row.slider_remove, MotionEvent.ACTION_DOWN);
        later(2000);
        touch(row.slider_remove, MotionEvent.ACTION_CANCEL);
        assertEquals(0, row.slider.getValue(), 0);
        later(1000);
        touch(row.slider_add, MotionEvent.ACTION_DOWN);
        touch(row.slider_add, MotionEvent.ACTION_CANCEL);
        later(1000);
        assertEquals(1, row.slider.getValue(), 0);

        // With no step the slider is continuous. One press from 9.5 ends at 10, and one from 0.5
        // at 0, never outside the range.
        SettingsView continuous = new SettingsView(new ContextThemeWrapper(Device.app(), R.style.AppTheme),
                Robolectric.buildAttributeSet().addAttribute(R.attr.settings_type, "3")
                        .addAttribute(R.attr.settings_slider_min, "0").addAttribute(R.attr.settings_slider_max, "10")
                        .build());
        continuous.slider.setValue(9.5f);
        touch(continuous.slider_add, MotionEvent.ACTION_DOWN);
        touch(continuous.slider_add, MotionEvent.ACTION_UP);
        assertEquals(10, continuous.slider.getValue(), 0);
        continuous.slider.setValue(0.5f);
        touch(continuous.slider_remove, MotionEvent.ACTION_DOWN);
        touch(continuous.slider_remove, MotionEvent.ACTION_UP);
        assertEquals(0, continuous.slider.getValue(), 0);
    }

    static void touch(View view, int action) {
        // Times and coordinates are 0. The view gets only the action, and the looper clock drives
        // any repeat.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }

    static void later(long millis) {
        // Advances the paused main looper's clock and runs whatever falls due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void backgroundDefaultsKeepColourImageThenPickers() {
        // A tile with no colour or image gets the two defaults, -9 then -99.
        BackAdapter plain = new BackAdapter(Device.app(), (v, position) -> { });
        plain.addDefaults(new Tile("com.example.mail"));
        assertEquals(2, plain.getItemCount());
        assertEquals(-9, plain.getItem(0).color);
        assertEquals(-99, plain.getItem(1).color);

        // A colour and an image are kept first, colour then image, followed by the same two
        // defaults.
        Tile tile = new Tile("com.example.mail");
        tile.color = Color.RED;
        tile.background = new byte[]{1, 2, 3};
        BackAdapter styled = new BackAdapter(Device.app(), (v, position) -> { });
        styled.addDefaults(tile);
        assertEquals(4, styled.getItemCount());
        assertEquals(Color.RED, styled.getItem(0).color);
        assertEquals(tile.background, styled.getItem(1).background);
        assertEquals(-9, styled.getItem(2).color);
        assertEquals(-99, styled.getItem(3).color);
    }
}
