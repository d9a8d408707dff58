/*
 * Wraps a MasterTile as a routine tile. The constructor copies its action, installed-app id, page,
 * config state, icon data and migration status, and the getters expose the nullable strings as
 * Guava Optionals. Equality and hashing first defer to AbstractTile and then cover all ten of the
 * tile's own fields. compareTo orders tiles by label and places labelled tiles before unlabelled
 * ones.
 */
package fenrero.models.tiles;

import com.google.common.base.Optional;

import fenrero.internal.common.ReflectiveToString;
import fenrero.models.smartapp.AppConfigState;

public final class RoutineTile extends AbstractTile implements Comparable<RoutineTile> {
    private static final long serialVersionUID = 7167567044318719656L;

    private final String action;
    private final String installedSmartAppId;
    private final String page;
    private final AppConfigState state;
    private final String iconColor;
    private final String iconName;
    private final String iconUrl;
    private final String iconX2Url;
    private final String iconX3Url;
    private final SmartAppMigrationStatus migrationStatus;

    /**
     * Copies each value once, so later changes to the master tile's fields are not seen; object
     * values such as the state are shared by reference, not cloned.
     */
    public RoutineTile(MasterTile tile) {
        super(tile);
        this.action = tile.getAction();
        this.installedSmartAppId = tile.getInstalledSmartAppId();
        this.page = tile.getPage();
        this.state = tile.getState();
        this.iconColor = tile.getIconColor();
        this.iconName = tile.getIconName();
        this.iconUrl = tile.getIconUrl();
        this.iconX2Url = tile.getIconX2Url();
        this.iconX3Url = tile.getIconX3Url();
        this.migrationStatus = tile.getMigrationStatus();
    }

    public Optional<String> getAction() {
        return Optional.fromNullable(this.action);
    }

    public Optional<String> getInstalledSmartAppId() {
        return Optional.fromNullable(this.installedSmartAppId);
    }

    public Optional<String> getPage() {
        return Optional.fromNullable(this.page);
    }

    /**
     * Returned as stored, without an Optional, and it may be null, as the null guard in hashCode
     * allows.
     */
    public AppConfigState getState() {
        return this.state;
    }

    public Optional<String> getIconColor() {
        return Optional.fromNullable(this.iconColor);
    }

    public Optional<String> getIconName() {
        return Optional.fromNullable(this.iconName);
    }

    public Optional<String> getIconUrl() {
        return Optional.fromNullable(this.iconUrl);
    }

    public Optional<String> getIconX2Url() {
        return Optional.fromNullable(this.iconX2Url);
    }

    public Optional<String> getIconX3Url() {
        return Optional.fromNullable(this.iconX3Url);
    }

    /**
     * Like getState, this is returned raw and may be null.
     */
    public SmartAppMigrationStatus getMigrationStatus() {
        return this.migrationStatus;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;
        if (this == o) {
            result = true;
        } else if (o == null || getClass() != o.getClass()) {
            result = false;
        } else if (!super.equals(o)) {
            result = false;
        } else {
            RoutineTile that = (RoutineTile) o;
            // Each branch is a null-safe comparison of one field; the first mismatch settles the
            // result and the remaining fields are skipped.
            if (this.action == null ? that.action != null : !this.action.equals(that.action)) {
                result = false;
            } else if (this.installedSmartAppId == null ? that.installedSmartAppId != null : !this.installedSmartAppId.equals(that.installedSmartAppId)) {
                result = false;
            } else if (this.page == null ? that.page != null : !this.page.equals(that.page)) {
                result = false;
            } else if (this.state != that.state) {
                result = false;
            } else if (this.iconColor == null ? that.iconColor != null : !this.iconColor.equals(that.iconColor)) {
                result = false;
            } else if (this.iconName == null ? that.iconName != null : !this.iconName.equals(that.iconName)) {
                result = false;
            } else if (this.iconUrl == null ? that.iconUrl != null : !this.iconUrl.equals(that.iconUrl)) {
                result = false;
            } else if (this.iconX2Url == null ? that.iconX2Url != null : !this.iconX2Url.equals(that.iconX2Url)) {
                result = false;
            } else if (this.migrationStatus == null ? that.migrationStatus != null : !this.migrationStatus.equals(that.migrationStatus)) {
                result = false;
            } else {
                // Reached only when every earlier field matched, so the icon X3 URL alone decides
                // the result.
                result = !(this.iconX3Url == null ? that.iconX3Url != null : !this.iconX3Url.equals(that.iconX3Url));
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Starts from AbstractTile's hash and folds in each field as 31 * result + fieldHash,
        // using 0 for null. For example, a super hash of 1 and a null action give 31 after the
        // first step. The same fields as in equals are used, so equal tiles get equal hashes.
        int result = super.hashCode();
        result = 31 * result + (this.action != null ? this.action.hashCode() : 0);
        result = 31 * result + (this.installedSmartAppId != null ? this.installedSmartAppId.hashCode() : 0);
        result = 31 * result + (this.page != null ? this.page.hashCode() : 0);
        result = 31 * result + (this.state != null ? this.state.hashCode() : 0);
        result = 31 * result + (this.iconColor != null ? this.iconColor.hashCode() : 0);
        result = 31 * result + (this.iconName != null ? this.iconName.hashCode() : 0);
        result = 31 * result + (this.iconUrl != null ? this.iconUrl.hashCode() : 0);
        result = 31 * result + (this.iconX2Url != null ? this.iconX2Url.hashCode() : 0);
        result = 31 * result + (this.iconX3Url != null ? this.iconX3Url.hashCode() : 0);
        result = 31 * result + (this.migrationStatus != null ? this.migrationStatus.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
      return ReflectiveToString.toString(this);
    }

    @Override
    public final int compareTo(RoutineTile otherTile) {
        // -1 is kept when otherTile is null, or when only this tile has a label, which puts
        // labelled tiles first.
        int result = -1;
        if (otherTile != null) {
            if (this.getLabel().isPresent() && otherTile.getLabel().isPresent()) {
                // When both tiles have labels, String.compareTo decides by character code and is
                // case-sensitive. So "Good night" sorts before "goodbye", because 'G' (71) is
                // below 'g' (103).
                result = this.getLabel().get().compareTo(otherTile.getLabel().get());
            } else if (!this.getLabel().isPresent()) {
                // When this tile has no label, the result is 1 if the other tile has one and 0 if
                // neither does.
                result = otherTile.getLabel().isPresent() ? 1 : 0;
            }
        }
        return result;
    }

}
