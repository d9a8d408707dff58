/*
 * Fills a HubActivationFetchScreenFragment's injected fields in a fixed order.
 * BaseFragment_MembersInjector sets the error parser, the LeakCanary RefWatcher and the Otto Bus,
 * and BaseModuleScreenFragment_MembersInjector sets the log manager. The presenter comes last,
 * from its own provider. injectMembers casts and delegates, while create and the constructor only
 * store the five providers.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation;

import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.BaseModuleScreenFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.hub_activation.presenter.HubActivationFetchScreenPresenter;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class HubActivationFetchScreenFragment_MembersInjector implements MembersInjector {
  private final Provider<ErrorParser> errorParser;
  private final Provider<RefWatcher> refWatcher;
  private final Provider<Bus> bus;
  private final Provider<GseLogManager> gseLogManager;
  private final Provider<HubActivationFetchScreenPresenter> presenter;

  /**
   * A non-fragment argument fails at the cast with ClassCastException before any field is set.
   */
  @Override
  public void injectMembers(Object instance) {
    injectFragment((HubActivationFetchScreenFragment) instance);
  }

  public HubActivationFetchScreenFragment_MembersInjector(
      Provider<ErrorParser> errorParser,
      Provider<RefWatcher> refWatcher,
      Provider<Bus> bus,
      Provider<GseLogManager> gseLogManager,
      Provider<HubActivationFetchScreenPresenter> presenter) {
    // Checked only when assertions are enabled; otherwise a null provider surfaces later as a
    // NullPointerException inside injectFragment.
    assert errorParser != null;
    this.errorParser = errorParser;
    assert refWatcher != null;
    this.refWatcher = refWatcher;
    assert bus != null;
    this.bus = bus;
    assert gseLogManager != null;
    this.gseLogManager = gseLogManager;
    assert presenter != null;
    this.presenter = presenter;
  }

  public static MembersInjector<HubActivationFetchScreenFragment> create(
      Provider<ErrorParser> errorParser,
      Provider<RefWatcher> refWatcher,
      Provider<Bus> bus,
      Provider<GseLogManager> gseLogManager,
      Provider<HubActivationFetchScreenPresenter> presenter) {
    return new HubActivationFetchScreenFragment_MembersInjector(errorParser, refWatcher, bus, gseLogManager, presenter);
  }

  public void injectFragment(HubActivationFetchScreenFragment instance) {
    // Explicit null rejection so no base helper ever receives a null fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParser);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcher);
    BaseFragment_MembersInjector.injectBus(instance, bus);
    BaseModuleScreenFragment_MembersInjector.injectLogManager(instance, gseLogManager);
    // Assigned directly, which works because the presenter field is visible in this package. get()
    // runs on every injection, so the provider's scoping decides whether repeated injections share
    // one presenter.
    instance.presenter = presenter.get();
  }
}
