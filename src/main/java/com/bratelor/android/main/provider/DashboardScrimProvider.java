/*
 * Declares one operation that shows or hides a scrim, chosen by a boolean.
 */
package com.bratelor.android.main.provider;

public interface DashboardScrimProvider {
    void setScrimVisible(boolean visible);
}
