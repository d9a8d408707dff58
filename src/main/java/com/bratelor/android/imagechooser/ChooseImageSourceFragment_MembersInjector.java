/*
 * Fills the fragment's injected fields from five providers. The error parser and ref watcher are
 * set through the base dialog fragment's injector, then intentManager, externalStorageManager and
 * dateFormat are set directly. These fields must be filled before takePhoto runs, since
 * createImageFile reads externalStorageManager and dateFormat to build the file name.
 */
package com.bratelor.android.imagechooser;

import com.bratelor.android.fragments.dialogs.BaseDialogFragment_MembersInjector;
import com.bratelor.android.util.ExternalStorageManager;
import com.bratelor.android.util.IntentManager;
import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import java.text.SimpleDateFormat;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class ChooseImageSourceFragment_MembersInjector implements MembersInjector<ChooseImageSourceFragment> {
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<IntentManager> intentManagerProvider;
  private final Provider<ExternalStorageManager> externalStorageManagerProvider;
  private final Provider<SimpleDateFormat> dateFormatProvider;

  public ChooseImageSourceFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<ExternalStorageManager> externalStorageManagerProvider,
      Provider<SimpleDateFormat> dateFormatProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // as it is.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert intentManagerProvider != null;
    this.intentManagerProvider = intentManagerProvider;
    assert externalStorageManagerProvider != null;
    this.externalStorageManagerProvider = externalStorageManagerProvider;
    assert dateFormatProvider != null;
    this.dateFormatProvider = dateFormatProvider;
  }

  /**
   * Takes the same five providers, in the same order, as the constructor.
   */
  public static MembersInjector<ChooseImageSourceFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<ExternalStorageManager> externalStorageManagerProvider,
      Provider<SimpleDateFormat> dateFormatProvider) {
    return new ChooseImageSourceFragment_MembersInjector(errorParserProvider, refWatcherProvider, intentManagerProvider, externalStorageManagerProvider, dateFormatProvider);
  }

  @Override
  public void injectMembers(ChooseImageSourceFragment instance) {
    // A null instance is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields come first and receive the providers themselves rather than their
    // values.
    BaseDialogFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseDialogFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    // Each call to injectMembers calls get() again, so whether the fragment receives a new or
    // shared object depends on how each provider is bound.
    instance.intentManager = intentManagerProvider.get();
    instance.externalStorageManager = externalStorageManagerProvider.get();
    instance.dateFormat = dateFormatProvider.get();
  }
}
