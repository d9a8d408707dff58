/*
 * Shows one URL in a full-screen WebView with an optional screen title, both passed in as Intent
 * extras. navigateTo builds the Intent. onCreate inflates the layout and binds webView, and
 * resolveDependencies fills config. onStart applies the settings and a WebViewClient, then loads
 * the URL and sets the title. Because loading happens in onStart, the page loads again each time
 * the activity is started.
 */
package com.bratelor.android.html;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.di.component.ActivityComponent;

import javax.inject.Inject;

public class WebViewActivity extends BaseActivity {
    private static String EXTRA_URL = "webview_extra_url";
    private static String EXTRA_TITLE = "webview_extra_title";

    public static void navigateTo(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    public static void navigateTo(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        // FLAG_ACTIVITY_NEW_TASK lets this overload start the activity from a Context that is not
        // an Activity, such as the application.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Inject
    WebViewConfigurator config;

    @BindView(R.id.web_view)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html_viewer);
        ButterKnife.bind(this);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // config must already be injected here, and settings and client are applied before loadUrl
        // so the first request uses them.
        config.setupWebView(webView);
        config.setupClientForWebView(webView);

        webView.loadUrl(getIntentUrl());

        setTitle(getIntentTitle());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private String getIntentUrl() {
        return getIntent().getExtras().getString(EXTRA_URL, null);
    }

    /**
     * Both navigateTo overloads put EXTRA_URL, so extras exist; the one-argument overload sets no
     * title, so this returns null and the title is set to null.
     */
    private String getIntentTitle() {
        return getIntent().getExtras().getString(EXTRA_TITLE, null);
    }

    @Override
    protected void resolveDependencies(ActivityComponent activityComponent) {
        super.resolveDependencies(activityComponent);
        activityComponent.injectWebViewActivity(this);
    }
}
