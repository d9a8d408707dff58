package com.bratelor.android.html.tigon;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.bratelor.android.html.Executor;
import com.bratelor.android.html.message.MessageHandler;

import timber.log.Timber;

/**
 * The tigon bridge of a web view: parses each message a page posts and hands it to the message
 * handler, answering through the tigon callbacks. A message without an id or a request, or one
 * that is no message at all, is answered with an error.
 */
public final class TigonMessageHandler {
    private final Gson gson;
    private final MessageHandler messageHandler;
    private final Executor tigonExecutor;

    public TigonMessageHandler(final Gson gson, final WebView webView, final MessageHandler messageHandler) {
        this.gson = gson;
        this.messageHandler = messageHandler;
        this.tigonExecutor = new Executor(webView, gson, Executor.Type.TIGON);
    }

    @JavascriptInterface
    public void handleMessage(final String tigonMessageJson) {
        Timber.d("tigonMessage: %s", tigonMessageJson);
        final TigonMessage tigonMessage;
        try {
            tigonMessage = gson.fromJson(tigonMessageJson, TigonMessage.class);
        } catch (JsonSyntaxException e) {
            Timber.e("tigonMessage parsing error: %s", e.getMessage());
            tigonExecutor.sendErrorResponse(null, TigonError.UNEXPECTED_MESSAGE_FORMAT);
            return;
        }
        if (tigonMessage == null) {
            tigonExecutor.sendErrorResponse(null, TigonError.UNEXPECTED_MESSAGE_FORMAT);
        } else if (tigonMessage.getId() == null || tigonMessage.getId().isEmpty()) {
            tigonExecutor.sendErrorResponse(tigonMessage.getId(), TigonError.INVALID_ID);
        } else if (tigonMessage.getPayload() == null || tigonMessage.getPayload().getMethod() == null) {
            tigonExecutor.sendErrorResponse(tigonMessage.getId(), TigonError.INVALID_PAYLOAD);
        } else {
            messageHandler.handle(tigonMessage, tigonExecutor);
        }
    }
}
