package com.bratelor.android.things;

/**
 * Tile showing the activity of a group.
 */
public final class GroupActivityTile extends CustomTile {

  /**
   * The group id is the only value handed to the CustomTile constructor.
   */
  public GroupActivityTile(String groupId) {
    super(groupId);
  }
}
