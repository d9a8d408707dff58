package fenrero.models.dashboard;

/**
 * One app of the home monitor and its intrusion state.
 */
public final class SmartHomeMonitorApp implements java.io.Serializable {
    private String name;
    private Intrusion intrusion;

    public String getName() {
        return name;
    }

    public Intrusion getIntrusion() {
        return intrusion;
    }
}
