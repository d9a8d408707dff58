/*
 * Bridges a web page to native code. Each @JavascriptInterface method logs its argument and
 * forwards to StrongmanActivity or the OAuth launch listener. showSuccess and showError expect a
 * JSON Message and pass on only its message text; the other methods pass or ignore the raw string.
 * The exit methods report, hide progress and then finish the activity.
 */
package com.bratelor.strongman;

import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.bratelor.strongman.model.Message;
import com.bratelor.strongman.oauth.OauthLaunchListener;

import timber.log.Timber;

class WebAppInterface {
    private StrongmanActivity activity;
    private OauthLaunchListener listener;
    private Gson gson;

    WebAppInterface(StrongmanActivity activity, OauthLaunchListener launchListener) {
        this.activity = activity;
        this.listener = launchListener;
        this.gson = new Gson();
    }

    @JavascriptInterface
    public void showSuccess(String message) {
        // Malformed JSON makes Gson throw JsonSyntaxException, and the literal null yields a null
        // Message, so getMessage() throws NullPointerException.
        String messageString = this.gson.fromJson(message, Message.class).getMessage();
        Timber.i("showSuccess: %s", messageString);

        this.activity.showMessage(this.activity, messageString);
    }

    @JavascriptInterface
    public void showError(String message) {
        String messageString = this.gson.fromJson(message, Message.class).getMessage();
        Timber.i("showError: %s ", messageString);

        this.activity.showErrorAlert(this.activity, messageString);
    }

    @JavascriptInterface
    public void showLoading(String message) {
        Timber.i("showLoading: %s ", message);

        // Unlike showSuccess, the raw string is forwarded without JSON parsing.
        this.activity.showProgress(this.activity, message);
    }

    @JavascriptInterface
    public void hideLoading(String message) {
        Timber.i("hideLoading: %s ", message);

        // The message is only logged. Hiding takes no text.
        this.activity.hideProgress(activity);
    }

    @JavascriptInterface
    public void oauth(String message) {
        Timber.i("oauth: %s", message);
        this.listener.launchOauth(message);
    }

    @JavascriptInterface
    public void initialize(String message) {
        Timber.i("Javascript initialization: %s", message);

        // The message is only logged; the call itself is what triggers cancelTimeout on the
        // activity.
        this.activity.cancelTimeout();
    }

    @JavascriptInterface
    public void closeWebView(String message) {
        Timber.i("closeWebView: %s", message);

        this.activity.finish();
    }

    @JavascriptInterface
    public void openUrl(String message) {
        Timber.i("openUrl: %s ", message);

        this.activity.openUrl(this.activity, message);
    }

    @JavascriptInterface
    public void exitWithSuccess(String message) {
        Timber.i("exitWithSuccess: %s", message);

        // The message is shown and the progress hidden before finish(), while the activity can
        // still reach its callbacks.
        this.activity.showMessage(this.activity, message);
        this.activity.hideProgress(activity);

        Timber.i("closeWebView: %s", message);
        this.activity.finish();
    }

    @JavascriptInterface
    public void exitWithError(String message) {
        Timber.i("exitWithError: %s ", message);

        // Here the message is passed raw, whereas showError parses it as JSON first.
        this.activity.showErrorAlert(this.activity, message);
        this.activity.hideProgress(activity);

        Timber.i("closeWebView: %s", message);
        this.activity.finish();
    }
}
