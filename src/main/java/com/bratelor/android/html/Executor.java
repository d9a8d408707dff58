/*
 * Sends replies and events from native code into a WebView page by calling named JavaScript
 * functions through javascript: URLs. The constructor's Type picks which set of function names the
 * send methods call. Responses are serialized with Gson, and the message id is passed as an
 * escaped JavaScript string literal.
 */
package com.bratelor.android.html;

import android.webkit.WebView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import timber.log.Timber;

public class Executor {

    private static final String JAVASCRIPT_URL_PREFIX = "javascript:%s";

    private String scriptSendErrorResponse;
    private String scriptSendSuccessResponse;
    private String scriptSendMessage;
    private WebView webView;
    private Gson gson;

    public Executor(WebView webView, Gson gson, Type type) {
        this.webView = webView;
        this.gson = gson;
        initScripts(type);
    }

    public enum Type {
        TIGON, JAVASCRIPT
    }

    /**
     * TIGON selects the tigon bridge functions; any other value, including null, selects the ST
     * functions and injectEvent.
     */
    private void initScripts(Type type) {
        if (type == Type.TIGON) {
            this.scriptSendErrorResponse = "tigon.receivedErrorResponse";
            this.scriptSendSuccessResponse = "tigon.receivedSuccessResponse";
            this.scriptSendMessage = "tigon.receivedMessage";
        } else {
            this.scriptSendErrorResponse = "ST.receivedBrateLorMessageError";
            this.scriptSendSuccessResponse = "ST.receivedBrateLorMessageSuccess";
            this.scriptSendMessage = "injectEvent";
        }
    }

    public void sendErrorResponse(String messageId, Object responseObject) {
        String response = stringifyResponse(responseObject);
        executeJavaScript(scriptSendErrorResponse + "(" + toScriptString(messageId) + ", " + response + ")");
    }

    public void sendSuccessResponse(String messageId, Object responseObject) {
        String response = stringifyResponse(responseObject);
        executeJavaScript(scriptSendSuccessResponse + "(" + toScriptString(messageId) + ", " + response + ")");
    }

    private String toScriptString(String value) {
        return gson.toJson(String.valueOf(value)).replace("%", "\\u0025");
    }

    public void sendMessage(String callbackData) {
        // callbackData is inserted unchanged, so it must already be a JavaScript expression.
        executeJavaScript(String.format("%s(%s)", scriptSendMessage, callbackData));
    }

    public String stringifyResponse(Object object) {
        String result = "{}";
        try {
            result = gson.toJson(object);
        } catch (JsonSyntaxException jsonSyntaxException) {
            Timber.e("object.toString() failed with error: %s", jsonSyntaxException.getMessage());
        }
        return result;
    }

    public void executeJavaScript(String code) {
        final String jsToExecute = JAVASCRIPT_URL_PREFIX;
        Timber.d(jsToExecute, code);
        webView.loadUrl(String.format(jsToExecute, code));
    }

}
