/*
 * Dagger factory that returns the module's VerticalSliderArguments on each get call.
 */
package com.bratelor.android.fragments.dialogs.vertical_slider.di;

import com.bratelor.android.fragments.dialogs.vertical_slider.model.VerticalSliderArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerticalSliderModule_ProvideArgumentsFactory implements Factory<VerticalSliderArguments> {
  private final VerticalSliderModule module;

  public VerticalSliderModule_ProvideArgumentsFactory(VerticalSliderModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public VerticalSliderArguments get() {
    // If provideArguments returns null, for example when the bundle lacked the arguments, it fails
    // here with a NullPointerException instead of reaching the presenter.
    return Preconditions.checkNotNull(
        module.provideArguments(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VerticalSliderArguments> create(VerticalSliderModule module) {
    return new VerticalSliderModule_ProvideArgumentsFactory(module);
  }
}
