/*
 * Thin wrapper that forwards header changes to Netty headers and reads the Content-Length check
 * from the request.
 */
package io.reactivex.netty.protocol.http.client;

import io.netty.handler.codec.http.HttpHeaders;
import io.netty.handler.codec.http.HttpRequest;

public class HttpRequestHeaders {

    private HttpRequest nettyRequest;
    private HttpHeaders nettyHeaders;

    public HttpHeaders add(String name, Object value) {
        // add appends a value and keeps any earlier values for that name, while set replaces them.
        return nettyHeaders.add(name, value);
    }

    public boolean isContentLengthSet() {
        // The check reads from nettyRequest itself, not from the nettyHeaders field.
        return HttpHeaders.isContentLengthSet(nettyRequest);
    }

    public HttpHeaders set(String name, Object value) {
        return nettyHeaders.set(name, value);
    }
}
