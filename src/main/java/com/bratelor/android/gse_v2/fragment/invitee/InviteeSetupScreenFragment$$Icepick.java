/*
 * Saves the fragment's inviteeSetupArguments field into a Bundle as a Parcelable and reads it back
 * through an Icepick helper built with this class's qualified name as a base key. save writes
 * superclass state before its own field, and restore reads its field before the superclass.
 */
package com.bratelor.android.gse_v2.fragment.invitee;

import android.os.Bundle;

import com.bratelor.android.gse_v2.fragment.invitee.model.InviteeSetupArguments;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class InviteeSetupScreenFragment$$Icepick<T extends InviteeSetupScreenFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.gse_v2.fragment.invitee.InviteeSetupScreenFragment$$Icepick.", BUNDLERS);

  public void restore(T target, Bundle state) {
    // A null bundle means nothing was saved, so the target keeps its current field values.
    if (state == null) return;
    target.inviteeSetupArguments = H.getParcelable(state, "inviteeSetupArguments");
    super.restore(target, state);
  }

  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelable(state, "inviteeSetupArguments", target.inviteeSetupArguments);
  }
}
