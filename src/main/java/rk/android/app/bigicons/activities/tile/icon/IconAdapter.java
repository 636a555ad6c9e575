/*
 * Lists icon-pack icons as TileIcons in list_icon cells, each drawn as two stacked layers. An
 * adaptive icon has its foreground and background layers put into separate views, while any other
 * drawable goes whole into the foreground view over the default widget background. Items are
 * appended with addTileIcon or setDataList and removed with clearList, and taps reach the listener
 * with the adapter position.
 */
package rk.android.app.bigicons.activities.tile.icon;

import android.content.Context;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import rk.android.app.bigicons.R;
import rk.android.app.bigicons.database.TileIcon;

public class IconAdapter extends RecyclerView.Adapter<IconAdapter.MyViewHolder> {
    private CustomItemClickListener listener;
    List<TileIcon> list = new ArrayList<>();
    Context context;

    public IconAdapter(Context context, CustomItemClickListener itemClickListener) {
        super();
        this.context = context;
        this.listener = itemClickListener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_icon, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        // The position is read when tapped, so it matches the list at that moment. It can be
        // RecyclerView.NO_POSITION while the item is being removed.
        view.setOnClickListener(v -> listener.onItemClick(v, viewHolder.getAdapterPosition()));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        TileIcon tileIcon = getItem(position);
        // The resource is loaded from the icon's own package on every bind; nothing is cached
        // between binds.
        Drawable icon = tileIcon.icon.loadDrawable(context);
        if (icon instanceof AdaptiveIconDrawable) {
            holder.icon_f.setImageDrawable(((AdaptiveIconDrawable) icon).getForeground());
            holder.icon_b.setImageDrawable(((AdaptiveIconDrawable) icon).getBackground());
        } else {
            // Both views are set in each branch, so a recycled cell never keeps a layer from an
            // earlier icon.
            holder.icon_f.setImageDrawable(icon);
            holder.icon_b.setImageResource(R.drawable.widget_background);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void addTileIcon(TileIcon tileIcon) {
        list.add(tileIcon);
        int loc = list.size() - 1;
        notifyItemInserted(loc);
    }

    public void setDataList(List<TileIcon> tileIconList) {
        // Appends the given icons; no change is signalled to the RecyclerView here.
        list.addAll(tileIconList);
    }

    public void clearList() {
        list.clear();
        notifyDataSetChanged();
    }

    public boolean isEmpty() {
        return list.isEmpty();
    }

    public TileIcon getItem(int loc) {
        return list.get(loc);
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView icon_f, icon_b;

        MyViewHolder(View itemView) {
            super(itemView);
            icon_b = itemView.findViewById(R.id.icon_b);
            icon_f = itemView.findViewById(R.id.icon_f);
        }
    }

    public void setListener(CustomItemClickListener listener) {
        this.listener = listener;
    }

    public interface CustomItemClickListener {
        void onItemClick(View v, int position);
    }
}
