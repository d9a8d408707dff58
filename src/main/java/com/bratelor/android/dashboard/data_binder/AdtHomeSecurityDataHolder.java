package com.bratelor.android.dashboard.data_binder;

import com.bratelor.android.dashboard.model.main.homesecurity.AdtHomeSecurityData;

/**
 * Implemented by AdtSecuritySystemDataBinder, whose getData builds a new AdtHomeSecurityData on
 * every call.
 */
public interface AdtHomeSecurityDataHolder {

    /**
     * Returns a {@link com.bratelor.android.dashboard.model.main.homesecurity.AdtHomeSecurityData} object created from
     * the current internal state of {@link com.bratelor.android.dashboard.data_binder.AdtSecuritySystemDataBinder}
     * and passed dataId and hub objects.
     * @return {@link com.bratelor.android.dashboard.model.main.homesecurity.AdtHomeSecurityData}
     */
    AdtHomeSecurityData getData();

}
