/*
 * Contract that stores a Hub and later reads it back as an Optional.
 */
package com.bratelor.android.gse_v2.provider;

import com.google.common.base.Optional;

import fenrero.models.hub.Hub;

public interface HubProvider {
    void setHub(Hub hub);

    Optional<Hub> getHub();
}
