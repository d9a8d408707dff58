/*
 * Onboarding step that embeds EditLocationFragment in its layout's edit_location_container, for
 * the location id held in locationIdPreference. onActivityCreated adds the child only when none is
 * there yet, onDetach clears the child fragment manager reference by reflection, and Next is
 * always enabled and simply moves to the following step.
 */
package com.bratelor.android.gse.hive;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.R;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.gse.GettingStartedStepFragment;
import com.bratelor.android.location.fragment.EditLocationFragment;
import com.bratelor.android.location.model.EditLocationArguments;

import java.lang.reflect.Field;

import javax.inject.Inject;

import timber.log.Timber;

public class HiveLocationSetupFragment extends GettingStartedStepFragment {
    @SuppressWarnings("unused") //Injected into
    @Inject StringPreference locationIdPreference;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_onboarding_hive_location, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The stored location id reaches EditLocationFragment in both places of its arguments, as its other callers pass it.
        String locationId = locationIdPreference.get();
        // A new Bundle and EditLocationFragment are built only when the container holds no fragment yet.
        if (getChildFragmentManager().findFragmentById(R.id.edit_location_container) == null) {
            // When the system restores the child after recreation, this branch is skipped and the
            // restored child keeps its old arguments, even if the preference has changed since.
            EditLocationFragment editLocationFragment = new EditLocationFragment();
            editLocationFragment.setArguments(EditLocationFragment.buildArguments(new EditLocationArguments(locationId, locationId)));
            // commit() schedules the transaction rather than running it at once, so the child is
            // not attached yet when this method returns.
            getChildFragmentManager().beginTransaction().replace(R.id.edit_location_container, editLocationFragment).commit();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Clears the support Fragment's private field mChildFragmentManager through reflection
        try {
            // getDeclaredField looks only at Fragment itself, where the field is declared, not at
            // this subclass; if that field is absent, NoSuchFieldException is thrown.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            // Runs after super.onDetach(), so the base class's detach handling still sees the old
            // manager.
            childFragmentManager.set(this, null);

        } catch (NoSuchFieldException e) {
            // Both checked failures are only logged, and onDetach() does not rethrow them.
            Timber.e("Exception onDetach", e);
        } catch (IllegalAccessException e) {
            Timber.e("Exception onDetach", e);
        }
    }

    @Override
    protected void inject(FragmentComponent component) {
        super.inject(component);
        component.injectHiveLocationSetupFragment(this);
    }


    @Override
    public String getTitle() {
        return getString(R.string.hive_location_setup_title);
    }

    @Override
    protected void onNext() {
        proceedToNextStep();
    }

    @Override
    public boolean isNextEnabled() {
        return true;
    }
}
