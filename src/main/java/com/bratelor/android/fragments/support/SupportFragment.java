/*
 * Shows a help and support screen for one location. onCreate reads the location id from arguments
 * built by createArguments, and onCreateView inflates and binds the rows. onStart requests the
 * support info and shows three rows once it arrives. The loaded info sits in a @State field, so it
 * is saved and restored with the fragment; the load's subscription is held by subscriptionManager
 * and cancelled in onStop. Row taps open embedded web pages, an email, or wrapper activities
 * hosting other support fragments, while onCreateOptionsMenu posts bus events that set the action
 * bar's close icon and title.
 */
package com.bratelor.android.fragments.support;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bratelor.android.R;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.activities.events.ActionBarHomeIconEvent;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.pages.view.BasicSelectableElementView;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.IntentManager;
import com.squareup.otto.Bus;

import icepick.State;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.support.SupportInfo;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public final class SupportFragment extends BaseFragment implements FragmentWrapperActivity.ConnectivitySnackbarDisplayer {

    /**
     * The Parcelable is stored under "key_arguments", the same key onCreate reads, so the fragment
     * needs arguments built here.
     */
    public static Bundle createArguments(GenericLocationArguments boxedLocationId) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("key_arguments", boxedLocationId);
        return arguments;
    }

    /**
     * These rows are set to GONE by updateVisibility while supportInformation is null and to
     * VISIBLE once it is set.
     */
    @BindViews({2131887145, 2131887147, 2131887149})
    List<View> views;

    @BindView(R.id.copyright)
    BasicSelectableElementView copyrightView;

    @Inject CommonSchedulers commonSchedulers;
    @Inject FenreRo fenreRo;
    @Inject IntentManager intentManager;
    @Inject SubscriptionManager subscriptionManager;
    @Inject Bus bus;

    /**
     * Saved and restored through the Icepick injector, so after recreation the rows can show
     * before a new load completes.
     */
    @State SupportInfo supportInformation;

    private String locationId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must be non-null and hold this key, otherwise this line throws.
        GenericLocationArguments arguments = getArguments().getParcelable("key_arguments");
        locationId = arguments.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.support_fragment, container, false);
        bindViews(view);
        copyrightView.setTitle(getString(R.string.copyright, 2019));

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        bus.post(new ActionBarHomeIconEvent(ActionBarHomeIconEvent.HomeIcon.CLOSE));
        bus.post(new ActionBarTitleEvent(getString(R.string.help_support)));
    }

    @Override public void onStart() {
        super.onStart();

        // updateVisibility runs before the load so that a restored supportInformation shows the
        // rows straight away.
        subscriptionManager.refresh();
        updateVisibility();

        // Only the first available value is used, and compose applies the shared network-waiting
        // scheduling before subscribing.
        Subscription loadSupportInfo =
                fenreRo.getSupportInfo(locationId)
                        .firstAvailableValue()
                        .compose(commonSchedulers.<SupportInfo>awaitNetworkWithThreading())
                        .subscribe(new RetrofitObserver<SupportInfo>() {
                            @Override public void onError(RetrofitError error) {
                                Timber.d(error, "Error during fenreRo.getSupportInfo");
                                // On failure the rows keep their previous visibility and only a
                                // no-connectivity alert is shown.
                                SupportFragment.this.showErrorAlert(getString(R.string.no_connectivity));
                            }

                            @Override public void onNext(SupportInfo supportInformation) {
                                handleSupportInfo(supportInformation);
                            }

                            void handleSupportInfo(SupportInfo supportInformation) {
                                // The field is assigned before updateVisibility because the
                                // delayed runnables read it.
                                SupportFragment.this.supportInformation = supportInformation;
                                updateVisibility();
                            }
                        });

        // Registered so that unsubscribeAll in onStop cancels the load if the fragment stops
        // first.
        subscriptionManager.add(loadSupportInfo);
    }

    @Override protected void inject(FragmentComponent component) {
        super.inject(component);
        component.injectSupportFragment(this);
    }

    // Shows the bound rows only once support info is available.
    private void updateVisibility() {
        ButterKnife.apply(views, new ButterKnife.Action<View>() {
            @Override public void apply(final View view, int index) {
                // Each row changes 250 ms later. The null check happens when the runnable runs,
                // not when it is posted, so a value set in between still counts.
                view.postDelayed(new Runnable() {
                    @Override public void run() {
                        view.setVisibility(supportInformation == null ? View.GONE : View.VISIBLE);
                    }
                }, 250);
            }
        });
    }

    @Override public void onStop() {
        super.onStop();
        subscriptionManager.unsubscribeAll();
    }

    @OnClick(R.id.welcome_to_bratelor_row)
    void welcomeToBrateLor() {
        String welcomeUrl = supportInformation.getWelcomeUrl();
        intentManager.openEmbeddedWebPage(getActivity(),
                welcomeUrl, getString(R.string.support_welcome), AncillaryActivity.Transition.SLIDE_IN);
    }

    @OnClick(R.id.visit_support_row)
    void visitSupport() {
        String supportUrl = supportInformation.getSupportUrl();
        intentManager.openEmbeddedWebPage(getActivity(),
                supportUrl, getString(R.string.support_visit), AncillaryActivity.Transition.SLIDE_IN);
    }

    @OnClick(R.id.email_support_row)
    void emailSupport() {
        String email = supportInformation.getEmail();
        intentManager.sendFeedback(email);
    }

    @OnClick(R.id.help_debug_row)
    void helpDebug() {
        // helpDebug and about both open FragmentWrapperActivity hosting a fragment class with the
        // slide-in transition, and neither needs the loaded info.
        Intent intent = FragmentWrapperActivity.createIntent((Context) getActivity(), HelpUsDebugFragment.class, AncillaryActivity.Transition.SLIDE_IN);
        getActivity().startActivity(intent);
    }

    @OnClick(R.id.about_row)
    void about() {
        Intent intent = FragmentWrapperActivity.createIntent((Context) getActivity(), AboutPageFragment.class, AncillaryActivity.Transition.SLIDE_IN);
        getActivity().startActivity(intent);
    }

    @OnClick(R.id.privacy_row)
    void privacyPolicy() {
        // The privacy page URL comes from a string resource, so this row works without
        // supportInformation.
        intentManager.openEmbeddedWebPage(getActivity(),
            getString(R.string.support_url_privacy_policy), getString(R.string.privacy_policy), AncillaryActivity.Transition.SLIDE_IN);
    }

    @Override public void onResume() {
        super.onResume();
        // The screen is tracked on every resume, not only the first.
        Smartlytics.trackScreen(getActivity(), "Support");
    }
}
