package rk.android.app.bigicons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rk.android.app.bigicons.activities.HomeActivity;
import rk.android.app.bigicons.activities.apps.AppsActivity;
import rk.android.app.bigicons.activities.tile.TileActivity;
import rk.android.app.bigicons.database.Serialization;
import rk.android.app.bigicons.fragments.apps.adapter.AppAdapter;
import rk.android.app.bigicons.fragments.apps.async.AppsTask;
import rk.android.app.bigicons.helper.sync.TaskRunner;
import rk.android.app.bigicons.views.SearchView;

/** The Apps tab, its search and the app picker, and the list, filter and search bar they rest on. */
@RunWith(RobolectricTestRunner.class)
public class AppsTest {

    /**
     * Sorted by label: this app's own launcher entry plus the three apps that installApps adds.
     */
    static final List<String> ALL = Arrays.asList("App Tiles", "Clock", "Mail", "Music");

    /**
     * Apps are installed out of label order, so a passing order check comes from the sort.
     */
    static void installApps() {
        Device.installApp("com.example.music", "Music");
        Device.installApp("com.example.mail", "Mail");
        Device.installApp("com.example.clock", "Clock");
    }

    static HomeActivity home() {
        installApps();
        Intent launch = Device.app().getPackageManager().getLaunchIntentForPackage(Device.app().getPackageName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        // The list fills after a background load, so wait until the adapter has rows.
        Device.idleUntil(() -> list(home).getAdapter().getItemCount() > 0);
        return home;
    }

    static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    /** The labels of the rows on screen. */
    static List<String> shown(RecyclerView list) {
        // Idling first lets pending binds and layout finish before the children are read. Only
        // rows on screen are counted.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            labels.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return labels;
    }

    static void tap(RecyclerView list, String label) {
        // The label must be on screen; indexOf gives -1 otherwise.
        int i = shown(list).indexOf(label);
        list.getChildAt(i).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity activity, String text) {
        ((EditText) activity.findViewById(R.id.search_edit)).setText(text);
    }

    static void waitFor(RecyclerView list, List<String> labels) {
        // The wait ends quietly when time runs out, so the assert that follows reports the
        // difference.
        Device.idleUntil(() -> shown(list).equals(labels));
        assertEquals(labels, shown(list));
    }

    static int fabIcon(Activity activity) {
        return shadowOf(((ImageView) activity.findViewById(R.id.fab)).getDrawable()).getCreatedFromResId();
    }

    static boolean visible(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void appsTabListsAppsAndOpensTheTappedOne() {
        HomeActivity home = home();
        RecyclerView list = list(home);
        assertEquals(ALL, shown(list));

        tap(list, "Mail");
        // The tapped app's package is stored in the tile under id -9999 before the editor opens.
        assertEquals("com.example.mail", Serialization.getTile(home, -9999).packageName);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(new ComponentName(home, TileActivity.class), started.getComponent());
    }

    @Test
    public void searchFiltersTheListAndClosesBackToAllApps() {
        HomeActivity home = home();
        RecyclerView list = list(home);
        // The fab opens the search bar and turns into a close icon.
        home.findViewById(R.id.fab).performClick();
        assertTrue(visible(home, R.id.search_layout));
        assertEquals(R.drawable.menu_close, fabIcon(home));

        type(home, "mu");
        waitFor(list, Arrays.asList("Music"));
        assertFalse(visible(home, R.id.layout_empty));

        // No label contains "xyz". The empty layout shows only after filtering finishes, hence the
        // wait.
        type(home, "xyz");
        Device.idleUntil(() -> visible(home, R.id.layout_empty));
        assertTrue(visible(home, R.id.layout_empty));
        assertEquals(0, list.getAdapter().getItemCount());

        // Tapping the fab again closes the search and brings back every app.
        home.findViewById(R.id.fab).performClick();
        assertFalse(visible(home, R.id.search_layout));
        assertEquals(R.drawable.menu_search, fabIcon(home));
        waitFor(list, ALL);
        assertFalse(visible(home, R.id.layout_empty));
    }

    @Test
    public void appPickerShowsItsTitleAndReturnsTheChosenPackage() {
        installApps();
        String title = Device.app().getString(R.string.select_calendar);
        // The picker shows whatever EXTRA_TITLE holds as its heading.
        Intent intent = new Intent(Device.app(), AppsActivity.class).putExtra(Intent.EXTRA_TITLE, title);
        AppsActivity picker = Robolectric.buildActivity(AppsActivity.class, intent).setup().get();
        assertEquals(title, ((TextView) picker.findViewById(R.id.title)).getText().toString());

        RecyclerView list = list(picker);
        waitFor(list, ALL);
        tap(list, "Music");
        // A tap finishes the picker with RESULT_OK and the package as EXTRA_PACKAGE_NAME.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("com.example.music", shadowOf(picker).getResultIntent().getStringExtra(Intent.EXTRA_PACKAGE_NAME));
    }

    @Test
    public void recreatedAppPickerKeepsOneListThatReturnsTheChosenPackage() {
        installApps();
        AppsActivity picker = Robolectric.buildActivity(AppsActivity.class, new Intent(Device.app(), AppsActivity.class))
                .setup().recreate().get();
        // Recreation must restore the list fragment rather than add a second one over it.
        assertEquals(1, picker.getSupportFragmentManager().getFragments().size());
        RecyclerView list = list(picker);
        waitFor(list, ALL);
        tap(list, "Mail");
        assertEquals("com.example.mail", shadowOf(picker).getResultIntent().getStringExtra(Intent.EXTRA_PACKAGE_NAME));
    }

    static ResolveInfo app(String label) {
        ResolveInfo app = new ResolveInfo();
        // Only the label is set; loadLabel returns nonLocalizedLabel when it is present, so no
        // package is needed.
        app.nonLocalizedLabel = label;
        return app;
    }

    static int filter(AppAdapter adapter, String query) {
        // -1 means no result yet. The listener receives the count once the results are published.
        int[] count = {-1};
        adapter.getFilter().filter(query, c -> count[0] = c);
        Device.idleUntil(() -> count[0] >= 0);
        return count[0];
    }

    static List<String> labels(AppAdapter adapter) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            labels.add(adapter.getApp(i).loadLabel(Device.app().getPackageManager()).toString());
        }
        return labels;
    }

