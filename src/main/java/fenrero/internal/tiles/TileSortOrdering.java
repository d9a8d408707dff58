/*
 * Records each tile's member id and member source together with its position in a list, built only
 * through the static factory.
 */
package fenrero.internal.tiles;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

import fenrero.models.tiles.MemberSource;
import fenrero.models.tiles.Tile;

public final class TileSortOrdering {

    private String memberId;
    private MemberSource memberSource;
    private int sortOrder;

    private TileSortOrdering(String memberId, MemberSource memberSource, int sortOrder) {
        this.memberId = memberId;
        this.memberSource = memberSource;
        this.sortOrder = sortOrder;
    }

    /**
     * Positions start at 0, so tiles [A, B, C] get 0, 1, 2; an empty input yields an empty list,
     * and the returned list cannot be modified.
     */
    public static List<TileSortOrdering> tileSortOrderFromTileList(@Nonnull List<Tile> tiles) {
        Preconditions.checkNotNull(tiles, "Tiles cannot be null");

        List<TileSortOrdering> tileList = new ArrayList<>();
        for (int i = 0; i < tiles.size(); i++) {
            Tile tile = tiles.get(i);

            // Each tile must have a member id, while a missing member source is stored as null.
            TileSortOrdering tileSortOrder = new TileSortOrdering(
                    tile.getMemberId().get(),
                    tile.getMemberSource().isPresent() ? tile.getMemberSource().get() : null,
                    i);
            tileList.add(tileSortOrder);
        }

        return Collections.unmodifiableList(tileList);
    }

}
