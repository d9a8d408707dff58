/*
 * Wraps a MasterTile as a room tile that keeps a background image on top of what AbstractTile
 * copies, and reports its type as "room". Equality and hashing combine the superclass result with
 * the stored image string.
 */
package fenrero.models.tiles;

import com.google.common.base.Optional;
import com.google.common.base.Strings;

import fenrero.internal.common.ReflectiveToString;

public final class RoomTile extends AbstractTile {

    private static final long serialVersionUID = -4630877020777636135L;

    /**
     * Kept exactly as the master tile gives it; the getter, not this field, treats null and empty
     * alike.
     */
    private final String backgroundImage;

    public RoomTile(MasterTile sourceTile) {
        super(sourceTile);
        this.backgroundImage = sourceTile.getBackgroundImage();
    }

    public Optional<String> getBackgroundImage() {
        // Strings.emptyToNull turns "" into null, so an empty image and a missing image both yield
        // Optional.absent().
        return Optional.fromNullable(Strings.emptyToNull(this.backgroundImage));
    }

    @Override
    public String getRawType() {
        return "room";
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        if (this == o) {
            result = true;
        } else if (o == null || getClass() != o.getClass()) {
            result = false;
        } else if (!super.equals(o)) {
            result = false;
        } else {
            RoomTile roomTile = (RoomTile) o;
            // Compares the raw field, so a tile holding "" and one holding null differ here,
            // although both report no image.
            if (this.backgroundImage == null) {
                result = roomTile.backgroundImage == null;
            } else {
                result = this.backgroundImage.equals(roomTile.backgroundImage);
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.backgroundImage != null ? this.backgroundImage.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return ReflectiveToString.toString(this);
    }
}
