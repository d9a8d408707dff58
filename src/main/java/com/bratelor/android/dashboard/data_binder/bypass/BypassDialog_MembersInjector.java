/*
 * Fills a BypassDialog's injected fields from four Dagger providers. The constructor and create
 * take the same providers in the same order. injectMembers passes the error parser and RefWatcher
 * providers to the base dialog's injector. It then takes a value from each of the adapter and
 * presenter providers and writes them into the dialog's package-private fields.
 */
package com.bratelor.android.dashboard.data_binder.bypass;

import com.bratelor.android.adt.securitymanager.adapter.DeviceDialogSecurityManagerAdapter;
import com.bratelor.android.dashboard.data_binder.bypass.presenter.BypassPresenter;
import com.bratelor.android.fragments.dialogs.BaseDialogFragment_MembersInjector;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class BypassDialog_MembersInjector implements MembersInjector<BypassDialog> {
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<DeviceDialogSecurityManagerAdapter> adapterProvider;
  private final Provider<BypassPresenter> presenterProvider;

  public BypassDialog_MembersInjector(Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<DeviceDialogSecurityManagerAdapter> adapterProvider,
      Provider<BypassPresenter> presenterProvider) {  
    // These asserts run only when assertions are enabled, so otherwise a null provider is stored
    // and fails only when injectMembers calls it.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(BypassDialog instance) {  
    // A null dialog is rejected with an explicit NullPointerException before any provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base dialog's fields are filled first, then this class's own fields.
    BaseDialogFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseDialogFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.adapter = adapterProvider.get();
    // The presenter has to be in place here, because BypassDialog.onCreate passes this field to
    // setPresenter.
    instance.bypassPresenter = presenterProvider.get();
  }

  public static MembersInjector<BypassDialog> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<DeviceDialogSecurityManagerAdapter> adapterProvider,
      Provider<BypassPresenter> presenterProvider) {  
      return new BypassDialog_MembersInjector(
      errorParserProvider, refWatcherProvider, adapterProvider, presenterProvider);
  }
}
