/*
 * Shows a tile's app state events in a RecyclerView and keeps the list updated from a live event
 * stream. The constructor injects dependencies and builds the adapter, and inflation wires the
 * list. bindTo seeds the rows from the tile. Attach and detach open and close a client-connection
 * subscription that pushes matching events into the same adapter. childAppIds is shared between
 * bindTo and the subscription's filter.
 */
package com.bratelor.android.ui.tiles;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bratelor.android.R;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.activityfeed.EventTileAdapter;
import com.bratelor.android.ui.recyclerview.SimpleViewHolder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

import fenrero.FenreRo;
import fenrero.models.event.Event;
import fenrero.models.tiles.StateListTile;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;
import fenrero.rx.EndlessObserver;

import timber.log.Timber;

@FillRemaining
public final class StateListTileView extends FrameLayout implements TileView {
    @Inject Picasso picasso;
    @Inject FenreRo fenreRo;
    @Inject EventTileAdapter tileAdapter;

    @InjectView(R.id.statelist_recycler_view) RecyclerView listView;

    private final StateListAdapter adapter;
    private Subscription subscription = Subscriptions.empty();
    private List<String> childAppIds;

    public StateListTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injection has to happen before the adapter is built, because the adapter keeps the
        // tileAdapter reference that is passed to it on the next lines.
        BrateLorApplication.from(context).inject(this);

        LayoutInflater inflater = LayoutInflater.from(context);
        adapter = new StateListAdapter(inflater, Collections.<Event>emptyList(), tileAdapter);
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        // listView is assigned by the view injector here, once the layout's children exist, so the
        // list cannot be set up in the constructor.
        ButterKnife.inject(this);
        listView.setLayoutManager(new LinearLayoutManager(getContext()));
        listView.setAdapter(adapter);
    }

    /**
     * We order the events by the order in the tile.
     */
    @Override public void bindTo(Tile tile) {
        // Events come out grouped by the tile's id order, not their own order: with ids [b, a] and
        // events [a1, b1], sortedEvents becomes [b1, a1]. Events whose installed app id is absent
        // or not in the list are dropped.
        final StateListTile stateListTile = (StateListTile) TileType.get(tile);

        this.childAppIds = stateListTile.getIds();

        List<Event> sortedEvents = new ArrayList<>();
        for(String appId : childAppIds) {
            for(Event event : stateListTile.getEvents()) {
                if(event.getInstalledSmartAppId().isPresent()
                        && appId.equals(event.getInstalledSmartAppId().get())) {
                    sortedEvents.add(event);
                }
            }
        }
        adapter.setEvents(sortedEvents);
    }

    @Override protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        listenForStateTileEvents(adapter);
    }

    @Override protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The field starts as an empty subscription, so this does nothing if the view is detached
        // before a subscription was set.
        subscription.unsubscribe();
    }

    private void listenForStateTileEvents(final StateListAdapter adapter) {
        subscription = fenreRo.clientConnRegister(new EndlessObserver<Event>() {
            @Override public void onError(Throwable e) {
                Timber.e(e, "Error registering with client conn.");
            }

            @Override public void onNext(Event data) {
                // Only solution-state events from apps whose id is one of the tile's child ids get
                // through; newEvent then replaces that app's row or appends a new one.
                if(data.getEventSource() == Event.EventSource.APP && data.getInstalledSmartAppId().isPresent()
                        && childAppIds.contains(data.getInstalledSmartAppId().get())
                        && data.getEventType() == Event.EventType.SOLUTION_STATE) {
                    adapter.newEvent(data);
                }
            }
        });
    }

    private static final class StateListAdapter extends RecyclerView.Adapter<SimpleViewHolder<StateListTileItemView>> {

        private final LayoutInflater inflater;
        private final EventTileAdapter tileAdapter;
        /**
         * Rows are keyed by installed app id. A later event for an id already present replaces
         * that row without moving it, since LinkedHashMap keeps first-insertion order.
         */
        private final Map<String, Event> events = new LinkedHashMap<>();

        StateListAdapter(LayoutInflater inflater, List<Event> initialEvents, EventTileAdapter tileAdapter) {
            this.inflater = inflater;
            this.tileAdapter = tileAdapter;
            setEvents(initialEvents);
        }

        @Override public SimpleViewHolder<StateListTileItemView> onCreateViewHolder(ViewGroup viewGroup, int i) {
            StateListTileItemView view = (StateListTileItemView) inflater.inflate(R.layout.state_list_tile_item, viewGroup, false);
            return new SimpleViewHolder<>(view);
        }

        @Override public void onBindViewHolder(final SimpleViewHolder<StateListTileItemView> viewHolder, int i) {
            StateListTileItemView view = viewHolder.getView();
            // Walks the map's values to the i-th one, because a LinkedHashMap has no index lookup;
            // the cost of binding a row grows with the row count.
            int count = 0;
            for(Event event : events.values()) {
                if(i == count) {
                    view.bindTo(event);
                    tileAdapter.bind(view.getTile(), event);
                    break;
                } else {
                    count++;
                }
            }
        }

        @Override public long getItemId(int position) {
            return position;
        }

        @Override public int getItemCount() {
            return events.size();
        }

        void setEvents(List<Event> events) {
            this.events.clear();
            for(Event event : events) {
                addEvent(event);
            }
            // Clearing first makes setEvents a full replacement; when the input has duplicate ids,
            // the last event is kept at the first one's position.
            notifyDataSetChanged();
        }

        void newEvent(Event data) {
            addEvent(data);
            notifyDataSetChanged();
        }

        private void addEvent(Event data) {
            events.put(data.getInstalledSmartAppId().or(""), data);
        }
    }

}
