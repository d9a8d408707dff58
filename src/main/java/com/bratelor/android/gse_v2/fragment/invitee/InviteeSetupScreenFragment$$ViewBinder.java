/*
 * Binds the fragment's views from its inflated layout with Butter Knife. bindFragment looks up
 * each required view by resource id, fills messageView, progressSpinner and the three-view
 * contentViews list, and attaches debouncing click listeners that forward to onNoButtonClick and
 * onYesButtonClick. The returned InnerUnbinder keeps both button views so that unbind can clear
 * their listeners and null the fragment's view fields, and it allows only one unbind.
 */
package com.bratelor.android.gse_v2.fragment.invitee;

import android.support.design.R;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

public class InviteeSetupScreenFragment$$ViewBinder<T extends InviteeSetupScreenFragment> implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object object, Object source) {
    // The cast is unchecked, so the object must be the fragment whose fields are filled.
    return bindFragment(finder, (T) object, source);
  }

  public Unbinder bindFragment(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with the given description when the id is absent, so a layout missing
    // any of these views breaks binding instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.message, "field 'messageView'");
    target.messageView = finder.castView(view, R.id.message, "field 'messageView'");
    view = finder.findRequiredView(source, 2131886894, "field 'progressSpinner'");
    target.progressSpinner = view;
    view = finder.findRequiredView(source, 2131886897, "method 'onNoButtonClick'");
    // The unbinder holds the button rather than the fragment, because releaseViews needs it to
    // remove the listener.
    unbinder.noButtonView = view;
    ((View) view).setOnClickListener(
        new butterknife.internal.DebouncingOnClickListener() {
          @Override
          public void doClick(
              View p0
          ) {
            target.onNoButtonClick();
          }
        });
    view = finder.findRequiredView(source, 2131886896, "method 'onYesButtonClick'");
    unbinder.yesButtonView = view;
    ((View) view).setOnClickListener(
        new butterknife.internal.DebouncingOnClickListener() {
          @Override
          public void doClick(
              View p0
          ) {
            target.onYesButtonClick();
          }
        });
    view = finder.findRequiredView(source, 2131886895, "field 'contentViews'");
    // The list keeps the order of the ids given here, and setLoading toggles all three views
    // together.
    target.contentViews = Utils.listOf(
        view,
        finder.findRequiredView(source, 2131886892, "field 'contentViews'"),
        finder.findRequiredView(source, 2131886893, "field 'contentViews'"));
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends InviteeSetupScreenFragment> implements Unbinder {
    private T target;

    View noButtonView;

    View yesButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    protected void releaseViews(T target) {
      target.messageView = null;
      target.progressSpinner = null;
      this.noButtonView.setOnClickListener(null);
      this.yesButtonView.setOnClickListener(null);
      target.contentViews = null;
    }
  }
}
