/*
 * Saves the confirmation fragment's inviteeSetupArguments field into a Bundle as a Parcelable and
 * reads it back. HELPER builds each key from the class-name prefix plus the field name. save
 * writes the superclass state first and then the field. restore reads the field first and then
 * hands the Bundle to super.
 */
package com.bratelor.android.gse_v2.fragment.invitee;

import android.os.Bundle;

import com.bratelor.android.gse_v2.fragment.invitee.model.InviteeSetupArguments;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class InviteeConfirmationScreenFragment$$Icepick<T extends InviteeConfirmationScreenFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper HELPER = new Injector.Helper("com.bratelor.android.gse_v2.fragment.invitee.InviteeConfirmationScreenFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means there is no saved state, so the field keeps whatever newInstance put
    // there.
    if (state == null) return;
    target.inviteeSetupArguments = (InviteeSetupArguments) HELPER.getParcelable(state, "inviteeSetupArguments");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.putParcelable(state, "inviteeSetupArguments", target.inviteeSetupArguments);
  }
}
