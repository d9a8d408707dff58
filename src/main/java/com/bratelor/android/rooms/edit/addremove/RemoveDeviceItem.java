/*
 * A list row that shows one device and a remove icon. Tapping the icon passes the device to the
 * action given in bindTo and swaps the icon for a progress indicator. bindTo has to run before any
 * tap, because removeClicked uses the stored device and action. reset shows the icon again and
 * hides the progress, so the row can be reused.
 */
package com.bratelor.android.rooms.edit.addremove;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.common.base.Preconditions;
import com.bratelor.android.R;

import rx.functions.Action1;

import fenrero.models.device.Device;

public final class RemoveDeviceItem extends RelativeLayout implements AddRemoveListViewItem {

   @BindView(R.id.remove_device_item_name) TextView deviceName;
   @BindView(R.id.remove_device_remove_progress) View progress;
   @BindView(R.id.remove_device_remove_icon) View removeButton;

   private Device device;

   private Action1<Device> removeDeviceAction;

   public RemoveDeviceItem(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override protected void onFinishInflate() {
      super.onFinishInflate();
      ButterKnife.bind(this);
   }

   void bindTo(Device device, Action1<Device> removeDeviceAction) {
      this.device = Preconditions.checkNotNull(device, "Device may not be null.");
      this.removeDeviceAction = Preconditions.checkNotNull(removeDeviceAction, "Remove device action may not be null.");
      // Shows the device's label when one is present, and otherwise its name.
      deviceName.setText(device.getLabel().or(device.getName()));
   }

   @OnClick(R.id.remove_device_remove_icon)
   void removeClicked() {
      removeDeviceAction.call(device);
      // Once the icon is hidden it cannot be tapped again, so the row shows progress until
      // something calls reset.
      removeButton.setVisibility(GONE);
      progress.setVisibility(VISIBLE);
   }

   @Override public void reset() {
      removeButton.setVisibility(VISIBLE);
      progress.setVisibility(GONE);
   }
}
