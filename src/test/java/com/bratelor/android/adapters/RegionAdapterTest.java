/*
 * Checks under Robolectric that a RegionAdapter holding one Country shows that country in its
 * first row. The row is marked as selected before it is bound, so the bound holder must show the
 * name as its region text and have its radio button checked.
 */
package com.bratelor.android.adapters;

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
 * The getting-started country list: its first row shows the country's name and flag, checked when selected.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RegionAdapterTest {

  @Test
  public void theFirstRowShowsItsCountry() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    // Gson builds the Country from JSON that sets only the ISO code and the name, so the name is
    // the only text the row can show.
    Country usa = new Gson().fromJson("{\"isoCode\":\"USA\",\"name\":\"United States\"}", Country.class);
    RegionAdapter adapter = new RegionAdapter(Arrays.asList(usa));
    // The selection is set before binding so that onBindViewHolder sees position 0 as selected and
    // checks the button; if it were set after binding, the holder would keep the state from the
    // bind.
    adapter.setSelectedPosition(0);

    RegionAdapter$RegionHolder holder = adapter.createRegionHolder(new FrameLayout(activity), 0);
    adapter.onBindViewHolder(holder, 0);

    assertEquals("United States", holder.region.getText().toString());
    assertTrue(holder.radioButton.isChecked());
  }
}
