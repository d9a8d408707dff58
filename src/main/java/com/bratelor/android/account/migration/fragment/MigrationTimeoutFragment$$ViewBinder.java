/*
 * Wires the contact-support and retry buttons of the migration timeout screen to the fragment's
 * click handlers, and returns an Unbinder that detaches them. bind finds each button by id,
 * records it in the InnerUnbinder and installs a debouncing listener that forwards to target.
 * unbind is allowed once, and it clears both listeners through onUnbind.
 */
package com.bratelor.android.account.migration.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class MigrationTimeoutFragment$$ViewBinder<T extends MigrationTimeoutFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    View view;
    // findRequiredView throws, naming the handler method, if the layout has no such id. A missing
    // button therefore surfaces at bind time.
    view = finder.findRequiredView(source, R.id.contact_support_button, "method 'onContactSupportClick'");
    unbinder.contactSupportButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContactSupportClick();
      }
    });
    view = finder.findRequiredView(source, R.id.retry_button, "method 'onRetryClick'");
    // The unbinder keeps the view because onUnbind needs it to remove the listener; the fragment
    // has no field for it.
    unbinder.retryButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MigrationTimeoutFragment> implements Unbinder {
    private T target;

    View contactSupportButton;

    View retryButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind twice throws, because target is set to null after the first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      onUnbind(target);
      target = null;
    }

    /**
     * Called when {@link #unbind()} is called. Removes the click listeners.
     */
    protected void onUnbind(T target) {
      contactSupportButton.setOnClickListener(null);
      retryButton.setOnClickListener(null);
    }
  }
}
