/*
 * Fills the six injected fields of RoutineWidget1x1Provider from providers supplied at
 * construction. The constructor and create take the providers in one fixed order. Each call to
 * injectMembers reads one value from every provider and overwrites the matching field.
 */
package com.bratelor.android.widget.routine.provider;

import android.content.SharedPreferences;

import com.bratelor.android.common.LocationManager;
import com.bratelor.android.rating.manager.SmartAppActuationTracker;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.MaxDurationDelay;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class RoutineWidget1x1Provider_MembersInjector implements MembersInjector<RoutineWidget1x1Provider> {
  private final Provider<SmartAppActuationTracker> actuationTrackerProvider;
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<LocationManager> locationManagerProvider;
  private final Provider<MaxDurationDelay> maxDurationDelayProvider;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<FenreRo> fenreRoProvider;

  /**
   * Each provider is stored as given; the null checks are assertions, active only when Java
   * assertions are enabled.
   */
  public RoutineWidget1x1Provider_MembersInjector(Provider<SmartAppActuationTracker> actuationTrackerProvider, Provider<CommonSchedulers> schedulersProvider, Provider<LocationManager> locationManagerProvider, Provider<MaxDurationDelay> maxDurationDelayProvider, Provider<SharedPreferences> preferencesProvider, Provider<FenreRo> fenreRoProvider) {  
    assert actuationTrackerProvider != null;
    this.actuationTrackerProvider = actuationTrackerProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert locationManagerProvider != null;
    this.locationManagerProvider = locationManagerProvider;
    assert maxDurationDelayProvider != null;
    this.maxDurationDelayProvider = maxDurationDelayProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
  }

  /**
   * Static shortcut for the constructor, with the same argument order.
   */
  public static MembersInjector<RoutineWidget1x1Provider> create(Provider<SmartAppActuationTracker> actuationTrackerProvider, Provider<CommonSchedulers> schedulersProvider, Provider<LocationManager> locationManagerProvider, Provider<MaxDurationDelay> maxDurationDelayProvider, Provider<SharedPreferences> preferencesProvider, Provider<FenreRo> fenreRoProvider) {
      return new RoutineWidget1x1Provider_MembersInjector(actuationTrackerProvider, schedulersProvider, locationManagerProvider, maxDurationDelayProvider, preferencesProvider, fenreRoProvider);
  }

  @Override
  public void injectMembers(RoutineWidget1x1Provider instance) {  
    // A null target fails with a message before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // Every field is overwritten on each call, so repeated injection replaces earlier values with
    // whatever the providers return now.
    instance.actuationTracker = actuationTrackerProvider.get();
    instance.schedulers = schedulersProvider.get();
    instance.locationManager = locationManagerProvider.get();
    instance.maxDurationDelay = maxDurationDelayProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.fenreRo = fenreRoProvider.get();
  }
  
}
