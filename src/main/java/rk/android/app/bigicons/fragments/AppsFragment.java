/*
 * Shows the installed apps as a searchable list and reports the chosen app's package name to a
 * listener. Creation runs initValues, then starts an asynchronous load, then calls
 * listener.onLoaded. The load callbacks fill the adapter that initValues created, and search text
 * goes to the adapter's filter, whose match count decides whether the empty view shows. The host
 * drives openSearch and setTitle and supplies context, widget id and listener through the
 * three-argument constructor.
 */
package rk.android.app.bigicons.fragments;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import rk.android.app.bigicons.R;
import rk.android.app.bigicons.databinding.FragmentAppsBinding;
import rk.android.app.bigicons.fragments.apps.adapter.AppAdapter;
import rk.android.app.bigicons.fragments.apps.async.AppsTask;
import rk.android.app.bigicons.helper.sync.TaskRunner;
import rk.android.app.bigicons.views.SearchView;

public class AppsFragment extends Fragment {

    FragmentAppsBinding binding;
    Context context;
    int appWidgetId;
    AppAdapter adapter;
    onAppsFragment listener;

    // Only the fragment manager calls this, when it restores a saved screen; the activity
    // removes that copy and adds one built with the constructor below.
    public AppsFragment() {}

    public AppsFragment(Context context, int appWidgetId, onAppsFragment listener) {
        this.context = context;
        this.appWidgetId = appWidgetId;
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAppsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initValues must run before loadData because the load callbacks call clearList and
        // setDataList on the adapter created there; onLoaded fires right after the load is
        // started, not when its data arrives.
        initValues();
        loadData();
        listener.onLoaded();
    }

    private void initValues() {
        binding.emptyView.setup(R.drawable.icon_empty, getString(R.string.add_apps_empty), getString(R.string.loading_empty));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new AppAdapter(context);
        binding.recyclerView.setAdapter(adapter);
        adapter.setListener((v, pos) -> {
            // The clicked position is turned into its ResolveInfo through the adapter, and only
            // the package name of its activity is passed on.
            String packageName = adapter.getApp(pos).activityInfo.packageName;
            listener.onAppSelected(packageName);
        });
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override public boolean onQueryTextSubmit(String query) {
                return false;
            }
            @Override public boolean onQueryTextChange(String query) {
                // The callback gets the number of matches: above zero hides the empty view and
                // scrolls to the top so the first match is visible, while zero shows the empty
                // view.
                adapter.getFilter().filter(query, count -> {
                    if (count > 0) {
                        binding.emptyView.hideEmptyView();
                        binding.recyclerView.scrollToPosition(0);
                    } else {
                        binding.emptyView.showEmptyView();
                    }
                });
                return false;
            }
        });
        binding.title.setOnClickListener(v -> listener.onSearchClick());
    }

    private void loadData() {
        AppsTask task = new AppsTask(new AppsTask.iOnDataFetched() {
            @Override public void showProgressBar() {
                // The list is cleared before the loading view appears, so old entries are not
                // shown under it.
                adapter.clearList();
                binding.emptyView.showLoadingView();
            }

            @Override public void hideProgressBar() {
                binding.emptyView.hideLoadingView();
            }

            @SuppressWarnings("unchecked")
            @Override public void setDataInPageWithResult(Object result) {
                // The task result arrives as Object and is cast to a list of ResolveInfo; the
                // empty view is then shown or hidden depending on whether the adapter ended up
                // with any items.
                adapter.setDataList((List<ResolveInfo>) result);
                if (adapter.isEmpty())
                    binding.emptyView.showEmptyView();
                else
                    binding.emptyView.hideEmptyView();
            }
        }, context.getPackageManager());
        new TaskRunner().executeAsync(task);
    }

    /**
     * binding exists only after onCreateView, so this must not be called earlier.
     */
    public void setTitle(String title) {
        binding.title.setText(title);
    }


    /**
     * Toggles the search bar and returns the drawable the caller should show next: opening returns
     * the close icon, while closing returns the search icon and also runs the filter with an empty
     * query to drop the previous search.
     */
    public int openSearch() {
        if (!binding.searchView.isSearchOpen()) {
            binding.searchView.showSearch();
            return R.drawable.menu_close;
        } else {
            binding.searchView.closeSearch();
            adapter.getFilter().filter("");
            return R.drawable.menu_search;
        }
    }

    public interface onAppsFragment {
        void onAppSelected(String packageName);
        void onSearchClick();
        void onLoaded();
    }

}
