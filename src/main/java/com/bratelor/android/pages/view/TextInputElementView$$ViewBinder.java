/*
 * Binds the four child views of a TextInputElementView to its fields and routes a debounced click
 * on the clear view to onClearClick. bindViews looks up each view by id through the Finder, which
 * fails when a required view is missing, and casts it where the field has a narrower type. It also
 * records the clear view on the returned InnerUnbinder. Calling unbind on that object later nulls
 * the bound fields and detaches the click listener, and it may run only once.
 */
package com.bratelor.android.pages.view;

import android.support.compat.R;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class TextInputElementView$$ViewBinder<T extends TextInputElementView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    // The unbinder is created first so it can collect the clear view while binding proceeds.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.icon, "field 'iconView'");
    target.iconView = finder.castView(view, R.id.icon, "field 'iconView'");
    view = finder.findRequiredView(source, com.bratelor.android.R.id.input_text, "field 'inputText'");
    target.inputText = finder.castView(view, com.bratelor.android.R.id.input_text, "field 'inputText'");
    view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
    target.titleView = finder.castView(view, R.id.title, "field 'titleView'");
    view = finder.findRequiredView(source, com.bratelor.android.R.id.input_text_clear, "field 'clearView' and method 'onClearClick'");
    target.clearView = view;
    // The unbinder keeps its own reference because clearFields must still reach the view to remove
    // its listener after target.clearView is nulled.
    unbinder.clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends TextInputElementView> implements Unbinder {
    private T target;

    View clearView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks an unbinder that has already run, so a second unbind throws instead of
      // touching fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.iconView = null;
      target.inputText = null;
      target.titleView = null;

      clearView.setOnClickListener(null);
      target.clearView = null;
    }
  }
}
