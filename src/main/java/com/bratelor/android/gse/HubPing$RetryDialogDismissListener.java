package com.bratelor.android.gse;

import android.content.DialogInterface;

/**
 * Reports onNegative to the listener whenever the retry dialog is dismissed.
 */
class HubPing$RetryDialogDismissListener implements DialogInterface.OnDismissListener {
  final HubPing ping;

  HubPing$RetryDialogDismissListener(HubPing ping) {
    this.ping = ping;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    this.ping.listener.onNegative();
  }
}
