/*
 * Dagger members injector for EventItemView. It keeps a provider of the date formatter, and
 * injectMembers stores one value from it in the view's package-visible dateFormatter field. A null
 * view throws NullPointerException.
 */
package com.bratelor.android.activityfeed.view;

import com.bratelor.android.common.i18n.DateLocaleFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventItemView_MembersInjector implements MembersInjector<EventItemView> {
  private final Provider<DateLocaleFormatter> formatterProvider;

  public EventItemView_MembersInjector(Provider<DateLocaleFormatter> formatterProvider) {
    // The assert only runs when assertions are enabled.
    assert formatterProvider != null;
    this.formatterProvider = formatterProvider;
  }

  public static MembersInjector<EventItemView> create(
      Provider<DateLocaleFormatter> formatterProvider) {
    return new EventItemView_MembersInjector(formatterProvider);
  }

  @Override
  public void injectMembers(EventItemView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dateFormatter = formatterProvider.get();
  }
}
