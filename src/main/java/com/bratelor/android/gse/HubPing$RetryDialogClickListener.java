package com.bratelor.android.gse;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.bratelor.android.featuretoggles.Feature;

import timber.log.Timber;

/**
 * Handles the retry dialog's buttons. Any other button value is ignored.
 */
class HubPing$RetryDialogClickListener implements DialogInterface.OnClickListener {
  final HubPing ping;

  HubPing$RetryDialogClickListener(HubPing ping) {
    this.ping = ping;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    switch (which) {
      case DialogInterface.BUTTON_NEGATIVE:
        // negative button: open the support page
        Intent intent = new Intent("android.intent.action.VIEW");
        // supportUrl is still null until the support info arrives, so the default page is used
        // instead.
        if (this.ping.supportUrl == null) {
          this.ping.supportUrl = "https://support.hubs.example";
        }
        intent.setData(Uri.parse(this.ping.supportUrl));
        this.ping.activityRef.get().startActivity(intent);
        break;
      case DialogInterface.BUTTON_POSITIVE:
        // positive button: try again
        if (this.ping.featureToggle.isEnabled(Feature.OLD_GSE_SCREENS_ONLY)) {
          // With this feature on, Try again only closes the dialog and the ping is not restarted.
          break;
        }
        Timber.e("try again", new Object[0]);
        this.ping.startPing();
        break;
    }
  }
}
