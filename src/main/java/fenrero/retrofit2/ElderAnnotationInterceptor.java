package fenrero.retrofit2;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import fenrero.Endpoint;

/**
 * Retrofit interceptor that uses the registered requests to determine whether a request should
 * be redirected to Elder. If the request is registered, it is meant to be for the elder base url.
 */
public class ElderAnnotationInterceptor implements Interceptor {

    private final Logger logger = LoggerFactory.getLogger(ElderAnnotationInterceptor.class);

    /**
     * Keys are IDs from identify(). Only whether a key maps to a non-null value matters here; the
     * value itself is never used in rewriting.
     */
    private final Map<Integer, String> registration;
    private final Endpoint endpoint;


    public ElderAnnotationInterceptor(
            final Map<Integer, String> registration,
            final Endpoint endpoint
    ) {
        this.registration = registration;
        this.endpoint = endpoint;
    }


    @Override
    public Response intercept(final Interceptor.Chain chain) throws IOException {

        Request request = chain.request();

        // The ID covers the full URL including the query, so the same path with a different query
        // produces a different ID.
        final String relativePath = registration.get(identify(request));
        if (relativePath != null) {

            final HttpUrl url = request.url();
            // Resolving an absolute path keeps scheme, host and port but replaces the whole path.
            // The original segments are then appended, e.g. "/devices/42" with elder path "x"
            // becomes "/x/devices/42".
            final HttpUrl.Builder builder = url
                    .resolve("/" + endpoint.getElderRelativePath())
                    .newBuilder();

            // re-add path segments from original request url. This keeps dynamic paths such as
            // deviceIds working as well as supporting if the relative endpoint gets another
            // relative prepended.
            for (final String segment : url.pathSegments()) {
                builder.addPathSegment(segment);
            }
            // support encoded query params - ?key1=value&key2=value
            builder.encodedQuery(url.encodedQuery());

            // build finished and replace request
            final HttpUrl updated = builder.build();
            request = request.newBuilder().url(updated).build();
        }

        return chain.proceed(request);
    }

    /** Provides an ID based on the basic request info: url and method. */
    private Integer identify(final Request request) {
        return (request.url() + request.method()).hashCode();
    }
}
