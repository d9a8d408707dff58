package com.bratelor.android.fragments;

import android.widget.CompoundButton;

class SettingsFragment$2 implements CompoundButton.OnCheckedChangeListener {
    final SettingsFragment fragment;

    SettingsFragment$2(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        // The preference is written first because applyVibrate reads it back to rebuild the
        // notification builder.
        fragment.vibratePreference.set(flag);
        fragment.applyVibrate();
    }
}
