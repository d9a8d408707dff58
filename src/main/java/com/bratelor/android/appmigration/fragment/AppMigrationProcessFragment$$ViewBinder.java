/*
 * Wires the migration process fragment's views for Butter Knife. bindViews looks up fifteen
 * required views, assigns thirteen of them to fragment fields, and gives four of them debouncing
 * click listeners that each call one fragment handler. The returned InnerUnbinder keeps the four
 * clicked views and the fragment. Its unbind nulls every bound field and removes every listener,
 * and it can run only once.
 */
package com.bratelor.android.appmigration.fragment;

import android.support.design.R;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class AppMigrationProcessFragment$$ViewBinder<T extends com.bratelor.android.appmigration.fragment.AppMigrationProcessFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    // Views are looked up in source in this fixed order. The first absent id stops binding with
    // its description in the error, and the fields after it stay unset.
    InnerUnbinder<T> inner = createUnbinder(target);
    View view;
    // The container id is taken from the support design library's R class, not given as a number
    // like the others.
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = finder.castView(view, R.id.container, "field 'container'");
    view = finder.findRequiredView(source, 2131886625, "field 'contentView'");
    target.contentView = finder.castView(view, 2131886625, "field 'contentView'");
    view = finder.findRequiredView(source, 2131886624, "field 'errorStateView'");
    target.errorStateView = finder.castView(view, 2131886624, "field 'errorStateView'");
    view = finder.findRequiredView(source, 2131886623, "field 'noNetworkView'");
    target.noNetworkView = finder.castView(view, 2131886623, "field 'noNetworkView'");
    // nextButton is both a field and a click target, so its view is also kept on the unbinder,
    // where unbind can remove its listener.
    view = finder.findRequiredView(source, 2131886631, "field 'nextButton' and method 'onNextClick'");
    target.nextButton = finder.castView(view, 2131886631, "field 'nextButton'");
    inner.nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClick();
      }
    });
    view = finder.findRequiredView(source, 2131886628, "field 'progressBar'");
    target.progressBar = finder.castView(view, 2131886628, "field 'progressBar'");
    view = finder.findRequiredView(source, 2131886622, "field 'progressView'");
    // No castView here: the field is a plain View, so the found view is stored as is. supportLink
    // and supportLinkSeparator below are handled the same way.
    target.progressView = view;
    view = finder.findRequiredView(source, 2131886626, "field 'title'");
    target.title = finder.castView(view, 2131886626, "field 'title'");
    view = finder.findRequiredView(source, 2131886627, "field 'statusText'");
    target.statusText = finder.castView(view, 2131886627, "field 'statusText'");
    view = finder.findRequiredView(source, 2131886629, "field 'statusLayout'");
    target.statusLayout = finder.castView(view, 2131886629, "field 'statusLayout'");
    view = finder.findRequiredView(source, 2131887378, "field 'supportLink' and method 'onSupportLinkClick'");
    target.supportLink = view;
    inner.supportLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSupportLinkClick();
      }
    });
    view = finder.findRequiredView(source, 2131887379, "field 'supportLinkSeparator'");
    target.supportLinkSeparator = view;
    view = finder.findRequiredView(source, 2131886630, "field 'contactContainer'");
    target.contactContainer = finder.castView(view, 2131886630, "field 'contactContainer'");
    // The FAQ link and the email view get listeners only; no fragment field holds either of them.
    view = finder.findRequiredView(source, 2131886606, "method 'onFaqLinkClick'");
    inner.faqLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaqLinkClick();
      }
    });
    view = finder.findRequiredView(source, 2131886634, "method 'onEmailClicked'");
    inner.emailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmailClicked();
      }
    });
    return inner;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends com.bratelor.android.appmigration.fragment.AppMigrationProcessFragment> implements Unbinder {
    private T target;

    View nextButtonView;

    View supportLinkView;

    View faqLinkView;

    View emailView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Guards against a second unbind. Nulling target afterwards also means the unbinder stops
      // referencing the fragment.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field in binding order and removes all four listeners. Afterwards the fragment
     * holds no views from the destroyed layout, and those views hold no callbacks into it.
     */
    protected void unbind(T target) {
      target.container = null;
      target.contentView = null;
      target.errorStateView = null;
      target.noNetworkView = null;
      nextButtonView.setOnClickListener(null);
      target.nextButton = null;
      target.progressBar = null;
      target.progressView = null;
      target.title = null;
      target.statusText = null;
      target.statusLayout = null;
      supportLinkView.setOnClickListener(null);
      target.supportLink = null;
      target.supportLinkSeparator = null;
      target.contactContainer = null;
      faqLinkView.setOnClickListener(null);
      emailView.setOnClickListener(null);
    }
  }
}
