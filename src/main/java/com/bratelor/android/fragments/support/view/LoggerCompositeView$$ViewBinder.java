/*
 * Connects LoggerCompositeView to its inflated layout. bindViews looks up each required child view
 * by resource id, casts it into the matching target field, and wires the send and show views to
 * the target's click handlers through debouncing listeners. It records those two clickable views
 * in an InnerUnbinder, whose unbind may run only once and detaches the listeners before nulling
 * the target fields.
 */
package com.bratelor.android.fragments.support.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.pages.view.BasicSelectableElementView;
import com.bratelor.android.pages.view.BooleanElementView;

public class LoggerCompositeView$$ViewBinder<T extends LoggerCompositeView> implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) { return bindViews(finder, (T) target, source); }

  public Unbinder bindViews(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView throws if the id is absent from source, and castView throws if the view is
    // not of the field's type, so a layout mismatch surfaces at bind time rather than as a null
    // field later.
    target.title = finder.castView((View) finder.findRequiredView(source, 2131887416, "field 'title'"), 2131887416, "field 'title'");
    target.booleanSwitch = finder.castView((View) finder.findRequiredView(source, 2131887417, "field 'booleanSwitch'"), 2131887417, "field 'booleanSwitch'");
    target.buttonContainer = finder.findRequiredView(source, 2131887418, "field 'buttonContainer'");
    View view;
    view = finder.findRequiredView(source, 2131887419, "field 'send' and method 'onSendClick'");
    target.send = finder.castView(view, 2131887419, "field 'send'");
    // The clickable view is kept on the unbinder because clearFields nulls target.send but still
    // needs a reference to remove the listener.
    unbinder.sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onSendClick();
      }
    });
    view = finder.findRequiredView(source, 2131887420, "field 'show' and method 'onShowClick'");
    target.show = finder.castView(view, 2131887420, "field 'show'");
    unbinder.showView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onShowClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LoggerCompositeView> implements Unbinder {
    private T target;

    View sendView;

    View showView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is set to null at the end of a completed unbind, so a second call throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.title = null;
      target.booleanSwitch = null;
      target.buttonContainer = null;
      sendView.setOnClickListener(null);
      target.send = null;
      showView.setOnClickListener(null);
      target.show = null;
    }
  }
}
