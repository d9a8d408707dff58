/*
 * Binds the four row views of a capability list item onto a DeviceSettingViewHolder: an icon, an
 * error icon, a name and a status text. It returns an Unbinder that nulls those same four fields.
 * The fields assigned in bindViews and the ones cleared in unbindFields must stay in step, or an
 * unbound holder would keep a view reference.
 */
package com.bratelor.android.scenes.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class SheetCapabilityTypeDialogFragment$DeviceSettingViewHolder$$ViewBinder<T extends SheetCapabilityTypeDialogFragment.DeviceSettingViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // Each view is found in source by its id; the quoted field name only labels the error when the
    // view is missing or has another type.
    target.image = finder.castView((View) finder.findRequiredView(source, R.id.deviceImage, "field 'image'"), R.id.deviceImage, "field 'image'");
    target.title = finder.castView((View) finder.findRequiredView(source, R.id.deviceName, "field 'title'"), R.id.deviceName, "field 'title'");
    target.subTitle = finder.castView((View) finder.findRequiredView(source, R.id.deviceStatus, "field 'subTitle'"), R.id.deviceStatus, "field 'subTitle'");
    target.errorImage = finder.castView((View) finder.findRequiredView(source, R.id.errorImage, "field 'errorImage'"), R.id.errorImage, "field 'errorImage'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SheetCapabilityTypeDialogFragment.DeviceSettingViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * unbind is final, so a subclass can change what unbindFields clears but not the once-only
     * guard or the release of the target.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindFields(target);
      target = null;
    }

    protected void unbindFields(T target) {
      target.image = null;
      target.title = null;
      target.subTitle = null;
      target.errorImage = null;
    }
  }
}
