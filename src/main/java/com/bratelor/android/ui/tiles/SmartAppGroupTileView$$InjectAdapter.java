/*
 * Dagger members-injection binding for SmartAppGroupTileView. attach asks the linker for the
 * FenreRo, Picasso and Endpoint bindings. getDependencies reports those bindings so the object
 * graph can be validated. injectMembers copies each binding's value into the view's
 * package-visible fields. attach must run before injectMembers, because the binding fields stay
 * null until it does.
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
 * A {@code Binding<SmartAppGroupTileView>} implementation which injects the
 * annotated fields of {@link SmartAppGroupTileView}.
 */
public final class SmartAppGroupTileView$$InjectAdapter extends Binding<SmartAppGroupTileView> implements MembersInjector<SmartAppGroupTileView> {
  private Binding<FenreRo> fenreRo;
  private Binding<Picasso> picasso;
  private Binding<Endpoint> endpoint;

  public SmartAppGroupTileView$$InjectAdapter() {
    // The null provide key and the false singleton flag make this a members-only binding: it fills
    // fields on views that Android has already constructed and supplies no instances of its own.
    super(null, "members/com.bratelor.android.ui.tiles.SmartAppGroupTileView", false, SmartAppGroupTileView.class);
  }

  @Override public void attach(Linker linker) {
    // Each key is the fully qualified type name, and the view class is given as the requester so
    // that failures can name it.
    fenreRo = (Binding<FenreRo>) linker.requestBinding("fenrero.FenreRo", SmartAppGroupTileView.class, getClass().getClassLoader());
    picasso = (Binding<Picasso>) linker.requestBinding("com.squareup.picasso.Picasso", SmartAppGroupTileView.class, getClass().getClassLoader());
    endpoint = (Binding<Endpoint>) linker.requestBinding("fenrero.Endpoint", SmartAppGroupTileView.class, getClass().getClassLoader());
  }

  /**
   * All three bindings go into the members-injection set, because they are field dependencies and
   * not constructor arguments.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(fenreRo);
    injectMembersBindings.add(picasso);
    injectMembersBindings.add(endpoint);
  }

  @Override public void injectMembers(SmartAppGroupTileView object) {
    object.fenreRo = fenreRo.get();
    object.picasso = picasso.get();
    object.endpoint = endpoint.get();
  }

}
