/*
 * Shows a login page in a WebView and collects the token from its cookies. createView inflates the
 * layout, binds webView, configures it, and installs a TokenClient whose callback is the injected
 * AccessTokenObserver. It then loads the auth service URL. Pause and resume are forwarded to that
 * same observer.
 */
package com.bratelor.android.account.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.bratelor.android.common.http.CookieParser;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.html.WebViewConfigurator;

import java.util.Locale;

import javax.inject.Inject;

import fenrero.DnsConfig;

public class WebLoginFragment extends BaseFragment {

    @Inject DnsConfig dnsConfig;
    @Inject WebViewConfigurator webViewConfigurator;
    @Inject CookieParser cookieParser;
    @Inject AccessTokenObserver accessTokenObserver;

    WebView webView;

    @Override
    public View createView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View v = inflater.inflate(2130903364, container, false);

        // Must run before webView is used below; until binding, the field is null.
        bindViews(v);

        TokenClient tokenClient = new TokenClient(CookieManager.getInstance(), cookieParser, accessTokenObserver);
        webViewConfigurator.setupWebView(webView);
        // Installed before loadUrl, so the first finished page already reaches TokenClient.
        webView.setWebViewClient(tokenClient);

        // The base URL from dnsConfig and the fixed path are joined with no separator added.
        String loginPage = String.format(Locale.ENGLISH, "%s%s", dnsConfig.getAuthServiceUrl(), "/mobile/samsung");
        webView.loadUrl(loginPage);

        return v;
    }

    @Override
    public void onFragmentPause() {
        super.onFragmentPause();
        accessTokenObserver.pause();
    }

    @Override
    public void onFragmentResume() {
        super.onFragmentResume();
        accessTokenObserver.resume();
    }


    @Override
    protected void injectDependencies(final ActivityComponent component) {
        super.injectDependencies(component);
        // The base class injects its fields first, then this component fills this fragment's
        // fields.
        component.inject(this);
    }
}
