/*
 * Dagger members binding for ActivityGroupTileView. attach requests the Bus binding from the
 * Linker, and getDependencies lists it as the single members dependency. injectMembers copies the
 * provided Bus into the view's bus field. attach must have run before injectMembers, since the
 * binding is null until then; the view is only filled here, never constructed.
 */
package com.bratelor.android.ui.tiles;

import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger Adapter for ActivityGroupTileView
 *
 * This allows Dagger to inject dependencies into ActivityGroupTileView
 */
public final class ActivityGroupTileView$$InjectAdapter extends Binding<ActivityGroupTileView> implements MembersInjector<ActivityGroupTileView> {
  private Binding<Bus> bus;

  public ActivityGroupTileView$$InjectAdapter() {
    super(null, "members/com.bratelor.android.ui.tiles.ActivityGroupTileView", false, ActivityGroupTileView.class);
  }

  @Override
  public void attach(Linker linker) {
    bus =
        (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ActivityGroupTileView.class,
            getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bus);
  }

  @Override
  public void injectMembers(ActivityGroupTileView object) {
    object.bus = bus.get();
  }
}
