/*
 * A media tile layout built around a DeviceTileView6x4, with play, previous, next and mute
 * controls, a scrolling marquee, a source label and a slider. After inflation it binds its
 * children and configures the device tile to show a white circle with no icon or state text. It
 * also attaches the transport buttons to the circle gradient view and resizes the play button
 * whenever the inner circle radius observable emits. bindModel only toggles the visibility of five
 * children; the getters hand the children to outside code for content and listeners.
 */
package com.bratelor.android.common.ui.tiles.device;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.common.ui.tiles.TileView;
import com.bratelor.android.common.ui.tiles.TileViewModel;
import com.bratelor.android.rx.CommonSchedulers;

import rx.functions.Action1;

import fenrero.models.tiles.MediaTile;

/**
 * Registers itself as the device tile's LoadStateListener through onStateChanged, so it can
 * re-hide the state text whenever the tile reports a state change.
 */
public class MediaTileView extends RelativeLayout implements TileView, DeviceTileView6x4.LoadStateListener {

  @BindView(2131887748) DeviceTileView6x4 deviceTileView6x4;
  @BindView(2131887755) MultiMarqueeView marquee;
  @BindView(2131887750) ImageView playButton;
  @BindView(2131887753) ImageView muteIndicator;
  @BindView(2131887751) MultiClickableImageView previousButton;
  @BindView(2131887752) MultiClickableImageView nextButton;
  @BindView(2131887749) TextView mediaSourceView;
  @BindView(2131887754) MultiSliderView sliderView;

  public MediaTileView(Context context) {
    super(context);
  }

  public MediaTileView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MediaTileView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public MediaTileView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);

    deviceTileView6x4.setModifyStateTextListener(this);
    // These four settings must run after binding, because deviceTileView6x4 is null until
    // ButterKnife.bind returns.
    deviceTileView6x4.setStateTextVisible(false);
    deviceTileView6x4.setIconVisible(false);
    deviceTileView6x4.setForceWhiteCircle(true);
    deviceTileView6x4.setShouldUpdateColor(false);
    deviceTileView6x4.getCircleGradientView().setBackgroundColor(ContextCompat.getColor(getContext(), 2131689717));
    // GenericTileView makes the same attachViews call for its stepper; here the three transport
    // buttons are attached instead.
    deviceTileView6x4.getCircleGradientView().attachViews(playButton, previousButton, nextButton);
    // ioTransform from CommonSchedulers is applied before subscribing. Each emitted radius then
    // becomes the play button's width and height.
    deviceTileView6x4.getCircleGradientView().getInnerCircleRadiusObservable()
        .compose(CommonSchedulers.ioTransform())
        .subscribe(new Action1<Integer>() {
          @Override public void call(Integer radius) {
            updatePlayButtonSize(radius);
          }

          private void updatePlayButtonSize(Integer radius) {
            // A radius of 0 is skipped, leaving the button at its current size; for example,
            // emissions 0 then 120 produce a single resize to 120 by 120 pixels.
            if (radius != 0) {
              final ViewGroup.LayoutParams layoutParams = playButton.getLayoutParams();
              // Width and height get the same value so the button stays square, and
              // setLayoutParams is what makes the new size take effect.
              layoutParams.height = layoutParams.width = radius;
              playButton.setLayoutParams(layoutParams);
            }
          }
        });
  }

  /**
   * The cast assumes the caller passes this class's ViewModel; anything else throws
   * ClassCastException. Each flag maps straight to VISIBLE or GONE with no disabled override. The
   * previous and next buttons and the source label are left as they are.
   */
  @Override public void bindModel(TileViewModel model) {
    final ViewModel vm = (ViewModel)model;
    deviceTileView6x4.setVisibility(vm.deviceTileVisible ? View.VISIBLE : View.GONE);
    marquee.setVisibility(vm.marqueeVisible ? View.VISIBLE : View.GONE);
    muteIndicator.setVisibility(vm.muteVisible ? View.VISIBLE : View.GONE);
    sliderView.setVisibility(vm.sliderVisible ? View.VISIBLE : View.GONE);
    playButton.setVisibility(vm.playVisible ? View.VISIBLE : View.GONE);
  }

  /**
   * Re-applies the hidden state text after each state change reported by the device tile, keeping
   * the setting made in onFinishInflate.
   */
  @Override public void onStateChanged() {
    deviceTileView6x4.setStateTextVisible(false);
  }

  public DeviceTileView6x4 getDeviceTileView() {
    return deviceTileView6x4;
  }

  public MultiMarqueeView getMarqueeView() {
    return marquee;
  }

  public TextView getMediaSourceView() {
    return mediaSourceView;
  }

  public ImageView getMuteView() {
    return muteIndicator;
  }

  public MultiClickableImageView getNextView() {
    return nextButton;
  }

  public ImageView getPlayView() {
    return playButton;
  }

  public MultiClickableImageView getPrevView() {
    return previousButton;
  }

  public MultiSliderView getSliderView() {
    return sliderView;
  }

  /**
   * Five visibility flags built for each bind; unlike GenericTileView's model, it carries no
   * selected or active state.
   */
  public static class ViewModel extends TileViewModel {
    public final boolean deviceTileVisible;
    public final boolean marqueeVisible;
    public final boolean muteVisible;
    public final boolean playVisible;
    public final boolean sliderVisible;

    public ViewModel(MediaTile tile, boolean deviceTileVisible, boolean marqueeVisible, boolean muteVisible, boolean playVisible, boolean sliderVisible) {
      super(tile);
      this.deviceTileVisible = deviceTileVisible;
      this.marqueeVisible = marqueeVisible;
      this.muteVisible = muteVisible;
      this.playVisible = playVisible;
      this.sliderVisible = sliderVisible;
    }
  }

}
