/*
 * Dagger factory that builds a new AddressBookRepository from a ContentResolver provider and a
 * Resources provider each time get is called. create and the constructor only store the providers.
 * The providers are not asked for values until createInstance runs, so any single-instance
 * behaviour must come from scoping around this factory.
 */
package com.bratelor.android.contactbook.data;

import android.content.ContentResolver;
import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressBookRepository_Factory
  implements Factory<AddressBookRepository>
{
  private final Provider<ContentResolver> contentResolverProvider;
  private final Provider<Resources> resourcesProvider;
  
  @Override
  public AddressBookRepository get()
  {
    return createInstance();
  }
  
  public AddressBookRepository_Factory(Provider<ContentResolver> contentResolverProvider, Provider<Resources> resourcesProvider)
  {
    // These asserts run only when assertions are enabled. Otherwise a null provider surfaces later
    // as a NullPointerException in createInstance.
    assert (contentResolverProvider != null);
    this.contentResolverProvider = contentResolverProvider;
    assert (resourcesProvider != null);
    this.resourcesProvider = resourcesProvider;
  }
  
  public static Factory<AddressBookRepository> create(Provider<ContentResolver> contentResolverProvider, Provider<Resources> resourcesProvider)
  {
    return new AddressBookRepository_Factory(contentResolverProvider, resourcesProvider);
  }
  
  public AddressBookRepository createInstance()
  {
    return new AddressBookRepository((ContentResolver)contentResolverProvider.get(), (Resources)resourcesProvider.get());
  }
}
