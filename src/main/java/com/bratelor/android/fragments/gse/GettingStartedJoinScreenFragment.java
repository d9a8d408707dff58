/*
 * A getting-started step that hosts a GeneralPairingFragment as a child for joining devices to the
 * hub. On a fresh start it appends a pairing-complete step after itself when the activity has a
 * kit or the old-screens toggle is on. It resets the activity's page flow state on every activity
 * creation. Back presses are handed to the child. doNextWork records the joined devices with the
 * activity and lets the child process them against the previously joined ids. The step finishes
 * only when the child reports it is not configuring.
 */
package com.bratelor.android.fragments.gse;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.collect.Lists;
import com.bratelor.android.R;
import com.bratelor.android.featuretoggles.Feature;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.join.GeneralPairingFragment;

import java.lang.reflect.Field;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import fenrero.models.device.Device;
import fenrero.models.hub.Kit;

public class GettingStartedJoinScreenFragment extends GettingStartedStepFragment {
    public static final int SDGSE_REQUEST = 10;

    @Inject FeatureToggle featureToggle;

    boolean kitStepsAdded;


    private GeneralPairingFragment generalPairingFragment;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Only on a fresh start; kitStepsAdded also stops a second add within the same instance.
        if (null == savedInstanceState) {
            Kit kit = getGSEActivity().getKit();

            if ((kit != null || featureToggle.isEnabled(Feature.OLD_GSE_SCREENS_ONLY)) && !kitStepsAdded) {
                getGSEActivity().addGseStep(new GettingStartedPairingComplete(), this);
                kitStepsAdded = true;
            }
        }

        getGSEActivity().resetPagesFlowState();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gse_location, container, false);

        // Reusing the existing child keeps the same pairing fragment when the view is recreated.
        if (null == generalPairingFragment) {
            generalPairingFragment = GeneralPairingFragment.instanceForGse(getGSEActivity().getHubId());
        }
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.child_fragment_hanger, generalPairingFragment);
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
            // Clears the support library's private field by reflection; if the field or access is
            // missing, the failure is rethrown as a RuntimeException and stops detach.
            Field field = Fragment.class.getDeclaredField("mChildFragmentManager");
            field.setAccessible(true);
            field.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }

    }

    @Override
    public boolean onBackPressed() {
        return generalPairingFragment.handleBackPressed();
    }

    @Override public String getStepTitle() {
        return getString(R.string.connect_new_device);
    }

    @Override public boolean canGoNext() {
        return true;
    }

    @Override protected void doNextWork() {
        // The previous ids are read and copied before addJoinedDevices records this batch.
        List<String> previousDevices = Lists.newLinkedList(getGSEActivity().getPreviouslyJoinedDeviceIds());
        LinkedList<Device> joinedDevices = generalPairingFragment.getJoinedDevices();
        getGSEActivity().addJoinedDevices(joinedDevices);
        boolean configuring = generalPairingFragment.processJoinedDevices(previousDevices);

        // While the child is still configuring devices, nextFinished is not called here.
        if (!configuring) {
            nextFinished();
        }
    }
}
