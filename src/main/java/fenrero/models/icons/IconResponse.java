package fenrero.models.icons;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * The icons of one kind that a location offers.
 */
public final class IconResponse implements Serializable {
    private final List<Icon> icons;
    private final Type iconType;

    public IconResponse(List<Icon> icons, Type iconType) {
        this.icons = icons;
        this.iconType = iconType;
    }

    public List<Icon> getIcons() {
        return icons == null ? Collections.<Icon>emptyList() : Collections.unmodifiableList(icons);
    }

    public Type getIconType() {
        return iconType;
    }

    /**
     * The kind of icons, by the name that the cloud gives it.
     */
    public enum Type {
        UNKNOWN("unknown");

        private final String name;

        Type(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
