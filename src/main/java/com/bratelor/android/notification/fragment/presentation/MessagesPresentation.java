/*
 * View contract that MessagesPresenter drives: it reads and replaces the event list and switches
 * between the list and the empty state.
 */
package com.bratelor.android.notification.fragment.presentation;

import java.util.List;

import fenrero.models.event.Event;

public interface MessagesPresentation {
  List<Event> getEvents();
  void setEvents(List<Event> events);
  void showList();
  void hideEmptyState();
  void showEmptyState();
}
