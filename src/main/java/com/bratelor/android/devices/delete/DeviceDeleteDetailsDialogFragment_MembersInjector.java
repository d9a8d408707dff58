/*
 * Fills the injectable fields of a DeviceDeleteDetailsDialogFragment from four providers. The
 * inherited error parser and ref watcher are set through BaseDialogFragment_MembersInjector's
 * static helpers, and then the presenter and intent manager are assigned directly. The constructor
 * and create only store the providers. Nothing is resolved until injectMembers calls get on them.
 */
package com.bratelor.android.devices.delete;

import com.bratelor.android.devices.delete.presenter.DeviceDeleteDetailsPresenter;
import com.bratelor.android.fragments.dialogs.BaseDialogFragment_MembersInjector;
import com.bratelor.android.util.IntentManager;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class DeviceDeleteDetailsDialogFragment_MembersInjector implements MembersInjector<DeviceDeleteDetailsDialogFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<DeviceDeleteDetailsPresenter> presenterProvider;

  private final Provider<IntentManager> intentManagerProvider;

  public DeviceDeleteDetailsDialogFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<DeviceDeleteDetailsPresenter> presenterProvider,
      Provider<IntentManager> intentManagerProvider) {  
    // These asserts run only when JVM assertions are enabled. Otherwise a null provider is stored,
    // and the failure shows up as a NullPointerException inside injectMembers.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;  
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;  
    assert intentManagerProvider != null;
    this.intentManagerProvider = intentManagerProvider;
  }

  public static MembersInjector<DeviceDeleteDetailsDialogFragment> create(
      Provider<ErrorParser> errorParserProvider, 
      Provider<RefWatcher> refWatcherProvider, 
      Provider<DeviceDeleteDetailsPresenter> presenterProvider, 
      Provider<IntentManager> intentManagerProvider) {
    return new DeviceDeleteDetailsDialogFragment_MembersInjector(errorParserProvider, refWatcherProvider, presenterProvider, intentManagerProvider);
  }

  /**
   * The null check comes before any assignment, so a null instance leaves nothing half-injected.
   */
  @Override
  public void injectMembers(DeviceDeleteDetailsDialogFragment instance) {  if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited fields are filled first through the base injector's helpers, which take the
    // provider itself rather than a resolved value.
    BaseDialogFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseDialogFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    // presenter and intentManager are assigned directly, so they must stay visible within this
    // package for this to compile.
    instance.presenter = presenterProvider.get();
    instance.intentManager = intentManagerProvider.get();
  }
}
