/*
 * Turns an incoming link intent into another activity launch. handleIntent checks the URI scheme,
 * resolveIntent maps a known path to an intent built by IntentHelper, and the result is started
 * with the stored context. URIs that match no rule start nothing.
 */
package com.bratelor.android.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Locale;

public class UriToIntentMapper {

    private Context context;
    private IntentHelper intentHelper;

    public UriToIntentMapper(Context context, IntentHelper intentHelper) {
        this.context = context;
        this.intentHelper = intentHelper;
    }

    public void handleIntent(Intent intent) {
        final Uri uri = intent.getData();
        if (uri == null) {
            throw new IllegalArgumentException("Uri cannot be null");
        }
        // Lowercasing with Locale.US makes HTTPS and https match alike regardless of the device
        // locale.
        final String scheme = uri.getScheme().toLowerCase(Locale.US);
        final Intent redirectIntent;
        if ("http".equals(scheme) || "https".equals(scheme)) {
            redirectIntent = resolveIntent(uri);
        } else {
            redirectIntent = null;
        }

        if (redirectIntent != null) {
            context.startActivity(redirectIntent);
        }
    }

    private Intent resolveIntent(Uri uri) {
        Intent result = null;
        // Only /register/resetPassword is mapped: for a URI with that path and query t=abc the
        // token passed on is abc, and a missing t passes null. Other paths leave the result null.
        switch (uri.getPath()) {
            case "/register/resetPassword": {
                String token = uri.getQueryParameter("t");
                result = intentHelper.createResetPasswordIntent(context, token);
                break;
            }
        }

        return result;
    }

}
