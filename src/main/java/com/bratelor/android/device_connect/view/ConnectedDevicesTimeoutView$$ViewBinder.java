/*
 * Binds the timeout panel's three child views by id into the target's fields and routes learn-more
 * button clicks to the target's onLearnMoreClick. It returns an unbinder that later nulls those
 * fields. bind only delegates to bindViews, which creates the unbinder first so it can keep its
 * own reference to the button. The returned unbinder can be used only once.
 */
package com.bratelor.android.device_connect.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class ConnectedDevicesTimeoutView$$ViewBinder<T extends ConnectedDevicesTimeoutView> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    target.imageWrapper = (View) finder.findRequiredView(source, R.id.image_wrapper, "field 'imageWrapper'");
    View view;
    // The lookup fails when the id is absent from the layout; the description names both the field
    // and the click method so the error points at both.
    view = (View) finder.findRequiredView(source, R.id.learn_more_button, "field 'learnMoreButton' and method 'onLearnMoreClick'");
    target.learnMoreButton = view;
    // The button is also kept on the unbinder so clearViews can still detach its click listener
    // after nulling the target's field.
    viewBinding.learnMoreView = view;
    // The debouncing listener drops clicks arriving in quick succession, so a double tap does not
    // reach onLearnMoreClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLearnMoreClick();
      }
    });
    target.messageView = finder.castView((View) finder.findRequiredView(source, R.id.message, "field 'messageView'"), R.id.message, "field 'messageView'");
    return viewBinding;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ConnectedDevicesTimeoutView> implements Unbinder {
    private T target;

    View learnMoreView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled by the first unbind, so a second call throws instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.imageWrapper = null;
      // Removing the listener drops the anonymous listener's hold on the target.
      learnMoreView.setOnClickListener(null);
      target.learnMoreButton = null;
      target.messageView = null;
    }
  }
}
