/*
 * Unchecked exception that wraps a failed call as one of three kinds: an HTTP response with an
 * error status, a network IOException, or any other throwable, each made by its static factory.
 * Callers read the kind, the optional URL and response, and the status code, and can decode the
 * error body as JSON into a requested class or type; the body text is read once and cached so
 * repeated decodes reuse it.
 */
package fenrero;

import com.google.common.base.Optional;
import com.google.gson.Gson;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.lang.reflect.Type;
import java.net.ProtocolException;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import okhttp3.internal.http2.StreamResetException;

import retrofit2.Response;

public class RetrofitError extends RuntimeException {

    public static RetrofitError httpError(@Nullable final String url, @Nonnull final Response response) {
        // Message is the status code and reason, e.g. "404 Not Found"; no cause is attached.
        final String message = response.code() + " " + response.message();
        return new RetrofitError(message, url, response, Kind.HTTP, null);
    }

    public static RetrofitError networkError(@Nonnull final IOException e) {
        // Network and unexpected errors carry no URL or response, so getCode reports
        // HTTP_UNKNOWN_ERROR_CODE and getErrorBodyAs returns null for them.
        return new RetrofitError(e.getMessage(), null, null, Kind.NETWORK, e);
    }

    public static RetrofitError unexpectedError(@Nonnull final Throwable e) {
        return new RetrofitError(e.getMessage(), null, null, Kind.UNEXPECTED, e);
    }

    public enum Kind {
        NETWORK,
        HTTP,
        UNEXPECTED
    }

    public static final int HTTP_UNKNOWN_ERROR_CODE = -1;

    private final String url;
    private final Response response;
    private final Kind kind;
    private String errorBodyString;

    RetrofitError(@Nonnull final String message, @Nullable final String url, @Nullable final Response response, @Nonnull final Kind kind, @Nullable final Throwable e) {
        super(message, e);
        this.url = url;
        this.response = response;
        this.kind = kind;
    }

    public Optional<String> getUrl() {
        return Optional.fromNullable(url);
    }

    public Optional<Response> getResponse() {
        return Optional.fromNullable(response);
    }

    // Can either be an unknown error or  the response code of the server.
    public int getCode() {
        return response == null ? HTTP_UNKNOWN_ERROR_CODE : response.code();
    }

    public Kind getKind() {
        return kind;
    }

    /**
     * Returns null when there is no response or no error body; otherwise decodes the cached body
     * string with the given Gson, which throws on malformed JSON.
     */
    public <T> T getErrorBodyAs(@Nonnull final Class<T> type, @Nonnull final Gson gson) throws EOFException, InterruptedIOException, ProtocolException, StreamResetException, IOException {
        final T result;
        if (response == null || response.errorBody() == null) {
            result = null;
        } else {
            cacheErrorBodyStringIfNecessary();
            result = gson.fromJson(errorBodyString, type);
        }
        return result;
    }

    public <T> T getErrorBodyAs(@Nonnull final Type type, @Nonnull final Gson gson) throws EOFException, InterruptedIOException, ProtocolException, StreamResetException, IOException {
        final T result;
        if (response == null || response.errorBody() == null) {
            result = null;
        } else {
            cacheErrorBodyStringIfNecessary();
            result = gson.fromJson(errorBodyString, type);
        }

        return result;
    }

    private void cacheErrorBodyStringIfNecessary() throws EOFException, InterruptedIOException, ProtocolException, StreamResetException, IOException {
        // Reading an OkHttp body string consumes it, so caching here lets both getErrorBodyAs
        // overloads be called more than once on the same error.
        if (errorBodyString == null) {
            errorBodyString = (response == null) ? "" : response.errorBody().string();
        }
    }

}
