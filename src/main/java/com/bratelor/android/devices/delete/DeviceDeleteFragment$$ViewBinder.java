/*
 * Binds DeviceDeleteFragment's view fields to views in its inflated layout and routes four click
 * targets (help, OK, cancel, force remove) to the fragment's handlers. bind looks up each id with
 * findRequiredView, casting where the field type needs it. It attaches debounced click listeners
 * and records every listener-bearing view in an InnerUnbinder. The returned unbinder clears the
 * fields and listeners on its first unbind call; a second call throws.
 */
package com.bratelor.android.devices.delete;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class DeviceDeleteFragment$$ViewBinder<T extends DeviceDeleteFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so that each clickable view can be stored in it as
    // soon as it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is missing from the source, and the description string
    // names the field in that error.
    target.deviceName = finder.castView(finder.findRequiredView(source, R.id.device_name, "field 'deviceName'"), R.id.device_name, "field 'deviceName'");
    target.deviceIcon = finder.castView(finder.findRequiredView(source, R.id.device_icon, "field 'deviceIcon'"), R.id.device_icon, "field 'deviceIcon'");
    target.message = finder.castView(finder.findRequiredView(source, R.id.message, "field 'message'"), R.id.message, "field 'message'");
    // help is both a field and a click target, so the raw view is kept in the unbinder in addition
    // to being cast into the field.
    view = finder.findRequiredView(source, R.id.help, "field 'help' and method 'onHelpClick'");
    target.help = finder.castView(view, R.id.help, "field 'help'");
    unbinder.helpView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap reaches
    // onHelpClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelpClick();
      }
    });
    // forceDelete and okButton are plain View fields, so no castView step is needed.
    target.forceDelete = finder.findRequiredView(source, R.id.force_remove_message_text_container, "field 'forceDelete'");
    view = finder.findRequiredView(source, R.id.ok_button, "field 'okButton' and method 'onOkClick'");
    target.okButton = view;
    unbinder.okButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkClick();
      }
    });
    target.progressContainer = finder.findRequiredView(source, R.id.progress_container, "field 'progressContainer'");
    target.progressText = finder.castView(finder.findRequiredView(source, R.id.progress_text, "field 'progressText'"), R.id.progress_text, "field 'progressText'");
    // cancel and force remove have no field. Their views are held only so that unbind can detach
    // their listeners.
    view = finder.findRequiredView(source, R.id.cancel_button, "method 'onCancelClick'");
    unbinder.cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = finder.findRequiredView(source, R.id.force_remove, "method 'onForceRemoveClick'");
    unbinder.forceRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForceRemoveClick();
      }
    });
    return unbinder;
  }

  /**
   * This is an overridable hook: a subclass binder can return its own InnerUnbinder subtype here.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * Holds the target and the four views that received listeners, so everything bind set up can be
   * torn down.
   */
  protected static class InnerUnbinder<T extends DeviceDeleteFragment> implements Unbinder {
    View helpView;
    View okButtonView;
    View cancelButtonView;
    View forceRemoveView;
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is nulled after the first unbind, which makes a repeat call fail loudly instead of
      // touching cleared state.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every field that bind assigned and detaches all four listeners, so the views no longer
     * call back into the fragment.
     */
    protected void unbind(T target) {
      target.deviceName = null;
      target.deviceIcon = null;
      target.message = null;
      helpView.setOnClickListener(null);
      target.help = null;
      target.forceDelete = null;
      okButtonView.setOnClickListener(null);
      target.okButton = null;
      target.progressContainer = null;
      target.progressText = null;
      cancelButtonView.setOnClickListener(null);
      forceRemoveView.setOnClickListener(null);
    }
  }
}
