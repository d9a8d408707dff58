/*
 * Implements CrashReportFacade on the HockeyApp SDK. register hooks crash reporting and metrics
 * into the Application and resolves the app identifier from the application itself. setUserInfo
 * only stores values on the listener that register hands to CrashManager, so the SDK reads them
 * back from that shared object rather than receiving them directly.
 */
package com.bratelor.android.crashreport;

import android.app.Application;

import net.hockeyapp.android.CrashManager;
import net.hockeyapp.android.metrics.MetricsManager;
import net.hockeyapp.android.utils.HockeyLog;
import net.hockeyapp.android.utils.Util;

public class HockeyAppCrashReportFacade implements CrashReportFacade {

  private final Application application;
  private final UserCrashManagerListener crashListener;

  public HockeyAppCrashReportFacade(Application application, UserCrashManagerListener crashListener) {
    this.application = application;
    this.crashListener = crashListener;
  }

  @Override public void register() {
    // Only internal builds get the raised HockeyApp log level.
    if ("production".equalsIgnoreCase("internal")) {
      HockeyLog.setLogLevel(4);
    }

    // The same listener instance given here is the one setUserInfo writes to, which is how user
    // details reach the crash manager.
    CrashManager.register(application, Util.getAppIdentifier(application), crashListener);
    MetricsManager.register(application);
  }

  @Override public void setUserInfo(String userId, String userEmail) {
    crashListener.setUserId(userId);
    crashListener.setUserEmail(userEmail);
  }
}
