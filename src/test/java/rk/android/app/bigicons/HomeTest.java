package rk.android.app.bigicons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Collection;

import rk.android.app.bigicons.activities.HomeActivity;
import rk.android.app.bigicons.activities.apps.AppsActivity;
import rk.android.app.bigicons.activities.tile.TileActivity;
import rk.android.app.bigicons.fragments.apps.adapter.AppAdapter;
import rk.android.app.bigicons.manager.PreferenceManager;
import rk.android.app.bigicons.util.Dialogs;

/**
 * The home screen: start-up with its tabs, the Extras tab's clock and calendar, and night mode.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * AppCompat keeps the night mode in static state, so a dark mode set by one test would
     * otherwise reach every later test in the run.
     */
    @After
    public void resetNightMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private static Intent launchIntent() {
        // The same intent a launcher sends, so each start takes the normal launch path.
        return Device.app().getPackageManager().getLaunchIntentForPackage(Device.app().getPackageName());
    }

    private static HomeActivity start() {
        return Robolectric.buildActivity(HomeActivity.class, launchIntent()).setup().get();
    }

    private static void click(View view) {
        // Idling the main looper afterwards runs anything the click posted, so the assertions that
        // follow see its effects.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void longPress(View view) {
        // One gesture: both events share the down time. The looper then waits twice the long-press
        // timeout so the long-click fires before the up. The point (1,1) lies inside the view.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2L * ViewConfiguration.getLongPressTimeout()));
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void assertTab(HomeActivity home, int tab, int fabIcon) {
        // Tab fragments are tagged "0", "1" and "2", and exactly the chosen one must be visible. A
        // missing tag fails with a NullPointerException rather than an assertion message.
        for (int i = 0; i < 3; i++) {
            assertEquals("tab " + i, i != tab, home.getSupportFragmentManager().findFragmentByTag(String.valueOf(i)).isHidden());
        }
        ImageView fab = home.findViewById(R.id.fab);
        assertEquals(fabIcon, shadowOf(fab.getDrawable()).getCreatedFromResId());
    }

    /** Checks the next started activity is the app picker with the given title. */
    private static Intent expectPicker(HomeActivity home, int title) {
        // getNextStartedActivity removes the intent from the queue, so each start can be checked
        // only once.
        Intent pick = shadowOf(home).getNextStartedActivity();
        assertEquals(AppsActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals(home.getString(title), pick.getStringExtra(Intent.EXTRA_TITLE));
        return pick;
    }

    /**
     * The default label together with a tap that opens the picker means no app is chosen for that
     * row.
     */
    private static void assertNoneChosen(HomeActivity home, int row, int name, int title) {
        View view = home.findViewById(row);
        assertEquals(home.getString(name), text(view, R.id.title));
        click(view);
        expectPicker(home, title);
    }

    @Test
    public void startShowsWhatsNewOnceAppsFirstAndTabsSwitchFab() {
        HomeActivity home = start();
        // The what's-new dialog shows on the first start. The second start below must add no
        // dialog, so it is shown once.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.alertTitle));
        assertTab(home, 0, R.drawable.menu_search);

        click(home.findViewById(R.id.tab_extras));
        assertTab(home, 1, R.drawable.icon_love);
        click(home.findViewById(R.id.tab_settings));
        assertTab(home, 2, R.drawable.menu_refresh);
        click(home.findViewById(R.id.tab_apps));
        assertTab(home, 0, R.drawable.menu_search);

        int shown = ShadowDialog.getShownDialogs().size();
        // The second start must not show the what's-new dialog again.
        start();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    /** Picks the app in the real picker, then opens its tile editor and long-presses the row. */
    private static void chooseAndOpen(HomeActivity home, int row, int title, String pkg, String label, int preview) {
        View view = home.findViewById(row);
        click(view);
        Intent pick = expectPicker(home, title);
        // The picker is built from the very intent home sent, so the title extra reaches it.
        AppsActivity apps = Robolectric.buildActivity(AppsActivity.class, pick).setup().get();
        RecyclerView list = apps.findViewById(R.id.recyclerView);
        // The app list fills asynchronously, so the test waits until it has rows.
        Device.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(home.getString(title), text(apps.getWindow().getDecorView(), R.id.title));
        AppAdapter adapter = (AppAdapter) list.getAdapter();
        int pos = 0;
        while (!adapter.getApp(pos).activityInfo.packageName.equals(pkg)) pos++;
        click(list.findViewHolderForAdapterPosition(pos).itemView);
        assertTrue(apps.isFinishing());
        // Robolectric does not route results between separately built activities, so the picker's
        // result is delivered by hand.
        shadowOf(home).receiveResult(pick, shadowOf(apps).getResultCode(), shadowOf(apps).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(label, text(view, R.id.title));

        // Once an app is chosen, a tap opens the tile editor instead of the picker.
        click(view);
        Intent edit = shadowOf(home).getNextStartedActivity();
        assertEquals(TileActivity.class.getName(), edit.getComponent().getClassName());
        TileActivity tile = Robolectric.buildActivity(TileActivity.class, edit).setup().get();
        // Clock and calendar tiles hide the icon and badge options, and the preview shows the view
        // given.
        assertEquals(View.GONE, tile.findViewById(R.id.hide_icon).getVisibility());
        assertEquals(View.GONE, tile.findViewById(R.id.show_notification).getVisibility());
        assertEquals(View.VISIBLE, tile.findViewById(R.id.tile).findViewById(preview).getVisibility());

        // A long press re-picks the app and must start nothing besides the picker.
        longPress(view);
        expectPicker(home, title);
        assertNull("a long press opened more than the picker", shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void extrasChoosesClockAndCalendarAndOpensLinks() {
        Device.installApp("com.example.clock", "My Clock");
        Device.installApp("com.example.calendar", "My Calendar");
        HomeActivity home = start();
        click(home.findViewById(R.id.tab_extras));

        chooseAndOpen(home, R.id.clock, R.string.select_clock, "com.example.clock", "My Clock", R.id.clock);
        chooseAndOpen(home, R.id.calendar, R.string.select_calendar, "com.example.calendar", "My Calendar", R.id.calendar);

        click(home.findViewById(R.id.fab));
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=rk.android.app.bigicons", store.getDataString());
        assertEquals(home.getString(R.string.profile_rate_message), ShadowToast.getTextOfLatestToast());

        click(home.findViewById(R.id.button_telegram));
        assertEquals("t.me", shadowOf(home).getNextStartedActivity().getData().getHost());
        click(home.findViewById(R.id.button_twitter));
        assertEquals("twitter.com", shadowOf(home).getNextStartedActivity().getData().getHost());
    }

    @Test
    public void recreatedHomeKeepsOneFragmentPerTabAndSwitchesTabs() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, launchIntent()).setup();
        click(controller.get().findViewById(R.id.tab_extras));
        // After recreation the Apps tab is shown again, even though Extras was selected, and the
        // restored fragments are reused rather than duplicated.
        HomeActivity home = controller.recreate().get();
        assertEquals(3, home.getSupportFragmentManager().getFragments().size());
        assertTab(home, 0, R.drawable.menu_search);
        assertEquals(R.id.tab_apps, ((BottomNavigationView) home.findViewById(R.id.bottom_nav)).getSelectedItemId());
        click(home.findViewById(R.id.tab_extras));
        assertTab(home, 1, R.drawable.icon_love);
    }

    @Test
    public void startWithUninstalledClockShowsDefaultRow() {
        // A stored clock package that is not installed falls back to the default row label.
        new PreferenceManager(Device.app()).setClock("com.example.gone");
        HomeActivity home = start();
        click(home.findViewById(R.id.tab_extras));
        assertEquals(home.getString(R.string.clock), text(home.findViewById(R.id.clock), R.id.title));
    }

    @Test
    public void savedNightModeIsInForceOnNextStart() {
        HomeActivity home = start();
        // AppCompat recreates every live activity on a mode change; Robolectric would restore this
        // finishing one with its state (a device keeps none) and any left by earlier tests, so none is tracked.
        ((Collection<?>) ReflectionHelpers.getStaticField(AppCompatDelegate.class, "sActivityDelegates")).clear();
        Dialogs.showThemeDialog(home, home.getLayoutInflater(), new PreferenceManager(home), HomeActivity.class);
        // Choosing dark finishes home and starts it again exactly once.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.radio_dark));
        assertTrue(home.isFinishing());
        Intent restart = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), restart.getComponent().getClassName());
        assertNull("restarted twice", shadowOf(home).getNextStartedActivity());

        // The static mode is reset first, so the checks below prove the new start reapplies the
        // saved mode itself.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class, restart).setup().get();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                again.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }

    @Test
    public void whatsNewShownAgainOnlyForHigherVersionCode() throws Exception {
        int installed = Device.app().getPackageManager().getPackageInfo(Device.app().getPackageName(), 0).versionCode;
        PreferenceManager prefs = new PreferenceManager(Device.app());

        // A stored version above the installed one: no dialog, and the stored value is left as it
        // is.
        prefs.setVersionNumber(installed + 1);
        int shown = ShadowDialog.getShownDialogs().size();
        start();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        assertEquals(installed + 1, prefs.getVersionNumber());

        // A stored version below the installed one: the dialog shows once and the stored value is
        // raised to the installed one.
        prefs.setVersionNumber(installed - 1);
        start();
        assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
        assertEquals(installed, prefs.getVersionNumber());
    }

    @Test
    public void extrasDefaultMeansNoneChosenAfterCancelOrNoApp() {
        HomeActivity home = start();
        click(home.findViewById(R.id.tab_extras));

        click(home.findViewById(R.id.clock));
        Intent pick = expectPicker(home, R.string.select_clock);
        // Both a cancel and an OK without the expected extra must leave the clock unset.
        shadowOf(home).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNoneChosen(home, R.id.clock, R.string.clock, R.string.select_clock);

        click(home.findViewById(R.id.clock));
        pick = expectPicker(home, R.string.select_clock);
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("other", 1));
        assertNoneChosen(home, R.id.clock, R.string.clock, R.string.select_clock);
    }
}
