/*
 * Extends the state tile with the id of an installed smart app. A tile is built either from
 * explicit values or, inside this package, from a MasterTile. Equality and hashing add that id to
 * the superclass result.
 */
package fenrero.models.tiles;

import com.google.common.base.Optional;

import java.util.List;

import fenrero.models.device.CurrentState;

public final class SmartAppGroupTile extends AbstractStateTile {

    private static final long serialVersionUID = -4864525828810008186L;

    private final String installedSmartAppId;

    public SmartAppGroupTile(String id, String locationId, String memberId, MemberSource source, MemberStatus status, String name, String label, String attribute, Integer width, Integer height, String typeId, CurrentState current, List<State> states, long lastUpdated, String installedSmartAppId) {
        super(id, locationId, memberId, source, status, name, label, attribute, width, height, typeId, current, states, lastUpdated);
        this.installedSmartAppId = installedSmartAppId;
    }

    /**
     * Package-private, so only code in this package can build the tile from a master tile; the id
     * is copied as given and may be null.
     */
    SmartAppGroupTile(MasterTile tile) {
        super(tile);
        this.installedSmartAppId = tile.getInstalledSmartAppId();
    }

    public Optional<String> getInstalledSmartAppId() {
        return Optional.fromNullable(this.installedSmartAppId);
    }

    @Override
    public boolean equals(Object o) {
        // Starts as true, so once the superclass check matches, the tiles are equal unless the ids
        // differ below; two null ids count as equal.
        boolean result = true;
        if (this == o) {
            result = true;
        } else if (o == null || getClass() != o.getClass()) {
            result = false;
        } else if (!super.equals(o)) {
            result = false;
        } else {
            SmartAppGroupTile that = (SmartAppGroupTile) o;
            if (this.installedSmartAppId == null ? that.installedSmartAppId != null : !this.installedSmartAppId.equals(that.installedSmartAppId)) {
                result = false;
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.installedSmartAppId != null ? this.installedSmartAppId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints only the installed app id, not any of the superclass fields.
        return "SmartAppGroupTile{" +
                "installedSmartAppId='" + this.installedSmartAppId + '\'' +
                '}';
    }
}
