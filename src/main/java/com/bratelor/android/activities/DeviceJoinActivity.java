/*
 * Shows the device-join screen by setting the join layout on top of the setup done in the base
 * activity.
 */
package com.bratelor.android.activities;

import android.os.Bundle;

import com.bratelor.android.R;

/**
 * Activity used to join devices.
 */
public class DeviceJoinActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_device);
    }
}
