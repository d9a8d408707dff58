/*
 * Creates the map activity from its own intent, finds the wayfinder launch among the activities it
 * started, then builds the wayfinder from that intent and checks the title and prompt texts of its
 * first page.
 */
package com.bratelor.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.bratelor.android.R;
import com.bratelor.android.ShadowDeviceSecure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The map screen's first visit opens the wayfinder tour, whose first page shows its title and prompt.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class WayfinderActivityTest {

  @Test
  public void mapScreenOpensTheWayfinderOnItsFirstPage() {
    LocationMapActivity map = Robolectric.buildActivity(LocationMapActivity.class,
        LocationMapActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
    // Drains the recorded started intents in order, skipping any that are not the wayfinder; the
    // loop ends at the first match, or when none remain, which leaves next null.
    Intent next;
    do {
      next = shadowOf(map).getNextStartedActivity();
    } while (next != null && !WayfinderActivity.class.getName().equals(next.getComponent().getClassName()));
    assertNotNull("the map screen opened no wayfinder", next);

    WayfinderActivity wayfinder = Robolectric.buildActivity(WayfinderActivity.class, next).setup().visible().get();
    // Runs the work posted during setup so the first page is laid out before its views are read.
    shadowOf(Looper.getMainLooper()).idle();
    TextView title = (TextView) wayfinder.findViewById(R.color.wayfinder_feature_title);
    TextView prompt = (TextView) wayfinder.findViewById(R.color.wayfinder_feature_prompt);
    assertNotNull("the tour shows no page", title);
    assertEquals("Wayfinder map pin title", title.getText().toString());
    assertEquals("Wayfinder map pin prompt", prompt.getText().toString());
  }
}
