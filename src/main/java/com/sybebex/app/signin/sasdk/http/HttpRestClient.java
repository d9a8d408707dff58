/*
 * Runs one HTTP GET or POST for the sign-in SDK and reports its outcome to a ResponseListener.
 * Callers add headers and parameters before TransactionManager calls execute on its worker thread.
 * execute URL-encodes the parameters, puts them in the query for GET or the body for POST, reads
 * the response body as UTF-8 text, and fires the callbacks in order. The volatile cancelled flag
 * is checked before the request and again after it, so a request cancelled in flight never reaches
 * onResponse.
 */
package com.sybebex.app.signin.sasdk.http;

import android.net.Uri;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/**
 * One HTTP request of the sign-in SDK: its URL, headers and parameters, run by
 * {@link TransactionManager} under its request id. The listener hears onStart, onResponse, then
 * onSuccess (2xx), onFailure (another status) or onError (no response), then onFinish.
 */
public class HttpRestClient {

    public enum RequestMethod {
        GET, POST
    }

    public interface ResponseListener {
        void onStart(HttpResponseMessage responseMessage);

        void onResponse(HttpResponseMessage responseMessage);

        void onFinish(HttpResponseMessage responseMessage);

        default void onSuccess(HttpResponseMessage responseMessage) {
        }

        default void onFailure(HttpResponseMessage responseMessage) {
        }

        default void onError(HttpResponseMessage responseMessage) {
        }
    }

    static final int TIMEOUT_MS = 30000;

    private final long requestId;
    private final String url;
    private final boolean logging;
    private final boolean verify;
    private final ResponseListener listener;
    private final HashMap<String, String> headers = new HashMap<>();
    /**
     * Insertion order is kept so parameters are encoded in the order they were added.
     */
    private final Map<String, String> params = new LinkedHashMap<>();
    /**
     * Set by TransactionManager.cancelRequest on the caller's thread and read on the worker
     * thread, hence volatile.
     */
    volatile boolean cancelled;

    HttpRestClient(long requestId, String url, boolean logging, boolean verify, ResponseListener listener) {
        this.requestId = requestId;
        this.url = url;
        this.logging = logging;
        this.verify = verify;
        this.listener = listener;
    }

    public long getRequestId() {
        return requestId;
    }

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public void addParam(String name, String value) {
        params.put(name, value);
    }

    void execute(RequestMethod method) {
        if (cancelled) {
            return;
        }
        HttpResponseMessage message = new HttpResponseMessage();
        message.setRequestId(requestId);
        message.setHeaders(headers);
        Uri.Builder query = new Uri.Builder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            query.appendQueryParameter(param.getKey(), param.getValue());
        }
        // getEncodedQuery returns null when no parameter was added, which leaves the URL unchanged
        // and sends no POST body.
        String encoded = query.build().getEncodedQuery();
        // Appends with & when the URL already has a query, so a?x=1 with parameter y=2 becomes
        // a?x=1&y=2.
        String target = method == RequestMethod.GET && encoded != null ? url + (url.contains("?") ? "&" : "?") + encoded : url;
        message.setRequestUrl(target);
        listener.onStart(message);
        HttpURLConnection connection = null;
        // Stays -1 when no response code was read, which the log line then shows for a failed
        // connection.
        int status = -1;
        try {
            connection = (HttpURLConnection) new URL(target).openConnection();
            if (!verify && connection instanceof HttpsURLConnection) {
                ((HttpsURLConnection) connection).setSSLSocketFactory(new BypassSSLSocketFactory(null));
            }
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod(method.name());
            for (Map.Entry<String, String> header : headers.entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            if (method == RequestMethod.POST && encoded != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                connection.getOutputStream().write(encoded.getBytes("UTF-8"));
            }
            status = connection.getResponseCode();
            // A status of 400 or more has its body on the error stream, because getInputStream
            // throws for it; a missing error stream gives a null body.
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            message.setResponseBody(in != null ? read(in) : null);
        } catch (Exception e) {
            // Any exception, even one after the status was read, marks the message, so onError
            // takes precedence over onSuccess and onFailure below.
            message.setException(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        if (logging) {
            Log.i("[SA_SDK]HttpRestClient", method + " " + target + " -> " + status);
        }
        // Cancellation during the network call suppresses every later callback, onFinish included,
        // although onStart has already fired.
        if (cancelled) {
            return;
        }
        listener.onResponse(message);
        if (message.getException() != null) {
            listener.onError(message);
        } else if (status >= 200 && status < 300) {
            listener.onSuccess(message);
        } else {
            listener.onFailure(message);
        }
        listener.onFinish(message);
    }

    /**
     * Reads the stream to its end and decodes it as UTF-8, closing the stream even when reading
     * fails.
     */
    private static String read(InputStream in) throws java.io.IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
