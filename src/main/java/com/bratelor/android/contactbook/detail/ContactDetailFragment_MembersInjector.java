/*
 * Dagger members injector for ContactDetailFragment, holding one provider per injected dependency.
 * injectFragment first fills BaseFragment's error parser, feature toggle, ref watcher and bus
 * through BaseFragment_MembersInjector. It then sets the fragment's own bus, subscription manager,
 * FenreRo client, endpoint and Picasso fields. create and the constructor only store the
 * providers, so every injection asks each provider again. The constructor's parameter order
 * differs from the field order, and any caller of create must follow the parameter order.
 */
package com.bratelor.android.contactbook.detail;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.Endpoint;
import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class ContactDetailFragment_MembersInjector
  implements MembersInjector<ContactDetailFragment>
{
  private final Provider<Bus> busProvider;
  private final Provider<Endpoint> endpointProvider;
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<Picasso> picassoProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  
  /**
   * Each assert checks one provider but runs only with assertions enabled. Otherwise a null
   * provider fails later, when injectFragment calls get on it.
   */
  public ContactDetailFragment_MembersInjector(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<FenreRo> fenreRoProvider, Provider<Endpoint> endpointProvider, Provider<Picasso> picassoProvider)
  {
    assert (errorParserProvider != null);
    this.errorParserProvider = errorParserProvider;
    assert (featureToggleProvider != null);
    this.featureToggleProvider = featureToggleProvider;
    assert (refWatcherProvider != null);
    this.refWatcherProvider = refWatcherProvider;
    assert (busProvider != null);
    this.busProvider = busProvider;
    assert (subscriptionManagerProvider != null);
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert (fenreRoProvider != null);
    this.fenreRoProvider = fenreRoProvider;
    assert (endpointProvider != null);
    this.endpointProvider = endpointProvider;
    assert (picassoProvider != null);
    this.picassoProvider = picassoProvider;
  }
  
  public static MembersInjector<ContactDetailFragment> create(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<FenreRo> fenreRoProvider, Provider<Endpoint> endpointProvider, Provider<Picasso> picassoProvider)
  {
    return new ContactDetailFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, subscriptionManagerProvider, fenreRoProvider, endpointProvider, picassoProvider);
  }
  
  @Override
  public void injectMembers(ContactDetailFragment instance)
  {
    injectFragment(instance);
  }
  
  public void injectFragment(ContactDetailFragment instance)
  {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    // The bus provider is read twice, once for BaseFragment and once for this class's own bus
    // field. The two fields hold the same object only if the provider returns one shared instance.
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    instance.bus = ((Bus)busProvider.get());
    instance.subscriptionManager = ((SubscriptionManager)subscriptionManagerProvider.get());
    instance.fenreRo = ((FenreRo)fenreRoProvider.get());
    instance.endpoint = ((Endpoint)endpointProvider.get());
    instance.picasso = ((Picasso)picassoProvider.get());
  }
}
