/*
 * Undoes the fragment's view bindings once: unbind nulls the fragment's view fields and detaches
 * the three button click listeners through view references that the binder stored here.
 */
package com.bratelor.android.fragments.dialogs;

import android.view.View;

import butterknife.Unbinder;

public class DeviceRemoveDialogFragment$$ViewBinder$InnerUnbinder<T extends DeviceRemoveDialogFragment>
  implements Unbinder
{
  View cancelView;
  View removeView;
  View okView;
  private T target;

  protected DeviceRemoveDialogFragment$$ViewBinder$InnerUnbinder(T target)
  {
    this.target = target;
  }

  @Override
  public final void unbind()
  {
    // A second unbind throws instead of touching views that were already released.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(this.target);
    this.target = null;
  }

  protected void clearFields(T fragment)
  {
    fragment.deviceWaveImageView = null;
    fragment.helpLink = null;
    fragment.messageTextView = null;
    // Listeners are detached through the views held here, because the fragment's own button fields
    // are nulled in the same pass.
    this.cancelView.setOnClickListener(null);
    fragment.cancelButton = null;
    this.removeView.setOnClickListener(null);
    fragment.removeButton = null;
    this.okView.setOnClickListener(null);
    fragment.okButton = null;
    fragment.spinnerLayout = null;
  }
}
