/*
 * Dagger factory that builds UserCrashManagerListener with its no-argument constructor and then
 * runs the members injector on the new instance before returning it. The factory itself does no
 * caching, so each get call creates a fresh object.
 */
package com.bratelor.android.crashreport;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserCrashManagerListener_Factory implements Factory<UserCrashManagerListener> {
  private final MembersInjector<UserCrashManagerListener> membersInjector;

  public UserCrashManagerListener_Factory(MembersInjector<UserCrashManagerListener> membersInjector) {
    // This check runs only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public UserCrashManagerListener get() {
    return MembersInjectors.injectMembers(membersInjector, new UserCrashManagerListener());
  }

  public static Factory<UserCrashManagerListener> create(MembersInjector<UserCrashManagerListener> membersInjector) {
    return new UserCrashManagerListener_Factory(membersInjector);
  }
}
