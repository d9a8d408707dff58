/*
 * Exposes providePresentation as a Factory, so the presenter's factory can obtain the activity
 * through a Provider.
 */
package com.bratelor.android.apptransition.activity.di.module;

import com.bratelor.android.apptransition.activity.presentation.NewBrateLorPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewBrateLorModule_ProvidePresentationFactory
  implements Factory<NewBrateLorPresentation> {
  private final NewBrateLorModule module;

  public NewBrateLorModule_ProvidePresentationFactory(NewBrateLorModule module) {  
      assert module != null;
    this.module = module;
  }

  @Override
  public NewBrateLorPresentation get() {  
    // A null presentation is rejected with a NullPointerException carrying the message below. It
    // is non-null whenever resolveDependencies passed the activity itself into the module.
    return Preconditions.checkNotNull(
        module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewBrateLorPresentation> create(NewBrateLorModule module) {
    return new NewBrateLorModule_ProvidePresentationFactory(module);
  }
}
