/*
 * Fills the dependencies of VerticalSliderDialogFragment: the error parser and RefWatcher that
 * belong to the base dialog fragment, plus the presenter. create, like the constructor, stores
 * three providers. injectMembers casts its argument and calls injectFragment. injectFragment
 * rejects null, lets BaseDialogFragment_MembersInjector set the two base fields, and then assigns
 * the presenter from presenterProvider.
 */
package com.bratelor.android.fragments.dialogs.vertical_slider;

import com.bratelor.android.fragments.dialogs.BaseDialogFragment_MembersInjector;
import com.bratelor.android.fragments.dialogs.vertical_slider.presenter.VerticalSliderPresenter;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class VerticalSliderDialogFragment_MembersInjector implements MembersInjector {

  @Override
  public void injectMembers(Object instance) {
    // The cast throws ClassCastException for any object that is not a
    // VerticalSliderDialogFragment.
    injectFragment((VerticalSliderDialogFragment)instance);
  }

  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<VerticalSliderPresenter> presenterProvider;

  public VerticalSliderDialogFragment_MembersInjector(Provider<ErrorParser> errorParserProvider,
                                                      Provider<RefWatcher> refWatcherProvider,
                                                      Provider<VerticalSliderPresenter> presenterProvider) {
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VerticalSliderDialogFragment> create(Provider<ErrorParser> errorParserProvider,
                                                                     Provider<RefWatcher> refWatcherProvider,
                                                                     Provider<VerticalSliderPresenter> presenterProvider) {
    return new VerticalSliderDialogFragment_MembersInjector(errorParserProvider, refWatcherProvider, presenterProvider);
  }

  public void injectFragment(VerticalSliderDialogFragment instance) {
    // Checked before any provider is asked, so a null target leaves every provider untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDialogFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseDialogFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    // Each injection makes a fresh get() call, and the provider decides whether that presenter is
    // shared.
    instance.presenter = presenterProvider.get();
  }
}
