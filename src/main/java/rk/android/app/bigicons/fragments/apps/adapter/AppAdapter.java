package rk.android.app.bigicons.fragments.apps.adapter;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import rk.android.app.bigicons.R;

/**
 * Shows launchable apps by icon and label. The filter narrows the shown list, while the whole
 * list stays for an empty query.
 */
public class AppAdapter extends RecyclerView.Adapter<AppAdapter.MyViewHolder> {
    private CustomItemClickListener listener;
    /**
     * list is what the rows show, and allApps is what the filter searches. setDataList keeps the
     * caller's list as allApps and copies it into list, so clearList leaves allApps whole.
     */
    List<ResolveInfo> list = new ArrayList<>();
    List<ResolveInfo> allApps = new ArrayList<>();
    Context context;
    PackageManager packageManager;

    public AppAdapter(Context context) {
        super();
        this.context = context;
        this.packageManager = context.getPackageManager();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_app, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        // The position is read when the click happens, so a row reused after filtering reports its
        // current place. setListener must have been called before any row is clicked.
        view.setOnClickListener(v -> listener.onItemClick(v, viewHolder.getAdapterPosition()));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ResolveInfo app = getApp(position);
        holder.icon.setImageDrawable(app.loadIcon(packageManager));
        holder.title.setText(app.loadLabel(packageManager));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setDataList(List<ResolveInfo> apps) {
        allApps = apps;
        list = new ArrayList<>(apps);
        notifyDataSetChanged();
    }

    public void clearList() {
        list.clear();
        notifyDataSetChanged();
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }

    public ResolveInfo getApp(int loc) {
        return list.get(loc);
    }

    public Filter getFilter() {
        return filter;
    }

    /**
     * Keeps the apps whose label contains the query, ignoring case; the result count is what the
     * filter listener receives. One instance, so a newer query replaces one still queued.
     */
    private final Filter filter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence query) {
            // An empty query is contained in every label, so it brings back all apps in their
            // original order.
            String text = query.toString().toLowerCase();
            List<ResolveInfo> filtered = new ArrayList<>();
            for (ResolveInfo app : allApps) {
                // Labels are loaded again for every app on each query.
                if (app.loadLabel(packageManager).toString().toLowerCase().contains(text)) {
                    filtered.add(app);
                }
            }
            FilterResults results = new FilterResults();
            results.values = filtered;
            results.count = filtered.size();
            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence query, FilterResults results) {
            // Filter publishes results on the main thread, so the swap cannot race with binding.
            // The published list is a new one, so allApps keeps every app.
            list = (List<ResolveInfo>) results.values;
            notifyDataSetChanged();
        }
    };

    static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;

        MyViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            title = itemView.findViewById(R.id.title);
        }
    }

    public void setListener(CustomItemClickListener listener) {
        this.listener = listener;
    }

    public interface CustomItemClickListener {
        void onItemClick(View v, int position);
    }
}
