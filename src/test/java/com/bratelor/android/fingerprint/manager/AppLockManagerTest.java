/*
 * Builds AppLockManager instances over one SharedPreferences file and checks two things: a lock
 * written by one instance is read by the next, and a nonzero timeout setting keeps a fresh lock
 * from counting as locked. Each manager reads and writes only through its three preference
 * wrappers, so a new manager over the same file behaves like the app after a restart.
 */
package com.bratelor.android.fingerprint.manager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.bratelor.android.data.TimeoutProvider;
import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.EnumPreference;
import com.inkapplications.preferences.LongPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app lock is kept in preferences, so a manager made later (after a restart) sees the lock that an
 * earlier one set, and the lock holds only once its timeout has run out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppLockManagerTest {

  /**
   * Every call makes a new manager over the same keys, so all the state it sees comes from the
   * file. Untouched, the file reads as unlocked, a threshold of 0 and the DEFAULT timeout.
   */
  private static AppLockManager manager(SharedPreferences preferences) {
    return new AppLockManager(
        new BooleanPreference(preferences, "app_locked", false),
        new LongPreference(preferences, "fingerprint_lock_threshold", 0L),
        new EnumPreference<>(preferences, "timeout_provider", TimeoutProvider.DEFAULT));
  }

  @Test
  public void lockIsKeptAcrossManagersOnceItsTimeoutHasRunOut() {
    SharedPreferences preferences =
        RuntimeEnvironment.getApplication().getSharedPreferences("app_lock", Context.MODE_PRIVATE);

    manager(preferences).lock();

    AppLockManager afterRestart = manager(preferences);
    assertTrue(afterRestart.isLocked());
    afterRestart.unlock();
    assertFalse(manager(preferences).isLocked());
  }

  @Test
  public void lockWithATimeoutStillRunningIsNotYetActive() {
    SharedPreferences preferences =
        RuntimeEnvironment.getApplication().getSharedPreferences("app_lock", Context.MODE_PRIVATE);
    // This is written through its own EnumPreference before any manager exists, so the manager
    // reads THREE_MINUTES from the file instead of DEFAULT.
    new EnumPreference<>(preferences, "timeout_provider", TimeoutProvider.DEFAULT).set(TimeoutProvider.THREE_MINUTES);

    AppLockManager appLock = manager(preferences);
    appLock.lock();

    // The lock was set a moment ago, so the three-minute timeout has not run out and isLocked is
    // false; with DEFAULT, as in the other test, the same lock reads true.
    assertFalse(appLock.isLocked());
  }
}
