/*
 * Sets ExploreTileDataBinder's single injected field, intentManager, from its Provider by direct
 * assignment, so the field must stay non-private and in this package.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import com.bratelor.android.util.IntentManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExploreTileDataBinder_MembersInjector implements MembersInjector<ExploreTileDataBinder>  {
  private final Provider<IntentManager> intentManagerProvider;

  public ExploreTileDataBinder_MembersInjector(Provider<IntentManager> intentManagerProvider) {
    // Checked only when the JVM runs with assertions enabled.
    assert intentManagerProvider != null;
    this.intentManagerProvider = intentManagerProvider;
  }

  public static MembersInjector<ExploreTileDataBinder> create(Provider<IntentManager> intentManagerProvider) {
    return new ExploreTileDataBinder_MembersInjector(intentManagerProvider);
  }

  @Override
  public void injectMembers(ExploreTileDataBinder instance) {
    injectFields(instance);
  }

  public void injectFields(ExploreTileDataBinder instance) {
    if (instance == null) {
      // A null target is refused before the provider is asked.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // intentManager must be set before the image is tapped, since the click listener calls it.
    instance.intentManager = intentManagerProvider.get();
  }

}
