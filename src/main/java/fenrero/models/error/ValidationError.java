package fenrero.models.error;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

/**
 * An error answer that lists what was not valid in the request.
 */
public final class ValidationError extends Error {
    @Nullable
    private final Message message;

    public ValidationError(@Nullable String type, @Nullable String errorDescription, boolean error,
                           @Nullable Message message) {
        super(type, errorDescription, error);
        this.message = message;
    }

    @Nullable
    public Message getMessage() {
        return message;
    }

    /**
     * The validation messages, one per input that was not valid.
     */
    public static final class Message implements Serializable {
        @Nullable
        private final List<String> errors;

        public Message(@Nullable List<String> errors) {
            this.errors = errors;
        }

        public List<String> getErrors() {
            return errors == null ? Collections.<String>emptyList() : errors;
        }
    }
}
