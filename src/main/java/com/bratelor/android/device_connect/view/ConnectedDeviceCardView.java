/*
 * Shows one connected device as a white card with its image, name, a rename view and an
 * install-info bubble. Every constructor runs initView. initView inflates the layout, binds the
 * child views and, outside the layout editor, injects Picasso through the activity component.
 * bindDevice then fills the card from a ConnectedDeviceWrapper. The getters expose the image, name
 * and rename views for callers, and a click listener can be attached to the bubble.
 */
package com.bratelor.android.device_connect.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.device_connect.model.ConnectedDeviceWrapper;
import com.bratelor.android.picasso.TransparencyCropTransformation;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import fenrero.models.device.Device;

public class ConnectedDeviceCardView extends CardView {
  /**
   * Filled only by the injection in initView, so it stays null in edit mode; bindDevice calls it.
   */
  @Inject Picasso picasso;

  @BindView(R.id.connected_device_image) ImageView deviceImage;
  @BindView(R.id.connected_device_name) TextView deviceName;
  @BindView(R.id.connected_device_rename) TextView deviceRename;
  @BindView(R.id.connected_device_info_bubble) ImageView deviceInstallInfo;

  public ConnectedDeviceCardView(Context context) {
    super(context);
    initView();
  }

  public ConnectedDeviceCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public ConnectedDeviceCardView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initView();
  }

  private void initView() {
    setCardBackgroundColor(Color.WHITE);
    setPreventCornerOverlap(false);
    // Inflation must come before ButterKnife.bind, which looks the ids up among the inflated
    // children.
    inflate(getContext(), R.layout.connected_device_card, this);
    ButterKnife.bind(this);
    // Skipped when the view is rendered in the layout editor, so no injection happens there.
    if (!this.isInEditMode()) {
      BaseActivity
          .get(getContext())
          .getActivityComponent()
          .injectConnectedDeviceCardView(this);
    }
  }

  public void bindDevice(ConnectedDeviceWrapper wrapper) {
    Device device = wrapper.getDevice();
    // Shows the device label when present, otherwise the device name.
    deviceName.setText(device.getLabel().or(device.getName()));
    // The device id serves as the image source, and an absent id is passed as null.
    picasso.load(wrapper.getDeviceId().orNull())
        .transform(new TransparencyCropTransformation())
        .into(deviceImage);
    // The bubble is shown and enabled only when the wrapper has an address; otherwise it is GONE
    // and takes no space.
    setEnableInstallInfoBubble(wrapper.getAddress().isPresent());
  }

  public View getDeviceImage() {
    return deviceImage;
  }

  public View getDeviceName() {
    return deviceName;
  }

  public View getDeviceRename() {
    return deviceRename;
  }

  private void setEnableInstallInfoBubble(boolean enabled) {
    deviceInstallInfo.setEnabled(enabled);
    deviceInstallInfo.setVisibility(enabled ? View.VISIBLE : View.GONE);
  }

  public void setOnInstallInfoClickListener(OnClickListener listener) {
    deviceInstallInfo.setOnClickListener(listener);
  }
}
