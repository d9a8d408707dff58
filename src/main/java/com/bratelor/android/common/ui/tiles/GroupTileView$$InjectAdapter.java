/*
 * Fills the injected fields of GroupTileView from the dependency graph. The null provide key means
 * the graph only injects members and cannot construct the view itself. The linker resolves each
 * dependency in attach, getDependencies reports them for graph validation, and injectMembers reads
 * each binding into the view's package-visible fields.
 */
package com.bratelor.android.common.ui.tiles;

import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import fenrero.Endpoint;

/**
 * A binding for {@code GroupTileView}
 */
public final class GroupTileView$$InjectAdapter extends Binding<GroupTileView> implements MembersInjector<GroupTileView> {
  private Binding<Picasso> picasso;
  private Binding<Endpoint> endpoint;
  private Binding<Bus> bus;

  public GroupTileView$$InjectAdapter() {
    super(null, "members/com.bratelor.android.common.ui.tiles.GroupTileView", false, GroupTileView.class);
  }

  @Override
  public void attach(Linker linker) {
    picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", GroupTileView.class, getClass().getClassLoader());
    endpoint = (Binding<Endpoint>) linker.requestBinding("fenrero.Endpoint", GroupTileView.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", GroupTileView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(picasso);
    injectMembersBindings.add(endpoint);
    injectMembersBindings.add(bus);
  }

  @Override
  public void injectMembers(GroupTileView object) {
    // Requires attach to have run first, because the three binding fields stay null until then.
    object.picasso = picasso.get();
    object.endpoint = endpoint.get();
    object.bus = bus.get();
  }
}
