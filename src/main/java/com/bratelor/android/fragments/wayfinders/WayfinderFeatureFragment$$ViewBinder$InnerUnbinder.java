/*
 * Clears the view references that the matching binder set on a WayfinderFeatureFragment. After the
 * first unbind the target is null, so a second call throws IllegalStateException.
 */
package com.bratelor.android.fragments.wayfinders;

import android.view.View;

import butterknife.Unbinder;

public class WayfinderFeatureFragment$$ViewBinder$InnerUnbinder<T extends com.bratelor.android.fragments.wayfinders.WayfinderFeatureFragment> implements Unbinder {
    private T target;

    View endButtonView;

    protected WayfinderFeatureFragment$$ViewBinder$InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.title = null;
      target.image = null;
      target.prompt = null;
      // The click listener captures the fragment, so it is removed through the saved view rather
      // than left in place.
      endButtonView.setOnClickListener(null);
      target.endButton = null;
      target.topRoomsPopover = null;
      target.bottomRoomsPopover = null;
      target.firstRoutinesPopover = null;
      target.secondRoutinesPopover = null;
    }
  }
