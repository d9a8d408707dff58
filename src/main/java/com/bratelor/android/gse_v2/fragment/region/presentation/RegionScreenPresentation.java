/*
 * Declares the region step's view: a loading indicator, the country list with a preselected entry,
 * a load error, and three navigation destinations.
 */
package com.bratelor.android.gse_v2.fragment.region.presentation;

import android.support.annotation.NonNull;

import java.util.List;

import fenrero.models.country.Country;

public interface RegionScreenPresentation {
    void showLoading();
    void hideLoading();
    void showRegions(@NonNull final List<Country> countries, @NonNull final Country selectedCountry);
    void showLoadError();
    void navigateToNextStep();
    void navigateToHubSetup();
    void navigateToAppUpdate();
}
