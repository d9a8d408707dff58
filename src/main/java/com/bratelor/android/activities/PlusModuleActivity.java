/*
 * Inflates the plus-module layout on creation and enables the action bar's up button after the
 * superclass setup runs.
 */
package com.bratelor.android.activities;

import android.os.Bundle;

import com.bratelor.android.R;

public class PlusModuleActivity extends FragmentWrapperActivity {
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_plus_module);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  }
}
