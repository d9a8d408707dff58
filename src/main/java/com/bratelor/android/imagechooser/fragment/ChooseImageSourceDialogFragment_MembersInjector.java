/*
 * Dagger members injector for the image source dialog. injectMembers first has the base dialog
 * injector fill errorParser and refWatcher, then sets intentManager and presenter from their
 * providers. Each call fetches new values from the providers, so a second injection replaces the
 * fields with whatever the providers return at that time.
 */
package com.bratelor.android.imagechooser.fragment;

import com.bratelor.android.fragments.dialogs.BaseDialogFragment_MembersInjector;
import com.bratelor.android.imagechooser.fragment.presenter.ChooseImageSourcePresenter;
import com.bratelor.android.util.IntentManager;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class ChooseImageSourceDialogFragment_MembersInjector implements MembersInjector<ChooseImageSourceDialogFragment> {
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<IntentManager> intentManagerProvider;
  private final Provider<ChooseImageSourcePresenter> presenterProvider;

  public ChooseImageSourceDialogFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<ChooseImageSourcePresenter> presenterProvider) {
    // These asserts run only when JVM assertions are enabled. With them off, a null provider fails
    // on its first use.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert intentManagerProvider != null;
    this.intentManagerProvider = intentManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChooseImageSourceDialogFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<ChooseImageSourcePresenter> presenterProvider) {
    return new ChooseImageSourceDialogFragment_MembersInjector(
        errorParserProvider, refWatcherProvider, intentManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChooseImageSourceDialogFragment instance) {
    // A null instance is rejected with an explicit NullPointerException before any provider is
    // called, so no dependency is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDialogFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseDialogFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    // These fields are assigned directly, which works because intentManager and presenter are not
    // private on the fragment.
    instance.intentManager = intentManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
