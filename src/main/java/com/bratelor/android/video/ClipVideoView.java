/*
 * Frame layout that inflates a video layout, binds its VxGVideoView and acts as that view's
 * delegate. setClipDesc marks the player available, or puts it in an error state when the
 * descriptor is null. startPlayback asks the player to play, and onVideoAttached then hands it the
 * clip's play info. Controls are hidden, and when a clip completes, ClipVideoActivity is opened
 * with the same descriptor.
 */
package com.bratelor.android.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bratelor.android.R;
import com.bratelor.android.video.playinfo.VideoPlayInfo;

public class ClipVideoView extends FrameLayout implements VxGVideoDelegate {

  @BindView(R.id.vxg_video_view)
  VxGVideoView vxgVideoView;

  private ClipVideoDesc clipDesc;

  public ClipVideoView(Context context) {
    super(context);
    initView(context);
  }

  public ClipVideoView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public ClipVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  private void initView(Context context) {
    // Passing this as the root attaches the inflated views as children of this layout.
    inflate(context, R.layout.video_view_clip, this);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    // Binding needs the children from initView. setVideoDelegate must come after binding so that
    // player callbacks reach this view.
    ButterKnife.bind(this);

    vxgVideoView.setVideoDelegate(this);
  }

  public void setClipDesc(ClipVideoDesc clipDesc) {
    this.clipDesc = clipDesc;
    if (clipDesc != null) {
      vxgVideoView.setAvailability(true);
    } else {
      // A null descriptor shows the clip-not-found string in the player instead of leaving it
      // available.
      vxgVideoView.setErrorStateAndMessage(getResources().getString(R.string.video_clip_not_found));
    }
  }

  public void startPlayback() {
    vxgVideoView.play();
  }

  @Override
  public void onVideoStateChanged(VxGVideoView videoView, VxGVideoView.VxGVideoState state) {}

  @Override
  public boolean shouldShowControls(VxGVideoView videoView) {
    return false;
  }

  @Override
  public boolean shouldStartPlayback(VxGVideoView videoView) {
    return false;
  }

  @Override
  public boolean isFullscreenAllowed(VxGVideoView videoView) {
    return true;
  }

  @Override
  public boolean shouldRetry(VxGVideoView videoView) {
    // Retry follows the descriptor's fullscreen flag, which ClipVideoActivity sets to false.
    return clipDesc.shouldShowFullscreen();
  }

  @Override
  public void onVideoAttached(VxGVideoView videoView) {
    // Without a descriptor, nothing is played; the player only logs the message.
    if (clipDesc != null) {
      final VideoPlayInfo videoPlayInfo = clipDesc.getVideoPlayInfo();
      vxgVideoView.startPlayback(videoPlayInfo);
    } else {
      vxgVideoView.log("Unable to play video, no clip description found.");
    }
  }

  @Override
  public void onVideoPrepared(VxGVideoView videoView) {}

  @Override
  public void onVideoStarted(VxGVideoView videoView) {}

  @Override
  public void onVideoCompleted(VxGVideoView videoView) {
    // On completion, ClipVideoActivity is opened with the same descriptor; that launch requires a
    // non-null descriptor.
    ClipVideoActivity.navigateToWithClipDesc(getContext(), clipDesc);
  }

}
