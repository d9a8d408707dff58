/*
 * Copies the presenter's deviceWrapper field into a Bundle as a parcelable under the key
 * "deviceWrapper", and reads it back on restore. This keeps the selected device and its origin
 * data across saved instance state.
 */
package com.bratelor.android.device_connect.activity.presenter;

import android.os.Bundle;

import com.bratelor.android.device_connect.model.ConnectedDeviceWrapper;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class DeviceRenamePresenter$$Icepick<T extends DeviceRenamePresenter> extends Injector.Object<T> {  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>(); private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.device_connect.activity.presenter.DeviceRenamePresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means there is no saved state, so the wrapper that the constructor took from
    // the arguments stays in place.
    if (state == null) {
      return;
    }
    target.deviceWrapper = (ConnectedDeviceWrapper) H.getParcelable(state, "deviceWrapper");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // The superclass state is written first and then this field, the mirror image of restore,
    // which reads the field before calling super.
    super.save(target, state);
    H.putParcelable(state, "deviceWrapper", target.deviceWrapper);
  }
}
