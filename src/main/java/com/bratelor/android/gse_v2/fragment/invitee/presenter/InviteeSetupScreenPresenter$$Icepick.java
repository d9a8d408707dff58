/*
 * Saves and restores the setup presenter's device and location through a Bundle, so a registered
 * device or a loaded location survives recreation. save writes both after the parent's state.
 * restore returns on a null bundle; otherwise it reads both back before the parent's state.
 */
package com.bratelor.android.gse_v2.fragment.invitee.presenter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import fenrero.models.device.Device;
import fenrero.models.location.Location;

public class InviteeSetupScreenPresenter$$Icepick<T extends InviteeSetupScreenPresenter> extends Injector.Object<T> {

  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H =
      new Injector.Helper(
          "com.bratelor.android.gse_v2.fragment.invitee.presenter.InviteeSetupScreenPresenter$$Icepick.",
          BUNDLERS);

  @Override
  public void restore(final T target, final Bundle state) {
    if (state == null) {
      return;
    }
    // The casts assume the values save wrote. The target fields must stay non-private, because
    // this class assigns them directly from the same package.
    target.device = ((Device) H.getSerializable(state, "device"));
    target.location = ((Location) H.getSerializable(state, "location"));
    super.restore(target, state);

  }

  @Override
  public void save(final T target, final Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "device", target.device);
    H.putSerializable(state, "location", target.location);

  }

}
