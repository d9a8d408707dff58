/*
 * Copies dependencies from four providers into the fields of a SmartAppTileDataBinder. The
 * injector is built once through create and then injectMembers is called on each binder instance.
 * Every call asks each provider again with get, so whether binders share an instance is up to the
 * provider's scope.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import com.bratelor.android.rating.manager.AppRatingManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class SmartAppTileDataBinder_MembersInjector implements MembersInjector<SmartAppTileDataBinder> {
  private final Provider<AppRatingManager> appRatingManager;
  private final Provider<Bus> bus;
  private final Provider<CommonSchedulers> commonSchedulers;
  private final Provider<FenreRo> fenreRo;

  public SmartAppTileDataBinder_MembersInjector(Provider<AppRatingManager> appRatingManager, Provider<Bus> bus, Provider<CommonSchedulers> commonSchedulers, Provider<FenreRo> fenreRo) {  
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, at get.
    assert appRatingManager != null;
    this.appRatingManager = appRatingManager;
    assert bus != null;
    this.bus = bus;
    assert commonSchedulers != null;
    this.commonSchedulers = commonSchedulers;
    assert fenreRo != null;
    this.fenreRo = fenreRo;
  }

  public static MembersInjector<SmartAppTileDataBinder> create(Provider<AppRatingManager> appRatingManager, Provider<Bus> bus, Provider<CommonSchedulers> commonSchedulers, Provider<FenreRo> fenreRo) {  
      return new SmartAppTileDataBinder_MembersInjector(appRatingManager, bus, commonSchedulers, fenreRo);
  }

  @Override
  public void injectMembers(SmartAppTileDataBinder instance) {  
    injectBinder(instance);
  }

  public void injectBinder(SmartAppTileDataBinder instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The binder's field names need not match the provider names: commonSchedulers is written into
    // schedulers. Direct assignment requires those fields to be non-private and visible from this
    // package.
    instance.appRatingManager = appRatingManager.get();
    instance.bus = bus.get();
    instance.schedulers = commonSchedulers.get();
    instance.fenreRo = fenreRo.get();
  }
}
