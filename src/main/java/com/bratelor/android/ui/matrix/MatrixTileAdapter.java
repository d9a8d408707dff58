/*
 * Supplies matrix tile views from a list of Tile models, building each view with a TileViewFactory
 * and sizing it through the base class. When the adapter is editable, each new view gets a
 * long-click listener that starts a platform drag and a drag listener that handles the resulting
 * events. The two listeners share the dragged view through a field. A successful drop onto a tile
 * that accepts it removes the dragged tile from the list, and the end of the drag clears the
 * shared field. Each change to the list is reported through notifyDataStateChanged.
 */
package com.bratelor.android.ui.matrix;

import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bratelor.android.things.Unmovable;
import com.bratelor.android.ui.tiles.DragAwareTileView;
import com.bratelor.android.ui.tiles.TileView;
import com.bratelor.android.ui.tiles.TileViewFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import fenrero.models.tiles.MemberSource;
import fenrero.models.tiles.Tile;

/**
 * {@link MatrixViewAdapter} for Tiles.  Tiles are rendered with {@code TileViewFactory}.
 * Tiles can be rearranged if {@code isEditable} is true.
 */
public class MatrixTileAdapter extends BaseMatrixViewAdapter {
    private final MemberSource memberSource;
    private final TileViewFactory factory;

    private List<Tile> tiles;
    /**
     * Set on long click, read on drop, and cleared when the drag ends; it is null outside a drag.
     */
    private DragAwareTileView tileViewBeingDragged;

    public MatrixTileAdapter(TileViewFactory factory, List<Tile> tiles, MemberSource memberSource) {
        this.factory = factory;
        this.memberSource = memberSource;
        this.tiles = tiles;
    }

    public MatrixTileAdapter(TileViewFactory factory, MemberSource memberSource) {
        // Starts empty; setTiles supplies the data later.
        this(factory, Collections.<Tile>emptyList(), memberSource);
    }

    public int getIndexOfTile(final Tile tile) {
        // Linear search comparing member id strings. With tiles whose ids are a, b and c, a tile
        // with id b gives 1; an id that matches none gives -1.
        final String tileId = tile.getMemberId().get();
        for (int i = 0; i < tiles.size(); i++) {
            if (tileId.equals(tiles.get(i).getMemberId().get())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public String getTitle() {
        return null;
    }

    /**
     * Total number of tiles, including unmovable tiles.
     *
     * @return Total number of tiles.
     */
    @Override
    public int getTileCount() {
        return tiles.size();
    }

    /**
     * Total number of movable tiles.  Unmovable tiles at the end of the list are not included.
     * Unmovable tiles are specified with an @Unmovable annotation on the Tile class.
     *
     * @return Number of movable tiles.
     */
    @Override
    public int getMovableTileCount() {
        int movableTileCount = getTileCount();
        // Walks back from the last tile and stops at the first movable one, so only trailing
        // Unmovable tiles are subtracted. For example, five tiles whose last two are unmovable
        // give 3, but an unmovable tile in the middle still counts.
        for (int i = getTileCount() - 1; i >= 0; i--) {
            final Tile tile = tiles.get(i);
            if (tile.getClass().getAnnotation(Unmovable.class) != null) {
                movableTileCount--;
            } else {
                break;
            }
        }
        return movableTileCount;
    }


    @Override
    public <V extends View & TileView> V getTileView(int position, ViewGroup container) {
        final Tile tile = tiles.get(position);
        final V tileView = factory.newTileView(tile, container, false);
        setTileViewSize(tile, tileView);

        // Drag listeners are attached only if the adapter is editable when the view is built;
        // calling setEditable later affects only views built after that.
        if (isEditable()) {
            tileView.setOnLongClickListener(draggableTileLongClick);
            tileView.setOnDragListener(tileDrag);
        }

        return tileView;
    }

    public void setTiles(List<? extends Tile> tiles) {
        if (tiles == null) {
            this.tiles = Collections.emptyList();
        } else {
            // Copies the input into an ArrayList so the adapter owns a list that drops and moves
            // can modify; null becomes an empty list.
            this.tiles = new ArrayList<>(tiles);
        }
        notifyDataStateChanged();
    }

    public List<Tile> getTiles() {
        // Returns the adapter's own list, not a copy.
        return tiles;
    }

    /**
     * Listener applied to tile views.  When a long click is detected, we trigger drag and drop for
     * that tile.
     */
    private View.OnLongClickListener draggableTileLongClick = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(final View v) {
            if (!(v instanceof DragAwareTileView)) {
                // Returning false leaves the long click unconsumed for views that cannot be
                // dragged.
                return false;
            }

            final DragAwareTileView tileView = (DragAwareTileView)v;
            tileViewBeingDragged = tileView;
            // The reported index comes from a member id lookup and is -1 if the tile is not in the
            // list.
            notifyTileMovementStarted(getIndexOfTile(tileView.getTile()));

            final View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder((View) tileView);
            // Sends the tile view as the drag's local state with no clip data, then hides the
            // original while its shadow follows the drag.
            v.startDrag(null, shadowBuilder, tileView, 0);
            v.setVisibility(View.INVISIBLE);
            return true;
        }
    };

    /*package*/ View.OnDragListener tileDrag = new View.OnDragListener() {
        @Override
        public boolean onDrag(final View v, final DragEvent event) {
            if (!(v instanceof DragAwareTileView)) {
                // Per Android's drag rules, a view returning false at drag start gets no further
                // events for that drag.
                return false;
            }

            final DragAwareTileView tileView = (DragAwareTileView)v;

            switch (event.getAction()) {
                case DragEvent.ACTION_DRAG_STARTED:
                    tileView.dragStarted();
                    break;
                case DragEvent.ACTION_DRAG_ENTERED:
                    tileView.dragEntered();
                    break;
                case DragEvent.ACTION_DRAG_EXITED:
                    tileView.dragExited();
                    break;
                case DragEvent.ACTION_DROP:
                    // The drop takes effect only if the target accepts the dragged view for this
                    // member source.
                    if (tileView.canReceiveTileView(tileViewBeingDragged, memberSource)) {
                        tileView.dragDrop(tileViewBeingDragged);

                        // Removes the dropped Tile from the adapter.
                        tiles.remove(tileViewBeingDragged.getTile());
                        notifyDataStateChanged();
                    }
                    break;
                case DragEvent.ACTION_DRAG_ENDED:
                    tileView.dragEnded();
                    // Clears out tileViewBeingDragged in anticipation of future drag interactions.
                    tileViewBeingDragged = null;
                    // Reports a change after every drag end, whether or not a drop happened.
                    notifyDataStateChanged();
                default:
                    break;
            }
            // Returning true for every action keeps drag-aware views receiving the rest of the
            // drag's events.
            return true;
        }
    };

    @Override
    public void movePositionOfDevice(final int fromPosition, final int toPosition) {
        // Removes first and then inserts into the shortened list, so in [A,B,C,D] a move from 0 to
        // 2 gives [B,C,A,D].
        final Tile tile = tiles.remove(fromPosition);
        tiles.add(toPosition, tile);
        notifyDataStateChanged();
    }
}
