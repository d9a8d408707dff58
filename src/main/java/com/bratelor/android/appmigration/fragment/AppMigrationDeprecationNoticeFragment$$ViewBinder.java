/*
 * Binds the deprecation-notice fragment's views through ButterKnife. bindViews looks up each
 * required view in the source, stores four of them on the fragment's fields, and attaches
 * debounced click listeners that forward six kinds of tap to the fragment's handler methods. The
 * returned InnerUnbinder keeps every view that received a listener, so unbind can later detach
 * those listeners and null the fragment fields. bind needs the views to exist already, and each
 * binding can be unbound only once.
 */
package com.bratelor.android.appmigration.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class AppMigrationDeprecationNoticeFragment$$ViewBinder<T extends AppMigrationDeprecationNoticeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    // The unbinder is created first so that each view carrying a listener can be recorded on it as
    // it is bound; clearFields later dereferences all six of those recorded views.
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // The description string names the field and method this view serves, so a failed lookup for a
    // missing view reports what it was needed for.
    view = finder.findRequiredView(source, 2131886585, "field 'actionButton' and method 'onCtaButtonClick'");
    target.actionButton = finder.castView(view, 2131886585, "field 'actionButton'");
    viewBinding.actionButtonView = view;
    // DebouncingOnClickListener routes clicks through doClick and suppresses rapid repeat taps, so
    // a quick double tap reaches onCtaButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onCtaButtonClick();
      }
    });
    view = finder.findRequiredView(source, 2131886591, "field 'closeButton' and method 'onCloseClick'");
    target.closeButton = finder.castView(view, 2131886591, "field 'closeButton'");
    viewBinding.closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onCloseClick();
      }
    });
    view = finder.findRequiredView(source, 2131886592, "field 'appDeprecationNotice'");
    target.appDeprecationNotice = finder.castView(view, 2131886592, "field 'appDeprecationNotice'");
    view = finder.findRequiredView(source, 2131886593, "field 'appDeprecationSubtitle'");
    target.appDeprecationSubtitle = finder.castView(view, 2131886593, "field 'appDeprecationSubtitle'");
    // These four views only trigger methods, so no fragment field is assigned; each view is kept
    // on the unbinder solely so its listener can be removed later.
    view = finder.findRequiredView(source, 2131886606, "method 'onFaqLinkClick'");
    viewBinding.faqLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onFaqLinkClick();
      }
    });
    view = finder.findRequiredView(source, 2131886595, "method 'onEmailSupportLinkClick'");
    viewBinding.emailSupportLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onEmailSupportLinkClick();
      }
    });
    view = finder.findRequiredView(source, 2131887378, "method 'onSupportLinkClick'");
    viewBinding.supportLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onSupportLinkClick();
      }
    });
    view = finder.findRequiredView(source, 2131886594, "method 'onPhoneSupportClick'");
    viewBinding.phoneSupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onPhoneSupportClick();
      }
    });
    return viewBinding;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the fragment and the views with listeners until unbind; a null target also marks the
   * binding as already cleared.
   */
  protected static class InnerUnbinder<T extends AppMigrationDeprecationNoticeFragment> implements Unbinder {
    private T target;

    View actionButtonView;

    View closeButtonView;

    View faqLinkView;

    View emailSupportLinkView;

    View supportLinkView;

    View phoneSupportView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Removes each click listener, which stops the views from holding the fragment through the
     * anonymous listeners, and nulls the four bound fields; the two title and subtitle views had
     * no listener, so only their fields are cleared.
     */
    protected void clearFields(T target) {
      actionButtonView.setOnClickListener(null);
      target.actionButton = null;

      closeButtonView.setOnClickListener(null);
      target.closeButton = null;

      target.appDeprecationNotice = null;
      target.appDeprecationSubtitle = null;

      faqLinkView.setOnClickListener(null);
      emailSupportLinkView.setOnClickListener(null);
      supportLinkView.setOnClickListener(null);
      phoneSupportView.setOnClickListener(null);
    }
  }
}
