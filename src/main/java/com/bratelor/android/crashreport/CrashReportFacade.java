/*
 * Abstraction for registering a crash reporter and attaching the current user's id and email to
 * its reports.
 */
package com.bratelor.android.crashreport;

public interface CrashReportFacade {
  void register();
  void setUserInfo(String userId, String userEmail);
}
