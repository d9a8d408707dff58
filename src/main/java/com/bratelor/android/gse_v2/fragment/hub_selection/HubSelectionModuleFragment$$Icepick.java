/*
 * Writes the module fragment's hubSelectionArguments as a Parcelable and its hubSelectionIcon as a
 * Serializable into the saved-state Bundle, and reads both back with casts on restore, so the
 * start arguments and the chosen hub type survive recreation.
 */
package com.bratelor.android.gse_v2.fragment.hub_selection;

import android.os.Bundle;

import com.bratelor.android.gse_v2.fragment.hub_selection.model.HubSelectionArguments;
import com.bratelor.android.gse_v2.fragment.hub_selection.model.HubSelectionIcon;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class HubSelectionModuleFragment$$Icepick<T extends com.bratelor.android.gse_v2.fragment.hub_selection.HubSelectionModuleFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper helper = new Injector.Helper("com.bratelor.android.gse_v2.fragment.hub_selection.HubSelectionModuleFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no Bundle both fields keep their current values, such as the arguments from
    // newInstance.
    if (state == null) return;
    target.hubSelectionArguments = (HubSelectionArguments) helper.getParcelable(state, "hubSelectionArguments");
    target.hubSelectionIcon = (HubSelectionIcon) helper.getSerializable(state, "hubSelectionIcon");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    // Superclass state is written before these keys, while restore reads them before calling
    // super.
    helper.putParcelable(state, "hubSelectionArguments", target.hubSelectionArguments);
    helper.putSerializable(state, "hubSelectionIcon", target.hubSelectionIcon);
  }
}
