/*
 * Fills the injectable fields of a SheetCapabilityTypeDialogFragment from three providers. The
 * error parser and ref watcher are passed to the base dialog's injector, and picasso is assigned
 * directly from its provider. create and the constructor only store the providers; values are
 * requested during each injectFragment call.
 */
package com.bratelor.android.scenes.fragment;

import com.bratelor.android.fragments.dialogs.BaseDialogFragment_MembersInjector;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class SheetCapabilityTypeDialogFragment_MembersInjector implements MembersInjector<SheetCapabilityTypeDialogFragment> {

  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Picasso> picassoProvider;

  public SheetCapabilityTypeDialogFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Picasso> picassoProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored without complaint.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<SheetCapabilityTypeDialogFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Picasso> picassoProvider) {
    return new SheetCapabilityTypeDialogFragment_MembersInjector(
        errorParserProvider, refWatcherProvider, picassoProvider);
  }

  @Override
  public void injectMembers(SheetCapabilityTypeDialogFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(SheetCapabilityTypeDialogFragment instance) {
    // A null fragment is rejected before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseDialogFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseDialogFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    // Assigned last, after the base fields, and read fresh from the provider on every injection.
    instance.picasso = picassoProvider.get();
  }
}
