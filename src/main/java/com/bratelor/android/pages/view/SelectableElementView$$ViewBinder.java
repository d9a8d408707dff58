/*
 * Binds the five child views of a SelectableElementView. bind finds each required view by id in
 * the source, casts it to the field's type and stores it in the target, then returns an unbinder
 * that holds that target. The unbinder's unbind nulls the same five fields and forgets the target,
 * so calling it twice throws.
 */
package com.bratelor.android.pages.view;

import android.support.compat.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class SelectableElementView$$ViewBinder<T extends com.bratelor.android.pages.view.SelectableElementView> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        // Created first through the createUnbinder hook, which decides the unbinder's type. A
        // missing view makes findRequiredView throw before this is returned.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.titleView = finder.castView(finder.findRequiredView(source, R.id.title, "field 'titleView'"), R.id.title, "field 'titleView'");
        target.iconView = finder.castView(finder.findRequiredView(source, R.id.icon, "field 'iconView'"), R.id.icon, "field 'iconView'");
        target.selectionsTextView = finder.castView(finder.findRequiredView(source, 2131886527, "field 'selectionsTextView'"), 2131886527, "field 'selectionsTextView'");
        target.selectorIconView = finder.castView(finder.findRequiredView(source, 2131886529, "field 'selectorIconView'"), 2131886529, "field 'selectorIconView'");
        target.extraContainerView = finder.castView(finder.findRequiredView(source, 2131886526, "field 'extraContainerView'"), 2131886526, "field 'extraContainerView'");
        return unbinder;
    }

    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends com.bratelor.android.pages.view.SelectableElementView> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
          this.target = target;
        }

        @Override public final void unbind() {
          // A null target means the bindings were already cleared.
          if (target == null) throw new IllegalStateException("Bindings already cleared.");
          unbind(target);
          target = null;
        }

        protected void unbind(T target) {
          target.titleView = null;
          target.iconView = null;
          target.selectionsTextView = null;
          target.selectorIconView = null;
          target.extraContainerView = null;
        }
      }
  }
