/*
 * Common parcelable contract for device settings, each reporting the capability type it applies
 * to.
 */
package com.bratelor.android.scenes.model.setting;

import android.os.Parcelable;

import fenrero.models.scenes.Capability;

public interface DeviceSetting extends Parcelable {
   Capability.Type getType();
}
