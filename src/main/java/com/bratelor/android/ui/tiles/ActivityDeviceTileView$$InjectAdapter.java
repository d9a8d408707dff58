/*
 * Dagger members binding for ActivityDeviceTileView. attach looks up the Bus binding from the
 * Linker, and getDependencies reports it as the only members dependency. injectMembers writes the
 * provided Bus into the view's bus field. attach has to run first, because the binding field is
 * null until then; this adapter only fills an existing view and never builds one.
 */
package com.bratelor.android.ui.tiles;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger Adapter for ActivityDeviceTileView
 *
 * This allows Dagger to inject dependencies into ActivityDeviceTileView
 */
public final class ActivityDeviceTileView$$InjectAdapter extends Binding<ActivityDeviceTileView> implements MembersInjector<ActivityDeviceTileView> {
  private Binding<Bus> bus;

  public ActivityDeviceTileView$$InjectAdapter() {
    super(null, "members/com.bratelor.android.ui.tiles.ActivityDeviceTileView", false, ActivityDeviceTileView.class);
  }

  @Override
  public void attach(Linker linker) {
    bus =
        (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ActivityDeviceTileView.class,
            getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bus);
  }

  @Override
  public void injectMembers(ActivityDeviceTileView object) {
    object.bus = bus.get();
  }
}
