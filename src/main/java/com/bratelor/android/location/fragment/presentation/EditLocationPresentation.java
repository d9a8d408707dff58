/*
 * Defines the contract between edit-location logic and the screen that shows it. The callbacks
 * push data to the view, read the user's current input back, report clicks, and drive dialogs and
 * navigation. It also exposes the fragment manager for code that needs to show fragments.
 */
package com.bratelor.android.location.fragment.presentation;

import android.support.v4.app.FragmentManager;

import com.bratelor.android.common.ui.presentation.StringAwarePresentation;
import com.bratelor.android.data.TemperatureFormat;
import com.bratelor.android.location.manager.maps.model.Geofence;
import com.bratelor.android.pages.builder.PageActionBundle;

import java.io.File;
import java.util.List;

import fenrero.models.image.LocationBackgroundImage;

public interface EditLocationPresentation extends StringAwarePresentation {

    void showLoading();

    void showGeofence(Geofence geofence, final int fadeColor);

    void navigateToPage(PageActionBundle pageActionBundle);

    void showPhoto(File photoFile);

    void showLocationDetails(String name, String address, int radius);

    void showBackgroundImages(List<LocationBackgroundImage> backgroundImages);

    void setButtonEnabled(boolean enabled);

    void onSaveClicked();

    void onCancelClicked();

    /**
     * Together with getLocationName and getLocationAddress, this reads back what the user
     * currently has on screen.
     */
    int getSelectedRadius();

    String getLocationName();

    String getLocationAddress();

    TemperatureFormat getTemperatureFormat();

    void showRadiusPicker();

    /**
     * This lets callers tell whether the user edited anything before closing or cancelling.
     */
    boolean hasChanges();

    void showDeleteConfirmation();

    /**
     * This is the follow-up to showDeleteConfirmation, called once the user has agreed to delete.
     */
    void onDeleteConfirmed();

    void hideKeyboard();

    void close();

    void setNameAndAddress(String name, String address);

    void hideProgress();

    void showError(String message);

    void showProgress();

    void showMessage(String message);

    void setLocationName(String location);

    void setAddress(String address);

    void setStreet(String stName);

    void setRegion(String area);

    void setPostalCode(String code);

    void setCountry(String countryName);

    void setPlaceLabel(String label);

    /**
     * The fragment manager is exposed so callers can show fragments through the view.
     */
    FragmentManager provideFragmentManager();
}
