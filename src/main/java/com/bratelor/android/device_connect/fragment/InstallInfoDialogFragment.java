/*
 * Shows a dialog whose WebView loads a content URL. newInstance stores the URL in the arguments
 * bundle, and inject reads it back to build an InstallInfoComponent whose InstallInfoModule
 * carries this fragment and the URL, which fills presenter. onCreate hands presenter to the base
 * class, and onCreateView binds and configures the WebView. loadUrl, the InstallInfoPresentation
 * method, then drives that WebView, so it needs the view bound first.
 */
package com.bratelor.android.device_connect.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratelor.android.device_connect.fragment.di.module.InstallInfoModule;
import com.bratelor.android.device_connect.fragment.presentation.InstallInfoPresentation;
import com.bratelor.android.device_connect.fragment.presenter.InstallInfoPresenter;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.mvp.BasePresenterDialogFragment;

import javax.inject.Inject;

public class InstallInfoDialogFragment extends BasePresenterDialogFragment implements InstallInfoPresentation {

    static final String className = InstallInfoDialogFragment.class.getName();

    @BindView(2131886891)
    WebView webView;

    @Inject
    InstallInfoPresenter presenter;

    /**
     * The key written here must match the one inject reads, or contentUrl comes back null.
     */
    public static InstallInfoDialogFragment newInstance(final String contentUrl) {
        final Bundle args = new Bundle();
        args.putString("INTENT_EXTRA_CONTENT_URL", contentUrl);

        final InstallInfoDialogFragment fragment = new InstallInfoDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setPresenter(presenter);
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // setStyle only takes effect if applied before the super call builds the dialog.
        setStyle(STYLE_NORMAL, 2131493170);
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is attached by the framework.
        final View platformView = inflater.inflate(2130903219, container, false);
        bindViews(platformView);
        // Must follow bindViews, since webView is null until bound.
        setupWebView();

        return platformView;
    }

    @Override
    protected void inject(final FragmentComponent fragmentComponent) {
        super.inject(fragmentComponent);

        // Assumes arguments were set, as newInstance does; without them getArguments() returns
        // null and this line throws.
        final String contentUrl = getArguments().getString("INTENT_EXTRA_CONTENT_URL");

        fragmentComponent
                .createInstallInfoComponent(new InstallInfoModule(this, contentUrl))
                .inject(this);

    }

    @OnClick(2131886890)
    public void onCloseClicked() {
        dismiss();
    }

    @Override
    public void loadUrl(final String url) {
        webView.loadUrl(url);
    }

    private void setupWebView() {
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());

        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
    }
}
