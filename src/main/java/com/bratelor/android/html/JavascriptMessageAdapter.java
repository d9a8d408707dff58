/*
 * Exposes handleMessage to page JavaScript and parses each JSON string into a RequestMessage with
 * Gson. The parsed message goes to the MessageHandler along with an Executor that replies through
 * the ST callback functions.
 */
package com.bratelor.android.html;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.bratelor.android.html.message.MessageHandler;
import com.bratelor.android.html.message.RequestMessage;

import timber.log.Timber;

public final class JavascriptMessageAdapter {

    private final Gson gson;
    private final MessageHandler messageHandler;
    private final Executor javascriptExecutor;

    public JavascriptMessageAdapter(final Gson gson, final WebView webView, final MessageHandler messageHandler) {
        this.gson = gson;
        this.messageHandler = messageHandler;
        this.javascriptExecutor = new Executor(webView, gson, Executor.Type.JAVASCRIPT);
    }

    @JavascriptInterface
    public void handleMessage(final String javascriptMessage) {
        Timber.d("javascriptMessage: %s", javascriptMessage);
        try {
            RequestMessage requestMessage = gson.fromJson(javascriptMessage, RequestMessage.class);
            messageHandler.handle(requestMessage, javascriptExecutor);
        } catch (JsonSyntaxException e) {
            Timber.e("javascriptMessage parsing error: %s", e.getMessage());
        }
    }
}
