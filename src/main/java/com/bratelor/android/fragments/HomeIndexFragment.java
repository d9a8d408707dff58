/*
 * Hosts the home screen's three tab pages, all built from the same location arguments, and keeps
 * the shown page, a stored navigation preference and screen analytics in step. onPageSelected
 * records the index in currentTab, which is saved across recreation. onActivityCreated first
 * applies any tab requested through tabPreference and consumes that request, and onResume then
 * reselects currentTab and reports it again.
 */
package com.bratelor.android.fragments;

import android.content.Context;
import android.os.Bundle;
import android.widget.TabHost;

import com.inkapplications.preferences.EnumPreference;
import com.inkapplications.preferences.IntPreference;
import com.bratelor.android.R;
import com.bratelor.android.adapters.TabAdapter;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.common.ui.tabfragment.TabFragment;
import com.bratelor.android.devices.index.DeviceIndexFragment;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.main.view.MainNavButton;
import com.bratelor.android.rooms.index.RoomIndexFragment;
import com.bratelor.android.scenes.fragment.ScenesIndexFragment;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Home tab hosting three pages in a fixed order: devices, rooms, scenes. The switch in
 * onPageSelected relies on this order.
 */
public class HomeIndexFragment extends TabFragment {
    /**
     * Used as the tag of the tab spec built in createTabSpec.
     */
    public static final String TAG = HomeIndexFragment.class.getName();

    @Inject IntPreference tabPreference;
    @Inject EnumPreference<PrimaryActivity.PrimaryNavigationIntent> navigationPreference;
    @Inject FeatureToggle featureToggle;

    /**
     * Index into the list from createTabItems; 0 is the devices page.
     */
    @State int currentTab = 0;

    /**
     * Stored under "key_arguments", the same key that createTabItems reads back.
     */
    public static Bundle createArguments(GenericLocationArguments locationArguments) {
        Bundle data = new Bundle();
        data.putParcelable("key_arguments", locationArguments);
        return data;
    }

    public static TabHost.TabSpec createTabSpec(TabHost tabHost, Context context) {
        MainNavButton navButton = new MainNavButton(context);
        navButton.setImage(R.drawable.ic_home_spotlight);
        navButton.setText(R.string.home_title);
        // The tab spec is tagged with TAG and uses a MainNavButton with the home icon and title as
        // its indicator.
        return tabHost.newTabSpec(HomeIndexFragment.TAG).setIndicator(navButton);
    }

    @Override
    protected List<TabAdapter.TabItem> createTabItems() {
        Bundle args = getArguments();
        GenericLocationArguments locationArguments = args.getParcelable("key_arguments");

        List<TabAdapter.TabItem> tabItems = new ArrayList<>();
        // Each page gets arguments built from the same locationArguments.
        tabItems.add(new TabAdapter.TabItem(getString(R.string.devices_title), DeviceIndexFragment.class, DeviceIndexFragment.createArgumentsBundle(locationArguments)));
        tabItems.add(new TabAdapter.TabItem(getString(R.string.main_nav_rooms), RoomIndexFragment.class, RoomIndexFragment.createArguments(locationArguments)));
        tabItems.add(new TabAdapter.TabItem(getString(R.string.main_nav_scenes), ScenesIndexFragment.class, ScenesIndexFragment.createArguments(locationArguments)));
        return tabItems;
    }

    @Override
    public void onPageSelected(int state) {
        // The index is stored even when it is outside 0 to 2, in which case the default case
        // leaves the preference and analytics alone.
        currentTab = state;
        switch (state) {
            case 0:
                navigationPreference.set(PrimaryActivity.PrimaryNavigationIntent.THINGS);
                Smartlytics.trackScreen(getActivity(), "Things");
                break;
            // For example, index 1 sets the preference to ROOMS and reports the screen "Rooms".
            case 1:
                navigationPreference.set(PrimaryActivity.PrimaryNavigationIntent.ROOMS);
                Smartlytics.trackScreen(getActivity(), "Rooms");
                break;
            case 2:
                navigationPreference.set(PrimaryActivity.PrimaryNavigationIntent.SCENES);
                Smartlytics.trackScreen(getActivity(), "Scenes");
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        selectPage(currentTab);
        // Called explicitly so the preference and screen tracking update on every resume, even
        // when the page did not change.
        onPageSelected(currentTab);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // This runs before onResume. Because onPageSelected stores the requested tab in
        // currentTab, onResume then selects that same tab instead of the saved one.
        int lastRequestedTab = tabPreference.get();

        // -1 means no tab was requested from elsewhere
        if (lastRequestedTab != -1) {
            selectPage(lastRequestedTab);
            onPageSelected(lastRequestedTab);
            // Resetting to -1 makes the request apply once; a later onActivityCreated then skips
            // this block.
            tabPreference.set(-1);
        }
    }

    @Override protected void inject(FragmentComponent fragmentComponent) {
        super.inject(fragmentComponent);
        fragmentComponent.injectHomeIndexFragment(this);
    }
}
