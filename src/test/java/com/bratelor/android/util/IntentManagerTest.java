/*
 * Checks that the store opener, built with the application and two null arguments, starts an
 * activity that views the app's store page. The test first registers a store activity that accepts
 * market links, so the view intent can resolve. It then reads the started intent back from the
 * application's record of started activities.
 */
package com.bratelor.android.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.bratelor.android.ShadowDeviceSecure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * The store opener without a context (the hub discovery's "update the app"), which starts the store
 * from the application: the phone's store app opens the app's page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class IntentManagerTest {

  @Test
  public void theStoreOpensFromTheApplication() {
    Application app = RuntimeEnvironment.getApplication();
    ShadowPackageManager packages = shadowOf(app.getPackageManager());
    // The package and class names are arbitrary. The market scheme filter added below is what
    // gives a market link a matching activity on the shadow package manager.
    ComponentName store = new ComponentName("org.example.store", "org.example.store.Store");
    packages.addActivityIfNotPresent(store);
    IntentFilter links = new IntentFilter(Intent.ACTION_VIEW);
    links.addCategory(Intent.CATEGORY_DEFAULT);
    links.addDataScheme("market");
    packages.addIntentFilterForActivity(store, links);

    // There is no activity in this test, so the intent is started from the application and read
    // back with getNextStartedActivity.
    new IntentManager(app, null, null).openBrateLorStore();

    assertEquals("market://details?id=com.bratelor.android", shadowOf(app).getNextStartedActivity().getDataString());
  }
}
