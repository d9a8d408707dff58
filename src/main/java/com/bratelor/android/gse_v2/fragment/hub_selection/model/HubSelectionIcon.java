/*
 * Lists the hub kinds offered for selection, each bound to a pair of int resource ids that
 * getStringRes and getDrawableRes return.
 */
package com.bratelor.android.gse_v2.fragment.hub_selection.model;

public enum HubSelectionIcon {
  SH_2018(2131297263, 2130837783),
  SH_2015(2131297262, 2130837782),
  SH_2013(2131297261, 2130837781),
  SCH(2131297258, 2130837778),
  NVS(2131297260, 2130837780),
  ADT_KIT(2131297257, 2130837777),
  NO_HUB(2131297259, 2130837779);

  private final int stringRes;

  private final int drawableRes;

  /**
   * The first argument is kept as the string id and the second as the drawable id.
   */
  HubSelectionIcon(int stringRes, int drawableRes) {
    this.stringRes = stringRes;
    this.drawableRes = drawableRes;
  }

  public int getDrawableRes() {
    return drawableRes;
  }

  public int getStringRes() {
    return stringRes;
  }
}
