/*
 * Binds SingleChoiceSegmentedElementView's title TextView and SegmentedControlView from a view
 * hierarchy through Butter Knife's Finder, then returns an Unbinder that clears those two fields
 * again. bind hands off to bindViews, which looks up each id, casts the view and assigns it, and
 * createUnbinder is where subclasses can supply their own Unbinder.
 */
package com.bratelor.android.pages.view;

import android.support.compat.R;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.widgets.SegmentedControlView;

public class SingleChoiceSegmentedElementView$$ViewBinder<T extends SingleChoiceSegmentedElementView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, final T target, Object source) {
    InnerUnbinder<T> innerUnbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the id is absent, so a layout without it stops binding at this
    // point.
    view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = (TextView) finder.castView(view, R.id.title, "field 'titleView'");
    // The segmented control is looked up by a numeric resource id, not through R.
    view = finder.findRequiredView(source, 2131887667, "field 'segmentedControl'");
    target.segmentedControl = (SegmentedControlView) finder.castView(view, 2131887667, "field 'segmentedControl'");
    return innerUnbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target only until unbind, so it can clear the bound fields exactly once.
   */
  protected static class InnerUnbinder<T extends SingleChoiceSegmentedElementView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because target was set to null by the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.titleView = null;
      target.segmentedControl = null;
    }
  }
}
