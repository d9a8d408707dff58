package com.bratelor.android.rooms.edit.addremove;

import android.app.Activity;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class AddRemoveDeviceAdapter$$InjectAdapter extends Binding<AddRemoveDeviceAdapter> implements Provider<AddRemoveDeviceAdapter> {
  private Binding<Activity> context;

  public AddRemoveDeviceAdapter$$InjectAdapter() {
    // The true flag makes this a singleton binding, matching @Singleton on the adapter.
    super("com.bratelor.android.rooms.edit.addremove.AddRemoveDeviceAdapter", "members/com.bratelor.android.rooms.edit.addremove.AddRemoveDeviceAdapter", true, AddRemoveDeviceAdapter.class);
  }

  /**
   * Used to link the binding. If a dependency was not known at configuration
   * time, it can be linked when the binding is first used.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The adapter is built from the Activity bound in the graph, and its inflater comes from that
    // Activity.
    context = (Binding<Activity>) linker.requestBinding("android.app.Activity", AddRemoveDeviceAdapter.class, getClass().getClassLoader());
  }

  /**
   * Adds all of this type's injectable dependencies to the set. This is used
   * to traverse a graph, such as to detect circular dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
  }

  /**
   * Returns a newly created instance of {@code AddRemoveDeviceAdapter}.
   */
  @Override
  public AddRemoveDeviceAdapter get() {
    AddRemoveDeviceAdapter result = new AddRemoveDeviceAdapter(context.get());
    return result;
  }

}
