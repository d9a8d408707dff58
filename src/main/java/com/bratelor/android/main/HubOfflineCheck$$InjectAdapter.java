/*
 * Dagger singleton binding for HubOfflineCheck. attach resolves three dependencies by key,
 * getDependencies reports them, and get passes them to the constructor.
 */
package com.bratelor.android.main;

import com.inkapplications.preferences.StringPreference;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import fenrero.FenreRo;

/**
 * A binding for {@link HubOfflineCheck}'s constructor.
 */
public final class HubOfflineCheck$$InjectAdapter extends Binding<HubOfflineCheck> implements Provider<HubOfflineCheck> {
  private Binding<FenreRo> fenreRo;
  private Binding<HubOfflineObserver> hubOfflineObserver;
  private Binding<StringPreference> locationId;

  public HubOfflineCheck$$InjectAdapter() {
    super("com.bratelor.android.main.HubOfflineCheck", "members/com.bratelor.android.main.HubOfflineCheck", true, HubOfflineCheck.class);
  }

  @Override
  public void attach(Linker linker) {
    fenreRo = (Binding<FenreRo>) linker.requestBinding("fenrero.FenreRo", HubOfflineCheck.class, getClass().getClassLoader());
    hubOfflineObserver = (Binding<HubOfflineObserver>) linker.requestBinding("com.bratelor.android.main.HubOfflineObserver", HubOfflineCheck.class, getClass().getClassLoader());
    // The key puts the CurrentLocationId qualifier before the type, so only a provider of the
    // qualified StringPreference satisfies it, not a plain StringPreference binding.
    locationId = (Binding<StringPreference>) linker.requestBinding("@com.bratelor.android.di.annotation.CurrentLocationId()/com.inkapplications.preferences.StringPreference", HubOfflineCheck.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(fenreRo);
    getBindings.add(hubOfflineObserver);
    getBindings.add(locationId);
  }

  @Override
  public HubOfflineCheck get() {
    // The arguments follow the constructor's order: FenreRo, the observer, then the location id
    // preference.
    HubOfflineCheck result = new HubOfflineCheck(fenreRo.get(), hubOfflineObserver.get(), locationId.get());
    return result;
  }
}
