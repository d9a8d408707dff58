/*
 * Single-setter contract through which callers pass a hasHub boolean flag.
 */
package com.bratelor.android.gse_v2.provider;

public interface HasHubProvider {
    void setHasHub(boolean hasHub);
}
