/*
 * Gates use of the SDK on a server-side preflight check whose outcome is kept in an AuthCache
 * file. checkAuthorized answers from the cached status and expiry. When authorization is needed
 * but not current, it queues preflightTask on a single background thread. That task POSTs the
 * payload as JSON, maps the HTTP response to a status and an expiry, and saves the cache. The
 * pending flag is set by checkAuthorized and cleared by the task, which keeps at most one request
 * queued or running. enabled and payload must be set before any request can be made.
 */
package com.draradex.locationengine.authapk;

import java.io.DataOutputStream;
import java.io.StringWriter;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.HttpsURLConnection;

public final class PreflightAuthorizer {
    // Control whether or not preflight authorization is performed
    public boolean enabled = false;

    // Path to the file holding auth status
    public String cachePath;
    /**
     * Shared with the background task, which writes status and expiresAt while checkAuthorized
     * reads them.
     */
    public AuthCache cache = new AuthCache();

    private static String preflightPath = "/prod/v1/preflight";
    private static String apiHost = "usage.api.telemetry.example";
    private static String preflightUrl = "https://" + apiHost + preflightPath;
    private static String suffix = "";
    /**
     * Built on the first request from payload.clientId and reused afterwards, so a later change of
     * client ID does not reach the URL.
     */
    private URL url;
    public PreflightPayload payload = null;
    // Ensure no more than 1 thread takes the authorization path

    private AtomicInteger pending;
    /**
     * A single thread, so queued preflights run one after another.
     */
    private ExecutorService executor;

    private Runnable preflightTask;

    /**
     * Ensures the directory path ends with a slash before the suffix is appended: "/data/x"
     * becomes "/data/x/" plus the suffix, while "/data/x/" is left as it is.
     */
    public PreflightAuthorizer(String path) {
        cachePath = path;
        if (cachePath.lastIndexOf("/") != cachePath.length() - 1) {
            cachePath += "/";
        }
        cachePath = cachePath + suffix;
        url = null;
        pending = new AtomicInteger(0);
        executor = Executors.newFixedThreadPool(1);
        preflightTask = new Runnable() {
            @Override
            public void run() {
                try {
                    // Checked again at run time, so disabling after submission skips the request;
                    // the outer finally still clears pending.
                    if (!enabled) {
                        return;
                    }
                    HttpsURLConnection connection = null;
                    try {
                        if (url == null) {
                            // payload must be set by now; if it is null, the resulting exception
                            // is caught below and nothing is saved.
                            String urlStr = preflightUrl + "?client_id=" + payload.clientId;
                            url = new URL(urlStr);
                        }
                        connection = (HttpsURLConnection) url.openConnection();
                        if (connection == null) {
                            throw new NullPointerException("URL.openConnection() returned null");
                        }
                        connection.setDoOutput(true);
                        connection.setRequestMethod("POST");
                        connection.setRequestProperty("Content-Type", "application/json");
                        connection.setRequestProperty("Connection", "close");
                        connection.setRequestProperty("x-api-key", payload.apiKey);
                        connection.setUseCaches(false);
                        connection.setConnectTimeout(60000);
                        connection.setReadTimeout(60000);
                        StringWriter writer = new StringWriter();
                        // writeJson writes nothing for an incomplete payload, in which case the
                        // request body is empty.
                        payload.writeJson(writer);
                        byte[] buf = writer.toString().getBytes("UTF-8");
                        // Content-Length is taken from the UTF-8 byte count, not the character
                        // count, because non-ASCII characters take more than one byte.
                        connection.setRequestProperty("Content-Length", Integer.toString(buf.length));
                        // Send request
                        DataOutputStream outputStream = new DataOutputStream(connection.getOutputStream());
                        outputStream.write(buf);
                        outputStream.flush();
                        outputStream.close();
                        // Get Response
                        int responseCode = connection.getResponseCode();
                        switch (responseCode) {
                            // Success.
                            case 204:
                                // A 204 means authorized until the time in the Expires header,
                                // which is stored as epoch seconds.
                                cache.status = AuthCache.AuthStatus.AUTHORIZED;
                                String expires = connection.getHeaderField("Expires");
                                cache.expiresAt = parseExpires(expires);
                                break;
                            // Bad request
                            case 400:
                            case 404:
                            case 415:
                                // Request errors and unexpected codes leave the status UNKNOWN, so
                                // the next check that requires authorization retries; only a 403
                                // records a refusal.
                                cache.status = AuthCache.AuthStatus.UNKNOWN;
                                break;
                            case 403:
                                cache.status = AuthCache.AuthStatus.NOT_AUTHORIZED;
                                break;
                            default:
                                cache.status = AuthCache.AuthStatus.UNKNOWN;
                                break;
                        }
                        // Saved after every response, including UNKNOWN, replacing the file's
                        // contents.
                        cache.save(cachePath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (connection != null) {
                            connection.disconnect();
                        }
                    }
                } finally {
                    // Cleared in every case, including exceptions, so a failed request does not
                    // block later ones.
                    pending.set(0);
                }
            }
        };
    }

    /**
     * Parses an HTTP date in the "EEE, dd MMM yyyy HH:mm:ss z" form, using US month and day names
     * and GMT, and returns epoch seconds. An unparsable value falls back to the current time plus
     * 86400 seconds.
     */
    private static long parseExpires(String expires) {
        long result;

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            result = sdf.parse(expires).getTime() / 1000;
        } catch (ParseException e) {
            result = (System.currentTimeMillis() + 86400 * 1000) / 1000;
        }

        return result;
    }

    /*
    Returns whether the client may proceed; when authorization is required and not currently
    valid, a preflight request is started in the background.
     */
    public final synchronized boolean checkAuthorized(boolean authRequired) {
        boolean result = false;

        if (enabled) {
            long current;
            long expiresAt;

            // While a preflight is pending, the caller is let through rather than held back until
            // its outcome.
            if(pending.get() == 1) {
                result = true;
            }
            else {
                AuthCache.AuthStatus status = cache.status;

                // When authorization is not required, only a recorded NOT_AUTHORIZED refuses.
                if (!authRequired) {
                    if (AuthCache.AuthStatus.NOT_AUTHORIZED != status) {
                        result = true;
                    }
                }
                else {
                    expiresAt = cache.expiresAt;
                    // Seconds since the epoch, the same unit that expiresAt is stored in.
                    current = (new Date().getTime()) / 1000;

                    // Example: status AUTHORIZED with expiresAt 1000 passes at current 999, but
                    // not at 1000 or later.
                    if (AuthCache.AuthStatus.AUTHORIZED == status && expiresAt > current) {
                        result = true;
                    }
                    else {
                        // An expired or unknown status is reset to UNKNOWN and saved, and the
                        // caller proceeds. NOT_AUTHORIZED returns false but still triggers a new
                        // preflight below.
                        if (AuthCache.AuthStatus.NOT_AUTHORIZED != status) {
                            cache.status = AuthCache.AuthStatus.UNKNOWN;
                            cache.save(cachePath);
                            result = true;
                        }
                        // pending is marked before submitting, inside this synchronized method,
                        // which stops a second call from queuing a duplicate task.
                        if(enabled && pending.get() == 0) {
                            pending.set(1);
                            executor.submit(preflightTask);
                        }
                    }
                }
            }
        }

        return result;
    }
}
