/*
 * Holds the state shared by device tile views. bindModel unpacks a ViewModel into the device tile
 * and its CurrentState, then hands the tile's State to the subclass through bindState. Subclasses
 * read the stored tile and current state through the two getters, and those values stay in place
 * until the next bind.
 */
package com.bratelor.android.common.ui.tiles.device;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build.VERSION_CODES;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.bratelor.android.common.ui.tiles.TileView;
import com.bratelor.android.common.ui.tiles.TileViewModel;

import fenrero.models.device.CurrentState;
import fenrero.models.tiles.DeviceTile;
import fenrero.models.tiles.State;
import fenrero.models.tiles.TileType;

public abstract class DeviceTileViewBase extends RelativeLayout implements TileView {
  private DeviceTile deviceTile;
  private CurrentState currentState;

  public DeviceTileViewBase(Context context) {
    super(context);
  }

  public DeviceTileViewBase(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public DeviceTileViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @TargetApi(VERSION_CODES.LOLLIPOP)
  public DeviceTileViewBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  public void bindModel(TileViewModel model) {
    // Any model passed in must be this ViewModel or a subclass of it; any other TileViewModel
    // throws ClassCastException here.
    ViewModel viewModel = (ViewModel) model;

    deviceTile = (DeviceTile) TileType.get(viewModel.tile);
    currentState = viewModel.currentState;

    // Both fields are assigned before this call, so bindState implementations can already use
    // getDeviceTile and getCurrentState.
    bindState(viewModel.state);
  }

  protected abstract void bindState(State state);

  protected DeviceTile getDeviceTile() {
    return deviceTile;
  }

  protected CurrentState getCurrentState() {
    return currentState;
  }

  /**
   * Carries the three values a device tile needs: the tile, the device's current state and the
   * tile State to render.
   */
  public static class ViewModel extends TileViewModel {
    public final CurrentState currentState;
    public final State state;

    public ViewModel(DeviceTile tile, CurrentState currentState, State state) {
      super(tile);
      this.currentState = currentState;
      this.state = state;
    }
  }
}
