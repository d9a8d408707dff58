/*
 * Fills a ContactIndexFragment's injected fields from eleven providers. The providers are given
 * once, through the constructor or create, and injectMembers can then be called on any fragment
 * instance. It first passes four providers to BaseFragment_MembersInjector for the base class's
 * fields. It then sets the fragment's eight own fields, reusing busProvider for one of them.
 */
package com.bratelor.android.contactbook.index;

import com.bratelor.android.common.ui.fab.ScrollHiderFacade;
import com.bratelor.android.contactbook.data.AddressBookRepository;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.permission.FragmentPermissionManager;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.Endpoint;
import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class ContactIndexFragment_MembersInjector implements MembersInjector<ContactIndexFragment> {
  /**
   * Each provider is kept, not its value, so every injectMembers call asks for values anew.
   */
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<Picasso> picassoProvider;
  private final Provider<Endpoint> endpointProvider;
  private final Provider<ScrollHiderFacade> scrollHiderProvider;
  private final Provider<AddressBookRepository> addressBookRepositoryProvider;
  private final Provider<FragmentPermissionManager> permissionManagerProvider;

  public ContactIndexFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<Picasso> picassoProvider,
      Provider<Endpoint> endpointProvider,
      Provider<ScrollHiderFacade> scrollHiderProvider,
      Provider<AddressBookRepository> addressBookRepositoryProvider,
      Provider<FragmentPermissionManager> permissionManagerProvider) {  
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, when injection calls get() on it.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert endpointProvider != null;
    this.endpointProvider = endpointProvider;
    assert scrollHiderProvider != null;
    this.scrollHiderProvider = scrollHiderProvider;
    assert addressBookRepositoryProvider != null;
    this.addressBookRepositoryProvider = addressBookRepositoryProvider;
    assert permissionManagerProvider != null;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  /**
   * Builds the same injector as the constructor and returns it typed as a MembersInjector.
   */
  public static MembersInjector<ContactIndexFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<Picasso> picassoProvider,
      Provider<Endpoint> endpointProvider,
      Provider<ScrollHiderFacade> scrollHiderProvider,
      Provider<AddressBookRepository> addressBookRepositoryProvider,
      Provider<FragmentPermissionManager> permissionManagerProvider) {  
    return new ContactIndexFragment_MembersInjector(
        errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, subscriptionManagerProvider, fenreRoProvider, picassoProvider, endpointProvider, scrollHiderProvider, addressBookRepositoryProvider, permissionManagerProvider);
  }

  @Override
  public void injectMembers(ContactIndexFragment instance) {
    // A null fragment is rejected before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set first, through static helpers that take the provider itself rather
    // than a value.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // Each get() happens per injection, so each provider's scope decides whether fragments share
    // an object. The fields are package-visible in the fragment, which lets this class assign them
    // directly.
    instance.subscriptionManager = subscriptionManagerProvider.get();
    // busProvider serves both the base class's bus and this field; whether the two get the same
    // object depends on the provider.
    instance.bus = busProvider.get();
    instance.fenreRo = fenreRoProvider.get();
    instance.picasso = picassoProvider.get();
    instance.endpoint = endpointProvider.get();
    instance.scrollHider = scrollHiderProvider.get();
    instance.addressBookRepository = addressBookRepositoryProvider.get();
    instance.permissionManager = permissionManagerProvider.get();
  }
}
