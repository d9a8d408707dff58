/*
 * Carries out EXECUTE requests from a page in a WebView, whether they arrive as a plain
 * RequestMessage or wrapped in a TigonMessage. Both handle methods store the given Executor and
 * pass the reply id and request to processMessage. processMessage picks an action by path: open a
 * URL, check whether a URL can be opened, download a video, or, for any other path, open a device
 * screen for a UUID id. Each outcome goes back to the page through sendExecutionSuccess or
 * sendExecutionError. These post to the main thread and reply only while the WebView is attached
 * to a window.
 */
package com.bratelor.android.html;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.webkit.WebView;

import com.bratelor.android.R;
import com.bratelor.android.devices.details.activity.DeviceDetailsActivity;
import com.bratelor.android.devices.details.activity.model.DeviceDetailsArguments;
import com.bratelor.android.html.message.MessageHandler;
import com.bratelor.android.html.message.Method;
import com.bratelor.android.html.message.RequestMessage;
import com.bratelor.android.html.tigon.TigonMessage;

import java.util.Map;
import java.util.UUID;

import okhttp3.HttpUrl;

import timber.log.Timber;

public class ExecutionMessageHandler implements MessageHandler {

    private static final String CAN_OPEN_URL = "canOpenUrl";
    private static final String OPEN_URL = "openUrl";
    private static final String DOWNLOAD_VIDEO = "downloadVideo";

    /**
     * No-op handler for callers that do not support media downloads; a downloadVideo request still
     * gets a success reply before this is called.
     */
    public static final MediaDownloadHandler EMPTY_DOWNLOAD_MEDIA_HANDLER = new MediaDownloadHandler() {
        @Override
        public void downloadMedia(String url) {

        }
    };

    private final Context context;
    private final String locationId;
    private final MediaDownloadHandler mediaDownloadHandler;
    private final WebView webView;
    /**
     * Replaced by each handle call; the posted reply runnables read this field when they run on
     * the main thread, not when they are posted.
     */
    private Executor executor;

    /**
     * Constructor used for executing JavaScript within WebViews.
     *
     * @param context              Android {@link Context}
     * @param locationId           the location the calling SmartApp/Tile is currently operating within
     * @param mediaDownloadHandler handler for media download requests
     * @param webView              the webView the responses are sent to
     */
    public ExecutionMessageHandler(final Context context, final String locationId, MediaDownloadHandler mediaDownloadHandler, WebView webView) {
        this.context = context;
        this.locationId = locationId;
        this.mediaDownloadHandler = mediaDownloadHandler;
        this.webView = webView;
    }

    @Override
    public void handle(RequestMessage message, Executor executor) {
        this.executor = executor;
        String id = message.getId();
        processMessage(id, message);
    }

    @Override
    public void handle(TigonMessage message, Executor executor) {
        this.executor = executor;
        String id = message.getId();
        // The reply id comes from the Tigon envelope, not from the payload.
        RequestMessage requestMessage = message.getPayload();
        processMessage(id, requestMessage);
    }

    private void processMessage(String id, RequestMessage message) {
        // Only EXECUTE requests are accepted; any other method throws instead of replying to the
        // page.
        if (message.getMethod() != Method.EXECUTE) {
            throw new IllegalArgumentException("Execution handler cannot handle messages of type " + message.getMethod().name());
        }
        // A switch on a String throws NullPointerException if the path is null.
        switch (message.getPath()) {
            case OPEN_URL:
                openLink(message.getParams(), id);
                break;
            case DOWNLOAD_VIDEO:
                // A missing params map, or an absent or empty url, gets an error reply and nothing
                // is downloaded.
                if (message.getParams() == null || TextUtils.isEmpty((String) message.getParams().get(Params.URL))) {
                    sendExecutionError(id, context.getString(R.string.action_not_performed));
                } else {
                    // The success reply is posted first, so it reports that the request was
                    // accepted, not the result of the download.
                    sendExecutionSuccess(id, true);
                    mediaDownloadHandler.downloadMedia((String) message.getParams().get(Params.URL));
                }
                break;
            case CAN_OPEN_URL:
                checkCanOpenUrl(message.getParams(), id);
                break;
            default:
                // Any path not matched above is treated as a request to show a device named by
                // params.id.
                controlDevice(message.getParams(), id);
        }
    }

    /**
     * Checks that params.id has UUID form, then replies true and starts the device details screen
     * for this location. For example, an id of 42 reaches UUID.fromString, which throws
     * IllegalArgumentException, so the page gets the no_device_id_provided error.
     */
    private void controlDevice(final Map<String, Object> params, final String id) {
        if (params == null) {
            sendExecutionError(id, context.getString(R.string.action_not_performed));
        } else if (params.get(Params.ID) == null) {
            sendExecutionError(id, context.getString(R.string.no_device_id_provided));
        } else {
            try {
                String deviceId = params.get(Params.ID).toString();
                Timber.d("deviceId = %s", deviceId);
                // Called only for its format check; the parsed value is discarded and the original
                // string is passed on.
                UUID.fromString(deviceId);
                sendExecutionSuccess(id, true);
                DeviceDetailsActivity.start(context, new DeviceDetailsArguments(locationId, deviceId, "", null, null));
            } catch (IllegalArgumentException e) {
                Timber.d("The deviceId is not valid one.");
                sendExecutionError(id, context.getString(R.string.no_device_id_provided));
            }
        }
    }

