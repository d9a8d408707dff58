/*
 * Fills the bus field of UnGroupTileView from the dependency graph; with no provide key it only
 * injects members. attach resolves the Bus binding, getDependencies reports it, and injectMembers
 * copies its value into the view.
 */
package com.bratelor.android.common.ui.tiles;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@code UnGroupTileView}
 */
public final class UnGroupTileView$$InjectAdapter extends Binding<UnGroupTileView> implements MembersInjector<UnGroupTileView> {
  private Binding<Bus> bus;

  public UnGroupTileView$$InjectAdapter() {
    super(null, "members/com.bratelor.android.common.ui.tiles.UnGroupTileView", false, UnGroupTileView.class);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", UnGroupTileView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bus);
  }

  @Override
  public void injectMembers(UnGroupTileView object) {
    // Needs attach to have run first; until then the bus binding is null.
    object.bus = bus.get();
  }
}
