/*
 * Tile view that lists events in a RecyclerView. Each constructor injects dependencies and then
 * creates the adapter with an empty map and the injected EventTileAdapter. onFinishInflate binds
 * the RecyclerView and attaches that adapter. bindModel copies the ViewModel's events into the
 * adapter, which rebinds every row. Rows follow the iteration order of the map passed in, and each
 * row gets its text and its micro tile from one event.
 */
package com.bratelor.android.common.ui.tiles;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.common.ui.recyclerview.SimpleViewHolder;
import com.bratelor.android.notification.adapter.EventTileAdapter;
import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import fenrero.models.event.Event;
import fenrero.models.tiles.StateListTile;

@FillRemaining
public final class StateListTileView extends FrameLayout implements TileView {

    /**
     * Adapter over a private copy of the events. Each row is a StateListTileItemView.
     */
    private static final class StateListAdapter extends RecyclerView.Adapter<SimpleViewHolder<StateListTileItemView>> {
        private final LayoutInflater inflater;
        private final EventTileAdapter eventTileAdapter;
        /**
         * A LinkedHashMap keeps the caller's iteration order, which defines row positions. Keys
         * are never looked up.
         */
        private final Map<String, Event> events = new LinkedHashMap<>();


        /**
         * The given map is copied rather than kept, so later changes to the caller's map do not
         * reach the list until replaceEvents runs again.
         */
        StateListAdapter(LayoutInflater inflater, Map<String, Event> events, EventTileAdapter eventTileAdapter) {
            this.inflater = inflater;
            this.eventTileAdapter = eventTileAdapter;
            replaceEvents(events);
        }

        @Override
        public SimpleViewHolder<StateListTileItemView> onCreateViewHolder(ViewGroup parent, int viewType) {
            // The layout is inflated with attachToRoot false because the RecyclerView attaches
            // rows itself. The cast requires the layout's root to be a StateListTileItemView.
            return new SimpleViewHolder<>((StateListTileItemView) inflater.inflate(R.layout.item_tile_state_list, parent, false));
        }

        /**
         * Positions are resolved by walking the map values from the start. For example, position 2
         * binds the third event, so each bind costs time proportional to the position.
         */
        @Override
        public void onBindViewHolder(SimpleViewHolder<StateListTileItemView> holder, int position) {
            StateListTileItemView view = holder.getView();
            int i = 0;
            for (Event event : events.values()) {
                if (position == i) {
                    view.bindEvent(event);
                    eventTileAdapter.bind(view.getTile(), event);
                    break;
                }
                i++;
            }
        }

        /**
         * The id is simply the position, so ids do not follow an event when the map changes.
         */
        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getItemCount() {
            return events.size();
        }

        /**
         * Clearing before putAll makes this a full replacement, not a merge. notifyDataSetChanged
         * then redraws every row.
         */
        private void replaceEvents(Map<String, Event> events) {
            this.events.clear();
            this.events.putAll(events);
            notifyDataSetChanged();
        }

    }


    @Inject EventTileAdapter eventTileAdapter;
    @Inject Picasso picasso;
    @BindView (R.id.recyclerView) RecyclerView recyclerView;

    /**
     * This is created in the constructor, so it already exists when onFinishInflate attaches it.
     */
    private StateListAdapter adapter;

    public StateListTileView(Context context) {
        super(context);
        injectDependencies();
    }

    public StateListTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectDependencies();
    }

    public StateListTileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        injectDependencies();
    }

    @TargetApi (21) public StateListTileView(Context context, AttributeSet attrs, int defStyleAttr,
                                             int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        injectDependencies();
    }

    @Override
    public void bindModel(TileViewModel model) {
        // A model of any other type throws ClassCastException here.
        ViewModel tileModel = (ViewModel) model;
        adapter.replaceEvents(tileModel.events);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Injection must come before adapter creation, because the adapter captures eventTileAdapter's
     * current value. In edit mode that value is still unset.
     */
    private void injectDependencies() {
        if (!isInEditMode()) {
            BaseActivity.get(getContext()).getActivityComponent().injectStateListTileView(this);
        }
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        adapter = new StateListAdapter(layoutInflater, Collections.emptyMap(), eventTileAdapter);
    }

    /**
     * The events map is kept by reference. The outer view reads the private field directly and
     * copies it into the adapter on bind.
     */
    public static class ViewModel extends TileViewModel {
        private final Map<String, Event> events;

        public ViewModel(StateListTile tile, Map<String, Event> events) {
            super(tile);
            this.events = events;
        }
    }
}