    /**
     * Classifies a URL. Null is INVALID, and anything HttpUrl.parse accepts (an http or https URL)
     * is REJECTED. Any other string is ALLOWED only when some installed activity resolves an
     * ACTION_VIEW intent for it, and INVALID otherwise; for example, a tel: URI is ALLOWED on a
     * device with a dialer.
     */
    private UrlStatus isAllowedUrl(final String url) {
        UrlStatus result;
        if (url == null) {
            // A null URL is invalid.
            result = UrlStatus.INVALID;
        } else {
            // If it's an external url e.g. http or https, we reject it.
            boolean isExternalUrl = HttpUrl.parse(url) != null;
            if (isExternalUrl) {
                result = UrlStatus.REJECTED;
            } else {
                // Now let see if android can handle the URI...
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(uri);
                boolean androidCanHandleRequest = intent.resolveActivity(context.getPackageManager()) != null;
                if (androidCanHandleRequest) {
                    result = UrlStatus.ALLOWED;
                } else {
                    result = UrlStatus.INVALID;
                }
            }
        }
        return result;
    }

    /**
     * ALLOWED replies true and REJECTED replies false, both as success; only an INVALID URL
     * produces an error.
     */
    private void checkCanOpenUrl(final Map<String, Object> params, final String id) {
        if (params == null) {
            sendExecutionError(id, context.getString(R.string.action_not_performed));
        } else {
            String url = (String) params.get(Params.URL);
            UrlStatus result = isAllowedUrl(url);
            switch (result) {
                case ALLOWED: sendExecutionSuccess(id, true);
                    break;
                case REJECTED: sendExecutionSuccess(id, false);
                    break;
                case INVALID: sendExecutionError(id, context.getString(R.string.no_url_provided));
                    break;
            }
        }
    }

    /**
     * Opens an ALLOWED URL in the in-app WebViewActivity when params.internal is true, and
     * otherwise through the system with ACTION_VIEW. Unlike checkCanOpenUrl, a REJECTED http or
     * https URL gets an error reply here.
     */
    private void openLink(final Map<String, Object> params, final String id) {
        if (params == null) {
            sendExecutionError(id, context.getString(R.string.action_not_performed));
        } else {
            String url = (String) params.get(Params.URL);
            String title = (String) params.get(Params.TITLE);
            // An absent internal flag counts as false, so the system viewer is used.
            boolean isInternal = (params.get(Params.INTERNAL) == null) ? false : (Boolean) params.get(Params.INTERNAL);
            UrlStatus result = isAllowedUrl(url);
            switch (result) {
                case ALLOWED:
                    sendExecutionSuccess(id, true);
                    if (isInternal) {
                        WebViewActivity.navigateTo(context, url, title);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // Starting an activity from a context that is not an Activity requires
                        // FLAG_ACTIVITY_NEW_TASK.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.parse(url));
                        context.startActivity(intent);
                    }
                    break;
                case REJECTED:
                    sendExecutionError(id, context.getString(R.string.unsupported_protocol_message));
                    break;
                case INVALID:
                    sendExecutionError(id, context.getString(R.string.no_url_provided));
                    break;
            }
        }
    }

    /**
     * Posts to the main looper because the Executor loads JavaScript into the WebView; the reply
     * is dropped if the WebView is no longer attached when the runnable runs.
     */
    private void sendExecutionError(final String id, final String errorMessage) {
        Handler mainHandler = new Handler(context.getMainLooper());
        Runnable guardedRunnable = new Runnable() {
            @Override
            public void run() {
                if (ViewCompat.isAttachedToWindow(webView)) {
                    ExecutionMessageError executionMessageError = new ExecutionMessageError(errorMessage);
                    executor.sendErrorResponse(id, executionMessageError);
                }
            }
        };
        mainHandler.post(guardedRunnable);
    }

    /**
     * Uses the same posting and attachment check as sendExecutionError, but wraps the boolean in
     * ExecutionMessageResponse.
     */
    private void sendExecutionSuccess(final String id, final boolean success) {
        Handler mainHandler = new Handler(context.getMainLooper());
        Runnable guardedRunnable = new Runnable() {
            @Override
            public void run() {
                if (ViewCompat.isAttachedToWindow(webView)) {
                    ExecutionMessageResponse executionMessageResponse = new ExecutionMessageResponse(success);
                    executor.sendSuccessResponse(id, executionMessageResponse);
                }
            }
        };
        mainHandler.post(guardedRunnable);
    }

    /**
     * Result of isAllowedUrl; each caller maps the three states to its own replies.
     */
    private enum UrlStatus {
        INVALID, REJECTED, ALLOWED
    }

    /**
     * Keys read from a request's params map.
     */
    public interface Params {
        String ID = "id";
        String TITLE = "title";
        String URL = "url";
        String INTERNAL = "internal";
    }

    public interface MediaDownloadHandler {
        void downloadMedia(String url);
    }

    public interface AppMigrationErrorClickHandler {
        void handleClick(String locationId, String smartAppId);
    }
}
