/*
 * Wires a fragment to its inflated layout. bind delegates to bindViews, which looks up each
 * required view by numeric id and casts it into the matching fragment field. It attaches debounced
 * click listeners to the cancel, remove and OK buttons and returns an unbinder that remembers
 * those three views so the wiring can be undone. The description strings are what Finder reports
 * when a view is missing or has the wrong type.
 */
package com.bratelor.android.fragments.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.widgets.DeviceWaveImageView;

public class DeviceRemoveDialogFragment$$ViewBinder<T extends DeviceRemoveDialogFragment>
  implements ViewBinder<T>
{
  @Override
  public Unbinder bind(Finder finder, T target, Object source)
  {
    return bindViews(finder, (T)target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source)
  {
    // The unbinder is created first so each button view can be recorded in it as soon as it is
    // found.
    DeviceRemoveDialogFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    target.deviceWaveImageView = ((DeviceWaveImageView)finder.castView((View)finder.findRequiredView(source, 2131689871, "field 'deviceWaveImageView'"), 2131689871, "field 'deviceWaveImageView'"));
    target.helpLink = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131689875, "field 'help_link'"), 2131689875, "field 'help_link'"));
    target.messageTextView = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131689872, "field 'messageTextView'"), 2131689872, "field 'messageTextView'"));
    // Each button is looked up once, and the same view serves both the typed field and the click
    // listener.
    View cancelView = (View)finder.findRequiredView(source, 2131689636, "field 'cancelButton' and method 'onCancelClicked'");
    target.cancelButton = ((Button)finder.castView(cancelView, 2131689636, "field 'cancelButton'"));
    unbinder.cancelView = cancelView;
    cancelView.setOnClickListener(new DeviceRemoveDialogFragment$$ViewBinder$1(this, target));
    View removeView = (View)finder.findRequiredView(source, 2131689873, "field 'removeButton' and method 'onRemoveClicked'");
    target.removeButton = ((Button)finder.castView(removeView, 2131689873, "field 'removeButton'"));
    unbinder.removeView = removeView;
    removeView.setOnClickListener(new DeviceRemoveDialogFragment$$ViewBinder$2(this, target));
    View okView = (View)finder.findRequiredView(source, 2131689874, "field 'okButton' and method 'onOkClicked'");
    target.okButton = ((Button)finder.castView(okView, 2131689874, "field 'okButton'"));
    unbinder.okView = okView;
    okView.setOnClickListener(new DeviceRemoveDialogFragment$$ViewBinder$3(this, target));
    target.spinnerLayout = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, 2131689876, "field 'spinnerLayout'"), 2131689876, "field 'spinnerLayout'"));
    // Any failed lookup throws before this point, so a returned unbinder has all three button
    // views set.
    return unbinder;
  }

  /**
   * This is an overridable factory, so a subclass binder can supply its own unbinder type.
   */
  protected DeviceRemoveDialogFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target)
  {
    return new DeviceRemoveDialogFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
