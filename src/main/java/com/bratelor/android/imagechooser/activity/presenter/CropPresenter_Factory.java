/*
 * Dagger Factory that builds a new CropPresenter on every get(). It takes one value from each of
 * five providers and passes them to the package-private @Inject constructor in parameter order. It
 * then runs the members injector on the new instance before returning it. Whether dependencies are
 * shared between presenters is decided by their own providers, not here.
 */
package com.bratelor.android.imagechooser.activity.presenter;

import com.bratelor.android.imagechooser.CropHelper;
import com.bratelor.android.imagechooser.activity.presentation.CropPresentation;
import com.bratelor.android.imagechooser.model.CropArguments;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CropPresenter_Factory implements Factory<CropPresenter> {
  private final MembersInjector<CropPresenter> membersInjector;
  private final Provider<CropPresentation> presentationProvider;
  private final Provider<SubscriptionManager> subscriptionsProvider;
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<CropHelper> cropHelperProvider;
  private final Provider<CropArguments> argumentsProvider;

  public CropPresenter_Factory(
      MembersInjector<CropPresenter> membersInjector,
      Provider<CropPresentation> presentationProvider,
      Provider<SubscriptionManager> subscriptionsProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<CropHelper> cropHelperProvider,
      Provider<CropArguments> argumentsProvider) {
    // Each assert checks a provider only when JVM assertions are enabled. With them off, a null
    // provider shows up as a NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert cropHelperProvider != null;
    this.cropHelperProvider = cropHelperProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public CropPresenter get() {
    // Provider values are fetched again on every call. Member injection runs only after the
    // constructor has returned, so injected members are not set while the constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector,
        new CropPresenter(
            presentationProvider.get(),
            subscriptionsProvider.get(),
            schedulersProvider.get(),
            cropHelperProvider.get(),
            argumentsProvider.get()));
  }

  /**
   * Static equivalent of the constructor, returning the factory typed as Factory<CropPresenter>.
   */
  public static Factory<CropPresenter> create(
      MembersInjector<CropPresenter> membersInjector,
      Provider<CropPresentation> presentationProvider,
      Provider<SubscriptionManager> subscriptionsProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<CropHelper> cropHelperProvider,
      Provider<CropArguments> argumentsProvider) {
    return new CropPresenter_Factory(
        membersInjector,
        presentationProvider,
        subscriptionsProvider,
        schedulersProvider,
        cropHelperProvider,
        argumentsProvider);
  }
}
