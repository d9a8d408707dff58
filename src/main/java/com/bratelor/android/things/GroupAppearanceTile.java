/*
 * Custom tile for a group's appearance that holds a click action; the action is stored without a
 * null check, so it may be null.
 */
package com.bratelor.android.things;

import rx.functions.Action0;

public final class GroupAppearanceTile extends CustomTile {
  private final Action0 onClickAction;

  public GroupAppearanceTile(String memberId, Action0 onClickAction) {
    super(memberId);
    this.onClickAction = onClickAction;
  }

  public Action0 getOnClickAction() {
    return onClickAction;
  }
}
