/*
 * Fills a dialog fragment's error parser and leak watcher fields from two providers. The
 * constructor, or create, keeps the providers. On every call, injectMembers pulls one value from
 * each provider and writes it into the instance. The static helpers do the same for one field at a
 * time.
 */
package com.bratelor.android.fragments.dialogs;

import com.squareup.leakcanary.RefWatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<RefWatcher> refWatcherProvider;

  public BaseDialogFragment_MembersInjector(Provider<ErrorParser> errorParserProvider, Provider<RefWatcher> refWatcherProvider) {  
    // These checks run only when assertions are enabled; otherwise a null provider is kept and
    // fails on first use.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
  }

  public static MembersInjector<BaseDialogFragment> create(Provider<ErrorParser> errorParserProvider, Provider<RefWatcher> refWatcherProvider) {  
      return new BaseDialogFragment_MembersInjector(errorParserProvider, refWatcherProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {  
    if (instance == null) {
        throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.errorParser = errorParserProvider.get();
    instance.refWatcher = refWatcherProvider.get();
  }

  /**
   * Unlike injectMembers, nothing checks instance for null here, so a null instance fails at the
   * field write.
   */
  public static void injectErrorParser(BaseDialogFragment instance, Provider<ErrorParser> errorParserProvider) {  
    instance.errorParser = errorParserProvider.get();
  }

  public static void injectRefWatcher(BaseDialogFragment instance, Provider<RefWatcher> refWatcherProvider) {  
    instance.refWatcher = refWatcherProvider.get();
  }
}
