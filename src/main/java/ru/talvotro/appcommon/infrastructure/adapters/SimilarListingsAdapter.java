/*
 * Each tile is a plain TextView made in code, showing the title and the price. Clicking it opens
 * that result through ContactActions, together with the id and type of the listing or development
 * whose page shows the list.
 */
package ru.talvotro.appcommon.infrastructure.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ru.talvotro.appcommon.helpers.ContactActions;
import ru.talvotro.appcommon.logic.SimilarListing;
import ru.talvotro.appcommon.logic.models.v12.ResultType;

/**
 * The similar results of a listing or development, one tile each with its title and price; a
 * tile opens its result.
 */
public class SimilarListingsAdapter extends RecyclerView.Adapter<SimilarListingsAdapter.TileHolder> {
    private final SimilarListing[] items;
    private final int parentId;
    private final ResultType parentType;

    public SimilarListingsAdapter(SimilarListing[] items, int parentId, ResultType parentType) {
        this.items = items;
        this.parentId = parentId;
        this.parentType = parentType;
    }

    @Override
    public TileHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TileHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(TileHolder holder, int position) {
        final SimilarListing item = items[position];
        // Title and price are joined by a newline, for example "Flat\n5000000" shows as two lines;
        // a null field prints as "null".
        holder.text.setText(item.listing.title + "\n" + item.listing.price);
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is set again on every bind, so a reused holder always opens the
                // result it currently shows.
                ContactActions.openResult(item.listing.id, item.listing.resultType, parentId, parentType);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null array counts as no tiles rather than failing.
        return items == null ? 0 : items.length;
    }

    static class TileHolder extends RecyclerView.ViewHolder {
        final TextView text;

        TileHolder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