    @Test
    public void filterKeepsLabelsContainingTheQueryIgnoringCase() {
        AppAdapter adapter = new AppAdapter(Device.app());
        adapter.setDataList(Arrays.asList(app("Mail"), app("Clock"), app("Gmail")));

        assertEquals(2, filter(adapter, "MAIL"));
        assertEquals(Arrays.asList("Mail", "Gmail"), labels(adapter));
        assertEquals(1, filter(adapter, "lOc"));
        assertEquals(Arrays.asList("Clock"), labels(adapter));
        // "mails" is in neither "Mail" nor "Gmail", so nothing remains.
        assertEquals(0, filter(adapter, "mails"));
        assertTrue(adapter.isEmpty());
        // The empty query restores all three in their given order.
        assertEquals(3, filter(adapter, ""));
        assertEquals(Arrays.asList("Mail", "Clock", "Gmail"), labels(adapter));
    }

    @Test
    public void appsTaskLoadsLauncherActivitiesSortedByLabelOffTheMainThread() {
        installApps();
        // "Aardvark" would sort first. Swapping its filter for MAIN alone shows that only launcher
        // entries are queried.
        ComponentName noLauncher = Device.installApp("com.example.aardvark", "Aardvark");
        shadowOf(Device.app().getPackageManager()).clearIntentFilterForActivity(noLauncher);
        shadowOf(Device.app().getPackageManager()).addIntentFilterForActivity(noLauncher, new IntentFilter(Intent.ACTION_MAIN));

        List<String> events = new ArrayList<>();
        List<String> result = new ArrayList<>();
        PackageManager pm = Device.app().getPackageManager();
        new TaskRunner().executeAsync(new AppsTask(new AppsTask.iOnDataFetched() {
            @Override public void showProgressBar() {
                events.add("show");
            }
            @Override public void hideProgressBar() {
                events.add("hide");
            }
            @SuppressWarnings("unchecked")
            @Override public void setDataInPageWithResult(Object apps) {
                events.add(Looper.myLooper() == Looper.getMainLooper() ? "data on main" : "data elsewhere");
                for (ResolveInfo app : (List<ResolveInfo>) apps) result.add(app.loadLabel(pm).toString());
            }
        }, pm));
        // setUiForLoading runs on the caller's thread before executeAsync returns.
        assertEquals(Arrays.asList("show"), events);

        Device.idleUntil(() -> events.size() == 3);
        assertEquals(Arrays.asList("show", "hide", "data on main"), events);
        assertEquals(ALL, result);
    }

    @Test
    public void searchViewKeepsABackgroundItsLayoutGives() {
        SearchView search = new SearchView(new ContextThemeWrapper(Device.app(), R.style.AppTheme),
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.background, "@drawable/widget_background").build());
        assertNotNull(search.getBackground());
    }

    @Test
    public void searchCloseButtonClearsTheTextAndBackClosesTheSearch() {
        HomeActivity home = home();
        RecyclerView list = list(home);
        SearchView search = home.findViewById(R.id.search_view);
        EditText text = home.findViewById(R.id.search_edit);
        home.findViewById(R.id.fab).performClick();

        type(home, "mu");
        waitFor(list, Arrays.asList("Music"));
        assertTrue(visible(home, R.id.close));
        // Close clears the text and hides itself but leaves the search open.
        home.findViewById(R.id.close).performClick();
        assertEquals("", text.getText().toString());
        assertFalse(visible(home, R.id.close));
        assertTrue(search.isSearchOpen());
        waitFor(list, ALL);

        type(home, "mu");
        // Back clears the text and closes the search.
        home.findViewById(R.id.back).performClick();
        assertEquals("", text.getText().toString());
        assertFalse(search.isSearchOpen());
        assertFalse(visible(home, R.id.search_layout));

        search.showSearch();
        // The back view closes the search as well.
        home.findViewById(R.id.back_view).performClick();
        assertFalse(search.isSearchOpen());
        assertFalse(visible(home, R.id.search_layout));
    }
}
