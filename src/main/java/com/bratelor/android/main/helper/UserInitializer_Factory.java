/*
 * Creates UserInitializer objects in two steps. First it asks seven providers for the constructor
 * arguments and builds the initializer. Then it hands that initializer to the members injector,
 * which fills the field-injected members. The object returned has therefore already passed through
 * the members injector.
 */
package com.bratelor.android.main.helper;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.app_feature.manager.LaunchDarklyManager;
import com.bratelor.android.crashreport.CrashReportFacade;
import com.bratelor.android.feedback.InstabugFacade;
import com.bratelor.android.rx.CommonSchedulers;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class UserInitializer_Factory implements Factory<UserInitializer> {
  /**
   * Fills the field-injected part of UserInitializer, which the constructor does not take; it runs
   * after construction.
   */
  private final MembersInjector<UserInitializer> membersInjector;

  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<CommonSchedulers> schedulersProvider;

  private final Provider<InstabugFacade> instabugFacadeProvider;

  private final Provider<CrashReportFacade> crashReportFacadeProvider;

  private final Provider<LaunchDarklyManager> launchDarklyManagerProvider;

  private final Provider<StringPreference> stringPreferenceProvider;

  private final Provider<UserCache> userCacheProvider;

  public UserInitializer_Factory(MembersInjector<UserInitializer> membersInjector,
      Provider<FenreRo> fenreRoProvider, Provider<CommonSchedulers> schedulersProvider,
      Provider<InstabugFacade> instabugFacadeProvider,
      Provider<CrashReportFacade> crashReportFacadeProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider,
      Provider<StringPreference> stringPreferenceProvider,
      Provider<UserCache> userCacheProvider) {
    // The asserts run only when assertions are enabled; otherwise a null provider or injector is
    // kept and fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert instabugFacadeProvider != null;
    this.instabugFacadeProvider = instabugFacadeProvider;
    assert crashReportFacadeProvider != null;
    this.crashReportFacadeProvider = crashReportFacadeProvider;
    assert launchDarklyManagerProvider != null;
    this.launchDarklyManagerProvider = launchDarklyManagerProvider;
    assert stringPreferenceProvider != null;
    this.stringPreferenceProvider = stringPreferenceProvider;
    assert userCacheProvider != null;
    this.userCacheProvider = userCacheProvider;
  }

  @Override
  public UserInitializer get() {
    // Constructor providers are called first, in argument order, then the members injector. A
    // provider that throws aborts the build before injection. Each call yields a new
    // UserInitializer, since this factory keeps no instance of its own.
    return MembersInjectors.injectMembers(membersInjector, new UserInitializer(fenreRoProvider.get(), schedulersProvider.get(), instabugFacadeProvider.get(), crashReportFacadeProvider.get(), launchDarklyManagerProvider.get(), stringPreferenceProvider.get(), userCacheProvider.get()));  }

  /**
   * Static entry point that does the same as the constructor. It returns the factory typed as
   * Factory, so callers use only get().
   */
  public static Factory<UserInitializer> create(MembersInjector<UserInitializer> membersInjector,
      Provider<FenreRo> fenreRoProvider, Provider<CommonSchedulers> schedulersProvider,
      Provider<InstabugFacade> instabugFacadeProvider,
      Provider<CrashReportFacade> crashReportFacadeProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider,
      Provider<StringPreference> stringPreferenceProvider,
      Provider<UserCache> userCacheProvider) {
    return new UserInitializer_Factory(membersInjector, fenreRoProvider, schedulersProvider, instabugFacadeProvider, crashReportFacadeProvider, launchDarklyManagerProvider, stringPreferenceProvider, userCacheProvider);
  }
}
