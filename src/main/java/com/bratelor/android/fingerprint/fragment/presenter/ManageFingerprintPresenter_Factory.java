/*
 * Factory the Dagger graph uses to build ManageFingerprintPresenter. Each get() reads a value from
 * all seven providers, passes the first six into the @Inject constructor, then runs the members
 * injector on the new object and returns it. Nothing is cached here, so every call yields a
 * separate presenter with its own fresh @State fields.
 */
package com.bratelor.android.fingerprint.fragment.presenter;

import com.bratelor.android.common.FeatureManager;
import com.bratelor.android.fingerprint.fragment.presentation.ManageFingerprintPresentation;
import com.bratelor.android.fingerprint.manager.AppLockManager;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class ManageFingerprintPresenter_Factory implements Factory<ManageFingerprintPresenter> {
  /**
   * Run after construction to fill injectable members of the presenter and its superclasses; the
   * constructor alone covers only the parameters.
   */
  private final MembersInjector<ManageFingerprintPresenter> membersInjector;
  private final Provider<AppLockManager> appLockManagerProvider;
  private final Provider<CommonSchedulers> commonSchedulersProvider;
  private final Provider<FeatureManager> featureManagerProvider;
  private final Provider<GenericLocationArguments> genericLocationArgumentsProvider;
  private final Provider<ManageFingerprintPresentation> presentationProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  @Override
  public ManageFingerprintPresenter get() {
    // Builds a new presenter per call; no instance is reused.
    return newInstance();
  }

  public ManageFingerprintPresenter_Factory(
      MembersInjector<ManageFingerprintPresenter> membersInjector,
      Provider<AppLockManager> appLockManagerProvider,
      Provider<CommonSchedulers> commonSchedulersProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<GenericLocationArguments> genericLocationArgumentsProvider,
      Provider<ManageFingerprintPresentation> presentationProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider fails later, on
    // the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert appLockManagerProvider != null;
    this.appLockManagerProvider = appLockManagerProvider;
    assert commonSchedulersProvider != null;
    this.commonSchedulersProvider = commonSchedulersProvider;
    assert featureManagerProvider != null;
    this.featureManagerProvider = featureManagerProvider;
    assert genericLocationArgumentsProvider != null;
    this.genericLocationArgumentsProvider = genericLocationArgumentsProvider;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  public ManageFingerprintPresenter newInstance() {
    // Providers are read in constructor parameter order, and the arguments provider's value is
    // used only for its location id. injectMembers returns the same instance after filling its
    // members.
    return MembersInjectors.injectMembers(membersInjector, new ManageFingerprintPresenter(
        appLockManagerProvider.get(),
        commonSchedulersProvider.get(),
        featureManagerProvider.get(),
        genericLocationArgumentsProvider.get(),
        presentationProvider.get(),
        fenreRoProvider.get(),
        subscriptionManagerProvider.get()));
  }

  /**
   * Same parameter order as the constructor. The providers are stored, not called, so no
   * dependency is created until get().
   */
  public static Factory<ManageFingerprintPresenter> create(
      MembersInjector<ManageFingerprintPresenter> membersInjector,
      Provider<AppLockManager> appLockManagerProvider,
      Provider<CommonSchedulers> commonSchedulersProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<GenericLocationArguments> genericLocationArgumentsProvider,
      Provider<ManageFingerprintPresentation> presentationProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new ManageFingerprintPresenter_Factory(
        membersInjector,
        appLockManagerProvider,
        commonSchedulersProvider,
        featureManagerProvider,
        genericLocationArgumentsProvider,
        presentationProvider,
        fenreRoProvider,
        subscriptionManagerProvider);
  }
}
