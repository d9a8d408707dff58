/*
 * Binds and releases the child views of a HideableBodySectionView. bind looks up each required
 * view by id in the source, casts it where the field type needs it, and stores it in the target's
 * package-visible fields. It then returns an unbinder that holds the target. Calling unbind on
 * that unbinder nulls the same seven fields and forgets the target, so a second call throws.
 */
package com.bratelor.android.pages.view;

import android.support.compat.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class HideableBodySectionView$$ViewBinder<T extends com.bratelor.android.pages.view.HideableBodySectionView> implements ViewBinder<T> {
    @Override public Unbinder bind(Finder finder, T target, Object source) {
        // The unbinder is created before any lookup. If a required view is missing,
        // findRequiredView throws and this unbinder is never returned.
        InnerUnbinder<T> unbinder = createUnbinder(target);
        target.divider = finder.findRequiredView(source, 2131886532, "field 'divider'");
        target.sectionTitle = finder.castView(finder.findRequiredView(source, R.id.title, "field 'sectionTitle'"), R.id.title, "field 'sectionTitle'");
        target.hideableContainer = finder.castView(finder.findRequiredView(source, 2131887322, "field 'hideableContainer'"), 2131887322, "field 'hideableContainer'");
        target.titleContainer = finder.findRequiredView(source, 2131887318, "field 'titleContainer'");
        target.moreImageView = finder.castView(finder.findRequiredView(source, 2131887320, "field 'moreImageView'"), 2131887320, "field 'moreImageView'");
        target.lessImageView = finder.castView(finder.findRequiredView(source, 2131887321, "field 'lessImageView'"), 2131887321, "field 'lessImageView'");
        target.titleTouchContainer = finder.findRequiredView(source, 2131887319, "field 'titleTouchContainer'");
        return unbinder;
    }

    /**
     * Overridable hook, so a subclass binder can return its own InnerUnbinder that also clears its
     * extra fields.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends com.bratelor.android.pages.view.HideableBodySectionView> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
          this.target = target;
        }

        @Override public final void unbind() {
          // The target doubles as the cleared flag: null means unbind already ran, so each
          // unbinder works only once.
          if (target == null) throw new IllegalStateException("Bindings already cleared.");
          unbind(target);
          target = null;
        }

        protected void unbind(T target) {
          target.divider = null;
          target.sectionTitle = null;
          target.hideableContainer = null;
          target.titleContainer = null;
          target.moreImageView = null;
          target.lessImageView = null;
          target.titleTouchContainer = null;
        }
      }
  }
