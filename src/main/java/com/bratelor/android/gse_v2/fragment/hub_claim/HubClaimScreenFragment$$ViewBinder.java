/*
 * Binds the claim screen's layout to the fragment. bindViews looks up each required view by id,
 * stores it in the matching field and wires click listeners on four views to the fragment's click
 * handlers. The views that carry listeners are kept in an InnerUnbinder. Its unbind detaches those
 * listeners and clears the fields, and it may run only once per bind.
 */
package com.bratelor.android.gse_v2.fragment.hub_claim;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class HubClaimScreenFragment$$ViewBinder<T extends HubClaimScreenFragment> implements ViewBinder<T> {
  @Override
  @SuppressWarnings({ "unchecked", "UnusedDeclaration" })
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return bindViews(finder, target, source);
  }

  @SuppressWarnings({ "unchecked", "UnusedDeclaration" })
  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description names both a field and a method because this one view feeds both;
    // findRequiredView uses the description in the failure it raises when the id is missing from
    // the layout.
    view = finder.findRequiredView(source, R.id.contact_support, "field 'contactSupport' and method 'onContactSupportClick'");
    // castView turns the plain View into the TextView type that the field declares.
    target.contactSupport = finder.castView(view, R.id.contact_support, "field 'contactSupport'");
    // Kept in the unbinder so that unbind can detach this listener later.
    unbinder.contactSupportClickView = view;
    // Clicks go through ButterKnife's debouncing listener, which drops repeated clicks that arrive
    // in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onContactSupportClick();
      }
    });
    // Like the regular next button below, this one ends in the fragment handler that calls
    // presenter.startClaim.
    view = finder.findRequiredView(source, R.id.floating_next_button, "field 'floatingNextButton' and method 'onFloatingNextButtonClick'");
    target.floatingNextButton = view;
    unbinder.floatingNextButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onFloatingNextButtonClick();
      }
    });
    target.helloHeader = finder.findRequiredView(source, R.id.hello_header, "field 'helloHeader'");
    // The code input is cast to the EditText type that the field declares.
    target.codeInput = finder.castView(finder.findRequiredView(source, R.id.code_input, "field 'codeInput'"), R.id.code_input, "field 'codeInput'");
    view = finder.findRequiredView(source, R.id.next_button, "field 'nextButton' and method 'onNextButtonClick'");
    target.nextButton = view;
    unbinder.nextButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onNextButtonClick();
      }
    });
    target.nextButtonInactive = finder.findRequiredView(source, R.id.next_button_inactive, "field 'nextButtonInactive'");
    target.nextButtonWrapper = finder.findRequiredView(source, R.id.next_button_wrapper, "field 'nextButtonWrapper'");
    target.scrollView = finder.castView(finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'"), R.id.scroll_view, "field 'scrollView'");
    target.scrollViewContent = finder.findRequiredView(source, R.id.scroll_view_content, "field 'scrollViewContent'");
    // This view has no field in the fragment, so only the unbinder holds it, for clearing its
    // listener.
    view = finder.findRequiredView(source, R.id.enter_code_help, "method 'onEnterCodeHelpClick'");
    unbinder.enterCodeHelpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onEnterCodeHelpClick();
      }
    });
    return unbinder;
  }

  /**
   * Protected hook for creating the unbinder; the default returns a plain InnerUnbinder for the
   * target.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends HubClaimScreenFragment> implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private T target;

    View contactSupportClickView;
    View floatingNextButtonClickView;
    View nextButtonClickView;
    View enterCodeHelpClickView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws instead of clearing the views twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Detaches all four click listeners through the unbinder's own view references, because the
     * help view has no fragment field, and nulls every bound field.
     */
    protected void releaseViews(final T target) {
      contactSupportClickView.setOnClickListener(null);
      target.contactSupport = null;
      floatingNextButtonClickView.setOnClickListener(null);
      target.floatingNextButton = null;
      target.helloHeader = null;
      target.codeInput = null;
      nextButtonClickView.setOnClickListener(null);
      target.nextButton = null;
      target.nextButtonInactive = null;
      target.nextButtonWrapper = null;
      target.scrollView = null;
      target.scrollViewContent = null;
      enterCodeHelpClickView.setOnClickListener(null);
    }
  }
}
