package fenrero.models.smartapp;

/**
 * A button of a buttons element.
 */
public final class ButtonOption implements java.io.Serializable {
    private final String label;
    private final String action;
    private final boolean backgroundColorRequired;

    public String getLabel() {
        return label;
    }

    public String getAction() {
        return action;
    }

    public boolean backgroundColorIsRequired() {
        return backgroundColorRequired;
    }
}
