/*
 * Binds the views of the device exclusion screen to the fragment's fields with Butter Knife.
 * bindViews looks up each view by id in the source and casts it to the field's type. It also
 * attaches debounced click listeners that call the fragment's handlers. The returned InnerUnbinder
 * keeps the four clickable views, so unbind can clear their listeners and null the fragment's
 * fields, and it can be used only once.
 */
package com.bratelor.android.hub.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class GeneralDeviceExclusionFragment$$ViewBinder<T extends GeneralDeviceExclusionFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The description string names the field in the error raised when the required view is absent.
    view = finder.findRequiredView(source, R.id.img_hub_icon, "field 'hubIcon'");
    target.hubIcon = finder.castView(view, R.id.img_hub_icon, "field 'hubIcon'");
    // Both cancel buttons call onCancelClick. Each view is also kept in the unbinder so its
    // listener can be removed later.
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'cancelButton' and method 'onCancelClick'");
    target.cancelButton = finder.castView(view, R.id.btn_cancel, "field 'cancelButton'");
    unbinder.cancelButtonView = view;
    // Debounced so that a burst of taps does not call the handler several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onCancelClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_cancel_enable, "field 'cancelButtonEnable' and method 'onCancelClick'");
    target.cancelButtonEnable = finder.castView(view, R.id.btn_cancel_enable, "field 'cancelButtonEnable'");
    unbinder.cancelEnableButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onCancelClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_remove, "field 'removeButton' and method 'onRemoveClick'");
    target.removeButton = finder.castView(view, R.id.btn_remove, "field 'removeButton'");
    unbinder.removeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onRemoveClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_device_exclusion_message, "field 'deviceExclusionMsg'");
    target.deviceExclusionMsg = finder.castView(view, R.id.tv_device_exclusion_message, "field 'deviceExclusionMsg'");
    view = finder.findRequiredView(source, R.id.exclusion_progress_container, "field 'progressContainer'");
    // Declared as a plain View, so it is assigned without a cast.
    target.progressContainer = view;
    view = finder.findRequiredView(source, R.id.tv_exclusion_progress_text, "field 'progressText'");
    target.progressText = finder.castView(view, R.id.tv_exclusion_progress_text, "field 'progressText'");
    view = finder.findRequiredView(source, R.id.smart_rings_parent, "field 'smartRingsParent'");
    target.smartRingsParent = view;
    view = finder.findRequiredView(source, R.id.linear_layout, "field 'linearLayout'");
    target.linearLayout = finder.castView(view, R.id.linear_layout, "field 'linearLayout'");
    // The help button has no field. It is found only to attach its click listener, and it is kept
    // in the unbinder for that reason.
    view = finder.findRequiredView(source, R.id.btn_remove_active_help, "method 'onHelpClick'");
    unbinder.helpButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onHelpClick();
      }
    });
    return unbinder;
  }

  /**
   * Protected so that a binder for a subclass can return an unbinder that releases more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends GeneralDeviceExclusionFragment> implements Unbinder {
    private T target;

    View cancelButtonView;

    View cancelEnableButtonView;

    View removeButtonView;

    View helpButtonView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is cleared after the first unbind, so a second call throws instead of touching
      // released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseFields(target);
      target = null;
    }

    /**
     * Clears each click listener before dropping the field, so the views no longer call into the
     * fragment. The help button has only its listener to clear.
     */
    protected void releaseFields(T target) {
      target.hubIcon = null;
      cancelButtonView.setOnClickListener(null);
      target.cancelButton = null;
      cancelEnableButtonView.setOnClickListener(null);
      target.cancelButtonEnable = null;
      removeButtonView.setOnClickListener(null);
      target.removeButton = null;
      target.deviceExclusionMsg = null;
      target.progressContainer = null;
      target.progressText = null;
      target.smartRingsParent = null;
      target.linearLayout = null;
      helpButtonView.setOnClickListener(null);
    }
  }
}
