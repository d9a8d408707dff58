/*
 * Saves the invitee module fragment's inviteeArguments field into a Bundle as a Parcelable and
 * reads it back. The key is the class-name prefix held by HELPER plus the field name. save writes
 * the superclass state first and then the field. restore sets the field before passing the Bundle
 * to super.
 */
package com.bratelor.android.gse_v2.fragment.invitee;

import android.os.Bundle;

import com.bratelor.android.gse_v2.fragment.invitee.model.InviteeArguments;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class InviteeModuleFragment$$Icepick<T extends InviteeModuleFragment> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper HELPER = new Injector.Helper("com.bratelor.android.gse_v2.fragment.invitee.InviteeModuleFragment$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no saved state, the field keeps the value that newInstance assigned.
    if (state == null) return;
    target.inviteeArguments = (InviteeArguments) HELPER.getParcelable(state, "inviteeArguments");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    HELPER.putParcelable(state, "inviteeArguments", target.inviteeArguments);
  }
}
