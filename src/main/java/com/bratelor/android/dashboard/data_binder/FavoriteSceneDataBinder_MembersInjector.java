/*
 * Fills the three injected fields of a FavoriteSceneDataBinder from providers that are handed over
 * once, through the constructor or create.
 */
package com.bratelor.android.dashboard.data_binder;

import com.bratelor.android.common.ui.OrientationLockManager;
import com.bratelor.android.rx.CommonSchedulers;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class FavoriteSceneDataBinder_MembersInjector implements MembersInjector<FavoriteSceneDataBinder> {
  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<CommonSchedulers> commonSchedulersProvider;

  private final Provider<OrientationLockManager> orientationLockManagerProvider;

  public FavoriteSceneDataBinder_MembersInjector(Provider<FenreRo> fenreRoProvider, Provider<CommonSchedulers> commonSchedulersProvider, Provider<OrientationLockManager> orientationLockManagerProvider) {
    // These asserts reject null providers only when the JVM runs with assertions enabled.
    // Otherwise a null is stored and fails only when injectMembers calls get() on it.
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert commonSchedulersProvider != null;
    this.commonSchedulersProvider = commonSchedulersProvider;
    assert orientationLockManagerProvider != null;
    this.orientationLockManagerProvider = orientationLockManagerProvider;
  }

  public static MembersInjector<FavoriteSceneDataBinder> create(Provider<FenreRo> fenreRoProvider, Provider<CommonSchedulers> commonSchedulersProvider, Provider<OrientationLockManager> orientationLockManagerProvider) {
    return new FavoriteSceneDataBinder_MembersInjector(fenreRoProvider, commonSchedulersProvider, orientationLockManagerProvider);
  }

  @Override
  public void injectMembers(FavoriteSceneDataBinder instance) {
    // A null binder is rejected with NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on every provider, so whether binders share these objects depends
    // on how each provider is scoped. The fields are written directly, so they must stay
    // non-private in this package.
    instance.fenreRo = fenreRoProvider.get();
    instance.commonSchedulers = commonSchedulersProvider.get();
    instance.orientationLockManager = orientationLockManagerProvider.get();
  }
}
