/*
 * Constructs StateTileStateManager for Dagger. It has no dependencies to attach, get calls the
 * no-argument constructor, and the true flag marks the binding as a singleton.
 */
package com.bratelor.android.ui.tiles;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class StateTileStateManager$$InjectAdapter extends Binding<StateTileStateManager> implements Provider<StateTileStateManager> {

  public StateTileStateManager$$InjectAdapter() {
    super("com.bratelor.android.ui.tiles.StateTileStateManager", "members/com.bratelor.android.ui.tiles.StateTileStateManager", true, StateTileStateManager.class);
  }

  @Override
  public StateTileStateManager get() {
    StateTileStateManager result = new StateTileStateManager();
    return result;
  }

}
