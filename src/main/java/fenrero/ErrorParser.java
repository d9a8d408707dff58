/*
 * Turns a RetrofitError into one user-facing message string. parseErrorMessage decides by error
 * kind and HTTP status, then tries to read the server's error body first as a DefaultError and, if
 * that throws, as a ValidationError, using the Gson instance held by the parser. The three fixed
 * messages can be replaced through the second constructor; the first uses the English defaults and
 * a Gson from GsonCreator. A caller-supplied message serves as fallback whenever no better text is
 * found.
 */
package fenrero;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.gson.Gson;

import java.util.Iterator;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Response;

import fenrero.internal.gson.GsonCreator;
import fenrero.models.error.DefaultError;
import fenrero.models.error.ValidationError;

public class ErrorParser{

    final static String NETWORK_ERROR = "Network error. Check your connection and try again.";
    final static String UNEXPECTED_ERROR = "Unexpected Error!";
    final static String SIGN_IN_ERROR = "Sign In Required";

    private final Logger logger =  LoggerFactory.getLogger(ErrorParser.class);

    private final String networkError;
    private final String unexpectedError;
    private final String signInError;
    private final Gson gson;

    public ErrorParser(){
        this.networkError = NETWORK_ERROR;
        this.unexpectedError = UNEXPECTED_ERROR;
        this.signInError = SIGN_IN_ERROR;
        this.gson = new GsonCreator().getGson();
    }

    public ErrorParser(@Nonnull final String networkError,
                       @Nonnull final String unexpectedError,
                       @Nonnull final String signInError,
                       @Nonnull final Gson gson) {
        this.networkError = networkError;
        this.unexpectedError = unexpectedError;
        this.signInError = signInError;
        this.gson = gson;
    }

    public String parseErrorMessage(@Nonnull final RetrofitError e) {
        return parseErrorMessage(e, null);
    }

    @Nonnull
    public String parseErrorMessage(@Nonnull final RetrofitError e, @Nullable String message) {
        final Response response = Preconditions.checkNotNull(e).getResponse().orNull();
        switch (e.getKind()) {
            case NETWORK:
                message = networkError;
                break;
            default:
                if (response == null) {
                    if (Strings.isNullOrEmpty(message)) {
                        message = unexpectedError;
                    }
                } else {
                    final int code = response.code();
                    switch (code) {
                        case 401:
                            message = signInError;
                            break;
                        default:
                            try {
                                // The body string is cached inside the RetrofitError, so the
                                // ValidationError attempt below parses the same text again rather
                                // than reading the response body a second time. A missing body
                                // makes getErrorBodyAs return null, and the handler then throws,
                                // which also leads into the fallback chain.
                                final DefaultError defaultError = e.getErrorBodyAs(DefaultError.class, gson);
                                message = handleDefaultError(defaultError, message);
                            } catch (final Exception ex) {
                                logger.warn("We have tried and failed to handle a DefaultError error, " +
                                        "attempting ValidationError");
                                try {
                                    final ValidationError validationError = e.getErrorBodyAs(ValidationError.class, gson);
                                    message = handleValidationError(validationError, message);
                                } catch (final Exception ve) {
                                    logger.warn("We have tried and failed to handle a ValidationError error");
                                    logger.error("We have tried all valid request errors, here is the error {}", e.toString());
                                    if (Strings.isNullOrEmpty(message)) {
                                        message = unexpectedError;
                                    }
                                }

                            }
                    }
                }
        }
        return message;
    }

    @Nonnull
    private String handleDefaultError(@Nonnull final DefaultError e, @Nullable final String fallback) {
        // Prefers the message field and uses the error description only when message is null.
        String message = e.getMessage();
        if (message == null) {
            message = e.errorDescription();
        }
        return getError(message, fallback);
    }

    @Nonnull
    private String handleValidationError(@Nonnull final ValidationError e, @Nullable final String fallback) {
        String error;
        if (e.getMessage() == null) {
            error = getError(e.errorDescription(), fallback);
        } else {
            // Joins all validation errors with newlines and no trailing separator, e.g. ["Name too
            // long", "Bad id"] becomes "Name too long\nBad id"; the fallback is not consulted on
            // this branch.
            final Iterator<String> iterator = e.getMessage().getErrors().iterator();
            final StringBuilder builder = new StringBuilder();
            while (iterator.hasNext()) {
                builder.append(iterator.next());
                if (iterator.hasNext()) {
                    builder.append("\n");
                }
            }
            error = builder.toString();
        }
        return error;
    }

    @Nonnull
    private String getError(@Nullable final String message, @Nullable String fallback) {
        String result;
        if (Strings.isNullOrEmpty(message)) {
            if (Strings.isNullOrEmpty(fallback)) {
                result = unexpectedError;
            } else {
                result = fallback;
            }
        } else {
            result = message.trim();
        }
        return result;
    }
}
