package com.bratelor.android.solution;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.bratelor.android.ShadowDeviceSecure;
import com.bratelor.android.main.activity.SplashScreenActivity;
import com.google.gson.Gson;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import fenrero.models.dashboard.ModuleSummary;
import fenrero.models.dashboard.PlusModule;

/**
 * The solution list: a module's summary lines.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceSecure.class)
public class SolutionModulesTest {

  @Test
  public void aModuleWithThreeSummariesShowsTwoLines() {
    // The app's views take their graph from the activity they show in.
    Activity activity = Robolectric.buildActivity(SplashScreenActivity.class).create().get();
    ModuleSummaryView view = new ModuleSummaryView(activity);

    view.setModule(module("security", summary("Armed (away)"), summary("2 open doors"), summary("1 leak")));

    assertEquals(View.VISIBLE, view.summaryOneTextView.getVisibility());
    assertEquals(View.VISIBLE, view.summaryTwoTextView.getVisibility());
    assertEquals("2 open doors", view.summaryTwoTextView.getText().toString());
  }

  private static PlusModule module(String id, ModuleSummary... summaries) {
    return new PlusModule(new PlusModule.Builder()
        .setModuleId(id)
        .setName(id)
        .setModuleState(PlusModule.PlusModuleState.NORMAL)
        .setModuleSummary(Arrays.asList(summaries)));
  }

  private static ModuleSummary summary(String value) {
    return new Gson().fromJson("{\"value\": \"" + value + "\"}", ModuleSummary.class);
  }
}
