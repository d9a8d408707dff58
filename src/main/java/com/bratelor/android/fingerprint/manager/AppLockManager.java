/*
 * Keeps an app lock as two stored preferences, an enabled flag and an expiration time on the
 * millisecond clock, plus a chosen timeout. lock() sets the flag and puts the expiration at now
 * plus the timeout. isLocked() is true only once the flag is set and the clock has reached that
 * time.
 */
package com.bratelor.android.fingerprint.manager;

import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.EnumPreference;
import com.inkapplications.preferences.LongPreference;
import com.bratelor.android.data.TimeoutProvider;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppLockManager {

    private final BooleanPreference lockEnabled;
    private final LongPreference lockExpiration;
    private final EnumPreference<TimeoutProvider> timeoutPreference;

    @Inject
    public AppLockManager(BooleanPreference lockEnabled,
                          LongPreference lockExpiration,
                          EnumPreference<TimeoutProvider> timeoutPreference) {
        this.lockEnabled = lockEnabled;
        this.lockExpiration = lockExpiration;
        this.timeoutPreference = timeoutPreference;
    }

    public boolean isLocked() {
        return isLockEnabled() && isLockExpired();
    }

    /**
     * Does nothing when the flag is already set, so a repeated call never pushes the expiration
     * later. Example: with a timeout of 30000 and now at 1000 the expiration is 31000, and
     * isLocked() stays false until the clock reads 31000.
     */
    public void lock() {
        if (isLockEnabled() == false) {
            setLockEnabled(true);
            scheduleLockExpiration();
        }
    }

    public void unlock() {
        setLockEnabled(false);
    }

    public void unlockIfExpired() {
        if (isLockEnabled() && !isLockExpired()) {
            setLockEnabled(false);
        }
    }

    private boolean isLockEnabled() {
        return lockEnabled.get();
    }

    private boolean isLockExpired() {
        return System.currentTimeMillis() >= lockExpiration.get();
    }

    private void setLockEnabled(boolean enabled) {
        lockEnabled.set(enabled);
    }

    private void scheduleLockExpiration() {
        lockExpiration.set(System.currentTimeMillis() + timeoutPreference.get().getTimeout());
    }
}
