/*
 * Supplies a CircleTransform through UiModule.provideCircleTransform, which needs no inputs. Each
 * get() calls it again and throws NullPointerException with the fixed message if it returns null,
 * while create forwards to the constructor.
 */
package com.bratelor.android.di.module;

import com.bratelor.android.picasso.CircleTransform;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiModule_ProvideCircleTransformFactory implements Factory<CircleTransform> {
  private final UiModule module;

  public UiModule_ProvideCircleTransformFactory(UiModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public CircleTransform get() {  
    return Preconditions.checkNotNull(
        module.provideCircleTransform(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CircleTransform> create(UiModule module) {
    return new UiModule_ProvideCircleTransformFactory(module);
  }
}
