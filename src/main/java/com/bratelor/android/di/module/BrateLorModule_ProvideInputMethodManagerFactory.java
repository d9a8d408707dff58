/*
 * Returns the InputMethodManager given by module.provideInputMethodManager and rejects a null
 * result with a NullPointerException that carries the message below.
 */
package com.bratelor.android.di.module;

import android.view.inputmethod.InputMethodManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrateLorModule_ProvideInputMethodManagerFactory implements Factory<InputMethodManager> {
  private final BrateLorModule module;

  /**
   * Holds only the module, and the assert guards against null only when assertions are enabled.
   */
  public BrateLorModule_ProvideInputMethodManagerFactory(BrateLorModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public InputMethodManager get() {
    return Preconditions.checkNotNull(
        module.provideInputMethodManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InputMethodManager> create(BrateLorModule module) {
    return new BrateLorModule_ProvideInputMethodManagerFactory(module);
  }

}
