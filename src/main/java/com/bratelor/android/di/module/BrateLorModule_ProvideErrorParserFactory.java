/*
 * Supplies an ErrorParser. Each get() fetches a FenreRo from its provider, hands it to
 * module.provideErrorParser and throws a NullPointerException if that returns null. Nothing is
 * cached between calls.
 */
package com.bratelor.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class BrateLorModule_ProvideErrorParserFactory implements Factory<ErrorParser> {
  private final BrateLorModule module;

  private final Provider<FenreRo> fenreRoProvider;

  public BrateLorModule_ProvideErrorParserFactory(
      BrateLorModule module, Provider<FenreRo> fenreRoProvider) {
    assert module != null;
    this.module = module;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
  }

  @Override
  public ErrorParser get() {
    // fenreRoProvider.get() runs before the module method, so a failure while resolving FenreRo
    // surfaces here before any parser is built.
    return Preconditions.checkNotNull(
        module.provideErrorParser(fenreRoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ErrorParser> create(
      BrateLorModule module, Provider<FenreRo> fenreRoProvider) {
    return new BrateLorModule_ProvideErrorParserFactory(module, fenreRoProvider);
  }

}
