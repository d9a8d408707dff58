/*
 * Turns an ordered tile list into the request body for the room sort endpoints, with one entry per
 * tile whose sortOrder is the tile's index.
 */
package fenrero.internal.rooms;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import fenrero.models.tiles.MemberSource;
import fenrero.models.tiles.Tile;

final class RoomSortOrder {
    private final String memberId;
    private final MemberSource memberSource;
    private final int sortOrder;

    public static List<RoomSortOrder> fromTiles(@Nonnull final List<? extends Tile> sectionTileList) {
        // A null list fails at once with a NullPointerException carrying this message; an empty
        // list yields an empty request.
        Preconditions.checkNotNull(sectionTileList, "Tiles cannot be null");
        final List<RoomSortOrder> orderList = new ArrayList<>();
        for (int i = 0; i < sectionTileList.size(); i++) {
            final Tile tile = sectionTileList.get(i);
            // The member id must be present, because get() on an absent value throws; a missing
            // member source becomes null. Tiles [A, B, C] get sort orders 0, 1, 2.
            final RoomSortOrder request = new RoomSortOrder(tile.getMemberId().get(), tile.getMemberSource().orNull(), i);
            orderList.add(request);
        }

        return Collections.unmodifiableList(orderList);
    }

    private RoomSortOrder(@Nonnull final String memberId, @Nullable final MemberSource memberSource, final int sortOrder) {
        this.memberId = memberId;
        this.memberSource = memberSource;
        this.sortOrder = sortOrder;
    }
}
