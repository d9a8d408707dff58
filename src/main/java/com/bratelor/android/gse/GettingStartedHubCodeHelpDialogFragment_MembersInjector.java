/*
 * Dagger members injector for the help dialog. It keeps one provider for each dependency. It fills
 * the base dialog's error parser and ref watcher through the base injector's static helpers, then
 * sets the dialog's own feature toggle. create is a factory that only forwards its providers to
 * the constructor.
 */
package com.bratelor.android.gse;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.dialogs.BaseDialogFragment_MembersInjector;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class GettingStartedHubCodeHelpDialogFragment_MembersInjector implements MembersInjector<GettingStartedHubCodeHelpDialogFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  public GettingStartedHubCodeHelpDialogFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    // These null checks are asserts and run only when the JVM enables assertions; otherwise a null
    // feature toggle provider is stored and throws NullPointerException in injectMembers.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
  }

  public static MembersInjector<GettingStartedHubCodeHelpDialogFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    return new GettingStartedHubCodeHelpDialogFragment_MembersInjector(
        errorParserProvider, refWatcherProvider, featureToggleProvider);
  }

  @Override
  public void injectMembers(GettingStartedHubCodeHelpDialogFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDialogFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseDialogFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    // get() is called once for every injected dialog, so whether dialogs share one toggle depends
    // on the provider's scope.
    instance.featureToggle = featureToggleProvider.get();
  }
}
