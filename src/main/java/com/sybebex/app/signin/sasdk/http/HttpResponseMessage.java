/*
 * Carries the result of one HTTP request, keyed by its request id: the response body, any
 * exception, and the URL, headers and stream. ServerResponseListener reads the id, exception and
 * body to decide which error, if any, to record.
 */
package com.sybebex.app.signin.sasdk.http;

import java.io.InputStream;
import java.util.HashMap;

public class HttpResponseMessage {

    /**
     * Matches the id handed out when the request was created, which listeners use to look up
     * per-request data.
     */
    private long requestId;

    private String requestUrl;

    private HashMap<String, String> headers;

    private String responseBody;

    private InputStream inputStream;

    private Exception exception;

    public long getRequestId() {
        return requestId;
    }

    public void setRequestId(long requestId) {
        this.requestId = requestId;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public void setHeaders(HashMap<String, String> headers) {
        this.headers = headers;
    }

    public void setInputStream(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    public String getResponseBody() {
        return responseBody;
    }

    public void setResponseBody(String responseBody) {
        this.responseBody = responseBody;
    }

    public Exception getException() {
        return exception;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }
}
