/*
 * Shows a list of tiles in a RecyclerView, where each tile gets a layout, a size and a data
 * binder. setTiles replaces the list and passes the old and new lists to TileDataBinderHelper.
 * Each tile's view type is its layout id from TileViewFactory, and onCreateViewHolder inflates
 * that id directly. At bind time the view is sized from the tile's displayable form and given a
 * click handler. It is then filled by the binder the helper returns for that tile. The edit mode
 * flag and the listeners are plain fields, read at bind or click time.
 */
package com.bratelor.android.common.ui.matrix;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bratelor.android.common.ui.tiles.AddTileView;
import com.bratelor.android.common.ui.tiles.DisplayableTileConverter;
import com.bratelor.android.common.ui.tiles.FillRemaining;
import com.bratelor.android.common.ui.tiles.TileView;
import com.bratelor.android.common.ui.tiles.TileViewFactory;
import com.bratelor.android.common.ui.tiles.model.AddTile;
import com.bratelor.android.util.data_binder.DataBinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import fenrero.models.tiles.Tile;

public class TileAdapter extends RecyclerView.Adapter<TileAdapter.ViewHolder> {

    /**
     * Receives the clicked tile together with the binder the helper returns for it, so the handler
     * can work with the bound data.
     */
    public interface TileClickListener {
        void onTileClick(Tile tile, DataBinder<?> binder);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Read by TileDataBinderHelper each time it creates a binder; setting it does not by itself
     * rebind views already bound.
     */
    private boolean editMode = false;
    private final TileDataBinderHelper dataBinderHelper;
    private final TileViewFactory viewFactory;
    private final DisplayableTileConverter tileConverter;

    private TileClickListener clickListener;
    private AddTileView.AddTileListener addTileListener;
    private AddTileView.AddTileCoachingTipListener addTileCoachingTipListener;

    /**
     * Never null: it starts empty, and setTiles swaps in an empty list when given null.
     */
    private List<Tile> tiles;

    @Inject
    public TileAdapter(Activity activity, DisplayableTileConverter tileConverter, TileViewFactory viewFactory) {
        this.tileConverter = tileConverter;
        this.viewFactory = viewFactory;
        // Keeps the field non-null before the first setTiles, so getItemCount returns 0 instead of
        // failing.
        tiles = Collections.emptyList();
        dataBinderHelper = new TileDataBinderHelper(activity, this);
        setHasStableIds(false);
    }

    public boolean getEditMode() {
        return editMode;
    }

    public void setEditMode(boolean enabled) {
        editMode = enabled;
    }

    public Tile getTile(int position) {
        return tiles.get(position);
    }

    /**
     * Matches through Tile.equals via List.indexOf, and returns -1 when the tile is absent.
     */
    public int indexOfTile(Tile tile) {
        return tiles.indexOf(tile);
    }

    @Override
    public int getItemViewType(int position) {
        final Tile tile = tiles.get(position);
        // The view type is the layout resource id itself, which is why onCreateViewHolder can pass
        // viewType straight to inflate.
        return viewFactory.getLayoutId(tile);
    }

    private void applyTileLayout(Tile tile, View itemView) {
        // Views whose class carries FillRemaining keep the tile's width but stretch to the
        // parent's height; a tile of width 2 and height 3 gets (2, 3) normally and (2,
        // MATCH_PARENT) when annotated.
        if (itemView.getClass().getAnnotation(FillRemaining.class) != null) {
            itemView.setLayoutParams(new MatrixLayoutManager.LayoutParams(tile.getWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            itemView.setLayoutParams(new MatrixLayoutManager.LayoutParams(tile.getWidth(), tile.getHeight()));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);
        // The casts and binding that follow assume a TileView, so a wrong layout fails here at
        // creation time.
        if (!(view instanceof TileView)) {
            throw new IllegalStateException("Views inflated by TileAdapter must implement TileView");
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final Tile tile = tiles.get(position);

        // size the view after the displayed form of the tile
        applyTileLayout(tileConverter.convert(tile).or(tile), holder.itemView);

        // Add tile views report the AddTile at the holder's current position; every other view
        // reports the tile captured when it was bound.
        switch (getItemViewType(position)) {
            // layouts of the add tile views
            case 2130903559:
            case 2130903560:
                final AddTileView addTile = (AddTileView) holder.itemView;
                addTile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // NO_POSITION means the item was removed or the data changed since
                        // binding, so the click is dropped; the position is read again at click
                        // time.
                        if (addTileListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                            // The cast relies on the items shown with these layouts being AddTile
                            // instances.
                            AddTile addTile = (AddTile) getTiles().get(holder.getAdapterPosition());
                            addTileListener.onTileAdded(addTile);
                        }
                    }
                });
                // Passes the listener as currently stored, which may be null.
                addTile.setAddTileCoachingTipListener(addTileCoachingTipListener);
                break;
            default:
                // Add in the click handler for everything else; the click
                // listener may be null, in which case no handler is set
                if (clickListener != null) {
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The field is read again at click time, so a listener cleared after
                            // binding no longer receives clicks.
                            if (clickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                                clickListener.onTileClick(tile, dataBinderHelper.getBinder(tile).get());
                            }
                        }
                    });
                }
                break;
        }

        // bind the tile's data to the view
        ((DataBinder) dataBinderHelper.getBinder(tile).get()).bind(holder.itemView);
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        // Forwards the recycled holder to the helper after the base class has handled it.
        dataBinderHelper.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        return tiles.size();
    }

    public void clearTiles() {
        setTiles(null);
    }

    public List<Tile> getTiles() {
        // Read-only wrapper around the current list; since setTiles assigns a new list, a wrapper
        // taken earlier keeps showing the old tiles.
        return Collections.unmodifiableList(tiles);
    }

    public void setTiles(List<? extends Tile> tiles) {
        // The old list is copied before replacement so the helper gets both versions to compare;
        // the incoming list is copied too, so later changes by the caller do not reach the
        // adapter.
        final ArrayList<Tile> oldTiles = new ArrayList<>(this.tiles);
        this.tiles = (tiles == null) ? Collections.<Tile>emptyList() : new ArrayList<Tile>(tiles);

        dataBinderHelper.update(oldTiles, this.tiles);
    }

    public void setClickListener(TileClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setAddTileListener(AddTileView.AddTileListener addTileListener) {
        this.addTileListener = addTileListener;
    }

    public void setAddTileCoachingTipListener(AddTileView.AddTileCoachingTipListener addTileCoachingTipListener) {
        this.addTileCoachingTipListener = addTileCoachingTipListener;
    }
}
