/*
 * Binds the dialog fragment's six view fields to views found in an inflated layout, and returns an
 * unbinder that sets those fields back to null. bind passes straight to bindViews. bindViews
 * creates the InnerUnbinder first, then looks up each id in the source through the Finder and
 * casts the view to the field's type. After the first unbind the unbinder forgets its target, so a
 * second unbind throws.
 */
package com.bratelor.android.fragments.dialogs.vertical_slider;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;
import com.bratelor.android.common.ui.VerticalSlider;

public class VerticalSliderDialogFragment$$ViewBinder<T extends VerticalSliderDialogFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.toolbar = finder.<Toolbar>castView(finder.<View>findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
    target.titleText = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.title_text, "field 'titleText'"), R.id.title_text, "field 'titleText'");
    target.subtitleText = finder.<TextView>castView(finder.<View>findRequiredView(source, R.id.subtitle_text, "field 'subtitleText'"), R.id.subtitle_text, "field 'subtitleText'");
    // sliderContainer is declared as a plain View, so its lookup needs no cast.
    target.sliderContainer = finder.<View>findRequiredView(source, R.id.slider_container, "field 'sliderContainer'");
    target.verticalSlider = finder.<VerticalSlider>castView(finder.<View>findRequiredView(source, R.id.vertical_slider, "field 'verticalSlider'"), R.id.vertical_slider, "field 'verticalSlider'");
    target.imageView = finder.<ImageView>castView(finder.<View>findRequiredView(source, R.id.image, "field 'imageView'"), R.id.image, "field 'imageView'");
    return unbinder;
  }

  /**
   * This protected factory hook lets a subclass binder override it and return its own
   * InnerUnbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends VerticalSliderDialogFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target also serves as the cleared flag: null means unbind has already run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * These must be the same six fields that bindViews sets, so add or remove a binding in both
     * places together.
     */
    protected void clearFields(T target) {
      target.toolbar = null;
      target.titleText = null;
      target.subtitleText = null;
      target.sliderContainer = null;
      target.verticalSlider = null;
      target.imageView = null;
    }
  }
}
