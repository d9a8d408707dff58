/*
 * Connects the zone selector fragment's three radio buttons and three description text views to
 * the inflated layout, and sends each radio button's check changes to the fragment's
 * onRadioButtonCheckChanged. bind hands straight to bindViews, which looks up each required view
 * by its numeric id, casts it into the fragment's field, and keeps the three radio views in an
 * InnerUnbinder. The returned unbinder is the only way to undo the binding. Its unbind removes the
 * check listeners and nulls every bound field, and it can run only once.
 */
package com.bratelor.android.adt.securitymanager.fragment;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class SecurityConfigurationZoneSelectorFragment$$ViewBinder<T extends SecurityConfigurationZoneSelectorFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return bindViews(finder, target, source);
  }

  /**
   * Each radio view is handled in three steps: it is cast into the fragment field, kept in the
   * unbinder, and given a listener. The description string passed with each id names the field and
   * method that need it, and appears in the lookup failure message.
   */
  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, 2131887100, "field 'radioEntryExit' and method 'onRadioButtonCheckChanged'");
    target.radioEntryExit = finder.castView(view, 2131887100, "field 'radioEntryExit'");
    // The raw view is kept so clearFields can reach it to drop its listener, even though it nulls
    // the fragment's copy of the field in the same pass.
    unbinder.entryExitView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onRadioButtonCheckChanged(button, checked);
      }
    });
    view = finder.findRequiredView(source, 2131887102, "field 'radioPerimeter' and method 'onRadioButtonCheckChanged'");
    target.radioPerimeter = finder.castView(view, 2131887102, "field 'radioPerimeter'");
    unbinder.perimeterView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onRadioButtonCheckChanged(button, checked);
      }
    });
    view = finder.findRequiredView(source, 2131887104, "field 'radioNoResponse' and method 'onRadioButtonCheckChanged'");
    target.radioNoResponse = finder.castView(view, 2131887104, "field 'radioNoResponse'");
    unbinder.noResponseView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onRadioButtonCheckChanged(button, checked);
      }
    });
    // The description views get no listener, so the unbinder does not keep them, and clearFields
    // only nulls their fields.
    target.entryExitDescription = finder.castView(finder.findRequiredView(source, 2131887105, "field 'entryExitDescription'"), 2131887105, "field 'entryExitDescription'");
    target.perimeterDescription = finder.castView(finder.findRequiredView(source, 2131887106, "field 'perimeterDescription'"), 2131887106, "field 'perimeterDescription'");
    target.noResponseDescription = finder.castView(finder.findRequiredView(source, 2131887107, "field 'noResponseDescription'"), 2131887107, "field 'noResponseDescription'");
    return unbinder;
  }

  /**
   * This is a protected hook, so a subclass of this binder can return its own InnerUnbinder
   * subclass carrying extra views.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends SecurityConfigurationZoneSelectorFragment> implements Unbinder {
    private T target;

    View entryExitView;

    View perimeterView;

    View noResponseView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target marks the bindings as already cleared, so a second unbind call fails here
      // instead of touching views that were released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * The casts to CompoundButton hold only because bindViews stored these same radio views.
     * Listeners are removed before the fields are nulled.
     */
    protected void clearFields(T target) {
      ((CompoundButton) entryExitView).setOnCheckedChangeListener(null);
      target.radioEntryExit = null;

      ((CompoundButton) perimeterView).setOnCheckedChangeListener(null);
      target.radioPerimeter = null;

      ((CompoundButton) noResponseView).setOnCheckedChangeListener(null);
      target.radioNoResponse = null;

      target.entryExitDescription = null;
      target.perimeterDescription = null;
      target.noResponseDescription = null;
    }
  }
}
