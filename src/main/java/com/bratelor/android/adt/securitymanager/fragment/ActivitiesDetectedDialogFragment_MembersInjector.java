/*
 * Fills the fields of ActivitiesDetectedDialogFragment for Dagger. It first applies the base
 * dialog fragment's injections for the error parser and the leak watcher. It then sets the adapter
 * and presenter fields from their providers. create is the static entry point used in wiring, and
 * the constructor only stores the four providers.
 */
package com.bratelor.android.adt.securitymanager.fragment;

import com.bratelor.android.adt.securitymanager.adapter.ActivitiesDetectedAdapter;
import com.bratelor.android.adt.securitymanager.fragment.presenter.ActivitiesDetectedPresenter;
import com.bratelor.android.fragments.dialogs.BaseDialogFragment_MembersInjector;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class ActivitiesDetectedDialogFragment_MembersInjector
    implements MembersInjector<ActivitiesDetectedDialogFragment> {
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<ActivitiesDetectedAdapter> adapterProvider;
  private final Provider<ActivitiesDetectedPresenter> presenterProvider;

  public ActivitiesDetectedDialogFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<ActivitiesDetectedAdapter> adapterProvider,
      Provider<ActivitiesDetectedPresenter> presenterProvider) {
    // Each assert runs only when assertions are enabled.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActivitiesDetectedDialogFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<ActivitiesDetectedAdapter> adapterProvider,
      Provider<ActivitiesDetectedPresenter> presenterProvider) {
    return new ActivitiesDetectedDialogFragment_MembersInjector(
        errorParserProvider, refWatcherProvider, adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ActivitiesDetectedDialogFragment instance) {
    // A null instance fails here with an explicit message instead of later at a field access.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are set before this class's own fields, and the base helpers receive the
    // providers rather than values.
    BaseDialogFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseDialogFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    // Each call asks the provider again, so whether instances are shared depends on how the
    // provider is scoped.
    instance.adapter = adapterProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
