/*
 * setTiles replaces the whole list and redraws it. Each tile's view type chooses between an
 * inflated result tile and a blank View, and binding fills in only listing tiles.
 */
package ru.talvotro.appcommon.infrastructure.adapters.resultTiles;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.views.ListingResultTileView;

/**
 * The tiles of a results list: a ListingResultTileView for each listing, and an empty slot for
 * each ad (no ad service runs, so an ad slot shows nothing).
 */
public class ResultTilesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<ResultTile> tiles = new ArrayList<>();

    public void setTiles(ArrayList<ResultTile> tiles) {
        this.tiles = tiles;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return tiles.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return tiles.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The tile layout is inflated without attaching it, since RecyclerView adds it itself; any
        // other type, such as AD, gets an empty View.
        View view = viewType == ResultTile.LISTING
                ? LayoutInflater.from(parent.getContext()).inflate(R.layout.view_result_tile, parent, false)
                : new View(parent.getContext());
        // ViewHolder is abstract, so an empty anonymous subclass is enough here.
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ResultTile tile = tiles.get(position);
        // The cast relies on the root of view_result_tile being a ListingResultTileView; ad tiles
        // need no binding.
        if (tile instanceof ListingTile) {
            ((ListingResultTileView) holder.itemView).setContent(((ListingTile) tile).listing);
        }
    }
}
