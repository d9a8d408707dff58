/*
 * Binds the single content view of a ParagraphInputElementView by id, casting it to the field's
 * type, and returns an unbinder that clears that field. The unbinder keeps the target only until
 * its first unbind; calling unbind a second time throws.
 */
package com.bratelor.android.pages.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ParagraphInputElementView$$ViewBinder<T extends com.bratelor.android.pages.view.ParagraphInputElementView> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.contentView = finder.castView(finder.findRequiredView(source, 2131887643, "field 'contentView'"), 2131887643, "field 'contentView'");
        return unbinder;
    }

    /**
     * Subclass binders can override this to return an unbinder that also clears their own fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends com.bratelor.android.pages.view.ParagraphInputElementView> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
          this.target = target;
        }

        @Override public final void unbind() {
          if (target == null) throw new IllegalStateException("Bindings already cleared.");
          unbind(target);
          target = null;
        }

        protected void unbind(T target) {
          target.contentView = null;
        }
      }
  }
