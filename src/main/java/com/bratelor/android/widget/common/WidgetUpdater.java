/*
 * Contract for any object that refreshes its widgets when update() is called.
 */
package com.bratelor.android.widget.common;

public interface WidgetUpdater {
    void update();
}
