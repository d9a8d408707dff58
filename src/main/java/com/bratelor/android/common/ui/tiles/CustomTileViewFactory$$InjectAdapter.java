/*
 * Lets the dependency graph build CustomTileViewFactory by calling its no-argument constructor;
 * there are no dependencies to attach, and the true flag registers the binding as a singleton to
 * match the class annotation.
 */
package com.bratelor.android.common.ui.tiles;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A binding for {@code CustomTileViewFactory}
 */
public final class CustomTileViewFactory$$InjectAdapter extends Binding<CustomTileViewFactory> implements Provider<CustomTileViewFactory> {
  public CustomTileViewFactory$$InjectAdapter() {
    super("com.bratelor.android.common.ui.tiles.CustomTileViewFactory", "members/com.bratelor.android.common.ui.tiles.CustomTileViewFactory", true, CustomTileViewFactory.class);
  }

  @Override
  public CustomTileViewFactory get() {
    CustomTileViewFactory result = new CustomTileViewFactory();
    return result;
  }
}
