package com.bratelor.android.ui.tiles;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class DeviceTileEventRegister$$InjectAdapter extends Binding<DeviceTileEventRegister>
    implements Provider<DeviceTileEventRegister> {
  private Binding<FenreRo> fenreRo;

  public DeviceTileEventRegister$$InjectAdapter() {
    super("com.bratelor.android.ui.tiles.DeviceTileEventRegister", "members/com.bratelor.android.ui.tiles.DeviceTileEventRegister", true, DeviceTileEventRegister.class);
  }

  @Override
  public void attach(Linker linker) {
    // Resolves the FenreRo binding; this must run before get() is called.
    fenreRo = (Binding<FenreRo>) linker.requestBinding("fenrero.FenreRo", DeviceTileEventRegister.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Declares FenreRo as a constructor dependency so the object graph can validate and link it.
    getBindings.add(fenreRo);
  }

  @Override
  public DeviceTileEventRegister get() {
    // Each call constructs a new instance from the linked FenreRo.
    DeviceTileEventRegister result = new DeviceTileEventRegister(fenreRo.get());
    return result;
  }
}
