package rk.android.app.bigicons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowToast;

import rk.android.app.bigicons.activities.HomeActivity;
import rk.android.app.bigicons.activities.tile.TileActivity;
import rk.android.app.bigicons.database.Serialization;
import rk.android.app.bigicons.database.Tile;
import rk.android.app.bigicons.fragments.apps.adapter.AppAdapter;
import rk.android.app.bigicons.manager.PreferenceManager;
import rk.android.app.bigicons.service.NotificationService;
import rk.android.app.bigicons.util.TilesUtils;
import rk.android.app.bigicons.views.SettingsView;
import rk.android.app.bigicons.widget.TileWidget;

/**
 * Adding a tile to the home screen, widget set-up, the Settings tab and badges, and the rules
 * under them.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    static final String MAIL = "com.example.mail";

    /** The widget host, also keeping the extras of the last pin request. */
    @Implements(AppWidgetManager.class)
    public static class PinHost extends ShadowAppWidgetManager {
        /**
         * Static and shared by all tests; only addToHome reads it, right after its own pin
         * request.
         */
        static Bundle pinExtras;

        @Implementation
        protected boolean requestPinAppWidget(ComponentName provider, Bundle extras, PendingIntent callback) {
            // The extras are recorded, then the standard shadow still creates the widget, so one
            // id exists afterwards.
            pinExtras = extras;
            return super.requestPinAppWidget(provider, extras, callback);
        }
    }

    ShadowAppWidgetManager host() {
        return shadowOf(AppWidgetManager.getInstance(Device.app()));
    }

    /** Starts HomeActivity with the intent, waits for the app list and taps the row of pkg. */
    static HomeActivity pickApp(Intent intent, String pkg) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        RecyclerView list = home.findViewById(R.id.recyclerView);
        Device.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        AppAdapter apps = (AppAdapter) list.getAdapter();
        // Every row whose package matches is clicked; if the package is absent, nothing is
        // clicked.
        for (int i = 0; i < apps.getItemCount(); i++) {
            if (apps.getApp(i).activityInfo.packageName.equals(pkg)) {
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    static Intent launcher() {
        return Device.app().getPackageManager().getLaunchIntentForPackage(Device.app().getPackageName());
    }

    /** Places a widget for a Mail tile as the launcher does after a pin request. */
    int placeMailWidget(boolean showNotification) {
        Tile tile = TilesUtils.getTile(Device.app(), MAIL);
        tile.showNotification = showNotification;
        // Saved before createWidget. Afterwards callers read the tile by the new widget id.
        Serialization.saveTile(Device.app(), tile);
        return host().createWidget(TileWidget.class, R.layout.widget_icon);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    @Config(shadows = PinHost.class)
    public void addToHome() {
        Device.installApp(MAIL, "Mail");
        // Without pin support the fab cannot request a widget.
        host().setRequestPinAppWidgetSupported(true);
        HomeActivity home = pickApp(launcher(), MAIL);
        Intent edit = shadowOf(home).getNextStartedActivity();
        TileActivity editor = Robolectric.buildActivity(TileActivity.class, edit).setup().get();
        editor.findViewById(R.id.fab).performClick();

        // Until the widget's first update, the tile waits as the pending one under -9999.
        assertEquals(MAIL, Serialization.getTile(Device.app(), -9999).packageName);
        int[] ids = AppWidgetManager.getInstance(Device.app()).getAppWidgetIds(new ComponentName(Device.app(), TileWidget.class));
        assertEquals(1, ids.length);
        RemoteViews preview = PinHost.pinExtras.getParcelable(AppWidgetManager.EXTRA_APPWIDGET_PREVIEW);
        assertEquals("Mail", text(preview.apply(Device.app(), new FrameLayout(Device.app())), R.id.name));

        // The first update claims the pending tile: -9999 is gone and the tile is stored under the
        // widget id with that uid.
        new TileWidget().onUpdate(Device.app(), AppWidgetManager.getInstance(Device.app()), ids);
        assertFalse(Serialization.isTilePresent(Device.app(), -9999));
        assertEquals(ids[0], Serialization.getTile(Device.app(), ids[0]).uid);
        View widget = host().getViewFor(ids[0]);
        assertEquals("Mail", text(widget, R.id.name));
        // Tapping the widget starts Mail's main activity.
        widget.findViewById(R.id.background).performClick();
        Intent opened = shadowOf(Device.app()).getNextStartedActivity();
        assertEquals(new ComponentName(MAIL, MAIL + ".Main"), opened.getComponent());
    }

    @Test
    public void widgetSetUp() {
        Device.installApp(MAIL, "Mail");
        int id = host().createWidget(TileWidget.class, R.layout.widget_icon);
        Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE)
                .setClass(Device.app(), TileActivity.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        TileActivity config = Robolectric.buildActivity(TileActivity.class, configure).setup().get();
        // A configure start with no tile sends the user to HomeActivity for a result, carrying the
        // widget id along.
        Intent homeIntent = shadowOf(config).getNextStartedActivityForResult().intent;
        assertEquals(HomeActivity.class.getName(), homeIntent.getComponent().getClassName());

        HomeActivity home = pickApp(homeIntent, MAIL);
        Intent edit = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(id, edit.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
        TileActivity editor = Robolectric.buildActivity(TileActivity.class, edit).setup().get();
        editor.findViewById(R.id.fab).performClick();

        assertEquals(MAIL, Serialization.getTile(Device.app(), id).packageName);
        assertEquals("Mail", text(host().getViewFor(id), R.id.name));
        assertTrue(editor.isFinishing());
        // Results are passed back by hand along the chain: editor, then home, then config.
        shadowOf(home).receiveResult(edit, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        shadowOf(config).receiveResult(homeIntent, shadowOf(home).getResultCode(), shadowOf(home).getResultIntent());
        // A configure activity must end with RESULT_OK and the widget id, or the host drops the
        // widget.
        assertEquals(Activity.RESULT_OK, shadowOf(config).getResultCode());
        assertEquals(id, shadowOf(config).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));
        assertTrue(config.isFinishing());
    }

    @Test
    public void settingsTab() {
        Device.installApp(MAIL, "Mail");
        // With access granted, the badge switch can be stored.
        Device.grantNotificationAccess();
        int id = placeMailWidget(false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launcher()).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.tab_settings);
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.show_notification).performClick();
        ((SettingsView) home.findViewById(R.id.alpha)).slider.setValue(40);
        ((SettingsView) home.findViewById(R.id.text_size)).slider.setValue(20);

        // Settings change what new tiles get. Placed widgets keep their values until refresh.
        Tile fresh = TilesUtils.getTile(Device.app(), MAIL);
        assertTrue(fresh.showNotification);
        assertEquals(40, fresh.alpha);
        assertEquals(20, new PreferenceManager(Device.app()).getTextSize());

        home.findViewById(R.id.refresh).performClick();
        Tile placed = Serialization.getTile(Device.app(), id);
        assertTrue(placed.showNotification);
        assertEquals(40, placed.alpha);
        View widget = host().getViewFor(id);
        assertEquals(0.4f, widget.findViewById(R.id.icon_b).getAlpha(), 0.001f);
        // Text size is in sp: 20 sp times scaledDensity gives the px size.
        assertEquals(20 * Device.app().getResources().getDisplayMetrics().scaledDensity,
                ((TextView) widget.findViewById(R.id.name)).getTextSize(), 0.01f);

        home.findViewById(R.id.hide_label).performClick();
        // The fab pushes the current settings to placed widgets.
        home.findViewById(R.id.fab).performClick();
        assertTrue(Serialization.getTile(Device.app(), id).hideTitle);
        assertEquals(View.GONE, host().getViewFor(id).findViewById(R.id.name).getVisibility());
    }

    @Test
    public void badges() {
        Device.installApp(MAIL, "Mail");
        int id = placeMailWidget(true);
        NotificationService service = Robolectric.setupService(NotificationService.class);
        Notification notification = new Notification.Builder(Device.app(), "mail")
                .setContentTitle("Anna").setContentText("Lunch?").build();
        StatusBarNotification sbn = new StatusBarNotification(MAIL, MAIL, 1, null, 0, 0,
                notification, Process.myUserHandle(), null, 0);

        // A posted notification with both title and text shows "title\ntext" on the badge.
        // Removing it hides the badge and clears the stored text.
        service.onNotificationPosted(sbn);
        View badge = host().getViewFor(id).findViewById(R.id.notification);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("Anna\nLunch?", ((TextView) badge).getText().toString());

        service.onNotificationRemoved(sbn, null);
        assertEquals(View.GONE, host().getViewFor(id).findViewById(R.id.notification).getVisibility());
        assertNull(Serialization.getTile(Device.app(), id).notification);
    }

    @Test
    public void homeStartRedrawsPlacedWidgets() {
        Device.installApp(MAIL, "Mail");
        int id = placeMailWidget(false);
        Tile tile = Serialization.getTile(Device.app(), id);
        // Changed only in storage; a home start must redraw the widget from it.
        tile.name = "Post";
        Serialization.saveTile(Device.app(), tile);
        Robolectric.buildActivity(HomeActivity.class, launcher()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Post", text(host().getViewFor(id), R.id.name));
    }

    @Test
    public void getPreviewClaimsThePendingTile() {
        Device.installApp(MAIL, "Mail");
        Serialization.saveTile(Device.app(), TilesUtils.getTile(Device.app(), MAIL));
        // The first preview request claims the pending tile for id 7. With none left, the request
        // for 8 gets null.
        assertNotNull(TilesUtils.getPreview(Device.app(), null, 7));
        assertEquals(7, Serialization.getTile(Device.app(), 7).uid);
        assertFalse(Serialization.isTilePresent(Device.app(), -9999));
        assertNull(TilesUtils.getPreview(Device.app(), null, 8));
    }

    @Test
    public void appIntentFallsBackToThisApp() throws Exception {
        Device.installApp(MAIL, "Mail");
        Intent mail = Intent.parseUri(TilesUtils.appIntent(Device.app().getPackageManager(), MAIL), 0);
        assertEquals(MAIL, mail.getComponent().getPackageName());
        // An uninstalled package falls back to this app's HomeActivity with MAIN but no LAUNCHER
        // category.
        Intent none = Intent.parseUri(TilesUtils.appIntent(Device.app().getPackageManager(), "com.example.none"), 0);
        assertEquals(HomeActivity.class.getName(), none.getComponent().getClassName());
        assertEquals(Intent.ACTION_MAIN, none.getAction());
        assertFalse(none.hasCategory(Intent.CATEGORY_LAUNCHER));
    }

    @Test
    public void getTitleNeedsTitleAndText() {
        assertEquals("Anna\nLunch?", TilesUtils.getTitle(posted("Anna", "Lunch?")));
        // A title is returned only when both the title and the text are set.
        assertNull(TilesUtils.getTitle(posted("Anna", null)));
        assertNull(TilesUtils.getTitle(posted(null, "Lunch?")));
    }

    static StatusBarNotification posted(String title, String text) {
        Notification notification = new Notification.Builder(Device.app(), "mail")
                .setContentTitle(title).setContentText(text).build();
        return new StatusBarNotification(MAIL, MAIL, 1, null, 0, 0, notification, Process.myUserHandle(), null, 0);
    }

    @Test
    public void serialization() {
        Tile tile = new Tile(MAIL);
        tile.uid = 5;
        tile.name = "Mail";
        // Background bytes survive the round trip. An unknown uid reads as null, and so does a
        // deleted one.
        tile.setBackground(new byte[]{1, 2});
        Serialization.saveTile(Device.app(), tile);
        Tile read = Serialization.getTile(Device.app(), 5);
        assertEquals("Mail", read.name);
        assertEquals(2, read.background.length);
        assertNull(Serialization.getTile(Device.app(), 6));
        Serialization.deleteTile(Device.app(), 5);
        assertNull(Serialization.getTile(Device.app(), 5));
    }

    @Test
    public void settingsBadgeSwitchWithoutAccessIsNotStored() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launcher()).setup().get();
        // Without notification access the preference stays off, and the user is sent to the
        // listener settings.
        home.findViewById(R.id.show_notification).performClick();
        assertFalse(new PreferenceManager(Device.app()).isNotification());
        assertEquals(Device.app().getString(R.string.badge_permission), ShadowToast.getTextOfLatestToast());
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS",
                shadowOf(home).getNextStartedActivity().getAction());
    }
}
