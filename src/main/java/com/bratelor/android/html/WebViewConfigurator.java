/*
 * Prepares WebViews and links them to server data. setupWebView applies JavaScript, storage and
 * console-logging settings, and setupClientForWebView installs an HtmlViewWebViewClient. The smart
 * app and tile sections each fetch page HTML, bridge page messages into native handlers and
 * forward matching live events. For both kinds, an HTTP handler and an ExecutionMessageHandler sit
 * behind one MessageDelegator, which page JavaScript reaches under two interface names. Events
 * reach the page through the executor field, so setExcutor must be called before any matching
 * event arrives. Each start and setup method returns a Subscription that the caller unsubscribes
 * to stop it.
 */
package com.bratelor.android.html;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.common.base.Charsets;
import com.google.common.net.MediaType;
import com.google.gson.Gson;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.html.tigon.TigonMessageHandler;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.OnErrorObserver;
import com.bratelor.android.util.IntentManager;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import fenrero.Endpoint;
import fenrero.FenreRo;
import fenrero.models.event.Event;
import fenrero.rx.EndlessObserver;

import timber.log.Timber;

public final class WebViewConfigurator {
    /**
     * One static client is shared by every WebView configured here. It logs only ERROR-level
     * console messages and still returns the default result from super.
     */
    private static final WebChromeClient LOGGING_CLIENT = new WebChromeClient() {
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
                Timber.d("%s", consoleMessage.message());
            }

