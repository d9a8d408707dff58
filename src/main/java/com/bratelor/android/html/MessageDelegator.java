/*
 * Routes each request from the page by its HTTP-like method: EXECUTE goes to the execution
 * handler, and ACTION, GET, PUT, POST and DELETE go to the HTTP handler. Before routing, it hands
 * the current Executor to the WebViewConfigurator, so the configurator holds the channel of the
 * latest message.
 */
package com.bratelor.android.html;

import com.bratelor.android.html.message.MessageHandler;
import com.bratelor.android.html.message.RequestMessage;
import com.bratelor.android.html.tigon.TigonMessage;

import timber.log.Timber;

public class MessageDelegator implements MessageHandler {

    private final WebViewConfigurator webViewConfigurator;
    private final MessageHandler httpMessageHandler;
    private final MessageHandler executionMessageHandler;

    public MessageDelegator(final WebViewConfigurator webViewConfigurator, final MessageHandler httpMessageHandler, final MessageHandler executionMessageHandler) {
        this.webViewConfigurator = webViewConfigurator;
        this.httpMessageHandler = httpMessageHandler;
        this.executionMessageHandler = executionMessageHandler;
    }

    @Override
    public void handle(RequestMessage stMessage, Executor executor) {
        webViewConfigurator.setExcutor(executor);
        // A null message, or one with no method, is logged. If the message exists, the page gets
        // an "Invalid method: null" error; if it is null, nothing is sent because there is no id
        // to answer.
        if (stMessage == null || stMessage.getMethod() == null) {
            Timber.e("Could not handle message without method");
            if (stMessage != null) {
                executor.sendErrorResponse(stMessage.getId(), String.format("Invalid method: %s", (Object) null));
            }
            return;
        }
        switch (stMessage.getMethod()) {
            case EXECUTE:
                executionMessageHandler.handle(stMessage, executor);
                break;
            case ACTION:
            case GET:
            case PUT:
            case POST:
            case DELETE:
                httpMessageHandler.handle(stMessage, executor);
                break;
            // Any other method is answered with an error that names it.
            default:
                Timber.e("Could not handle message of type %s", stMessage.getMethod().name());
                executor.sendErrorResponse(stMessage.getId(), String.format("Invalid method: %s", stMessage.getMethod().name()));
        }
    }

    @Override
    public void handle(TigonMessage tigonMessage, Executor executor) {
        webViewConfigurator.setExcutor(executor);
        RequestMessage requestMessage = tigonMessage.getPayload();
        // A null payload or method throws NullPointerException here rather than producing an error
        // reply.
        switch (requestMessage.getMethod()) {
            case EXECUTE:
                executionMessageHandler.handle(tigonMessage, executor);
                break;
            case ACTION:
            case GET:
            case PUT:
            case POST:
            case DELETE:
                httpMessageHandler.handle(tigonMessage, executor);
                break;
            default:
                Timber.e("Could not handle message of type %s", requestMessage.getMethod().name());
                executor.sendErrorResponse(requestMessage.getId(), String.format("Invalid method: %s", requestMessage.getMethod().name()));
        }
    }
}
