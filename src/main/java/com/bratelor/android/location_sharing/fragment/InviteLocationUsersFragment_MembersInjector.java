/*
 * Fills the injected fields of an InviteLocationUsersFragment from Dagger providers. The four
 * base-fragment dependencies go through BaseFragment_MembersInjector. Presenter, fragment manager
 * and adapter are then taken from their providers and written straight into the fragment's
 * package-private fields. The constructor only stores the seven providers, and each injectMembers
 * call asks every provider once, so whether instances are shared depends on each provider's scope.
 */
package com.bratelor.android.location_sharing.fragment;

import android.support.v4.app.FragmentManager;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.location_sharing.adapter.InviteUserAdapter;
import com.bratelor.android.location_sharing.fragment.presenter.InviteLocationUsersPresenter;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class InviteLocationUsersFragment_MembersInjector
    implements MembersInjector<InviteLocationUsersFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<InviteLocationUsersPresenter> presenterProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<InviteUserAdapter> adapterProvider;

  public InviteLocationUsersFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<InviteLocationUsersPresenter> presenterProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<InviteUserAdapter> adapterProvider) {
    // These checks use assert, so they run only when assertions are enabled; otherwise a null
    // provider is stored and fails only when get is called on it.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert fragmentManagerProvider != null;
    this.fragmentManagerProvider = fragmentManagerProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory that passes the providers to the constructor in the same order.
   */
  public static MembersInjector<InviteLocationUsersFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<InviteLocationUsersPresenter> presenterProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<InviteUserAdapter> adapterProvider) {
    return new InviteLocationUsersFragment_MembersInjector(
        errorParserProvider,
        featureToggleProvider,
        refWatcherProvider,
        busProvider,
        presenterProvider,
        fragmentManagerProvider,
        adapterProvider);
  }

  @Override
  public void injectMembers(InviteLocationUsersFragment instance) {
    // A null fragment is rejected before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before this class's own, in the same order as the constructor's
    // providers.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // Direct assignment works only because these fields are package-private in the fragment, and
    // making them private would break this injector.
    instance.presenter = presenterProvider.get();
    instance.fragmentManager = fragmentManagerProvider.get();
    instance.adapter = adapterProvider.get();
  }
}
