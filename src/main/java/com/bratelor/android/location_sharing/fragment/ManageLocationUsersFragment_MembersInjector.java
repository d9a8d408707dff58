/*
 * Fills the injected fields of a ManageLocationUsersFragment. The four base-fragment dependencies
 * go through BaseFragment_MembersInjector, and then the presenter and the
 * DataAwareFragmentDelegate are written straight into package-private fields. The constructor and
 * create only store the six providers, and injectMembers asks each of them on every call. The
 * adapter has no provider because the fragment creates it itself in onCreate.
 */
package com.bratelor.android.location_sharing.fragment;

import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.location_sharing.fragment.presenter.ManageLocationUsersPresenter;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class ManageLocationUsersFragment_MembersInjector
    implements MembersInjector<ManageLocationUsersFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ManageLocationUsersPresenter> presenterProvider;

  private final Provider<DataAwareFragmentDelegate> delegateProvider;

  public ManageLocationUsersFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<ManageLocationUsersPresenter> presenterProvider,
      Provider<DataAwareFragmentDelegate> delegateProvider) {
    // Provider checks use assert, so they run only when assertions are enabled.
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
    assert delegateProvider != null;
    this.delegateProvider = delegateProvider;
  }

  public static MembersInjector<ManageLocationUsersFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<ManageLocationUsersPresenter> presenterProvider,
      Provider<DataAwareFragmentDelegate> delegateProvider) {
    // Static factory that passes the providers to the constructor unchanged and in order.
    return new ManageLocationUsersFragment_MembersInjector(
        errorParserProvider,
        featureToggleProvider,
        refWatcherProvider,
        busProvider,
        presenterProvider,
        delegateProvider);
  }

  @Override
  public void injectMembers(ManageLocationUsersFragment instance) {
    // A null fragment throws before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before this class's own presenter and delegate.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    instance.presenter = presenterProvider.get();
    // Each injection gets the delegate from its provider. The fragment gives it views in
    // onCreateView and clears them in onDestroyView.
    instance.delegate = delegateProvider.get();
  }
}
