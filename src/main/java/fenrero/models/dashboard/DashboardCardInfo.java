/*
 * Holds the kind of one dashboard card: one of the three Type values, or null when unset.
 */
package fenrero.models.dashboard;

/**
 * A card of a dashboard.
 */
public final class DashboardCardInfo implements java.io.Serializable {
    private Type type;

    public Type getType() {
        return type;
    }


    public enum Type {
        FAVORITES,
        HOME_SECURITY,
        SOLUTIONS
    }
}
