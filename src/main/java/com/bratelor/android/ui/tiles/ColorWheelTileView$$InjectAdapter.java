/*
 * Fills ColorWheelTileView's injected fields through Dagger's Binding protocol. attach requests
 * bindings for FenreRo, DeviceTileEventRegister and StateTileStateManager from the linker.
 * getDependencies reports the same three as members-injection dependencies. injectMembers copies
 * their values into the view's fields, so it must run after attach, while the view calls it from
 * its constructor.
 */
package com.bratelor.android.ui.tiles;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import fenrero.FenreRo;

/**
 * An implementation of {@link Binding} of {@link ColorWheelTileView}
 * for use with Dagger's compile-time code generation.
 */
public final class ColorWheelTileView$$InjectAdapter extends Binding<ColorWheelTileView> implements MembersInjector<ColorWheelTileView> {

  private Binding<FenreRo> fenreRo;
  private Binding<DeviceTileEventRegister> eventRegister;
  private Binding<StateTileStateManager> stateManager;

  /** Creates a new binding to {@link ColorWheelTileView}. */
  public ColorWheelTileView$$InjectAdapter() {
    // A null provide key and a members/ key make this a members-only binding, and false marks it
    // as not a singleton.
    super(null, "members/com.bratelor.android.ui.tiles.ColorWheelTileView", false, ColorWheelTileView.class);
  }

  @Override public void attach(Linker linker) {
    fenreRo = (Binding<FenreRo>) linker.requestBinding("fenrero.FenreRo", ColorWheelTileView.class, getClass().getClassLoader());
    eventRegister = (Binding<DeviceTileEventRegister>) linker.requestBinding("com.bratelor.android.ui.tiles.DeviceTileEventRegister", ColorWheelTileView.class, getClass().getClassLoader());
    // Each key string is the fully qualified name of the field's type, and the view's class is
    // passed as the requester.
    stateManager = (Binding<StateTileStateManager>) linker.requestBinding("com.bratelor.android.ui.tiles.StateTileStateManager", ColorWheelTileView.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(fenreRo);
    injectMembersBindings.add(eventRegister);
    injectMembersBindings.add(stateManager);
  }

  @Override public void injectMembers(ColorWheelTileView object) {
    object.fenreRo = fenreRo.get();
    object.eventRegister = eventRegister.get();
    object.stateManager = stateManager.get();
  }
}
