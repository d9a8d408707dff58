/*
 * Butter Knife click listener that forwards a click on the Play services button to the target
 * fragment's playServiceUpdateButtonPressed. Its DebouncingOnClickListener base filters rapid
 * repeated clicks.
 */
package com.bratelor.android.fragments.location;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PlayServiceUpdateFragment$$ViewBinder$1 extends DebouncingOnClickListener {
  final PlayServiceUpdateFragment$$ViewBinder binder;

  final PlayServiceUpdateFragment target;

  PlayServiceUpdateFragment$$ViewBinder$1(PlayServiceUpdateFragment$$ViewBinder binder,
      PlayServiceUpdateFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.playServiceUpdateButtonPressed(view);
  }
}
