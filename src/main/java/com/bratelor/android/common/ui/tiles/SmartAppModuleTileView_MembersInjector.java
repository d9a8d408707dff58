/*
 * Fills the picasso and bus fields of a SmartAppModuleTileView from two providers. injectMembers
 * delegates to injectView, which rejects a null instance and then assigns a freshly fetched value
 * from each provider.
 */
package com.bratelor.android.common.ui.tiles;

import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartAppModuleTileView_MembersInjector implements MembersInjector<SmartAppModuleTileView> {
  private final Provider<Picasso> picassoProvider;
  
  private final Provider<Bus> busProvider;
  
  public SmartAppModuleTileView_MembersInjector(Provider<Picasso> picassoProvider, Provider<Bus> busProvider) {  
    // These asserts run only when Java assertions are enabled; otherwise a null provider fails
    // later, at its get call in injectView.
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }
  
  @Override public void injectMembers(SmartAppModuleTileView instance) {  
    injectView(instance);
  }
  
  public static MembersInjector<SmartAppModuleTileView> create(Provider<Picasso> picassoProvider, Provider<Bus> busProvider) {    return new SmartAppModuleTileView_MembersInjector(picassoProvider, busProvider);
  }
  
  public void injectView(SmartAppModuleTileView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.picasso = picassoProvider.get();
    instance.bus = busProvider.get();
  }
}
