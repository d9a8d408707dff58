/*
 * Fills the injected members of a MigrationTimeoutFragment from six providers. The constructor, or
 * the equivalent static create, stores the providers. injectMembers then passes the first four
 * providers to the static helpers of BaseFragment_MembersInjector. It resolves the last two itself
 * with get() and assigns the fragment's intentManager and presenter fields.
 */
package com.bratelor.android.account.migration.fragment;

import com.bratelor.android.account.migration.fragment.presenter.MigrationTimeoutPresenter;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.util.IntentManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class MigrationTimeoutFragment_MembersInjector implements MembersInjector<MigrationTimeoutFragment> {
  private final Provider<ErrorParser> errorParser;

  private final Provider<FeatureToggle> featureToggle;

  private final Provider<RefWatcher> refWatcher;

  private final Provider<Bus> bus;

  private final Provider<IntentManager> intentManager;

  private final Provider<MigrationTimeoutPresenter> presenter;

  public MigrationTimeoutFragment_MembersInjector(Provider<ErrorParser> errorParser,
      Provider<FeatureToggle> featureToggle, Provider<RefWatcher> refWatcher, Provider<Bus> bus,
      Provider<IntentManager> intentManager, Provider<MigrationTimeoutPresenter> presenter) {  
    // These asserts run only when the JVM has assertions enabled, which is off by default, so
    // otherwise a null provider is stored without complaint.
    assert errorParser != null;
    this.errorParser = errorParser;
    assert featureToggle != null;
    this.featureToggle = featureToggle;
    assert refWatcher != null;
    this.refWatcher = refWatcher;
    assert bus != null;
    this.bus = bus;
    assert intentManager != null;
    this.intentManager = intentManager;
    assert presenter != null;
    this.presenter = presenter;
  }

  public static MembersInjector<MigrationTimeoutFragment> create(Provider<ErrorParser> errorParser, Provider<FeatureToggle> featureToggle, Provider<RefWatcher> refWatcher, Provider<Bus> bus, Provider<IntentManager> intentManager, Provider<MigrationTimeoutPresenter> presenter) {  
      return new MigrationTimeoutFragment_MembersInjector(errorParser, featureToggle, refWatcher, bus, intentManager, presenter);
  }

  @Override
  public void injectMembers(MigrationTimeoutFragment instance) {  
    // A null fragment fails here with a described NullPointerException before any provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The four shared base-fragment fields are set through the base injector, which receives each
    // Provider itself rather than a resolved value.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParser);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggle);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcher);
    BaseFragment_MembersInjector.injectBus(instance, bus);
    // Each call invokes get() once per field, so whether a re-injected fragment receives a fresh
    // object depends on how the provider is scoped.
    instance.intentManager = intentManager.get();
    instance.presenter = presenter.get();
  }
}
