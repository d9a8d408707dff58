/*
 * Turns HTTP-style requests from a SmartApp page into backend calls through FenreRo, scoped to one
 * location and one SmartApp. Each request is paired with a WebViewMessageResponse that subscribes
 * to the call's result and replies to the page under the message id. Calls run through
 * CommonSchedulers.ioTransform, and their subscriptions go into the shared CompositeSubscription,
 * so unsubscribing it cancels any still pending. A GET to onMigrationErrorsClick goes to the click
 * handler instead of the backend.
 */
package com.bratelor.android.html;

import com.google.gson.Gson;
import com.bratelor.android.html.message.MessageHandler;
import com.bratelor.android.html.message.RequestMessage;
import com.bratelor.android.html.tigon.TigonMessage;
import com.bratelor.android.rx.CommonSchedulers;

import rx.subscriptions.CompositeSubscription;

import fenrero.FenreRo;

public class SmartAppHttpMessageHandler implements MessageHandler {

    /**
     * Compared case-insensitively with the GET path.
     */
    private static final String MIGRATION_ERROR_CLICK = "onMigrationErrorsClick";
    private final String locationId;
    private final FenreRo fenreRo;
    private final Gson gson;
    private final String smartAppId;
    private final CompositeSubscription subscriptions;
    private final ExecutionMessageHandler.AppMigrationErrorClickHandler appMigrationErrorClickHandler;

    /**
     * @param locationId   the location ID of the SmartApp
     * @param fenreRo     an instance of {@link fenrero.FenreRo}
     * @param gson         Instance of {@link com.google.gson.Gson}
     * @param smartAppId   ID of the currently running SmartApp
     * @param subscriptions an instance of {@link rx.subscriptions.CompositeSubscription} to bind the subscriptions to
     * @param appMigrationErrorClickHandler handler for clicks on migration errors
     */
    public SmartAppHttpMessageHandler(String locationId, FenreRo fenreRo, Gson gson, String smartAppId, CompositeSubscription subscriptions, ExecutionMessageHandler.AppMigrationErrorClickHandler appMigrationErrorClickHandler) {
        this.locationId = locationId;
        this.fenreRo = fenreRo;
        this.gson = gson;
        this.smartAppId = smartAppId;
        this.subscriptions = subscriptions;
        this.appMigrationErrorClickHandler = appMigrationErrorClickHandler;
    }

    @Override
    public void handle(RequestMessage message, Executor executor) {
        processMessage(message, new WebViewMessageResponse(message.getId(), executor, gson));
    }

    @Override
    public void handle(TigonMessage tigonMessage, Executor executor) {
        // The reply id is the Tigon envelope's id; the method, path and params come from the
        // payload.
        processMessage(tigonMessage.getPayload(), new WebViewMessageResponse(tigonMessage.getId(), executor, gson));
    }

    private void processMessage(RequestMessage message, WebViewMessageResponse response) {
        // Each method calls the matching FenreRo call with the same path and params. EXECUTE and
        // any other method throw, since MessageDelegator routes those elsewhere.
        switch (message.getMethod()) {
            case ACTION:
                // Adding to the composite ties the request to its lifetime; a subscription added
                // after the composite is unsubscribed is cancelled at once.
                subscriptions.add(fenreRo.executeSmartAppAction(locationId, smartAppId, message.getPath(), message.getParams())
                        .compose(CommonSchedulers.ioTransform())
                        .subscribe(response));
                break;
            case GET:
                if (message.getPath().equalsIgnoreCase(MIGRATION_ERROR_CLICK)) {
                    // No WebViewMessageResponse is subscribed on this branch, so the page gets no
                    // reply to this request.
                    appMigrationErrorClickHandler.handleClick(locationId, smartAppId);
                } else {
                    subscriptions.add(fenreRo.executeSmartAppGet(locationId, smartAppId, message.getPath(), message.getParams())
                            .compose(CommonSchedulers.ioTransform())
                            .subscribe(response));
                }
                break;
            case PUT:
                subscriptions.add(fenreRo.executeSmartAppPut(locationId, smartAppId, message.getPath(), message.getParams())
                        .compose(CommonSchedulers.ioTransform())
                        .subscribe(response));
                break;
            case DELETE:
                subscriptions.add(fenreRo.executeSmartAppDelete(locationId, smartAppId, message.getPath(), message.getParams())
                        .compose(CommonSchedulers.ioTransform())
                        .subscribe(response));
                break;
            case POST:
                subscriptions.add(fenreRo.executeSmartAppPost(locationId, smartAppId, message.getPath(), message.getParams())
                        .compose(CommonSchedulers.ioTransform())
                        .subscribe(response));
                break;
            default:
                throw new IllegalArgumentException("SmartApp HTTP handler cannot handle messages of type " + message.getMethod().name());
        }
    }

}
