package fenrero.models.location;

/**
 * A routine that a location's users can run.
 */
public final class Phrase implements java.io.Serializable {
    private String id;
    private String label;
    private String action;

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getAction() {
        return action;
    }
}
