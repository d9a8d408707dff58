/*
 * Receives lists of room tiles from an Rx stream and switches the animator between an empty-state
 * child and the room list, handing non-empty lists to the index adapter.
 */
package com.bratelor.android.rooms.index;

import com.andrewreitz.velcro.betterviewanimator.BetterViewAnimator;
import com.bratelor.android.R;

import java.util.List;

import rx.Observer;

import fenrero.models.tiles.RoomTile;

import timber.log.Timber;

public final class RoomTileLoader implements Observer<List<RoomTile>> {
    private final RoomIndexAdapter adapter;
    private final BetterViewAnimator container;

    public RoomTileLoader(RoomIndexAdapter adapter,
                          BetterViewAnimator container) {
        this.adapter = adapter;
        this.container = container;
    }

    @Override
    public void onCompleted() {

    }

    /**
     * Only logs the error; the displayed child stays as it was.
     */
    @Override
    public void onError(Throwable e) {
        Timber.e(e, "Error when loading room tiles for index");
    }

    @Override
    public void onNext(List<RoomTile> roomTiles) {
        // An empty list shows the no-rooms child and leaves the adapter's current tiles untouched.
        if (roomTiles.isEmpty()) {
            container.setDisplayedChildId(R.id.rooms_no_rooms_yet);
        } else {
            container.setDisplayedChildId(R.id.rooms_wrapper);
            adapter.setTiles(roomTiles);
        }
    }
}
