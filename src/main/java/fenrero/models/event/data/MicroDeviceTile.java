package fenrero.models.event.data;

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

    public String getIcon() {
        return icon;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getLabel() {
        return label;
    }
}
