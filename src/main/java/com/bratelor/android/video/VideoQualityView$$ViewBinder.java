/*
 * Generated ButterKnife binder for VideoQualityView. bind looks up the required text view by its
 * resource id in the source, casts it and stores it on the target, then returns an unbinder that
 * later nulls that field. Unbind may run only once.
 */
package com.bratelor.android.video;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoQualityView$$ViewBinder<T extends VideoQualityView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = new InnerUnbinder<>(target);

    target.videoQualityTextView = finder.castView(finder.findRequiredView(source, 2131887780, "field 'videoQualityTextView'"), 2131887780, "field 'videoQualityTextView'");
    return unbinder;
  }

  protected static final class InnerUnbinder<T extends VideoQualityView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call fails here because the first one already cleared target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.videoQualityTextView = null;

      target = null;
    }
  }
}
