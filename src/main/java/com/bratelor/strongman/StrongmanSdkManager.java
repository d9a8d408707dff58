/*
 * Keeps one process-wide instance that holds the configuration set by configure(), plus three
 * callback maps keyed by a session id. start() must come after configure(). It creates a random
 * session id, registers the host's callbacks under that id, and builds an API token-auth URL whose
 * redirect parameter is the encoded regional URL plus the query. It then launches
 * StrongmanActivity with that URL. The package-private show/hide/deliver methods look up callbacks
 * by session id and do nothing for unknown ids. saveCallbacks and restoreCallbacks carry the maps
 * across state loss, and removeCallbacks drops a session.
 */
package com.bratelor.strongman;

import android.app.Activity;
import android.os.Bundle;

import com.bratelor.strongman.callback.StrongmanAlertInterface;
import com.bratelor.strongman.callback.StrongmanProgressInterface;
import com.bratelor.strongman.callback.StrongmanWebViewInterface;
import com.bratelor.strongman.configuration.StrongmanEnv;
import com.bratelor.strongman.model.StrongmanArguments;
import com.bratelor.strongman.model.WebSettingsArguments;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import timber.log.Timber;

public class StrongmanSdkManager {

    /**
     * Created lazily by the first getInstance() call and kept for the life of the process.
     */
    private static StrongmanSdkManager instance;
    private String language;
    private int region;
    private StrongmanEnv environment;
    private boolean debug;

    /**
     * All three maps use the same session id from start(), so one session's alert, progress and
     * result callbacks are added and removed together.
     */
    Map<String, StrongmanAlertInterface> alertCallbacks = new HashMap<>();
    Map<String, StrongmanProgressInterface> progressCallbacks = new HashMap<>();
    Map<String, StrongmanWebViewInterface> webViewCallbacks = new HashMap<>();


    private StrongmanSdkManager() {}

    public static StrongmanSdkManager getInstance() {
        if (instance == null) {
            instance = new StrongmanSdkManager();
        }

        return instance;
    }

    boolean isDebug() {
        return debug;
    }

    /**
     * A session id that was never registered, or was cleared by removeCallbacks, makes this and
     * the following callback methods silent no-ops.
     */
    void showErrorAlert(Activity context, String sessionId, String message) {
        if (alertCallbacks.containsKey(sessionId)) {
            alertCallbacks.get(sessionId).showError(context, message);
        }
    }

    void showMessage(Activity context, String sessionId, String message) {
        if (alertCallbacks.containsKey(sessionId)) {
            alertCallbacks.get(sessionId).showSuccess(context, message);
        }
    }

    void showProgress(Activity context, String sessionId, String message) {
        if (progressCallbacks.containsKey(sessionId)) {
            progressCallbacks.get(sessionId).showLoading(context, message);
        }
    }

    void hideProgress(Activity context, String sessionId) {
        if (progressCallbacks.containsKey(sessionId)) {
            progressCallbacks.get(sessionId).hideLoading(context);
        }
    }

    void openWebView(Activity context, String sessionId, String accessToken, String url, WebSettingsArguments webSettingsArguments) {
        StrongmanActivity.launch(context, sessionId, accessToken, url, webSettingsArguments);
    }

    void deliverResult(Activity context, String sessionId, String result) {
        if (webViewCallbacks.containsKey(sessionId)) {
            webViewCallbacks.get(sessionId).onResult(context, result);
        }
    }

    /**
     * If configure() has not run, environment is null and the switch throws NullPointerException
     * before reaching default. LOCAL uses the same host here and in getApiBaseUrl.
     */
    String getRegionalBaseUrl() {
        switch (environment) {
            case DEV:
                return "https://regional.dev.example/";

            case STAGING:
                return "https://regional.staging.example/";

            case LOCAL:
                return "https://local.dev.example:8150/";

            case PRODUCTION:
                return "https://regional.prod.example/";

            default:
                throw new IllegalStateException(String.format("Environment %s not supported", environment));
        }
    }

    String getApiBaseUrl() {
        switch (environment) {
            case DEV:
                return "https://api.dev.example/";

            case STAGING:
                return "https://api.staging.example/";

            case LOCAL:
                return "https://local.dev.example:8150/";

            case PRODUCTION:
                return "https://api.prod.example/";

            default:
                throw new IllegalStateException(String.format("Environment %s not supported", environment));
        }
    }

    int getRegion() {
        return region;
    }

