/*
 * Fills the seven injected fields of a PhrasesAppWidgetProvider from providers. The constructor,
 * reached directly or through create, keeps one provider per field. Each injectMembers call asks
 * every provider for a value and writes it straight into the target's package-private fields,
 * which is why this class sits in the same package as the target.
 */
package com.bratelor.android.widget;

import android.content.SharedPreferences;
import android.os.Handler;

import com.inkapplications.preferences.IntPreference;
import com.bratelor.android.common.JsonPreference;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.rating.manager.SmartAppActuationTracker;

import dagger.MembersInjector;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class PhrasesAppWidgetProvider_MembersInjector implements MembersInjector<PhrasesAppWidgetProvider> {
  private final Provider<SmartAppActuationTracker> actuationTrackerProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<LocationManager> locationManagerProvider;
  private final Provider<IntPreference> widgetCountPreferenceProvider;
  private final Provider<JsonPreference<Map<Integer, List<PhrasesAppWidgetProvider.PhraseExecutionState>>>> phraseStatePreferenceProvider;
  private final Provider<Handler> handlerProvider;

  /**
   * These asserts only run when assertions are enabled. Otherwise a null provider shows up later
   * as a NullPointerException inside injectMembers.
   */
  public PhrasesAppWidgetProvider_MembersInjector(Provider<SmartAppActuationTracker> actuationTrackerProvider, Provider<FenreRo> fenreRoProvider, Provider<SharedPreferences> preferencesProvider, Provider<LocationManager> locationManagerProvider, Provider<IntPreference> widgetCountPreferenceProvider, Provider<JsonPreference<Map<Integer, List<PhrasesAppWidgetProvider.PhraseExecutionState>>>> phraseStatePreferenceProvider, Provider<Handler> handlerProvider) {  
    assert actuationTrackerProvider != null;
    this.actuationTrackerProvider = actuationTrackerProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert locationManagerProvider != null;
    this.locationManagerProvider = locationManagerProvider;
    assert widgetCountPreferenceProvider != null;
    this.widgetCountPreferenceProvider = widgetCountPreferenceProvider;
    assert phraseStatePreferenceProvider != null;
    this.phraseStatePreferenceProvider = phraseStatePreferenceProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; it only calls the constructor.
   */
  public static MembersInjector<PhrasesAppWidgetProvider> create(Provider<SmartAppActuationTracker> actuationTrackerProvider, Provider<FenreRo> fenreRoProvider, Provider<SharedPreferences> preferencesProvider, Provider<LocationManager> locationManagerProvider, Provider<IntPreference> widgetCountPreferenceProvider, Provider<JsonPreference<Map<Integer, List<PhrasesAppWidgetProvider.PhraseExecutionState>>>> phraseStatePreferenceProvider, Provider<Handler> handlerProvider) {  
      return new PhrasesAppWidgetProvider_MembersInjector(actuationTrackerProvider, fenreRoProvider, preferencesProvider, locationManagerProvider, widgetCountPreferenceProvider, phraseStatePreferenceProvider, handlerProvider);
  }

  @Override
  public void injectMembers(PhrasesAppWidgetProvider instance) {
    // A null target fails at once with a message rather than on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are asked on each call, so whether two injections get the same object depends on
    // each provider, not on this class.
    instance.actuationTracker = actuationTrackerProvider.get();
    instance.fenreRo = fenreRoProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.locationManager = locationManagerProvider.get();
    instance.widgetCountPreference = widgetCountPreferenceProvider.get();
    instance.phraseStatePreference = phraseStatePreferenceProvider.get();
    instance.handler = handlerProvider.get();
  }
}
