/*
 * Shows one tab per PlusNode group and hosts the page flow that those tabs open into the given
 * fragment container. newInstance stores the groups and container id, which
 * SmartSetupFragment$$Icicle saves and restores. onActivityCreated builds the PagesFlowManager
 * from that container id and registers this fragment as the activity's PagesFlowHost. Each
 * onResume subscribes to the user load for page-view tracking, and onPause unsubscribes. A
 * matching activity result starts the hub-claim setup, choosing the old or new flow by feature
 * toggle.
 */
package com.bratelor.android.plus;

import android.content.Intent;
import android.os.Bundle;

import com.google.common.collect.Lists;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.adapters.TabAdapter;
import com.bratelor.android.common.ui.tabfragment.TabFragment;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.featuretoggles.Feature;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.gse.GSEActivity;
import com.bratelor.android.gse_v2.activity.GseV2Activity;
import com.bratelor.android.gse_v2.module.configuration.HubClaimGseConfiguration;
import com.bratelor.android.pages.PageFragmentManager;
import com.bratelor.android.pages.PageStyle;
import com.bratelor.android.pages.PagesFlowHost;
import com.bratelor.android.pages.PagesFlowManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.NavigationAnimationService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import fenrero.FenreRo;
import fenrero.models.plus.PlusNode;

public final class SmartSetupFragment extends TabFragment implements PagesFlowHost {
    @Inject FenreRo fenreRo;
    @Inject NavigationAnimationService navigationAnimationService;
    @Inject StringPreference locationIdPreference;
    @Inject SubscriptionManager subscriptionManager;
    @Inject FeatureToggle featureToggle;
    /**
     * Null until onActivityCreated runs, so getPageFragmentManager() returns null before then.
     */
    private PagesFlowManager pagesFlowManager;

    // Saved and restored by SmartSetupFragment$$Icicle.
    ArrayList<PlusNode> plusGroups;
    int fragmentContainerId;

    /**
     * plusGroups must not be null, since it is copied here and later iterated in createTabItems.
     */
    public static SmartSetupFragment newInstance(final List<PlusNode> plusGroups, final int fragmentContainerId) {
        SmartSetupFragment fragment = new SmartSetupFragment();
        // Copies into a new ArrayList, so later changes to the caller's list don't affect the
        // tabs, and the field has the serializable ArrayList type the Icicle saves.
        fragment.plusGroups = Lists.newArrayList(plusGroups);
        fragment.fragmentContainerId = fragmentContainerId;
        return fragment;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        BaseActivity activity = BaseActivity.get(getActivity());
        // The container id passed to newInstance decides where the flow's pages are placed; if
        // restore finds no saved value, it is 0.
        pagesFlowManager = new PagesFlowManager(activity, this, navigationAnimationService, "all", fragmentContainerId);
        activity.setPagesFlowHost(this);
    }

    @Override
    protected List<TabAdapter.TabItem> createTabItems() {
        List<TabAdapter.TabItem> items = new ArrayList<>();
        // Tab i pairs the PlusNodeFragment for group i with that group's name; for example, three
        // groups give three tabs in list order.
        for (int i = 0; i < plusGroups.size(); i++) {
            items.add(new TabAdapter.TabItem(PlusNodeFragment.newInstance(plusGroups.get(i), PageStyle.PLUS_CONNECT), plusGroups.get(i).getName()));
        }
        return items;
    }

    @Override
    public void onResume() {
        super.onResume();
        subscriptionManager.refresh();
        // Tracks the page view on each resume, not just once, because the subscription is dropped
        // on every pause.
        subscriptionManager.add(fenreRo.loadUser()
            .firstAvailableValue()
            .compose(CommonSchedulers.ioTransform())
            .subscribe(new SmartSetupFragment$PageViewTracker(this)));
    }

    @Override
    public void onPause() {
        super.onPause();
        subscriptionManager.unsubscribeAll();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Only requestCode 1 combined with resultCode 7518 leads anywhere; every other result is
        // ignored.
        if (requestCode == 1) {
            if (resultCode == 7518) {
                // With OLD_GSE_SCREENS_ONLY on, GSEActivity is started in hub-only mode for the
                // saved location; otherwise GseV2Activity gets a HubClaimGseConfiguration for the
                // same location id.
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

    @Override
    protected void inject(final ActivityComponent activityComponent) {
        super.inject(activityComponent);
        activityComponent.inject(this);
    }

    @Override
    public PageFragmentManager getPageFragmentManager() {
        // Returns the manager built in onActivityCreated.
        return pagesFlowManager;
    }

    @Override
    public void setNavigationEnabled(boolean enabled) {
        // No-op.
    }

    @Override
    public void popAllPages() {
        // Calls popBackStackImmediate() repeatedly while getBackStackEntryCount() is above zero.
        while (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStackImmediate();
        }
    }
}
