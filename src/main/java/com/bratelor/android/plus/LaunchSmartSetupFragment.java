/*
 * Tab fragment that fetches the marketplace PlusNode list for the stored location and shows it
 * through a child SmartSetupFragment in R.id.fragment_container. onActivityCreated refreshes the
 * subscription manager and starts the load. marketplaceObserver swaps in a new child only when the
 * list differs from the copy kept in plusNodes, and hides the spinner on success and on error.
 * onDestroyView ends the subscriptions. onActivityResult opens one of two GSE activities depending
 * on a feature toggle. loadPlusNodes is protected so a subclass can replace how loading starts.
 */
package com.bratelor.android.plus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TabHost;

import com.inkapplications.preferences.EnumPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.R;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.featuretoggles.Feature;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.gse.GSEActivity;
import com.bratelor.android.gse_v2.activity.GseV2Activity;
import com.bratelor.android.gse_v2.module.configuration.HubClaimGseConfiguration;
import com.bratelor.android.main.MainNavButton;
import com.bratelor.android.main.PrimaryActivity;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import fenrero.RetrofitError;
import rx.Observer;

import fenrero.FenreRo;
import fenrero.models.plus.PlusNode;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class LaunchSmartSetupFragment extends BaseFragment {
    public static final String TAG = LaunchSmartSetupFragment.class.getSimpleName();

    /**
     * Assigned by the view binder during bindViews in onCreateView and cleared by its unbinder.
     */
    ProgressBar spinner;

    @Inject
    FenreRo fenreRo;

    @Inject
    SubscriptionManager subscriptionManager;

    @Inject
    StringPreference locationIdPreference;

    @Inject
    EnumPreference<PrimaryActivity.PrimaryNavigationIntent> navigationIntentPreference;

    @Inject
    FeatureToggle featureToggle;

    /**
     * Copy of the last list handed to the child fragment, saved by Icepick. It starts empty, so
     * the first non-empty result always differs from it and is shown.
     */
    ArrayList<PlusNode> plusNodes = new ArrayList<>();

    /**
     * A single observer instance serves every load this fragment starts.
     */
    private Observer<List<PlusNode>> marketplaceObserver = new RetrofitObserver<List<PlusNode>>() {
        @Override
        public void onNext(List<PlusNode> plusNodes) {
            updatePlusNodes(plusNodes);
            spinner.setVisibility(View.GONE);
        }

        @Override
        public void onError(RetrofitError e) {
            reportRetrofitError(e, "Error executing phrase.");
            // The spinner is hidden here as well as in onNext.
            spinner.setVisibility(View.GONE);
        }

        public void updatePlusNodes(List<PlusNode> plusNodes) {
            // A null or empty list only logs; the current child and plusNodes stay as they were.
            if (plusNodes != null && plusNodes.size() > 0 ) {
                // List equality compares elements pairwise in order. A reload that returns the
                // same nodes does nothing, while any added, removed or reordered node replaces the
                // child.
                if (!plusNodes.equals(LaunchSmartSetupFragment.this.plusNodes)) {
                    SmartSetupFragment smartSetupFragment = SmartSetupFragment.newInstance(plusNodes, R.id.fragment_container);
                    // commitAllowingStateLoss lets the swap go through even when the result
                    // arrives after the activity has saved its state, where commit() would throw.
                    getChildFragmentManager().beginTransaction().replace(R.id.fragment_container, smartSetupFragment).commitAllowingStateLoss();
                    // Cleared and refilled in place rather than reassigned, so the field keeps the
                    // same ArrayList instance.
                    LaunchSmartSetupFragment.this.plusNodes.clear();
                    LaunchSmartSetupFragment.this.plusNodes.addAll(plusNodes);
                }
            } else {
                Timber.e("There are no PlusNodes to display.");
            }
        }
    };

    /**
     * Builds this fragment's tab with a MainNavButton indicator; the tab tag is TAG, the class's
     * simple name.
     */
    public static TabHost.TabSpec createTabSpec(TabHost tabHost, Context c) {
        MainNavButton mainNavButton = new MainNavButton(c);
        mainNavButton.setImage(R.drawable.neutral_bratelor);
        mainNavButton.setText(R.string.launch_shop_sync);

        return tabHost.newTabSpec(TAG)
                .setIndicator(mainNavButton);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_smart_setup_container, container, false);
        bindViews(rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(final Bundle bundle) {
        super.onActivityCreated(bundle);
        // Subscriptions added by loadPlusNodes live until onDestroyView() stops this manager.
        subscriptionManager.refresh();
        loadPlusNodes();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Marks the marketplace as the navigation intent each time the fragment starts.
        navigationIntentPreference.set(PrimaryActivity.PrimaryNavigationIntent.MARKETPLACE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the load's subscription together with the view.
        subscriptionManager.unsubscribeAll();
    }

    @Override
    protected void injectDependencies(ActivityComponent component) {
        super.injectDependencies(component);
        component.inject(this);
    }

    protected void loadPlusNodes() {
        // A request starts only when the isSet() check passes and a location id is stored. Otherwise
        // nothing is loaded and the view stays as it is.
        if (locationIdPreference.isSet() && locationIdPreference.get() != null) {
            // The subscription is registered with subscriptionManager so onDestroyView can end it;
            // results arrive at marketplaceObserver.
            subscriptionManager.add(
                    fenreRo.loadMarketplace(locationIdPreference.get())
                            .compose(CommonSchedulers.ioTransform())
                            .subscribe(marketplaceObserver)
            );
        } else {
            Timber.d("No location ID to display Smart setup fragment. Doing nothing.");
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Only this exact request and result code pair acts; any other result is ignored.
        if (requestCode == 1 && resultCode == 7518) {
            // With OLD_GSE_SCREENS_ONLY enabled, GSEActivity starts in hub-only mode with the
            // stored location id. Otherwise GseV2Activity receives a HubClaimGseConfiguration for
            // the same id.
            if (featureToggle.isEnabled(Feature.OLD_GSE_SCREENS_ONLY)) {
                Intent intent = new Intent(getActivity(), GSEActivity.class);
                intent.putExtra("com.bratelor.android.gse.GSEActivity.extra_hub_only_mode", true);
                intent.putExtra("GSE_INITIAL_LOCATION_ID", locationIdPreference.get());
                startActivity(intent);
            } else {
                GseV2Activity.start(getActivity(), new HubClaimGseConfiguration(locationIdPreference.get()));
            }
        }
    }

}
