/*
 * Lets the graph obtain the flag-driven authentication presentation. It holds the FragmentModule
 * plus one provider per argument of provideAuthenticationPresentation. get() resolves all seven
 * providers before the module decides which presentation to build. Because every provider is
 * resolved up front, objects for all branches, such as the Bus and MetaDataManager, are obtained
 * even when the chosen branch ignores them.
 */
package com.bratelor.android.di.module;

import android.accounts.AccountManager;
import android.app.Activity;
import android.support.v4.app.Fragment;

import com.bratelor.android.account.AuthenticationPresentation;
import com.bratelor.android.account.authenticator.OauthCredential;
import com.bratelor.android.account.samsung.manager.MetaDataManager;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FragmentModule_ProvideAuthenticationPresentationFactory implements Factory<AuthenticationPresentation> {
  private final FragmentModule module;
  private final Provider<Activity> activityProvider;
  /**
   * The Fragment and the AccountManager are used only when the Samsung-device branch is taken.
   */
  private final Provider<Fragment> fragmentProvider;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<OauthCredential> credentialProvider;
  private final Provider<Bus> busProvider;
  private final Provider<SamsungAccountManager> samsungAccountManagerProvider;
  private final Provider<MetaDataManager> metaDataManagerProvider;

  /**
   * The parameter order must match the create method. Providers are stored, not resolved, so
   * nothing is fetched until get().
   */
  public FragmentModule_ProvideAuthenticationPresentationFactory(FragmentModule module, Provider<Activity> activityProvider, Provider<Fragment> fragmentProvider, Provider<AccountManager> accountManagerProvider, Provider<OauthCredential> credentialProvider, Provider<Bus> busProvider, Provider<SamsungAccountManager> samsungAccountManagerProvider, Provider<MetaDataManager> metaDataManagerProvider) {
    // Each assert guards one argument, but only fires when assertions are enabled.
    assert module != null;
    this.module = module;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert credentialProvider != null;
    this.credentialProvider = credentialProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert samsungAccountManagerProvider != null;
    this.samsungAccountManagerProvider = samsungAccountManagerProvider;
    assert metaDataManagerProvider != null;
    this.metaDataManagerProvider = metaDataManagerProvider;
  }

  @Override
  public AuthenticationPresentation get() {
    // Providers are called in the module method's parameter order. Each call of get() produces a
    // new presentation, and a null return raises NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideAuthenticationPresentation(activityProvider.get(), fragmentProvider.get(), accountManagerProvider.get(), credentialProvider.get(), busProvider.get(), samsungAccountManagerProvider.get(), metaDataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor, taking the same eight arguments in the same
   * order.
   */
  public static Factory<AuthenticationPresentation> create(FragmentModule module, Provider<Activity> activityProvider, Provider<Fragment> fragmentProvider, Provider<AccountManager> accountManagerProvider, Provider<OauthCredential> credentialProvider, Provider<Bus> busProvider, Provider<SamsungAccountManager> samsungAccountManagerProvider, Provider<MetaDataManager> metaDataManagerProvider) {
    return new FragmentModule_ProvideAuthenticationPresentationFactory(module, activityProvider, fragmentProvider, accountManagerProvider, credentialProvider, busProvider, samsungAccountManagerProvider, metaDataManagerProvider);
  }
}
