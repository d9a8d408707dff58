/*
 * A Dagger members injector that sets AppTileView's picasso and fenreRo fields from the two
 * providers it is built with. create is the factory, and injectMembers casts its untyped argument
 * and delegates to injectFields.
 */
package com.bratelor.android.widgets;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class AppTileView_MembersInjector implements MembersInjector {
  private final Provider<Picasso> picassoProvider;
  private final Provider<FenreRo> fenreRoProvider;

  @Override
  public void injectMembers(Object instance) {
    injectFields((AppTileView) instance);
  }

  public AppTileView_MembersInjector(Provider<Picasso> picassoProvider, Provider<FenreRo> fenreRoProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is kept and
    // throws later at get().
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
  }

  public static MembersInjector<AppTileView> create(Provider<Picasso> picassoProvider, Provider<FenreRo> fenreRoProvider) {
      return new AppTileView_MembersInjector(picassoProvider, fenreRoProvider);
  }

  public void injectFields(AppTileView instance) {
    // A null instance throws here, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.picasso = picassoProvider.get();
    instance.fenreRo = fenreRoProvider.get();
  }
}
