/*
 * Shows a row of background choices for a tile, each a TileIcon drawn into one list_icon cell as a
 * background view with an optional foreground view. addDefaults seeds the list with the tile's
 * current colour, its stored image, and the colour and image picker entries, and records that
 * count in default_size. After that, addTileIcon(Tile) keeps at most one extra icon-pack entry at
 * the front. onBindViewHolder chooses how to draw each entry from whether it has image bytes,
 * whether it belongs to the app's own package, and its colour, and taps go to the listener with
 * the adapter position.
 */
package rk.android.app.bigicons.activities.tile.icon;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

import rk.android.app.bigicons.R;
import rk.android.app.bigicons.constant.Constants;
import rk.android.app.bigicons.database.Tile;
import rk.android.app.bigicons.database.TileIcon;

public class BackAdapter extends RecyclerView.Adapter<BackAdapter.MyViewHolder> {
    private CustomItemClickListener listener;
    List<TileIcon> list = new ArrayList<>();
    /**
     * Count of entries put in by addDefaults, which addTileIcon(Tile) compares with the list size
     * to tell whether the front slot is already taken. It starts at 2, the count addDefaults gives
     * when no colour and no stored image are set, leaving only the two picker entries.
     */
    int default_size = 2;
    Context context;

    public BackAdapter(Context context, CustomItemClickListener itemClickListener) {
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
        // The position is read at tap time, not bind time, so it stays right after inserts at
        // index 0. It can be RecyclerView.NO_POSITION while the item is being removed.
        view.setOnClickListener(v -> listener.onItemClick(v, viewHolder.getAdapterPosition()));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        TileIcon tileIcon = getItem(position);
        // Entries built from image bytes take the else branch and show only those bytes; every
        // other entry carries a resource Icon.
        if (tileIcon.background == null) {
            // Entries from another package are icon-pack icons: only the background layer of an
            // adaptive icon is shown, or the default widget background if the icon is not
            // adaptive. The tint is cleared so a reused cell keeps no earlier colour.
            if (!tileIcon.packageName.equals("rk.android.app.bigicons")) {
                holder.icon_f.setVisibility(View.GONE);
                Drawable icon = tileIcon.icon.loadDrawable(context);
                if (icon instanceof AdaptiveIconDrawable) {
                    holder.icon_b.setImageDrawable(((AdaptiveIconDrawable) icon).getBackground());
                } else {
                    holder.icon_b.setImageResource(R.drawable.widget_background);
                }
                holder.icon_b.setImageTintList(null);
            } else {
                holder.icon_b.setImageResource(R.drawable.back_color);
                // The two picker entries draw their own icon over an untinted shape. Any other
                // colour entry tints the back_color shape instead; for example, a colour of
                // 0xFF2196F3 fills the cell with that blue.
                if (tileIcon.color == Constants.BACK_COLOR || tileIcon.color == Constants.BACK_IMAGE) {
                    holder.icon_f.setVisibility(View.VISIBLE);
                    holder.icon_f.setImageIcon(tileIcon.icon);
                    holder.icon_b.setImageTintList(null);
                } else {
                    holder.icon_f.setVisibility(View.GONE);
                    holder.icon_b.setImageTintList(ColorStateList.valueOf(tileIcon.color));
                }
            }
        } else {
            holder.icon_f.setVisibility(View.GONE);
            // Decodes the whole stored byte array, from offset 0 to its length, as image data.
            holder.icon_b.setImageIcon(Icon.createWithData(tileIcon.background, 0, tileIcon.background.length));
            holder.icon_b.setImageTintList(null);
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

    /**
     * Order matters: the current colour (unless unset, INVALID_ICON2), then the stored image, then
     * the colour and image pickers. default_size records how many entries were added.
     */
    public void addDefaults(Tile tile) {
        if (tile.color != Constants.INVALID_ICON2)
            addTileIcon(new TileIcon("rk.android.app.bigicons", R.drawable.widget_background, tile.color));
        if (tile.background != null) {
            addTileIcon(new TileIcon(tile.background));
        }
        addTileIcon(new TileIcon("rk.android.app.bigicons", R.drawable.icon_color, Constants.BACK_COLOR));
        addTileIcon(new TileIcon("rk.android.app.bigicons", R.drawable.icon_image, Constants.BACK_IMAGE));
        default_size = getItemCount();
    }

    /**
     * Inserts at index i and redraws the whole list, because every later position shifts by one.
     */
    public void addTileIcon(TileIcon tileIcon, int i) {
        list.add(i, tileIcon);
        notifyDataSetChanged();
    }

    /**
     * Worked case: with no colour and no stored image, addDefaults leaves 2 entries and
     * default_size 2. The first call sees 2, inserts at 0 and grows the list to 3; a later call
     * sees 3 > 2 and replaces index 0, so repeated picks never pile up.
     */
    public void addTileIcon(Tile tile) {
        TileIcon tileIcon = new TileIcon(tile.iconPackage, tile.iconResourceId);
        if (getItemCount() > default_size) {
            list.set(0, tileIcon);
            notifyItemChanged(0);
        } else {
            list.add(0, tileIcon);
            notifyItemInserted(0);
        }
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

    /**
     * icon_b is the background layer, drawn or tinted, and icon_f is the foreground layer, which
     * is shown only for the picker entries.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView icon_f, icon_b;
        MaterialCardView card;

        MyViewHolder(View itemView) {
            super(itemView);
            icon_f = itemView.findViewById(R.id.icon_f);
            icon_b = itemView.findViewById(R.id.icon_b);
            card = itemView.findViewById(R.id.card);
        }
    }

    /**
     * Cells that already exist read this field on each tap, so they use the new listener at once.
     */
    public void setListener(CustomItemClickListener listener) {
        this.listener = listener;
    }

    public interface CustomItemClickListener {
        void onItemClick(View v, int position);
    }
}
