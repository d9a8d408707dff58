/*
 * Hands its launching intent to a UriToIntentMapper and finishes whatever happens. An
 * IllegalArgumentException is only logged, while other exceptions still finish the activity before
 * they propagate.
 */
package com.bratelor.android.activities;

import android.os.Bundle;

import timber.log.Timber;

public class LinkDispatcherActivity extends BaseActivity {
    private final UriToIntentMapper uriMapper = new UriToIntentMapper(this, new IntentHelper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            uriMapper.handleIntent(getIntent());
        } catch (IllegalArgumentException exception) {
            Timber.d(exception,"Deep links, Invalid URI");
        } finally {
            finish();
        }
    }
}
