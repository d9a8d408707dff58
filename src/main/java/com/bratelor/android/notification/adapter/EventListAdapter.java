/*
 * Feeds a sectioned event list: events are split into a displayed set and a hidden set, both
 * sorted newest first, and an EventIndex built over the displayed set supplies the section count,
 * row counts and item lookups. addEvents is the single path that changes the data; it classifies
 * each event, rebuilds the index, refreshes the list and then tells the optional listener. Each
 * row is bound with the event itself plus its device tile and media preview through
 * EventTileAdapter and EventMediaAdapter. The two flags only affect events added, or rows bound,
 * after they change.
 */
package com.bratelor.android.notification.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.applidium.headerlistview.SectionAdapter;
import com.google.common.collect.Lists;
import com.bratelor.android.R;
import com.bratelor.android.common.i18n.DateLocaleFormatter;
import com.bratelor.android.notification.helper.EventIndex;
import com.bratelor.android.notification.view.EventHeaderView;
import com.bratelor.android.notification.view.EventItemView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

import javax.inject.Inject;

import org.joda.time.DateTime;

import fenrero.models.event.Event;

public final class EventListAdapter extends SectionAdapter {

  // Newest events first; events with the same time are ordered by id, descending.
  private static final Comparator<Event> eventComparator = new Comparator<Event>() {
    public int compare(Event lhs, Event rhs) {
      if (lhs.getUnixTime() < rhs.getUnixTime()) {
        return 1;
      } else if (lhs.getUnixTime() > rhs.getUnixTime()) {
        return -1;
      } else {
        return rhs.getId().compareTo(lhs.getId());
      }
    }
  };

  private final Context context;
  private final EventTileAdapter tileAdapter;
  private final EventMediaAdapter mediaAdapter;
  private DateLocaleFormatter dateFormatter;
  private boolean hideUndisplayed = true;
  private boolean includeHidden = false;
  /**
   * The TreeSet treats the comparator as equality, so an event with the same unix time and id as
   * one already present counts as a duplicate and addAll keeps the existing element.
   */
  private TreeSet<Event> displayedEvents = new TreeSet<>(eventComparator);
  private TreeSet<Event> hiddenEvents = new TreeSet<>(eventComparator);
  /**
   * Replaced in addEvents after every change so section and row lookups match the current
   * displayed set.
   */
  private EventIndex eventIndex = new EventIndex(displayedEvents);
  private EventListAdapterListener listener;

  @Inject
  public EventListAdapter(Context context, EventTileAdapter tileAdapter, EventMediaAdapter mediaAdapter,
      DateLocaleFormatter dateFormatter) {
    this.context = context;
    this.tileAdapter = tileAdapter;
    this.mediaAdapter = mediaAdapter;
    this.dateFormatter = dateFormatter;
  }

  @Override
  public int a() {
    // Comes from the index, so the list has zero sections until events have been added.
    return eventIndex.getDayCount();
  }

  @Override
  public int a(int section) {
    return eventIndex.getCountForDay(section);
  }

  public Event getEvent(int section, int position) {
    return eventIndex.getEvent(section, position);
  }

  @Override
  public boolean b(int section) {
    return true;
  }

  @Override
  public View a(int section, View convertView, ViewGroup parent) {
    // The header date is taken from the first event of the section.
    Event event = eventIndex.getEvent(section, 0);

    EventHeaderView eventHeaderView;
    if (convertView == null) {
      LayoutInflater inflater;
      // Prefers the parent's context for inflation and falls back to the injected context when no
      // parent is given.
      if (parent != null) {
        inflater = LayoutInflater.from(parent.getContext());
      } else {
        inflater = LayoutInflater.from(context);
      }
      eventHeaderView = (EventHeaderView) inflater.inflate(R.layout.event_list_header_view, parent, false);
    } else {
      eventHeaderView = (EventHeaderView) convertView;
    }

    eventHeaderView.setDate(event.getDate(), dateFormatter);
    return eventHeaderView;
  }

