/*
 * Section adapter for the event feed. Incoming events are split by isVisible into two TreeSets
 * ordered newest first. After every append a new EventIndex is built from the displayed set and
 * the list is notified, so section counts, headers and rows all read that index. The undisplayed
 * set is never shown and only feeds the oldest-date queries. Row views get their device tile and
 * media preview from the injected EventTileAdapter and EventMediaAdapter.
 */
package com.bratelor.android.activityfeed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.applidium.headerlistview.SectionAdapter;
import com.google.common.collect.Lists;
import com.bratelor.android.R;
import com.bratelor.android.activityfeed.view.EventHeaderView;
import com.bratelor.android.activityfeed.view.EventItemView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

import javax.inject.Inject;

import org.joda.time.DateTime;

import fenrero.models.event.Event;

public final class EventListAdapter extends SectionAdapter {
    /**
     * Shared by both sets; events that compare equal, with the same time and id, are stored once,
     * so appending an event again does not duplicate it.
     */
    private static final Comparator<Event> eventComparator = new EventListAdapter$NewestFirstComparator();

    private final Context context;

    private final EventTileAdapter tileAdapter;
    private final EventMediaAdapter mediaAdapter;

    private boolean dimUndisplayed = true;
    /**
     * Read only when events are appended, so changing it later does not move events already
     * stored.
     */
    private boolean showUndisplayed = false;
    // Events that are displayed, or all visible events when undisplayed ones are shown.
    private TreeSet<Event> displayedEvents = new TreeSet<>(eventComparator);
    // Events that are not displayed.
    private TreeSet<Event> undisplayedEvents = new TreeSet<>(eventComparator);

    /**
     * Starts empty and must be rebuilt after any change to displayedEvents, because EventIndex
     * keeps its own copy.
     */
    private EventIndex index = new EventIndex(displayedEvents);

    @Inject
    public EventListAdapter(Context context, EventTileAdapter tileAdapter,
                            EventMediaAdapter mediaAdapter) {
        this.context = context;
        this.tileAdapter = tileAdapter;
        this.mediaAdapter = mediaAdapter;
    }

    /**
     * Section count, and below it section size, both come straight from the current index.
     */
    @Override
    public int a() {
        return index.getSectionCount();
    }

    @Override
    public int a(int section) {
        return index.getSectionSize(section);
    }

    public Event getEvent(int section, int position) {
        return index.getEvent(section, position);
    }

    @Override
    public Object a(int section, int position) {
        return getEvent(section, position);
    }

    @Override
    public boolean b(int section) {
        return true;
    }

    @Override
    public View a(int section, View convertView, ViewGroup parent) {
        // The header date comes from the section's first, newest event.
        Event event = index.getEvent(section, 0);
        EventHeaderView headerView;
        if (convertView == null) {
            // parent may be null here, in which case the injected context is used for inflation.
            final Context ctx = (parent != null) ? parent.getContext() : context;
            headerView = (EventHeaderView) LayoutInflater.from(ctx).inflate(R.layout
                    .view_event_header, parent, false);
        } else {
            headerView = (EventHeaderView) convertView;
        }
        headerView.setDate(event.getDate());
        return headerView;
    }

    @Override
    public View a(int section, int position, View convertView, ViewGroup parent) {
        EventItemView itemView;

        if (convertView == null) {
            itemView = (EventItemView) LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.view_event_item, parent, false);
        } else {
            itemView = (EventItemView) convertView;
            itemView.reset();
        }

        final Event event = getEvent(section, position);
        itemView.bindEvent(event);
        // Only events whose isDisplayed is false get the default background, and they reach this
        // point only if showUndisplayed was true when they were appended.
        if (!event.isDisplayed() && dimUndisplayed) {
            itemView.setDefaultBackground();
        }

        tileAdapter.bindEvent(itemView.getDeviceTile(), event);
        mediaAdapter.bindEventMedia(itemView.getMediaPreview(), event);

        return itemView;
    }

    public void setEvents(List<Event> events) {
        // Because both sets are cleared first, passing an empty list leaves the adapter with zero
        // sections.
        displayedEvents.clear();
        undisplayedEvents.clear();
        appendEvents(events);
    }

    public void addEvent(Event event) {
        appendEvents(Lists.newArrayList(event));
    }

    public void appendEvents(List<Event> events) {
        List<Event> displayedNew = new ArrayList<>();
        List<Event> undisplayedNew = new ArrayList<>();
        for (Event event : events) {
            if (isVisible(event)) {
                displayedNew.add(event);
            } else {
                undisplayedNew.add(event);
            }
        }
        // Both sets are filled before the index is rebuilt, so notifyDataSetChanged sees the new
        // sections.
        undisplayedEvents.addAll(undisplayedNew);
        displayedEvents.addAll(displayedNew);
        index = new EventIndex(displayedEvents);
        notifyDataSetChanged();
    }

    public void setShowUndisplayed(boolean showUndisplayed) {
        this.showUndisplayed = showUndisplayed;
    }

    public void setDimUndisplayed(boolean dimUndisplayed) {
        this.dimUndisplayed = dimUndisplayed;
    }

    /**
     * Gets the earlier of the oldest displayed and the oldest undisplayed event dates.
     */
    public final DateTime getLatestDate() {
        final DateTime displayedDate = getLastDisplayedDate();
        final DateTime undisplayedDate = getLastUndisplayedDate();
        // last() is the oldest because the sets sort newest first. Example: displayed oldest 10:00
        // and undisplayed oldest 09:00 give 09:00; with no undisplayed events, 10:00 is compared
        // against now and 10:00 is returned; on equal dates the undisplayed one is returned.
        return !displayedDate.isBefore(undisplayedDate) ? undisplayedDate : displayedDate;
    }

    /**
     * Gets the date of the oldest displayed event. Will be the current time if there are no
     * displayed events.
     */
    public final DateTime getLastDisplayedDate() {
        return !displayedEvents.isEmpty() ? displayedEvents.last().getDate() : new DateTime();
    }

    /**
     * Gets the date of the oldest undisplayed event. Will be the current time if there are no
     * undisplayed events.
     */
    public final DateTime getLastUndisplayedDate() {
        return !undisplayedEvents.isEmpty() ? undisplayedEvents.last().getDate() : new DateTime();
    }

    private boolean isVisible(Event event) {
        // Every event counts as visible while showUndisplayed is true.
        return event.isDisplayed() || showUndisplayed;
    }

}
