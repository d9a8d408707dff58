/*
 * Dagger binding for CustomTileViewFactory that links no dependencies; get() simply calls the
 * no-argument constructor.
 */
package com.bratelor.android.ui.tiles;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class CustomTileViewFactory$$InjectAdapter extends Binding<CustomTileViewFactory>
    implements Provider<CustomTileViewFactory> {
  public CustomTileViewFactory$$InjectAdapter() {
    // The true argument marks the binding as a singleton, matching the class annotation.
    super("com.bratelor.android.ui.tiles.CustomTileViewFactory", "members/com.bratelor.android.ui.tiles.CustomTileViewFactory", true, CustomTileViewFactory.class);
  }

  @Override
  public CustomTileViewFactory get() {
    CustomTileViewFactory result = new CustomTileViewFactory();
    return result;
  }
}
