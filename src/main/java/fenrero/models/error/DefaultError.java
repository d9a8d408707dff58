/*
 * Concrete error model that adds a nullable message to the type, description and error flag that
 * the package-private Error base stores.
 */
package fenrero.models.error;

import javax.annotation.Nullable;

/**
 * Default error
 */
public final class DefaultError extends Error {

    private static final long serialVersionUID = -8118201190302277390L;

    private final String message;

    public DefaultError(@Nullable String type, @Nullable String errorDescription, boolean error,
                        @Nullable String message) {
        super(type, errorDescription, error);
        this.message = message;
    }

    @Nullable
    public String getMessage() {
        return message;
    }
}
