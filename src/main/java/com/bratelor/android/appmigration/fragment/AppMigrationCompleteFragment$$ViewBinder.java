/*
 * Binds AppMigrationCompleteFragment's views for Butter Knife. bind looks up each required view by
 * id in the source, casts it into the fragment's field, and attaches debounced click listeners
 * that call the fragment's handlers. Every view that gets a listener is recorded in an
 * InnerUnbinder. Its unbind clears those listeners and nulls the fragment's fields. unbind may run
 * once per bind; a second call throws.
 */
package com.bratelor.android.appmigration.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class AppMigrationCompleteFragment$$ViewBinder<T extends com.bratelor.android.appmigration.fragment.AppMigrationCompleteFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // createUnbinder is protected, so a subclass binder can return its own InnerUnbinder subtype.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field and method in the error that findRequiredView raises
    // when the id is missing from the layout.
    view = finder.findRequiredView(source, 2131886585, "field 'getNewStApp' and method 'onGetNewStAppClick'");
    target.getNewStApp = finder.castView(view, 2131886585, "field 'getNewStApp'");
    unbinder.getNewStAppView = view;
    // DebouncingOnClickListener swallows a click that arrives while an earlier debounced click is
    // still pending, so rapid taps do not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onGetNewStAppClick();
      }
    });
    view = finder.findRequiredView(source, 2131886581, "field 'header'");
    target.header = finder.castView(view, 2131886581, "field 'header'");
    view = finder.findRequiredView(source, 2131886588, "field 'image'");
    target.image = finder.castView(view, 2131886588, "field 'image'");
    view = finder.findRequiredView(source, 2131886583, "field 'message'");
    target.message = finder.castView(view, 2131886583, "field 'message'");
    view = finder.findRequiredView(source, 2131886589, "field 'appInfo'");
    target.appInfo = finder.castView(view, 2131886589, "field 'appInfo'");
    view = finder.findRequiredView(source, 2131886590, "field 'infoButton' and method 'onExitClick'");
    target.infoButton = finder.castView(view, 2131886590, "field 'infoButton'");
    unbinder.infoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onExitClick();
      }
    });
    view = finder.findRequiredView(source, 2131887399, "field 'supportLink' and method 'onSupportLinkClick'");
    // supportLink is declared as a plain View, so no cast is needed.
    target.supportLink = view;
    unbinder.supportLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSupportLinkClick();
      }
    });
    // The separator has no listener, so the unbinder does not need to keep its view.
    target.supportLinkSeparator = finder.findRequiredView(source, 2131887400, "field 'supportLinkSeparator'");
    // The FAQ link has a handler but no field, so the unbinder's reference is the only way to
    // clear its listener.
    view = finder.findRequiredView(source, 2131886602, "method 'onFaqLinkClick'");
    unbinder.faqLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onFaqLinkClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.bratelor.android.appmigration.fragment.AppMigrationCompleteFragment> implements Unbinder {
    private T target;

    View getNewStAppView;

    View infoButtonView;

    View supportLinkView;

    View faqLinkView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after clearing, so a second unbind throws instead of running twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Removing the listeners also drops the anonymous listeners' references to the fragment.
     */
    protected void clearFields(T target) {
      getNewStAppView.setOnClickListener(null);
      target.getNewStApp = null;
      target.header = null;
      target.image = null;
      target.message = null;
      target.appInfo = null;
      infoButtonView.setOnClickListener(null);
      target.infoButton = null;
      supportLinkView.setOnClickListener(null);
      target.supportLink = null;
      target.supportLinkSeparator = null;
      faqLinkView.setOnClickListener(null);
    }
  }
}
