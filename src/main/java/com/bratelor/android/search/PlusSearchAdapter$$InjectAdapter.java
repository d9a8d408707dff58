/*
 * Dagger binding that builds a PlusSearchAdapter by constructor injection. attach looks up the
 * Activity, FenreRo and Picasso bindings by their class-name keys, getDependencies reports them,
 * and get passes their current values to the constructor.
 */
package com.bratelor.android.search;

import android.app.Activity;

import com.squareup.picasso.Picasso;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class PlusSearchAdapter$$InjectAdapter extends Binding<PlusSearchAdapter> implements Provider<PlusSearchAdapter> {
  private Binding<Activity> context;
  private Binding<FenreRo> fenreRo;
  private Binding<Picasso> picasso;

  public PlusSearchAdapter$$InjectAdapter() {
    // The true argument marks the binding as a singleton, in line with the class's @Singleton
    // annotation.
    super("com.bratelor.android.search.PlusSearchAdapter", "members/com.bratelor.android.search.PlusSearchAdapter", true, PlusSearchAdapter.class);
  }

  @Override public void attach(Linker linker) {
    // attach must run before get; until then these three fields are null.
    context = (Binding<Activity>) linker.requestBinding("android.app.Activity", PlusSearchAdapter.class, getClass().getClassLoader());
    fenreRo = (Binding<FenreRo>) linker.requestBinding("fenrero.FenreRo", PlusSearchAdapter.class, getClass().getClassLoader());
    picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", PlusSearchAdapter.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // These go into getBindings rather than injectMembersBindings because they feed the
    // constructor, not fields.
    getBindings.add(context);
    getBindings.add(fenreRo);
    getBindings.add(picasso);
  }

  @Override public PlusSearchAdapter get() {
    PlusSearchAdapter result = new PlusSearchAdapter(context.get(), fenreRo.get(), picasso.get());
    return result;
  }

}
