/*
 * When the help link is tapped, this opens the fragment's support URL in a viewing activity.
 */
package com.bratelor.android.fragments.dialogs;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

class DeviceRemoveDialogFragment$HelpLinkClickListener
  implements View.OnClickListener
{
  final DeviceRemoveDialogFragment fragment;

  DeviceRemoveDialogFragment$HelpLinkClickListener(DeviceRemoveDialogFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view)
  {
    // TextUtils.isEmpty also covers null, which is the value before the support-info request
    // succeeds or after it fails; the tap then does nothing.
    if (!TextUtils.isEmpty(this.fragment.supportUrl))
    {
      Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.fragment.supportUrl));
      this.fragment.startActivity(intent);
    }
  }
}
