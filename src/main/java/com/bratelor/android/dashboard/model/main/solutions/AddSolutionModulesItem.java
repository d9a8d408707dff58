/*
 * A full-span dashboard item whose id is derived from its card's id. It adds no fields, so
 * parceling only passes through the base item's data.
 */
package com.bratelor.android.dashboard.model.main.solutions;

import android.os.Parcel;

import com.bratelor.android.dashboard.model.main.BaseDashboardItem;

/**
 * The solutions card's prompt to add solution modules, shown when the card has none.
 */
public class AddSolutionModulesItem extends BaseDashboardItem {
  public static final int TYPE = 5;

  public AddSolutionModulesItem(String cardId) {
    // The id is the card id plus a fixed suffix, e.g. "abc" gives "abc-ADD-SOLUTION-MODULES", so
    // each card gets its own distinct id for this item.
    super(cardId + "-ADD-SOLUTION-MODULES",
          TYPE,
          SpanType.FULL,
          false);
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    // Only the base item's fields are written; the Parcel constructor reads back just those.
    super.writeToParcel(dest, flags);
  }

  protected AddSolutionModulesItem(Parcel in) {
    super(in);
  }

  public static final Creator<AddSolutionModulesItem> CREATOR = new Creator<AddSolutionModulesItem>() {
    @Override
    public AddSolutionModulesItem createFromParcel(Parcel source) {
      return new AddSolutionModulesItem(source);
    }

    @Override
    public AddSolutionModulesItem[] newArray(int size) {
      return new AddSolutionModulesItem[size];
    }
  };
}
