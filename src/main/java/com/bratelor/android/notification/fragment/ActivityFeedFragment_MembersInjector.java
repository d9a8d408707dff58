/*
 * Dagger members injector that fills an ActivityFeedFragment's injected fields from seven
 * providers. The first four providers serve fields of the base fragment through
 * BaseFragment_MembersInjector. The last three set the fragment's own delegate, adapter and
 * presenter. injectMembers calls get() on those three providers each time it runs, so whether a
 * fragment receives a shared instance or a new one depends on each provider.
 */
package com.bratelor.android.notification.fragment;

import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.notification.adapter.EventListAdapter;
import com.bratelor.android.notification.fragment.presenter.ActivityFeedPresenter;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class ActivityFeedFragment_MembersInjector implements MembersInjector<ActivityFeedFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<DataAwareFragmentDelegate> dataAwareDelegateProvider;

  private final Provider<EventListAdapter> eventListAdapterProvider;

  private final Provider<ActivityFeedPresenter> presenterProvider;

  /**
   * The parameter order must match create and its callers. The asserts reject a null provider only
   * when Java assertions are enabled. Otherwise the null is stored and fails later when it is used
   * in injectMembers.
   */
  public ActivityFeedFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<DataAwareFragmentDelegate> dataAwareDelegateProvider,
      Provider<EventListAdapter> eventListAdapterProvider,
      Provider<ActivityFeedPresenter> presenterProvider) {  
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
    assert eventListAdapterProvider != null;
    this.eventListAdapterProvider = eventListAdapterProvider;  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that takes the same parameters in the same order as the constructor and just
   * wraps it.
   */
  public static MembersInjector<ActivityFeedFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<DataAwareFragmentDelegate> dataAwareDelegateProvider,
      Provider<EventListAdapter> eventListAdapterProvider,
      Provider<ActivityFeedPresenter> presenterProvider) {  
      return new ActivityFeedFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, dataAwareDelegateProvider, eventListAdapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ActivityFeedFragment instance) {
    // A null instance is rejected before any field is touched, so no partial injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected first, then the subclass fields, so superclass state is in
    // place before the fragment's own fields are set.
    BaseFragment_MembersInjector.injectErrorParser(instance, this.errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, this.featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, this.refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, this.busProvider);  
    // Each own field gets one get() per injectMembers call. None of these three assignments reads
    // another field, so their order among themselves does not matter.
    instance.dataAwareDelegate = dataAwareDelegateProvider.get();  
    instance.eventListAdapter = eventListAdapterProvider.get();  
    instance.presenter = presenterProvider.get();
  }
}
