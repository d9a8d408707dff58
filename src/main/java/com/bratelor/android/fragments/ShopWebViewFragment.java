/*
 * Shows a shop page in a WebView inside a swipe-to-refresh layout, loading it with authorization
 * and client headers on first creation. Links stay inside the same WebView. The options-menu
 * reload, back and forward actions act on the WebView's history, and back and forward are enabled
 * from canGoBack and canGoForward. That enabled state is rechecked whenever a page finishes or the
 * history moves. The back key walks the page history before falling through to the base fragment.
 * The WebView's history is saved and restored with the fragment, and it pauses and resumes along
 * with the fragment.
 */
package com.bratelor.android.fragments;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.bratelor.android.R;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.di.component.fragments.FragmentComponent;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class ShopWebViewFragment extends BaseFragment {

    public static final String TAG = ShopWebViewFragment.class.getName();

    @Inject AuthTokenManager authTokenManager;

    @BindView(R.id.progress_bar) ProgressBar progressBar;
    @BindView(R.id.swipe_refresh_layout) SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.web_view) WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_web_view, container, false);
        bindViews(view);

        configureWebView();
        configureSwipeToRefresh();

        // Only the first creation loads the start page. After recreation, onViewStateRestored
        // restores the saved history instead, so the page is not loaded twice.
        if (savedInstanceState == null) {
            String url = "https://shop-api.example/auth/tokenAuth?redirect=https://shop-api" +
                    ".example/shop/offer/extend";
            // The headers go only with this request; later loads through view.loadUrl(url) in
            // shouldOverrideUrlLoading pass no extra headers.
            webView.loadUrl(url, buildHeaders());
        }

        return view;
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_shop_web, menu);
        super.onCreateOptionsMenu(menu, inflater);
        // Posts the shop title on the bus each time the menu is created.
        bus.post(new ActionBarTitleEvent(getString(R.string.title_shop)));
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_reload:
                webView.reload();
                return true;
            case R.id.action_back:
                // With no history this does nothing but still returns true, marking the item as
                // handled.
                if (webView.canGoBack()) {
                    webView.goBack();
                    // Invalidating the menu makes onPrepareOptionsMenu recheck which of back and
                    // forward are enabled.
                    getActivity().invalidateOptionsMenu();
                }
                return true;
            case R.id.action_forward:
                if (webView.canGoForward()) {
                    webView.goForward();
                    getActivity().invalidateOptionsMenu();
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public void onPrepareOptionsMenu(Menu menu) {
        // Runs again after each invalidateOptionsMenu, so the enabled items track the WebView's
        // current history.
        menu.findItem(R.id.action_back).setEnabled(webView.canGoBack());
        menu.findItem(R.id.action_forward).setEnabled(webView.canGoForward());
    }

    @Override public void onDestroyView() {
        // The refresh listener is removed first so that no pull can reach the WebView once it is
        // destroyed.
        swipeRefresh.setOnRefreshListener(null);
        webView.destroy();
        super.onDestroyView();
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Stores the WebView's back/forward history in the fragment's Bundle, and
        // onViewStateRestored reads it back.
        webView.saveState(outState);
    }

    @Override public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        webView.restoreState(savedInstanceState);
    }

    @Override public void onResume() {
        super.onResume();
        // Lets the WebView pause and resume its page processing along with the fragment.
        webView.onResume();
    }

    @Override public void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override protected void inject(FragmentComponent component) {
        super.inject(component);
        component.injectShopWebViewFragment(this);
    }

    @Override public boolean onBackPressed() {
        // Page history comes first; only when no history is left does back go to BaseFragment's
        // handling.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }

        return super.onBackPressed();
    }

    private void configureSwipeToRefresh() {
        TypedValue typedValue = new TypedValue();
        // Resolves the theme's colorAccent so the refresh spinner uses it; typedValue.data holds
        // the resolved color.
        getContext().getTheme().resolveAttribute(R.attr.colorAccent, typedValue, true);
        swipeRefresh.setColorSchemeColors(typedValue.data);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                // A pull reloads the page, and onPageFinished then stops the spinner.
                webView.reload();
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebView() {
        WebSettings webSettings = webView.getSettings();

        //noinspection SetJavaScriptEnabled
        webSettings.setJavaScriptEnabled(true);

        // Turns on the web storage APIs for the loaded pages.
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override public void onProgressChanged(WebView view, int newProgress) {
                // Page events can arrive after the fragment's view is gone, so each callback
                // checks getView() before touching the bound views.
                if(getView() == null) {
                    return;
                }
                // WebChromeClient reports progress from 0 to 100, so the bar fills only if its
                // maximum is 100.
                progressBar.setProgress(newProgress);
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            // Loading every URL into this same WebView keeps navigation inside the fragment, and
            // returning true marks the load as handled here.
            @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if(getView() == null) {
                    return;
                }
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override public void onPageFinished(WebView view, String url) {
                if(getView() == null) {
                    return;
                }
                // Ends a pull-to-refresh, hides the progress bar and rechecks back and forward,
                // since the history may have grown.
                swipeRefresh.setRefreshing(false);
                progressBar.setVisibility(View.GONE);
                getActivity().invalidateOptionsMenu();
            }
        });
    }

    private Map<String, String> buildHeaders() {
        Map<String, String> headers = new HashMap<>();

        // Example: a token "abc" gives "Bearer abc". Locale.ENGLISH keeps the formatting
        // independent of the device locale.
        headers.put("Authorization", String.format(Locale.ENGLISH, "Bearer %s", authTokenManager.getAuthToken()));
        headers.put("X-ST-Client-OS", "Android " + Build.VERSION.RELEASE);

        // Joins the manufacturer, model and board with single spaces.
        String deviceModel = String.format("%s %s %s", Build.MANUFACTURER, Build.MODEL, Build.BOARD);
        headers.put("X-ST-Client-DeviceModel", deviceModel);
        headers.put("X-ST-Client-AppVersion", "2.18.0");
        // Sends the language's display name in the default locale's own language, such as
        // "English" or "Deutsch", not a tag such as "en".
        headers.put("accept-language", Locale.getDefault().getDisplayLanguage());

        return headers;
    }

}
