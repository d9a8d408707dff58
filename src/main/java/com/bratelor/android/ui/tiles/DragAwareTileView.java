package com.bratelor.android.ui.tiles;

import fenrero.models.tiles.MemberSource;
import fenrero.models.tiles.Tile;

/**
 * A tile view that supports drag and drop.
 */
public interface DragAwareTileView extends TileView {
    /**
     * Get the underlying {@link fenrero.models.tiles.Tile} presented by the view.
     *
     * @return The tile being presented.
     */
    Tile getTile();

    /**
     * Determines whether this view is eligible to receive drops from the given view at the given level.
     *
     * @param draggedTileView The dragged view.
     * @param level           The location in the hierarchy.
     * @return True if it can receive the view at the given level, false otherwise.
     */
    boolean canReceiveTileView(DragAwareTileView draggedTileView, MemberSource level);

    /**
     * Performed when a drag begins.
     */
    void dragStarted();

    /**
     * Performed when a dragged view enters this view's drop area.
     */
    void dragEntered();

    /**
     * Performed when a dragged view exits this view's drop area.
     */
    void dragExited();

    /**
     * Performed when a drag operation ends.
     */
    void dragEnded();

    /**
     * Performed when a view is dropped on this view.
     *
     * @param draggedTile The dragged tile.
     */
    void dragDrop(DragAwareTileView draggedTile);
}
