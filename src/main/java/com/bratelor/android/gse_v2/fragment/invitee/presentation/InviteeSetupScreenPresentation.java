/*
 * View contract driven by the setup presenter. Through it the presenter shows loading, progress
 * and status, the address subtitle, warnings and errors, and moves on to confirmation. It also
 * looks up every string the presenter displays.
 */
package com.bratelor.android.gse_v2.fragment.invitee.presentation;

import com.bratelor.android.gse_v2.fragment.invitee.model.InviteeSetupArguments;

import fenrero.RetrofitError;

public interface InviteeSetupScreenPresentation {

  void finish();

  void showError(RetrofitError error, String message);

  void setLoading(boolean loading);

  void setStatusText(String string);

  void setInProgress(boolean inProgress);

  void showConfirmation(InviteeSetupArguments confirmationScreenArguments);

  void showLocationDisabled();

  void showWarning(String warningMessage);

  void showSubtitle(String subtitle);

  String getString(int resId);

  String getString(int resId, Object... args);

}
