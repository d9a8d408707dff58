/*
 * Supplies StateListTileView's three injected fields through Dagger's field-injection binding.
 * attach resolves a binding for Picasso, FenreRo and EventTileAdapter by their key strings, and
 * getDependencies reports them as members-injection dependencies. injectMembers then copies each
 * binding's current value into the view. attach must run before injectMembers, because the binding
 * fields stay null until then.
 */
package com.bratelor.android.ui.tiles;

import com.bratelor.android.activityfeed.EventTileAdapter;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import fenrero.FenreRo;

public final class StateListTileView$$InjectAdapter extends Binding<StateListTileView> implements MembersInjector<StateListTileView> {
  private Binding<Picasso> picasso;
  private Binding<FenreRo> fenreRo;
  private Binding<EventTileAdapter> tileAdapter;

  public StateListTileView$$InjectAdapter() {
    // A null provide key with the members key means this binding can inject an existing instance
    // but cannot construct one; false marks it unscoped.
    super(null, "members/com.bratelor.android.ui.tiles.StateListTileView", false, StateListTileView.class);
  }

  @Override
  public void attach(Linker linker) {
    picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", StateListTileView.class, getClass().getClassLoader());
    fenreRo = (Binding<FenreRo>) linker.requestBinding("fenrero.FenreRo", StateListTileView.class, getClass().getClassLoader());
    tileAdapter = (Binding<EventTileAdapter>) linker.requestBinding("com.bratelor.android.activityfeed.EventTileAdapter", StateListTileView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(picasso);
    injectMembersBindings.add(fenreRo);
    injectMembersBindings.add(tileAdapter);
  }

  @Override
  public void injectMembers(StateListTileView object) {
    object.picasso = picasso.get();
    object.fenreRo = fenreRo.get();
    object.tileAdapter = tileAdapter.get();
  }

}
