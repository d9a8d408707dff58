/*
 * Binds the title text, multi-image view and play icon of a VideoElementView by id, failing if any
 * of them is missing. No listeners are attached here, so the unbinder only nulls the three fields.
 * It can run once; a second call throws.
 */
package com.bratelor.android.pages.view;

import android.support.compat.R;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.widgets.MultipleImageView;

public class VideoElementView$$ViewBinder<T extends VideoElementView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title, "field 'titleView'");
    view = finder.findRequiredView(source, com.bratelor.android.R.id.multi_image, "field 'multiImageView'");
    target.multiImageView = finder.castView(view, com.bratelor.android.R.id.multi_image, "field 'multiImageView'");
    view = finder.findRequiredView(source, com.bratelor.android.R.id.play_icon, "field 'playIcon'");
    // The play icon field is declared as a plain View, so no cast is needed.
    target.playIcon = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends VideoElementView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks bindings that have already been cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.titleView = null;
      target.multiImageView = null;
      target.playIcon = null;
    }
  }
}
