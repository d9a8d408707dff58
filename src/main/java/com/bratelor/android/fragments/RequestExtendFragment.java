/*
 * Shows an external extend-request page in a WebView, with a progress bar and a close action.
 * onCreateView binds the views and turns on JavaScript and wide-viewport layout. onStart installs
 * a client that shows the progress bar while a page loads and reveals the close item once the
 * thank-you page finishes, then loads the page. onResume and onPause pair bus registration with
 * the WebView's own resume and pause. The options menu posts the close icon and the title on the
 * bus, and choosing close finishes the activity with an animation.
 */
package com.bratelor.android.fragments;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.crittercism.app.Crittercism;
import com.bratelor.android.R;
import com.bratelor.android.activities.events.ActionBarHomeIconEvent;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.util.NavigationAnimationService;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 Loads the extend request page in a WebView
 */
public class RequestExtendFragment extends BaseFragment {

    @Inject Bus bus;
    @Inject NavigationAnimationService navigationService;

    /**
     * Both views are bound in onCreateView, and the later lifecycle methods use them without
     * checks.
     */
    WebView webView;
    ProgressBar progressBar;

    /**
     * Set when the options menu is created, and kept hidden until the thank-you page finishes
     * loading.
     */
    private MenuItem closeMenuItem;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_request_extend, container, false);
        bindViews(rootView);

        WebSettings settings = webView.getSettings();
        // The SuppressLint annotation on this method silences the lint warning about enabling
        // JavaScript.
        settings.setJavaScriptEnabled(true);
        Crittercism.instrumentWebView(webView);
        // Overview mode together with a wide viewport scales the page so that its full width fits
        // the screen when it first loads.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setBuiltInZoomControls(false);

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        bus.register(this);
        webView.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart sets a new client, replacing any earlier one, and then loads the page again, so
        // the page reloads every time the fragment starts.
        webView.setWebViewClient(new WebViewClient() {
            @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The isAdded check stops callbacks that arrive after the fragment is detached
                // from touching the progress bar or the menu item.
                if (isAdded()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override public void onPageFinished(WebView view, String url) {
                if (isAdded()) {
                    progressBar.setVisibility(View.GONE);
                    // Only an exact match, ignoring case, on the thank-you page URL reveals close;
                    // any other finished page leaves it unchanged.
                    if (url.equalsIgnoreCase("https://shop.vendor.example/#!/thank-you")) {
                        setCloseVisible(true);
                    }
                }
            }
        });

        // Load a blank page before loading the extend page
        webView.loadUrl("about:blank");
        webView.loadUrl("https://www.vendor.example/extend");
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
        webView.onPause();
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_request_extend, menu);
        closeMenuItem = menu.findItem(R.id.action_close);
        // Close starts hidden each time the menu is built, even if the thank-you page was already
        // reached.
        setCloseVisible(false);

        bus.post(new ActionBarHomeIconEvent(ActionBarHomeIconEvent.HomeIcon.CLOSE));
        bus.post(new ActionBarTitleEvent(getResources().getString(R.string.title_request_extend_fragment)));
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            // Close finishes the whole activity; any other item goes to the superclass, and its
            // result is returned.
            case R.id.action_close:
                navigationService.finishWithAnimation(getActivity());
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    /**
     * BaseFragment's injection runs first, then the fragment component fills bus and
     * navigationService.
     */
    @Override protected void inject(final FragmentComponent parentComponent) {
        super.inject(parentComponent);
        parentComponent.injectRequestExtendFragment(this);
    }

    private void setCloseVisible(final boolean closeVisible) {
        closeMenuItem.setVisible(closeVisible);
    }
}
