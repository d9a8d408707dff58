/*
 * A tile layout that combines a device tile with optional slider, secondary, colour-picker and
 * stepper child views, each shown or hidden from a ViewModel. Once inflation finishes, the
 * children are bound and the stepper is attached to the device tile's circle gradient view.
 * bindModel then sets each child's visibility and places the secondary view to the left of the
 * slider or colour picker. Getters expose the children so outside code can wire them up.
 */
package com.bratelor.android.common.ui.tiles.device;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.common.ui.tiles.TileView;
import com.bratelor.android.common.ui.tiles.TileViewModel;

import fenrero.models.tiles.MultiAttributeTile;

public final class GenericTileView extends RelativeLayout implements TileView {

  /**
   * Immutable visibility flags for one bind. When selected and active are both true, the slider,
   * secondary view and colour picker are hidden regardless of their own flags.
   */
  public static class ViewModel extends TileViewModel {
    public final boolean colorPickerVisible;
    public final boolean deviceTileVisible;
    public final boolean secondaryVisible;
    public final boolean sliderVisible;
    public final boolean stepperVisible;

    public ViewModel(MultiAttributeTile tile, boolean colorPickerVisible, boolean deviceTileVisible, boolean secondaryVisible, boolean sliderVisible, boolean stepperVisible, boolean selected, boolean active) {
      super(tile);
      this.colorPickerVisible = colorPickerVisible;
      this.deviceTileVisible = deviceTileVisible;
      this.secondaryVisible = secondaryVisible;
      this.sliderVisible = sliderVisible;
      this.stepperVisible = stepperVisible;
      this.selected = selected;
      this.active = active;
    }
    public final boolean selected;
    public final boolean active;
  }

  /**
   * Filled by ButterKnife.bind in onFinishInflate; these stay null until then, so the getters
   * return null if called earlier.
   */
  @BindView(2131887745) MultiStepperView stepperView;
  @BindView(2131887743) View colorPickerButton;
  @BindView(2131887741) DeviceTileView6x4 deviceTileView;
  @BindView(2131887744) MultiSliderView sliderView;
  @BindView(2131887742) MultiSecondaryView secondaryView;

  public GenericTileView(Context context) {
    super(context);
  }

  public GenericTileView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public GenericTileView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public GenericTileView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    // The fields are null until bind runs, so binding must come before attachViews.
    ButterKnife.bind(this);
    deviceTileView.getCircleGradientView().attachViews(stepperView);
  }

  @Override public void bindModel(TileViewModel model) {
    final ViewModel vm = (ViewModel)model;
    // Only the combination active and selected forces the three secondary controls hidden; for
    // example, active=true with selected=false leaves sliderVisible in charge of the slider.
    final boolean disabled = vm.active && vm.selected;
    deviceTileView.setVisibility(vm.deviceTileVisible ? View.VISIBLE : View.GONE);
    sliderView.setVisibility(disabled || !vm.sliderVisible ? View.GONE : View.VISIBLE);
    secondaryView.setVisibility(disabled || !vm.secondaryVisible ? View.GONE : View.VISIBLE);
    colorPickerButton.setVisibility(disabled || !vm.colorPickerVisible ? View.GONE : View.VISIBLE);
    stepperView.setVisibility(vm.stepperVisible ? View.VISIBLE : View.GONE);

    // Passes the raw flags, not the disabled-adjusted visibility, so the layout rule follows
    // sliderVisible and colorPickerVisible even when disabled has hidden those views.
    updateSecondaryLayout(vm.sliderVisible, vm.colorPickerVisible);
  }

  /**
   * The slider takes precedence over the colour picker as the anchor: with both flags true, the
   * secondary view is placed left of the slider.
   */
  private void updateSecondaryLayout(boolean showSlider, boolean showColorPicker) {
    final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)secondaryView.getLayoutParams();
    if (showSlider) {
      layoutParams.addRule(RelativeLayout.LEFT_OF, sliderView.getId());

    } else if (showColorPicker) {
      layoutParams.addRule(RelativeLayout.LEFT_OF, colorPickerButton.getId());

    } else {
      // An anchor id of 0 clears the LEFT_OF rule, so with neither control flagged the secondary
      // view has no right-hand neighbour.
      layoutParams.addRule(RelativeLayout.LEFT_OF, 0);
    }
    // Changing a rule on the existing params object does not by itself start a new layout pass, so
    // one is requested here.
    secondaryView.requestLayout();
  }

  public View getColorPickerView() {
    return colorPickerButton;
  }

  public DeviceTileView6x4 getDeviceTileView() {
    return deviceTileView;
  }

  public MultiSecondaryView getSecondaryView() {
    return secondaryView;
  }

  public MultiSliderView getSliderView() {
    return sliderView;
  }

  public MultiStepperView getStepperView() {
    return stepperView;
  }
}
