/*
 * Dagger members injector for TileCardView. attach resolves the TileViewFactory binding through
 * the linker, getDependencies lists it among member dependencies, and injectMembers stores the
 * resolved factory in the view's field.
 */
package com.bratelor.android.ui.cards;

import com.bratelor.android.ui.tiles.TileViewFactory;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binder} of {@code TileCardView}.
 */
public final class TileCardView$$InjectAdapter extends Binding<TileCardView> implements MembersInjector<TileCardView> {
  private Binding<TileViewFactory> tileViewFactory;

  public TileCardView$$InjectAdapter() {
    // A null provide key and a non-singleton flag mean this binding only injects fields into views
    // built by inflation and never creates one.
    super(null, "members/com.bratelor.android.ui.cards.TileCardView", false, TileCardView.class);
  }

  @Override
  public void attach(Linker linker) {
    tileViewFactory = (Binding<TileViewFactory>) linker.requestBinding("com.bratelor.android.ui.tiles.TileViewFactory", TileCardView.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(tileViewFactory);
  }

  @Override
  public void injectMembers(TileCardView object) {
    object.tileViewFactory = tileViewFactory.get();
  }

}
