/*
 * Base fragment for an event feed shown in a sectioned HeaderListView; subclasses must implement
 * the EventProvider methods. On every resume it empties the injected EventListAdapter, subscribes
 * two updaters to the provider's event and streaming event streams, and hands both subscriptions
 * to the SubscriptionManager, whose unsubscribeAll cancels them on pause. A scroll listener built
 * from the same adapter, updater, manager and this provider is installed at the same time.
 */
package com.bratelor.android.activityfeed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.applidium.headerlistview.HeaderListView;
import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.R;
import com.bratelor.android.di.component.ActivityComponent;
import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.ViewIdGenerator;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Subscription;

import fenrero.FenreRo;
import fenrero.models.event.Event;

public abstract class ActivityFeedFragment extends BaseFragment implements EventProvider {
    @Inject EventListAdapter adapter;
    @Inject FenreRo fenreRo;
    @Inject SubscriptionManager subscriptionManager;
    @Inject BooleanPreference preference;

    // Bound by ActivityFeedFragment$$ViewBinder.
    HeaderListView headerListView;

    private String fragmentId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects an arguments bundle; if the key is absent, fragmentId stays null.
        fragmentId = getArguments().getString("ActivityFeedFragmentIdExtraKey",
                null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container,
                                   Bundle savedInstanceState) {
        final View result = inflater.inflate(R.layout.fragment_activity_feed, container, false);
        bindViews(result);
        headerListView.setAdapter(adapter);
        // Binding looks the list up by R.id.event_list, so replacing its id must come after
        // bindViews.
        headerListView.setId(ViewIdGenerator.generateViewId());
        return result;
    }

    @Override
    public void onDestroyView() {
        // Detaches the adapter, which this fragment keeps across view recreation.
        headerListView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // refresh() runs before refreshEvents adds the new subscriptions.
        subscriptionManager.refresh();
        refreshEvents();
    }

    @Override
    public void onPause() {
        subscriptionManager.unsubscribeAll();
        super.onPause();
    }

    @Override
    protected void inject(ActivityComponent component) {
        super.inject(component);
        component.inject(this);
    }

    protected final String getFragmentId() {
        return fragmentId;
    }

    private void refreshEvents() {
        // Starts from an empty list so events from an earlier resume are not kept.
        adapter.setEvents(new ArrayList<Event>());
        EventUpdater updater = new EventUpdater(adapter, preference.get());
        StreamingEventUpdater streamingUpdater = new StreamingEventUpdater(adapter,
                preference.get());
        Subscription eventSubscription = subscribeToEvents(updater);
        Subscription streamSubscription = subscribeToStreamingEvents(streamingUpdater);
        subscriptionManager.add(eventSubscription);
        subscriptionManager.add(streamSubscription);
        headerListView.setOnScrollListener(
                new EventScrollListener(adapter, updater, this, subscriptionManager));
    }

}
