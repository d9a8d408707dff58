/*
 * Full-screen host for EmbeddedWebViewFragment within one SDK session. launch packs the fragment
 * arguments and a session id into the intent, and onCreate installs the fragment on first
 * creation. Progress, alerts, messages and URL results go to the StrongmanSdkManager singleton
 * keyed by that session id. Its callbacks are saved and restored across recreation and removed
 * only on a real destroy. openUrl and onResume cooperate through urlOpened so the page learns when
 * the user comes back.
 */
package com.bratelor.strongman;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.google.common.base.Optional;
import com.bratelor.strongman.model.WebSettingsArguments;

public class StrongmanActivity extends AppCompatActivity {

    private static final String KEY_FRAGMENT_BUNDLE = "fragmentBundle";
    private static final String KEY_SESSION_ID = "sessionId";
    private final StrongmanSdkManager sdkManager = StrongmanSdkManager.getInstance();
    private String sessionId;
    /**
     * Set by openUrl and cleared by the next onResume, which is what reports the return to the
     * page.
     */
    private boolean urlOpened = false;

    static void launch(Activity host, String sessionId, String accessToken, String url,
                       WebSettingsArguments settingsArguments) {
        Intent intent = new Intent(host, StrongmanActivity.class);
        intent.putExtra(KEY_FRAGMENT_BUNDLE, EmbeddedWebViewFragment.createArguments(accessToken, url, settingsArguments));
        intent.putExtra(KEY_SESSION_ID, sessionId);
        host.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is applied before super.onCreate so it affects the views created there. The
        // region value is used directly as the theme resource.
        setTheme(StrongmanSdkManager.getInstance().getRegion());
        if (!StrongmanSdkManager.getInstance().isDebug()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
        sessionId = getIntent().getStringExtra(KEY_SESSION_ID);
        // On recreation the fragment manager restores the fragment itself, and adding another
        // would create a duplicate WebView.
        if (savedInstanceState == null) {
            Fragment webViewFragment = EmbeddedWebViewFragment.newInstance(getIntent().getBundleExtra(KEY_FRAGMENT_BUNDLE));
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, webViewFragment).commit();
        }

    }


    @Override
    protected void onDestroy() {
        // A rotation or other configuration change recreates the activity for the same session, so
        // callbacks are dropped only when the activity is truly going away.
        if (!isChangingConfigurations()) {
            sdkManager.removeCallbacks(sessionId);
        }
        super.onDestroy();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the callbacks stored by onSaveInstanceState, so the session id keeps resolving
        // after the process or activity is recreated.
        StrongmanSdkManager.getInstance().restoreCallbacks(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (urlOpened) {
            urlOpened = false;
            Fragment fragment = findContentFragment().orNull();
            if (fragment instanceof EmbeddedWebViewFragment) {
                EmbeddedWebViewFragment embeddedWebViewFragment = (EmbeddedWebViewFragment) fragment;
                embeddedWebViewFragment.notifyUrlClosed();
            }

        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        StrongmanSdkManager.getInstance().saveCallbacks(outState);
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = findContentFragment().orNull();
        // Default back handling runs only if the content fragment is not a BackPressHandler or
        // declines the event. EmbeddedWebViewFragment always consumes it.
        if (!(fragment instanceof BackPressHandler) || !((BackPressHandler) fragment).handleBackPress()) {
            super.onBackPressed();
        }
    }

    @Override
    public void finish() {
        // Hiding progress here covers every exit path, including exitWithError, so the indicator
        // shown in the fragment's onCreate never outlives the screen.
        hideProgress(this);
        super.finish();
    }

    private Optional<Fragment> findContentFragment() {
        // Returns absent when nothing is in the content container, which the callers turn into
        // null and skip.
        return Optional.fromNullable(getSupportFragmentManager().findFragmentById(android.R.id.content));
    }

    public void hideProgress(Activity host) {
        sdkManager.hideProgress(host, sessionId);
    }

    public void cancelTimeout() {
        // Has no effect unless the web view fragment is currently in the content container.
        Fragment fragment = findContentFragment().orNull();
        if (fragment instanceof EmbeddedWebViewFragment) {
            EmbeddedWebViewFragment embeddedWebViewFragment = (EmbeddedWebViewFragment) fragment;
            embeddedWebViewFragment.stopTimeout();
        }
    }

    public void openUrl(Activity host, String url) {
        // The flag is set before the result is delivered, so the resume that follows returning
        // from the URL always notifies the page.
        urlOpened = true;
        sdkManager.deliverResult(host, sessionId, url);
    }

    public void showErrorAlert(Activity host, String message) {
        sdkManager.showErrorAlert(host, sessionId, message);
    }

    public void showProgress(Activity host, String message) {
        sdkManager.showProgress(host, sessionId, message);
    }

    public void showMessage(Activity host, String message) {
        sdkManager.showMessage(host, sessionId, message);
    }
}
