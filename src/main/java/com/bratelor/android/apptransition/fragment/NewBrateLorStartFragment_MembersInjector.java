/*
 * Fills a NewBrateLorStartFragment's injectable fields from six Providers. Four inherited fields
 * are set through BaseFragment_MembersInjector, then intentManager and presenter are assigned
 * directly. The providers are fixed when create builds the injector, and every injectFields call
 * asks each of them again with get, so sharing of instances depends on each provider's scope. A
 * null fragment is rejected with a NullPointerException before any field changes.
 */
package com.bratelor.android.apptransition.fragment;

import com.bratelor.android.apptransition.fragment.presenter.NewBrateLorStartPresenter;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.util.IntentManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class NewBrateLorStartFragment_MembersInjector implements MembersInjector<NewBrateLorStartFragment> {
  private final Provider<ErrorParser> errorParser;
  private final Provider<FeatureToggle> featureToggle;
  private final Provider<RefWatcher> refWatcher;
  private final Provider<Bus> bus;
  private final Provider<IntentManager> intentManager;
  private final Provider<NewBrateLorStartPresenter> presenter;

  public NewBrateLorStartFragment_MembersInjector(Provider<ErrorParser> errorParser, Provider<FeatureToggle> featureToggle, Provider<RefWatcher> refWatcher, Provider<Bus> bus, Provider<IntentManager> intentManager, Provider<NewBrateLorStartPresenter> presenter) {  
    // Effective only with assertions enabled; otherwise a null provider surfaces on the first
    // injection.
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

  @Override
  public void injectMembers(NewBrateLorStartFragment instance) {  
    // Interface entry point; injectFields is public so callers holding this concrete type can run
    // the same steps.
    injectFields(instance);
  }

  public static MembersInjector<NewBrateLorStartFragment> create(Provider<ErrorParser> errorParser, Provider<FeatureToggle> featureToggle, Provider<RefWatcher> refWatcher, Provider<Bus> bus, Provider<IntentManager> intentManager, Provider<NewBrateLorStartPresenter> presenter) {  
      return new NewBrateLorStartFragment_MembersInjector(errorParser, featureToggle, refWatcher, bus, intentManager, presenter);
  }

  public void injectFields(NewBrateLorStartFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are handled by the shared BaseFragment_MembersInjector helpers, which take
    // the Provider objects; only the two fields this fragment declares are set in this class.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParser);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggle);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcher);
    BaseFragment_MembersInjector.injectBus(instance, bus);
    // Direct assignment works because these @Inject fields are package-private in the fragment,
    // which sits in this same package.
    instance.intentManager = intentManager.get();
    instance.presenter = presenter.get();
  }
}
