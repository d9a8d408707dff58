/*
 * Dashboard tile showing a scrollable list of events for the tile's parent id. bindModel seeds the
 * injected adapter with the events carried on the tile and subscribes an EventUpdater to the
 * dashboard event stream. It also installs a scroll listener tied to loadEvents, whose paging
 * subscriptions come back through onLoadMore. All subscriptions go through one
 * SubscriptionManager, which is released on detach and re-enabled on attach. Touch interception
 * keeps vertical scrolling inside the list while a clear horizontal drag still reaches the parent.
 */
package com.bratelor.android.common.ui.tiles;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.applidium.headerlistview.HeaderListView;
import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.notification.adapter.EventListAdapter;
import com.bratelor.android.notification.helper.EventProvider;
import com.bratelor.android.notification.helper.EventScrollListener;
import com.bratelor.android.notification.helper.EventUpdater;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.functions.Func1;

import fenrero.FenreRo;
import fenrero.models.event.Event;
import fenrero.models.tiles.EventListTile;
import fenrero.models.tiles.TileType;

@FillRemaining
public class EventListTileView extends FrameLayout implements TileView, EventProvider, EventScrollListener.OnLoadMoreListener {

    @Inject FenreRo fenreRo;
    @Inject ClientConnManager clientConnManager;
    @Inject EventListAdapter adapter;
    @Inject SubscriptionManager subscriptionManager;
    @Inject BooleanPreference booleanPreference;

    @BindView(2131887739) HeaderListView headerListView;

    /**
     * Set by bindModel and read by loadEvents, so bindModel must run before any paging request.
     */
    private String parentId;

    /**
     * X position of the last ACTION_DOWN, used to measure horizontal drag distance in
     * onInterceptTouchEvent.
     */
    private float touchDownX;
    /**
     * Platform paging slop in pixels, already scaled for screen density.
     */
    private float pagingTouchSlop;

    public EventListTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injection runs in the constructor with no edit-mode check, so the context must resolve
        // to a BaseActivity; the next line already uses the injected adapter.
        BaseActivity.get(context).getActivityComponent().injectEventListTileView(this);
        adapter.setHideUndisplayed(false);
        pagingTouchSlop = ViewConfiguration.get(getContext()).getScaledPagingTouchSlop();
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Matches the unsubscribeAll on detach; subscriptions from bindModel and onLoadMore are
        // all held by this same manager.
        subscriptionManager.ensureSubscribed();
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        subscriptionManager.unsubscribeAll();
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        headerListView.setAdapter(adapter);
    }

    /**
     * If the event list can scroll, the parent view is kept from intercepting the motion events
     * until the horizontal movement exceeds the paging touch slop. When the list can't scroll,
     * the parent behavior is left alone.
     * @param ev Motion event.
     * @return whether this view intercepts the motion event.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = false;
        if ((headerListView.getListView().canScrollVertically(1) || headerListView.getListView().canScrollVertically(-1)) && getParent() != null) {
            //This stops the parent view from taking over
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Remember where the motion event started
                    touchDownX = ev.getX();
                    // Blocking the parent from the first touch lets the list receive vertical
                    // drags that the parent might otherwise take over.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Example: down at x=100 and a move to x=130 give xDiff=-30. With a slop of 24
                    // the absolute value is larger, so the parent may intercept again and receive
                    // the horizontal swipe.
                    final float xDiff = touchDownX - ev.getX();

                    if (Math.abs(xDiff) > pagingTouchSlop) {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    break;
            }
            // Both branches leave the interception decision itself to FrameLayout; this view only
            // changes the parent's disallow flag.
            intercepted = super.onInterceptTouchEvent(ev);
        } else {
            intercepted = super.onInterceptTouchEvent(ev);
        }

        return intercepted;
    }

    @Override
    public void bindModel(TileViewModel tileViewModel) {
        subscriptionManager.refresh();
        EventListTile tile = TileType.get(tileViewModel.tile);
        parentId = tile.getParentId();

        // The same updater is handed to the scroll listener below, so the live stream and paging
        // both write into the shared adapter.
        EventUpdater updater = new EventUpdater(adapter, true);
        subscriptionManager.add(fenreRo.getDashboardEvents(parentId)
                .flatMap(new Func1<List<Event>, Observable<Event>>() {
                    @Override public Observable<Event> call(List<Event> events) {
                        return Observable.from(events);
                    }
                })
                .compose(CommonSchedulers.ioTransform())
                .subscribe(updater));

        // Seeds the list with the events already carried on the tile.
        adapter.setEvents(tile.getEvents());
        EventScrollListener scrollListener = new EventScrollListener(adapter, updater, this);
        scrollListener.setLoadMoreListener(this);
        scrollListener.reset();
        headerListView.setOnScrollListener(scrollListener);
    }

    @Override
    public Subscription loadEvents(DateTime endTime, Observer<Event> updaterObserver) {
        return fenreRo.getDashboardEvents(parentId, endTime)
                .flatMap(new Func1<List<Event>, Observable<Event>>() {
                    @Override public Observable<Event> call(List<Event> events) {
                        return Observable.from(events);
                    }
                })
                .compose(CommonSchedulers.ioTransform())
                .subscribe(updaterObserver);
    }

    @Override
    public void onLoadMore(Subscription subscription) {
        // Adding it to the manager means paging requests are released together with everything
        // else on detach.
        subscriptionManager.add(subscription);
    }
}