  public EventItemView bindItemView(int section, int position, View convertView, ViewGroup parent) {
    EventItemView itemView;
    if (convertView == null) {
      itemView = (EventItemView) LayoutInflater.from(parent.getContext())
          .inflate(R.layout.event_list_item_view, parent, false);
    } else {
      itemView = (EventItemView) convertView;
      // Recycled rows go through clear() before rebinding because this method only ever turns the
      // highlight on, never off.
      itemView.clear();
    }

    Event event = getEvent(section, position);

    itemView.bind(event, dateFormatter);

    // Highlights events not marked displayed while hideUndisplayed is set; such events are in the
    // list only if includeHidden was true when they were added.
    boolean shouldHighlight = !event.isDisplayed() && hideUndisplayed;
    if (shouldHighlight) {
      itemView.showHighlight();
    }

    tileAdapter.bind(itemView.getDeviceTile(), event);
    mediaAdapter.bind(itemView.getMediaPreview(), event);

    return itemView;
  }

  @Override
  public View a(int section, int row, View convertView, ViewGroup parent) {
    return bindItemView(section, row, convertView, parent);
  }

  @Override
  public Object a(int section, int row) {
    return getEvent(section, row);
  }

  public void setEvents(List<Event> events) {
    displayedEvents.clear();
    hiddenEvents.clear();
    // Both sets are emptied first, so the new list replaces the old data instead of merging with
    // it.
    addEvents(events);
  }

  public void setListener(EventListAdapterListener listener) {
    this.listener = listener;
  }

  public void addEvent(Event event) {
    addEvents(Lists.newArrayList(event));
  }

  public void addEvents(List<Event> events) {
    List<Event> eventsToAdd = new ArrayList<Event>();
    List<Event> hiddenEventsToAdd = new ArrayList<Event>();

    // Example: with includeHidden false, an event whose isDisplayed is false goes to hiddenEvents
    // and never becomes a row; with includeHidden true, every event goes to displayedEvents.
    for (Event event : events) {
      if (isVisible(event)) {
        eventsToAdd.add(event);
      } else {
        hiddenEventsToAdd.add(event);
      }
    }
    hiddenEvents.addAll(hiddenEventsToAdd);
    displayedEvents.addAll(eventsToAdd);
    // The index is rebuilt before notifyDataSetChanged so the list reads the new counts when it
    // refreshes.
    eventIndex = new EventIndex(displayedEvents);
    notifyDataSetChanged();

    if (listener != null) {
      // The listener receives the displayedEvents field itself, which later addEvents calls keep
      // changing.
      listener.onEventsLoaded(displayedEvents);
    }
  }

  public void setIncludeHidden(boolean includeHidden) {
    // Existing events are not reclassified; the new value only applies in later addEvents calls.
    this.includeHidden = includeHidden;
  }

  public void setHideUndisplayed(boolean hideUndisplayed) {
    this.hideUndisplayed = hideUndisplayed;
  }

  /**
   * Because both sets are sorted newest first, last() gives each set's oldest event, and this
   * returns the older of the two dates. An empty set counts as now, so with only hidden events the
   * oldest hidden date wins; on equal dates the hidden one is returned.
   */
  public final DateTime getEarliestDate() {
    DateTime lastDisplayed = getLastDisplayedDate();
    DateTime lastHidden = getLastHiddenDate();

    if (!lastDisplayed.isBefore(lastHidden)) {
      return lastHidden;
    } else {
      return lastDisplayed;
    }
  }

  public final DateTime getLastDisplayedDate() {
    if (!displayedEvents.isEmpty()) {
      return displayedEvents.last().getDate();
    } else {
      // An empty set yields the current time instead of null, so getEarliestDate always has two
      // dates to compare.
      return new DateTime();
    }
  }

  public final DateTime getLastHiddenDate() {
    if (!hiddenEvents.isEmpty()) {
      return hiddenEvents.last().getDate();
    } else {
      return new DateTime();
    }
  }

  public void notifyError(Throwable throwable) {
    if (listener != null) {
      listener.onError(throwable);
    }
  }

  private boolean isVisible(Event event) {
    // Listed when the event is marked displayed, or when hidden events are currently being
    // included.
    return event.isDisplayed() || includeHidden;
  }

  public interface EventListAdapterListener {
    void onError(Throwable throwable);
    void onEventsLoaded(Collection<Event> events);
  }
}
