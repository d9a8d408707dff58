/*
 * Event wrapping a single boolean, fixed at construction and read through getExtend.
 */
package com.bratelor.android.activities.events;

public class ExtendEvent {
    private boolean extend;

    public ExtendEvent(boolean extend) {
        this.extend = extend;
    }

    public boolean getExtend() {
        return extend;
    }
}
