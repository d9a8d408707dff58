/*
 * Single-setter contract that takes a Country as the selected region.
 */
package com.bratelor.android.gse_v2.provider;

import fenrero.models.country.Country;

public interface SelectedRegionProvider {
    void setSelectedRegion(Country country);
}
