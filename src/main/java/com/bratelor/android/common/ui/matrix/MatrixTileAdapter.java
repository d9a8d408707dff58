/*
 * An adapter that feeds a list of tiles to a matrix view and builds one view per tile through a
 * TileViewFactory. In edit mode it also lets the user drag one tile onto another. A long click
 * records the dragged view, reports its index, starts a platform drag and hides the view. The drag
 * listener on each tile view then handles the drag events, and a drop the target accepts removes
 * the dragged tile from the list. List changes end with notifyDataStateChanged so the registered
 * listener can re-read the adapter.
 */
package com.bratelor.android.common.ui.matrix;

import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bratelor.android.common.ui.tiles.TileView;
import com.bratelor.android.common.ui.tiles.TileViewFactory;
import com.bratelor.android.things.Unmovable;
import com.bratelor.android.ui.tiles.DragAwareTileView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import fenrero.models.tiles.MemberSource;
import fenrero.models.tiles.Tile;

public class MatrixTileAdapter extends BaseMatrixViewAdapter {

    private final TileViewFactory factory;

    private List<Tile> tiles;
    private final MemberSource memberSource;

    /**
     * Set on long click and read on drop, because the drop target receives only the event, not the
     * dragged view. Cleared when the drag ends.
     */
    private DragAwareTileView tileViewBeingDragged;

    private boolean detailButtonsEnabled = true;

    public MatrixTileAdapter(TileViewFactory factory, List<Tile> tiles, MemberSource memberSource) {
        this.factory = factory;
        this.memberSource = memberSource;
        this.tiles = tiles;
    }

    public MatrixTileAdapter(TileViewFactory devicesTileViewFactory, MemberSource memberSource) {
        this(devicesTileViewFactory, Collections.<Tile>emptyList(), memberSource);
    }

    /**
     * Matches by member id, not object identity, and returns the first index with an equal id, or
     * -1. For example, if the tiles have ids [a, b, c] and the tile passed has id b, the result is
     * 1.
     */
    public int getIndexOfTile(Tile tile) {
        String id = tile.getMemberId().get();
        for (int i = 0; i < tiles.size(); i++) {
            if (id.equals(tiles.get(i).getMemberId().get())) {
                return i;
            }
        }
        return -1;
    }

    public boolean isDetailButtonsEnabled() {
        return detailButtonsEnabled;
    }

    public void setDetailButtonsEnabled(boolean detailButtonsEnabled) {
        this.detailButtonsEnabled = detailButtonsEnabled;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public int getTileCount() {
        return tiles.size();
    }

    /**
     * Counts back from the end and stops at the first movable tile, so only trailing Unmovable
     * tiles are excluded. For [A, B, U1, U2], the count drops from 4 to 2 and then B returns 2. An
     * Unmovable tile in the middle still counts.
     */
    @Override
    public int getMovableTileCount() {
        int size = getTileCount();
        for (int i = getTileCount() - 1; i >= 0; i--) {
            final Tile tile = tiles.get(i);
            if (tile.getClass().getAnnotation(Unmovable.class) != null) {
                size--;
            } else {
                return size;
            }
        }
        return size;
    }

    @Override
    public <V extends View & TileView> V getTileView(int i, ViewGroup parent) {
        final Tile tile = tiles.get(i);
        V tileView = factory.createTileView(tile, parent);
        setTileViewSize(tile, tileView);

        // Drag handlers are attached only while editable, so views built before setEditable(true)
        // get none until they are built again.
        if (isEditable()) {
            tileView.setOnLongClickListener(draggableTileLongClick);
            tileView.setOnDragListener(tileDrag);
        }

        return tileView;
    }

    @Override
    public void setTiles(List<? extends Tile> tiles) {
        if (tiles == null) {
            this.tiles = Collections.emptyList();
        } else {
            // Stores a fresh ArrayList copy, so later removals and inserts act on the copy, not
            // the caller's list.
            this.tiles = new ArrayList<>(tiles);
        }
        notifyDataStateChanged();
    }

    public List<Tile> getTiles() {
        return new ArrayList<>(tiles);
    }

    @Override
    public void movePositionOfDevice(int from, int to) {
        // The target index is applied after removal. For [A, B, C], moving 0 to 2 gives [B, C] and
        // then [B, C, A].
        Tile tile = tiles.remove(from);
        tiles.add(to, tile);
        notifyDataStateChanged();
    }

    private View.OnLongClickListener draggableTileLongClick = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View view) {

            if (!(view instanceof DragAwareTileView)) {
                return false;
            }

            final DragAwareTileView tileView = (DragAwareTileView) view;

            // Must be set before startDrag, because drop handling on the target reads this field.
            tileViewBeingDragged = tileView;
            notifyTileMovementStarted(getIndexOfTile(tileView.getTile()));

            View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder((View) tileView);

            // Passes the dragged view as local state and uses no clip data, so the drag stays
            // within this app.
            view.startDrag(null, shadowBuilder, tileView, 0);
            // Hides the original so only the drag shadow shows where the tile is.
            view.setVisibility(View.INVISIBLE);

            return true;
        }
    };

    /**
     * Returning true, including for ACTION_DRAG_STARTED, is what keeps a tile view receiving the
     * later events of the same drag.
     */
    View.OnDragListener tileDrag = new View.OnDragListener() {
        @Override
        public boolean onDrag(View v, DragEvent event) {

            if (!(v instanceof DragAwareTileView)) {
                return false;
            }

            DragAwareTileView dragDest = (DragAwareTileView) v;

            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED: {
                    dragDest.dragStarted();
                    break;
                }
                case DragEvent.ACTION_DROP: {
                    // The target decides whether it accepts the dragged tile. Only an accepted
                    // drop removes the tile, using the list's equals-based remove.
                    if (dragDest.canReceiveTileView(tileViewBeingDragged, memberSource)) {
                        dragDest.dragDrop(tileViewBeingDragged);
                        tiles.remove(tileViewBeingDragged.getTile());
                        notifyDataStateChanged();
                    }
                    break;
                }
                // The platform sends this to each view that returned true on start, so the field
                // is cleared and listeners are notified once per such view.
                case DragEvent.ACTION_DRAG_ENDED: {
                    dragDest.dragEnded();
                    tileViewBeingDragged = null;
                    notifyDataStateChanged();
                    break;
                }
                case DragEvent.ACTION_DRAG_ENTERED: {
                    dragDest.dragEntered();
                    break;
                }
                case DragEvent.ACTION_DRAG_EXITED: {
                    dragDest.dragExited();
                    break;
                }
            }

            return true;
        }
    };
}
