/*
 * Binds a SceneIconView's image view and check box onto its fields, failing if either id is
 * missing. It returns an unbinder that nulls both fields on its one allowed call.
 */
package com.bratelor.android.scenes.view;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class SceneIconView$$ViewBinder<T extends SceneIconView>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.image, "field 'imageView'");
    // castView converts each found view to the field's declared type: ImageView here and CheckBox
    // below.
    target.imageView = finder.castView(view, R.id.image, "field 'imageView'");
    view = finder.findRequiredView(source, 2131887595, "field 'checkBox'");
    target.checkBox = finder.castView(view, 2131887595, "field 'checkBox'");
    return unbinder;
  }

  /**
   * Overridable, so a subclass binder can return an unbinder that releases more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SceneIconView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // After the first unbind the target is null, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    protected void releaseViews(T target) {
      target.imageView = null;
      target.checkBox = null;
    }
  }
}
