/*
 * Declares the view callbacks the room index presenter drives: opening a room's editor, the
 * add-room page or location details, and showing a list of tiles.
 */
package com.bratelor.android.rooms.index.presentation;

import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.rooms.edit.model.RoomArguments;
import com.bratelor.android.rooms.pages.AddRoomPageArguments;

import java.util.List;

import fenrero.models.tiles.Tile;

public interface RoomIndexPresentation {
    void showRoomEdit(RoomArguments roomArgs);

    void showAddRoomPage(AddRoomPageArguments args);

    void showRoomTiles(List<Tile> tiles);

    void showLocationDetails(GenericLocationArguments args);
}
