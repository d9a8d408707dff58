/*
 * Fills the injectable fields of a SceneIconSelectFragment from five Providers. The four
 * base-fragment fields go through BaseFragment_MembersInjector's static helpers, and the presenter
 * is assigned directly because it has package visibility in the same package. Each injectMembers
 * call asks every provider again, and a null instance is rejected with a NullPointerException
 * before any provider is used.
 */
package com.bratelor.android.scenes.fragment;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.scenes.fragment.presenter.SceneIconSelectPresenter;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class SceneIconSelectFragment_MembersInjector
    implements MembersInjector<SceneIconSelectFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<SceneIconSelectPresenter> presenterProvider;

  public SceneIconSelectFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<SceneIconSelectPresenter> presenterProvider) {
    // These asserts only run with assertions enabled; otherwise a null provider is stored
    // unnoticed until injectMembers uses it.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Same as the constructor, with the parameters in the same order.
   */
  public static MembersInjector<SceneIconSelectFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<SceneIconSelectPresenter> presenterProvider) {
    return new SceneIconSelectFragment_MembersInjector(
        errorParserProvider,
        featureToggleProvider,
        refWatcherProvider,
        busProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(SceneIconSelectFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // The fragment's own field is set after the base-class fields.
    instance.presenter = presenterProvider.get();
  }
}
