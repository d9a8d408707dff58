/*
 * Shows a scrolling event list for one tile's module, merging the tile's own events, a dashboard
 * query, further pages requested on scroll and matching live events. The constructor injects
 * dependencies and configures the adapter, onFinishInflate attaches the adapter to headerListView,
 * and bindTo starts the per-tile subscriptions. fetchEvents and fetchMore use the moduleId that
 * bindTo stored, so bindTo must run first. Detaching from the window ends the tile's
 * subscriptions.
 */
package com.bratelor.android.ui.tiles;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.applidium.headerlistview.HeaderListView;
import com.google.common.collect.Lists;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.activityfeed.EventListAdapter;
import com.bratelor.android.activityfeed.EventProvider;
import com.bratelor.android.activityfeed.EventScrollListener;
import com.bratelor.android.activityfeed.EventUpdater;
import com.bratelor.android.rx.SubscriptionManager;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

import rx.Observer;
import rx.Subscription;

import fenrero.FenreRo;
import fenrero.models.event.Event;
import fenrero.models.tiles.EventListTile;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;
import fenrero.rx.EndlessObserver;

import timber.log.Timber;

@FillRemaining
public class EventListTileView extends FrameLayout implements EventProvider, TileView {
    @Inject FenreRo fenreRo;
    @Inject EventListAdapter eventListAdapter;

     HeaderListView headerListView;

    private String moduleId;

    @Inject SubscriptionManager subscriptionManager;

    /**
     * Subscriptions owned by the current tile binding; each bindTo and onDetachedFromWindow
     * unsubscribes and empties this list, so a rebound view stops receiving events for its
     * previous tile.
     */
    private List<Subscription> subscriptions = Lists.newLinkedList();

    public EventListTileView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        BrateLorApplication.from(context).inject(this);
        // Hidden events are included in this list but not highlighted.
        eventListAdapter.allowHidden(true);
        eventListAdapter.highlightHidden(false);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the manager's subscriptions and also the local list, since bindTo registers its
        // subscriptions here rather than with the manager.
        subscriptionManager.unsubscribeAll();
        unsubscribeTileSubscriptions();
    }

    private void unsubscribeTileSubscriptions() {
        for (final Subscription subscription : subscriptions) {
            subscription.unsubscribe();
        }
        subscriptions.clear();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.inject(this);


        // headerListView is only populated by ButterKnife.inject above, so the adapter must be set
        // after that call.
        headerListView.setAdapter(eventListAdapter);
    }

    @Override
    public void bindTo(final Tile tile) {
        unsubscribeTileSubscriptions();
        final EventListTile eventListTile = TileType.get(tile);
        this.moduleId = eventListTile.getParentId();

        final EventUpdater eventUpdater = new EventUpdater(this.eventListAdapter);
        subscriptions.add(fenreRo.getDashboardEvents(this.moduleId, eventUpdater));
        listenForOngoingEvents(this.moduleId, eventListTile.getIds());

        eventListAdapter.setEvents(eventListTile.getEvents());

        EventScrollListener eventScrollListener = new EventScrollListener(eventListAdapter, eventUpdater, this);
        // Calls loadMore(0,0) once before the listener has received any scroll, then installs it
        // on the list.
        eventScrollListener.loadMore(0,0);
        headerListView.setOnScrollListener(eventScrollListener);
    }

    private void listenForOngoingEvents(final String moduleId, final List<String> ids) {
        subscriptions.add(fenreRo.clientConnRegister(new EndlessObserver<Event>() {
            @Override
            public void onError(final Throwable e) {
                Timber.e(e, "Error registering with client conn.");
            }

            @Override
            public void onNext(final Event event) {
                // Keeps only app-sourced events whose installed smart app id is this module or one
                // of the tile's ids, and whose type is SOLUTION_EVENT or VIDEO. For example, with
                // moduleId "m" and ids ["a"], a VIDEO event from "a" is added, while a VIDEO event
                // from "b" or another type from "a" is dropped.
                if (event.getEventSource() == Event.EventSource.APP && event.getInstalledSmartAppId().isPresent()) {
                    final String smartAppId = event.getInstalledSmartAppId().get();
                    if (ids.contains(smartAppId) || moduleId.equals(smartAppId)) {
                        if (event.getEventType() == Event.EventType.SOLUTION_EVENT || event.getEventType() == Event.EventType.VIDEO) {
                            eventListAdapter.addEvent(event);
                        }
                    }
                }
            }
        }));
    }

    @Override
    public Subscription fetchEvents(final Observer<Event> eventObserver) {
        return fenreRo.getDashboardEvents(this.moduleId, eventObserver);
    }

    @Override
    public Subscription fetchMore(final DateTime before, final Observer<Event> eventObserver) {
        return fenreRo.getDashboardEvents(this.moduleId, before, eventObserver);
    }
}
