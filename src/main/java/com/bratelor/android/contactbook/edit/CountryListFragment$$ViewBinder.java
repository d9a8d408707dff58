/*
 * Binds CountryListFragment's recyclerView by looking up a required view in the source and casting
 * it, and returns an unbinder that clears that field again.
 */
package com.bratelor.android.contactbook.edit;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class CountryListFragment$$ViewBinder<T extends CountryListFragment> implements ViewBinder {
   @Override
   public Unbinder bind(Finder finder, Object target, Object source) {
      return bindViews(finder, (T) target, source);
   }

   public Unbinder bindViews(final Finder finder, final T target, Object source) {
      InnerUnbinder<T> unbinder = createUnbinder(target);

      target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, 2131886411, "field 'recyclerView'"), 2131886411, "field 'recyclerView'");

      return unbinder;
   }

   /**
    * Subclasses can override this to return an unbinder that clears more fields.
    */
   protected InnerUnbinder<T> createUnbinder(T target) {
      return new InnerUnbinder(target);
   }

   protected static class InnerUnbinder<T extends CountryListFragment> implements Unbinder {
      private T target;

      protected InnerUnbinder(T target) {
         this.target = target;
      }

      @Override
      public final void unbind() {
         // A second unbind finds target already null and throws, so each binding can be released
         // only once.
         if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
         } else {
            this.clearFields(this.target);
            this.target = null;
         }
      }

      protected void clearFields(T target) {
         target.recyclerView = null;
      }
   }
}
