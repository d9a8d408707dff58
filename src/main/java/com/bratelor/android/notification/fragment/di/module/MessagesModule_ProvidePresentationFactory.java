/*
 * Dagger Factory exposing MessagesModule.providePresentation; get delegates to the module on each
 * call, yielding the presentation the module was constructed with.
 */
package com.bratelor.android.notification.fragment.di.module;

import com.bratelor.android.notification.fragment.presentation.MessagesPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessagesModule_ProvidePresentationFactory implements Factory<MessagesPresentation> {
  private final MessagesModule module;

  public MessagesModule_ProvidePresentationFactory(MessagesModule module) {
    // Checked only when assertions are enabled; otherwise a null module surfaces as
    // NullPointerException in get.
    assert module != null;
    this.module = module;
  }

  @Override public MessagesPresentation get() {
    return Preconditions.checkNotNull(
        module.providePresentation(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessagesPresentation> create(MessagesModule module) {
    return new MessagesModule_ProvidePresentationFactory(module);
  }
}
