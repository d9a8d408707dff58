/*
 * Connects MigrationFailedDialogFragment's inflated layout to its fields and click handlers
 * through ButterKnife. bindViews looks up four views by id, casts each to its field type, and
 * wires the two buttons to onNegativeButtonClick and onPositiveButtonClick with debouncing
 * listeners. The returned InnerUnbinder keeps the raw button views. Its unbind can then detach
 * those listeners and null the fragment's fields, and it works only once.
 */
package com.bratelor.android.appmigration.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class MigrationFailedDialogFragment$$ViewBinder<T extends MigrationFailedDialogFragment> implements ViewBinder<T> {  
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    {
      // findRequiredView fails when the id is absent, so any layout bound here must contain
      // message, title, negative_button and positive_button.
      View view = finder.findRequiredView(source, R.id.message, "field 'messageView'");
      target.messageView = (TextView) finder.castView(view, R.id.message, "field 'messageView'");
    }
    {
      View view = finder.findRequiredView(source, R.id.title, "field 'titleView'");
      target.titleView = (TextView) finder.castView(view, R.id.title, "field 'titleView'");
    }
    {
      View view = finder.findRequiredView(source, R.id.negative_button, "field 'negativeButton' and method 'onNegativeButtonClick'");
      target.negativeButton = (Button) finder.castView(view, R.id.negative_button, "field 'negativeButton'");
      // The raw view is stored on the unbinder because clearBindings nulls target.negativeButton
      // but still needs the view to remove its click listener.
      unbinder.negativeButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {  
        @Override
        public void doClick(View v) {
          target.onNegativeButtonClick();
        }
      });
    }
    {
      View view = finder.findRequiredView(source, R.id.positive_button, "field 'positiveButton' and method 'onPositiveButtonClick'");
      target.positiveButton = (Button) finder.castView(view, R.id.positive_button, "field 'positiveButton'");
      unbinder.positiveButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {  
        @Override
        public void doClick(View v) {
          target.onPositiveButtonClick();
        }
      });
    }
    return unbinder;
  }

  /**
   * Protected so a subclass binder can supply its own unbinder that clears extra bindings.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends MigrationFailedDialogFragment> implements Unbinder {
    private T target;

    View negativeButtonView;
    View positiveButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, so a second call throws instead of clearing
      // again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    /**
     * Removes both click listeners so the buttons no longer hold the anonymous listeners that
     * reference the fragment. The fields are nulled alongside.
     */
    protected void clearBindings(T target) {
      target.messageView = null;
      target.titleView = null;
      negativeButtonView.setOnClickListener(null);
      target.negativeButton = null;
      positiveButtonView.setOnClickListener(null);
      target.positiveButton = null;
    }
  }
}
