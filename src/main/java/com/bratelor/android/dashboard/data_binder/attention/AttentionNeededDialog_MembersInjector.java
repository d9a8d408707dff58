/*
 * Fills the @Inject fields of an AttentionNeededDialog from four providers fixed at construction.
 * The error parser and ref watcher are set through the base dialog injector's static helpers; the
 * adapter and presenter are read from their providers and assigned directly. Each injectMembers
 * call asks every provider again, so whether dialogs share instances depends on how the providers
 * are scoped.
 */
package com.bratelor.android.dashboard.data_binder.attention;

import com.bratelor.android.adt.securitymanager.adapter.DeviceDialogSecurityManagerAdapter;
import com.bratelor.android.dashboard.data_binder.attention.presenter.AttentionNeededPresenter;
import com.bratelor.android.fragments.dialogs.BaseDialogFragment_MembersInjector;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class AttentionNeededDialog_MembersInjector implements MembersInjector<AttentionNeededDialog> {
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<DeviceDialogSecurityManagerAdapter> adapterProvider;
  private final Provider<AttentionNeededPresenter> presenterProvider;

  public AttentionNeededDialog_MembersInjector(Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<DeviceDialogSecurityManagerAdapter> adapterProvider,
      Provider<AttentionNeededPresenter> presenterProvider) {  
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails only when injection uses it.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;  
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;  
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AttentionNeededDialog> create(Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<DeviceDialogSecurityManagerAdapter> adapterProvider,
      Provider<AttentionNeededPresenter> presenterProvider) {  
    return new AttentionNeededDialog_MembersInjector(errorParserProvider, refWatcherProvider, adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AttentionNeededDialog instance) {  
    // A null dialog is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDialogFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseDialogFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.adapter = adapterProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
