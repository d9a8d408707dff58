/*
 * Fills the call-to-action fragment's injected fields from seven providers supplied to the
 * constructor or to create. injectMembers passes to injectFragment. That method fills the base
 * fragment members (error parser, feature toggle, ref watcher and bus) through
 * BaseFragment_MembersInjector, then assigns the fragment's own picasso, presenter and
 * deepLinkManager. Each of those values comes from a get() call made at injection time, so the
 * instance scope is decided by the providers.
 */
package com.bratelor.android.adt.securitymanager.fragment;

import com.bratelor.android.adt.securitymanager.fragment.presenter.SecurityManagerCallToActionPresenter;
import com.bratelor.android.deep_link.manager.DeepLinkManager;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class SecurityManagerCallToActionFragment_MembersInjector implements MembersInjector<SecurityManagerCallToActionFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<SecurityManagerCallToActionPresenter> presenterProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  /**
   * The asserts only act when assertions are enabled. Otherwise a null provider is kept and fails
   * later, when injectFragment calls get() on it.
   */
  public SecurityManagerCallToActionFragment_MembersInjector(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<Picasso> picassoProvider, Provider<SecurityManagerCallToActionPresenter> presenterProvider, Provider<DeepLinkManager> deepLinkManagerProvider) {  
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;  
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;  
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;  
    assert busProvider != null;
    this.busProvider = busProvider;  
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;  
    assert deepLinkManagerProvider != null;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
  }

  /**
   * This static factory builds the same injector as the constructor, with the providers in the
   * same order.
   */
  public static MembersInjector<SecurityManagerCallToActionFragment> create(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<Picasso> picassoProvider, Provider<SecurityManagerCallToActionPresenter> presenterProvider, Provider<DeepLinkManager> deepLinkManagerProvider) {
    return new SecurityManagerCallToActionFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, picassoProvider, presenterProvider, deepLinkManagerProvider);
  }

  @Override
  public void injectMembers(SecurityManagerCallToActionFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(SecurityManagerCallToActionFragment instance) {
    // A null fragment is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fragment members come first, through shared helpers. Only the last three assignments
    // belong to this fragment.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);  
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);  
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);  
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // Unlike the zone selector injector, this one sets no fragment-level bus field. busProvider
    // feeds only the base helper.
    instance.picasso = picassoProvider.get();  
    // The presenter set here is the instance that onCreate later registers.
    instance.presenter = presenterProvider.get();  
    instance.deepLinkManager = deepLinkManagerProvider.get();
  }
}
