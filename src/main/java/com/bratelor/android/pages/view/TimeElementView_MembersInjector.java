/*
 * A Dagger members injector that fills a TimeElementView's injected fields from four providers,
 * calling each provider once per injection. The create factory and the constructor take the same
 * providers in the same order. injectMembers delegates to injectView, which rejects a null
 * instance.
 */
package com.bratelor.android.pages.view;

import android.support.v4.app.FragmentManager;

import com.bratelor.android.common.i18n.DateLocaleFormatter;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import java.text.SimpleDateFormat;

import javax.inject.Provider;

public final class TimeElementView_MembersInjector implements MembersInjector<TimeElementView> {
  private final Provider<Picasso> picassoProvider;
  private final Provider<FragmentManager> fragmentManagerProvider;
  private final Provider<SimpleDateFormat> dateFormatProvider;
  private final Provider<DateLocaleFormatter> dateLocaleFormatterProvider;

  public TimeElementView_MembersInjector(Provider<Picasso> picassoProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<SimpleDateFormat> dateFormatProvider,
      Provider<DateLocaleFormatter> dateLocaleFormatterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider surfaces later
    // as a NullPointerException inside injectView.
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert fragmentManagerProvider != null;
    this.fragmentManagerProvider = fragmentManagerProvider;
    assert dateFormatProvider != null;
    this.dateFormatProvider = dateFormatProvider;
    assert dateLocaleFormatterProvider != null;
    this.dateLocaleFormatterProvider = dateLocaleFormatterProvider;
  }

  public static MembersInjector<TimeElementView> create(
      Provider<Picasso> picassoProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<SimpleDateFormat> dateFormatProvider,
      Provider<DateLocaleFormatter> dateLocaleFormatterProvider) {
    return new TimeElementView_MembersInjector(picassoProvider, fragmentManagerProvider, dateFormatProvider, dateLocaleFormatterProvider);
  }

  @Override
  public void injectMembers(TimeElementView instance) {
    injectView(instance);
  }

  public void injectView(TimeElementView instance) {
    // Fails with an explicit message instead of a bare dereference on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.picasso = picassoProvider.get();
    instance.fragmentManager = fragmentManagerProvider.get();
    instance.dateFormat = dateFormatProvider.get();
    instance.dateLocaleFormatter = dateLocaleFormatterProvider.get();
  }
}
