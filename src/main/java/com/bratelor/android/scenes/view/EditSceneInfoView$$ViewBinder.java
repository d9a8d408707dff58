/*
 * Connects an EditSceneInfoView to its clear button, icon, text field and icon button, and routes
 * the two buttons' clicks to onClearClick and onIconClick. bindViews stores the views on the
 * target and also keeps both clickable views in the unbinder, so unbind can detach their
 * listeners. unbind works once and throws if called again.
 */
package com.bratelor.android.scenes.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class EditSceneInfoView$$ViewBinder<T extends EditSceneInfoView>
    implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.name_clear, "field 'clearButton' and method 'onClearClick'");
    // The clear button needs no cast because its field is a plain View; the unbinder keeps its own
    // reference for detaching the listener.
    target.clearButton = view;
    unbinder.clearButton = view;
    // The debouncing listener passes a click to doClick only while clicks are enabled, which
    // suppresses rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearClick();
      }
    });
    view = finder.findRequiredView(source, 2131887513, "field 'icon'");
    target.icon = finder.castView(view, 2131887513, "field 'icon'");
    view = finder.findRequiredView(source, 2131887514, "field 'editText'");
    target.editText = finder.castView(view, 2131887514, "field 'editText'");
    // The icon button has no field on the target, so only the unbinder holds it, and releaseViews
    // reaches it through iconButton.
    view = finder.findRequiredView(source, R.id.icon_button, "method 'onIconClick'");
    unbinder.iconButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIconClick();
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends EditSceneInfoView> implements Unbinder {
    View clearButton;

    View iconButton;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    /**
     * Listeners are detached along with the references, so these views no longer call back into a
     * released target.
     */
    protected void releaseViews(T target) {
      clearButton.setOnClickListener(null);
      target.clearButton = null;
      target.icon = null;
      target.editText = null;
      iconButton.setOnClickListener(null);
    }
  }
}
