/*
 * Binds Actuator's actuatorText field to the R.id.actuator__text view inside a given source and
 * returns an Unbinder that clears it. bind fails through the finder if the view is missing.
 * createUnbinder and releaseViews are protected, so subclasses can override them to bind and
 * release further fields.
 */
package com.bratelor.android.common.ui.tiles.device;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class Actuator$$ViewBinder<T extends Actuator> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {    
    InnerUnbinder<T> unbinder = createUnbinder(target);    
    View view;
    view = finder.findRequiredView(source, R.id.actuator__text, "field 'actuatorText'");
    target.actuatorText = finder.castView(view, R.id.actuator__text, "field 'actuatorText'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {    
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends Actuator> implements Unbinder {
    private T target;    
    protected InnerUnbinder(T target) {      
      this.target = target;
    }

    @CallSuper
    @Override public final void unbind() {      
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      releaseViews(target);
      // Clearing the target marks the bindings as released, so a second unbind is caught by the
      // check above.
      this.target = null;
    }

    protected void releaseViews(T target) {
      target.actuatorText = null;
    }
  }
}
