/*
 * Construction rejects a null fragment through checkNotNull, so getFragment never returns null.
 */
package com.bratelor.android.activities.events;

import android.support.v4.app.Fragment;

import com.google.common.base.Preconditions;

/**
 * Event requesting a change of the current fragment.
 */
public final class ChangeFragmentEvent {
  private final Fragment fragment;

  public ChangeFragmentEvent(Fragment fragment) {
    this.fragment = Preconditions.checkNotNull(fragment);
  }

  public Fragment getFragment() {
    return fragment;
  }
}
