/*
 * Fills ButtonPageTileView's injected fields through Dagger's Binding protocol. The linker first
 * calls attach, which looks up bindings for Endpoint, Picasso and Bus by their key strings.
 * getDependencies then reports all three as members-injection dependencies so the graph can link
 * them. injectMembers copies each binding's value into the view's package-private fields, so it
 * relies on attach having run first, because the three binding fields start out null.
 */
package com.bratelor.android.ui.tiles;

import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import fenrero.Endpoint;

/**
 * An implementation of {@link Binding} of {@link ButtonPageTileView}
 * for use with Dagger's compile-time code generation.
 */
public final class ButtonPageTileView$$InjectAdapter extends Binding<ButtonPageTileView> implements MembersInjector<ButtonPageTileView> {

  private Binding<Endpoint> endpoint;
  private Binding<Picasso> picasso;
  private Binding<Bus> bus;

  /** Creates a new binding to {@link ButtonPageTileView}. */
  public ButtonPageTileView$$InjectAdapter() {
    // A null provide key and a members/ key make this a members-only binding, and false marks it
    // as not a singleton.
    super(null, "members/com.bratelor.android.ui.tiles.ButtonPageTileView", false, ButtonPageTileView.class);
  }

  @Override public void attach(Linker linker) {
    endpoint = (Binding<Endpoint>) linker.requestBinding("fenrero.Endpoint", ButtonPageTileView.class, getClass().getClassLoader());
    picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", ButtonPageTileView.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", ButtonPageTileView.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(endpoint);
    injectMembersBindings.add(picasso);
    injectMembersBindings.add(bus);
  }

  @Override public void injectMembers(ButtonPageTileView object) {
    object.endpoint = endpoint.get();
    object.picasso = picasso.get();
    object.bus = bus.get();
  }
}
