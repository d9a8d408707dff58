/*
 * Fills an AddDeviceTilesDialogFragment's injected fields from four providers stored when the
 * injector is built. injectMembers rejects a null instance, hands the error parser and ref watcher
 * providers to BaseDialogFragment_MembersInjector, and then assigns fenreRo and presenter from
 * their providers.
 */
package com.bratelor.android.rooms.edit;

import com.bratelor.android.fragments.dialogs.BaseDialogFragment_MembersInjector;
import com.bratelor.android.rooms.edit.presenter.AddDeviceTilesPresenter;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

/**
 * Fills the base dialog's fields first, then this fragment's presenter and FenreRo.
 */
public final class AddDeviceTilesDialogFragment_MembersInjector implements MembersInjector<AddDeviceTilesDialogFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<AddDeviceTilesPresenter> presenterProvider;

  public AddDeviceTilesDialogFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<AddDeviceTilesPresenter> presenterProvider) {  
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // unchecked.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor; every provider type differs,
   * so an argument in the wrong place does not compile.
   */
  public static MembersInjector<AddDeviceTilesDialogFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<AddDeviceTilesPresenter> presenterProvider) {  
      return new AddDeviceTilesDialogFragment_MembersInjector(errorParserProvider, refWatcherProvider, fenreRoProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AddDeviceTilesDialogFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDialogFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseDialogFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    // fenreRo is assigned before presenter, and each get call runs once per injected fragment.
    instance.fenreRo = fenreRoProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
