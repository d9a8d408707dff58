/*
 * Dagger factory that builds a new WallpaperManager each time get is called, taking each of its
 * five dependencies from its own provider at that moment. The providers are stored as given and
 * are not called until get, so a dependency is resolved only when a manager is built. The
 * WallpaperManager constructor is package-private, so only code in this package, such as this
 * factory, can call it.
 */
package com.bratelor.android.dashboard.manager;

import android.content.Context;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.rx.CommonSchedulers;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class WallpaperManager_Factory implements Factory<WallpaperManager> {
  private final Provider<Context> contextProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<Picasso> picassoProvider;
  /**
   * Supplies the user UUID preference, passed as the constructor's last argument.
   */
  private final Provider<StringPreference> stringPreferenceProvider;

  public WallpaperManager_Factory(
      Provider<Context> contextProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<Picasso> picassoProvider,
      Provider<StringPreference> stringPreferenceProvider) {
    // Each null check runs only when JVM assertions are enabled; otherwise a null provider shows
    // up as a NullPointerException in get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert stringPreferenceProvider != null;
    this.stringPreferenceProvider = stringPreferenceProvider;
  }

  @Override
  public WallpaperManager get() {
    // Arguments follow the WallpaperManager constructor order: context, FenreRo, schedulers,
    // Picasso, then the UUID preference.
    return new WallpaperManager(
        contextProvider.get(), fenreRoProvider.get(), schedulersProvider.get(), picassoProvider.get(), stringPreferenceProvider.get());
  }

  /**
   * Static creator taking the same parameters in the same order as the constructor, returned as
   * the Factory interface.
   */
  public static Factory<WallpaperManager> create(
      Provider<Context> contextProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<Picasso> picassoProvider,
      Provider<StringPreference> stringPreferenceProvider) {
    return new WallpaperManager_Factory(contextProvider, fenreRoProvider, schedulersProvider, picassoProvider, stringPreferenceProvider);
  }
}
