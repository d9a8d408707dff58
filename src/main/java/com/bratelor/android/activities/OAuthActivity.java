/*
 * Shows a page taken from the launching intent in a WebView with JavaScript enabled, and finishes
 * with RESULT_OK once a loaded page lies under the endpoint's installations path. The caller
 * learns the outcome through its activity result. The home button also closes the screen, but it
 * leaves the default cancelled result. A non-empty title extra is styled into the action bar.
 */
package com.bratelor.android.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;

import com.crittercism.app.Crittercism;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.util.ActionBarTitleStyler;

import javax.inject.Inject;

import fenrero.Endpoint;

public class OAuthActivity extends BaseActivity {
	public static final String EXTRA_URL = "extra_url";
	public static final String EXTRA_TITLE = "extra_title";

	/**
	 * Both extras are read back in onCreate. A null or empty title leaves the action bar title
	 * unstyled.
	 */
	public static Intent createIntent(Activity activity, String url, String title) {
		Intent intent = new Intent(activity, OAuthActivity.class);
		intent.putExtra(EXTRA_URL, url);
		intent.putExtra(EXTRA_TITLE, title);
		return intent;
	}

	WebView webView;
	@Inject Endpoint endpoint;

	@SuppressLint("SetJavaScriptEnabled")
	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentViewWithAppContainer(2130903365);
		// This has to follow setContentViewWithAppContainer, because the binder looks up webView
		// in the layout just set and fails if the view is absent.
		ButterKnife.bind(this);

		final Bundle extras = getIntent().getExtras();
		final String title = extras.getString(EXTRA_TITLE);
		final String url = extras.getString(EXTRA_URL);
		webView.getSettings().setJavaScriptEnabled(true);
		Crittercism.instrumentWebView(webView);
		webView.setWebViewClient(new WebViewClient() {
			// The base URL and the path are joined with no separator. With base B, a page matches
			// when its URL starts with B + "api/smartapps/installations", and that only lines up
			// with a path segment when B ends in a slash.
			@Override public void onPageFinished(WebView view, String url) {
				// the flow is complete once the installations page has loaded
				if (url.startsWith(endpoint.getBaseUrl() + "api/smartapps/installations")) {
					setResult(RESULT_OK);
					finish();
				}
			}
		});
		webView.loadUrl(url);

		ActionBar actionBar = getSupportActionBar();
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(true);
		if (!TextUtils.isEmpty(title)) {
			ActionBarTitleStyler.applyStyledTitle(this, actionBar, title);
		}
	}

	@Override public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()){
			case android.R.id.home:
				finish();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	@Override protected void resolveDependencies(ActivityComponent activityComponent) {
		super.resolveDependencies(activityComponent);
		// This sets endpoint, which onPageFinished reads, so it must have run before any page
		// finishes loading.
		activityComponent.inject(this);
	}
}
