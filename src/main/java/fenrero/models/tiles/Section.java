/*
 * Holds a name, an ordered list of master tiles and a sortable flag, and hands the tiles out only
 * through read-only views. Equality and hashing cover all three fields.
 */
package fenrero.models.tiles;

import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import fenrero.internal.common.ReflectiveToString;

public final class Section implements Serializable {

    private static final long serialVersionUID = -579244595889113160L;
    
    private final String name;
    private final List<MasterTile> tiles;
    private final boolean sortable;
    
    public Section(String name, List<MasterTile> tiles, boolean sortable) {
        // A null name or a null tile list fails fast with a NullPointerException carrying the
        // given message. The list is wrapped in an unmodifiable view, not copied, so later changes
        // made through the caller's own reference still show through.
        this.name = Preconditions.checkNotNull(name, "Name may not be null.");
        this.tiles = Collections.unmodifiableList(Preconditions.checkNotNull(tiles, "Tiles may not be null."));
        this.sortable = sortable;
    }
    
    public String getName() {
        return name;
    }

    public List<? extends Tile> getTiles() {
        // Returns another read-only view, typed as Tile, so callers cannot add or remove tiles
        // through it.
        return tiles == null ? Collections.emptyList() : Collections.unmodifiableList(tiles);
    }

    public boolean isSortable() {
        return sortable;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if (this == o) {
            result = true;
        } else if (o == null || getClass() != o.getClass()) {
            result = false;
        } else {
            Section section = (Section) o;
            if (this.sortable != section.sortable) {
                result = false;
            } else if (this.name == null ? section.name != null : !this.name.equals(section.name)) {
                result = false;
            } else {
                // List.equals compares the tiles pairwise in order, so the same tiles in a
                // different order make two sections unequal.
                result = this.tiles == null ? section.tiles == null : this.tiles.equals(section.tiles);
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        int result = this.name != null ? this.name.hashCode() : 0;
        result = 31 * result + (this.tiles != null ? this.tiles.hashCode() : 0);
        result = 31 * result + (this.sortable ? 1 : 0);
        return result;
    }

    @Override
	public String toString() {
		return ReflectiveToString.toString(this);
	}

}
