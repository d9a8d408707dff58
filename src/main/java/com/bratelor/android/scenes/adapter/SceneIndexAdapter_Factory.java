/*
 * Creates SceneIndexAdapter for injection. On each get() it pulls an Activity, a
 * DisplayableTileConverter and a TileViewFactory from their providers and passes them to the
 * constructor in that order. It then runs the members injector on the new adapter before returning
 * it.
 */
package com.bratelor.android.scenes.adapter;

import android.app.Activity;

import com.bratelor.android.common.ui.tiles.DisplayableTileConverter;
import com.bratelor.android.common.ui.tiles.TileViewFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SceneIndexAdapter_Factory implements Factory<SceneIndexAdapter> {
  /**
   * Applied to each new adapter after construction.
   */
  private final MembersInjector<SceneIndexAdapter> membersInjector;

  private final Provider<Activity> activityProvider;

  private final Provider<DisplayableTileConverter> converterProvider;

  private final Provider<TileViewFactory> factoryProvider;

  public SceneIndexAdapter_Factory(MembersInjector<SceneIndexAdapter> membersInjector, Provider<Activity> activityProvider, Provider<DisplayableTileConverter> converterProvider, Provider<TileViewFactory> factoryProvider) {  
    // These asserts reject null arguments only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert converterProvider != null;
    this.converterProvider = converterProvider;
    assert factoryProvider != null;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public SceneIndexAdapter get() {  
    // The providers are asked again on every call, so what each get() receives depends on each
    // provider's own scoping.
    return MembersInjectors.injectMembers(membersInjector, new SceneIndexAdapter(activityProvider.get(), converterProvider.get(), factoryProvider.get()));
  }

  /**
   * Static shortcut for the constructor, taking the same four arguments.
   */
  public static Factory<SceneIndexAdapter> create(MembersInjector<SceneIndexAdapter> membersInjector, Provider<Activity> activityProvider, Provider<DisplayableTileConverter> converterProvider, Provider<TileViewFactory> factoryProvider) {  
    return new SceneIndexAdapter_Factory(membersInjector, activityProvider, converterProvider, factoryProvider);
  }
}
