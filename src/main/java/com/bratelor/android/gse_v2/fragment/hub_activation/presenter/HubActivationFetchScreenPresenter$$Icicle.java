/*
 * Saves and restores the fetch presenter's hub and location fields in a Bundle through Icepick's
 * StateHelper, so a recreated presenter can skip fetching values it already had. Each key is
 * BASE_KEY plus the field name, and both directions also call the parent helper.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.presenter;

import android.os.Bundle;

import icepick.StateHelper;

import fenrero.models.hub.Hub;
import fenrero.models.location.Location;

public class HubActivationFetchScreenPresenter$$Icicle implements StateHelper<Bundle> {
  private static final String BASE_KEY = "com.bratelor.android.gse_v2.fragment.hub_activation.presenter.HubActivationFetchScreenPresenter$$Icicle.";
  private final StateHelper<Bundle> parent = (StateHelper<Bundle>) StateHelper.NO_OP;

  @Override
  public Bundle restoreInstanceState(Object obj, Bundle state) {
    HubActivationFetchScreenPresenter target = (HubActivationFetchScreenPresenter) obj;
    // A null Bundle means nothing was saved, so the target's fields keep their current values.
    if (state == null) {
      return null;
    }
    target.hub = (Hub) state.getSerializable(BASE_KEY + "hub");
    target.location = (Location) state.getSerializable(BASE_KEY + "location");
    return parent.restoreInstanceState(target, state);
  }

  @Override
  public Bundle saveInstanceState(Object obj, Bundle state) {
    HubActivationFetchScreenPresenter target = (HubActivationFetchScreenPresenter) obj;
    parent.saveInstanceState(target, state);
    state.putSerializable(BASE_KEY + "hub", target.hub);
    // Null fields are written as null and come back as null on restore, which makes the presenter
    // fetch them again.
    state.putSerializable(BASE_KEY + "location", target.location);
    return state;
  }
}
