/*
 * Custom tile offering to ungroup a device, marked as not movable.
 */
package com.bratelor.android.things;

@Unmovable
public final class UnGroupDeviceTile extends CustomTile {
  public UnGroupDeviceTile(String memberId) {
    super(memberId);
  }
}
