/*
 * Fills an InstallInfoDialogFragment's injected fields from three providers. The error parser and
 * leak watcher go through the base dialog class's injector, and then presenter is set directly.
 * presenterProvider.get() is called again on every injectMembers call.
 */
package com.bratelor.android.device_connect.fragment;

import com.bratelor.android.device_connect.fragment.presenter.InstallInfoPresenter;
import com.bratelor.android.fragments.dialogs.BaseDialogFragment_MembersInjector;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class InstallInfoDialogFragment_MembersInjector implements MembersInjector<InstallInfoDialogFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<InstallInfoPresenter> presenterProvider;

  public InstallInfoDialogFragment_MembersInjector(Provider<ErrorParser> errorParserProvider, Provider<RefWatcher> refWatcherProvider, Provider<InstallInfoPresenter> presenterProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored and
    // fails later, at injection.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InstallInfoDialogFragment> create(Provider<ErrorParser> errorParserProvider, Provider<RefWatcher> refWatcherProvider, Provider<InstallInfoPresenter> presenterProvider) {
      return new InstallInfoDialogFragment_MembersInjector(errorParserProvider, refWatcherProvider, presenterProvider);
  }

  @Override
  public void injectMembers(InstallInfoDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before the subclass field.
    BaseDialogFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseDialogFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.presenter = presenterProvider.get();
  }
}
