/*
 * Common type for rows in a mixed list, each reporting its row kind.
 */
package com.bratelor.android.adt.securitymanager.model;

public interface CompositeDeviceLocation {
    int getItemType();
}
