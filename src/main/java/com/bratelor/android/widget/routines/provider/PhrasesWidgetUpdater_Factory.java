/*
 * Dagger factory for PhrasesWidgetUpdater: each get call takes a Context from its provider and
 * builds a new updater, with no caching, so any scoping is left to the provider.
 */
package com.bratelor.android.widget.routines.provider;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhrasesWidgetUpdater_Factory implements Factory<PhrasesWidgetUpdater> {
  private final Provider<Context> contextProvider;

  public PhrasesWidgetUpdater_Factory(Provider<Context> contextProvider) {  
    // Checked only when JVM assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public PhrasesWidgetUpdater get() {  
    return new PhrasesWidgetUpdater(contextProvider.get());
  }

  public static Factory<PhrasesWidgetUpdater> create(Provider<Context> contextProvider) {  
    return new PhrasesWidgetUpdater_Factory(contextProvider);
  }
}
