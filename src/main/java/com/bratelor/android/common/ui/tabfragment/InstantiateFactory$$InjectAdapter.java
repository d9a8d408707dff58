/*
 * Provides InstantiateFactory for Dagger by building it from an injected Context. attach must
 * resolve the Context binding before get is called.
 */
package com.bratelor.android.common.ui.tabfragment;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class InstantiateFactory$$InjectAdapter extends Binding<InstantiateFactory> implements Provider<InstantiateFactory> {
  private Binding<Context> context;

  public InstantiateFactory$$InjectAdapter() {
    // The true flag marks this binding as a singleton, matching the class's @Singleton.
    super("com.bratelor.android.common.ui.tabfragment.InstantiateFactory", "members/com.bratelor.android.common.ui.tabfragment.InstantiateFactory", true, InstantiateFactory.class);
  }

  @Override
  public void attach(Linker linker) {
    context = (Binding<Context>) linker.requestBinding("android.content.Context", InstantiateFactory.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Context goes into getBindings because it feeds the constructor, not member injection.
    getBindings.add(context);
  }

  @Override
  public InstantiateFactory get() {
    InstantiateFactory result = new InstantiateFactory(context.get());
    return result;
  }

}
