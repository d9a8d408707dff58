/*
 * Shows a privacy policy page as one getting-started step. newInstance stores the URL in the
 * arguments. onCreateView binds the views, then loads that URL in a JavaScript-enabled WebView
 * whose load progress drives the progress bar. onPause and onResume forward to the WebView, and
 * onResume also posts the step title on the bus and clears complete, the flag that isNextEnabled
 * returns.
 */
package com.bratelor.android.gse;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class PrivacyPolicyFragment extends GettingStartedStepFragment {

    WebView webView;
    ProgressBar progressBar;

    @Inject
    Bus bus;

    private boolean complete;

    public PrivacyPolicyFragment() {}

    /**
     * Use this factory rather than the bare constructor, because onCreateView reads the URL back
     * from the PRIVACY_POLICY_URL argument.
     */
    public static PrivacyPolicyFragment newInstance(String privacyPolicyUrl) {
        Bundle args = new Bundle();
        args.putString("PRIVACY_POLICY_URL", privacyPolicyUrl);

        PrivacyPolicyFragment privacyPolicyFragment = new PrivacyPolicyFragment();
        privacyPolicyFragment.setArguments(args);
        return privacyPolicyFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(2130903365, container, false);
        bindViews(view);

        // Returning false makes this WebView load links tapped inside the page itself, rather than
        // handing them to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });

        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress){

                // The check covers progress callbacks that arrive after unbinding has nulled
                // progressBar.
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);

                    progressBar.setProgress(newProgress);
                    // Example: progress values of 10, 60 and 100 show the bar at 10 and 60 and
                    // hide it at 100; a later load shows it again.
                    if (newProgress == 100)
                        progressBar.setVisibility(View.GONE);
                }

            }

        });

        webView.getSettings().setJavaScriptEnabled(true);
        // Exposed to page scripts under the name PrivacyPolicy; it holds the activity as its
        // context.
        webView.addJavascriptInterface(new PrivacyPolicyInterface(getActivity()) , "PrivacyPolicy");

        String priivacyPolicyUrl = getArguments().getString("PRIVACY_POLICY_URL");
        webView.loadUrl(priivacyPolicyUrl);

        return view;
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
        // Uses the same string resource as getTitle and posts it so that a bus subscriber can set
        // the action bar title.
        bus.post(new ActionBarTitleEvent(getResources().getString(2131165657)));

        complete = false;
    }

    @Override
    protected void inject(FragmentComponent activityComponent) {
        super.inject(activityComponent);
        activityComponent.injectPrivacyPolicyFragment(this);
    }

    public class PrivacyPolicyInterface {

        Context context;

        public PrivacyPolicyInterface(Context context) {
            this.context = context;
        }

    }

    @Override
    public String getTitle() {
        return getResources().getString(2131165657);
    }

    @Override
    protected void onNext() {
        proceedToNextStep();
    }

    @Override
    public boolean isNextEnabled() {
        return complete;
    }

}
