/*
 * Dagger members-injection binding for SmartAppImageTileView. attach resolves the Picasso, FenreRo
 * and Endpoint bindings through the linker, and getDependencies declares them for graph
 * validation. injectMembers then assigns each binding's value to the matching package-visible
 * field. The view's constructor relies on this through the application's inject call, and attach
 * has to run first, since the binding fields are null until then.
 */
package com.bratelor.android.ui.tiles;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import fenrero.Endpoint;
import fenrero.FenreRo;

/**
 * A {@code Binding<SmartAppImageTileView>} implementation which injects the
 * annotated fields of {@link SmartAppImageTileView}.
 */
public final class SmartAppImageTileView$$InjectAdapter extends Binding<SmartAppImageTileView> implements MembersInjector<SmartAppImageTileView> {
  private Binding<Picasso> picasso;
  private Binding<FenreRo> fenreRo;
  private Binding<Endpoint> endpoint;

  public SmartAppImageTileView$$InjectAdapter() {
    // A null provide key with a non-singleton flag means this binding only fills fields and never
    // creates views itself.
    super(null, "members/com.bratelor.android.ui.tiles.SmartAppImageTileView", false, SmartAppImageTileView.class);
  }

  @Override public void attach(Linker linker) {
    // Keys are fully qualified type names, and the view class is given as the requester that error
    // messages name.
    picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", SmartAppImageTileView.class, getClass().getClassLoader());
    fenreRo = (Binding<FenreRo>) linker.requestBinding("fenrero.FenreRo", SmartAppImageTileView.class, getClass().getClassLoader());
    endpoint = (Binding<Endpoint>) linker.requestBinding("fenrero.Endpoint", SmartAppImageTileView.class, getClass().getClassLoader());
  }

  /**
   * These are field dependencies, so they belong in the members-injection set and not in the get
   * set.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(picasso);
    injectMembersBindings.add(fenreRo);
    injectMembersBindings.add(endpoint);
  }

  @Override public void injectMembers(SmartAppImageTileView object) {
    object.picasso = picasso.get();
    object.fenreRo = fenreRo.get();
    object.endpoint = endpoint.get();
  }

}
