/*
 * Binds the views and click handlers of a DeviceDeleteDetailsDialogFragment from an inflated
 * layout and returns an Unbinder that undoes the binding. bind looks up each view by id and casts
 * the typed ones. For the remove, help and cancel views it also installs debounced listeners that
 * call the fragment's click methods. InnerUnbinder keeps those three views so that unbind can
 * detach their listeners as it nulls the fragment's fields. Unbind is allowed once per bind.
 */
package com.bratelor.android.devices.delete;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class DeviceDeleteDetailsDialogFragment$$ViewBinder<T extends DeviceDeleteDetailsDialogFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so each clickable view can be stored in it right after its
    // listener is set.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView is the required lookup: a view missing from the layout fails the bind, with
    // the field name in the message, instead of leaving a null field.
    target.topContainer = finder.findRequiredView(source, 2131886498, "field 'topContainer'");
    target.midContainer = finder.findRequiredView(source, 2131886501, "field 'midContainer'");
    target.bottomContainer = finder.findRequiredView(source, 2131886505, "field 'bottomContainer'");
    view = finder.findRequiredView(source, 2131886499, "field 'title'");
    // castView converts the found view to the field's type and uses the same description in its
    // error if the view has another type.
    target.title = finder.castView(view, 2131886499, "field 'title'");
    view = finder.findRequiredView(source, 2131886500, "field 'description'");
    target.description = finder.castView(view, 2131886500, "field 'description'");
    view = finder.findRequiredView(source, 2131886503, "field 'recyclerView'");
    target.recyclerView = finder.<RecyclerView>castView(view, 2131886503, "field 'recyclerView'");
    target.bottomLine = finder.findRequiredView(source, 2131886504, "field 'bottomLine'");
    view = finder.findRequiredView(source, 2131886506, "field 'instructions'");
    target.instructions = finder.<TextView>castView(view, 2131886506, "field 'instructions'");
    view = finder.findRequiredView(source, 2131886509, "field 'remove' and method 'onRemoveClick'");
    target.remove = finder.<Button>castView(view, 2131886509, "field 'remove'");
    // The raw view is kept in the unbinder so unbind can detach this listener later.
    unbinder.removeView = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first has been handled,
    // so a quick double tap on remove calls onRemoveClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onRemoveClick();
      }
    });
    view = finder.findRequiredView(source, 2131886510, "field 'help' and method 'onHelpClick'");
    target.help = finder.<TextView>castView(view, 2131886510, "field 'help'");
    unbinder.helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onHelpClick();
      }
    });
    // This view only carries a click handler; it is not stored in any field of the fragment.
    view = finder.findRequiredView(source, 2131886508, "method 'onCancelClick'");
    unbinder.cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCancelClick();
      }
    });
    return unbinder;
  }

  /** Holds the views with click listeners and clears the bindings when unbound. */
  protected static class InnerUnbinder<T extends DeviceDeleteDetailsDialogFragment> implements Unbinder {
    View removeView;

    View helpView;

    View cancelView;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is nulled at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Nulls eight plain view fields and the two button fields, and detaches all three listeners,
     * so no listener keeps the fragment reachable through its views.
     */
    protected void releaseViews(T fragment) {
      fragment.topContainer = null;
      fragment.midContainer = null;
      fragment.bottomContainer = null;
      fragment.title = null;
      fragment.description = null;
      fragment.recyclerView = null;
      fragment.bottomLine = null;
      fragment.instructions = null;
      removeView.setOnClickListener(null);
      fragment.remove = null;
      helpView.setOnClickListener(null);
      fragment.help = null;
      cancelView.setOnClickListener(null);
    }
  }

  /**
   * Protected hook that lets a subclass supply its own InnerUnbinder, for example one whose
   * releaseViews clears additional fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }
}
