/*
 * Fills the injected fields of an AppRatingDialogFragment from four providers. The base dialog's
 * error parser and RefWatcher are set through BaseDialogFragment_MembersInjector, then presenter
 * and intentManager are set directly on the fragment from their providers' get. A value is taken
 * from each provider every time injectMembers runs, so the provider decides whether instances are
 * shared.
 */
package com.bratelor.android.rating.fragment;

import com.bratelor.android.fragments.dialogs.BaseDialogFragment_MembersInjector;
import com.bratelor.android.rating.fragment.presenter.AppRatingPresenter;
import com.bratelor.android.util.IntentManager;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

/**
 * A {@link MembersInjector} implementation that injects the dependencies of AppRatingDialogFragment.
 */
public final class AppRatingDialogFragment_MembersInjector implements MembersInjector<AppRatingDialogFragment> {
  private final Provider<ErrorParser> errorParser;
  private final Provider<RefWatcher> refWatcher;
  private final Provider<AppRatingPresenter> presenter10;
  private final Provider<IntentManager> intentManager;

  public AppRatingDialogFragment_MembersInjector(
      Provider<ErrorParser> errorParser,
      Provider<RefWatcher> refWatcher,
      Provider<AppRatingPresenter> presenter10,
      Provider<IntentManager> intentManager) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later in injectMembers.
    assert errorParser != null;
    this.errorParser = errorParser;
    assert refWatcher != null;
    this.refWatcher = refWatcher;
    assert presenter10 != null;
    this.presenter10 = presenter10;
    assert intentManager != null;
    this.intentManager = intentManager;
  }

  public static MembersInjector<AppRatingDialogFragment> create(
      Provider<ErrorParser> errorParser,
      Provider<RefWatcher> refWatcher,
      Provider<AppRatingPresenter> presenter10,
      Provider<IntentManager> intentManager) {
    return new AppRatingDialogFragment_MembersInjector(errorParser, refWatcher, presenter10, intentManager);
  }

  @Override
  public void injectMembers(AppRatingDialogFragment instance) {
    // A null fragment is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDialogFragment_MembersInjector.injectErrorParser(instance, errorParser);
    BaseDialogFragment_MembersInjector.injectRefWatcher(instance, refWatcher);
    instance.presenter = presenter10.get();
    instance.intentManager = intentManager.get();
  }
}
