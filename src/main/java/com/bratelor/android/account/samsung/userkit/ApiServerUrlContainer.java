/*
 * Lets callers read and replace the base URL that API requests start from.
 */
package com.bratelor.android.account.samsung.userkit;

public interface ApiServerUrlContainer {
    String getApiServerUrl();
    void setApiServerUrl(String apiServerUrl);

}
