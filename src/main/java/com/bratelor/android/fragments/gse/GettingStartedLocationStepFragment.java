/*
 * A getting-started step that embeds a CreateLocationFragment as a child and creates the location
 * when the user moves on. The child is built once, using the activity's GSE mode and region
 * locale, and is reattached whenever the view is created. Activity results and back presses are
 * forwarded to it. doNextWork shows the child's spinner and asks it to create the location. On
 * success the new location id is stored in the activity and the step finishes. On failure the
 * spinners stop and the error message goes to nextFailed.
 */
package com.bratelor.android.fragments.gse;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bratelor.android.R;
import com.bratelor.android.fragments.location.CreateLocationFragment;
import com.bratelor.android.fragments.location.LocationSettingsBaseFragment;

import java.lang.reflect.Field;

import fenrero.models.location.Location;

import timber.log.Timber;

/**
 * Getting Started location creation step.
 */
public final class GettingStartedLocationStepFragment extends GettingStartedStepFragment {
    /**
     * Kept across view recreation so the same child instance is reattached each time.
     */
    private CreateLocationFragment createLocationFragment;

    public static GettingStartedLocationStepFragment newInstance() {
        return new GettingStartedLocationStepFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result can arrive before onCreateView has built the child, hence the null check.
        if (createLocationFragment != null) {
            createLocationFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gse_location, container, false);

        if (createLocationFragment == null) {
            boolean isInGse = getGSEActivity().isGSE();
            createLocationFragment
                    = CreateLocationFragment.createInstance(true, isInGse, getGSEActivity().getRegionChoice().getLocale());
        }
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.child_fragment_hanger, createLocationFragment);
        transaction.commit();
        // Runs the replace synchronously so the child is attached before the view is returned.
        fragmentManager.executePendingTransactions();

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Clear the support library's child fragment manager so it is recreated on the next attach
        try {
            // Here a reflection failure is only logged, so detach completes even if the field
            // cannot be cleared.
            Field field = Fragment.class.getDeclaredField("mChildFragmentManager");
            field.setAccessible(true);
            field.set(this, null);
        } catch (NoSuchFieldException e) {
            Timber.e("Exception onDetach", e);
        } catch (IllegalAccessException e) {
            Timber.e("Exception onDetach", e);
        }

    }

    @Override
    public boolean onBackPressed() {
        return createLocationFragment.handleBackPressed();
    }

    @Override public String getStepTitle() {
        // The title depends on whether the activity is running the getting-started flow or setting
        // up another location.
        return getGSEActivity().isGSE() ? getString(R.string.gse_location_title) : getString(R.string.set_up_new_location);
    }

    @Override public boolean canGoNext() {
        return true;
    }

    @Override protected void doNextWork() {
        createLocationFragment.showProgressSpinner();
        createLocationFragment.createLocationButtonPressed(new LocationSettingsBaseFragment.LocationSettingsUpdateListener() {
            @Override
            public void locationSettingsUpdateSuccess(Location location) {
                // The spinners stop on both outcomes; on success the location id is stored before
                // nextFinished is called.
                createLocationFragment.stopSpinners();
                getGSEActivity().setLocationId(location.getId());
                nextFinished();
            }

            @Override
            public void locationSettingsUpdateFailed(String errorMsg) {
                createLocationFragment.stopSpinners();
                nextFailed(errorMsg);
            }
        });
    }
}
