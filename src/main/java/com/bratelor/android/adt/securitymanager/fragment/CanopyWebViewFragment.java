/*
 * Shows the Canopy sign-up pages in an embedded web view and acts on where the page navigates.
 * Deeplink URLs get a bearer token header and no caching. When a page under /signup-complete
 * starts loading, the fragment checks the hub location's sign-up status, and when
 * /webview-complete finishes loading it closes the activity. A completed sign-up leads to a fetch
 * of system test call to actions, and the first new one opens its own screen before this activity
 * finishes. Both Rx subscriptions are added to the injected subscription manager.
 */
package com.bratelor.android.adt.securitymanager.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import com.google.common.base.Optional;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.adt.securitymanager.helper.CanopyManager;
import com.bratelor.android.adt.securitymanager.helper.SecuritySystemUtil;
import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.pages.EmbeddedWebViewPageFragment;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.adt.securitymanager.Canopy;
import fenrero.models.hub.Hub;
import fenrero.models.recommendation.CallToAction;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class CanopyWebViewFragment extends EmbeddedWebViewPageFragment {
    @Inject
    HubConnectivityManager hubConnectivityManager;

    @Inject
    CanopyManager canopyManager;

    @Inject
    FenreRo fenreRo;

    @Inject
    CommonSchedulers commonSchedulers;

    @Inject
    SubscriptionManager subscriptionManager;

    @Inject
    AuthTokenManager authTokenManager;

    @Inject
    FeatureToggle featureToggle;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Zoom buttons are hidden, and form input is not stored.
        webView.getSettings().setDisplayZoomControls(false);
        webView.getSettings().setSaveFormData(false);
        // Deeplink pages carry an auth header (see getExtraHeaders), and are neither cached nor kept in
        // the app cache.
        if (getUrl().contains("/deeplink")) {
            webView.getSettings().setAppCacheEnabled(false);
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        }

        return view;
    }

    @Override
    protected void inject(final FragmentComponent fragmentComponent) {
        // Base class injection runs first, then the component fills this fragment's fields.
        super.inject(fragmentComponent);
        fragmentComponent.injectCanopyWebViewFragment(this);
    }

    @Override
    protected Optional<Map<String, String>> getExtraHeaders() {
        // Only deeplink pages get headers, and other pages load with none.
        if (!getUrl().contains("/deeplink")) {
            return Optional.absent();
        }

        Map<String, String> headers = new HashMap<>();
        // The value is "Bearer " followed by the token, which is read again each time headers are
        // requested. Locale.ENGLISH keeps the formatting independent of the device locale.
        headers.put("Authorization", String.format(Locale.ENGLISH, "Bearer %s", authTokenManager.getAuthToken()));
        return Optional.of(headers);
    }

    @Override
    protected void onPageLoadStarted(final String url) {
        // The query is removed first so that a parameter cannot trigger the check; for example,
        // "/page?next=/signup-complete" is cut to "/page" and ignored.
        if (stripQuery(url).contains("/signup-complete")) {
            checkSignUpStatus();
        }
    }

    @Override
    protected void onPageLoadFinished(@Nonnull final String url) {
        // Acts only once loading finishes, whereas the sign-up check runs when loading starts.
        if (stripQuery(url).contains("/webview-complete")) {
            getActivity().finish();
        }
    }

    private void checkSignUpStatus() {
        // Loads the hub, asks whether its location has reached the COMPLETED sign-up status, and
        // runs the work through the io transformer. A failure is only logged and leaves the page
        // open.
        subscriptionManager.add(hubConnectivityManager
                .loadHubOptional(true)
                .flatMap(new Func1<Optional<Hub>, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(final Optional<Hub> hub) {
                        // hub.get() assumes that a hub was found.
                        return canopyManager.hasStatus(hub.get().getLocationId(), Canopy.SignUpStatus.COMPLETED);
                    }
                })
                .compose(commonSchedulers.<Boolean>ioTransformer())
                .subscribe(new RetrofitObserver<Boolean>() {
                    @Override
                    public void onNext(final Boolean signedUp) {
                        handleSignUpStatus(signedUp);
                    }

                    @Override
                    public void onError(final RetrofitError retrofitError) {
                        logSignUpStatusError(retrofitError);
                    }
                }));
    }

    private void logSignUpStatusError(final RetrofitError retrofitError) {
        Timber.d(retrofitError, "Error checking canopy signup status after exiting canopy registration");
    }

    private void handleSignUpStatus(Boolean signedUp) {
        // If signed up, look for a system test to offer before closing; if not, close at once.
        if (signedUp) {
            subscriptionManager.add(fetchCallToActions()
                    .compose(commonSchedulers.<List<CallToAction>>ioTransformer())
                    .subscribe(new RetrofitObserver<List<CallToAction>>() {
                        @Override
                        public void onNext(final List<CallToAction> callToActions) {
                            handleCallToActions(callToActions);
                        }

                        @Override
                        public void onError(final RetrofitError retrofitError) {
                            // Any error while fetching call to actions, including a hub rejected
                            // in fetchCallToActions, closes the activity without offering a test.
                            finishActivity();
                        }
                    }));
        } else {
            getActivity().finish();
        }
    }

    private void finishActivity() {
        getActivity().finish();
    }

    /**
     * Only the first call to action that is a SYSTEM_TEST in NEW state is launched. For example,
     * given a SYSTEM_TEST that is not NEW followed by two NEW ones, only the second item is used.
     * The activity finishes whether or not one was found.
     */
    private void handleCallToActions(final List<CallToAction> callToActions) {
        for (CallToAction callToAction : callToActions) {
            if (callToAction.getType() == CallToAction.Type.SYSTEM_TEST && callToAction.getState() == CallToAction.State.NEW) {
                launchSystemTest(callToAction);
                break;
            }
        }

        getActivity().finish();
    }

    private void launchSystemTest(final CallToAction callToAction) {
        // Opens the test screen as a slide-up modal inside FragmentWrapperActivity, with the call
        // to action as its arguments.
        startActivity(FragmentWrapperActivity.createIntent((Context) getActivity(), SystemTestCallToActionFragment.class, SystemTestCallToActionFragment.createArguments(callToAction), AncillaryActivity.Transition.SLIDE_UP_MODAL));
    }

    private String stripQuery(@Nonnull final String url) {
        // Keeps everything before the first question mark, and a URL with no question mark comes
        // back whole.
        return url.split("\\?")[0];
    }

    /**
     * Package-visible fetch of the system test call to actions for the current hub's location.
     */
    Observable<List<CallToAction>> fetchCallToActions() {
        return hubConnectivityManager
                .loadHubOptional(true)
                .flatMap(new Func1<Optional<Hub>, Observable<List<CallToAction>>>() {
                    @Override
                    public Observable<List<CallToAction>> call(final Optional<Hub> hubOptional) {
                        // orNull lets isAdtHub receive a missing hub as null instead of get()
                        // throwing. Any hub it rejects ends the stream with an unexpected
                        // RetrofitError, and no request is sent.
                        if (!SecuritySystemUtil.isAdtHub(hubOptional.orNull())) {
                            return Observable.error(RetrofitError.unexpectedError(new IllegalStateException()));
                        }
                        return fenreRo.getCallToActions(hubOptional.get().getLocationId(), CallToAction.Type.SYSTEM_TEST);

                    }
                });
    }
}
