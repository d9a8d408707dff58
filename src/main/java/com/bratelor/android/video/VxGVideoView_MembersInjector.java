/*
 * Dagger injector that fills VxGVideoView's debugLogger and debugPreference fields from two
 * providers. create wraps the constructor, and injectMembers reads each provider anew on every
 * call, so the instance gets whatever that provider yields at that moment.
 */
package com.bratelor.android.video;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.logging.file.DebugLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VxGVideoView_MembersInjector implements MembersInjector<VxGVideoView> {
  private final Provider<DebugLogger> debugLoggerProvider;
  private final Provider<BooleanPreference> booleanPreferenceProvider;

  public VxGVideoView_MembersInjector(Provider<DebugLogger> debugLoggerProvider, Provider<BooleanPreference> booleanPreferenceProvider) {
    // These asserts run only with Java assertions enabled; otherwise null providers are accepted
    // here and fail later at injection.
    assert debugLoggerProvider != null;
    this.debugLoggerProvider = debugLoggerProvider;
    assert booleanPreferenceProvider != null;
    this.booleanPreferenceProvider = booleanPreferenceProvider;
  }

  public static MembersInjector<VxGVideoView> create(Provider<DebugLogger> debugLoggerProvider, Provider<BooleanPreference> booleanPreferenceProvider) {  
    return new VxGVideoView_MembersInjector(debugLoggerProvider, booleanPreferenceProvider);
  }

  @Override
  public void injectMembers(VxGVideoView instance) {  
    // Null targets are rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.debugLogger = debugLoggerProvider.get();
    instance.debugPreference = booleanPreferenceProvider.get();
  }
}
