/*
 * Holds a Netty HttpRequest and its headers, an optional typed or raw ByteBuf content source, and
 * an optional action to run once the request has been written. Package-private getters let client
 * code read the content source and its kind.
 */
package io.reactivex.netty.protocol.http.client;

import io.netty.buffer.ByteBuf;
import io.netty.handler.codec.http.HttpMethod;
import io.netty.handler.codec.http.HttpRequest;

import rx.Observable;
import rx.functions.Action0;

/**
 * An abstraction to represent and operate on a single Http Request being sent from this client.
 */
public class HttpClientRequest<T> {

    private Observable<T> contentSource;
    private Observable<ByteBuf> rawContentSource;
    private HttpRequest nettyRequest;
    private HttpRequestHeaders headers;
    private Action0 onWriteCompleteAction;

    public HttpRequestHeaders getHeaders() {
        return headers;
    }

    public HttpMethod getMethod() {
        // Requires nettyRequest to be set, because the method is read straight from it.
        return nettyRequest.getMethod();
    }

    HttpRequest getNettyRequest() {
        return nettyRequest;
    }

    /*package private*/ enum ContentSourceType {
        Raw, Typed, Absent
    }

    /**
     * Typed takes priority whenever contentSource is set, even if rawContentSource is also set;
     * Raw applies only when contentSource is null and rawContentSource is not, and Absent when
     * both are null.
     */
    ContentSourceType getContentSourceType() {
        return null == contentSource
               ? null == rawContentSource ? ContentSourceType.Absent : ContentSourceType.Raw
               : ContentSourceType.Typed;
    }

    Observable<T> getContentSource() {
        return contentSource;
    }

    Observable<ByteBuf> getRawContentSource() {
        return rawContentSource;
    }

    void onWriteComplete() {

        // With no action set, this does nothing.
        if (null != onWriteCompleteAction) {
            onWriteCompleteAction.call();
        }
    }
}
