/*
 * Dagger singleton binding that resolves HubStatusAlert by key and builds HubOfflineObserver
 * around it.
 */
package com.bratelor.android.main;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for {@link HubOfflineObserver}'s constructor.
 */
public final class HubOfflineObserver$$InjectAdapter extends Binding<HubOfflineObserver> implements Provider<HubOfflineObserver> {
  private Binding<HubStatusAlert> statusAlert;

  public HubOfflineObserver$$InjectAdapter() {
    super("com.bratelor.android.main.HubOfflineObserver", "members/com.bratelor.android.main.HubOfflineObserver", true, HubOfflineObserver.class);
  }

  @Override
  public void attach(Linker linker) {
    statusAlert = (Binding<HubStatusAlert>) linker.requestBinding("com.bratelor.android.main.HubStatusAlert", HubOfflineObserver.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(statusAlert);
  }

  @Override
  public HubOfflineObserver get() {
    // Relies on attach having run first so the statusAlert binding is set.
    HubOfflineObserver result = new HubOfflineObserver(statusAlert.get());
    return result;
  }
}
