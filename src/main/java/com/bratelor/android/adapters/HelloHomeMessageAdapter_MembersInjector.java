/*
 * Dagger members injector for HelloHomeMessageAdapter. It sets the adapter's dateLocaleFormatter
 * field from a Provider, taking a fresh value from it on every injectMembers call.
 */
package com.bratelor.android.adapters;

import com.bratelor.android.common.i18n.DateLocaleFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelloHomeMessageAdapter_MembersInjector implements MembersInjector<HelloHomeMessageAdapter> {
  private final Provider<DateLocaleFormatter> dateLocaleFormatterProvider;

  public HelloHomeMessageAdapter_MembersInjector(Provider<DateLocaleFormatter> dateLocaleFormatterProvider) { 
    // The assert only runs when assertions are enabled. Without them a null provider is stored and
    // fails with NullPointerException in injectMembers.
    assert dateLocaleFormatterProvider != null;
    this.dateLocaleFormatterProvider = dateLocaleFormatterProvider;
  }

  public static MembersInjector<HelloHomeMessageAdapter> create(Provider<DateLocaleFormatter> dateLocaleFormatterProvider) {  
      return new HelloHomeMessageAdapter_MembersInjector(dateLocaleFormatterProvider);
  }

  @Override
  public void injectMembers(HelloHomeMessageAdapter instance) {  
    // A null adapter is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dateLocaleFormatter = dateLocaleFormatterProvider.get();
  }

}
