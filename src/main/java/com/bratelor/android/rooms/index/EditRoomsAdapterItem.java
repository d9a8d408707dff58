/*
 * Wraps one room tile with a mutable checked flag for a row of the edit list. The tile is fixed
 * and non-null, while the flag is flipped by the row's checkbox and later read to pick the rooms
 * to delete.
 */
package com.bratelor.android.rooms.index;

import com.google.common.base.Preconditions;

import fenrero.models.tiles.RoomTile;

final class EditRoomsAdapterItem {

    private final RoomTile tile;
    /**
     * Starts false through the one-argument constructor, so a freshly loaded list has nothing
     * checked.
     */
    private boolean checked;

    EditRoomsAdapterItem(RoomTile tile) {
        this(tile, false);
    }

    EditRoomsAdapterItem(RoomTile tile, boolean checked) {
        // A null tile fails here with a NullPointerException, so getTile never returns null.
        this.tile = Preconditions.checkNotNull(tile, "Room tile may not be null.");
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public RoomTile getTile() {
        return tile;
    }

    /**
     * Equality and hash both include the checked flag, so toggling an item changes its hashCode
     * and whether it equals another item with the same tile.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        EditRoomsAdapterItem that = (EditRoomsAdapterItem) o;

        if (checked != that.checked) return false;
        return tile != null ? tile.equals(that.tile) : that.tile == null;

    }

    @Override
    public int hashCode() {
        int result = checked ? 1 : 0;
        result = 31 * result + (tile != null ? tile.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EditRoomsAdapterItem{" +
                "checked=" + checked +
                ", deviceTile=" + tile +
                '}';
    }
}
