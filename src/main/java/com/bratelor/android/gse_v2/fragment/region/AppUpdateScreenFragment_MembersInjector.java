/*
 * Fills the @Inject fields of AppUpdateScreenFragment from seven Dagger providers. The constructor
 * stores the providers. injectFields first sets the fields inherited from the base fragment
 * classes through those classes' own injectors: the error parser, feature toggle, RefWatcher, Otto
 * Bus and log manager. It then assigns the fragment's own intentManager and presenter. Each
 * injection calls the providers again, so whether a fragment receives a new or a shared instance
 * depends on how each provider is scoped.
 */
package com.bratelor.android.gse_v2.fragment.region;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.BaseModuleScreenFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.region.presenter.AppUpdateScreenPresenter;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.bratelor.android.util.IntentManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class AppUpdateScreenFragment_MembersInjector implements MembersInjector<AppUpdateScreenFragment> {
  /**
   * The fields are in the same order as the constructor and create parameters, so a new dependency
   * has to be added in all three places.
   */
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<GseLogManager> gseLogManagerProvider;
  private final Provider<IntentManager> intentManagerProvider;
  private final Provider<AppUpdateScreenPresenter> presenterProvider;

  public AppUpdateScreenFragment_MembersInjector(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<GseLogManager> gseLogManagerProvider, Provider<IntentManager> intentManagerProvider, Provider<AppUpdateScreenPresenter> presenterProvider) {  
    // assert runs only when assertions are enabled; with them off, a null provider is stored and
    // fails only when injectFields uses it.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert gseLogManagerProvider != null;
    this.gseLogManagerProvider = gseLogManagerProvider;
    assert intentManagerProvider != null;
    this.intentManagerProvider = intentManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor.
   */
  public static MembersInjector<AppUpdateScreenFragment> create(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<GseLogManager> gseLogManagerProvider, Provider<IntentManager> intentManagerProvider, Provider<AppUpdateScreenPresenter> presenterProvider) {  
      return new AppUpdateScreenFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, gseLogManagerProvider, intentManagerProvider, presenterProvider);
  }

  /**
   * Injects members into the provided instance
   *
   * @param instance The instance into which to inject members
   */
  @Override
  public void injectMembers(AppUpdateScreenFragment instance) {
      // Delegates so that the null check and the injection order are kept in one place.
      injectFields(instance);
  }

  public void injectFields(AppUpdateScreenFragment instance) {
    // Rejects null before any provider is called, so a null fragment never triggers provider side
    // effects.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled first, so the superclass dependencies are in place before the
    // fragment's own fields are set.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // The log manager belongs to BaseModuleScreenFragment, so its own injector sets it.
    BaseModuleScreenFragment_MembersInjector.injectLogManager(instance, gseLogManagerProvider);
    // Direct assignment works only because the field is package-private and this class is in the
    // same package as the fragment.
    instance.intentManager = intentManagerProvider.get();
    // presenter is set last; the fragment registers it in onCreate, so injection must finish
    // before that call.
    instance.presenter = presenterProvider.get();
  }
}
