/*
 * Binds a ButtonsElementView's title text and its button container from the source view, and
 * returns an Unbinder that clears both fields on its first unbind. The title id comes from the
 * support compat R and the container id from the app's R. Each view is cast to its field type, so
 * a layout with a different widget under either id fails at bind time.
 */
package com.bratelor.android.pages.view;

import android.support.compat.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ButtonsElementView$$ViewBinder<T extends ButtonsElementView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    InnerUnbinder<T> binder = createUnbinder(target);
    target.titleView = finder.castView(finder.findRequiredView(source, R.id.title, "field 'titleView'"), R.id.title, "field 'titleView'");
    target.buttonContainer = finder.castView(finder.findRequiredView(source, com.bratelor.android.R.id.button_container, "field 'buttonContainer'"), com.bratelor.android.R.id.button_container, "field 'buttonContainer'");
    return binder;
  }

  /**
   * This is a protected hook, so a subclass can return an InnerUnbinder whose releaseViews clears
   * extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ButtonsElementView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Throws on the second call, because the first call drops the target reference.
      if(this.target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      } else {
        this.releaseViews(this.target);
        this.target = null;
      }
    }

    protected void releaseViews(T target) {
      target.titleView = null;
      target.buttonContainer = null;
    }
  }
}
