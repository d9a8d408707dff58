package fenrero.models.dashboard;

/**
 * A line of a solution's summary.
 */
public final class ModuleSummary implements java.io.Serializable {
    private String value;
    private String iconColor;

    public String getValue() {
        return value;
    }

    public String getIconColor() {
        return iconColor;
    }
}
