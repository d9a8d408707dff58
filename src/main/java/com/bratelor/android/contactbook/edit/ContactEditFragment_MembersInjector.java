/*
 * Fills a ContactEditFragment's injected fields from providers. The constructor, reached through
 * create, stores thirteen providers. injectMembers first hands four of them to
 * BaseFragment_MembersInjector for the base class fields, then sets the fragment's own fields from
 * get calls. The Bus and ErrorParser providers serve both steps, so each is asked twice per
 * injection, and whether the two calls return the same object depends on the provider.
 * FeatureToggle and RefWatcher reach only the base class.
 */
package com.bratelor.android.contactbook.edit;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.permission.FragmentPermissionManager;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.widgets.ConfirmationBarManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.Endpoint;
import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class ContactEditFragment_MembersInjector implements MembersInjector<ContactEditFragment> {
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<ConfirmationBarManager> confirmationBarManagerProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<PhoneProfileTransformer> phoneProfileTransformerProvider;
  private final Provider<EmailProfileTransformer> emailProfileTransformerProvider;
  private final Provider<ContactPersister> contactPersisterProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<FragmentPermissionManager> permissionManagerProvider;
  private final Provider<Picasso> picassoProvider;
  private final Provider<Endpoint> endpointProvider;

  /**
   * The parameter order differs from the field declaration order, and create takes and forwards
   * its arguments in this same order.
   */
  public ContactEditFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<PhoneProfileTransformer> phoneProfileTransformerProvider,
      Provider<EmailProfileTransformer> emailProfileTransformerProvider,
      Provider<ConfirmationBarManager> confirmationBarManagerProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<ContactPersister> contactPersisterProvider,
      Provider<Picasso> picassoProvider,
      Provider<Endpoint> endpointProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<FragmentPermissionManager> permissionManagerProvider) {  
    // Java asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // fails later, when injectMembers uses it.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert phoneProfileTransformerProvider != null;
    this.phoneProfileTransformerProvider = phoneProfileTransformerProvider;
    assert emailProfileTransformerProvider != null;
    this.emailProfileTransformerProvider = emailProfileTransformerProvider;
    assert confirmationBarManagerProvider != null;
    this.confirmationBarManagerProvider = confirmationBarManagerProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert contactPersisterProvider != null;
    this.contactPersisterProvider = contactPersisterProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert endpointProvider != null;
    this.endpointProvider = endpointProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert permissionManagerProvider != null;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  public static MembersInjector<ContactEditFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<PhoneProfileTransformer> phoneProfileTransformerProvider,
      Provider<EmailProfileTransformer> emailProfileTransformerProvider,
      Provider<ConfirmationBarManager> confirmationBarManagerProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<ContactPersister> contactPersisterProvider,
      Provider<Picasso> picassoProvider,
      Provider<Endpoint> endpointProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<FragmentPermissionManager> permissionManagerProvider) {  
    // Only forwards to the constructor, keeping the argument order unchanged.
    return new ContactEditFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, phoneProfileTransformerProvider, emailProfileTransformerProvider, confirmationBarManagerProvider, fenreRoProvider, contactPersisterProvider, picassoProvider, endpointProvider, subscriptionManagerProvider, permissionManagerProvider);
  }

  @Override
  public void injectMembers(ContactEditFragment instance) {
    // A null fragment is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class members are injected first, and the fragment's own fields follow.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // Each get call happens per injection, so every fragment instance gets whatever the providers
    // supply at that moment.
    instance.phoneProfileTransformer = phoneProfileTransformerProvider.get();
    instance.emailProfileTransformer = emailProfileTransformerProvider.get();
    // bus and errorParser were also set on the base class above, each from a separate get call on
    // the same provider.
    instance.bus = busProvider.get();
    instance.confirmationBarManager = confirmationBarManagerProvider.get();
    instance.fenreRo = fenreRoProvider.get();
    instance.contactPersister = contactPersisterProvider.get();
    instance.picasso = picassoProvider.get();
    instance.endpoint = endpointProvider.get();
    instance.errorParser = errorParserProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
    instance.permissionManager = permissionManagerProvider.get();
  }
}
