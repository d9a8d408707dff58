/*
 * Dagger members injector for the remote views service. It holds one Provider for each injected
 * field, and injectMembers asks each provider for a value and assigns fenreRo, preferences and the
 * execution-state preference directly on the service.
 */
package com.bratelor.android.widget.routines.provider;

import android.content.SharedPreferences;

import com.bratelor.android.common.JsonPreference;
import com.bratelor.android.widget.PhrasesAppWidgetProvider;

import dagger.MembersInjector;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class PhrasesRemoteViewsService_MembersInjector implements MembersInjector<PhrasesRemoteViewsService> {
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<JsonPreference<Map<Integer, List<PhrasesAppWidgetProvider.PhraseExecutionState>>>> executionStatesProvider;

  public PhrasesRemoteViewsService_MembersInjector(Provider<FenreRo> fenreRoProvider, Provider<SharedPreferences> preferencesProvider, Provider<JsonPreference<Map<Integer, List<PhrasesAppWidgetProvider.PhraseExecutionState>>>> executionStatesProvider) {  
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert executionStatesProvider != null;
    this.executionStatesProvider = executionStatesProvider;
  }

  @Override
  public void injectMembers(PhrasesRemoteViewsService instance) {  
    // A null service is rejected with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These assignments write the service's fields from another class, so the injected fields must
    // not be private.
    instance.fenreRo = fenreRoProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.executionStatePreference = executionStatesProvider.get();
  }

  public static MembersInjector<PhrasesRemoteViewsService> create(Provider<FenreRo> fenreRoProvider, Provider<SharedPreferences> preferencesProvider, Provider<JsonPreference<Map<Integer, List<PhrasesAppWidgetProvider.PhraseExecutionState>>>> executionStatesProvider) {  
    return new PhrasesRemoteViewsService_MembersInjector(fenreRoProvider, preferencesProvider, executionStatesProvider);
  }
}
