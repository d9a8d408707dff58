/*
 * Turns HTTP-style requests from a tile page into FenreRo tile calls for one SmartApp, with no
 * location id involved. Each request's method selects the call. The result is delivered on the
 * schedulers from CommonSchedulers.ioTransform to a WebViewMessageResponse, which replies to the
 * page under the message id. The subscription is kept in the shared CompositeSubscription.
 */
package com.bratelor.android.html;

import com.google.gson.Gson;
import com.bratelor.android.html.message.MessageHandler;
import com.bratelor.android.html.message.RequestMessage;
import com.bratelor.android.html.tigon.TigonMessage;
import com.bratelor.android.rx.CommonSchedulers;

import rx.subscriptions.CompositeSubscription;

import fenrero.FenreRo;

public final class TileHttpMessageHandler implements MessageHandler {

    private final FenreRo fenreRo;
    private final Gson gson;
    private final String smartAppId;
    /**
     * Supplied by the caller; unsubscribing it cancels tile requests still in flight.
     */
    private final CompositeSubscription subscriptions;

    /**
     * @param fenreRo instance of {@link fenrero.FenreRo}
     * @param gson Instance of {@link com.google.gson.Gson}
     * @param smartAppId ID of the currently running SmartApp
     * @param subscriptions the subscription registry {@link rx.subscriptions.CompositeSubscription} that controls the subscription to observables in this class.
     *
     */
    public TileHttpMessageHandler(FenreRo fenreRo, Gson gson, String smartAppId, CompositeSubscription subscriptions) {
        this.fenreRo = fenreRo;
        this.gson = gson;
        this.smartAppId = smartAppId;
        this.subscriptions = subscriptions;
    }

    @Override
    public void handle(RequestMessage rawMessage, Executor executor) {
        // A new response wrapper is created for each message, so each reply carries its own id.
        processMessage(rawMessage, new WebViewMessageResponse(rawMessage.getId(), executor, gson));
    }

    @Override
    public void handle(TigonMessage tigonMessage, Executor executor) {
        // For a Tigon message the reply uses the envelope id, while method, path and params come
        // from the payload.
        processMessage(tigonMessage.getPayload(), new WebViewMessageResponse(tigonMessage.getId(), executor, gson));
    }

    private void processMessage(RequestMessage message, WebViewMessageResponse response) {
        // Every method, including GET, goes straight to the backend, with no local migration-click
        // path as in the SmartApp handler. EXECUTE and any other method throw
        // IllegalArgumentException.
        switch (message.getMethod()) {
            case ACTION:
                subscriptions.add(fenreRo.executeTileAction(smartAppId, message.getPath(), message.getParams())
                        .compose(CommonSchedulers.ioTransform())
                        .subscribe(response));
                break;
            case GET:
                subscriptions.add(fenreRo.executeTileGet(smartAppId, message.getPath(), message.getParams())
                        .compose(CommonSchedulers.ioTransform())
                        .subscribe(response));
                break;
            case PUT:
                subscriptions.add(fenreRo.executeTilePut(smartAppId, message.getPath(), message.getParams())
                        .compose(CommonSchedulers.ioTransform())
                        .subscribe(response));
                break;
            case DELETE:
                subscriptions.add(fenreRo.executeTileDelete(smartAppId, message.getPath(), message.getParams())
                        .compose(CommonSchedulers.ioTransform())
                        .subscribe(response));
                break;
            case POST:
                subscriptions.add(fenreRo.executeTilePost(smartAppId, message.getPath(), message.getParams())
                        .compose(CommonSchedulers.ioTransform())
                        .subscribe(response));
                break;
            default:
                throw new IllegalArgumentException("SmartApp HTTP handler cannot handle messages of type " + message.getMethod().name());
        }
    }
}
