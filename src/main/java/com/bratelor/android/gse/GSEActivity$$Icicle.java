/*
 * Saves and restores the wizard fields of GSEActivity in an Android Bundle. saveInstanceState
 * writes each field under BASE_KEY plus a field-specific suffix, and restoreInstanceState reads
 * the same keys back into the activity. The activity reads and writes these fields directly, so
 * they must not be private. Both methods chain to a parent helper: save calls it before writing,
 * and restore calls it after reading.
 */
package com.bratelor.android.gse;

import android.os.Bundle;

import icepick.StateHelper;

public class GSEActivity$$Icicle implements StateHelper<Bundle> {
  /**
   * Prefix for every key, so these entries cannot clash with other keys in the same Bundle; save
   * and restore must build identical key strings.
   */
  private static final String BASE_KEY = "com.bratelor.android.gse.GSEActivity$$Icicle.";

  /**
   * Fixed to StateHelper.NO_OP by the only constructor.
   */
  private final StateHelper<Bundle> parent;

  public GSEActivity$$Icicle() {
    this.parent = StateHelper.NO_OP;
  }

  @Override
  public Bundle restoreInstanceState(Object target, Bundle savedInstanceState) {
    GSEActivity activity = (GSEActivity) target;
    // With no saved Bundle, the activity's fields keep their current values and the parent is not
    // consulted.
    if (savedInstanceState == null) {
      return null;
    }
    // Missing keys yield null for objects and false for booleans, so a Bundle saved without these
    // entries resets the fields rather than leaving them alone.
    activity.kit = (fenrero.models.hub.Kit) savedInstanceState.getSerializable(BASE_KEY + "kit");
    activity.countryCode = (java.lang.String) savedInstanceState.getString(BASE_KEY + "countryCode");
    // The key suffix is "isGSE" while the field is isGse; save uses the same spelling, so the pair
    // still matches.
    activity.isGse = (boolean) savedInstanceState.getBoolean(BASE_KEY + "isGSE");
    activity.locationId = (java.lang.String) savedInstanceState.getString(BASE_KEY + "locationId");
    activity.locationName = (java.lang.String) savedInstanceState.getString(BASE_KEY + "locationName");
    activity.hub = (fenrero.models.hub.Hub) savedInstanceState.getSerializable(BASE_KEY + "hub");
    activity.hubModel = (fenrero.models.hub.Hub.HardwareType) savedInstanceState.getSerializable(BASE_KEY + "hubModel");
    activity.hubId = (java.lang.String) savedInstanceState.getString(BASE_KEY + "hubId");
    activity.isV1 = (boolean) savedInstanceState.getBoolean(BASE_KEY + "isV1");
    activity.isV2 = (boolean) savedInstanceState.getBoolean(BASE_KEY + "isV2");
    activity.isTv = (boolean) savedInstanceState.getBoolean(BASE_KEY + "isTv");
    activity.isExtendPluggedIn = (boolean) savedInstanceState.getBoolean(BASE_KEY + "isExtendPluggedIn");
    activity.pageFlowFinished = (boolean) savedInstanceState.getBoolean(BASE_KEY + "pageFlowFinished");
    // The key suffix differs from the field name; keep it identical to the one used in
    // saveInstanceState.
    activity.kitSmartAppId = (java.lang.String) savedInstanceState.getString(BASE_KEY + "kitInstalledSmartAppId");
    activity.previouslyJoinedDeviceIds = (java.util.ArrayList) savedInstanceState.getStringArrayList(BASE_KEY + "previouslyJoinedDeviceIds");
    return parent.restoreInstanceState(activity, savedInstanceState);
  }

  @Override
  public Bundle saveInstanceState(Object target, Bundle savedInstanceState) {
    GSEActivity activity = (GSEActivity) target;
    // The parent writes first, so its entries can be overwritten by keys written below if names
    // coincide.
    parent.saveInstanceState(activity, savedInstanceState);
    savedInstanceState.putSerializable(BASE_KEY + "kit", activity.kit);
    savedInstanceState.putString(BASE_KEY + "countryCode", activity.countryCode);
    savedInstanceState.putBoolean(BASE_KEY + "isGSE", activity.isGse);
    savedInstanceState.putString(BASE_KEY + "locationId", activity.locationId);
    savedInstanceState.putString(BASE_KEY + "locationName", activity.locationName);
    savedInstanceState.putSerializable(BASE_KEY + "hub", activity.hub);
    savedInstanceState.putSerializable(BASE_KEY + "hubModel", activity.hubModel);
    savedInstanceState.putString(BASE_KEY + "hubId", activity.hubId);
    savedInstanceState.putBoolean(BASE_KEY + "isV1", activity.isV1);
    savedInstanceState.putBoolean(BASE_KEY + "isV2", activity.isV2);
    savedInstanceState.putBoolean(BASE_KEY + "isTv", activity.isTv);
    savedInstanceState.putBoolean(BASE_KEY + "isExtendPluggedIn", activity.isExtendPluggedIn);
    savedInstanceState.putBoolean(BASE_KEY + "pageFlowFinished", activity.pageFlowFinished);
    savedInstanceState.putString(BASE_KEY + "kitInstalledSmartAppId", activity.kitSmartAppId);
    savedInstanceState.putStringArrayList(BASE_KEY + "previouslyJoinedDeviceIds", activity.previouslyJoinedDeviceIds);
    return savedInstanceState;
  }
}
