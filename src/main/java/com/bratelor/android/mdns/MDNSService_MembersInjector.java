/*
 * Dagger members injector that fills the three @Inject fields of MDNSService, asking each provider
 * for a value on every injectMembers call so provider scoping decides whether instances are
 * shared. create is a static shortcut for the constructor.
 */
package com.bratelor.android.mdns;

import android.net.ConnectivityManager;

import com.bratelor.android.common.NetworkConnectivity;
import com.bratelor.android.logging.file.DebugLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MDNSService_MembersInjector implements MembersInjector<MDNSService> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;
  private final Provider<NetworkConnectivity> networkConnectivityProvider;
  private final Provider<DebugLogger> debugLoggerProvider;

  public MDNSService_MembersInjector(
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<DebugLogger> debugLoggerProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider fails
    // later, inside injectMembers.
    assert connectivityManagerProvider != null;
    this.connectivityManagerProvider = connectivityManagerProvider;  
    assert networkConnectivityProvider != null;
    this.networkConnectivityProvider = networkConnectivityProvider;  
    assert debugLoggerProvider != null;
    this.debugLoggerProvider = debugLoggerProvider;
  }

  public static MembersInjector<MDNSService> create(
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<NetworkConnectivity> networkConnectivityProvider,
      Provider<DebugLogger> debugLoggerProvider) {
    return new MDNSService_MembersInjector(
      connectivityManagerProvider, networkConnectivityProvider, debugLoggerProvider);
  }

  @Override
  public void injectMembers(MDNSService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Field assignment works because the fields are package-private and this class is in the same
    // package.
    instance.connectivityManager = connectivityManagerProvider.get();
    instance.networkConnectivity = networkConnectivityProvider.get();
    instance.debugLogger = debugLoggerProvider.get();
  }
}
