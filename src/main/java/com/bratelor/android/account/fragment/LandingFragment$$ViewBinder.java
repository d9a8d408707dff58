/*
 * Wires LandingFragment's views through ButterKnife. bind looks up the fragment container and four
 * clickable views in the given source and stores the container in the fragment. It also attaches a
 * debounced click listener to each clickable view that calls the matching fragment method. The
 * returned InnerUnbinder keeps those views so that unbind can clear their listeners and the
 * container field.
 */
package com.bratelor.android.account.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class LandingFragment$$ViewBinder<T extends LandingFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the layout, and the description string
    // names the field or method in that error.
    view = finder.findRequiredView(source, R.id.fragment_container, "field 'fragmentContainer'");
    target.fragmentContainer = view;
    view = finder.findRequiredView(source, R.id.legal_policy_link, "method 'onLegalPolicyLinkClick'");
    unbinder.legalPolicyLink = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself, so a quick
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLegalPolicyLinkClick();
      }
    });
    view = finder.findRequiredView(source, R.id.legal_terms_link, "method 'onLegalTermsLinkClick'");
    unbinder.legalTermsLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLegalTermsLinkClick();
      }
    });
    view = finder.findRequiredView(source, R.id.new_user_button, "method 'onNewUserClick'");
    unbinder.newUserButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNewUserClick();
      }
    });
    view = finder.findRequiredView(source, R.id.smart_things_user_button, "method 'onBrateLorUserClick'");
    unbinder.brateLorUserButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBrateLorUserClick();
      }
    });
    return unbinder;
  }

  /**
   * Protected so that a binder subclass can return its own InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LandingFragment> implements Unbinder {
    private T target;

    View legalPolicyLink;

    View legalTermsLink;

    View newUserButton;

    View brateLorUserButton;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding is one-shot: target is cleared after the first call, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    /**
     * Drops the fragment's container reference and the listeners, whose anonymous classes capture
     * the fragment, so the views stop keeping it reachable.
     */
    protected void unbindFields(T target) {
      target.fragmentContainer = null;

      legalPolicyLink.setOnClickListener(null);

      legalTermsLink.setOnClickListener(null);

      newUserButton.setOnClickListener(null);

      brateLorUserButton.setOnClickListener(null);
    }
  }
}
