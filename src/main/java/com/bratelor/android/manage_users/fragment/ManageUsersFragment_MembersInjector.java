/*
 * Fills a ManageUsersFragment's injected fields from five providers. The error parser, feature
 * toggle, ref watcher and bus go through the base fragment's injector. The presenter and the
 * fragment's own bus field are then assigned directly.
 */
package com.bratelor.android.manage_users.fragment;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.manage_users.fragment.presenter.ManageUsersPresenter;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class ManageUsersFragment_MembersInjector
    implements MembersInjector<ManageUsersFragment> {
  private final Provider<ErrorParser> errorParser;

  private final Provider<FeatureToggle> featureToggle;

  private final Provider<RefWatcher> refWatcher;

  private final Provider<Bus> bus;

  private final Provider<ManageUsersPresenter> presenter;

  public ManageUsersFragment_MembersInjector(
      Provider<ErrorParser> errorParser,
      Provider<FeatureToggle> featureToggle,
      Provider<RefWatcher> refWatcher,
      Provider<Bus> bus,
      Provider<ManageUsersPresenter> presenter) {
    // These asserts check only when assertions are enabled. Otherwise a null provider is stored
    // and fails later on get.
    assert errorParser != null;
    this.errorParser = errorParser;
    assert featureToggle != null;
    this.featureToggle = featureToggle;
    assert refWatcher != null;
    this.refWatcher = refWatcher;
    assert bus != null;
    this.bus = bus;
    assert presenter != null;
    this.presenter = presenter;
  }

  public static MembersInjector<ManageUsersFragment> create(
      Provider<ErrorParser> errorParser,
      Provider<FeatureToggle> featureToggle,
      Provider<RefWatcher> refWatcher,
      Provider<Bus> bus,
      Provider<ManageUsersPresenter> presenter) {
    return new ManageUsersFragment_MembersInjector(
        errorParser, featureToggle, refWatcher, bus, presenter);
  }

  @Override
  public void injectMembers(ManageUsersFragment instance) {
    // Injection refuses a null instance before touching any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are injected first, then this class's own fields.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParser);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggle);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcher);
    BaseFragment_MembersInjector.injectBus(instance, bus);
    // Each injection calls get(), so whether fragments share a presenter depends on how the
    // provider is scoped.
    instance.presenter = presenter.get();
    // The bus provider is used a second time here, for the bus field declared on
    // ManageUsersFragment itself.
    instance.bus = bus.get();
  }
}
