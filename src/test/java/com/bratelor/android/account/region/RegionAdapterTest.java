/*
 * Builds a region adapter over one country that is also the default, creates and binds a holder at
 * position 0, and checks the holder's label text and radio button.
 */
package com.bratelor.android.account.region;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import com.google.gson.Gson;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import fenrero.models.country.Country;

/**
 * The country list: its first row shows the country's name, checked when it is the default.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RegionAdapterTest {

  @Test
  public void theFirstRowShowsItsCountry() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    Country canada = new Gson().fromJson("{\"isoCode\":\"CAN\",\"name\":\"Canada\"}", Country.class);
    RegionAdapter adapter = new RegionAdapter();
    // Passing the same object as the default is what makes row 0's radio button checked.
    adapter.setCountries(Arrays.asList(canada), canada);

    // The FrameLayout serves only as a parent with an activity context for inflating the row; 0 is
    // passed as the view type.
    RegionAdapter.RegionHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
    adapter.onBindViewHolder(holder, 0);

    assertEquals("Canada", holder.region.getText().toString());
    assertTrue(holder.radioButton.isChecked());
  }
}
