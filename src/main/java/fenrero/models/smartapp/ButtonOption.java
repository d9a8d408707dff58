/*
 * Holds a button's label, its action and whether it needs a background colour; the strings come
 * back raw, and the flag is false if unset.
 */
package fenrero.models.smartapp;

/**
 * A button of a buttons element.
 */
public final class ButtonOption implements java.io.Serializable {
    private String label;
    private String action;
    private boolean backgroundColorRequired;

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