    /**
     * Values go in unencoded, because start() encodes the whole regional URL once. Example:
     * SMART_APP with appId A, version V, location L1, ENDPOINT_APP and language en gives
     * ?appId=A&appVersionId=V&locationId=L1&appType=ENDPOINTAPP&language=en&clientOS=Android.
     */
    String buildQuery(StrongmanArguments arguments) {
        String query;

        switch (arguments.getArgumentsType()) {
            case SMART_APP:
                // Optional.get() throws IllegalStateException when the SMART_APP constructor was
                // given a null appId or appVersionId. A null language becomes the text "null"
                // through %s.
                query = String.format("?appId=%s&appVersionId=%s&locationId=%s&appType=%s&language=%s&clientOS=%s", arguments.getAppId().get(), arguments.getAppVersionId().get(), arguments.getLocationId(), arguments.getAppType().getParameterValue(), this.language, "Android");

                break;

            case INSTALLED_SMART_APP:
                query = String.format("?installedAppId=%s&locationId=%s&appType=%s&language=%s&clientOS=%s", arguments.getInstalledAppId().get(), arguments.getLocationId(), arguments.getAppType().getParameterValue(), this.language, "Android");

                break;

            default:
                // A null argumentsType, possible after unparcelling a -1, throws
                // NullPointerException at the switch before reaching this default.
                throw new IllegalStateException(String.format("Unknown arguments type %s", arguments.getArgumentsType()));
        }

        return query;
    }

   void removeCallbacks(String qualifiedSessionId) {
        alertCallbacks.remove(qualifiedSessionId);
        progressCallbacks.remove(qualifiedSessionId);
        webViewCallbacks.remove(qualifiedSessionId);
    }

    /**
     * A null state is tolerated. Restored entries are merged into the current maps, replacing same
     * keys without clearing others. The keys must match those written by saveCallbacks.
     */
    void restoreCallbacks(Bundle savedInstanceState) {
        Bundle alertCallbackBundle = savedInstanceState != null ? savedInstanceState.getBundle("alert") : null;
        Bundle progressCallbackBundle = savedInstanceState != null ? savedInstanceState.getBundle("progress") : null;
        Bundle webViewBundle = savedInstanceState != null ? savedInstanceState.getBundle("webView") : null;

        if (alertCallbackBundle != null) {
            for (String key : alertCallbackBundle.keySet()) {
                this.alertCallbacks.put(key, (StrongmanAlertInterface) alertCallbackBundle.getParcelable(key));
            }
        }

        if (progressCallbackBundle != null) {
            for (String key : progressCallbackBundle.keySet()) {
                this.progressCallbacks.put(key, (StrongmanProgressInterface) progressCallbackBundle.getParcelable(key));
            }
        }

        if (webViewBundle != null) {
            for (String key : webViewBundle.keySet()) {
                this.webViewCallbacks.put(key, (StrongmanWebViewInterface) webViewBundle.getParcelable(key));
            }
        }
    }

    /**
     * All three bundles are written even when empty, so restoreCallbacks finds each key. This only
     * works because every callback interface extends Parcelable.
     */
    void saveCallbacks(Bundle outState) {
        Bundle alertCallbackBundle = new Bundle();
        Bundle progressCallbackBundle = new Bundle();
        Bundle webViewCallbackBundle = new Bundle();

        for (Map.Entry<String, StrongmanAlertInterface> entry : alertCallbacks.entrySet()) {
            alertCallbackBundle.putParcelable(entry.getKey(), entry.getValue());
        }

        for (Map.Entry<String, StrongmanProgressInterface> entry : progressCallbacks.entrySet()) {
            progressCallbackBundle.putParcelable(entry.getKey(), entry.getValue());
        }

        for (Map.Entry<String, StrongmanWebViewInterface> entry : webViewCallbacks.entrySet()) {
            webViewCallbackBundle.putParcelable(entry.getKey(), entry.getValue());
        }

        outState.putBundle("alert", alertCallbackBundle);
        outState.putBundle("progress", progressCallbackBundle);
        outState.putBundle("webView", webViewCallbackBundle);
    }

    /**
     * May be called again, and later start() calls and URL builds use the new values.
     */
    public void configure(String language, StrongmanEnv environment, int region, boolean debug) {
        this.language = language;
        this.environment = environment;
        this.region = region;
        this.debug = debug;
    }

    public void start(Activity context,
                      StrongmanAlertInterface alertCallback,
                      StrongmanProgressInterface progressCallback,
                      StrongmanWebViewInterface webViewCallback,
                      String accessToken,
                      StrongmanArguments arguments,
                      WebSettingsArguments webSettingsArguments) {
        // environment doubles as the "configured" flag, since only configure() sets it.
        if (environment == null) {
            throw new IllegalStateException("configure() must be called before starting Strongman");
        }

        // A fresh random id per start() keeps overlapping sessions from overwriting each other's
        // callbacks.
        String sessionId = UUID.randomUUID().toString();

        alertCallbacks.put(sessionId, alertCallback);
        progressCallbacks.put(sessionId, progressCallback);
        webViewCallbacks.put(sessionId, webViewCallback);

        String query = buildQuery(arguments);
        String encodedUrl = "";
        try {
            // Encoding keeps the redirect's own ? & = characters from becoming parameters of the
            // tokenAuth URL, so ?appId=A&x=1 travels as %3FappId%3DA%26x%3D1.
            encodedUrl = URLEncoder.encode(getRegionalBaseUrl() + query, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Timber.d("Unsupported encoding for redirect URL");
        }

        // The access token is passed to the activity separately and is not part of the URL.
        this.openWebView(context,
                sessionId,
                accessToken,
                getApiBaseUrl() + "auth/tokenAuth?redirect=" + encodedUrl,
                webSettingsArguments);
    }


}
