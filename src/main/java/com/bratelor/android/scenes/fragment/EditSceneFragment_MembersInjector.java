/*
 * Fills the injectable fields of an EditSceneFragment from seven Providers. injectMembers first
 * sets the four fields declared by the base fragment through BaseFragment_MembersInjector's static
 * helpers, then assigns the delegate, adapter and presenter directly. Every call asks each
 * provider again, so whether the same instance is reused depends on how the provider is scoped.
 * create and the constructor take the providers in the same order.
 */
package com.bratelor.android.scenes.fragment;

import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.scenes.adapter.EditSceneAdapter;
import com.bratelor.android.scenes.fragment.presenter.EditScenePresenter;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class EditSceneFragment_MembersInjector implements MembersInjector<EditSceneFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<DataAwareFragmentDelegate> dataAwareDelegateProvider;

  private final Provider<EditSceneAdapter> adapterProvider;

  private final Provider<EditScenePresenter> presenterProvider;

  public EditSceneFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<DataAwareFragmentDelegate> dataAwareDelegateProvider,
      Provider<EditSceneAdapter> adapterProvider,
      Provider<EditScenePresenter> presenterProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // only surfaces when injectMembers uses it.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;  
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;  
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;  
    assert busProvider != null;
    this.busProvider = busProvider;  
    assert dataAwareDelegateProvider != null;
    this.dataAwareDelegateProvider = dataAwareDelegateProvider;  
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;  
  }

  /**
   * Static factory equivalent to the constructor, with the parameters in the same order.
   */
  public static MembersInjector<EditSceneFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<DataAwareFragmentDelegate> dataAwareDelegateProvider,
      Provider<EditSceneAdapter> adapterProvider,
      Provider<EditScenePresenter> presenterProvider) {  
      return new EditSceneFragment_MembersInjector(
      errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, dataAwareDelegateProvider, adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EditSceneFragment instance) {  
    // A null target fails fast with a clear message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The four base-class fields are set through BaseFragment_MembersInjector, in the same order
    // as the constructor parameters.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // These fields have package visibility in EditSceneFragment, which is in the same package, so
    // they can be assigned directly.
    instance.dataAwareDelegate = dataAwareDelegateProvider.get();
    instance.adapter = adapterProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
