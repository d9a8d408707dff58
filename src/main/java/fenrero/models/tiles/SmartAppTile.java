/*
 * Wraps a MasterTile as a smart app tile. It copies the icon URLs, the installed-app and module
 * ids, the action, the config state and the style, and reduces the master's card list to a single
 * hasCards flag. String getters return Optional.absent() for both empty and null values, while
 * getState and getStyle return the stored values directly. Equality and hashing build on
 * AbstractTile and cover all nine of the tile's own fields.
 */
package fenrero.models.tiles;

import com.google.common.base.Optional;
import com.google.common.base.Strings;

import fenrero.internal.common.ReflectiveToString;
import fenrero.models.smartapp.AppConfigState;

public final class SmartAppTile extends AbstractTile {

    private static final long serialVersionUID = 3874435213314560064L;

    private final String iconUrl;
    private final String iconX2Url;
    private final String iconX3Url;
    private final String installedSmartAppId;
    /**
     * Only whether cards exist is kept, not the cards themselves.
     */
    private final boolean hasCards;
    private final String moduleId;
    private final String action;
    private final AppConfigState state;
    private final Style style;

    public SmartAppTile(MasterTile tile) {
        super(tile);
        this.iconUrl = tile.getIconUrl();
        this.iconX2Url = tile.getIconX2Url();
        this.iconX3Url = tile.getIconX3Url();
        this.installedSmartAppId = tile.getInstalledSmartAppId();
        // isEmpty is called on the master's card list, so that list must not be null here.
        this.hasCards = !tile.getCards().isEmpty();
        this.moduleId = tile.getModuleId();
        this.action = tile.getAction();
        this.state = tile.getState();
        this.style = tile.getStyle();
    }

    public Optional<String> getIconUrl() {
        // Strings.emptyToNull makes "" absent; every String getter below follows the same rule.
        return Optional.fromNullable(Strings.emptyToNull(this.iconUrl));
    }

    public Optional<String> getIconX2Url() {
        return Optional.fromNullable(Strings.emptyToNull(this.iconX2Url));
    }

    public Optional<String> getIconX3Url() {
        return Optional.fromNullable(Strings.emptyToNull(this.iconX3Url));
    }

    public Optional<String> getInstalledSmartAppId() {
        return Optional.fromNullable(Strings.emptyToNull(this.installedSmartAppId));
    }

    public boolean hasCards() {
        return this.hasCards;
    }

    public Optional<String> getModuleId() {
        return Optional.fromNullable(Strings.emptyToNull(this.moduleId));
    }

    public Optional<String> getAction() {
        return Optional.fromNullable(Strings.emptyToNull(this.action));
    }

    /**
     * Neither the state nor the style is wrapped in an Optional, so either may come back null.
     */
    public AppConfigState getState() {
        return this.state;
    }

    public Style getStyle() {
        return this.style;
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
            SmartAppTile that = (SmartAppTile) o;
            // Fields are compared in their raw form, so "" and null differ here even though the
            // getters report both as absent.
            if (this.iconUrl == null ? that.iconUrl != null : !this.iconUrl.equals(that.iconUrl)) {
                result = false;
            } else if (this.iconX2Url == null ? that.iconX2Url != null : !this.iconX2Url.equals(that.iconX2Url)) {
                result = false;
            } else if (this.iconX3Url == null ? that.iconX3Url != null : !this.iconX3Url.equals(that.iconX3Url)) {
                result = false;
            } else if (this.hasCards != that.hasCards) {
                result = false;
            } else if (this.installedSmartAppId == null ? that.installedSmartAppId != null : !this.installedSmartAppId.equals(that.installedSmartAppId)) {
                result = false;
            } else if (this.moduleId == null ? that.moduleId != null : !this.moduleId.equals(that.moduleId)) {
                result = false;
            } else if (this.action == null ? that.action != null : !this.action.equals(that.action)) {
                result = false;
            } else if (this.state != that.state) {
                result = false;
            } else {
                result = this.style == that.style;
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Uses the same 31-multiplier scheme as the other tiles, with hasCards contributing 1 or
        // 0. Five more fields are folded in after that flag, so two tiles that differ only in
        // hasCards have hashes that differ by 31^5 = 28629151, modulo int overflow.
        int result = super.hashCode();
        result = 31 * result + (this.iconUrl != null ? this.iconUrl.hashCode() : 0);
        result = 31 * result + (this.iconX2Url != null ? this.iconX2Url.hashCode() : 0);
        result = 31 * result + (this.iconX3Url != null ? this.iconX3Url.hashCode() : 0);
        result = 31 * result + (this.hasCards ? 1 : 0);
        result = 31 * result + (this.installedSmartAppId != null ? this.installedSmartAppId.hashCode() : 0);
        result = 31 * result + (this.moduleId != null ? this.moduleId.hashCode() : 0);
        result = 31 * result + (this.action != null ? this.action.hashCode() : 0);
        result = 31 * result + (this.state != null ? this.state.hashCode() : 0);
        result = 31 * result + (this.style != null ? this.style.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
      return ReflectiveToString.toString(this);
    }
}
