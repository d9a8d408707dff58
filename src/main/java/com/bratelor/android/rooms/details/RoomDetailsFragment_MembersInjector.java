/*
 * Fills the @Inject fields of a RoomDetailsFragment from seven providers. The base-class fields
 * (error parser, feature toggle, leak watcher, event bus) are set first through
 * BaseFragment_MembersInjector. Then this class's delegate, presenter and adapter are set, each
 * taken from its provider with get() at injection time. create and the constructor take the
 * providers in the same order, which differs from the field order, so callers must follow the
 * parameter list rather than the field declarations.
 */
package com.bratelor.android.rooms.details;

import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.matrix.TileAdapter;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.rooms.details.presenter.RoomDetailsPresenter;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class RoomDetailsFragment_MembersInjector implements MembersInjector<RoomDetailsFragment> {

  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<TileAdapter> tileAdapterProvider;
  private final Provider<RoomDetailsPresenter> presenterProvider;
  private final Provider<DataAwareFragmentDelegate> dataAwareDelegateProvider;

  public RoomDetailsFragment_MembersInjector(Provider<ErrorParser> errorParserProvider,
                                             Provider<FeatureToggle> featureToggleProvider,
                                             Provider<RefWatcher> refWatcherProvider,
                                             Provider<Bus> busProvider,
                                             Provider<DataAwareFragmentDelegate> dataAwareDelegateProvider,
                                             Provider<RoomDetailsPresenter> presenterProvider,
                                             Provider<TileAdapter> tileAdapterProvider) {

    // These asserts run only when assertions are enabled. Otherwise a null provider shows up later
    // as a NullPointerException inside injectFragment.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;

    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;

    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;

    assert busProvider != null;
    this.busProvider = busProvider;

    assert dataAwareDelegateProvider != null;
    this.dataAwareDelegateProvider = dataAwareDelegateProvider;

    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;

    assert tileAdapterProvider != null;
    this.tileAdapterProvider = tileAdapterProvider;
  }

  public static MembersInjector<RoomDetailsFragment> create(Provider<ErrorParser> errorParserProvider,
                                                            Provider<FeatureToggle> featureToggleProvider,
                                                            Provider<RefWatcher> refWatcherProvider,
                                                            Provider<Bus> busProvider,
                                                            Provider<DataAwareFragmentDelegate> dataAwareDelegateProvider,
                                                            Provider<RoomDetailsPresenter> presenterProvider,
                                                            Provider<TileAdapter> tileAdapterProvider) {
    // Arguments are forwarded in the constructor's order: delegate, presenter, then adapter.
    return new RoomDetailsFragment_MembersInjector(
      errorParserProvider,
      featureToggleProvider,
      refWatcherProvider,
      busProvider,
      dataAwareDelegateProvider,
      presenterProvider,
      tileAdapterProvider
    );
  }

  @Override
  public void injectMembers(RoomDetailsFragment instance) {
    // injectMembers is the MembersInjector entry point and does exactly what injectFragment does.
    injectFragment(instance);
  }

  public void injectFragment(RoomDetailsFragment instance) {
    // Rejecting null up front gives a clear message instead of a failure inside the first
    // base-class setter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // Base fields are set through BaseFragment_MembersInjector's static helpers, which receive the
    // provider itself rather than a value.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // Each get() is called once per injection. Whether it returns a new object or a shared one
    // depends on how the provider is bound.
    instance.dataAwareDelegate = dataAwareDelegateProvider.get();
    instance.presenter = presenterProvider.get();
    instance.tileAdapter = tileAdapterProvider.get();
  }
}
