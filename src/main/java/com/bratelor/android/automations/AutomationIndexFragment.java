/*
 * Tab host for automations. A routines tab comes first only when the arguments are enabled, and a
 * SmartApps tab is always present. currentTab is kept across state saves by @State, and together
 * with a pending-tab preference it decides which page opens. Each selection records a navigation
 * intent and tracks a screen. Because onViewStateRestored runs before onStart, a pending tab
 * consumed there sets currentTab, which onStart then selects again.
 */
package com.bratelor.android.automations;

import android.os.Bundle;

import com.inkapplications.preferences.EnumPreference;
import com.inkapplications.preferences.IntPreference;
import com.bratelor.android.R;
import com.bratelor.android.adapters.TabAdapter;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.automations.model.AutomationArguments;
import com.bratelor.android.automations.routine.RoutineIndexFragment;
import com.bratelor.android.automations.smartapp.SmartAppsFragment;
import com.bratelor.android.common.ui.tabfragment.TabFragment;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.main.activity.PrimaryActivity;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AutomationIndexFragment extends TabFragment {

    public static final String TAG = AutomationIndexFragment.class.getName();

    public static Bundle createArguments(AutomationArguments args) {
        Bundle arguments = new Bundle();
        // The same key_arguments key must be used by the lookups in createTabItems and
        // onPageSelected.
        arguments.putParcelable("key_arguments", args);

        return arguments;
    }

    public static AutomationIndexFragment newInstance(AutomationArguments args) {
        AutomationIndexFragment fragment = new AutomationIndexFragment();
        fragment.setArguments(createArguments(args));
        return fragment;
    }

    @Inject IntPreference pendingTabPreference;
    @Inject EnumPreference<PrimaryActivity.PrimaryNavigationIntent> navigationPreference;
    @State int currentTab = 0;

    @Override
    protected List<TabAdapter.TabItem> createTabItems() {
        List<TabAdapter.TabItem> tabItems = new ArrayList<>();

        // getArguments() is used without a null check, so the fragment must be created through
        // newInstance or given a Bundle from createArguments.
        final AutomationArguments args = getArguments().getParcelable("key_arguments");

        if(args.getEnabled()) {
            tabItems.add(new TabAdapter.TabItem(getString(R.string.routines), RoutineIndexFragment.class, RoutineIndexFragment.buildArguments(args)));
        }

        tabItems.add(new TabAdapter.TabItem(getString(R.string.smart_apps), SmartAppsFragment.class, SmartAppsFragment.createArguments(args)));

        return tabItems;
    }

    @Override
    public void onPageSelected(int state) {
        currentTab = state;
        // Pages other than the routines and SmartApps tabs still change currentTab but record no
        // navigation and track no screen.
        final AutomationArguments args = getArguments().getParcelable("key_arguments");
        // When routines are disabled, SmartApps is page 0, so the index is shifted by one to keep
        // case 1 meaning SmartApps; for example, disabled with page 0 gives case 1.
        switch (args.getEnabled() ? state : state + 1) {
            case 0:
                navigationPreference.set(PrimaryActivity.PrimaryNavigationIntent.ROUTINES);
                Smartlytics.trackScreen(getActivity(), "Routines");
                break;
            case 1:
                navigationPreference.set(PrimaryActivity.PrimaryNavigationIntent.SMARTAPPS);
                Smartlytics.trackScreen(getActivity(), "SmartApps");
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        selectPage(currentTab);
        // onPageSelected is called directly after selectPage so the navigation intent and screen
        // tracking run on every start, whatever selectPage itself triggers.
        onPageSelected(currentTab);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        int pendingTab = pendingTabPreference.get();
        // -1 means no tab is pending; for example, a pending 1 with routines enabled opens
        // SmartApps and sets currentTab to 1. The preference is then reset to -1 so the request is
        // not applied again on the next restore.
        if (pendingTab != -1) {
            selectPage(pendingTab);
            onPageSelected(pendingTab);
            pendingTabPreference.set(-1);
        }
    }

    @Override
    protected void inject(FragmentComponent component) {
        super.inject(component);
        component.injectAutomationIndexFragment(this);
    }
}
