/*
 * Holds the user id and email that the HockeyApp crash manager reads back through getUserID and
 * getContact, and it opts in to automatic upload and to device data. Being a Dagger singleton, one
 * instance is shared, so values set through the facade are the ones returned here. Both values
 * stay null until they are set.
 */
package com.bratelor.android.crashreport;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.hockeyapp.android.CrashManagerListener;

@Singleton
public class UserCrashManagerListener extends CrashManagerListener {
  private String userId;
  private String userEmail;

  @Inject public UserCrashManagerListener() {
  }

  @Override public String getUserID() {
    return userId;
  }

  @Override public String getContact() {
    return userEmail;
  }

  @Override public boolean shouldAutoUploadCrashes() {
    return true;
  }

  @Override public boolean includeDeviceData() {
    return true;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public void setUserEmail(String email) {
    userEmail = email;
  }
}
