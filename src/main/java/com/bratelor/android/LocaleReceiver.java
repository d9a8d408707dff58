/*
 * On locale-change broadcasts, passes the current default locale to fenreRo and replaces its error
 * parser with one built from error strings read again in the new language.
 */
package com.bratelor.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Locale;

import javax.inject.Inject;

import fenrero.ErrorParser;
import fenrero.FenreRo;
import fenrero.internal.gson.GsonCreator;

/**
 * BrateLorApplication.onCreate registers an instance at runtime for ACTION_LOCALE_CHANGED
 * broadcasts.
 */
public class LocaleReceiver extends BroadcastReceiver {

    @Inject FenreRo fenreRo;

    @Override
    public void onReceive(Context context, Intent intent) {
        Locale defaultLocale = Locale.getDefault();
        // The receiver is created with new and not by the component, so it injects itself on every
        // broadcast before fenreRo is used.
        BrateLorApplication.from(context).getComponent().injectLocaleReceiver(LocaleReceiver.this);
        fenreRo.setLocale(defaultLocale);
        // These strings are read again on each broadcast, so the new parser's messages match the
        // resources for the changed locale.
        String internalServerError = context.getResources().getString(R.string.error_internal_server);
        String unknownError = context.getResources().getString(R.string.error_unknown_title);
        String smartAppValidationError = context.getResources().getString(R.string.smartapp_validation_error_server);
        // A new ErrorParser and a new Gson instance are built on every broadcast rather than the
        // old parser being reused.
        ErrorParser errorParser = new ErrorParser(internalServerError,
                unknownError, smartAppValidationError, new GsonCreator().getGson());
        fenreRo.updateErrorParser(errorParser);
    }
}
