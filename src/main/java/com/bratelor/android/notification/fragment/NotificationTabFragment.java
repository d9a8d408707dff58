/*
 * Tab screen with a messages tab and an activity tab, both built from the single
 * NotificationTabArguments parcel stored by createArguments. createTabItems turns the parcel's
 * value into arguments for MessagesFragment and ActivityFeedFragment, and suppresses the up icon
 * in both. On first creation, onCreate reads the requested tab. onResume applies it once and
 * clears it, so later resumes and state restores keep whatever tab is current. Each time the
 * options menu is created, home-icon and title events are posted on the bus.
 */
package com.bratelor.android.notification.fragment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import com.google.common.base.Optional;
import com.bratelor.android.R;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.activities.events.ActionBarHomeIconEvent;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.adapters.TabAdapter;
import com.bratelor.android.common.ui.tabfragment.TabFragment;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.notification.model.NotificationTabArguments;
import com.bratelor.android.notification.module.configuration.LocationFeedConfiguration;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * NotificationTabFragment contains tabs for Messages and Activity.
 */
public class NotificationTabFragment extends TabFragment implements FragmentWrapperActivity.ConnectivitySnackbarDisplayer {

    @Inject Bus bus;

    /**
     * Tab waiting to be selected. It is null when no tab was requested, after a restore from saved
     * state, or once onResume has applied it.
     */
    private Integer initialTab = null;

    public static Bundle createArguments(NotificationTabArguments notificationTabArguments) {
        Bundle args = new Bundle();
        args.putParcelable("key_arguments", notificationTabArguments);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The requested tab is only applied on first creation
        if (savedInstanceState == null) {
            // orNull turns an absent selection into null, which onResume treats as nothing to
            // select.
            initialTab = getInitialTab().orNull();
        }
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Posted every time the menu is created, so bus subscribers get a close icon and the
        // notifications title whenever this fragment's menu is built again.
        bus.post(new ActionBarHomeIconEvent(ActionBarHomeIconEvent.HomeIcon.CLOSE));
        bus.post(new ActionBarTitleEvent(getString(R.string.menu_notifications)));
    }

    @Override public void onResume() {
        super.onResume();
        // Cleared right after use, so a later resume does not switch back to the requested tab.
        if (initialTab != null) {
            selectPage(initialTab);
            initialTab = null;
        }
    }

    @Override protected List<TabAdapter.TabItem> createTabItems() {
        // The one value from the parcel is used for both tabs: wrapped in GenericLocationArguments
        // for messages, and passed as the id string for the activity feed.
        NotificationTabArguments notificationArguments = (NotificationTabArguments) getArguments().getParcelable("key_arguments");

        List<TabAdapter.TabItem> tabItems = new ArrayList<>();
        // Messages is added first and activity second; this list order is the order the tabs are
        // handed over in.
        TabAdapter.TabItem tabOne = new TabAdapter.TabItem(
                getString(R.string.messages_tab_title),
                MessagesFragment.class,
                MessagesFragment.createArguments(new GenericLocationArguments(notificationArguments.getValue()), true));
        tabItems.add(tabOne);

        TabAdapter.TabItem tabTwo = new TabAdapter.TabItem(
                getString(R.string.activity_tab_title),
                ActivityFeedFragment.class,
                ActivityFeedFragment.createArguments(notificationArguments.getValue(),
                        new LocationFeedConfiguration(),
                        true));
        tabItems.add(tabTwo);
        return tabItems;
    }

    @Override protected void inject(FragmentComponent fragmentComponent) {
        super.inject(fragmentComponent);
        // Runs after super.inject, so the base fragment's injection is done before this fragment's
        // own fields, such as bus, are filled.
        fragmentComponent.injectNotificationTabFragment(this);
    }

    private Optional<Integer> getInitialTab() {
        // Reads the same key as createTabItems. An unset arguments bundle or a missing parcel
        // makes this call fail with a NullPointerException.
        NotificationTabArguments notificationArguments = getArguments().getParcelable("key_arguments");
        return notificationArguments.getSelectedTab();
    }
}
