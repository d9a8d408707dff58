/*
 * Looks up six views of a FreeTrialCallToActionFragment by id and wires two of them to click
 * handlers on the fragment. bindViews fills the fields and attaches debounced listeners to the
 * free-trial and not-now buttons, recording both views in the returned unbinder. unbind later
 * removes both listeners and nulls every field, and it may run only once.
 */
package com.bratelor.android.adt.securitymanager.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class FreeTrialCallToActionFragment$$ViewBinder<T extends FreeTrialCallToActionFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    // The unbinder exists before any lookup because the two clickable views are stored in it as
    // they are bound.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.free_trial_title, "field 'title'");
    target.title = finder.castView(view, R.id.free_trial_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.free_trial_short_desc, "field 'shortDescription'");
    target.shortDescription = finder.castView(view, R.id.free_trial_short_desc, "field 'shortDescription'");
    view = finder.findRequiredView(source, R.id.free_trial_long_desc, "field 'longDescription'");
    target.longDescription = finder.castView(view, R.id.free_trial_long_desc, "field 'longDescription'");
    view = finder.findRequiredView(source, R.id.free_trial_img, "field 'callToActionImage'");
    target.callToActionImage = finder.castView(view, R.id.free_trial_img, "field 'callToActionImage'");
    // The description names both the field and the click method, so the exception from a missing
    // view reports both.
    view = finder.findRequiredView(source, R.id.free_trial_button, "field 'button' and method 'onFreeTrialClick'");
    target.button = finder.castView(view, R.id.free_trial_button, "field 'button'");
    // The view is kept here so clearViews can detach its listener even after target.button has
    // been nulled.
    unbinder.freeTrialButtonView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession after a handled
    // one, so a double tap reaches onFreeTrialClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures target, so the fragment stays reachable from the view until unbind
        // removes the listener.
        target.onFreeTrialClick();
      }
    });
    view = finder.findRequiredView(source, R.id.free_trial_not_now, "field 'notNow' and method 'onNotNowClick'");
    target.notNow = finder.castView(view, R.id.free_trial_not_now, "field 'notNow'");
    unbinder.notNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNotNowClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends FreeTrialCallToActionFragment> implements Unbinder {
    private T target;

    View freeTrialButtonView;

    View notNowView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind fails because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.title = null;
      target.shortDescription = null;
      target.longDescription = null;
      target.callToActionImage = null;
      // Listeners are removed through the stored views, which bindViews sets, so clearViews
      // depends on bindViews having completed.
      freeTrialButtonView.setOnClickListener(null);
      target.button = null;
      notNowView.setOnClickListener(null);
      target.notNow = null;
    }
  }
}
