/*
 * Custom tile that shows a group's name and holds its click action. Both are required; getName
 * returns the group name instead of the class name, while getRawType still gives the class name.
 */
package com.bratelor.android.things;

import com.google.common.base.Preconditions;

import rx.functions.Action0;

public final class GroupNameTile extends CustomTile {
  private final String groupName;
  private final Action0 onClickAction;

  public GroupNameTile(String memberId, String groupName, Action0 onClickAction) {
    super(memberId);
    this.groupName = Preconditions.checkNotNull(groupName, "Group name may not be null.");
    this.onClickAction = Preconditions.checkNotNull(onClickAction, "onClickAction may not be null.");
  }

  @Override public String getName() {
    return groupName;
  }

  public Action0 getOnClickAction() {
    return onClickAction;
  }
}
