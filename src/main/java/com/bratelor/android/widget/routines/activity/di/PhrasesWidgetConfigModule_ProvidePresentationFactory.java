/*
 * Dagger factory that supplies the presentation by passing each get call to the module's
 * providePresentation. The constructor and create both wrap one module, and get throws, with the
 * given message, instead of handing a null result to dependents.
 */
package com.bratelor.android.widget.routines.activity.di;

import com.bratelor.android.widget.routines.activity.presentation.PhrasesWidgetConfigPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhrasesWidgetConfigModule_ProvidePresentationFactory implements Factory<PhrasesWidgetConfigPresentation> {
  private final PhrasesWidgetConfigModule module;

  public PhrasesWidgetConfigModule_ProvidePresentationFactory(PhrasesWidgetConfigModule module) {  
    // The assert runs only when JVM assertions are enabled; with them off, a null module fails
    // later with a NullPointerException on the first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public PhrasesWidgetConfigPresentation get() {  
    return Preconditions.checkNotNull(
        module.providePresentation(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhrasesWidgetConfigPresentation> create(PhrasesWidgetConfigModule module) {  
    return new PhrasesWidgetConfigModule_ProvidePresentationFactory(module); 
  }
}
