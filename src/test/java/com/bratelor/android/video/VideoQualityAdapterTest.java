package com.bratelor.android.video;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import fenrero.models.tiles.State;

/**
 * The camera's quality list: a tap on a row right after the stream description is set again,
 * before the list has laid out anew, is ignored instead of crashing the app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoQualityAdapterTest {

  @Test
  public void aTapRightAfterANewStreamDescriptionIsIgnored() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    LiveStreamVideoDesc desc = new LiveStreamVideoDesc();
    desc.setQualityStates(Arrays.asList(quality("low", "Low"), quality("high", "High")));
    VideoQualityAdapter adapter = new VideoQualityAdapter(desc);
    List<State> selected = new ArrayList<>();
    adapter.setQualitySelectListener(selected::add);
    RecyclerView list = new RecyclerView(activity);
    list.setLayoutManager(new LinearLayoutManager(activity));
    list.setAdapter(adapter);
    layOut(list);
    list.getChildAt(1).performClick();
    assertEquals(Arrays.asList(desc.getQualityStates().get(1)), selected);

    // the tile binds again (setStreamDesc), and the user taps before the next layout
    adapter.setStreamDesc(desc);
    list.getChildAt(1).performClick();
    assertEquals(1, selected.size());
  }

  private static void layOut(RecyclerView list) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
  }

  private static State quality(String name, String label) {
    return new State.Builder().setName(name).setValue(name).setLabel(label).setUnit("")
        .setCommand(name).setNextState(name).build();
  }
}
