/*
 * Dagger members injector for EventHeaderView. It holds a provider of the date formatter, and
 * injectMembers writes one value from that provider into the view's package-visible dateFormatter
 * field. create is a static factory that does the same as the constructor.
 */
package com.bratelor.android.activityfeed.view;

import com.bratelor.android.common.i18n.DateLocaleFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventHeaderView_MembersInjector implements MembersInjector<EventHeaderView> {
  private final Provider<DateLocaleFormatter> formatterProvider;

  public EventHeaderView_MembersInjector(Provider<DateLocaleFormatter> formatterProvider) {
    // The assert only runs when assertions are enabled.
    assert formatterProvider != null;
    this.formatterProvider = formatterProvider;
  }

  public static MembersInjector<EventHeaderView> create(
      Provider<DateLocaleFormatter> formatterProvider) {
    return new EventHeaderView_MembersInjector(formatterProvider);
  }

  @Override
  public void injectMembers(EventHeaderView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so whether views share one formatter depends on the
    // provider's binding.
    instance.dateFormatter = formatterProvider.get();
  }
}
