/*
 * Wraps the system AccessibilityManager, fetched once at construction, to report whether
 * accessibility is on and to speak short announcements.
 */
package com.bratelor.android.util;

import android.content.Context;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import javax.inject.Inject;

public class AccessibilityHelper {

    private AccessibilityManager accessibilityManager;

    @Inject
    public AccessibilityHelper(Context context) {
        this.accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }

    public void announce(CharSequence event) {
        // AccessibilityManager throws IllegalStateException when it is asked to send an event
        // while accessibility is off, so this check makes announce a silent no-op in that case.
        if (isEnabled()) {
            AccessibilityEvent e = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT);
            e.getText().add(event);
            e.setContentDescription(null);
            accessibilityManager.sendAccessibilityEvent(e);
        }
    }

    public boolean isEnabled() {
        return accessibilityManager.isEnabled();
    }
}
