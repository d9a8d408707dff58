/*
 * Dagger factory that supplies the screen's presentation by delegating each get() call to
 * LoggedOutActivityModule.providePresentation(). create() and the constructor only wrap the
 * module, and the assert runs only when JVM assertions are enabled.
 */
package com.bratelor.android.account.activity.di;

import com.bratelor.android.account.activity.presentation.LoggedOutActivityPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoggedOutActivityModule_ProvideLoggedOutActivityPresentationFactory
    implements Factory<LoggedOutActivityPresentation> {
  private final LoggedOutActivityModule module;

  public LoggedOutActivityModule_ProvideLoggedOutActivityPresentationFactory(
      LoggedOutActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LoggedOutActivityPresentation get() {
    return providePresentation();
  }

  public static Factory<LoggedOutActivityPresentation> create(LoggedOutActivityModule module) {
    return new LoggedOutActivityModule_ProvideLoggedOutActivityPresentationFactory(module);
  }

  /** Proxies {@link LoggedOutActivityModule#providePresentation()}. */
  public LoggedOutActivityPresentation providePresentation() {
    // A null presentation fails here with a NullPointerException that carries this message,
    // because the module method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
