/*
 * Saves each new switch state to the vibrate preference before calling applyVibrate, which reads
 * that preference back, so the two steps must stay in this order.
 */
package com.bratelor.android.fragments;

import android.widget.CompoundButton;

class SettingsFragment$VibrateSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final SettingsFragment fragment;

    SettingsFragment$VibrateSwitchListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        fragment.vibratePreference.set(isChecked);
        fragment.applyVibrate();
    }
}
