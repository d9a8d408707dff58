/*
 * Creates TileViewFactory for Dagger through its constructor. attach resolves bindings for the
 * Application and the CustomTileViewFactory, getDependencies lists them as construction
 * dependencies, and get passes their values to the constructor. The true flag marks the binding as
 * a singleton, and attach must run before get.
 */
package com.bratelor.android.ui.tiles;

import android.app.Application;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class TileViewFactory$$InjectAdapter extends Binding<TileViewFactory> implements Provider<TileViewFactory> {
  private Binding<Application> app;
  private Binding<CustomTileViewFactory> customTileViewFactory;

  public TileViewFactory$$InjectAdapter() {
    super("com.bratelor.android.ui.tiles.TileViewFactory", "members/com.bratelor.android.ui.tiles.TileViewFactory", true, TileViewFactory.class);
  }

  @Override
  public void attach(Linker linker) {
    app = (Binding<Application>) linker.requestBinding("android.app.Application", TileViewFactory.class, getClass().getClassLoader());
    customTileViewFactory = (Binding<CustomTileViewFactory>) linker.requestBinding("com.bratelor.android.ui.tiles.CustomTileViewFactory", TileViewFactory.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both go into getBindings rather than injectMembersBindings because they are constructor
    // arguments, not injected fields.
    getBindings.add(app);
    getBindings.add(customTileViewFactory);
  }

  @Override
  public TileViewFactory get() {
    TileViewFactory result = new TileViewFactory(app.get(), customTileViewFactory.get());
    return result;
  }

}
