/*
 * Binds the four child views of a WhatsNewPageView to its image, content, title and link fields,
 * and clears them again. bind hands off to bindViews, which finds each view by id in the source,
 * casts it to the field's type and stores it. It then returns an InnerUnbinder holding the target,
 * whose unbind nulls the same four fields and may run only once.
 */
package com.bratelor.android.whats_new.view;

import android.support.design.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class WhatsNewPageView$$ViewBinder<T extends WhatsNewPageView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  /**
   * Each lookup is a required-view call, so a missing id fails here instead of leaving a field
   * null. The description string names the field in that failure.
   */
  public Unbinder bindViews(Finder finder, final T target, Object source) {
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'image'");
    target.image = finder.castView(view, R.id.image, "field 'image'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, android.support.compat.R.id.title, "field 'title'");
    target.title = finder.castView(view, android.support.compat.R.id.title, "field 'title'");
    view = finder.findRequiredView(source, com.bratelor.android.R.id.link, "field 'link'");
    target.link = finder.castView(view, com.bratelor.android.R.id.link, "field 'link'");
    return viewBinding;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends WhatsNewPageView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a second call lands here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.image = null;
      target.content = null;
      target.title = null;
      target.link = null;
    }
  }
}
