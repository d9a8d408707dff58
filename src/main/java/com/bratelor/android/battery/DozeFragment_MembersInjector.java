/*
 * Fills a DozeFragment's injected fields from six providers. The constructor or create stores the
 * providers. On every call, injectMembers first sets the four inherited base-fragment dependencies
 * through BaseFragment_MembersInjector and then sets the two doze fields, taking a fresh value
 * from each provider.
 */
package com.bratelor.android.battery;

import com.bratelor.android.battery.presenter.DozePresenter;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.util.DozeManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class DozeFragment_MembersInjector implements MembersInjector<DozeFragment> {
  private final Provider<ErrorParser> errorParser;

  private final Provider<FeatureToggle> featureToggle;

  private final Provider<RefWatcher> refWatcher;

  private final Provider<Bus> bus;

  private final Provider<DozeManager> dozeManager;

  private final Provider<DozePresenter> dozePresenter;

  public DozeFragment_MembersInjector(
      Provider<ErrorParser> errorParser,
      Provider<FeatureToggle> featureToggle,
      Provider<RefWatcher> refWatcher,
      Provider<Bus> bus,
      Provider<DozeManager> dozeManager,
      Provider<DozePresenter> dozePresenter) {
    // Each provider is checked only with assert, so these checks run only when assertions are
    // enabled.
    assert errorParser != null;
    this.errorParser = errorParser;
    assert featureToggle != null;
    this.featureToggle = featureToggle;
    assert refWatcher != null;
    this.refWatcher = refWatcher;
    assert bus != null;
    this.bus = bus;
    assert dozeManager != null;
    this.dozeManager = dozeManager;
    assert dozePresenter != null;
    this.dozePresenter = dozePresenter;
  }

  public static MembersInjector<DozeFragment> create(
      Provider<ErrorParser> errorParser,
      Provider<FeatureToggle> featureToggle,
      Provider<RefWatcher> refWatcher,
      Provider<Bus> bus,
      Provider<DozeManager> dozeManager,
      Provider<DozePresenter> dozePresenter) {
      return new DozeFragment_MembersInjector(errorParser, featureToggle, refWatcher, bus, dozeManager, dozePresenter);
  }

  @Override
  public void injectMembers(DozeFragment instance) {
    // A null fragment is rejected up front with a NullPointerException carrying this message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-fragment helpers receive the providers themselves, while the two fields below get
    // values from get() calls made here.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParser);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggle);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcher);
    BaseFragment_MembersInjector.injectBus(instance, bus);
    // These fields have package access in DozeFragment, which lets this class assign them
    // directly.
    instance.dozeManager = dozeManager.get();
    instance.dozePresenter = dozePresenter.get();
  }
}
