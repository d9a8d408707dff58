/*
 * Supplies ContactPersister instances to Dagger: each get() call takes a FenreRo and a
 * CommonSchedulers from the two providers and passes them to the constructor, while create() only
 * wraps the providers.
 */
package com.bratelor.android.contactbook.edit;

import com.bratelor.android.rx.CommonSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class ContactPersister_Factory implements Factory<ContactPersister> {
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<CommonSchedulers> schedulersProvider;

  public ContactPersister_Factory(Provider<FenreRo> fenreRoProvider, Provider<CommonSchedulers> schedulersProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider fails
    // later, inside get().
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ContactPersister get() {  
    return new ContactPersister(fenreRoProvider.get(), schedulersProvider.get());
  }

  public static Factory<ContactPersister> create(Provider<FenreRo> fenreRoProvider, Provider<CommonSchedulers> schedulersProvider) {  
    return new ContactPersister_Factory(fenreRoProvider, schedulersProvider);
  }
}
