/*
 * Checks two parts of the solution list under Robolectric: a module summary view fed a module with
 * three summary lines, and an adapter that reports the new module order to a listener after each
 * move. Modules come from module() and summaries are parsed from JSON by summary(). The order test
 * keeps every list the listener receives, so a later move can be checked against an earlier
 * report.
 */
package com.bratelor.android.solution;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.bratelor.android.ShadowDeviceSecure;
import com.bratelor.android.main.activity.SplashScreenActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import fenrero.models.dashboard.ModuleSummary;
import fenrero.models.dashboard.PlusModule;

/**
 * The solution list: a module's summary lines, and the order that a move sends.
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

    // Three summaries go in; only the first two text views are checked, the second holding the
    // second summary.
    assertEquals(View.VISIBLE, view.summaryOneTextView.getVisibility());
    assertEquals(View.VISIBLE, view.summaryTwoTextView.getVisibility());
    assertEquals("2 open doors", view.summaryTwoTextView.getText().toString());
  }

  @Test
  public void anOrderSentKeepsItsOrderAfterALaterMove() {
    // Reports are kept in arrival order, so sent.get(0) is the first move's order.
    final List<List<String>> sent = new ArrayList<>();
    SolutionAdapter adapter = new SolutionAdapter(new SolutionAdapter.OrderUpdateListener() {
      @Override public void onOrderUpdated(List<String> moduleIds) {
        sent.add(moduleIds);
      }
    }, new SolutionAdapter.ModuleSelectedListener() {
      @Override public void onModuleSelected(PlusModule module) {
      }
    });
    adapter.setModules(Arrays.asList(module("a"), module("b"), module("c")));

    // Moving index 0 to 2 turns a,b,c into b,c,a; moving 0 to 1 then turns that into c,b,a.
    adapter.onMoveItem(0, 2);
    adapter.onMoveItem(0, 1);

    // The first report must still read b,c,a after the second move has happened.
    assertEquals(Arrays.asList("b", "c", "a"), sent.get(0));
    assertEquals(Arrays.asList("c", "b", "a"), sent.get(1));
  }

  /**
   * The id doubles as the name; with no summaries the module gets an empty summary list.
   */
  private static PlusModule module(String id, ModuleSummary... summaries) {
    return new PlusModule(new PlusModule.Builder()
        .setModuleId(id)
        .setName(id)
        .setModuleState(PlusModule.PlusModuleState.NORMAL)
        .setModuleSummary(Arrays.asList(summaries)));
  }

  private static ModuleSummary summary(String value) {
    // The value is spliced into the JSON text unescaped, so it must hold no quote or backslash.
    return new Gson().fromJson("{\"value\": \"" + value + "\"}", ModuleSummary.class);
  }
}
