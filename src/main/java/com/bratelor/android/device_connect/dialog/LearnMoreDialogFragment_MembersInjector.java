/*
 * Fills a LearnMoreDialogFragment's injected fields from four providers. The two fields inherited
 * from the base dialog fragment are filled first, through BaseDialogFragment_MembersInjector, and
 * then presenter and intentManager. create and the constructor only store the providers.
 * injectMembers calls get on each provider per injection, so whether the same objects are reused
 * depends on those providers.
 */
package com.bratelor.android.device_connect.dialog;

import com.bratelor.android.device_connect.dialog.presenter.LearnMorePresenter;
import com.bratelor.android.fragments.dialogs.BaseDialogFragment_MembersInjector;
import com.bratelor.android.util.IntentManager;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class LearnMoreDialogFragment_MembersInjector implements MembersInjector<LearnMoreDialogFragment> {
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<LearnMorePresenter> presenterProvider;
  private final Provider<IntentManager> intentManagerProvider;

  public LearnMoreDialogFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<LearnMorePresenter> presenterProvider,
      Provider<IntentManager> intentManagerProvider) {  
    // These asserts run only when Java assertions are enabled; otherwise a null provider fails
    // later, in injectMembers.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;  
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;  
    assert intentManagerProvider != null;
    this.intentManagerProvider = intentManagerProvider;
  }

  public static MembersInjector<LearnMoreDialogFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<LearnMorePresenter> presenterProvider,
      Provider<IntentManager> intentManagerProvider) {  
      return new LearnMoreDialogFragment_MembersInjector(
          errorParserProvider, refWatcherProvider, presenterProvider, intentManagerProvider);
  }

  @Override
  public void injectMembers(LearnMoreDialogFragment instance) {
    // Rejecting null here gives a clear message instead of a failure inside the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDialogFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseDialogFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    // The presenter obtained here already holds the LearnMorePresentation supplied by the module,
    // which for this fragment is the fragment itself.
    instance.presenter = presenterProvider.get();
    instance.intentManager = intentManagerProvider.get();
  }
}
