/*
 * Sets every injected field of the help dialog fragment from five providers. The two base-dialog
 * fields are filled through the base class's injector, which takes the providers themselves. Then
 * gseLogManager, presenter and intentManager are assigned from get. Each injectMembers call asks
 * the providers again, so whether instances are shared depends on how those providers are scoped.
 */
package com.bratelor.android.gse_v2.fragment.hub_claim;

import com.bratelor.android.fragments.dialogs.BaseDialogFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.hub_claim.presenter.HubClaimHelpScreenPresenter;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.bratelor.android.util.IntentManager;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class HubClaimHelpScreenFragment_MembersInjector
    implements MembersInjector<HubClaimHelpScreenFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<GseLogManager> gseLogManagerProvider;

  private final Provider<HubClaimHelpScreenPresenter> presenterProvider;

  private final Provider<IntentManager> intentManagerProvider;

  public HubClaimHelpScreenFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<GseLogManager> gseLogManagerProvider,
      Provider<HubClaimHelpScreenPresenter> presenterProvider,
      Provider<IntentManager> intentManagerProvider) {
    // These asserts run only with Java assertions enabled. Otherwise a null provider is stored and
    // fails later, in injectMembers.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert gseLogManagerProvider != null;
    this.gseLogManagerProvider = gseLogManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert intentManagerProvider != null;
    this.intentManagerProvider = intentManagerProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and just forwards them.
   */
  public static MembersInjector<HubClaimHelpScreenFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<GseLogManager> gseLogManagerProvider,
      Provider<HubClaimHelpScreenPresenter> presenterProvider,
      Provider<IntentManager> intentManagerProvider) {
    return new HubClaimHelpScreenFragment_MembersInjector(errorParserProvider, refWatcherProvider, gseLogManagerProvider, presenterProvider, intentManagerProvider);
  }

  @Override
  public void injectMembers(HubClaimHelpScreenFragment instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, before this class's own three fields.
    BaseDialogFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseDialogFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    instance.gseLogManager = gseLogManagerProvider.get();
    instance.presenter = presenterProvider.get();
    instance.intentManager = intentManagerProvider.get();
  }
}
