/*
 * Sets ToolTipTileView's injected Picasso field, calling the provider once on each injectMembers
 * call.
 */
package com.bratelor.android.recomender.tooltip.view;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ToolTipTileView_MembersInjector implements MembersInjector<ToolTipTileView> {
  private final Provider<Picasso> picassoProvider;

  public ToolTipTileView_MembersInjector(Provider<Picasso> picassoProvider) {  
    // The assert only runs when assertions are enabled.
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<ToolTipTileView> create(Provider<Picasso> picassoProvider) {  
    return new ToolTipTileView_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(ToolTipTileView instance) {
    // A null instance fails at once, with a message, before the provider is asked for anything.
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.picasso = picassoProvider.get();
  }
}
