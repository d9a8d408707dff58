/*
 * Acts as a drop zone that takes a dragged tile out of a group by posting a RemoveFromGroupEvent
 * on the bus. It accepts any dragged tile, ignores long-click listeners, and leaves the details,
 * shake and drag feedback callbacks empty. bindTo must run before a drop, since the drop reads the
 * stored tile.
 */
package com.bratelor.android.common.ui.tiles;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.google.common.base.Preconditions;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.activities.events.RemoveFromGroupEvent;
import com.bratelor.android.things.UnGroupDeviceTile;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import rx.functions.Action1;

import fenrero.models.tiles.MemberSource;
import fenrero.models.tiles.Tile;

public final class UnGroupTileView extends FrameLayout implements DetailsNavigator, DragAwareTileView, Shakeable {

    @Inject Bus bus;
    /**
     * Null until bindTo runs; its member id names the group when a tile is dropped.
     */
    private Tile tile;

    public UnGroupTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        BrateLorApplication.from(context).inject(this);
    }

    @Override
    public Tile getTile() {
        return tile;
    }

    @Override
    public void bindTo(final Tile tile, boolean detailButtonEnabled) {
        Preconditions.checkArgument(tile instanceof UnGroupDeviceTile, "Tile must be an instance of UnGroupDeviceTile");
        this.tile = tile;
    }

    /**
     * Empty override, so any long-click listener passed in is discarded and never installed.
     */
    @Override
    public void setOnLongClickListener(View.OnLongClickListener l) {
    }

    @Override public void showDetailsNavigation(Action1<Tile> onClicked) {}
    @Override public void hideDetailsNavigation() {}

    @Override
    public boolean canReceiveTileView(DragAwareTileView draggedTileView, MemberSource matrixLevel) {
        // Every dragged tile is accepted, whatever its type or matrixLevel.
        return true;
    }

    @Override
    public void dragStarted() {

    }

    @Override
    public void dragEntered() {

    }

    @Override
    public void dragExited() {

    }

    @Override
    public void dragEnded() {

    }

    @Override
    public void dragDrop(DragAwareTileView draggedTileView) {
        String groupId = this.getTile().getMemberId().get();
        String thingId = draggedTileView.getTile().getMemberId().get();
        // Both member ids must be present. The bound tile's id goes first as the group id and the
        // dragged tile's id second.
        this.bus.post(new RemoveFromGroupEvent(groupId, thingId));
    }

    @Override
    public void onShake() {

    }
}
