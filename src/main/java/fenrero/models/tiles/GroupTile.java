/*
 * Represents a tile that adds an optional background image to the state held by AbstractTile,
 * copying the image once from a MasterTile when constructed. Equality and hashing combine the
 * superclass result with the raw image string, so a null image and an empty one count as different
 * there, though the getter reports both as absent.
 */
package fenrero.models.tiles;

import com.google.common.base.Optional;
import com.google.common.base.Strings;

import java.io.Serializable;

public final class GroupTile extends AbstractTile implements Serializable, Tile {
    private static final long serialVersionUID = -5885182263105178913L;
    private final String backgroundImage;

    GroupTile(final MasterTile tile) {
        super(tile);
        this.backgroundImage = tile.getBackgroundImage();
    }

    public Optional<String> getBackgroundImage() {
        // Both null and "" yield Optional.absent().
        return Optional.fromNullable(Strings.emptyToNull(this.backgroundImage));
    }

    @Override
    public boolean equals(final Object o) {
        boolean equal = this == o;
        if (!equal && o != null && this.getClass() == o.getClass()) {
            GroupTile tile = (GroupTile) o;
            equal = super.equals(tile)
                    && (this.backgroundImage != null
                            ? this.backgroundImage.equals(tile.backgroundImage)
                            : tile.backgroundImage == null);
        }
        return equal;
    }

    @Override
    public int hashCode() {
        // Uses 0 for a null image, matching equals so equal tiles share a hash.
        return 31 * super.hashCode() + (this.backgroundImage != null ? this.backgroundImage.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "GroupTile{" +
                ", backgroundImage='" + backgroundImage + '\'' +
                '}';
    }
}
