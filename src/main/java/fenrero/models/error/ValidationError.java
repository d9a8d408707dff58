package fenrero.models.error;

/**
 * An error answer that says which input was not valid.
 */
public final class ValidationError implements java.io.Serializable {
    private final String message;
    private final String errorDescription;

    public String getMessage() {
        return message;
    }

    public String errorDescription() {
        return errorDescription;
    }
}
