/*
 * Binds ManageFingerprintFragment's views and click handlers from an inflated layout and returns
 * an Unbinder that undoes both. bind looks up the progress bar and the toggle into the fragment's
 * fields and wires three clickable views to the fragment's click methods through debounced
 * listeners. The unbinder keeps those three views so it can clear their listeners later, and it
 * may be unbound only once.
 */
package com.bratelor.android.fingerprint.fragment;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class ManageFingerprintFragment$$ViewBinder<T extends ManageFingerprintFragment> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, final T target, Object source) {
      InnerUnbinder<T> unbinder = createUnbinder(target);

      // These are required lookups: a layout missing one of these ids makes binding fail instead
      // of leaving the field null.
      target.progressBar = (ProgressBar)  finder.castView(finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'");
      target.toggle = (SwitchCompat)  finder.castView(finder.findRequiredView(source, R.id.toggle, "field 'toggle'"), R.id.toggle, "field 'toggle'");
      View view;
      view = finder.findRequiredView(source, R.id.email_support_link, "method 'onEmailSupportLinkClick'");
      unbinder.emailSupportLink = view;

      // The listener is debounced, so a second tap that arrives before the first is handled is
      // dropped instead of calling the handler twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onEmailSupportLinkClick();
        }
      });
      view = finder.findRequiredView(source, R.id.lockscreen_fingerprint_learn_more_link, "method 'onLearnMoreLinkClick'");
      unbinder.learnMoreLink = view;

      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onLearnMoreLinkClick();
        }
      });
      view = finder.findRequiredView(source, R.id.status_toggle_wrapper, "method 'onStatusToggleWrapperClick'");
      unbinder.statusToggleWrapper = view;

      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onStatusToggleWrapperClick();
        }
      });
      return unbinder;
    }

    /**
     * A subclass can override this to return an unbinder that clears more bindings.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
      return new InnerUnbinder<>(target);
    }

  protected static class InnerUnbinder<T extends ManageFingerprintFragment> implements Unbinder {
    private T target;

    View emailSupportLink;

    View learnMoreLink;

    View statusToggleWrapper;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target doubles as the bound flag: a second unbind finds null and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      unbind(target);
      target = null;
    }

    /**
     * Clears the two fragment fields and detaches each stored listener, so the views no longer
     * hold a reference to the fragment.
     */
    protected void unbind(T target) {
      target.progressBar = null;
      target.toggle = null;

      emailSupportLink.setOnClickListener(null);

      learnMoreLink.setOnClickListener(null);

      statusToggleWrapper.setOnClickListener(null);
    }
  }
}
