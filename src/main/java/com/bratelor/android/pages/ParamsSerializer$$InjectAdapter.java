package com.bratelor.android.pages;

import com.google.gson.Gson;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ParamsSerializer$$InjectAdapter extends Binding<ParamsSerializer> implements Provider<ParamsSerializer> {
  private Binding<Gson> gson;

  public ParamsSerializer$$InjectAdapter() {
    // The false flag marks this binding as not singleton, so each get() builds a new
    // ParamsSerializer.
    super("com.bratelor.android.pages.ParamsSerializer", "members/com.bratelor.android.pages.ParamsSerializer", false, ParamsSerializer.class);
  }

  /**
   * Used to link the binding. If a dependency was not known at configuration
   * time, it can be linked when the binding is first used.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Gson is requested by its class name, which must match the key Gson is bound under.
    gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", ParamsSerializer.class, getClass().getClassLoader());
  }

  /**
   * Adds all of this type's injectable dependencies to the set. This is used
   * to traverse a graph, such as to detect circular dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(gson);
  }

  /**
   * Returns a newly created instance of {@code ParamsSerializer}.
   */
  @Override
  public ParamsSerializer get() {
    // Valid only after attach has linked gson.
    ParamsSerializer result = new ParamsSerializer(gson.get());
    return result;
  }

}
