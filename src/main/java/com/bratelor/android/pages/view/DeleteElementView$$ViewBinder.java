/*
 * Finds the required button in the source view, casts it to Button and stores it on a
 * DeleteElementView. The returned Unbinder nulls that field on its first unbind and throws on any
 * later one. Unlike the other binders here, this one uses only an id from the app's R.
 */
package com.bratelor.android.pages.view;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class DeleteElementView$$ViewBinder<T extends DeleteElementView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    InnerUnbinder<T> binder = createUnbinder(target);
    target.button = finder.castView(finder.findRequiredView(source, R.id.button, "field 'button'"), R.id.button, "field 'button'");
    return binder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends DeleteElementView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is null only after an earlier unbind.
      if(this.target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      } else {
        this.releaseViews(this.target);
        this.target = null;
      }
    }

    protected void releaseViews(T target) {
      target.button = null;
    }
  }
}
