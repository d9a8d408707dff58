package fenrero.models.dashboard;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import fenrero.models.tiles.MasterTile;
import fenrero.models.tiles.Tile;

/**
 * Immutable card built only through Builder. The tile and whitelist lists hold read-only views
 * once set through the builder.
 */
public final class Card implements Serializable {
    private static final long serialVersionUID = -8311564676915751123L;

    public enum Type {
        TILE("tile"),
        HTML("html");

        public final String jsonValue;

        Type(String jsonValue) { this.jsonValue = jsonValue; }

        /**
         * Matching ignores case. A null or unrecognised string falls through to TILE, so parsing
         * never fails.
         */
        public static Type from(String str) {
            for (Type type : Type.values()) {
                if (type.jsonValue.equalsIgnoreCase(str)) {
                    return type;
                }
            }
            return TILE;
        }
    }

    private final String name;
    private final Type type;
    private final boolean sortable;
    private final List<MasterTile> tile;
    private final String url;
    private final String action;
    private final boolean controlBar;
    private final String installedSmartAppId;
    private final List<String> whitelist;

    /**
     * Read-only views are cached on first access. They are transient, so after deserialization
     * they come back null and are rebuilt lazily by the getters.
     */
    private transient List<? extends Tile> unmodifiableTileList;
    private transient List<String> unmodifiableWhitelist;

    private Card(Builder builder) {
        this.name = builder.name;
        this.type = builder.type;
        this.sortable = builder.sortable;
        this.tile = builder.tile;
        this.url = builder.url;
        this.action = builder.action;
        this.controlBar = builder.controlBar;
        this.installedSmartAppId = builder.installedSmartAppId;
        this.whitelist = builder.whitelist;
    }

    /**
     * @return The card name.
     */
    public Optional<String> getName() {
        return Optional.fromNullable(name);
    }

    /**
     * @return The card type. Defaults to TILE if type is null.
     */
    public Type getType() {
        // A null type is reported as TILE, but equals and hashCode use the stored field, so a card
        // with a null type is not equal to one with TILE set explicitly.
        return type == null ? Type.TILE : type;
    }

    /**
     * @return Whether the card is sortable.
     */
    public boolean getSortable() { return sortable; }

    /**
     * @return A list of tiles. If list is null an empty list is returned instead.
     */
    public List<? extends Tile> getTiles() {
        // Builds the view once and reuses it. A null list yields an empty list, so callers never
        // need a null check.
        if (unmodifiableTileList == null) {
            if (tile == null) {
                unmodifiableTileList = Collections.emptyList();
            } else {
                // The builder already stored a read-only view, so this wraps it again. The
                // wildcard return type lets callers read MasterTile entries as Tile.
                unmodifiableTileList = Collections.unmodifiableList(tile);
            }
        }
        return unmodifiableTileList;
    }

    /**
     * @return The whitelist of the card. If list is null an empty list is returned instead.
     */
    public List<String> getWhitelist() {
        if (unmodifiableWhitelist == null) {
            if (whitelist == null) {
                unmodifiableWhitelist = Collections.emptyList();
            } else {
                unmodifiableWhitelist = Collections.unmodifiableList(whitelist);
            }
        }
        return unmodifiableWhitelist;
    }

    /**
     * @return The url of the card content.
     */
    public Optional<String> getUrl() {
        return Optional.fromNullable(url);
    }

    /**
     * @return The action to perform when the card is selected.
     */
    public Optional<String> getAction() {
        return Optional.fromNullable(action);
    }

    /**
     * @return Whether the card is a control bar.
     */
    public boolean isControlBar() {
        return controlBar;
    }

    /**
     * @return The id of the SmartApp to which the card belongs.
     */
    public Optional<String> getInstalledSmartAppId() {
        return Optional.fromNullable(installedSmartAppId);
    }

