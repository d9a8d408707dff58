/*
 * Dagger MembersInjector that fills the fragment's injected fields. The constructor keeps one
 * Provider per dependency. injectMembers then works down the class chain: first the BaseFragment
 * fields, then the BaseModuleScreenFragment log manager, and finally this class's presenter.
 * create is the static entry point and builds the injector from the same five providers.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation;

import com.bratelor.android.gse_v2.fragment.BaseModuleScreenFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.hub_activation.presenter.HubActivationHiveSuccessScreenPresenter;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class HubActivationHiveSuccessScreenFragment_MembersInjector
    implements MembersInjector<HubActivationHiveSuccessScreenFragment> {
  private final Provider<ErrorParser> errorParser;

  private final Provider<RefWatcher> refWatcher;

  private final Provider<Bus> bus;

  private final Provider<GseLogManager> gseLogManager;

  private final Provider<HubActivationHiveSuccessScreenPresenter> presenter;

  public HubActivationHiveSuccessScreenFragment_MembersInjector(
      Provider<ErrorParser> errorParser,
      Provider<RefWatcher> refWatcher,
      Provider<Bus> bus,
      Provider<GseLogManager> gseLogManager,
      Provider<HubActivationHiveSuccessScreenPresenter> presenter) {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored as
    // given and fails only when it is used.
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

  public static MembersInjector<HubActivationHiveSuccessScreenFragment> create(
      Provider<ErrorParser> errorParser,
      Provider<RefWatcher> refWatcher,
      Provider<Bus> bus,
      Provider<GseLogManager> gseLogManager,
      Provider<HubActivationHiveSuccessScreenPresenter> presenter) {
    return new HubActivationHiveSuccessScreenFragment_MembersInjector(
        errorParser, refWatcher, bus, gseLogManager, presenter);
  }

  @Override
  public void injectMembers(HubActivationHiveSuccessScreenFragment instance) {
    // Rejects a null fragment before any of the base-class injectors receive it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields go through the base injectors' static helpers, which are handed the
    // Provider itself rather than an already resolved value.
    com.bratelor.android.fragments.BaseFragment_MembersInjector.injectErrorParser(
        instance,
        errorParser
    );
    com.bratelor.android.fragments.BaseFragment_MembersInjector.injectRefWatcher(
        instance,
        refWatcher
    );
    com.bratelor.android.fragments.BaseFragment_MembersInjector.injectBus(instance, bus);
    // The log manager belongs to BaseModuleScreenFragment, so its own injector helper sets it.
    BaseModuleScreenFragment_MembersInjector.injectLogManager(
        instance,
        gseLogManager
    );
    // Only the presenter is resolved here, with a single get() per injectMembers call; each
    // injection stores whatever instance the provider returns at that moment.
    instance.presenter = presenter.get();
  }
}
