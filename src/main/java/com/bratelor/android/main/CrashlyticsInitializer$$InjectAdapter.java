/*
 * Dagger binding that constructs CrashlyticsInitializer. attach resolves the FenreRo binding by
 * key, getDependencies reports it, and get builds the initializer from it.
 */
package com.bratelor.android.main;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import fenrero.FenreRo;

/**
 * A binding for {@link CrashlyticsInitializer}'s constructor.
 */
public final class CrashlyticsInitializer$$InjectAdapter extends Binding<CrashlyticsInitializer> implements Provider<CrashlyticsInitializer> {
  private Binding<FenreRo> fenreRo;

  public CrashlyticsInitializer$$InjectAdapter() {
    // The true flag marks the binding singleton, in line with the class's @Singleton annotation.
    super("com.bratelor.android.main.CrashlyticsInitializer", "members/com.bratelor.android.main.CrashlyticsInitializer", true, CrashlyticsInitializer.class);
  }

  @Override
  public void attach(Linker linker) {
    // This key must match the one FenreRo is provided under, or linking fails.
    fenreRo = (Binding<FenreRo>) linker.requestBinding("fenrero.FenreRo", CrashlyticsInitializer.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(fenreRo);
  }

  @Override
  public CrashlyticsInitializer get() {
    // Relies on attach having run first so the FenreRo binding is set.
    CrashlyticsInitializer result = new CrashlyticsInitializer(fenreRo.get());
    return result;
  }
}
