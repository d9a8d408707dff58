/*
 * Fetches host/appId/operators and reports through the listener whether an operator is available.
 * The whole request runs inside run, so the caller picks the thread and both callbacks arrive on
 * it. The connection is disconnected in the finally block whatever happens.
 */
package com.cysato.android;

import android.net.Uri;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Asks the help-desk host whether an operator of the app id is available to chat; run it on a
 * worker thread.
 */
public class CysatoOperatorStatus implements Runnable {

    public interface CysatoOperatorStatusListener {
        void onError(String message, Exception e);

        void onOperatorStatus(boolean available);
    }

    final String appId;
    final CysatoOperatorStatusListener listener;

    public CysatoOperatorStatus(String appId, CysatoOperatorStatusListener listener) {
        this.appId = appId;
        this.listener = listener;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            String url = Uri.parse(CysatoCore.host).buildUpon().appendPath(appId).appendPath("operators").build().toString();
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Any status other than 200 is reported as an error carrying the code, with no
            // exception, and the body is not read.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                listener.onError("operator status: HTTP " + connection.getResponseCode(), null);
                return;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                // Copies the body in 4096-byte chunks until read returns -1.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
            }
            // The body is parsed as UTF-8 JSON; a missing available key counts as false, while
            // unparseable JSON ends in onError.
            listener.onOperatorStatus(new JSONObject(body.toString("UTF-8")).optBoolean("available", false));
        } catch (Exception e) {
            // valueOf turns a null message into the text null.
            listener.onError(String.valueOf(e.getMessage()), e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
