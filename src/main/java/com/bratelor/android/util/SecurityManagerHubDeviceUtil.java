/*
 * Turns a ChimeType into a localized label by switching on the enum to pick a string resource and
 * resolving it through the Context. Constants without a case return their enum name instead of
 * translated text.
 */
package com.bratelor.android.util;

import android.content.Context;

import com.bratelor.android.R;

import fenrero.models.adt.securitymanager.ChimeType;

/**
 * The SecurityManagerHubDeviceUtil class contains utility methods for the Security Manager Hub Device.
 */
public class SecurityManagerHubDeviceUtil {

  /**
   * Translates a ChimeType to a human-readable string
   *
   * @return the human-readable string name
   */
  public static String getChimeTypeName(Context context, ChimeType chimeType) {

    int resId;

    // A null chimeType throws NullPointerException at the switch, before any case runs.
    switch (chimeType) {
      case CHIME_1:
        resId = R.string.home_security_chime_1;
        break;
      case CHIME_1_W_VOICE:
        resId = R.string.home_security_chime_1_with_voice;
        break;
      case CHIME_2:
        resId = R.string.home_security_chime_2;
        break;
      case CHIME_2_W_VOICE:
        resId = R.string.home_security_chime_2_with_voice;
        break;
      case DING_DING:
        resId = R.string.home_security_ding_ding;
        break;
      case DING_DING_W_VOICE:
        resId = R.string.home_security_ding_ding_with_voice;
        break;
      case DING_DONG_1:
        resId = R.string.home_security_ding_dong_1;
        break;
      case DING_DONG_1_W_VOICE:
        resId = R.string.home_security_ding_dong_1_with_voice;
        break;
      case DING_DONG_2:
        resId = R.string.home_security_ding_dong_2;
        break;
      case DING_DONG_2_W_VOICE:
        resId = R.string.home_security_ding_dong_2_with_voice;
        break;
      case DING_DONG_3:
        resId = R.string.home_security_ding_dong_3;
        break;
      case DING_DONG_3_W_VOICE:
        resId = R.string.home_security_ding_dong_3_with_voice;
        break;
      case DISABLED:
        resId = R.string.home_security_disabled;
        break;
      case VOICE_ONLY:
        resId = R.string.home_security_voice_only;
        break;
      // A ChimeType constant with no case here is shown as its raw Java constant name; giving it a
      // case and a string resource is what makes it localized.
      default:
        return chimeType.name();
    }

    // Reached only after a case has assigned resId, so getString never sees an unassigned value.
    return context.getString(resId);
  }
}