    /**
     * Compares the raw fields, not the defaulted getter values. A null list and an empty list are
     * unequal here even though both getters return an empty list.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Card card = (Card) o;

        if (sortable != card.sortable) return false;
        if (controlBar != card.controlBar) return false;
        if (name != null ? !name.equals(card.name) : card.name != null) return false;
        if (type != card.type) return false;
        if (tile != null ? !tile.equals(card.tile) : card.tile != null) return false;
        if (url != null ? !url.equals(card.url) : card.url != null) return false;
        if (action != null ? !action.equals(card.action) : card.action != null) return false;
        if (whitelist != null ? !whitelist.equals(card.whitelist) : card.whitelist != null)
            return false;
        return !(installedSmartAppId != null ? !installedSmartAppId.equals(card.installedSmartAppId) : card.installedSmartAppId != null);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal cards hash alike.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (sortable ? 1 : 0);
        result = 31 * result + (tile != null ? tile.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (action != null ? action.hashCode() : 0);
        result = 31 * result + (controlBar ? 1 : 0);
        result = 31 * result + (installedSmartAppId != null ? installedSmartAppId.hashCode() : 0);
        result = 31 * result + (whitelist != null ? whitelist.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the whitelist through the getter, so a null whitelist shows as an empty list. The
        // other fields print raw, including null.
        return "Card{" +
                "name='" + name + '\'' +
                ", type=" + type +
                ", sortable=" + sortable +
                ", tile=" + tile +
                ", url='" + url + '\'' +
                ", action='" + action + '\'' +
                ", controlBar=" + controlBar +
                "', installedSmartAppId=" + installedSmartAppId +
                ", whiteList=" + getWhitelist() +
                '\'' +
                '}';
    }

    /**
     * Every setter is optional. Unset fields stay null or false, and build() performs no checks.
     */
    public static final class Builder {
        private String name;
        private Type type;
        private boolean sortable;
        private List<MasterTile> tile;
        private String url;
        private String action;
        private boolean controlBar;
        private String installedSmartAppId;
        private List<String> whitelist;

        public Builder() {
        }

        /**
         * Sets the card name.
         */
        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        /**
         * Sets the card type. The card reports TILE if type is null.
         */
        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        /**
         * Sets whether the card is sortable.
         */
        public Builder setSortable(Boolean sortable) {
            // Takes a boxed Boolean. Passing null fails with a NullPointerException when it is
            // unboxed into the primitive field.
            this.sortable = sortable;
            return this;
        }

        /**
         * Sets the tile list of the card. May not be null.
         */
        public Builder setTile(List<MasterTile> tile) {
            // A null list throws NullPointerException with this message. The stored list is a
            // read-only view, so later changes to the caller's list still show through the card.
            this.tile = Collections.unmodifiableList(Preconditions.checkNotNull(tile, "Tile may not be null."));
            return this;
        }

        /**
         * Sets the url of the content to show.
         */
        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        /**
         * Sets the action to perform when card is selected.
         */
        public Builder setAction(String action) {
            this.action = action;
            return this;
        }

        /**
         * Sets whether the card is a control bar.
         */
        public Builder setControlBar(boolean controlBar) {
            this.controlBar = controlBar;
            return this;
        }

        /**
         * Sets the id of the SmartApp to which the card belongs.
         */
        public Builder setInstalledSmartAppId(String installedSmartAppId) {
            this.installedSmartAppId = installedSmartAppId;
            return this;
        }

        /**
         * Sets the whitelist of the card. May not be null.
         */
        public Builder setWhitelist(List<String> whitelist) {
            // Same rule as setTile. Null is rejected, and the caller's list stays visible through
            // the stored view.
            this.whitelist = Collections.unmodifiableList(Preconditions.checkNotNull(whitelist, "Whitelist may not be null."));
            return this;
        }

        /**
         * @return A constructed Card.
         */
        public Card build() {
            // No validation happens here. Any field left unset stays null.
            return new Card(this);
        }
    }
}
