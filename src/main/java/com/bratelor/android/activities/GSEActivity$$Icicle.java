/*
 * Saves and restores the @Icicle fields of GSEActivity in an Android Bundle so that the wizard's
 * state survives when the activity is recreated. Each field is stored under BASE_KEY plus the
 * field name, and restore reads back the same keys, so both methods must stay in step with the
 * annotated fields. The parent helper is a no-op here. Save runs the parent first and then writes
 * the fields, while restore reads the fields and then hands the Bundle to the parent.
 */
package com.bratelor.android.activities;

import android.os.Bundle;

import com.bratelor.android.account.GettingStartedRegionFragment;

import icepick.StateHelper;

import fenrero.models.hub.Kit;
import fenrero.models.smartapp.InstalledSmartApp;

public class GSEActivity$$Icicle implements StateHelper<Bundle> {
  /**
   * The prefix keeps these keys apart from other entries in the same Bundle; changing it makes
   * keys saved earlier unreadable.
   */
  private static final String BASE_KEY = "com.bratelor.android.activities.GSEActivity$$Icicle.";

  private final StateHelper<Bundle> parent;

  public GSEActivity$$Icicle() {
    parent = (StateHelper<Bundle>) StateHelper.NO_OP;
  }

  @Override
  public Bundle restoreInstanceState(Object target, Bundle state) {
    // With no saved state, nothing is read, so the fields keep their initial values; for example,
    // previouslyJoinedDeviceIds stays an empty list.
    if (state == null) {
      return null;
    }

    Bundle savedInstanceState = state;
    GSEActivity typedTarget = (GSEActivity) target;
    // The casts expect the values that saveInstanceState below wrote under the same keys.
    typedTarget.kit = (Kit) savedInstanceState.getSerializable(BASE_KEY + "kit");
    typedTarget.regionChoice = (GettingStartedRegionFragment.RegionChoice) savedInstanceState.getSerializable(BASE_KEY + "regionChoice");
    // A missing boolean key reads as false, and a missing string or serializable reads as null.
    typedTarget.isGSE = savedInstanceState.getBoolean(BASE_KEY + "isGSE");
    typedTarget.locationId = savedInstanceState.getString(BASE_KEY + "locationId");
    typedTarget.hubId = savedInstanceState.getString(BASE_KEY + "hubId");
    typedTarget.isV1 = savedInstanceState.getBoolean(BASE_KEY + "isV1");
    typedTarget.pageFlowFinished = savedInstanceState.getBoolean(BASE_KEY + "pageFlowFinished");
    typedTarget.kitInstalledSmartApp = (InstalledSmartApp) savedInstanceState.getSerializable(BASE_KEY + "kitInstalledSmartApp");
    typedTarget.previouslyJoinedDeviceIds = savedInstanceState.getStringArrayList(BASE_KEY + "previouslyJoinedDeviceIds");
    return parent.restoreInstanceState(typedTarget, savedInstanceState);
  }

  @Override
  public Bundle saveInstanceState(Object target, Bundle state) {
    GSEActivity typedTarget = (GSEActivity) target;
    // Parent state is written first, then this class's keys go into the same Bundle, which is
    // returned.
    parent.saveInstanceState(typedTarget, state);

    Bundle outState = state;
    outState.putSerializable(BASE_KEY + "kit", typedTarget.kit);
    outState.putSerializable(BASE_KEY + "regionChoice", typedTarget.regionChoice);
    outState.putBoolean(BASE_KEY + "isGSE", typedTarget.isGSE);
    outState.putString(BASE_KEY + "locationId", typedTarget.locationId);
    outState.putString(BASE_KEY + "hubId", typedTarget.hubId);
    outState.putBoolean(BASE_KEY + "isV1", typedTarget.isV1);
    outState.putBoolean(BASE_KEY + "pageFlowFinished", typedTarget.pageFlowFinished);
    outState.putSerializable(BASE_KEY + "kitInstalledSmartApp", typedTarget.kitInstalledSmartApp);
    outState.putStringArrayList(BASE_KEY + "previouslyJoinedDeviceIds", typedTarget.previouslyJoinedDeviceIds);
    return outState;
  }
}
