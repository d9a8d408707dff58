/*
 * Shows the support screen, whose six actions open URLs, send an email or start other screens.
 * Three of these actions depend on support info fetched for the stored location id. onResume
 * starts that request on an IO thread and delivers results on the main thread; the observer stores
 * the answer and re-runs bindViews, which shows those three views once supportInfo is set. onPause
 * unsubscribes everything registered with subscriptionManager, so a response that arrives after
 * pause is not delivered.
 */
package com.bratelor.android.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.R;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.activities.events.ActionBarHomeIconEvent;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.common.ui.SmartAlert;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.IntentManager;
import com.squareup.otto.Bus;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import fenrero.FenreRo;
import fenrero.models.support.SupportInfo;

import timber.log.Timber;

public final class SupportFragment extends BaseFragment {
    @Inject
    FenreRo fenreRo;

    @Inject
    IntentManager intentManager;

    @Inject
    SubscriptionManager subscriptionManager;

    @Inject
    Bus bus;

    @Inject
    StringPreference locationIdPreference;

    @Inject
    FeatureToggle featureToggle;

    /**
     * Holds the welcome, visit-support and email-support views, which are the ones whose click
     * handlers read supportInfo; the view binder fills this list.
     */
    List<View> views;

    TextView copyrightView;

    /**
     * Null until a support-info request succeeds. SupportFragment$SupportInfoObserver sets it.
     */
    SupportInfo supportInfo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_support, container, false);
        bindViews(root);
        copyrightView.setText(String.format(getString(R.string.support_copyright), 2016));
        return root;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        bus.post(new ActionBarHomeIconEvent(ActionBarHomeIconEvent.HomeIcon.CLOSE));
        bus.post(new ActionBarTitleEvent(getResources().getString(R.string.support)));
    }

    @Override
    public void onResume() {
        super.onResume();
        subscriptionManager.refresh();
        // Runs before the request so that the three support-info views stay hidden until a
        // response arrives, or stay visible if supportInfo is left over from an earlier resume.
        bindViews();

        // Without a location id no request is made; supportInfo keeps its previous value and the
        // user sees an error alert.
        if (locationIdPreference.isSet()) {
            String locationId = locationIdPreference.get();
            Subscription subscription = fenreRo.getSupportInfo(locationId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SupportFragment$SupportInfoObserver(this));

            // Registered here so that onPause() can unsubscribe it through subscriptionManager.
            subscriptionManager.add(subscription);
        } else {
            Timber.e("Current location id is not set");
            SmartAlert.errorResource(getActivity(), R.string.alert_message_location_id_error).show();
        }
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        super.injectComponent(component);
        component.inject(this);
    }

    // Shows the support links only once the support info has been loaded.
    final void bindViews() {
        ButterKnife.apply(views, new SupportFragment$SupportInfoVisibilityAction(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        subscriptionManager.unsubscribeAll();
    }

    /**
     * This handler and the next two read supportInfo. Their views are in views and stay hidden
     * while it is null, so they can only be clicked after a response.
     */
    void openWelcomeUrl() {
        String url = supportInfo.getWelcomeUrl();
        intentManager.openUrl(url);
    }

    void openSupportUrl() {
        String supportUrl = supportInfo.getSupportUrl();
        intentManager.openUrl(supportUrl);
    }

    void emailSupport() {
        String emailSupport = supportInfo.getEmail();
        intentManager.sendEmail(emailSupport);
    }

    void openHelpDebug() {
        // Needs the fragment to be attached, since getActivity() supplies both the context for the
        // intent and the activity that starts it.
        Intent intent = FragmentWrapperActivity.createIntent(getActivity(), HelpUsDebugFragment.class, AncillaryActivity.Transition.SLIDE_IN);
        getActivity().startActivity(intent);
    }

    void openAbout() {
        Intent intent = FragmentWrapperActivity.createIntent(getActivity(), AboutPageFragment.class, AncillaryActivity.Transition.SLIDE_IN);
        getActivity().startActivity(intent);
    }

    void openPrivacyPolicy() {
        // Unlike the three handlers above, this one takes its URL from a string resource, so it
        // works without supportInfo.
        intentManager.openUrl(getString(R.string.env_privacy_policy_url));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Tracking runs on every start, including when the user returns from the screens opened
        // above.
        Smartlytics.trackScreen(getActivity(), "Support");
    }
}
