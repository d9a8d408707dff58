package com.bratelor.android;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class LocaleReceiver_MembersInjector implements MembersInjector<LocaleReceiver> {
  private final Provider<FenreRo> fenreRoProvider;

  public LocaleReceiver_MembersInjector(Provider<FenreRo> fenreRoProvider) {
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
  }

  /**
   * A null instance throws at once. A non-null one gets its FenreRo from the provider on every
   * injection.
   */
  @Override
  public void injectMembers(LocaleReceiver instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.fenreRo = fenreRoProvider.get();
  }

  /**
   * This returns a new injector on each call and keeps no cached instance.
   */
  public static MembersInjector<LocaleReceiver> create(Provider<FenreRo> fenreRoProvider) {  
    return new LocaleReceiver_MembersInjector(fenreRoProvider);
  }
}
