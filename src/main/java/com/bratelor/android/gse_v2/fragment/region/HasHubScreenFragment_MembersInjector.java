/*
 * Fills the @Inject fields of HasHubScreenFragment from six Dagger providers. The constructor
 * stores them. injectFields first sets the fields inherited from the base fragment classes through
 * their own injectors: the error parser, feature toggle, RefWatcher, Otto Bus and log manager.
 * Only then does it assign the fragment's presenter. Each injection calls the providers again, so
 * whether an instance is new or shared depends on each provider's scope.
 */
package com.bratelor.android.gse_v2.fragment.region;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.BaseModuleScreenFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.region.presenter.HasHubScreenPresenter;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class HasHubScreenFragment_MembersInjector implements MembersInjector<HasHubScreenFragment> {
  /**
   * The fields follow the constructor and create parameter order; a new dependency needs matching
   * changes in all three places.
   */
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<GseLogManager> gseLogManagerProvider;
  private final Provider<HasHubScreenPresenter> presenterProvider;

  public HasHubScreenFragment_MembersInjector(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<GseLogManager> gseLogManagerProvider, Provider<HasHubScreenPresenter> presenterProvider) {  
    // assert checks only when assertions are enabled; otherwise a null provider is stored and
    // fails later, when injectFields calls it.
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
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that takes its arguments in the constructor's order.
   */
  public static MembersInjector<HasHubScreenFragment> create(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<GseLogManager> gseLogManagerProvider, Provider<HasHubScreenPresenter> presenterProvider) {  
      return new HasHubScreenFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, gseLogManagerProvider, presenterProvider);
  }

  /**
   * Injects members into the provided instance
   *
   * @param instance The instance into which to inject members
   */
  @Override
  public void injectMembers(HasHubScreenFragment instance) {
      // Delegates so that the null check and the injection order live only in injectFields.
      injectFields(instance);
  }

  public void injectFields(HasHubScreenFragment instance) {
    // Fails before any provider is called, so no dependency is created for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields come first, so the inherited dependencies exist before the subclass field
    // is set.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // The log manager is declared on BaseModuleScreenFragment, so that class's injector sets it.
    BaseModuleScreenFragment_MembersInjector.injectLogManager(instance, gseLogManagerProvider);
    // Assigned directly, which works because presenter is package-private and this class shares
    // the fragment's package; the fragment registers it in onCreate.
    instance.presenter = presenterProvider.get();
  }
}
