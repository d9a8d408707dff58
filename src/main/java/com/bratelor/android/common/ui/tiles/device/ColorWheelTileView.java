/*
 * A tile view with a color wheel and a linked saturation bar that reports picked colors to one
 * optional listener. Each constructor requests injection from the activity component, which is
 * skipped in layout-editor mode. onFinishInflate binds the two child views, links them, and routes
 * both the wheel's selection callback and a release of the saturation bar through
 * notifyColorSelected. bindModel pushes a model's color into the wheel.
 */
package com.bratelor.android.common.ui.tiles.device;

import com.bratelor.android.R;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.view.MotionEventCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.SaturationBar;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.common.ui.tiles.TileView;
import com.bratelor.android.common.ui.tiles.TileViewModel;

import fenrero.models.tiles.ColorWheelTile;

public final class ColorWheelTileView extends LinearLayout implements TileView {
  private OnColorSelectListener colorSelectListener;

  public ColorWheelTileView(Context context) {
    super(context);
    injectDependencies();
  }

  public ColorWheelTileView(Context context, AttributeSet attrs) {
    super(context, attrs);
    injectDependencies();
  }

  public ColorWheelTileView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    injectDependencies();
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public ColorWheelTileView(Context context, AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    injectDependencies();
  }

  @Override public void bindModel(TileViewModel model) {
    // The model must be this class's ViewModel; any other TileViewModel fails here with a
    // ClassCastException.
    ViewModel viewModel = (ViewModel) model;
    colorPicker.setColor(viewModel.color);
  }

  @BindView(R.id.colorPicker) ColorPicker colorPicker;
  @BindView(R.id.saturationBar) SaturationBar saturationBar;

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    // Binding must happen before the setup below, since every following line uses the bound
    // fields.
    ButterKnife.bind(this);

    colorPicker.setShowOldCenterColor(false);
    colorPicker.addSaturationBar(saturationBar);
    colorPicker.setOnColorSelectedListener(new ColorPicker.OnColorSelectedListener() {
      @Override public void onColorSelected(int color) {
        notifyColorSelected(color);
      }
    });

    // report the picked color once the saturation bar is released
    saturationBar.setOnTouchListener(new OnTouchListener() {
      @Override public boolean onTouch(View v, MotionEvent ev) {
        switch (MotionEventCompat.getActionMasked(ev)) {
          // Only ACTION_UP reports, so a drag along the bar sends one color when the finger lifts
          // rather than one per movement.
          case MotionEvent.ACTION_UP:
            notifyColorSelected(colorPicker.getColor());
            break;
          default:
            break;
        }
        // Returning false leaves the touch unconsumed, so the bar still receives it through its
        // own touch handling.
        return false;
      }
    });
  }

  private void injectDependencies() {
    if (isInEditMode()) {
      return;
    }

    BaseActivity.get(getContext()).getActivityComponent().injectColorWheelTileView(this);
  }

  private void notifyColorSelected(int color) {
    // The listener is optional; a later setOnColorSelectListener call replaces the earlier
    // listener rather than adding another.
    if (colorSelectListener != null) {
      colorSelectListener.onColorSelected(color);
    }
  }

  public void setOnColorSelectListener(OnColorSelectListener colorSelectListener) {
    this.colorSelectListener = colorSelectListener;
  }

  public interface OnColorSelectListener {
    void onColorSelected(int color);
  }

  public static class ViewModel extends TileViewModel {
    public final int color;

    /**
     * Carries the tile together with the color int that bindModel passes to the wheel.
     */
    public ViewModel(ColorWheelTile tile, int color) {
      super(tile);
      this.color = color;
    }
  }
}
