/*
 * newInstance puts the URL in the arguments and makes the listener this fragment's target.
 * onCreateView inflates the layout and wires the close button. It then turns on JavaScript in the
 * web view, adds the bridge object, and either loads the URL on first creation or restores the
 * saved web state. The bridge's oauthComplete hops to the view's thread before telling the
 * listener. onPause and onResume are passed on to the web view, and onSaveInstanceState saves its
 * state for the next creation.
 */
package com.bratelor.strongman.oauth;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.RestrictTo;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bratelor.strongman.R;

import timber.log.Timber;

/**
 * Shows another service's sign-in page over the web app. The page that the sign-in ends on calls
 * {@code androidJSHandler.oauthComplete("true"|"false")}; the close button gives up. Either way the
 * result goes to the fragment that opened this one (its target fragment, so that it survives
 * recreation).
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class OauthFragment extends Fragment {

    private static final String KEY_URL = "url";
    /**
     * The global name under which the page's script sees OauthInterface.
     */
    private static final String INTERFACE_NAME = "androidJSHandler";

    private WebView webView;

    /**
     * The type bound makes the listener both a Fragment and an OauthResultListener, so it can be
     * set as the target and later cast back by getListener.
     */
    public static <L extends Fragment & OauthResultListener> OauthFragment newInstance(String url, L listener) {
        OauthFragment fragment = new OauthFragment();
        Bundle args = new Bundle();
        args.putString(KEY_URL, url);
        fragment.setArguments(args);
        fragment.setTargetFragment(listener, 0);
        return fragment;
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_oauth, container, false);
        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OauthResultListener listener = getListener();
                if (listener != null) {
                    listener.onCloseRequested();
                }
            }
        });

        webView = (WebView) view.findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links and redirects inside this web view instead of handing
        // them to a browser, so the sign-in flow reaches its final page here.
        webView.setWebViewClient(new WebViewClient());
        webView.addJavascriptInterface(new OauthInterface(), INTERFACE_NAME);
        // The URL is loaded only on first creation. After recreation, restoreState brings back the
        // page and history instead of starting the sign-in over.
        if (savedInstanceState == null) {
            webView.loadUrl(getArguments().getString(KEY_URL));
        } else {
            webView.restoreState(savedInstanceState);
        }
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The state can be saved before onCreateView has run, while webView is still null.
        if (webView != null) {
            webView.saveState(outState);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    private OauthResultListener getListener() {
        Fragment target = getTargetFragment();
        // Gives null when there is no target or it is not a listener. Both callers then do
        // nothing.
        return target instanceof OauthResultListener ? (OauthResultListener) target : null;
    }

    private class OauthInterface {

        @JavascriptInterface
        public void oauthComplete(final String message) {
            Timber.i("oauthComplete: %s", message);
            // Called on the web view's JavaScript thread; the listener changes fragments.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    OauthResultListener listener = getListener();
                    // The posted task can run after the fragment has left its activity. isAdded
                    // keeps the result from reaching a listener that is no longer shown.
                    if (listener != null && isAdded()) {
                        // parseBoolean gives true only for "true" in any letter case. "TRUE" gives
                        // true, while "yes", "1" or null give false.
                        listener.onOauthFinished(Boolean.parseBoolean(message));
                    }
                }
            });
        }
    }
}
