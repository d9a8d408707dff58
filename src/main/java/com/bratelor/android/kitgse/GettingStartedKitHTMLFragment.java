/*
 * Runs the kit setup step as a web page shown in a WebView. On each resume it picks which
 * installed smart app to show: the one already recorded on the activity, else the one in the
 * config, else it installs a new one through the network call and uses the returned id. All
 * network and web-view subscriptions go into one SubscriptionManager, which is refreshed on resume
 * and emptied on pause, so no work outlives the visible screen. When the OLD_GSE_SCREENS_ONLY
 * feature is on, both config loading and page loading are skipped.
 */
package com.bratelor.android.kitgse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.featuretoggles.Feature;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.gse.GettingStartedStepFragment;
import com.bratelor.android.html.WebViewConfigurator;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.ActionBarTitleStyler;

import javax.inject.Inject;

import fenrero.RetrofitError;

import fenrero.Endpoint;
import fenrero.FenreRo;
import fenrero.models.smartapp.InstallationAndPage;
import fenrero.models.smartapp.InstalledSmartApp;
import fenrero.rx.RetrofitObserver;

public class GettingStartedKitHTMLFragment extends GettingStartedStepFragment {

    /**
     * Set by newInstance or restored from saved state; onCreate falls back to the arguments when
     * it is still null.
     */
    KitHtmlFragmentConfig config;

    @Inject
    FenreRo fenreRo;

    @Inject
    SubscriptionManager subscriptionManager;

    /**
     * The three view fields below are filled by the view binder during onCreateView.
     */
    WebView webView;
    TextView unavailableText;
    View progressBar;

    @Inject
    WebViewConfigurator webViewConfigurator;

    @Inject
    Endpoint endpoint;

    @Inject
    FeatureToggle featureToggle;

    /**
     * Config is set on the field directly and stored in the arguments; after recreation it comes
     * back from the serializable read under "CONFIG_KEY" in onCreate.
     */
    public static GettingStartedKitHTMLFragment newInstance(final KitHtmlFragmentConfig config) {
        final GettingStartedKitHTMLFragment gettingStartedKitHTMLFragment = new GettingStartedKitHTMLFragment();
        gettingStartedKitHTMLFragment.config = config;
        final Bundle args = new Bundle();
        args.putSerializable("CONFIG_KEY", config);
        gettingStartedKitHTMLFragment.setArguments(args);
        return gettingStartedKitHTMLFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With OLD_GSE_SCREENS_ONLY enabled nothing below runs, so config may stay null and the
        // action bar title is left unchanged.
        if (!featureToggle.isEnabled(Feature.OLD_GSE_SCREENS_ONLY)) {
            // A value already on the field, from newInstance or from state restore, takes priority
            // over the arguments copy.
            if (config == null) {
                config = (KitHtmlFragmentConfig) getArguments().getSerializable("CONFIG_KEY");
            }

            // Reached when the fragment was built without newInstance, so neither the field nor
            // the arguments hold a config.
            if (config == null) {
                throw new IllegalStateException("GettingStartedKitHTMLFragment must be created with " +
                        " an instance fo KitHtmlFragmentConfig");
            }

            ActionBarTitleStyler.applyStyledTitle(getActivity(), ((BaseActivity)getActivity()).getSupportActionBar(), config.getTitle());
        }
    }

    @Override
    public String getTitle() {
        return getString(2131166033);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(2130903173, container, false);
        bindViews(layout);
        return layout;
    }

    /**
     * Replaces both the page and the spinner with an error message; only called when installing
     * the smart app fails.
     */
    final void showUnavailableText() {
        webView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        unavailableText.setText(getString(2131166088));
        unavailableText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with unsubscribeAll in onPause so each resume starts with a fresh set of
        // subscriptions.
        subscriptionManager.refresh();
        if (!featureToggle.isEnabled(Feature.OLD_GSE_SCREENS_ONLY)) {
            // The activity's id wins over the config's, so a page already chosen in this flow is
            // reused instead of installing again.
            String appId = getGseActivity().getKitSmartAppId();
            String configuredAppId = config.getInstalledAppId().orNull();
            if (appId != null) {
                loadKitWebView(appId);
            } else if (configuredAppId != null) {
                // Storing the configured id on the activity makes later resumes take the first
                // branch.
                getGseActivity().setKitSmartAppId(configuredAppId);
                loadKitWebView(configuredAppId);
            } else {
                // Reached only when neither source has an id, so the app is installed at most
                // until an id gets stored.
                installSmartApp();
            }
        }
    }

    @Override
    protected void inject(FragmentComponent component) {
        super.inject(component);
        component.injectGettingStartedKitHTMLFragment(this);
    }

    private void installSmartApp() {
        // The subscription is held by the manager, so pausing the fragment cancels a pending
        // install.
        subscriptionManager.add(
            fenreRo.configureSmartApp(
                config.getSmartAppId(),
                config.getSmartAppVersionId(),
                getGseActivity().getLocationId(),
                null,
                null,
                null)
                .compose(CommonSchedulers.ioTransform())
                .subscribe(new RetrofitObserver<InstallationAndPage>() {
                    @Override
                    public void onNext(InstallationAndPage data) {
                        handleInstallation(data);
                    }

                    @Override
                    public void onError(RetrofitError error) {
                        reportRetrofitError(error, "getting installation for kit");
                        showUnavailableText();
                    }

                    public void handleInstallation(InstallationAndPage response) {
                        InstalledSmartApp app = response.getInstalledSmartApp();
                        // The new id is stored before loading so a later resume reuses it instead
                        // of installing a second time.
                        getGseActivity().setKitSmartAppId(app.getId());
                        loadKitWebView(app.getId());
                    }
                }));
    }

    private void loadKitWebView(String appId) {
        // The web view is set up first, then its client with the progress bar, then the page is
        // loaded; the loading subscription is added to the manager so onPause stops it.
        webViewConfigurator.setupWebView(webView);
        webViewConfigurator.setupClientForWebView(webView, progressBar);
        subscriptionManager.add(webViewConfigurator.setupWebviewForSmartAppAction(
                getGseActivity().getLocationId(), appId, "tutorial", webView));
    }

    @Override
    public void onPause() {
        super.onPause();
        subscriptionManager.unsubscribeAll();
    }

    @Override
    public boolean isNextEnabled() {
        return true;
    }

    @Override
    protected void onNext() {
        proceedToNextStep();
    }

    @Override
    public boolean shouldSkipPjoin() {
        // True on TV hubs, so the choice depends only on the activity's hub type.
        return getGseActivity().isTv();
    }
}
