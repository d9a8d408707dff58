package com.bratelor.android;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * The TabHost's own code in charge, as on a phone: its tab indicators go into its TabWidget and
 * clearAllTabs empties it. Robolectric's ShadowTabHost adds each indicator to the TabHost itself
 * (over the tab content) and keeps its tabs through clearAllTabs; its ShadowTabSpec keeps the
 * indicator from the TabHost's code.
 */
@Implements(TabHost.class)
public class ShadowRealTabHost extends ShadowViewGroup {
  /** The TabSpec's own code. */
  @Implements(TabHost.TabSpec.class)
  public static class ShadowRealTabSpec {
  }
}
