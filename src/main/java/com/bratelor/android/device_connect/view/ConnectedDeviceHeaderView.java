/*
 * Section header for the connected devices list that shows one title line. Each constructor runs
 * initView. initView sets a top padding from a dimension resource, inflates the header layout into
 * the view and binds titleView. setTitle then replaces the title text.
 */
package com.bratelor.android.device_connect.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;

public class ConnectedDeviceHeaderView extends FrameLayout {
  @BindView(R.id.connected_devices_title_view) TextView titleView;

  public ConnectedDeviceHeaderView(Context context) {
    super(context);
    initView();
  }

  public ConnectedDeviceHeaderView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public ConnectedDeviceHeaderView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initView();
  }

  @TargetApi(21)
  public ConnectedDeviceHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initView();
  }

  private void initView() {
    // Only the top padding comes from the resource; left, right and bottom are reset to 0.
    setPadding(0, getContext().getResources().getDimensionPixelSize(R.dimen.connected_devices_index_header_padding_top), 0, 0);
    inflate(getContext(), R.layout.connected_devices_index_header, this);
    ButterKnife.bind(this);
  }

  /**
   * Relies on titleView having been bound by initView, which every constructor runs.
   */
  public void setTitle(String title) {
    titleView.setText(title);
  }
}