            return super.onConsoleMessage(consoleMessage);
        }
    };

    private final FenreRo fenreRo;
    private final ClientConnManager ccManager;
    private final Endpoint endpoint;
    private final Gson gson;
    private final IntentManager intentManager;

    /**
     * The application context, so the handlers and clients built here do not keep an activity
     * alive through this reference.
     */
    private final Application context;

    /**
     * This field is not injected. It is set through setExcutor and read on each matching event by
     * both event handlers, so calling setExcutor again redirects events from every running handler
     * of this instance to the new executor.
     */
    private Executor executor;

    /**
     * These are the global names under which page JavaScript sees the bridge objects. Pages that
     * call these names break if the names change.
     */
    private static final String JAVASCRIPT_MESSAGE_HANDLER_NAME = "smartMessageHandler";
    private static final String JAVASCRIPT_TIGON_MESSAGE_HANDLER_NAME = "tigonMessageHandler";

    //region Initialization
    @Inject
    public WebViewConfigurator(FenreRo fenreRo,
                               ClientConnManager ccManager,
                               Endpoint endpoint,
                               Gson gson,
                               IntentManager intentManager,
                               Application context) {
        this.fenreRo = fenreRo;
        this.ccManager = ccManager;
        this.endpoint = endpoint;
        this.gson = gson;
        this.intentManager = intentManager;
        this.context = context;
    }
    //endregion

    //region WebView Initialization
    @SuppressLint("SetJavaScriptEnabled")
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void setupWebView(final WebView webView) {
        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);

        // Before KitKat, a database path is needed for WebView database storage, so an app-private
        // directory named database is used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            final String databasePath = context.getDir("database", Context.MODE_PRIVATE).getPath();
            webView.getSettings().setDatabasePath(databasePath);
        }

        // From Lollipop, mixed content can be blocked by default, so HTTPS pages are explicitly
        // allowed to load HTTP resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        //Log JavaScript console errors
        webView.setWebChromeClient(LOGGING_CLIENT);

        // setWebContentsDebuggingEnabled is static and applies to every WebView in the process,
        // not just this one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(false);
        }
    }

    public void setExcutor(Executor excutor) {
        this.executor = excutor;
    }

    /**
     * Installs the client with no loading spinner by passing null for it.
     */
    public HtmlViewWebViewClient setupClientForWebView(WebView webView) {
        return setupClientForWebView(webView, null);
    }

    public HtmlViewWebViewClient setupClientForWebView(WebView webView, View loadingSpinner) {
        // A new client is made on each call, so calling again replaces the earlier client on that
        // WebView.
        HtmlViewWebViewClient htmlViewWebViewClient = new HtmlViewWebViewClient(context, intentManager, loadingSpinner);
        webView.setWebViewClient(htmlViewWebViewClient);
        return htmlViewWebViewClient;
    }
    //endregion

    //region /smartapp webview handling

    @SuppressLint("AddJavascriptInterface")
    public Subscription startMessageHandlerForSmartApp(String appId,
                                                       String installedSmartAppId,
                                                       WebView webView,
                                                       ExecutionMessageHandler.MediaDownloadHandler downloadMediaHandler,
                                                       ExecutionMessageHandler.AppMigrationErrorClickHandler appMigrationErrorClickHandler) {
        // The returned subscription is this composite, which is shared only with the HTTP handler.
        // Unsubscribing it covers whatever that handler adds to it.
        final CompositeSubscription compositeSubscription = new CompositeSubscription();

        final SmartAppHttpMessageHandler smartAppHttpMessageHandler = new SmartAppHttpMessageHandler(
                appId,
                fenreRo,
                gson,
                installedSmartAppId,
                compositeSubscription,
                appMigrationErrorClickHandler);

        final ExecutionMessageHandler executionMessageHandler =
                new ExecutionMessageHandler(context, appId, downloadMediaHandler, webView);

        // Both bridge objects share this delegator, so messages sent under either JavaScript name
        // reach the same HTTP and execution handlers.
        final MessageDelegator messageDelegator = new MessageDelegator(this,
                smartAppHttpMessageHandler, executionMessageHandler);

        final JavascriptMessageAdapter javascriptMessageAdapter = new JavascriptMessageAdapter(
                gson, webView, messageDelegator);

        final TigonMessageHandler tigonMessageHandler = new TigonMessageHandler(gson, webView, messageDelegator);

        // Adding an object under a name already in use on this WebView replaces the earlier one.
        // Injected objects become visible to page JavaScript only after the next page load.
        webView.addJavascriptInterface(javascriptMessageAdapter, JAVASCRIPT_MESSAGE_HANDLER_NAME);
        webView.addJavascriptInterface(tigonMessageHandler, JAVASCRIPT_TIGON_MESSAGE_HANDLER_NAME);

        return compositeSubscription;
    }

    /**
     * Subscribes to the shared event stream and forwards only events whose installed smart app id
     * equals installedSmartAppId. Errors are logged with that id.
     */
    public Subscription startEventHandlerForSmartAppId(final String installedSmartAppId, final WebView webView) {
        return ccManager.observeEvents()
                .compose(CommonSchedulers.<Event>ioTransform())
                .subscribe(new EndlessObserver<Event>() {
                    @Override
                    public void onError(Throwable e) {
                        Timber.d(e, "Error getting events for %s", installedSmartAppId);
                    }

                    @Override
                    public void onNext(Event event) {
                        Timber.d("startEventHandlerForSmartAppId: received event: %s", event);
                        // An absent id is compared as an empty string rather than read from an
                        // empty Optional.
                        if (event.getInstalledSmartAppId().or("").equals(installedSmartAppId)) {
                            // Each matching event is serialized to JSON with the shared Gson and
                            // sent to the page through the current executor.
                            executor.sendMessage(gson.toJson(event));
                        }
                    }
                });
    }

    public Subscription setupWebviewForSmartAppAction(String smartAppId,
                                                      String smartAppAction,
                                                      String installedSmartAppId,
                                                      final WebView webView) {

        // Fetches the page for one smart app action. A failure is only logged, so the WebView
        // keeps whatever it showed before.
        return fenreRo.getHtmlForSmartApp(smartAppId, smartAppAction, installedSmartAppId)
                .compose(CommonSchedulers.<String>ioTransform())
                .subscribe(new OnErrorObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        Timber.d(e, "Error loading html for card.");
                    }

                    @Override
                    public void onNext(String html) {
                        Timber.d("setupWebviewForSmartAppAction()-onNext()");
                        // Using the endpoint's base URL makes relative links and the page origin
                        // resolve against that server. The MIME type is text/html with its charset
                        // parameter stripped, because the encoding is passed separately as UTF-8.
                        webView.loadDataWithBaseURL(endpoint.getBaseUrl(), html,
                                MediaType.HTML_UTF_8.withoutParameters().toString(), Charsets.UTF_8.name(), null);
                    }
                });
    }
    //endregion

    //region /tile webview handling

    public Subscription startEventHandlerForTile(final String deviceId, final WebView webView) {
        // Works like the smart app event handler but matches on device id; an absent device id is
        // compared as an empty string.
        return ccManager.observeEvents()
                .compose(CommonSchedulers.<Event>ioTransform())
                .subscribe(new EndlessObserver<Event>() {
                    @Override
                    public void onError(Throwable e) {
                        Timber.d(e, "Error getting events for %s", deviceId);
                    }

                    @Override
                    public void onNext(Event event) {
                        Timber.d("startEventHandlerForTile received event: %s", event);
                        if (event.getDeviceId().or("").equals(deviceId)) {
                            executor.sendMessage(gson.toJson(event));
                        }
                    }
                });
    }

    @SuppressLint("AddJavascriptInterface")
    public Subscription startMessageHandlerForTile(String deviceId,
                                                   String installedSmartApp,
                                                   WebView webView) {
        final CompositeSubscription compositeSubscription = new CompositeSubscription();

        final TileHttpMessageHandler httpMessageHandler =
                new TileHttpMessageHandler(fenreRo, gson, installedSmartApp, compositeSubscription);

        // Tile pages get no media download handling, since EMPTY_DOWNLOAD_MEDIA_HANDLER is passed.
        // deviceId takes the place of appId for the execution handler.
        final ExecutionMessageHandler executionMessageHandler =
                new ExecutionMessageHandler(context, deviceId, ExecutionMessageHandler.EMPTY_DOWNLOAD_MEDIA_HANDLER,
                        webView);

        final MessageDelegator messageDelegator = new MessageDelegator(this,
                httpMessageHandler, executionMessageHandler);

        final JavascriptMessageAdapter javascriptMessageAdapter = new JavascriptMessageAdapter(
                gson, webView, messageDelegator);

        final TigonMessageHandler tigonMessageHandler = new TigonMessageHandler(gson, webView, messageDelegator);

        webView.addJavascriptInterface(javascriptMessageAdapter, JAVASCRIPT_MESSAGE_HANDLER_NAME);
        webView.addJavascriptInterface(tigonMessageHandler, JAVASCRIPT_TIGON_MESSAGE_HANDLER_NAME);

        return compositeSubscription;
    }

    public Subscription setupWebviewForTileAction(String installedDevice,
                                                  String pipelineName,
                                                  final WebView webView) {
        return fenreRo.getHtmlForTile(installedDevice, pipelineName)
                .compose(CommonSchedulers.<String>ioTransform())
                .subscribe(new OnErrorObserver<String>() {
                    @Override
                    public void onError(Throwable e) {
                        Timber.d(e, "Error loading html for tile.");
                    }

                    @Override
                    public void onNext(String html) {
                        // Loads the tile page the same way as the smart app action, against the
                        // endpoint's base URL as UTF-8 HTML.
                        webView.loadDataWithBaseURL(endpoint.getBaseUrl(), html,
                                MediaType.HTML_UTF_8.withoutParameters().toString(), Charsets.UTF_8.name(), null);
                    }
                });
    }
    //endregion
}
