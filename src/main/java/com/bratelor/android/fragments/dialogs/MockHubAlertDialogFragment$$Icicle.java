/*
 * Saves and restores the dialog fragment's six state fields (callback mode, title, description,
 * hardware type, kit flag and dongle flag) to and from a Bundle. Each value is stored under the
 * class-name prefix followed by the field name. The parent helper is StateHelper.NO_OP, so these
 * six keys are the whole of the saved state. saveInstanceState writes into the caller's bundle and
 * returns that same bundle, and restoreInstanceState reads the same keys back into the fragment.
 */
package com.bratelor.android.fragments.dialogs;

import android.os.Bundle;

import icepick.StateHelper;

import fenrero.models.hub.Hub;

public class MockHubAlertDialogFragment$$Icicle implements StateHelper<Bundle> {
  private static final String BASE_KEY = "com.bratelor.android.fragments.dialogs.MockHubAlertDialogFragment$$Icicle.";
  private final StateHelper<Bundle> parent = (StateHelper<Bundle>) StateHelper.NO_OP;

  @Override
  public Bundle restoreInstanceState(Object obj, Bundle bundle) {
    MockHubAlertDialogFragment target = (MockHubAlertDialogFragment) obj;
    // A null bundle means nothing was saved, as on first creation, so the fragment keeps its
    // current field values and the parent is not consulted.
    if (bundle == null) {
      return null;
    }
    target.callbackMode = bundle.getInt("com.bratelor.android.fragments.dialogs.MockHubAlertDialogFragment$$Icicle.callbackMode");
    target.title = bundle.getString("com.bratelor.android.fragments.dialogs.MockHubAlertDialogFragment$$Icicle.title");
    target.description = bundle.getString("com.bratelor.android.fragments.dialogs.MockHubAlertDialogFragment$$Icicle.description");
    // getSerializable returns a Serializable, so it is cast back to the enum type; a null saved
    // value restores as null.
    target.hubModel = (Hub.HardwareType) bundle.getSerializable("com.bratelor.android.fragments.dialogs.MockHubAlertDialogFragment$$Icicle.hubModel");
    // A missing boolean key reads as false, just as a missing int key gives callbackMode 0.
    target.hasKit = bundle.getBoolean("com.bratelor.android.fragments.dialogs.MockHubAlertDialogFragment$$Icicle.hasKit");
    target.hasDongle = bundle.getBoolean("com.bratelor.android.fragments.dialogs.MockHubAlertDialogFragment$$Icicle.hasDongle");
    return parent.restoreInstanceState(target, bundle);
  }

  @Override
  public Bundle saveInstanceState(Object obj, Bundle bundle) {
    MockHubAlertDialogFragment target = (MockHubAlertDialogFragment) obj;
    // The parent saves first and restore delegates to it last, so the parent's keys and this
    // class's keys sit side by side in one bundle.
    parent.saveInstanceState(target, bundle);
    bundle.putInt("com.bratelor.android.fragments.dialogs.MockHubAlertDialogFragment$$Icicle.callbackMode", target.callbackMode);
    bundle.putString("com.bratelor.android.fragments.dialogs.MockHubAlertDialogFragment$$Icicle.title", target.title);
    bundle.putString("com.bratelor.android.fragments.dialogs.MockHubAlertDialogFragment$$Icicle.description", target.description);
    bundle.putSerializable("com.bratelor.android.fragments.dialogs.MockHubAlertDialogFragment$$Icicle.hubModel", target.hubModel);
    bundle.putBoolean("com.bratelor.android.fragments.dialogs.MockHubAlertDialogFragment$$Icicle.hasKit", target.hasKit);
    bundle.putBoolean("com.bratelor.android.fragments.dialogs.MockHubAlertDialogFragment$$Icicle.hasDongle", target.hasDongle);
    return bundle;
  }
}
