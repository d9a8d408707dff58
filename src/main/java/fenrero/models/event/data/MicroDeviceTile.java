/*
 * Holds a tile's icon, background colour and label, fixed in the constructor; each may be null
 * there, and each getter wraps it in an Optional so callers check presence instead of null.
 */
package fenrero.models.event.data;

import com.google.common.base.Optional;

/**
 * The small tile of the device an event is about.
 */
public final class MicroDeviceTile implements java.io.Serializable {
    private final String icon;
    private final String backgroundColor;
    private final String label;

    public MicroDeviceTile(String icon, String backgroundColor, String label) {
        this.icon = icon;
        this.backgroundColor = backgroundColor;
        this.label = label;
    }

    public Optional<String> getIcon() {
        return Optional.fromNullable(icon);
    }

    public Optional<String> getBackgroundColor() {
        return Optional.fromNullable(backgroundColor);
    }

    public Optional<String> getLabel() {
        return Optional.fromNullable(label);
    }
}
