/*
 * Hosts a WebView that loads a URL with a bearer token and talks to the page through JavaScript in
 * both directions. onCreate reads the arguments built by createArguments and shows progress
 * through the host activity. onCreateView then exposes a WebAppInterface, loads the page and
 * starts a 30-second countdown. HTTP, network and SSL errors, as well as the countdown expiring,
 * all end in exitWithError, which alerts and finishes the activity. Back presses, OAuth results
 * and the return from an opened URL are passed back to the page as `javascript:` calls on its
 * messenger object.
 */
package com.bratelor.strongman;

import android.annotation.SuppressLint;
import android.content.pm.ApplicationInfo;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.RestrictTo;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bratelor.strongman.configuration.AppType;
import com.bratelor.strongman.model.WebSettingsArguments;
import com.bratelor.strongman.oauth.OauthFragment;
import com.bratelor.strongman.oauth.OauthLaunchListener;
import com.bratelor.strongman.oauth.OauthResultListener;
import com.bratelor.strongman.util.WebViewUtil;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class EmbeddedWebViewFragment extends Fragment implements BackPressHandler, OauthLaunchListener, OauthResultListener {

    /**
     * The countdown lasts 30 000 ms and ticks every 1 000 ms. It is cancelled through stopTimeout
     * or by an error callback, otherwise exitWithError runs.
     */
    private static final long TIME_OUT_MILLS = 30000;
    private static final long TIME_OUT_INTERVAL = 1000;
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_URL = "url";
    private static final String KEY_WEBSETTINGS_ARGS = "webSettingsArguments";
    private static final String INTERFACE_NAME = "androidJSHandler";
    private static final String AUTHORIZATION_KEY = "Authorization";
    private static final String BEARER_FORMAT = "Bearer %s";
    private static final String CONTENT_TYPE_KEY = "Content-Type";
    private static final String JSON_CONTENT_TYPE = "application/json;charset=utf-8";
    /**
     * Wrapping a script in a `javascript:` URL makes loadUrl run it in the current page instead of
     * navigating away.
     */
    private static final String JS_QUERY = "javascript:%s";
    private static final String BACK_CALLBACK = "messenger.nativeBack();";
    /**
     * `%b` renders the boolean as `true` or `false`, giving for example
     * `messenger.oauthComplete(true);`.
     */
    private static final String OAUTH_CALLBACK = "messenger.oauthComplete(%b);";
    private static final String URL_CLOSED_CALLBACK = "messenger.urlClosed();";
    /**
     * This text is compared against both the HTTP reason phrase and the error description, so
     * cache misses never close the screen.
     */
    private static final String NET_ERR_CACHE_MISS = "net::ERR_CACHE_MISS";
    private String accessToken;
    private String url;
    private WebSettingsArguments settingsArguments;
    private WebView webView;
    private WebViewUtil webViewUtil;
    private CookieManager cookieManager;
    private CountDownTimer timeoutTimer;

    public static EmbeddedWebViewFragment newInstance(Bundle args) {
        EmbeddedWebViewFragment fragment = new EmbeddedWebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * These keys must match those read in readArguments. The bundle travels through the activity's
     * intent before it reaches newInstance.
     */
    public static Bundle createArguments(String accessToken, String url, WebSettingsArguments settingsArguments) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ACCESS_TOKEN, accessToken);
        bundle.putString(KEY_URL, url);
        bundle.putParcelable(KEY_WEBSETTINGS_ARGS, settingsArguments);
        return bundle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments must be read here because onCreateView relies on url, accessToken and
        // settingsArguments. With no arguments, all three stay null.
        readArguments();
        ((StrongmanActivity) getActivity()).showProgress(getActivity(), "");

        cookieManager = CookieManager.getInstance();
        webViewUtil = new WebViewUtil(getActivity());
    }

    @Override
    public void onDestroy() {
        // The timer is only created in onCreateView, so it can still be null if no view was ever
        // built.
        if (timeoutTimer != null) {
            timeoutTimer.cancel();
        }
        Timber.i("Clearing web view cookies");
        webViewUtil.clearCookies();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Keeps the WebView's paused state in step with the fragment's lifecycle; onResume below
        // undoes it.
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @SuppressLint("AddJavascriptInterface")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = (WebView) inflater.inflate(R.layout.fragment_webview, container, false);
        // Registered before loadUrl so page scripts can reach `androidJSHandler` from the first
        // load. The interface gets this fragment and the activity, which lets the page cancel the
        // timeout or open URLs.
        webView.addJavascriptInterface(new WebAppInterface((StrongmanActivity) getActivity(), this), INTERFACE_NAME);
        configureWebSettings();

        Map<String, String> headers = new HashMap<>();
        // The token is sent as `Bearer <token>` together with a JSON content type. These headers
        // go with this initial request.
        headers.put(AUTHORIZATION_KEY, String.format(BEARER_FORMAT, accessToken));
        headers.put(CONTENT_TYPE_KEY, JSON_CONTENT_TYPE);
        webView.loadUrl(url, headers);
        // The countdown starts only after loading begins. If the page never triggers stopTimeout,
        // the screen exits after 30 s, with a log line each second.
        startTimeout();

        return webView;
    }

    @Override
    public boolean handleBackPress() {
        webView.loadUrl(String.format(JS_QUERY, BACK_CALLBACK));
        // Always consumes the event, so the page's `nativeBack()` handler decides what back means,
        // and the activity's default back handling is never reached from here.
        return true;
    }

    public void stopTimeout() {
        timeoutTimer.cancel();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebSettings() {
        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(false);
        // Need to set the Webview client so we can capture and display errors
        webView.setWebViewClient(new StrongmanWebViewClient());

        // Third-party cookies and mixed-content mode are only set on API 21 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptThirdPartyCookies(webView, true);
            // Only GROOVY_SMART_APP pages may load HTTP content inside HTTPS pages. Every other
            // app type blocks it.
            settings.setMixedContentMode(settingsArguments.getAppType() == AppType.GROOVY_SMART_APP ? WebSettings.MIXED_CONTENT_ALWAYS_ALLOW : WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        // Remote debugging of page contents needs three things at once: the showTitle flag, API 19
        // or above, and a debuggable application. The setting is static, so it applies to every
        // WebView in the process.
        if (settingsArguments.isShowTitle() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getActivity().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    private void readArguments() {
        if (getArguments() != null) {
            accessToken = getArguments().getString(KEY_ACCESS_TOKEN);
            url = getArguments().getString(KEY_URL);
            settingsArguments = getArguments().getParcelable(KEY_WEBSETTINGS_ARGS);
        }
    }

    private void exitWithError() {
        StrongmanActivity activity = (StrongmanActivity) getActivity();
        // The activity is null once the fragment is detached, and the isFinishing check stops a
        // second error (or a late timeout) from showing another alert.
        if (activity != null && !activity.isFinishing()) {
            activity.showErrorAlert(activity, getString(R.string.error_alert));
            activity.finish();
        }
    }

    @Override
    public void launchOauth(String url) {
        Fragment oauthFragment = OauthFragment.newInstance(url, this);
        // The OAuth screen is added on top of the content rather than replacing it, so the WebView
        // and its page state survive underneath. The back-stack entry is what lets
        // onCloseRequested and onOauthFinished remove it with popBackStack.
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.sm_slide_in_from_bottom, 0, 0, R.anim.sm_slide_out_to_bottom)
                .add(android.R.id.content, oauthFragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onCloseRequested() {
        getFragmentManager().popBackStack();
    }

    @Override
    public void onOauthFinished(final boolean success) {
        getFragmentManager().popBackStack();
        // Posting queues the script on the WebView's thread to run after the pop. For a failed
        // flow it runs `javascript:messenger.oauthComplete(false);`.
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(String.format(JS_QUERY, String.format(OAUTH_CALLBACK, success)));
            }
        });
    }

    public void notifyUrlClosed() {
        // Called from StrongmanActivity.onResume after openUrl sent the user elsewhere.
        webView.loadUrl(String.format(JS_QUERY, URL_CLOSED_CALLBACK));
    }

    private void startTimeout() {
        timeoutTimer = new CountDownTimer(TIME_OUT_MILLS, TIME_OUT_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the remaining time, so 29 500 ms logs as 29.
                Timber.i("Javascript Polling, Time Left: %s", millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                Timber.i("Time out Error, exiting Strongman");
                exitWithError();
            }
        }.start();
    }

    private class StrongmanWebViewClient extends WebViewClient {

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // On API 21 and above, errors for subresources and cache misses are ignored. Only
                // a main-frame failure closes the screen.
                if (!request.isForMainFrame()) {
                    return;
                }
                // Cache misses are not treated as fatal
                if (NET_ERR_CACHE_MISS.equals(errorResponse.getReasonPhrase())) {
                    return;
                }
                Timber.e("Response %s for %s", errorResponse.getStatusCode(), request.getUrl().toString());
            }

            // Cancelling first keeps the countdown from calling exitWithError a second time later.
            timeoutTimer.cancel();
            exitWithError();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // The error's description and code are only read on API 23 and above. Below that,
            // every reported error exits.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (error.getDescription() != null && NET_ERR_CACHE_MISS.equals(error.getDescription().toString())) {
                    return;
                }
                Timber.e("Response %s for %s", error.getErrorCode(), request.getUrl().toString());
            }
            timeoutTimer.cancel();
            exitWithError();
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The base implementation cancels the load. The handler is never told to proceed, so
            // any SSL error ends the session.
            super.onReceivedSslError(view, handler, error);
            Timber.e("SSL error for %s", error.getUrl());
            timeoutTimer.cancel();
            exitWithError();
        }
    }

}
